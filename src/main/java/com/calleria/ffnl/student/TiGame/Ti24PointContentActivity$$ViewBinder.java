/*
 * Connects the 24-point game screen's views to the activity's fields and click handlers. bind
 * looks up each required view by id in the source, casts it into the matching target field, and
 * attaches debouncing click listeners that call the activity's methods. unbind clears the same
 * view fields so the activity stops holding them after teardown. bind must run before any of those
 * fields are used.
 */
package com.calleria.ffnl.student.TiGame;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class Ti24PointContentActivity$$ViewBinder<T extends Ti24PointContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and ButterKnife uses it in the error it raises when
    // the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.moveview, "field 'mMoveView'");
    target.mMoveView = finder.castView(view, R.id.moveview, "field 'mMoveView'");
    view = finder.findRequiredView(source, R.id.rl_control, "field 'rlControl'");
    target.rlControl = finder.castView(view, R.id.rl_control, "field 'rlControl'");
    // img_play fills a field and also gets a listener, so the same view reference is reused for
    // the setOnClickListener call below.
    view = finder.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'playClick'");
    target.imgPlay = finder.castView(view, R.id.img_play, "field 'imgPlay'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls playClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.playClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.tv_usertime, "field 'tvUserTime'");
    target.tvUserTime = finder.castView(view, R.id.tv_usertime, "field 'tvUserTime'");
    view = finder.findRequiredView(source, R.id.ll_finish, "field 'llFinish'");
    target.llFinish = finder.castView(view, R.id.ll_finish, "field 'llFinish'");
    view = finder.findRequiredView(source, R.id.tv_code_finish, "field 'tvCodeFinish'");
    target.tvCodeFinish = finder.castView(view, R.id.tv_code_finish, "field 'tvCodeFinish'");
    view = finder.findRequiredView(source, R.id.tv_usertime_finish, "field 'tvUserTimeFinish'");
    target.tvUserTimeFinish = finder.castView(view, R.id.tv_usertime_finish, "field 'tvUserTimeFinish'");
    view = finder.findRequiredView(source, R.id.img_pause, "field 'imgPause' and method 'pasuseMove'");
    target.imgPause = finder.castView(view, R.id.img_pause, "field 'imgPause'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pasuseMove();
      }
    });
    // img_back and tv_again only get listeners and have no field, which is why unbind nulls
    // nothing for them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_again, "method 'tryAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tryAgain();
      }
    });
  }

  /**
   * Nulls exactly the nine fields that bind assigned. The click listeners stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mMoveView = null;
    target.rlControl = null;
    target.imgPlay = null;
    target.tvCode = null;
    target.tvUserTime = null;
    target.llFinish = null;
    target.tvCodeFinish = null;
    target.tvUserTimeFinish = null;
    target.imgPause = null;
  }
}
