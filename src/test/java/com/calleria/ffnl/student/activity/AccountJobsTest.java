/*
 * Drives the account screens end to end under Robolectric against the server that
 * TestHost.server() provides before each test. Each test types credentials into LoginActivity,
 * presses the login button and waits for the reply. It then follows the started activity through
 * shadowOf to check what the next screen shows. Login state is read from the MyApp singleton's
 * token and student bean, which is how the tests tell a logged-in app from a logged-out one.
 * home() is also used by HomeworkJobsTest to reach a logged-in home screen.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.calleria.ffnl.student.TestHost.click;
import static com.calleria.ffnl.student.TestHost.opened;
import static com.calleria.ffnl.student.TestHost.text;
import static com.calleria.ffnl.student.TestHost.waitFor;
import static com.calleria.ffnl.student.TestHost.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, home, user centre, password, notices, attendance and log out against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Before
    public void seed() throws Exception {
        // Runs before every test; this class reaches the server only through the app, so the
        // returned instance is not kept.
        TestHost.server();
    }

    private static LoginActivity typeLogin(String mobile, String password) {
        // setup() takes the activity through create, start and resume, so the fields exist and a
        // stored token has already been acted on.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Only fills the fields without pressing login, so callers can tick options or test
        // refusals before clicking.
        login.etUser.setText(mobile);
        login.etPwd.setText(password);
        return login;
    }

    /** Logs in through the login screen and opens the home screen it starts. */
    static MainHomeActivity home(String mobile, String password) {
        LoginActivity login = typeLogin(mobile, password);
        click(login, R.id.login_btn);
        // A successful login finishes the login screen, so waiting on isFinishing marks the end of
        // the network round trip before the started intent is read.
        waitFor(login::isFinishing);
        MainHomeActivity home = opened(login, MainHomeActivity.class);
        // The student bean is loaded after the home screen opens; waiting for it gives callers a
        // home screen whose data is in place.
        waitFor(() -> MyApp.getInstance().getStudentBean() != null);
        return home;
    }

    @Test
    public void logInShowsTheStudentOnTheHomeScreenAndRemembersTheFields() {
        LoginActivity login = typeLogin("13800000001", "123456");
        // Ticking remember-me is what makes the second LoginActivity below refill the mobile and
        // password fields.
        login.radioRemberme.setChecked(true);
        click(login, R.id.login_btn);
        waitFor(login::isFinishing);
        MainHomeActivity home = opened(login, MainHomeActivity.class);
        // The name is waited for rather than asserted at once, because the student's details
        // arrive after the home screen starts.
        waitFor(() -> text(home, R.id.tv_student_name).equals("王小明"));
        assertEquals("珠心算-三级", text(home, R.id.tv_student_lever));
        assertEquals("欢迎王小明同学", text(home, R.id.tv_title_tag));
        // Five entries are expected in the home grid; HomeworkJobsTest opens the first of them to
        // reach the homework list.
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.recycler_content)).getAdapter().getItemCount());

        // Next time the stored token goes straight to the home screen, with the fields refilled.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a stored token, LoginActivity forwards to MainHomeActivity and finishes during
        // setup, without any click.
        assertTrue(again.isFinishing());
        assertEquals(MainHomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13800000001", again.etUser.getText().toString());
        assertEquals("123456", again.etPwd.getText().toString());
    }

    @Test
    public void logInRefusals() {
        LoginActivity wrong = typeLogin("13800000001", "000000");
        click(wrong, R.id.login_btn);
        // A wrong password for a known mobile comes back as the server's refusal toast, and no
        // token is stored.
        waitForToast("账号或密码错误");
        assertEquals("", MyApp.getInstance().getToken());

        // An empty mobile is refused before any request, so the toast is read at once with no wait
        // and no activity is started.
        LoginActivity empty = typeLogin("", "123456");
        click(empty, R.id.login_btn);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void aTokenTheServerRefusesSendsTheStudentBackToLogin() {
        // A token the server does not know makes the home screen's first request fail.
        MyApp.getInstance().saveUserToken("no-such-token", "1");
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // After the refusal the home screen finishes, starts LoginActivity and clears the saved
        // token.
        waitFor(home::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", MyApp.getInstance().getToken());
    }

    @Test
    public void userCenterShowsTheStudentAndLogsOut() {
        // The second account is used so the checks show the user centre reads the logged-in
        // student, not fixed text.
        MainHomeActivity home = home("13800000002", "654321");
        click(home, R.id.rl_center);
        UserCenterActivity center = opened(home, UserCenterActivity.class);
        assertEquals("李小红", text(center, R.id.tv_student_name));
        assertEquals("珠心算-五级", text(center, R.id.tv_student_lever));
        assertEquals("13800000002", text(center, R.id.tv_mobile));
        // Only the suffix is checked, since the date before it comes from the server data.
        assertTrue(text(center, R.id.tv_endtime).endsWith("到期"));

        click(center, R.id.img_loginout);
        // Logging out clears the token within the click, so no wait is needed before this check.
        assertEquals("", MyApp.getInstance().getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePasswordChecksThenTheNewOneLogsIn() {
        MainHomeActivity home = home("13800000001", "123456");
        // Built directly rather than opened from home; it works with the token that home() stored.
        EditPwdActivity edit = Robolectric.buildActivity(EditPwdActivity.class).setup().get();
        edit.etPwd.setText("123456");
        edit.etPwdNew.setText("abc123");
        edit.etPwdAgain.setText("abc124");
        click(edit, R.id.tv_commit);
        // Mismatched new and repeat entries are refused locally, so the toast is read without
        // waiting.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        edit.etPwd.setText("999999");
        edit.etPwdAgain.setText("abc123");
        click(edit, R.id.tv_commit);
        // With the repeat now matching, the wrong old password reaches the server and comes back
        // refused.
        waitForToast("原密码错误");

        edit.etPwd.setText("123456");
        click(edit, R.id.tv_commit);
        // From here the account's password on the server is the new one for the rest of the test.
        waitForToast("修改成功");

        // Clearing the token stops the next LoginActivity from forwarding straight to home, so the
        // form can be tried.
        MyApp.getInstance().saveUserToken("", "");
        LoginActivity old = typeLogin("13800000001", "123456");
        click(old, R.id.login_btn);
        waitForToast("账号或密码错误");
        // home() returns only once the new password has logged in and the student bean is loaded.
        home("13800000001", "abc123");
    }

    @Test
    public void noticesCommentsAndAttendanceList() {
        MainHomeActivity home = home("13800000001", "123456");
        click(home, R.id.rl_info);
        TiInfoActivity notices = opened(home, TiInfoActivity.class);
        RecyclerView left = notices.findViewById(R.id.recycle_gv_left);
        // Two notices are expected; the web view holds the body of the one shown, loaded through
        // loadDataWithBaseURL.
        waitFor(() -> left.getAdapter().getItemCount() == 2);
        WebView page = notices.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("寒假从1月20日开始"));

        click(home, R.id.rl_center);
        UserCenterActivity center = opened(home, UserCenterActivity.class);
        // The photo in the user centre opens TiInfoActivity again, this time listing comments by
        // month.
        click(center, R.id.img_photo);
        TiInfoActivity comments = opened(center, TiInfoActivity.class);
        RecyclerView months = comments.findViewById(R.id.recycle_gv_left);
        waitFor(() -> months.getAdapter().getItemCount() == 2);
        WebView comment = comments.findViewById(R.id.webview);
        assertTrue(shadowOf(comment).getLastLoadDataWithBaseURL().data.contains("本月进步很大"));

        click(center, R.id.img_sign);
        TiSingleListActivity signs = opened(center, TiSingleListActivity.class);
        RecyclerView rows = signs.findViewById(R.id.recycle_gv_left);
        // The attendance list expects ten rows for this account.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
    }
}
