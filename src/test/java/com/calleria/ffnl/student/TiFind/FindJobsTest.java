/*
 * Exercises the 发现 section from its generator through the player, the sheet and the base-knowledge
 * lessons. generator() opens the question generator from the first row of the find list. plus,
 * choose and press drive its parameter rows, its type popup and its buttons. sheet() checks the
 * question list carried by the sheet's intent, using GeneratorRulesTest.sumOfRows for the
 * arithmetic. The tests play generated questions in each of the five player modes, pause and step
 * the player, pick rhyme rules through a dialog, trigger the refusal toasts for bad parameters,
 * and run each base-knowledge lesson, including where its abacus places its rods. Several checks
 * read private fields by name through TestHost.field, so renaming those fields breaks them.
 */
package com.calleria.ffnl.student.TiFind;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calleria.ffnl.student.Myview.TiAbacuseView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TestHost;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiBean.TiLinePointBean;
import com.calleria.ffnl.student.TiBean.TiTranningBean;
import com.calleria.ffnl.student.TiFind.Fragment.TiAddAutoFragment;
import com.calleria.ffnl.student.TiFind.Fragment.TiDivisionAutoFragment;
import com.calleria.ffnl.student.TiFind.Fragment.TiRoleTrainFrament;
import com.calleria.ffnl.student.TiFind.TiBaseKonwledge.KonwldgetContentFragment;
import com.calleria.ffnl.student.TiFind.TiBaseKonwledge.KonwledgetFragment;
import com.calleria.ffnl.student.TiFind.TiBaseKonwledge.TiBaseKnowledgeFragmentActivity;
import com.calleria.ffnl.student.TiFind.TiSubject.TiAutoFragmentActivity;
import com.calleria.ffnl.student.TiFind.TiSubject.TiAutoSujectFragmentActivity;
import com.calleria.ffnl.student.TiFind.TiSubject.TiLookMIndActivity_fragment;
import com.calleria.ffnl.student.TiUtils.MyUtils.GeneratorRulesTest;
import com.calleria.ffnl.student.activity.FindHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.calleria.ffnl.student.TestHost.clickRow;
import static com.calleria.ffnl.student.TestHost.field;
import static com.calleria.ffnl.student.TestHost.fragment;
import static com.calleria.ffnl.student.TestHost.opened;
import static com.calleria.ffnl.student.TestHost.runFor;
import static com.calleria.ffnl.student.TestHost.runUntilShown;
import static com.calleria.ffnl.student.TestHost.setBeads;
import static com.calleria.ffnl.student.TestHost.text;
import static com.calleria.ffnl.student.TestHost.typeAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 发现: the question generator, the player in its five modes, the results and the base-knowledge lessons. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

    private static TiAutoFragmentActivity generator() {
        FindHomeActivity find = Robolectric.buildActivity(FindHomeActivity.class).setup().get();
        // Row 0 of the find list opens the generator host; the runFor below gives its fragments
        // time to attach.
        clickRow(find.findViewById(R.id.recycler_content), 0);
        TiAutoFragmentActivity host = opened(find, TiAutoFragmentActivity.class);
        runFor(100);
        return host;
    }

    /** Presses "+" on the parameter row at position, times times. */
    private static void plus(RecyclerView params, int position, int times) {
        // The row is scrolled to and laid out first, because findViewHolderForAdapterPosition
        // returns null for a row RecyclerView has not bound. All presses then go to that one row's
        // right arrow.
        params.scrollToPosition(position);
        runFor(100);
        View row = params.findViewHolderForAdapterPosition(position).itemView;
        for (int i = 0; i < times; i++) {
            row.findViewById(R.id.img_right).performClick();
        }
    }

    private static void choose(TiAutoSujectFragmentActivity generator, int entry) {
        // rl_chose opens a popup list of question types, fetched as the latest popup window.
        // Clicking an entry switches the generator, and runFor lets the new parameter fragment
        // attach before the caller uses it.
        generator.getView().findViewById(R.id.rl_chose).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.lv);
        list.performItemClick(list, entry, entry);
        runFor(100);
    }

    private static void press(TiAutoSujectFragmentActivity generator, int id) {
        generator.getView().findViewById(id).performClick();
        runFor(10);
    }

    /** The question sheet host opened: count questions of terms terms, each summing to its answer. */
    private static TiSubjectContentActivity sheet(TiAutoFragmentActivity host, int count, int terms) {
        TiSubjectContentActivity sheet = opened(host, TiSubjectContentActivity.class);
        // The sheet receives the questions as the serializable "bean" extra. Each question must
        // have exactly terms operand items.
        ArrayList<MindBean> questions = (ArrayList<MindBean>) sheet.getIntent().getSerializableExtra("bean");
        assertEquals(count, questions.size());
        for (MindBean q : questions) {
            assertEquals(terms, q.mindArrs.size());
            // The stored answer must equal the exact sum of the question string, compared by value
            // so 3.50 and 3.5 match. sumOfRows also fails if any running total goes negative.
            assertEquals(0, GeneratorRulesTest.sumOfRows(q.realmGet$questionStr()).compareTo(new BigDecimal(q.realmGet$answer())));
        }
        return sheet;
    }

    @Test
    public void generatedAdditionsListWithTheirAnswersAndPlayInEachMode() {
        TiAutoFragmentActivity host = generator();
        TiAutoSujectFragmentActivity generator = fragment(host, TiAutoSujectFragmentActivity.class);
        RecyclerView params = fragment(host, TiAddAutoFragment.class).getView().findViewById(R.id.recycle_gvs);
        // Two presses on row 0 and three on row 1 from the starting values lead to sheets of 10
        // questions with 3 terms each, as sheet() checks below.
        plus(params, 0, 2);
        plus(params, 1, 3);

        generator.getView().findViewById(R.id.tv_answer).performClick();
        TiSubjectContentActivity sheet = sheet(host, 10, 3);
        // The first field of tv_total_data matches the 10 questions generated.
        assertEquals("10/0/0/0", text(sheet, R.id.tv_total_data));

        // tabs[i] and titles[i] belong to the same mode, in order.
        int[] tabs = {R.id.rl_bg01, R.id.rl_bg02, R.id.rl_bg03, R.id.rl_bg04, R.id.rl_bg05};
        String[] titles = {"看心算", "听心算", "闪电算", "看珠算", "双脑算"};
        for (int mode = 0; mode < 5; mode++) {
            press(generator, tabs[mode]);
            press(generator, R.id.tv_finish);
            View player = fragment(host, TiLookMIndActivity_fragment.class).getView();
            assertEquals(titles[mode], text(player, R.id.tv_top_title));
            player.findViewById(R.id.img_stop).performClick();
            // Mode 4, 双脑算, shows a second input view, so that one is awaited. The answer is still
            // typed into the first view.
            runUntilShown(player.findViewById(mode == 4 ? R.id.inputview2 : R.id.inputview));
            typeAnswer(player.findViewById(R.id.inputview), "0");
            // An answer of 0 must be judged wrong in every mode, which shows 继续加油哦.
            assertEquals("mode " + mode, "继续加油哦", ShadowToast.getTextOfLatestToast());
            if (mode == 0) { // an answer followed at once by 答案 leaves the player on its question behind the sheet
                player.findViewById(R.id.tv_answer).performClick();
                runFor(2000);
                assertEquals("1/10", text(player, R.id.tv_subject_num));
            }
            // Returns to the generator so the next mode can be chosen on the same parameters.
            player.findViewById(R.id.tv_back_str).performClick();
            runFor(100);
        }
    }

    @Test
    public void playerPausesStepsBackAndForthAndListsBothSidesOfDoubleBrain() {
        TiAutoFragmentActivity host = generator();
        TiAutoSujectFragmentActivity generator = fragment(host, TiAutoSujectFragmentActivity.class);
        RecyclerView params = fragment(host, TiAddAutoFragment.class).getView().findViewById(R.id.recycle_gvs);
        // One press on row 0 and two on row 1, then 双脑算 (rl_bg05) is chosen before starting.
        plus(params, 0, 1);
        plus(params, 1, 2);
        press(generator, R.id.rl_bg05);
        press(generator, R.id.tv_finish);
        View player = fragment(host, TiLookMIndActivity_fragment.class).getView();
        player.findViewById(R.id.img_stop).performClick();
        // The first img_stop press plays the question; 1.5 s later the rl_params_mark overlay is
        // visible. The second press hides it again.
        runFor(1500);
        assertEquals(View.VISIBLE, player.findViewById(R.id.rl_params_mark).getVisibility());
        player.findViewById(R.id.img_stop).performClick();
        runFor(10);
        assertEquals(View.GONE, player.findViewById(R.id.rl_params_mark).getVisibility());
        // tv_next moves to question 2 and tv_pre back to 1, each given 200 ms to update the
        // counter.
        player.findViewById(R.id.tv_next).performClick();
        runFor(200);
        assertEquals("2/10", text(player, R.id.tv_subject_num));
        player.findViewById(R.id.tv_pre).performClick();
        runFor(200);
        assertEquals("1/10", text(player, R.id.tv_subject_num));

        player.findViewById(R.id.tv_answer).performClick();
        runFor(10);
        TiSubjectContentActivity sheet = opened(host, TiSubjectContentActivity.class);
        // For this double-brain play, the sheet's first count field reads 20 while the player
        // counts 10 questions, matching the test name's both sides.
        assertEquals("20/0/0/0", text(sheet, R.id.tv_total_data));
    }

    @Test
    public void rhymeRulesChosenInTheDialogGiveTheirQuestions() {
        TiAutoFragmentActivity host = generator();
        TiAutoSujectFragmentActivity generator = fragment(host, TiAutoSujectFragmentActivity.class);
        // Entry 5 of the type popup opens the rhyme-rule generator. Its 选择 button opens a dialog
        // listing the rules.
        choose(generator, 5);
        fragment(host, TiRoleTrainFrament.class).getView().findViewById(R.id.rl_chose_role_now).performClick();
        runFor(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rules = dialog.findViewById(R.id.recycle_gvs);
        runFor(100);
        // Ticks the first rule's dot, then OK applies the choice to the generator.
        rules.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_dot).performClick();
        dialog.findViewById(R.id.tv_ok).performClick();
        runFor(100);
        // 直加直减: 100 questions of 10 terms, 2 digits at most and at least, three sheets in a row
        RecyclerView params = fragment(host, TiRoleTrainFrament.class).getView().findViewById(R.id.recycle_gv);
        // Presses per row from the starting values: 90 on row 0, 8 on row 1 and one each on rows 2
        // and 3. The comment above gives the resulting settings.
        plus(params, 0, 90);
        plus(params, 1, 8);
        plus(params, 2, 1);
        plus(params, 3, 1);
        // Generating three sheets in a row checks that repeated runs on the same settings still
        // give full, correct sheets.
        for (int sheets = 0; sheets < 3; sheets++) {
            press(generator, R.id.tv_answer);
            sheet(host, 100, 10);
        }
    }

    @Test
    public void generatorParameterChecks() {
        TiAutoFragmentActivity host = generator();
        TiAutoSujectFragmentActivity generator = fragment(host, TiAutoSujectFragmentActivity.class);
        TiAddAutoFragment add = fragment(host, TiAddAutoFragment.class);
        // With the starting values, getParamsConfig refuses and returns null, toasting 位数最少需要为2.
        assertNull(add.getParamsConfig());
        runFor(10);
        assertEquals("位数最少需要为2", ShadowToast.getTextOfLatestToast());

        RecyclerView params = add.getView().findViewById(R.id.recycle_gvs);
        // One press on row 3 is still too few: 答案 refuses with 参数不完成，数字最少为2.
        plus(params, 3, 1);
        press(generator, R.id.tv_answer);
        assertEquals("参数不完成，数字最少为2", ShadowToast.getTextOfLatestToast());
        // Two more presses on row 3 satisfy that check. Two presses on row 12 then give more
        // subtraction rows than half of all rows, which is refused.
        plus(params, 3, 2);
        plus(params, 12, 2);
        assertNull(add.getParamsConfig());
        runFor(10);
        assertEquals("减号行数不能大于所有数的一半", ShadowToast.getTextOfLatestToast());

        choose(generator, 2); // 除法, then its 除数/商 set: 题目数量 steps down from its own 10
        View division = fragment(host, TiDivisionAutoFragment.class).getView();
        // radio02 selects the division set; row 4 of its list then steps down with img_left. Its
        // value is shown as a decimal, so 10 becomes "9.0".
        division.findViewById(R.id.radio02).performClick();
        RecyclerView divisionParams = division.findViewById(R.id.recycle_gvs);
        runFor(100);
        View count = divisionParams.findViewHolderForAdapterPosition(4).itemView;
        count.findViewById(R.id.img_left).performClick();
        assertEquals("9.0", text(count, R.id.tv_content));

        // Entry 3 refuses when no level is chosen, and entry 5 refuses when no rule is ticked.
        choose(generator, 3);
        press(generator, R.id.tv_answer);
        assertEquals("至少选择一个等级", ShadowToast.getTextOfLatestToast());
        choose(generator, 5);
        press(generator, R.id.tv_answer);
        assertEquals("请选择需要练习的口诀", ShadowToast.getTextOfLatestToast());
    }

    /** Presses 开始 on the base-knowledge parameters, then 播放 on the lesson that opens. */
    private static KonwldgetContentFragment startLesson(TiBaseKnowledgeFragmentActivity host, View params) {
        // tv_finish swaps in the lesson fragment, and img_stop on it starts the lesson playing.
        params.findViewById(R.id.tv_finish).performClick();
        runFor(100);
        KonwldgetContentFragment content = fragment(host, KonwldgetContentFragment.class);
        content.getView().findViewById(R.id.img_stop).performClick();
        return content;
    }

    @Test
    public void eachBaseKnowledgeTabRunsToItsAnswerAndOnToTheNextQuestion() throws Exception {
        TiBaseKnowledgeFragmentActivity host = Robolectric.buildActivity(TiBaseKnowledgeFragmentActivity.class).setup().get();
        runFor(100);
        int[] tabs = {R.id.rl_bg01, R.id.rl_bg02, R.id.rl_bg03, R.id.rl_bg04, R.id.rl_bg05};
        for (int tab = 0; tab < 5; tab++) {
            View params = fragment(host, KonwledgetFragment.class).getView();
            params.findViewById(tabs[tab]).performClick();
            KonwldgetContentFragment content = startLesson(host, params);
            View lesson = content.getView();
            // mTranningBeans is the lesson's own list of numbers, read so the test knows each
            // question's answer.
            ArrayList<TiTranningBean> numbers = field(content, "mTranningBeans");
            if (tab == 1 || tab == 3) { // 看数拨珠 and 看数写数 show the number to answer
                TextView number = field(content, "tvContent");
                runUntilShown(number);
                // The number shown must be the first question's number as formatted by formatQw.
                assertEquals(content.formatQw(numbers.get(0).numInt), number.getText().toString());
            }
            runUntilShown(lesson.findViewById(R.id.rl_input));
            TiAbacuseView abacus = lesson.findViewById(R.id.ti_abacus_input);
            // Some tabs answer on the keypad and the rest on the abacus followed by tv_check; the
            // keypad's visibility decides which.
            if (lesson.findViewById(R.id.ingputview).isShown()) {
                typeAnswer(lesson.findViewById(R.id.ingputview), "0");
            } else {
                // 10^pointLineCount - 1 fills every rod with 9, e.g. 3 rods give 999.
                setBeads(abacus, (int) Math.pow(10, TestHost.<Integer>field(abacus, "pointLineCount")) - 1); // every bead set
                lesson.findViewById(R.id.tv_check).performClick();
            }
            runFor(1000);
            // Whatever the answer given, within 1000 ms each tab must move on to question 2 of 10.
            assertEquals("tab " + tab, "2/10", text(lesson, R.id.tv_subject_num));
            if (tab == 1) { // the next question's abacus starts empty and sets exactly the number tapped
                runUntilShown(abacus);
                setBeads(abacus, numbers.get(1).numInt);
                assertEquals(numbers.get(1).numInt, abacus.getNum());
            }
            // Going back returns to the parameter fragment, which the next round fetches again.
            lesson.findViewById(R.id.tv_back_str).performClick();
            runFor(100);
        }
    }

    @Test
    public void theBaseKnowledgeAbacusCentresTheRodsOfEachQuestion() throws Exception {
        TiBaseKnowledgeFragmentActivity host = Robolectric.buildActivity(TiBaseKnowledgeFragmentActivity.class).setup().get();
        runFor(100);
        View params = fragment(host, KonwledgetFragment.class).getView();
        params.findViewById(R.id.rl_bg02).performClick();
        // Row 2 of the lesson's parameter list is 最大位数, stepped up with its right arrow.
        View maxDigits = ((RecyclerView) params.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(2).itemView;
        maxDigits.findViewById(R.id.img_right).performClick();
        maxDigits.findViewById(R.id.img_right).performClick(); // 最大位数 3: questions of one to three digits
        KonwldgetContentFragment content = startLesson(host, params);
        View lesson = content.getView();
        ArrayList<TiTranningBean> numbers = field(content, "mTranningBeans");
        TiAbacuseView abacus = lesson.findViewById(R.id.ti_abacus_input);
        for (int question = 0; question < numbers.size(); question++) {
            runUntilShown(lesson.findViewById(R.id.rl_input));
            setBeads(abacus, numbers.get(question).numInt);
            // left is the first rod's first bead position [0] and right is the last rod's position
            // [1]. Their midpoint must lie within 1 px of half the view width, whatever the digit
            // count; in a 600 px view, rods spanning 240 to 360 centre on 300.
            List<TiLinePointBean> rods = field(abacus, "mLinePoint");
            int count = field(abacus, "pointLineCount");
            float left = rods.get(0).points.get(0).defaultPosition[0], right = rods.get(count - 1).points.get(0).defaultPosition[1];
            assertEquals(numbers.get(question).numInt + " centred", abacus.getWidth() / 2f, (left + right) / 2, 1);
            // Checking and waiting 1000 ms moves to the next question, whose rod count can differ.
            lesson.findViewById(R.id.tv_check).performClick();
            runFor(1000);
        }
    }
}
