/*
 * Exercises the flash-lesson module: the category list opens a lesson list, a lesson opens
 * TiTrainingActivity, and that activity runs its stages as fragments one after another, five
 * questions each. Tests move Robolectric's clock with runFor so the countdown and the delays
 * between questions elapse. They reach into stage fragments' fields, such as the abacus view, the
 * keypad and mCurrentPosition, to read the shown number and answer it. The full-run test answers
 * every question with 0 so stages advance whether right or wrong, while separate tests check
 * scoring. The last test calls the number generator directly to check the range each category and
 * lesson produces.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calleria.ffnl.student.Myview.TiAbacusPointView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiFflashBean;
import com.calleria.ffnl.student.TiBean.TiTranningBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiTrainningUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.calleria.ffnl.student.TestHost.assertAbacusOnScreen;
import static com.calleria.ffnl.student.TestHost.assertOnScreen;
import static com.calleria.ffnl.student.TestHost.clickRow;
import static com.calleria.ffnl.student.TestHost.opened;
import static com.calleria.ffnl.student.TestHost.runFor;
import static com.calleria.ffnl.student.TestHost.runUntilShown;
import static com.calleria.ffnl.student.TestHost.setBeads;
import static com.calleria.ffnl.student.TestHost.text;
import static com.calleria.ffnl.student.TestHost.typeAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** 凡凡闪: categories, lessons and the seven training stages of a lesson. */
@RunWith(RobolectricTestRunner.class)
public class FfFlashLessonTest {

    /** Opens the lesson at lessonRow of the category at categoryRow and waits out its countdown. */
    private static TiTrainingActivity lesson(int categoryRow, int lessonRow) {
        FfFlashMainActivity categories = Robolectric.buildActivity(FfFlashMainActivity.class).setup().get();
        RecyclerView list = categories.findViewById(R.id.recycler_content);
        // Twenty-two categories are expected; the row indexes the tests pass in depend on this
        // list's order.
        assertEquals(22, list.getAdapter().getItemCount());
        clickRow(list, categoryRow);
        FfFlashItemActivity lessons = opened(categories, FfFlashItemActivity.class);
        RecyclerView lessonList = lessons.findViewById(R.id.recycler_content);
        clickRow(lessonList, lessonRow);
        TiTrainingActivity lesson = opened(lessons, TiTrainingActivity.class);
        // Just over three seconds of clock; after it the first stage's question is expected to be
        // answerable.
        runFor(3100);
        return lesson;
    }

    /**
     * Answers the stage's five questions with "0" (typed, or the beads left at 0), then moves on;
     * before each, the abacus shown and the control answered with must be wholly on screen.
     */
    private static void answerFive(View stage) throws Exception {
        // After each answer 2100 ms lets the stage load its next question, or after the fifth,
        // hand over to the next stage.
        for (int i = 0; i < 5; i++) {
            // A stage may show a left abacus, a right one, or none; only those currently VISIBLE
            // are checked for fitting on screen.
            for (int id : new int[]{R.id.ti_abacus, R.id.ti_abacus_right}) {
                View abacus = stage.findViewById(id);
                if (abacus != null && abacus.getVisibility() == View.VISIBLE) {
                    assertAbacusOnScreen((TiAbacusPointView) abacus);
                }
            }
            // The keypad's presence decides how a question is answered: keypad stages get a typed
            // 0, the others confirm the abacus as it stands.
            View keypad = stage.findViewById(R.id.ti_input);
            if (keypad != null) {
                // The keypad may appear after the question, so the clock runs until it is shown
                // before its OK button is checked.
                runUntilShown(keypad);
                assertOnScreen(keypad.findViewById(R.id.tv_ok));
                typeAnswer(keypad, "0");
            } else {
                assertOnScreen(stage.findViewById(R.id.tv_conform_abacus));
                stage.findViewById(R.id.tv_conform_abacus).performClick();
            }
            runFor(2100);
        }
    }

