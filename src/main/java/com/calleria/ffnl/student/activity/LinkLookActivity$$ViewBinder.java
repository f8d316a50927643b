/*
 * Binds LinkLookActivity's grid and content container to its fields and wires three clicks. The
 * back image calls back, the info text calls gotoGameInfo and the setting text calls gotoSettin.
 * Every view is looked up as required, so a layout missing any of these ids fails at bind. Unbind
 * clears only the two fields.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class LinkLookActivity$$ViewBinder<T extends LinkLookActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyleview, "field 'recyclerView'"), R.id.recyleview, "field 'recyclerView'");
    target.rlContent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    View view;
    // The click-only views are not stored on the target. The one local view variable is reused for
    // each lookup.
    view = (View) finder.findRequiredView(source, R.id.img_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_info, "method 'gotoGameInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoGameInfo();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_setting, "method 'gotoSettin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoSettin();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.rlContent = null;
  }
}
