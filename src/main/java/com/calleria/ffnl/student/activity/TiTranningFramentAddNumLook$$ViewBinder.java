/*
 * Binds tv_content_left, ti_input and ll_content of TiTranningFramentAddNumLook to tvContenLeft,
 * tiInputView and llContent. bind finds each view as required and casts it, and unbind nulls all
 * three.
 */
package com.calleria.ffnl.student.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiTranningFramentAddNumLook$$ViewBinder<T extends TiTranningFramentAddNumLook> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content_left, "field 'tvContenLeft'");
    target.tvContenLeft = finder.castView(view, R.id.tv_content_left, "field 'tvContenLeft'");
    view = finder.findRequiredView(source, R.id.ti_input, "field 'tiInputView'");
    target.tiInputView = finder.castView(view, R.id.ti_input, "field 'tiInputView'");
    // llContent is declared as a RelativeLayout in the fragment, so the view under this id is cast
    // to that type.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  @Override public void unbind(T target) {
    target.tvContenLeft = null;
    target.tiInputView = null;
    target.llContent = null;
  }
}
