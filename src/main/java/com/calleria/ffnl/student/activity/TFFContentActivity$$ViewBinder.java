/*
 * Connects a TFFContentActivity to its inflated layout. bind looks up seven views by id and stores
 * each in the matching field of the target. It then attaches click handlers to three more views,
 * which call leftClick, rightClick and back. unbind clears those seven fields again. bind has to
 * run before the activity reads any of these fields, because they stay null until then.
 */
package com.calleria.ffnl.student.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class TFFContentActivity$$ViewBinder<T extends TFFContentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is not found in source, and the quoted text names the
   * field or method in that error; castView then casts the found view to the field's declared
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.tv_content_sc, "field 'tvContetsc'");
    target.tvContetsc = finder.castView(view, R.id.tv_content_sc, "field 'tvContetsc'");
    view = finder.findRequiredView(source, R.id.ll_subject_content, "field 'llSubjcetContentl'");
    target.llSubjcetContentl = finder.castView(view, R.id.ll_subject_content, "field 'llSubjcetContentl'");
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
    view = finder.findRequiredView(source, R.id.ti_input, "field 'tiInputView'");
    target.tiInputView = finder.castView(view, R.id.ti_input, "field 'tiInputView'");
    view = finder.findRequiredView(source, R.id.rl_finish, "field 'rlfinish'");
    target.rlfinish = finder.castView(view, R.id.rl_finish, "field 'rlfinish'");
    view = finder.findRequiredView(source, R.id.tv_finish_content, "field 'tvFinishContent'");
    target.tvFinishContent = finder.castView(view, R.id.tv_finish_content, "field 'tvFinishContent'");
    view = finder.findRequiredView(source, R.id.tv_left, "method 'leftClick'");
    // DebouncingOnClickListener ignores repeated clicks that arrive before the first one has been
    // processed, so a quick double tap on tv_left calls leftClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'rightClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rightClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_backs, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Only the seven view fields are set to null here; the three click listeners set in bind stay
   * attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvTopTitle = null;
    target.tvContetsc = null;
    target.llSubjcetContentl = null;
    target.tvIndex = null;
    target.tiInputView = null;
    target.rlfinish = null;
    target.tvFinishContent = null;
  }
}
