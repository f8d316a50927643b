/*
 * Tests the link-look matching game. LinkLookActivity asks for parameters by starting a screen
 * with type 6; game() fills the max and min fields there and hands that screen's result back to
 * the game, which then builds its board. Each number appears as a pair of cards, one with type 0
 * and one with another type, and matching both sets their showtype. TiGameUtils.getLinkData is
 * also called directly to check board size, range and pairing, and to check that it gives null
 * when the range holds too few numbers.
 */
package com.calleria.ffnl.student.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiFind.TiBean.TiLinkBean;
import com.calleria.ffnl.student.TiFind.TiLookMindParamActivity;
import com.calleria.ffnl.student.TiUtils.TiGameUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static com.calleria.ffnl.student.TestHost.click;
import static com.calleria.ffnl.student.TestHost.clickRow;
import static com.calleria.ffnl.student.TestHost.runFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 影像连连看: its parameter screen, the board of digit and abacus-picture pairs, and matching. */
@RunWith(RobolectricTestRunner.class)
public class LinkLookTest {

    /** Opens the game, types the range on the parameter screen it opens, and returns to the board. */
    private static LinkLookActivity game(String max, String min) {
        ActivityController<LinkLookActivity> controller = Robolectric.buildActivity(LinkLookActivity.class).setup();
        LinkLookActivity game = controller.get();
        // The game starts the parameter screen as it opens, so that intent is the next one
        // started.
        Intent asked = shadowOf(game).getNextStartedActivity();
        assertEquals(6, asked.getIntExtra("type", 0));
        // Built from the same intent so the parameter screen gets the type extra.
        TiLookMindParamActivity params = Robolectric.buildActivity(TiLookMindParamActivity.class, asked).setup().get();
        runFor(100);
        // Row 0 takes the maximum and row 1 the minimum.
        RecyclerView rows = params.findViewById(R.id.recycle_gv);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_content)).setText(max);
        ((EditText) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_content)).setText(min);
        click(params, R.id.tv_finish);
        // Pausing around receiveResult mirrors a result arriving while the game is in the
        // background, before it resumes in front.
        controller.pause();
        shadowOf(game).receiveResult(asked, Activity.RESULT_OK, shadowOf(params).getResultIntent());
        controller.resume();
        runFor(100);
        return game;
    }

    @Test
    public void theBoardHoldsPairsAndAMatchHidesBoth() {
        LinkLookActivity game = game("30", "1");
        assertEquals(12, game.data.size());
        RecyclerView board = game.findViewById(R.id.recyleview);
        assertEquals(12, board.getAdapter().getItemCount());
        int first = 0, partner = -1;
        // With one pair per number, exactly one other card shares the first card's num.
        for (int i = 1; i < game.data.size(); i++) {
            if (game.data.get(i).num.equals(game.data.get(first).num)) {
                partner = i;
            }
        }
        clickRow(board, first);
        clickRow(board, partner);
        // After the pair is matched, both cards have showtype 1.
        assertEquals(1, game.data.get(first).showtype);
        assertEquals(1, game.data.get(partner).showtype);
    }

    @Test
    public void boardRules() {
        // Numbers from 10 to 40, with 24 cards on the board.
        ArrayList<TiLinkBean> board = TiGameUtils.getLinkData(40, 10, 24);
        assertEquals(24, board.size());
        Map<String, Integer> kinds = new HashMap<>();
        for (TiLinkBean card : board) {
            int n = Integer.parseInt(card.num);
            assertEquals(true, n >= 10 && n <= 40);
            // A type-0 card adds 1 and any other adds 10, so a total of 11 means one card of each
            // kind per number.
            kinds.merge(card.num, card.type == 0 ? 1 : 10, Integer::sum);
        }
        // Twelve numbers at two cards each fill the 24 cards.
        assertEquals(12, kinds.size());
        for (int each : kinds.values()) {
            assertEquals(11, each);
        }

        game("5", "1");
        // The range 1 to 5 has too few numbers for the game's board, so it shows a toast instead.
        assertEquals("数字不够", ShadowToast.getTextOfLatestToast());
        // The range 1 to 7 holds seven numbers, fewer than the 8 pairs 16 cards need, so null
        // comes back.
        assertNull(TiGameUtils.getLinkData(7, 1, 16));
    }
}
