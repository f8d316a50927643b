/*
 * Binds tv_title and rl_bg from an item view into the adapter's own fields, and unbind clears
 * them. Because the fields live on the adapter rather than on a holder, each bind overwrites the
 * previous item's references.
 */
package com.calleria.ffnl.student.TiGame;

import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiGame24PointParamAdapter$$ViewBinder<T extends TiGame24PointParamAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
    target.rlBg = finder.castView(view, R.id.rl_bg, "field 'rlBg'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rlBg = null;
  }
}
