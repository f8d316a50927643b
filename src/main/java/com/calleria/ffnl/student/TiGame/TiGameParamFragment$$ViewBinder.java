/*
 * Connects a TiGameParamFragment to its inflated layout. bind finds each required view by id and
 * casts it into the fragment's matching field. It also attaches click listeners that forward taps
 * on the back and info views to the fragment's Back and gotoGameInfo methods. unbind sets the four
 * view fields back to null.
 */
package com.calleria.ffnl.student.TiGame;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class TiGameParamFragment$$ViewBinder<T extends TiGameParamFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so the layout must
    // contain every id used here.
    view = finder.findRequiredView(source, R.id.recycle_params, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycle_params, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rl_content_params, "field 'rlContentParams'");
    target.rlContentParams = (RelativeLayout) finder.castView(view, R.id.rl_content_params, "field 'rlContentParams'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadiogroup'");
    target.mRadiogroup = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'mRadiogroup'");
    view = finder.findRequiredView(source, R.id.radio_group1, "field 'mRadiogroup1'");
    target.mRadiogroup1 = (RadioGroup) finder.castView(view, R.id.radio_group1, "field 'mRadiogroup1'");
    // The back and info views are looked up only to attach listeners, and no field keeps them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'Back'");
    // DebouncingOnClickListener collapses rapid repeat taps into a single doClick call.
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
    target.mRadiogroup = null;
    target.mRadiogroup1 = null;
  }
}
