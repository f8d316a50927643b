/*
 * Wires the views of TiLeverTrainActivity to its fields and connects four clickable views to its
 * handler methods. bind looks up each view by id in source through the ButterKnife finder, which
 * fails when a required view is absent. It then casts each view to the field's type and stores it
 * on target. Click listeners are DebouncingOnClickListener instances, so rapid repeat taps are
 * dropped before they reach rlChoseClick, gotoAnswer, finishClick or backClick. unbind clears the
 * stored fields but leaves the listeners on the views.
 */
package com.calleria.ffnl.student.TiFind;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class TiLeverTrainActivity$$ViewBinder<T extends com.calleria.ffnl.student.TiFind.TiLeverTrainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each result is cast and assigned before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_chose, "field 'tvChose'");
    target.tvChose = finder.castView(view, R.id.tv_chose, "field 'tvChose'");
    view = finder.findRequiredView(source, R.id.img_arrow, "field 'imgChose'");
    target.imgChose = finder.castView(view, R.id.img_arrow, "field 'imgChose'");
    // The description names both the field and the handler, so an error for a missing rl_chose
    // reports both uses.
    view = finder.findRequiredView(source, R.id.rl_chose, "field 'rlChoseList' and method 'rlChoseClick'");
    target.rlChoseList = finder.castView(view, R.id.rl_chose, "field 'rlChoseList'");
    // The listener calls back into target, which is why target is declared final for the anonymous
    // class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlChoseClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chose_content, "field 'tvChoseContent'");
    target.tvChoseContent = finder.castView(view, R.id.tv_chose_content, "field 'tvChoseContent'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.recycle_gvs, "field 'recycle_gvs'");
    target.recycle_gvs = finder.castView(view, R.id.recycle_gvs, "field 'recycle_gvs'");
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
    // inBottom is typed as a plain View, so the found view is stored without a castView step.
    view = finder.findRequiredView(source, R.id.in_bootom, "field 'inBottom'");
    target.inBottom = view;
    // tv_answer serves as both a field and a click source, the same pattern as rl_chose and
    // tv_finish.
    view = finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'gotoAnswer'");
    target.tvAnswer = finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'finishClick'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishClick();
      }
    });
    // rl_back only gets a listener and has no field, so unbind has no matching assignment for it.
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
    // Setting every bound field to null drops the activity's references to its views; it clears
    // the same fields bind filled, in the same order.
    target.tvChose = null;
    target.imgChose = null;
    target.rlChoseList = null;
    target.tvChoseContent = null;
    target.tvTopTitle = null;
    target.recycle_gvs = null;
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
    target.inBottom = null;
    target.tvAnswer = null;
    target.tvFinish = null;
  }
}
