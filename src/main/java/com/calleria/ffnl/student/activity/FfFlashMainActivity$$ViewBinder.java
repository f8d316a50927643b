package com.calleria.ffnl.student.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

/**
 * Binds the recycler and back click for FfFlashMainActivity. unbind clears only the recycler field
 * and leaves the listener.
 */
public class FfFlashMainActivity$$ViewBinder<T extends FfFlashMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerContent'");
    target.recyclerContent = finder.castView(view, R.id.recycler_content, "field 'recyclerContent'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerContent = null;
  }
}
