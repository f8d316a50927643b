/*
 * Looks up a content cell's number text and background container and stores them in the
 * TiGameShuContentAdapter fields; unbind nulls both. Because the adapter itself is the target,
 * each bind overwrites the fields with the views of the cell being bound.
 */
package com.calleria.ffnl.student.TiGame;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiGameShuContentAdapter$$ViewBinder<T extends TiGameShuContentAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_num, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
    target.rlBg = (RelativeLayout) finder.castView(view, R.id.rl_bg, "field 'rlBg'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rlBg = null;
  }
}
