/*
 * Connects a TiTranningFramentdrawAbacus to its views. bind looks up each required view by id in
 * source, casts it into the matching field, and gives the check view a debouncing click listener
 * that calls checkClick. unbind nulls the same three fields.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class TiTranningFramentdrawAbacus$$ViewBinder<T extends com.calleria.ffnl.student.activity.TiTranningFramentdrawAbacus> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The check view is looked up once and used twice, as the tvCheck field and as the click
        // source. If it is missing, findRequiredView fails with this description in its message.
        view = finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'checkClick'");
        target.tvCheck = finder.castView(view, R.id.tv_check, "field 'tvCheck'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkClick();
            }
        });
        target.recyclerContent = finder.castView(finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerContent'"), R.id.recycler_content, "field 'recyclerContent'");
        target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared. The listener stays on the view, which is released together with
        // the view.
        target.tvCheck = null;
        target.recyclerContent = null;
        target.tvContent = null;
    }
}
