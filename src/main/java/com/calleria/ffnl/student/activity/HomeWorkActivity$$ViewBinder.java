/*
 * Wires HomeWorkActivity's recycler and back arrow by id. bind finds both required views, casts
 * them into the fields, and routes back-arrow taps through a debouncing listener to backClick;
 * unbind nulls the two fields. findRequiredView throws if either id is missing from the inflated
 * layout.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class HomeWorkActivity$$ViewBinder<T extends HomeWorkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerContent'");
    target.recyclerContent = finder.castView(view, R.id.recycler_content, "field 'recyclerContent'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'backClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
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
