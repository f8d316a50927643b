/*
 * Wires GameHomeActivity's views and handlers. bind finds each required id in source, casts it
 * into the recycler, title and back-arrow fields, and attaches debouncing listeners that call
 * backClick and gotoSetting. A debouncing listener drops further clicks until its posted re-enable
 * has run, so a quick double tap is handled once. unbind nulls the three fields.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class GameHomeActivity$$ViewBinder<T extends GameHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerContent'");
    target.recyclerContent = finder.castView(view, R.id.recycler_content, "field 'recyclerContent'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'backClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClick();
      }
    });
    // img_setting is required by id but kept in no field, so unbind leaves nothing to clear for
    // it.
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