    @Test
    public void aLessonRunsItsSevenStagesInOrderOnScreen() throws Exception {
        // Six titles cover the stages answered by answerFive; the seventh, drawing, is checked
        // after the loop with its own button.
        String[] titles = {"看珠写数", "看数拨珠", "听数拨珠", "珠加数", "看珠算", "数码秒记"};
        // 口诀(10的组合) 第一课 has 2-digit numbers; 级别7 第四课 has up to 5 digits
        for (int[] rows : new int[][]{{3, 0}, {15, 3}}) {
            TiTrainingActivity lesson = lesson(rows[0], rows[1]);
            for (int stage = 1; stage <= 6; stage++) {
                assertEquals(titles[stage - 1], text(lesson, R.id.tv_top_title));
                // The progress bar equals the stage number, 1 to 6, so it advances exactly once
                // per stage.
                assertEquals(stage, lesson.progressBar.getProgress());
                // Fragment index stage-1 is taken as that stage's fragment, which holds only while
                // fragments are added in stage order.
                answerFive(lesson.getSupportFragmentManager().getFragments().get(stage - 1).getView());
            }
            assertEquals("拨珠练习", text(lesson, R.id.tv_top_title));
            View drawing = lesson.frament_draw_abacus.getView();
            // The drawing stage also has five questions; the done toast must not appear before the
            // fifth check, and 1100 ms loads the next.
            for (int question = 1; question <= 5; question++) {
                assertNotEquals("做完了", ShadowToast.getTextOfLatestToast());
                RecyclerView abacuses = drawing.findViewById(R.id.recycler_content);
                // Only the first abacus in the drawing list is checked for fitting on screen.
                assertAbacusOnScreen(abacuses.getChildAt(0).findViewById(R.id.ti_abacus));
                assertOnScreen(drawing.findViewById(R.id.tv_check));
                drawing.findViewById(R.id.tv_check).performClick();
                runFor(1100);
            }
            assertEquals("做完了", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void stageOneScoresTheTypedNumberOfTheAbacus() {
        TiTrainingActivity lesson = lesson(0, 0);
        TiTrainingFramentLookAbacus stage = (TiTrainingFramentLookAbacus) lesson.frament_lookabaucs;
        // The shown number is read from the stage's abacus view rather than from the screen text.
        int shown = stage.tiAbacusPointView.getShowNum();
        // The first lesson of the first category shows only numbers from 1 to 4.
        assertTrue(shown >= 1 && shown <= 4);
        typeAnswer(stage.tiInputView, String.valueOf(shown));
        assertEquals("答对了", ShadowToast.getTextOfLatestToast());
        typeAnswer(stage.tiInputView, "0"); // a second OK in the wait is not taken for the next question
        // Still 1 after the extra OK, so only the first answer moved the stage on.
        assertEquals(1, stage.mCurrentPosition);
        runFor(2100);
        // One more than the shown number is always wrong, which triggers the wrong-answer toast.
        typeAnswer(stage.tiInputView, String.valueOf(stage.tiAbacusPointView.getShowNum() + 1));
        assertEquals("答错了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stageTwoScoresTheBeadsTheStudentSets() throws Exception {
        TiTrainingActivity lesson = lesson(0, 0);
        // The first stage must be finished before the second stage's fragment is the active one.
        answerFive(lesson.frament_lookabaucs.getView());
        TiTrainingFragmentlooknum stage = (TiTrainingFragmentlooknum) lesson.frament_looknum;
        int number = Integer.parseInt(stage.tvContentLeft.getText().toString());
        // Reading getShowNum back confirms the set beads and the value agree before the answer is
        // confirmed.
        setBeads(stage.tiAbacusPointViewRight, number);
        assertEquals(number, stage.tiAbacusPointViewRight.getShowNum());
        stage.getView().findViewById(R.id.tv_conform_abacus).performClick();
        // A 10 ms tick lets the confirmation's scoring post its toast.
        runFor(10);
        assertEquals("答对了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void numberRangesFollowTheCategoryAndLesson() {
        int[][] cases = {
                // category, lesson, min, max
                {1, 0, 1, 4}, {1, 1, 1, 5}, {1, 2, 6, 9}, {1, 3, 1, 9}, {2, 0, 1, 9}, {3, 0, 5, 9}, {3, 4, 1, 9},
                {4, 0, 11, 99}, {5, 0, 10, 99}, {6, 0, 1, 99}, {7, 0, 10, 99}, {8, 0, 1, 99999}, {22, 0, 1, 99999}, {23, 0, 1, 9}};
        for (int[] c : cases) {
            int low = Integer.MAX_VALUE, high = Integer.MIN_VALUE;
            // 400 numbers are drawn per case; the bean takes the lesson c[1] before the category
            // c[0] as its last two arguments.
            for (TiTranningBean bean : TiTrainningUtils.getNumByType(new TiFflashBean("", 5, 5, c[1], c[0]), 1, 400)) {
                low = Math.min(low, bean.numInt);
                high = Math.max(high, bean.numInt);
            }
            String which = "category " + c[0] + " lesson " + c[1];
            assertTrue(which, low >= c[2] && high <= c[3]);
            // Only for spans under 20 are 400 draws expected to hit both ends: {1, 2, 6, 9} spans
            // 3 and gets exact bounds, while {4, 0, 11, 99} spans 88 and is only bounded.
            if (c[3] - c[2] < 20) {
                assertEquals(which, c[2], low);
                assertEquals(which, c[3], high);
            }
        }
    }
}
