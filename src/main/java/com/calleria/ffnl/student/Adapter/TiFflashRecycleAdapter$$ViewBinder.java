/*
 * Fills TiFflashRecycleAdapter's tvTag, imgArrow, imgAnimo and tvProgress fields from one row
 * view, finding each by id and casting it to the field's type, and unbind sets all four back to
 * null. If a row layout lacks any of these ids, findRequiredView fails, and the quoted field name
 * is used in its error message.
 */
package com.calleria.ffnl.student.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiFflashRecycleAdapter$$ViewBinder<T extends TiFflashRecycleAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
        target.tvTag = finder.castView(view, R.id.tv_tag, "field 'tvTag'");
        view = finder.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'");
        target.imgArrow = finder.castView(view, R.id.img_arrow, "field 'imgArrow'");
        view = finder.findRequiredView(source, R.id.img_animo, "field 'imgAnimo'");
        target.imgAnimo = finder.castView(view, R.id.img_animo, "field 'imgAnimo'");
        view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
        target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
    }

    @Override public void unbind(T target) {
        target.tvTag = null;
        target.imgArrow = null;
        target.imgAnimo = null;
        target.tvProgress = null;
    }
}
