package com.calleria.ffnl.student.activity;

import android.widget.TextView;

import com.calleria.ffnl.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensLoginWithItsViewsBound() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(login.etUser);
        assertEquals("V1.0-1", ((TextView) login.findViewById(R.id.tv_vision)).getText().toString());
    }
}
