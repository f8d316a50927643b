/*
 * Binds four views of TiTranningFramentAddNum by id: ti_abacus, tv_content_left, ti_input and
 * ll_content, each to the field of matching name. bind looks each view up as required and casts it
 * to the field's type; unbind sets all four fields back to null.
 */
package com.calleria.ffnl.student.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiTranningFramentAddNum$$ViewBinder<T extends TiTranningFramentAddNum> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string names the field in the error raised when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.ti_abacus, "field 'tiAbacusPointView'");
    target.tiAbacusPointView = finder.castView(view, R.id.ti_abacus, "field 'tiAbacusPointView'");
    view = finder.findRequiredView(source, R.id.tv_content_left, "field 'tvContenLeft'");
    target.tvContenLeft = finder.castView(view, R.id.tv_content_left, "field 'tvContenLeft'");
    view = finder.findRequiredView(source, R.id.ti_input, "field 'tiInputView'");
    target.tiInputView = finder.castView(view, R.id.ti_input, "field 'tiInputView'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  @Override public void unbind(T target) {
    target.tiAbacusPointView = null;
    target.tvContenLeft = null;
    target.tiInputView = null;
    target.llContent = null;
  }
}
