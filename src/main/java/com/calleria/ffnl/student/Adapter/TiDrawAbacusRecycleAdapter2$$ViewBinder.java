/*
 * Copies the two views of one drawn-abacus row into the adapter's imgcheck and tiAbacusPointView
 * fields by finding each by id and casting it to the field's type, and unbind sets both fields
 * back to null. If an id is missing, findRequiredView fails, and the quoted field name is used in
 * its error message.
 */
package com.calleria.ffnl.student.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiDrawAbacusRecycleAdapter2$$ViewBinder<T extends TiDrawAbacusRecycleAdapter2> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_check, "field 'imgcheck'");
        target.imgcheck = finder.castView(view, R.id.img_check, "field 'imgcheck'");
        view = finder.findRequiredView(source, R.id.ti_abacus, "field 'tiAbacusPointView'");
        target.tiAbacusPointView = finder.castView(view, R.id.ti_abacus, "field 'tiAbacusPointView'");
    }

    @Override public void unbind(T target) {
        target.imgcheck = null;
        target.tiAbacusPointView = null;
    }
}
