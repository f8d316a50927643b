/*
 * Fills TiHomeWorkRecycleAdapter's tvTitle, tvDate, tvTime and tvStatus fields from one row view,
 * finding each by id and casting it to TextView, and unbind sets all four back to null. If any of
 * these ids is missing, findRequiredView fails and puts the quoted field name in its error
 * message.
 */
package com.calleria.ffnl.student.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiHomeWorkRecycleAdapter$$ViewBinder<T extends TiHomeWorkRecycleAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    }

    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.tvDate = null;
        target.tvTime = null;
        target.tvStatus = null;
    }
}
