/*
 * Binds TiSingleListActivity's views. bind looks up the required list view and assigns it to
 * recyclerViewLeft, then attaches a debounced click listener to the back image that calls back();
 * unbind clears only the field reference.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class TiSingleListActivity$$ViewBinder<T extends TiSingleListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView makes ButterKnife throw if the layout lacks the id, so the activity never
   * receives a null list view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_gv_left, "field 'recyclerViewLeft'");
    target.recyclerViewLeft = finder.castView(view, R.id.recycle_gv_left, "field 'recyclerViewLeft'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerViewLeft = null;
  }
}
