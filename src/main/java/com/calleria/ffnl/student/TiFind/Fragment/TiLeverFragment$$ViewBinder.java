/*
 * Butter Knife binder for TiLeverFragment: bind finds the two RecyclerViews by id inside source
 * and stores them in the fragment's fields, using the quoted field name in the error if a required
 * view is missing.
 */
package com.calleria.ffnl.student.TiFind.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiLeverFragment$$ViewBinder<T extends TiLeverFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_gvs, "field 'recycle_gvs'");
    target.recycle_gvs = (RecyclerView) finder.castView(view, R.id.recycle_gvs, "field 'recycle_gvs'");
    view = finder.findRequiredView(source, R.id.recycle_gvs_child, "field 'recycle_gvs_child'");
    target.recycle_gvs_child = (RecyclerView) finder.castView(view, R.id.recycle_gvs_child, "field 'recycle_gvs_child'");
  }

  /**
   * Clears both fields so the fragment no longer holds the old views.
   */
  @Override public void unbind(T target) {
    target.recycle_gvs = null;
    target.recycle_gvs_child = null;
  }
}
