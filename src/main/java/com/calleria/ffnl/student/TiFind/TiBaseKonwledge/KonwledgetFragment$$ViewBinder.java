/*
 * Looks up the fragment's views by id, stores them in its fields and attaches click handlers, then
 * clears those fields in unbind. bind must run before the fragment reads any of the fields.
 * findRequiredView uses the quoted description in its error when an id is missing. tv_finish gets
 * both a field and a handler that calls finishClick. rl_back only gets a handler that calls
 * backClick, so unbind has no field of its own to clear for it.
 */
package com.calleria.ffnl.student.TiFind.TiBaseKonwledge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class KonwledgetFragment$$ViewBinder<T extends com.calleria.ffnl.student.TiFind.TiBaseKonwledge.KonwledgetFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view variable is reused: each pair of lines first finds the view, then casts it to
    // the type of the target field.
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_bg01, "field 'rlBg01'");
    target.rlBg01 = finder.castView(view, R.id.rl_bg01, "field 'rlBg01'");
    view = finder.findRequiredView(source, R.id.rl_bg02, "field 'rlBg02'");
    target.rlBg02 = finder.castView(view, R.id.rl_bg02, "field 'rlBg02'");
    view = finder.findRequiredView(source, R.id.rl_bg03, "field 'rlBg03'");
    target.rlBg03 = finder.castView(view, R.id.rl_bg03, "field 'rlBg03'");
    view = finder.findRequiredView(source, R.id.rl_bg04, "field 'rlBg04'");
    target.rlBg04 = finder.castView(view, R.id.rl_bg04, "field 'rlBg04'");
    view = finder.findRequiredView(source, R.id.rl_bg05, "field 'rlBg05'");
    target.rlBg05 = finder.castView(view, R.id.rl_bg05, "field 'rlBg05'");
    view = finder.findRequiredView(source, R.id.tv_name01, "field 'tvName01'");
    target.tvName01 = finder.castView(view, R.id.tv_name01, "field 'tvName01'");
    view = finder.findRequiredView(source, R.id.tv_name02, "field 'tvName02'");
    target.tvName02 = finder.castView(view, R.id.tv_name02, "field 'tvName02'");
    view = finder.findRequiredView(source, R.id.tv_name03, "field 'tvName03'");
    target.tvName03 = finder.castView(view, R.id.tv_name03, "field 'tvName03'");
    view = finder.findRequiredView(source, R.id.tv_name04, "field 'tvName04'");
    target.tvName04 = finder.castView(view, R.id.tv_name04, "field 'tvName04'");
    view = finder.findRequiredView(source, R.id.tv_name05, "field 'tvName05'");
    target.tvName05 = finder.castView(view, R.id.tv_name05, "field 'tvName05'");
    view = finder.findRequiredView(source, R.id.tv_back_strs, "field 'tvback'");
    target.tvback = finder.castView(view, R.id.tv_back_strs, "field 'tvback'");
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'finishClick'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    // DebouncingOnClickListener forwards clicks to doClick and drops rapid repeat clicks, so
    // finishClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishClick();
      }
    });
    // Only a click handler is attached here, so no field is assigned and unbind leaves nothing for
    // this view.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'backClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls all 13 fields that bind assigned, but the click listeners set in bind stay on the
    // views.
    target.mRecyclerView = null;
    target.rlBg01 = null;
    target.rlBg02 = null;
    target.rlBg03 = null;
    target.rlBg04 = null;
    target.rlBg05 = null;
    target.tvName01 = null;
    target.tvName02 = null;
    target.tvName03 = null;
    target.tvName04 = null;
    target.tvName05 = null;
    target.tvback = null;
    target.tvFinish = null;
  }
}
