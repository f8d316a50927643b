/*
 * Binds two views of TiTrainingFramentMind by id: tv_content_left to tvContent and ti_input to
 * tiInputView. Each view is looked up as required, cast to the field's type, and cleared again on
 * unbind.
 */
package com.calleria.ffnl.student.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiTrainingFramentMind$$ViewBinder<T extends TiTrainingFramentMind> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content_left, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content_left, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ti_input, "field 'tiInputView'");
    target.tiInputView = finder.castView(view, R.id.ti_input, "field 'tiInputView'");
  }

  /**
   * Nulls both fields so the fragment keeps no view references after unbind.
   */
  @Override public void unbind(T target) {
    target.tvContent = null;
    target.tiInputView = null;
  }
}
