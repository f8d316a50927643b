/*
 * Binds LoginActivity's views and click handlers: bind looks up each required view in source,
 * casts it into the matching target field, and hooks tv_userinfo and login_btn to showUserINfo and
 * loginBtnClick. unbind clears the six view fields afterwards.
 */
package com.calleria.ffnl.student.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description if the layout lacks the id, so
    // a renamed or removed view fails here at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUser'");
    target.etUser = finder.castView(view, R.id.et_username, "field 'etUser'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.radio_remberme, "field 'radioRemberme'");
    target.radioRemberme = finder.castView(view, R.id.radio_remberme, "field 'radioRemberme'");
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget'");
    target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
    // tv_userinfo is both a field and a click target, so the one lookup serves both uses and its
    // description names both.
    view = finder.findRequiredView(source, R.id.tv_userinfo, "field 'tvUserInfo' and method 'showUserINfo'");
    target.tvUserInfo = finder.castView(view, R.id.tv_userinfo, "field 'tvUserInfo'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so one tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUserINfo();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vision, "field 'tvVision'");
    target.tvVision = finder.castView(view, R.id.tv_vision, "field 'tvVision'");
    // login_btn is bound only to a method, so no field is set and unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.login_btn, "method 'loginBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginBtnClick();
      }
    });
  }

  /**
   * Only fields are nulled here, so the activity stops holding views; click listeners set in bind
   * stay on their views.
   */
  @Override public void unbind(T target) {
    target.etUser = null;
    target.etPwd = null;
    target.radioRemberme = null;
    target.tvForget = null;
    target.tvUserInfo = null;
    target.tvVision = null;
  }
}
