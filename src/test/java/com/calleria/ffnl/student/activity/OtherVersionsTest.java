/*
 * Opens activities that no tested path navigates to, building each directly from an intent that
 * carries the extras it reads. The first test only checks that each survives setup and binds a key
 * view. The others check a few behaviours: the quiz tally, the choose-the-abacus stage of
 * TiTrainingActivity2, and the level picker starting TiLookMIndActivity with questions. Questions
 * come from TiRandomRole.ComprehensiveHight.
 */
package com.calleria.ffnl.student.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.calleria.ffnl.student.Myview.TestViewActivity;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiBean.TiTranningBean;
import com.calleria.ffnl.student.TiFind.TiAutoSujectActivity;
import com.calleria.ffnl.student.TiFind.TiLeverTrainActivity;
import com.calleria.ffnl.student.TiFind.TiLookMIndActivity;
import com.calleria.ffnl.student.TiFind.TiParamActivity;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiRandomRole;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static com.calleria.ffnl.student.TestHost.click;
import static com.calleria.ffnl.student.TestHost.clickRow;
import static com.calleria.ffnl.student.TestHost.runFor;
import static com.calleria.ffnl.student.TestHost.text;
import static com.calleria.ffnl.student.TestHost.typeAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Screens from other versions that nothing opens: each opens from an intent with the extras its code reads. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionsTest {

    @Test
    public void eachOpensWithItsViewsBound() {
        // Three generated questions feed the two screens that need them, under the keys mindbeans
        // and mindBeans, spelled differently for each screen.
        ArrayList<MindBean> questions = TiRandomRole.ComprehensiveHight(3, new Integer[]{1, 1, 1}, 1, 0);
        // Each row: activity class, its intent, and a view id that must exist, or 0 to skip the
        // view check.
        Object[][] screens = {
                {TiTrainingActivity2.class, new Intent(), R.id.progress},
                {FlashMindHomeActivity.class, new Intent(), R.id.recycler_content},
                {ListenMindHomeActivity.class, new Intent(), R.id.recycler_content},
                {LeverTraningActivity.class, new Intent(), 0},
                {TiExampleActivity.class, new Intent(), R.id.et_example},
                {TFFContentActivity.class, new Intent().putExtra("mindbeans", questions).putExtra("title", "看心算"), R.id.ti_input},
                {TestViewActivity.class, new Intent(), R.id.tv_check},
                {TiAutoSujectActivity.class, new Intent(), R.id.rl_fragmentconten},
                {TiLeverTrainActivity.class, new Intent(), R.id.recycle_gvs},
                {TiLookMIndActivity.class, new Intent().putExtra("mindBeans", questions).putExtra("showtype", 1), R.id.inputview},
                {TiParamActivity.class, new Intent(), R.id.recycle_gv}};
        for (Object[] screen : screens) {
            // The cast is unchecked; each row's first element must be an Activity class.
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0], (Intent) screen[1]).setup().get();
            runFor(100);
            // A screen that finishes during setup fails here with its class name as the message.
            assertFalse(activity.getClass().getSimpleName(), activity.isFinishing());
            if ((int) screen[2] != 0) {
                assertNotNull(activity.getClass().getSimpleName(), activity.findViewById((int) screen[2]));
            }
        }
    }

    @Test
    public void quizCountsRightAndWrongAnswersOfItsQuestions() {
        ArrayList<MindBean> questions = TiRandomRole.ComprehensiveHight(4, new Integer[]{1, 1, 1}, 1, 0);
        TFFContentActivity quiz = Robolectric.buildActivity(TFFContentActivity.class,
                new Intent().putExtra("mindbeans", questions).putExtra("title", "看心算")).setup().get();
        for (int i = 0; i < 4; i++) {
            // The first answer gets a 1 appended so it is wrong, for example 12 becomes 121; the
            // other three are typed as given.
            typeAnswer(quiz.findViewById(R.id.ti_input), i == 0 ? questions.get(i).realmGet$answer() + "1" : questions.get(i).realmGet$answer());
        }
        assertEquals("答对3题 答错1", text(quiz, R.id.tv_finish_content));
    }

    @Test
    public void trainingTwoJudgesTheChosenAbacus() {
        TiTrainingActivity2 training = Robolectric.buildActivity(TiTrainingActivity2.class).setup().get();
        // Just over three seconds, after which the first stage is expected in the fragment list.
        runFor(3100);
        TiTranningFramentdrawAbacus2 stage = (TiTranningFramentdrawAbacus2) training.getSupportFragmentManager().getFragments().get(0);
        assertEquals("1/5", stage.tvPage.getText().toString());
        RecyclerView options = stage.getView().findViewById(R.id.recycler_content);
        for (int question = 0; question < 2; question++) {
            ArrayList<TiTranningBean> shown = stage.mList.get(question).mList;
            int target = Integer.parseInt(stage.tvContent.getText().toString());
            // Each question offers abacuses showing three distinct numbers.
            assertEquals(3, shown.stream().map(b -> b.numInt).distinct().count());
            int pick = -1;
            for (int i = 0; i < shown.size(); i++) {
                // On the first question the last option equal to the target is picked, on the
                // second the last one that differs.
                if ((shown.get(i).numInt == target) == (question == 0)) {
                    pick = i;
                }
            }
            clickRow(options, pick);
            stage.getView().findViewById(R.id.tv_check).performClick();
            runFor(10);
            assertEquals(question == 0 ? "答对了" : "答错了", ShadowToast.getTextOfLatestToast());
            runFor(1100);
        }
        // Two answered questions move the counter to the third of five.
        assertEquals("3/5", text(stage.getView(), R.id.tv_page));
    }

    @Test
    public void levelTrainingStartsTheLevelTapped() {
        TiLeverTrainActivity levels = Robolectric.buildActivity(TiLeverTrainActivity.class).setup().get();
        clickRow(levels.findViewById(R.id.recycle_gvs), 0); // 十
        // Finishing starts TiLookMIndActivity with a non-empty list of questions for the tapped
        // level.
        click(levels, R.id.tv_finish);
        Intent started = shadowOf(levels).getNextStartedActivity();
        assertEquals(TiLookMIndActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(((ArrayList<?>) started.getSerializableExtra("mindBeans")).isEmpty());
    }
}
