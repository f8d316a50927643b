/*
 * Binds MainHomeActivity's views and click handlers: bind fills seven view fields from source and
 * hooks three views to their methods. rl_center serves as both field and click target, while
 * img_setting and rl_info are click targets only. unbind clears the seven fields.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class MainHomeActivity$$ViewBinder<T extends MainHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with an error quoting its description if the layout has no such
    // id, so every one of these views must exist in activity_main.
    view = finder.findRequiredView(source, R.id.tv_student_lever, "field 'tvLever'");
    target.tvLever = finder.castView(view, R.id.tv_student_lever, "field 'tvLever'");
    view = finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tv_student_name, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.iv_avater, "field 'ivAvater'");
    target.ivAvater = finder.castView(view, R.id.iv_avater, "field 'ivAvater'");
    // rl_center is both a field and a click target, so the one looked-up view is cast into
    // rlCenter and also gets the listener.
    view = finder.findRequiredView(source, R.id.rl_center, "field 'rlCenter' and method 'userCenterClick'");
    target.rlCenter = finder.castView(view, R.id.rl_center, "field 'rlCenter'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one tap opens one user-center screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userCenterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.img_mega, "field 'imgMega'");
    target.imgMega = finder.castView(view, R.id.img_mega, "field 'imgMega'");
    view = finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerContent'");
    target.recyclerContent = finder.castView(view, R.id.recycler_content, "field 'recyclerContent'");
    view = finder.findRequiredView(source, R.id.tv_title_tag, "field 'tvTitleTag'");
    target.tvTitleTag = finder.castView(view, R.id.tv_title_tag, "field 'tvTitleTag'");
    // img_setting and rl_info have no fields, only listeners, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.img_setting, "method 'gotoSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSetting();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_info, "method 'gotoInfoList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfoList();
      }
    });
  }

  /**
   * Only the seven fields are nulled; the three listeners set in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.tvLever = null;
    target.tvStudentName = null;
    target.ivAvater = null;
    target.rlCenter = null;
    target.imgMega = null;
    target.recyclerContent = null;
    target.tvTitleTag = null;
  }
}
