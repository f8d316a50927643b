/*
 * Butter Knife binder for CoursePramsAdapter: bind finds the R.id.params view inside the source
 * view, fails if it is absent, and casts it into the target's params field; unbind clears that
 * field.
 */
package com.calleria.ffnl.student.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.Myview.ParamsView;
import com.calleria.ffnl.student.R;

public class CoursePramsAdapter$$ViewBinder<T extends CoursePramsAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.params, "field 'params'");
    target.params = (ParamsView) finder.castView(view, R.id.params, "field 'params'");
  }

  @Override public void unbind(T target) {
    target.params = null;
  }
}
