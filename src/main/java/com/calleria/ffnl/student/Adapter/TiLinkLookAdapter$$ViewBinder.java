/*
 * Fills TiLinkLookAdapter's tvContent, rlBg and tiAbacuseView fields from one row view, finding
 * each by id and casting it to the field's type, and unbind sets all three back to null. If any of
 * these ids is missing, findRequiredView fails and names the field in its error message.
 */
package com.calleria.ffnl.student.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiLinkLookAdapter$$ViewBinder<T extends TiLinkLookAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
        target.rlBg = finder.castView(view, R.id.rl_bg, "field 'rlBg'");
        view = finder.findRequiredView(source, R.id.tv_abacus, "field 'tiAbacuseView'");
        target.tiAbacuseView = finder.castView(view, R.id.tv_abacus, "field 'tiAbacuseView'");
    }

    @Override public void unbind(T target) {
        target.tvContent = null;
        target.rlBg = null;
        target.tiAbacuseView = null;
    }
}
