/*
 * Looks up the five views of a parameter card and stores them in the TiGameShuParamAdapter fields:
 * title, own time, qualified time, background and the ll_code block. unbind nulls all five fields.
 * Each bind call replaces the fields, so they refer to the card bound most recently.
 */
package com.calleria.ffnl.student.TiGame;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiGameShuParamAdapter$$ViewBinder<T extends TiGameShuParamAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_mytime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_mytime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_qtime, "field 'tvQtime'");
    target.tvQtime = (TextView) finder.castView(view, R.id.tv_qtime, "field 'tvQtime'");
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
    target.rlBg = (RelativeLayout) finder.castView(view, R.id.rl_bg, "field 'rlBg'");
    // The adapter shows or hides this ll_code view for each item.
    view = finder.findRequiredView(source, R.id.ll_code, "field 'llCocde'");
    target.llCocde = (LinearLayout) finder.castView(view, R.id.ll_code, "field 'llCocde'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvTime = null;
    target.tvQtime = null;
    target.rlBg = null;
    target.llCocde = null;
  }
}
