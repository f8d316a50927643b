/*
 * Robolectric tests for the app's entry screens. The menu test builds each home activity listed in
 * the table and taps every row of its recycler_content list through TestHost.clickRow. After each
 * tap it takes the next started explicit intent and checks which activity class it names, so both
 * the order and the number of tiles are pinned. The login test sets up LoginActivity, checks that
 * two bound fields are not null, and checks the text shown in tv_vision.
 */
package com.calleria.ffnl.student.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiExample.TiTestViewActivity;
import com.calleria.ffnl.student.TiFind.TiBaseKonwledge.TiBaseKnowledgeFragmentActivity;
import com.calleria.ffnl.student.TiFind.TiSubject.TiAutoFragmentActivity;
import com.calleria.ffnl.student.TiGame.Ti24PointParamActivity;
import com.calleria.ffnl.student.TiGame.TiBrainTeaserActivity;
import com.calleria.ffnl.student.TiGame.TiShuertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.calleria.ffnl.student.TestHost.clickRow;
import static com.calleria.ffnl.student.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Each tile of a menu opens its screen: BaseRecyclAdapter hands the tapped position on. */
    @Test
    public void menuTilesOpenTheirScreens() {
        // Each row is {home activity, targets in adapter position order}. A target may repeat, as
        // TiTestViewActivity does at positions 0, 1 and 4 of FindHomeActivity's list, because only
        // the class name is compared.
        Object[][] menus = {
                {MainHomeActivity.class, new Class<?>[]{HomeWorkActivity.class, FfFlashMainActivity.class, GameHomeActivity.class,
                        FindHomeActivity.class, TiTestViewActivity.class}},
                {FindHomeActivity.class, new Class<?>[]{TiAutoFragmentActivity.class, TiTestViewActivity.class, TiTestViewActivity.class,
                        TiBaseKnowledgeFragmentActivity.class, LinkLookActivity.class, TiTestViewActivity.class}},
                {GameHomeActivity.class, new Class<?>[]{LinkLookActivity.class, TiBrainTeaserActivity.class, TiShuertActivity.class,
                        Ti24PointParamActivity.class}}};
        for (Object[] menu : menus) {
            // setup() takes the activity through create, start and resume, so the layout and its
            // adapter exist before findViewById.
            Activity home = Robolectric.buildActivity((Class<? extends Activity>) menu[0]).setup().get();
            RecyclerView tiles = home.findViewById(R.id.recycler_content);
            Class<?>[] targets = (Class<?>[]) menu[1];
            // Matching the counts first means no tile goes untested and no target is left over.
            assertEquals(targets.length, tiles.getAdapter().getItemCount());
            for (int i = 0; i < targets.length; i++) {
                clickRow(tiles, i);
                Intent next = shadowOf(home).getNextStartedActivity();
                // getNextStartedActivity removes each intent from the queue, so intents without a
                // component, such as implicit ones, are passed over until an explicit one turns
                // up.
                while (next.getComponent() == null) {
                    next = shadowOf(home).getNextStartedActivity();
                }
                assertEquals(targets[i].getName(), next.getComponent().getClassName());
            }
        }
    }

    @Test
    public void launcherOpensLoginWithItsViewsBound() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The fields are read directly, so a non-null value shows that view binding ran during
        // setup.
        assertNotNull(login.etUser);
        assertNotNull(login.radioRemberme);
        assertEquals("V1.0-1", text(login, R.id.tv_vision));
    }
}
