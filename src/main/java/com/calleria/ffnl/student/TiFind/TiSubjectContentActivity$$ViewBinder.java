/*
 * Fills TiSubjectContentActivity's view fields from its layout and hooks its back view to the
 * activity's back method. bind pairs each id with a field. It looks the view up as required, casts
 * it to the field's type and assigns it. unbind sets every one of those fields back to null.
 */
package com.calleria.ffnl.student.TiFind;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

/**
 * The bound on T gives direct access to the activity's package-visible fields and back method.
 */
public class TiSubjectContentActivity$$ViewBinder<T extends TiSubjectContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing from source, findRequiredView fails, and the quoted description names
    // the field in the error.
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.recycle_gv, "field 'recycle_gvs'");
    target.recycle_gvs = finder.castView(view, R.id.recycle_gv, "field 'recycle_gvs'");
    view = finder.findRequiredView(source, R.id.tv_plan, "field 'tvPlan'");
    target.tvPlan = finder.castView(view, R.id.tv_plan, "field 'tvPlan'");
    view = finder.findRequiredView(source, R.id.rl_pdf, "field 'rlPdf'");
    target.rlPdf = finder.castView(view, R.id.rl_pdf, "field 'rlPdf'");
    view = finder.findRequiredView(source, R.id.tv_url, "field 'tvUrl'");
    target.tvUrl = finder.castView(view, R.id.tv_url, "field 'tvUrl'");
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy'");
    target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'");
    view = finder.findRequiredView(source, R.id.tv_down, "field 'tvDown'");
    target.tvDown = finder.castView(view, R.id.tv_down, "field 'tvDown'");
    // The id img_pdf is stored in the field named img, so the field name and id differ here.
    view = finder.findRequiredView(source, R.id.img_pdf, "field 'img'");
    target.img = finder.castView(view, R.id.img_pdf, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_total_data, "field 'tvTotalData'");
    target.tvTotalData = finder.castView(view, R.id.tv_total_data, "field 'tvTotalData'");
    view = finder.findRequiredView(source, R.id.rl_total, "field 'rlTotal'");
    target.rlTotal = finder.castView(view, R.id.rl_total, "field 'rlTotal'");
    // This is the only click handler wired here. The view is looked up but not kept in any field.
    view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap reaches back
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls the ten fields assigned in bind. The back listener stays on its view.
    target.tvTopTitle = null;
    target.recycle_gvs = null;
    target.tvPlan = null;
    target.rlPdf = null;
    target.tvUrl = null;
    target.tvCopy = null;
    target.tvDown = null;
    target.img = null;
    target.tvTotalData = null;
    target.rlTotal = null;
  }
}
