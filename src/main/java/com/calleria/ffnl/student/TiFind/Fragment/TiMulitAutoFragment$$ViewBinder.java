/*
 * Wires the views of TiMulitAutoFragment's inflated layout into its fields through ButterKnife's
 * ViewBinder contract. bind looks up each required id in the source view, casts it to the field's
 * type and assigns it, and unbind sets the same eleven fields back to null. The fragment calls
 * ButterKnife.bind right after inflating and ButterKnife.unbind in onDestroyView, so these fields
 * hold views only between those two calls.
 */
package com.calleria.ffnl.student.TiFind.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiMulitAutoFragment$$ViewBinder<T extends TiMulitAutoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is absent from the layout instead of
    // returning null. The quoted text names the field in that error message.
    view = finder.findRequiredView(source, R.id.recycle_gvs, "field 'recycleGv'");
    // castView converts to the declared field type, here RecyclerView, so a layout whose view has
    // the wrong class fails at bind time rather than at first use.
    target.recycleGv = finder.castView(view, R.id.recycle_gvs, "field 'recycleGv'");
    view = finder.findRequiredView(source, R.id.rg, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.rg, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.ll_check, "field 'rlCheck'");
    target.rlCheck = finder.castView(view, R.id.ll_check, "field 'rlCheck'");
    view = finder.findRequiredView(source, R.id.check_02, "field 'checkBox02'");
    target.checkBox02 = finder.castView(view, R.id.check_02, "field 'checkBox02'");
    view = finder.findRequiredView(source, R.id.check_03, "field 'checkBox03'");
    target.checkBox03 = finder.castView(view, R.id.check_03, "field 'checkBox03'");
    view = finder.findRequiredView(source, R.id.check_04, "field 'checkBox04'");
    target.checkBox04 = finder.castView(view, R.id.check_04, "field 'checkBox04'");
    view = finder.findRequiredView(source, R.id.check_05, "field 'checkBox05'");
    target.checkBox05 = finder.castView(view, R.id.check_05, "field 'checkBox05'");
    view = finder.findRequiredView(source, R.id.check_06, "field 'checkBox06'");
    target.checkBox06 = finder.castView(view, R.id.check_06, "field 'checkBox06'");
    view = finder.findRequiredView(source, R.id.check_07, "field 'checkBox07'");
    target.checkBox07 = finder.castView(view, R.id.check_07, "field 'checkBox07'");
    view = finder.findRequiredView(source, R.id.check_08, "field 'checkBox08'");
    target.checkBox08 = finder.castView(view, R.id.check_08, "field 'checkBox08'");
    view = finder.findRequiredView(source, R.id.check_09, "field 'checkBox09'");
    target.checkBox09 = finder.castView(view, R.id.check_09, "field 'checkBox09'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the references to the destroyed view hierarchy. Fragment
    // code that runs after onDestroyView sees null in all of them.
    target.recycleGv = null;
    target.radioGroup = null;
    target.rlCheck = null;
    target.checkBox02 = null;
    target.checkBox03 = null;
    target.checkBox04 = null;
    target.checkBox05 = null;
    target.checkBox06 = null;
    target.checkBox07 = null;
    target.checkBox08 = null;
    target.checkBox09 = null;
  }
}
