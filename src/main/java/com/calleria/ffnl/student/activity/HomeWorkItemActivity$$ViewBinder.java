/*
 * Binds a HomeWorkItemActivity's list and back image to its fields and wires the back image's
 * click to backClick. Each view is looked up as required, so a layout missing either id, or
 * holding the wrong view type, fails when bind runs. Unbind clears both fields.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class HomeWorkItemActivity$$ViewBinder<T extends HomeWorkItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerContent = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerContent'"), R.id.recycler_content, "field 'recyclerContent'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'backClick'");
    target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not call backClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerContent = null;
    target.imgBack = null;
  }
}
