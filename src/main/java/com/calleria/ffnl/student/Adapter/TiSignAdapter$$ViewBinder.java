/*
 * Attaches TiSignAdapter's three text fields to the views of one sign-in row and clears them on
 * unbind. Each id is looked up in source, cast to TextView and stored on the target.
 */
package com.calleria.ffnl.student.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiSignAdapter$$ViewBinder<T extends TiSignAdapter> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.tv_class_info, "field 'tvClassInfo'");
      target.tvClassInfo = (TextView) finder.castView(view, R.id.tv_class_info, "field 'tvClassInfo'");
      // The id tv_signtime feeds the field tvTime, so the layout name and the field name differ
      // here.
      view = finder.findRequiredView(source, R.id.tv_signtime, "field 'tvTime'");
      target.tvTime = (TextView) finder.castView(view, R.id.tv_signtime, "field 'tvTime'");
      view = finder.findRequiredView(source, R.id.tv_sign_status, "field 'tvSigStatus'");
      target.tvSigStatus = (TextView) finder.castView(view, R.id.tv_sign_status, "field 'tvSigStatus'");
    }

    @Override public void unbind(T target) {
      target.tvClassInfo = null;
      target.tvTime = null;
      target.tvSigStatus = null;
    }
  }
