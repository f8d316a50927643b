/*
 * Attaches TiLookMindParamActivity's title, finish button and grid to its fields, and routes taps
 * on the finish button to commit and taps on img_back to back. Each lookup fails when its id is
 * absent, and the listeners drop rapid repeat taps. unbind clears the three fields; img_back has
 * no field, so nothing is cleared for it.
 */
package com.calleria.ffnl.student.TiFind;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class TiLookMindParamActivity$$ViewBinder<T extends com.calleria.ffnl.student.TiFind.TiLookMindParamActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'commit'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    // The field recycle_gvs is filled from the id recycle_gv.
    view = finder.findRequiredView(source, R.id.recycle_gv, "field 'recycle_gvs'");
    target.recycle_gvs = finder.castView(view, R.id.recycle_gv, "field 'recycle_gvs'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTopTitle = null;
    target.tvFinish = null;
    target.recycle_gvs = null;
  }
}
