/*
 * Binds TiDivisionAutoFragment's grid, radio group and two radio buttons to the views recycle_gvs,
 * rg, radio01 and radio02, and sets all four fields to null on unbind.
 */
package com.calleria.ffnl.student.TiFind.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiDivisionAutoFragment$$ViewBinder<T extends TiDivisionAutoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent from the source view, so binding stops at the
    // first missing view and fields bound later stay unset.
    view = finder.findRequiredView(source, R.id.recycle_gvs, "field 'recycleGv'");
    target.recycleGv = finder.<RecyclerView>castView(view, R.id.recycle_gvs, "field 'recycleGv'");
    view = finder.findRequiredView(source, R.id.rg, "field 'radioGroup'");
    target.radioGroup = finder.<RadioGroup>castView(view, R.id.rg, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.radio01, "field 'radioButton01'");
    target.radioButton01 = finder.<RadioButton>castView(view, R.id.radio01, "field 'radioButton01'");
    view = finder.findRequiredView(source, R.id.radio02, "field 'radioButton02'");
    target.radioButton02 = finder.<RadioButton>castView(view, R.id.radio02, "field 'radioButton02'");
  }

  /**
   * Clearing every field means the fragment holds no views after unbinding until bind runs again.
   */
  @Override public void unbind(T target) {
    target.recycleGv = null;
    target.radioGroup = null;
    target.radioButton01 = null;
    target.radioButton02 = null;
  }
}
