/*
 * Wires FindHomeActivity's annotated views and click handlers to an inflated layout. bind looks up
 * each required id in source, casts it into the matching field of target, and attaches debouncing
 * click listeners that call the activity's back and gotoSetting methods. unbind clears the three
 * fields again.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class FindHomeActivity$$ViewBinder<T extends FindHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent from source, so the layout must contain all
    // four ids looked up here.
    view = finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerContent'");
    target.recyclerContent = finder.castView(view, R.id.recycler_content, "field 'recyclerContent'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'back'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    // img_setting gets a listener but no field, so unbind has nothing to null for it.
    view = finder.findRequiredView(source, R.id.img_setting, "method 'gotoSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoSetting();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerContent = null;
    target.tvTopTitle = null;
    target.imgBack = null;
  }
}
