/*
 * Binds the role dialog's two RecyclerViews by id and attaches a click listener to tv_ok that
 * calls the dialog's okClick. ButterKnife's DebouncingOnClickListener ignores rapid repeated taps.
 * Unbind nulls the two view fields, but the OK listener stays attached to its view.
 */
package com.calleria.ffnl.student.TiFind;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class RoleChoseDialog$$ViewBinder<T extends RoleChoseDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycle_gvs, "field 'recycle_gvs'");
        target.recycle_gvs = finder.castView(view, R.id.recycle_gvs, "field 'recycle_gvs'");
        view = finder.findRequiredView(source, R.id.recycle_child, "field 'recyclerViewChild'");
        target.recyclerViewChild = finder.castView(view, R.id.recycle_child, "field 'recyclerViewChild'");

        // The description names the method, so a missing tv_ok view reports the okClick binding
        // rather than a field.
        view = finder.findRequiredView(source, R.id.tv_ok, "method 'okClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.okClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.recycle_gvs = null;
        target.recyclerViewChild = null;
    }
}
