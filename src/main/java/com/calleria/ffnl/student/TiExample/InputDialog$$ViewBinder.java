/*
 * Finds the required keypad view with id ti_input and assigns it to the dialog's field. A missing
 * id fails with the quoted description, and unbind sets the field back to null.
 */
package com.calleria.ffnl.student.TiExample;

import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class InputDialog$$ViewBinder<T extends InputDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
      View  view = finder.findRequiredView(source, R.id.ti_input, "field 'inputView_example'");
        target.inputView_example = finder.castView(view, R.id.ti_input, "field 'inputView_example'");

    }

    @Override
    public void unbind(T target) {
        target.inputView_example = null;


    }
}
