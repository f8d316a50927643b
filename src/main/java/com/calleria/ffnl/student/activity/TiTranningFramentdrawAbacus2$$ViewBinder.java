/*
 * Connects a TiTranningFramentdrawAbacus2 to its views. bind looks up four required views by id,
 * casts each into its field, and makes the check view call checkClick through a debouncing
 * listener. unbind nulls those four fields.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class TiTranningFramentdrawAbacus2$$ViewBinder<T extends com.calleria.ffnl.student.activity.TiTranningFramentdrawAbacus2> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One lookup serves both the tvCheck field and the click listener. A missing view fails
        // with this description.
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
        // tvPage shows the question counter that initRecyclview writes.
        target.tvPage = finder.castView(finder.findRequiredView(source, R.id.tv_page, "field 'tvPage'"), R.id.tv_page, "field 'tvPage'");
    }

    @Override
    public void unbind(T target) {
        target.tvCheck = null;
        target.recyclerContent = null;
        target.tvContent = null;
        target.tvPage = null;
    }
}
