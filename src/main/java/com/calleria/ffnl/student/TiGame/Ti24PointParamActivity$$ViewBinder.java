/*
 * Binds the parameter screen's grid and its container to fields, and routes taps on img_back and
 * tv_info to Back and gotoGameInfo through debouncing listeners. unbind clears only the two field
 * references, since the two click-only views have no fields.
 */
package com.calleria.ffnl.student.TiGame;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class Ti24PointParamActivity$$ViewBinder<T extends Ti24PointParamActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_params, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycle_params, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContentParams'");
    target.rlContentParams = finder.castView(view, R.id.rl_content, "field 'rlContentParams'");
    // Click-only binding: the view is not stored and only gets a listener that calls Back.
    view = finder.findRequiredView(source, R.id.img_back, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info, "method 'gotoGameInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoGameInfo();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.rlContentParams = null;
  }
}
