/*
 * Connects a TiCourseLeverChildAdapter to the views of one row: bind finds the required tv_child
 * and rl_bg views in the source and casts them into the adapter's tvChild and rlBg fields, and
 * unbind sets both fields back to null.
 */
package com.calleria.ffnl.student.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiCourseLeverChildAdapter$$ViewBinder<T extends TiCourseLeverChildAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_child, "field 'tvChild'");
        target.tvChild = finder.castView(view, R.id.tv_child, "field 'tvChild'");
        view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
        target.rlBg = finder.castView(view, R.id.rl_bg, "field 'rlBg'");
    }

    @Override
    public void unbind(T target) {
        target.tvChild = null;
        target.rlBg = null;
    }
}
