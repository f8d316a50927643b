/*
 * Connects the fragment's recycleGv field to the view with id recycle_gvs on bind and sets it back
 * to null on unbind, so the field is only usable between these calls.
 */
package com.calleria.ffnl.student.TiFind.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiAddAutoFragment$$ViewBinder<T extends TiAddAutoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_gvs, "field 'recycleGv'");
    target.recycleGv = finder.castView(view, R.id.recycle_gvs, "field 'recycleGv'");
  }

  @Override public void unbind(T target) {
    target.recycleGv = null;
  }
}
