/*
 * Fills TiParamActivity's view fields from its layout and attaches two click handlers. bind looks
 * up each required view by id, casts it to the field's type and assigns it to the target. It then
 * hooks the back and finish views to the activity's back and commit methods. unbind clears the
 * same fields again.
 */
package com.calleria.ffnl.student.TiFind;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

/**
 * T is bounded by TiParamActivity so that its package-visible fields and methods can be reached
 * directly.
 */
public class TiParamActivity$$ViewBinder<T extends TiParamActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that failure message. castView then converts the view to the declared field type.
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.recycle_gv, "field 'recycle_gvs'");
    target.recycle_gvs = finder.castView(view, R.id.recycle_gv, "field 'recycle_gvs'");
    view = finder.findRequiredView(source, R.id.rl_bg01, "field 'rlBg01'");
    target.rlBg01 = finder.castView(view, R.id.rl_bg01, "field 'rlBg01'");
    view = finder.findRequiredView(source, R.id.rl_bg02, "field 'rlBg02'");
    target.rlBg02 = finder.castView(view, R.id.rl_bg02, "field 'rlBg02'");
    view = finder.findRequiredView(source, R.id.rl_bg03, "field 'rlBg03'");
    target.rlBg03 = finder.castView(view, R.id.rl_bg03, "field 'rlBg03'");
    view = finder.findRequiredView(source, R.id.tv_name01, "field 'tvName01'");
    target.tvName01 = finder.castView(view, R.id.tv_name01, "field 'tvName01'");
    view = finder.findRequiredView(source, R.id.tv_name02, "field 'tvName02'");
    target.tvName02 = finder.castView(view, R.id.tv_name02, "field 'tvName02'");
    view = finder.findRequiredView(source, R.id.tv_name03, "field 'tvName03'");
    target.tvName03 = finder.castView(view, R.id.tv_name03, "field 'tvName03'");
    // The local view is reused for each lookup. This view only gets a click listener and is not
    // stored in a field.
    view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap calls back only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The finish view is wired the same way, but to commit.
    view = finder.findRequiredView(source, R.id.tv_finish, "method 'commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here, so the click listeners set in bind stay attached to their
    // views.
    target.tvTopTitle = null;
    target.recycle_gvs = null;
    target.rlBg01 = null;
    target.rlBg02 = null;
    target.rlBg03 = null;
    target.tvName01 = null;
    target.tvName02 = null;
    target.tvName03 = null;
  }
}
