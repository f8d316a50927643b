package com.calleria.ffnl.student.activity;

import com.calleria.ffnl.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.calleria.ffnl.student.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensLoginWithItsViewsBound() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(login.etUser);
        assertNotNull(login.radioRemberme);
        assertEquals("V1.0-1", text(login, R.id.tv_vision));
    }
}
