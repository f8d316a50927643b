/*
 * Connects TiAutoSujectActivity's view fields and click handlers to the views of its layout. bind
 * looks up each id in source through the ButterKnife Finder, casts the view to the field's type,
 * stores it on target, and attaches debounced click listeners that call four handler methods on
 * target. unbind clears the same fields again. Every lookup is required, so bind can only succeed
 * once the layout holding all these ids exists.
 */
package com.calleria.ffnl.student.TiFind;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class TiAutoSujectActivity$$ViewBinder<T extends TiAutoSujectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, using the quoted description in the
   * message, so binding stops at the first missing id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; the listeners read target rather than view, so
    // reassigning view does not affect them.
    View view;
    view = finder.findRequiredView(source, R.id.tv_chose, "field 'tvChose'");
    target.tvChose = finder.castView(view, R.id.tv_chose, "field 'tvChose'");
    // The description text names imgChose while the id is img_arrow; the description only feeds
    // error messages.
    view = finder.findRequiredView(source, R.id.img_arrow, "field 'imgChose'");
    target.imgChose = finder.castView(view, R.id.img_arrow, "field 'imgChose'");
    // rl_chose both fills a field and gets a click handler, so its description names both for
    // error reporting.
    view = finder.findRequiredView(source, R.id.rl_chose, "field 'rlChoseList' and method 'rlChoseClick'");
    target.rlChoseList = finder.castView(view, R.id.rl_chose, "field 'rlChoseList'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // finished handling the current one, so a double tap cannot toggle the chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlChoseClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chose_content, "field 'tvChoseContent'");
    target.tvChoseContent = finder.castView(view, R.id.tv_chose_content, "field 'tvChoseContent'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.rl_fragmentconten, "field 'rlFragmentContent'");
    target.rlFragmentContent = finder.castView(view, R.id.rl_fragmentconten, "field 'rlFragmentContent'");
    view = finder.findRequiredView(source, R.id.rl_bg01, "field 'rlBg01'");
    target.rlBg01 = finder.castView(view, R.id.rl_bg01, "field 'rlBg01'");
    view = finder.findRequiredView(source, R.id.rl_bg02, "field 'rlBg02'");
    target.rlBg02 = finder.castView(view, R.id.rl_bg02, "field 'rlBg02'");
    view = finder.findRequiredView(source, R.id.rl_bg03, "field 'rlBg03'");
    target.rlBg03 = finder.castView(view, R.id.rl_bg03, "field 'rlBg03'");
    view = finder.findRequiredView(source, R.id.rl_bg04, "field 'rlBg04'");
    target.rlBg04 = finder.castView(view, R.id.rl_bg04, "field 'rlBg04'");
    view = finder.findRequiredView(source, R.id.rl_bg05, "field 'rlBg05'");
    target.rlBg05 = finder.castView(view, R.id.rl_bg05, "field 'rlBg05'");
    view = finder.findRequiredView(source, R.id.tv_name01, "field 'tvName01'");
    target.tvName01 = finder.castView(view, R.id.tv_name01, "field 'tvName01'");
    view = finder.findRequiredView(source, R.id.tv_name02, "field 'tvName02'");
    target.tvName02 = finder.castView(view, R.id.tv_name02, "field 'tvName02'");
    view = finder.findRequiredView(source, R.id.tv_name03, "field 'tvName03'");
    target.tvName03 = finder.castView(view, R.id.tv_name03, "field 'tvName03'");
    view = finder.findRequiredView(source, R.id.tv_name04, "field 'tvName04'");
    target.tvName04 = finder.castView(view, R.id.tv_name04, "field 'tvName04'");
    view = finder.findRequiredView(source, R.id.tv_name05, "field 'tvName05'");
    target.tvName05 = finder.castView(view, R.id.tv_name05, "field 'tvName05'");
    // in_bootom is stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.in_bootom, "field 'inBottom'");
    target.inBottom = view;
    view = finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'gotoAnswer'");
    target.tvAnswer = finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'finishClick'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishClick();
      }
    });
    // rl_back only gets a handler and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'backClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  /**
   * Nulls each field that bind set so the target stops referencing the views; listeners attached
   * in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvChose = null;
    target.imgChose = null;
    target.rlChoseList = null;
    target.tvChoseContent = null;
    target.tvTopTitle = null;
    target.rlFragmentContent = null;
    target.rlBg01 = null;
    target.rlBg02 = null;
    target.rlBg03 = null;
    target.rlBg04 = null;
    target.rlBg05 = null;
    target.tvName01 = null;
    target.tvName02 = null;
    target.tvName03 = null;
    target.tvName04 = null;
    target.tvName05 = null;
    target.inBottom = null;
    target.tvAnswer = null;
    target.tvFinish = null;
  }
}
