/*
 * Binds FlashMindHomeActivity's recycler and title fields to their views by id and nulls both in
 * unbind. Unlike the Find and Game binders, it attaches no click listeners, so no back or settings
 * handler is wired for this screen.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class FlashMindHomeActivity$$ViewBinder<T extends FlashMindHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerContent'");
    target.recyclerContent = finder.castView(view, R.id.recycler_content, "field 'recyclerContent'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
  }

  @Override public void unbind(T target) {
    target.recyclerContent = null;
    target.tvTopTitle = null;
  }
}
