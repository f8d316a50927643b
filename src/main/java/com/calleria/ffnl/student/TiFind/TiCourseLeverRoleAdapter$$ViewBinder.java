/*
 * Copies three row views of the role adapter into its fields and later clears them. bind finds
 * each id in the source, casts it to the field's type and fails if the view is absent. unbind
 * nulls all three fields.
 */
package com.calleria.ffnl.student.TiFind;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiCourseLeverRoleAdapter$$ViewBinder<T extends com.calleria.ffnl.student.TiFind.TiCourseLeverRoleAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvnum'");
    target.tvnum = finder.castView(view, R.id.tv_num, "field 'tvnum'");
    view = finder.findRequiredView(source, R.id.img_dot, "field 'imgDot'");
    target.imgDot = finder.castView(view, R.id.img_dot, "field 'imgDot'");
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
    target.rlBg = finder.castView(view, R.id.rl_bg, "field 'rlBg'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the adapter's hold on the row views.
    target.tvnum = null;
    target.imgDot = null;
    target.rlBg = null;
  }
}
