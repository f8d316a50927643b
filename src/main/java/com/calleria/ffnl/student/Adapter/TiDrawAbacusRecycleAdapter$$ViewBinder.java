/*
 * Connects a TiDrawAbacusRecycleAdapter to one row's views: bind finds the required tv_content and
 * ti_abacus views in the source and casts them into tvContent and tiAbacusPointView, and unbind
 * sets both fields back to null so the adapter stops holding them.
 */
package com.calleria.ffnl.student.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.Myview.TiAbacusPointView;
import com.calleria.ffnl.student.R;

public class TiDrawAbacusRecycleAdapter$$ViewBinder<T extends TiDrawAbacusRecycleAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.ti_abacus, "field 'tiAbacusPointView'");
        target.tiAbacusPointView = finder.castView(view, R.id.ti_abacus, "field 'tiAbacusPointView'");
    }

    @Override
    public void unbind(T target) {
        target.tvContent = null;
        target.tiAbacusPointView = null;
    }
}
