/*
 * Connects a UserCenterActivity to its layout. Eight text views are looked up by id and stored in
 * fields. Seven more views only receive debouncing click listeners, each forwarding to one method
 * of the activity. Those listener views are not kept in fields, so unbind clears just the eight
 * text fields.
 */
package com.calleria.ffnl.student.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class UserCenterActivity$$ViewBinder<T extends com.calleria.ffnl.student.activity.UserCenterActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails with the given description if the id is absent from source,
        // so the layout must contain all fifteen views.
        target.tvLever = finder.castView(finder.findRequiredView(source, R.id.tv_student_lever, "field 'tvLever'"), R.id.tv_student_lever, "field 'tvLever'");
        target.tvStudentName = finder.castView(finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'"), R.id.tv_student_name, "field 'tvStudentName'");
        target.tvLessonPeiod = finder.castView(finder.findRequiredView(source, R.id.tv_lesson_peiod, "field 'tvLessonPeiod'"), R.id.tv_lesson_peiod, "field 'tvLessonPeiod'");
        target.tvBirthday = finder.castView(finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'"), R.id.tv_birthday, "field 'tvBirthday'");
        target.tvMobile = finder.castView(finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'"), R.id.tv_mobile, "field 'tvMobile'");
        target.tvSchoolName = finder.castView(finder.findRequiredView(source, R.id.tv_school_name, "field 'tvSchoolName'"), R.id.tv_school_name, "field 'tvSchoolName'");
        target.tvEndTime = finder.castView(finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndTime'"), R.id.tv_endtime, "field 'tvEndTime'");
        target.tvStattime = finder.castView(finder.findRequiredView(source, R.id.tv_startitme, "field 'tvStattime'"), R.id.tv_startitme, "field 'tvStattime'");
        // From here on, each looked-up view is only a click source. The local view is reused for
        // each one in turn.
        view = finder.findRequiredView(source, R.id.rl_progress, "method 'progressClick'");
        // The debouncing listener ignores a further click until it re-enables itself, so a fast
        // double tap fires the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.progressClick();
            }
        });
        // The back view calls back, which finishes the activity.
        view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The messages view calls gotoNoty.
        view = finder.findRequiredView(source, R.id.img_mega, "method 'gotoNoty'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoNoty();
            }
        });
        // The photo view calls gotoInfo, which opens the same screen as gotoNoty but with an
        // extra.
        view = finder.findRequiredView(source, R.id.img_photo, "method 'gotoInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoInfo();
            }
        });
        // The sign view calls gotoSingel.
        view = finder.findRequiredView(source, R.id.img_sign, "method 'gotoSingel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoSingel();
            }
        });
        // The logout view calls loginOut, which clears the saved token.
        view = finder.findRequiredView(source, R.id.img_loginout, "method 'loginOut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginOut();
            }
        });
        // The change view calls changePwd.
        view = finder.findRequiredView(source, R.id.img_change, "method 'changePwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePwd();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the stored fields are nulled. Listeners stay on their views and go with them.
        target.tvLever = null;
        target.tvStudentName = null;
        target.tvLessonPeiod = null;
        target.tvBirthday = null;
        target.tvMobile = null;
        target.tvSchoolName = null;
        target.tvEndTime = null;
        target.tvStattime = null;
    }
}
