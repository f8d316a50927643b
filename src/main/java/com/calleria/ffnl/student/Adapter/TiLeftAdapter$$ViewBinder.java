/*
 * Binds TiLeftAdapter's single tvName field to the view with id tv_names, failing if the row has
 * no such view, and unbind sets the field back to null.
 */
package com.calleria.ffnl.student.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiLeftAdapter$$ViewBinder<T extends TiLeftAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_names, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_names, "field 'tvName'");
    }

    @Override public void unbind(T target) {
        target.tvName = null;
    }
}
