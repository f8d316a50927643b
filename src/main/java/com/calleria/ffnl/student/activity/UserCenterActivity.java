/*
 * Shows the logged-in student's profile and routes to related screens. init builds the progress
 * dialog and fills the text views from the student bean held by MyApp. Each click handler plays
 * the button sound before acting. Most handlers start another activity. Logging out clears the
 * saved token and returns to LoginActivity with this screen finished.
 */
package com.calleria.ffnl.student.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Dialog.StudyPrgressDialog;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiStudentBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseActivity;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;

public class UserCenterActivity extends TiBaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_usercenter;
    }

    @Bind(R.id.tv_student_lever)
    TextView tvLever;
    @Bind(R.id.tv_student_name)
    TextView tvStudentName;
    @Bind(R.id.tv_lesson_peiod)
    TextView tvLessonPeiod;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_school_name)
    TextView tvSchoolName;
    @Bind(R.id.tv_endtime)
    TextView tvEndTime;
    @Bind(R.id.tv_startitme)
    TextView tvStattime;

    @OnClick(R.id.rl_progress)
    public void progressClick() {
        // Showing only when hidden keeps repeated taps from calling show again on a visible
        // dialog.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @OnClick(R.id.img_back)
    public void back() {
        playBtnClickSound();
        finish();
    }

    @OnClick(R.id.img_mega)
    public void gotoNoty() {
        playBtnClickSound();
        // Opens TiInfoActivity with no type extra, unlike gotoInfo, which passes type 2.
        startActivity(new Intent(UserCenterActivity.this, TiInfoActivity.class));
    }

    @OnClick(R.id.img_photo)
    public void gotoInfo() {
        playBtnClickSound();
        Intent intent = new Intent(UserCenterActivity.this, TiInfoActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    @OnClick(R.id.img_sign)
    public void gotoSingel() {
        playBtnClickSound();
        Intent intent = new Intent(UserCenterActivity.this, TiSingleListActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    @OnClick(R.id.img_loginout)
    public void loginOut() {
        playBtnClickSound();
        gotoLogin(2);
    }

    @OnClick(R.id.img_change)
    public void changePwd() {
        playBtnClickSound();
        startActivity(new Intent(UserCenterActivity.this, EditPwdActivity.class));
    }

    /**
     * The stored token is overwritten with empty strings before any navigation. With type 2,
     * CLEAR_TOP plus finish removes this screen so back does not return to it.
     */
    public void gotoLogin(int type) {
        Intent intent = new Intent(UserCenterActivity.this, LoginActivity.class);
        intent.putExtra("type", type);
        MyApp.getInstance().saveUserToken("", "");
        if (type == 2) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            startActivityForResult(intent, type);
        }

    }

    /**
     * Created in init, so progressClick assumes init has already run.
     */
    private StudyPrgressDialog mDialog;

    @Override
    public void init() {
        super.init();
        mDialog = new StudyPrgressDialog(UserCenterActivity.this, getDisplay());
        setUserData();
    }

    public void setUserData() {
        TiStudentBean studentBean = MyApp.getInstance().getStudentBean();
        // With no student data, every view keeps its layout default.
        if (studentBean.student == null) {
            return;
        }
        tvStudentName.setText(studentBean.student.student_name);
        // The level reads series then grade joined by a dash. For example, series "A" and grade 3
        // give "A-3".
        tvLever.setText(studentBean.student.series_name + "-" + studentBean.student.student_grade);
        tvBirthday.setText(TiNumberUtils.formatTime(studentBean.student.birthday));
        // The formatted expiry gets the suffix "到期".
        tvEndTime.setText(TiNumberUtils.formatTime(studentBean.student.expire_time) + "到期");
        tvMobile.setText(studentBean.student.student_contact);
        tvStattime.setText(TiNumberUtils.formatTime(studentBean.student.admission_time));
    }
}
