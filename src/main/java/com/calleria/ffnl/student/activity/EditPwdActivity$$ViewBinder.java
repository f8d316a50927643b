/*
 * Binds EditPwdActivity's three password fields and connects its back and commit buttons to back()
 * and commitPwdHttp(). bind must run before the activity reads those fields. unbind nulls the
 * fields again.
 */
package com.calleria.ffnl.student.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class EditPwdActivity$$ViewBinder<T extends EditPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the layout lacks this id, so the activity's layout must
    // contain all five ids used here.
    view = finder.findRequiredView(source, R.id.et_old_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_old_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etPwdNew'");
    target.etPwdNew = finder.castView(view, R.id.et_new_pwd, "field 'etPwdNew'");
    view = finder.findRequiredView(source, R.id.et_new_pwd_again, "field 'etPwdAgain'");
    target.etPwdAgain = finder.castView(view, R.id.et_new_pwd_again, "field 'etPwdAgain'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
    // DebouncingOnClickListener drops clicks that arrive right after another, so a quick double
    // tap triggers back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'commitPwdHttp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.commitPwdHttp();
      }
    });
  }

  /**
   * Only the three fields are cleared, and the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.etPwd = null;
    target.etPwdNew = null;
    target.etPwdAgain = null;
  }
}
