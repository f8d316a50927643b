/*
 * Connects TiRoleTrainFrament to its layout. Three fields are looked up and cast, and two
 * container views get click listeners that call roleNowClick and roleSecondClick. unbind clears
 * only the three fields, while the listeners stay on the views that are discarded with the
 * hierarchy.
 */
package com.calleria.ffnl.student.TiFind.Fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class TiRoleTrainFrament$$ViewBinder<T extends TiRoleTrainFrament> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_gv, "field 'recyclePrams'");
    target.recyclePrams = finder.castView(view, R.id.recycle_gv, "field 'recyclePrams'");
    view = finder.findRequiredView(source, R.id.tv_role_chose01, "field 'tvRoleChose01'");
    target.tvRoleChose01 = finder.castView(view, R.id.tv_role_chose01, "field 'tvRoleChose01'");
    view = finder.findRequiredView(source, R.id.tv_role_chose02, "field 'tvRoleChose02'");
    target.tvRoleChose02 = finder.castView(view, R.id.tv_role_chose02, "field 'tvRoleChose02'");
    view = finder.findRequiredView(source, R.id.rl_chose_role_now, "method 'roleNowClick'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap triggers the call once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roleNowClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_chose_role_second, "method 'roleSecondClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roleSecondClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclePrams = null;
    target.tvRoleChose01 = null;
    target.tvRoleChose02 = null;
  }
}
