/*
 * Binds SettingActivity's title and version text fields and hooks img_back and tv_userinfo to back
 * and clickUserInof. Here tv_userinfo is a click target only, while LoginActivity also keeps it as
 * a field.
 */
package com.calleria.ffnl.student.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with an error quoting this description.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap calls back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_userinfo, "method 'clickUserInof'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserInof();
      }
    });
  }

  /**
   * Only the two fields are cleared; both listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvVersion = null;
  }
}
