/*
 * Binds FfFlashItemActivity's recycler, title text and header image to their layout views, and
 * connects the back view's clicks to back(). unbind clears only those three fields.
 */
package com.calleria.ffnl.student.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class FfFlashItemActivity$$ViewBinder<T extends FfFlashItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, so activity_ff_flash_item must contain
    // recycler_content, tv_title, img_animo and tv_back.
    view = finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerContent'");
    target.recyclerContent = finder.castView(view, R.id.recycler_content, "field 'recyclerContent'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.img_animo, "field 'imgAnimo'");
    target.imgAnimo = finder.castView(view, R.id.img_animo, "field 'imgAnimo'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'back'");
    // The debouncing listener ignores a second tap that closely follows the first, so finish() is
    // not triggered twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerContent = null;
    target.tvTopTitle = null;
    target.imgAnimo = null;
  }
}
