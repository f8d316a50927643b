/*
 * Connects TiTrainingFramentLookAbacus to its layout: bind finds the required abacus and input
 * views by id and casts them into the target's fields, failing with the quoted field name when an
 * id is missing; unbind sets both fields back to null.
 */
package com.calleria.ffnl.student.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.Myview.TiAbacusPointView;
import com.calleria.ffnl.student.Myview.TiInputView;
import com.calleria.ffnl.student.R;

public class TiTrainingFramentLookAbacus$$ViewBinder <T extends TiTrainingFramentLookAbacus>implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ti_abacus, "field 'tiAbacusPointView'");
    target.tiAbacusPointView = finder.castView(view, R.id.ti_abacus, "field 'tiAbacusPointView'");
    view = finder.findRequiredView(source, R.id.ti_input, "field 'tiInputView'");
    target.tiInputView = finder.castView(view, R.id.ti_input, "field 'tiInputView'");
  }

  @Override
  public void unbind(T target) {
    target.tiAbacusPointView = null;
    target.tiInputView = null;
  }
}
