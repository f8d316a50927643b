/*
 * Connects RoleChoseSecondDialog's layout to its fields and click handler. bind looks up the two
 * RecyclerViews by id, stores them in the dialog, and hooks the OK view to okClick; unbind clears
 * the two view fields again.
 */
package com.calleria.ffnl.student.TiFind;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class RoleChoseSecondDialog$$ViewBinder<T extends com.calleria.ffnl.student.TiFind.RoleChoseSecondDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings go into the error ButterKnife raises when a required view is missing
   * from the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_gvs, "field 'recycle_gvs'");
    target.recycle_gvs = finder.castView(view, R.id.recycle_gvs, "field 'recycle_gvs'");
    view = finder.findRequiredView(source, R.id.recycle_child, "field 'recyclerViewChild'");
    target.recyclerViewChild = finder.castView(view, R.id.recycle_child, "field 'recyclerViewChild'");
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'okClick'");
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap runs okClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.okClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.recycle_gvs = null;
    target.recyclerViewChild = null;
  }
}
