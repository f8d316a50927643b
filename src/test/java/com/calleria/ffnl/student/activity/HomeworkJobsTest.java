/*
 * Follows homework from the home screen's first tile to the card list, into a part, through its
 * player, to the results screen and the saved answers. Unlike AccountJobsTest it keeps the
 * StudentServer, so tests can read a student's stored JSON back and reset the server to make a
 * save fail. The helpers chain in order: homeworkList logs in through AccountJobsTest.home,
 * openPart clicks a card and then a part row, player finds the fragment that plays the part, and
 * back sends the back key. The keypad only shows after time passes, so tests advance the clock
 * with runFor and runUntilShown.
 */
package com.calleria.ffnl.student.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TestHost;
import com.calleria.ffnl.student.TiExample.AddHundredParamsBean;
import com.calleria.ffnl.student.TiExample.TiTestViewActivity;
import com.calleria.ffnl.student.TiFind.TiSubject.TiAutoFragmentActivity;
import com.calleria.ffnl.student.TiFind.TiSubject.TiLookMIndActivity_fragment;
import com.calleria.ffnl.student.TiFind.TiSubjectContentActivity;
import com.calleria.ffnl.student.server.StudentServer;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.calleria.ffnl.student.TestHost.clickRow;
import static com.calleria.ffnl.student.TestHost.opened;
import static com.calleria.ffnl.student.TestHost.runFor;
import static com.calleria.ffnl.student.TestHost.runUntilShown;
import static com.calleria.ffnl.student.TestHost.soundPlayed;
import static com.calleria.ffnl.student.TestHost.text;
import static com.calleria.ffnl.student.TestHost.typeAnswer;
import static com.calleria.ffnl.student.TestHost.waitFor;
import static com.calleria.ffnl.student.TestHost.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The homework list, doing a part in the player to its results, and saving the answers. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkJobsTest {
    /**
     * Kept from seed so tests can inspect a student's stored homework and call reset().
     */
    private StudentServer server;

    @Before
    public void seed() throws Exception {
        server = TestHost.server();
    }

    /**
     * cards is the number of homework cards expected; waiting on the adapter count covers the list
     * request.
     */
    private static HomeWorkActivity homeworkList(String mobile, String password, int cards) {
        MainHomeActivity home = AccountJobsTest.home(mobile, password);
        clickRow(home.findViewById(R.id.recycler_content), 0);
        HomeWorkActivity list = opened(home, HomeWorkActivity.class);
        RecyclerView cardsView = list.findViewById(R.id.recycler_content);
        waitFor(() -> cardsView.getAdapter().getItemCount() == cards);
        // The extra 100 ms lets rows lay out, so card() can find their view holders.
        runFor(100);
        return list;
    }

    private static View card(HomeWorkActivity list, int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so this works only
        // for rows on screen after homeworkList's wait.
        return ((RecyclerView) list.findViewById(R.id.recycler_content)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the first card and its part at position (part 0: 看心算, three questions). */
    private static TiAutoFragmentActivity openPart(HomeWorkActivity list, int card, int position) {
        clickRow(list.findViewById(R.id.recycler_content), card);
        TiAutoFragmentActivity parts = opened(list, TiAutoFragmentActivity.class);
        // Lets the part list fragment bind its rows before one is clicked.
        runFor(100);
        // The part list is expected to be the first fragment of the parts activity.
        clickRow(parts.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_content), position);
        return parts;
    }

    private static View player(TiAutoFragmentActivity parts) {
        // Every fragment is searched, since the player is added alongside the part list rather
        // than at a fixed index.
        for (Fragment f : parts.getSupportFragmentManager().getFragments()) {
            if (f instanceof TiLookMIndActivity_fragment) {
                return f.getView();
            }
        }
        // Failing with an AssertionError names the missing player instead of surfacing as a null
        // pointer later.
        throw new AssertionError("no player");
    }

    private static void back(TiAutoFragmentActivity parts) {
        // Calls onKeyDown directly so the activity's own back handling runs; tests call it twice
        // before the save toast appears.
        parts.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void listShowsEachHomeworkCard() {
        HomeWorkActivity list = homeworkList("13800000001", "123456", 2);
        assertEquals("张老师", text(card(list, 0), R.id.tv_title));
        // The first card has seven parts and the second two.
        assertEquals("7部分", text(card(list, 0), R.id.tv_time));
        assertEquals("未完成", text(card(list, 0), R.id.tv_status));
        assertEquals("2部分", text(card(list, 1), R.id.tv_time));
    }

    @Test
    public void aSpokenPartRunsToTheKeypadScoresEachAnswerAndEndsOnTheResults() throws Exception {
        TiAutoFragmentActivity parts = openPart(homeworkList("13800000001", "123456", 2), 0, 0);
        View player = player(parts);
        // Clicking img_stop is what lets the part play through to its keypad in these tests.
        player.findViewById(R.id.img_stop).performClick();
        View keypads = player.findViewById(R.id.ll_input);

        runUntilShown(keypads);
        // The counter shows the current question over the total of three.
        assertEquals("1/3", text(player, R.id.tv_subject_num));
        // 41 is the right answer to the first seeded question, so the right toast and sound
        // follow.
        typeAnswer(player.findViewById(R.id.inputview), "41");
        assertEquals("答对了", ShadowToast.getTextOfLatestToast());
        assertTrue(soundPlayed(R.raw.answerright));

        runFor(2000);
        runUntilShown(keypads);
        assertEquals("2/3", text(player, R.id.tv_subject_num));
        // 42 is wrong for the second question, giving the encouraging toast and the try-again
        // sound.
        typeAnswer(player.findViewById(R.id.inputview), "42");
        assertEquals("继续加油哦", ShadowToast.getTextOfLatestToast());
        assertTrue(soundPlayed(R.raw.tryagain));

        runFor(2000);
        runUntilShown(keypads);
        typeAnswer(player.findViewById(R.id.inputview), "48");
        runFor(2000);
        // After the third answer and 2000 ms, the player opens the results screen.
        TiSubjectContentActivity results = opened(parts, TiSubjectContentActivity.class);
        // Three questions, with 41 and 48 right and 42 wrong, give 3/3/2/1.
        assertEquals("3/3/2/1", text(results, R.id.tv_total_data));
    }

    @Test
    public void aPartWithFewerQuestionsThanTermsStillReachesTheKeypad() {
        // Part 5 of the first card has fewer questions than terms; the test only needs the keypad
        // to appear.
        TiAutoFragmentActivity parts = openPart(homeworkList("13800000001", "123456", 2), 0, 5);
        View player = player(parts);
        player.findViewById(R.id.img_stop).performClick();
        runUntilShown(player.findViewById(R.id.ll_input));
    }

    @Test
    public void aDemoPartOpensTheAbacusDemoWithItsExpression() {
        TiAutoFragmentActivity parts = openPart(homeworkList("13800000001", "123456", 2), 1, 0);
        TiTestViewActivity demo = opened(parts, TiTestViewActivity.class);
        // A type of -1 is asserted against a default of 0, so the extra must actually be set.
        assertEquals(-1, demo.getIntent().getIntExtra("type", 0));
        assertEquals("1+2+3+4+5+6+7+8+9+10=", ((AddHundredParamsBean) demo.getIntent().getSerializableExtra("data_bean")).subjectStr);
    }

    @Test
    public void backSavesTheAnswersAndTheListShowsTheHomeworkDone() {
        HomeWorkActivity list = homeworkList("13800000001", "123456", 2);
        TiAutoFragmentActivity parts = openPart(list, 0, 0);
        View player = player(parts);
        player.findViewById(R.id.img_stop).performClick();
        runUntilShown(player.findViewById(R.id.ll_input));
        // One answer is entered so the save has something to store.
        typeAnswer(player.findViewById(R.id.inputview), "41");

        back(parts);
        back(parts);
        waitForToast("保存成功");
        assertTrue(parts.isFinishing());
        // The server keeps the answer as a JSON string inside the homework object, so it is parsed
        // again to read the first mindBean's inputAnswer.
        String answer = server.student("13800000001").getAsJsonArray("homework").get(0).getAsJsonObject().get("answer").getAsString();
        assertEquals("41", JsonParser.parseString(answer).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("mindBeans").get(0).getAsJsonObject().get("inputAnswer").getAsString());

        // Hands the parts activity's result to the list as its activity result, after which the
        // card is expected to reload as done.
        shadowOf(list).receiveResult(parts.getIntent(), shadowOf(parts).getResultCode(), shadowOf(parts).getResultIntent());
        waitFor(() -> "已完成".equals(text(card(list, 0), R.id.tv_status)));
    }

    @Test
    public void aRefusedSaveShowsTheServersMessageAndCloses() throws Exception {
        TiAutoFragmentActivity parts = openPart(homeworkList("13800000001", "123456", 2), 0, 0);
        // After reset() the save is refused with the server's message, the parts activity still
        // finishes, and the homework gets no answer key.
        server.reset();
        back(parts);
        back(parts);
        waitForToast("登录已失效，请重新登录");
        assertTrue(parts.isFinishing());
        assertFalse(server.student("13800000001").getAsJsonArray("homework").get(0).getAsJsonObject().has("answer"));
    }
}
