/*
 * Connects TiTrainingFragmentListenernum to its inflated layout: bind looks up each required view
 * by id in the source, casts it into the matching package-visible field of the target, and wires
 * the confirm view's click to confromAbAcusRight; unbind clears the three view fields.
 */
package com.calleria.ffnl.student.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.Myview.TiAbacusPointView;
import com.calleria.ffnl.student.R;

public class TiTrainingFragmentListenernum$$ViewBinder <T extends TiTrainingFragmentListenernum>implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing, so the
    // layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.ti_abacus_right, "field 'tiAbacusPointViewRight'");
    target.tiAbacusPointViewRight = finder.castView(view, R.id.ti_abacus_right, "field 'tiAbacusPointViewRight'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContentLeft'");
    target.tvContentLeft = finder.castView(view, R.id.tv_content, "field 'tvContentLeft'");
    view = finder.findRequiredView(source, R.id.ll_right_abacus, "field 'llRightAbacus'");
    target.llRightAbacus = finder.castView(view, R.id.ll_right_abacus, "field 'llRightAbacus'");
    view = finder.findRequiredView(source, R.id.tv_conform_abacus, "method 'confromAbAcusRight'");
    // Fast repeated clicks are debounced before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confromAbAcusRight();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tiAbacusPointViewRight = null;
    target.tvContentLeft = null;
    target.llRightAbacus = null;
  }
}
