/*
 * Covers the game screens. The Schulte grid is played through its parameter list and cell taps,
 * with tapInOrder pacing taps on the real clock. The brain teaser's text is compared with the
 * app's string arrays. The 24-point round's play and pause toggles are checked, and its private
 * is24Point pair rule is called by reflection for each mode. Each game's instructions screen is
 * opened by its type.
 */
package com.calleria.ffnl.student.TiGame;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.activity.TiGameInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;

import static com.calleria.ffnl.student.TestHost.assertOnScreen;
import static com.calleria.ffnl.student.TestHost.click;
import static com.calleria.ffnl.student.TestHost.clickRow;
import static com.calleria.ffnl.student.TestHost.field;
import static com.calleria.ffnl.student.TestHost.fragment;
import static com.calleria.ffnl.student.TestHost.opened;
import static com.calleria.ffnl.student.TestHost.runFor;
import static com.calleria.ffnl.student.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The games: Schulte grid, brain teasers, 24-point and the instructions. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /** Taps the numbers 1..n of the grid in order, waiting pause ms (of real time: the game reads the wall clock) before each tap. */
    private static void tapInOrder(TiGameContentFragment grid, long pause) throws Exception {
        // The outer loop walks n from 1 to the cell count, and the inner scan taps whichever
        // position holds n. If two cells held the same number, both would be tapped.
        ArrayList<TiShuItemBean> cells = field(grid, "tiShuItemBeans");
        RecyclerView list = grid.getView().findViewById(R.id.recycler_content);
        for (int n = 1; n <= cells.size(); n++) {
            // Thread.sleep is used because the game times against the wall clock, which
            // Robolectric's scheduler does not advance. With 4 cells and 900 ms, the taps span at
            // least 3.6 s, over the 00:02.500 qualifying time.
            Thread.sleep(pause);
            for (int position = 0; position < cells.size(); position++) {
                if (cells.get(position).num == n) {
                    clickRow(list, position);
                }
            }
        }
    }

    @Test
    public void schulteGridWinsWithinTheQualifyingTimeAndLosesOverIt() throws Exception {
        TiShuertActivity game = Robolectric.buildActivity(TiShuertActivity.class).setup().get();
        runFor(100);
        // Row 0 of the parameter list starts the game with a 4-cell grid, as asserted below.
        clickRow(fragment(game, TiGameParamFragment.class).getView().findViewById(R.id.recycle_params), 0);
        runFor(100);
        TiGameContentFragment grid = fragment(game, TiGameContentFragment.class);
        ArrayList<TiShuItemBean> cells = field(grid, "tiShuItemBeans");
        assertEquals(4, cells.size());

        // Picks a cell that does not hold 1: position 1 if position 0 holds 1, else position 0.
        // Tapping it first must mark that cell with staus 2.
        int wrong = cells.get(0).num == 1 ? 1 : 0;
        clickRow(grid.getView().findViewById(R.id.recycler_content), wrong);
        assertEquals(2, cells.get(wrong).staus);

        // With no pause between taps, the round finishes inside the qualifying time and the dialog
        // reports a win.
        tapInOrder(grid, 0);
        TiGameDialog dialog = field(grid, "mTiGameDialog");
        assertTrue(dialog.isShowing());
        assertEquals("You Win", dialog.tvWin.getText().toString());
        assertEquals("合格成绩：00:02.500", dialog.tvQtime.getText().toString());

        // tvAgain restarts the round. tapInOrder re-reads the cell list, so the new layout is
        // tapped in order.
        dialog.tvAgain.performClick();
        runFor(100);
        tapInOrder(grid, 900);
        assertEquals("You Lose", dialog.tvWin.getText().toString());
    }

    @Test
    public void brainTeaserShowsARiddleItsAnswerAndAnother() {
        TiBrainTeaserActivity teaser = Robolectric.buildActivity(TiBrainTeaserActivity.class).setup().get();
        String[] riddles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.brain_title);
        String[] answers = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.brain_answer);
        // The teaser opens on the first riddle of the array, and the speak button is enabled after
        // 100 ms.
        assertEquals(riddles[0], text(teaser, R.id.tv_content));
        runFor(100);
        assertTrue(teaser.findViewById(R.id.tv_speek).isEnabled());
        click(teaser, R.id.tv_check_answer);
        assertEquals(answers[0], text(teaser, R.id.tv_answer));
        click(teaser, R.id.tv_next);
        // Next clears the shown answer and shows some riddle from the array, not necessarily the
        // second one.
        assertEquals("", text(teaser, R.id.tv_answer));
        assertTrue(java.util.Arrays.asList(riddles).contains(text(teaser, R.id.tv_content)));
    }

    @Test
    public void twentyFourPointOpensTheChosenModeAndPausesItsRound() {
        Ti24PointParamActivity modes = Robolectric.buildActivity(Ti24PointParamActivity.class).setup().get();
        runFor(100);
        // Row 2 of the mode list opens a round, and the play button must be on screen before it is
        // pressed.
        clickRow(modes.findViewById(R.id.recycle_params), 2);
        Ti24PointContentActivity round = opened(modes, Ti24PointContentActivity.class);
        assertOnScreen(round.findViewById(R.id.img_play));
        click(round, R.id.img_play);
        // Playing hides the control bar and starts tv_code at "0". Each pause press flips isPlay.
        assertEquals(View.GONE, round.findViewById(R.id.rl_control).getVisibility());
        assertEquals("0", text(round, R.id.tv_code));
        click(round, R.id.img_pause);
        assertFalse(round.isPlay);
        click(round, R.id.img_pause);
        assertTrue(round.isPlay);
    }

    @Test
    public void twentyFourPointPairRulePerMode() throws Exception {
        // The view is built with no attributes only to reach is24Point, a private method called
        // through reflection.
        TiMoveCellView cells = new TiMoveCellView(RuntimeEnvironment.getApplication(), null);
        Method makes24 = TiMoveCellView.class.getDeclaredMethod("is24Point", int.class, int.class);
        makes24.setAccessible(true);
        // Rows of expected line up with pairs, and columns with the four modes. 20,4 makes 24 by
        // adding, so it is true in the three modes that add. 30,6 needs subtraction, so only 加减
        // accepts it. 6,4 multiplies, so 加乘 and 乘除 accept it. 72,3 and 3,72 need division and are
        // both true in 乘除, so the order of a pair does not matter there.
        int[][] pairs = {{20, 4}, {30, 6}, {6, 4}, {72, 3}, {3, 72}, {12, 12}};
        boolean[][] expected = {
                // mode 0 加, 1 加减, 2 加乘, 3 乘除
                {true, true, true, false},
                {false, true, false, false},
                {false, false, true, true},
                {false, false, false, true},
                {false, false, false, true},
                {true, true, true, false}};
        for (int mode = 0; mode < 4; mode++) {
            // startMove sets the mode for the is24Point calls that follow.
            cells.startMove(mode, null);
            for (int p = 0; p < pairs.length; p++) {
                assertEquals("mode " + mode + " pair " + pairs[p][0] + "," + pairs[p][1], expected[p][mode],
                        makes24.invoke(cells, pairs[p][0], pairs[p][1]));
            }
        }
    }

    @Test
    public void instructionsForEachGame() {
        String[] starts = {"影像连连看", "舒尔特", "24点"};
        for (int type = 0; type < 3; type++) {
            TiGameInfoActivity info = Robolectric.buildActivity(TiGameInfoActivity.class,
                    new android.content.Intent().putExtra("type", type)).setup().get();
            // Each type's content must run past 20 characters and its title must name that game.
            assertTrue(((TextView) info.findViewById(R.id.tv_content)).getText().length() > 20);
            assertTrue(text(info, R.id.tv_title).contains(starts[type]));
        }
    }
}
