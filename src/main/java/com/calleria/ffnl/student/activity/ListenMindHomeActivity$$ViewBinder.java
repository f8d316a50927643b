/*
 * Binds ListenMindHomeActivity's recycler_content view to its recyclerContent field and clears the
 * field on unbind. Binding fails if the layout lacks that id or the view is not a RecyclerView.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class ListenMindHomeActivity$$ViewBinder<T extends ListenMindHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerContent = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerContent'"), R.id.recycler_content, "field 'recyclerContent'");
  }

  @Override public void unbind(T target) {
    target.recyclerContent = null;
  }
}
