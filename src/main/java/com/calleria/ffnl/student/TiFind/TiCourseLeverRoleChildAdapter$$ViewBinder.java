/*
 * Copies the child list's name text and background views into the child adapter's fields, failing
 * if either id is missing from the source. unbind nulls both fields.
 */
package com.calleria.ffnl.student.TiFind;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiCourseLeverRoleChildAdapter$$ViewBinder<T extends com.calleria.ffnl.student.TiFind.TiCourseLeverRoleChildAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field name appears in the error message when the view is not found.
    view = finder.findRequiredView(source, R.id.tv_child, "field 'tvChild'");
    target.tvChild = finder.castView(view, R.id.tv_child, "field 'tvChild'");
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
    target.rlBg = finder.castView(view, R.id.rl_bg, "field 'rlBg'");
  }

  @Override public void unbind(T target) {
    target.tvChild = null;
    target.rlBg = null;
  }
}
