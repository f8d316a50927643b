/*
 * Connects the views of the mental-arithmetic fragment's layout to the fields of
 * TiLookMIndActivity_fragment, and routes eight of those views to its click handlers, through
 * ButterKnife's Finder. bind runs when the fragment calls ButterKnife.bind(this, view) in
 * onCreateView. For each id it looks the view up as required, casts it to the field's declared
 * type and stores it on the target. Clickable views also get a debouncing listener that calls the
 * matching fragment method. unbind nulls the same 25 fields, so the fragment no longer holds views
 * from a discarded layout.
 */
package com.calleria.ffnl.student.TiFind.TiSubject;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

/**
 * The generic bound T lets the binder serve the fragment or any subclass, since it writes the
 * package-private fields directly and calls the handler methods by name.
 */
public class TiLookMIndActivity_fragment$$ViewBinder<T extends TiLookMIndActivity_fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * A single local view is reused for every lookup. The description string passed with each id
   * names the field and, where there is one, the handler method, so a failed lookup or cast can
   * report which binding was at fault.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_params, "field 'recyclerView_Pramas'");
    target.recyclerView_Pramas = finder.castView(view, R.id.recycle_params, "field 'recyclerView_Pramas'");
    // tv_answer is both stored in a field and wired to a click handler. The listener is attached
    // to the same view object that the cast just stored, which is why the cast comes first and the
    // listener is set on view afterwards.
    view = finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'answerClick'");
    target.tvAnswer = finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");
    // DebouncingOnClickListener calls doClick only for the first of several taps that arrive
    // almost together, so a quick double tap runs answerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.answerClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_content2, "field 'tvContent2'");
    target.tvContent2 = finder.castView(view, R.id.tv_content2, "field 'tvContent2'");
    view = finder.findRequiredView(source, R.id.ll_subject_content, "field 'llSubjcetContentl'");
    target.llSubjcetContentl = finder.castView(view, R.id.ll_subject_content, "field 'llSubjcetContentl'");
    view = finder.findRequiredView(source, R.id.img_stop, "field 'imgStop' and method 'PlayControlClick'");
    target.imgStop = finder.castView(view, R.id.img_stop, "field 'imgStop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.PlayControlClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'NextControlClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.NextControlClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pre, "field 'tvPre' and method 'PreControlClick'");
    target.tvPre = finder.castView(view, R.id.tv_pre, "field 'tvPre'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.PreControlClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_params_mark, "field 'rlParmasMark' and method 'paramsMark'");
    target.rlParmasMark = finder.castView(view, R.id.rl_params_mark, "field 'rlParmasMark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.paramsMark();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.tv_subject_num, "field 'tvSubjectNum'");
    target.tvSubjectNum = finder.castView(view, R.id.tv_subject_num, "field 'tvSubjectNum'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_show_answers, "field 'tvShowAnser' and method 'ShowAnswer'");
    target.tvShowAnser = finder.castView(view, R.id.tv_show_answers, "field 'tvShowAnser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ShowAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_content_sc, "field 'tvContetsc'");
    target.tvContetsc = finder.castView(view, R.id.tv_content_sc, "field 'tvContetsc'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.tv_back_str, "field 'tvback' and method 'Back2'");
    target.tvback = finder.castView(view, R.id.tv_back_str, "field 'tvback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back2();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_auto, "field 'autoTextView'");
    target.autoTextView = finder.castView(view, R.id.tv_auto, "field 'autoTextView'");
    view = finder.findRequiredView(source, R.id.tv_auto2, "field 'autoTextView2'");
    target.autoTextView2 = finder.castView(view, R.id.tv_auto2, "field 'autoTextView2'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    view = finder.findRequiredView(source, R.id.ll_input, "field 'llInput'");
    target.llInput = finder.castView(view, R.id.ll_input, "field 'llInput'");
    view = finder.findRequiredView(source, R.id.tv_digits, "field 'tvdigits'");
    target.tvdigits = finder.castView(view, R.id.tv_digits, "field 'tvdigits'");
    view = finder.findRequiredView(source, R.id.inputview, "field 'mInputView'");
    target.mInputView = finder.castView(view, R.id.inputview, "field 'mInputView'");
    view = finder.findRequiredView(source, R.id.inputview2, "field 'mInputView2'");
    target.mInputView2 = finder.castView(view, R.id.inputview2, "field 'mInputView2'");
    view = finder.findRequiredView(source, R.id.sc, "field 'sc'");
    target.sc = finder.castView(view, R.id.sc, "field 'sc'");
    // img_back has a handler but no field. The view is fetched only so the Back listener can be
    // attached to it, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back();
      }
    });
  }

  /**
   * unbind clears exactly the 25 fields that bind assigned, in the same order. It does not detach
   * the click listeners, which stay on the view objects themselves.
   */
  @Override public void unbind(T target) {
    target.recyclerView_Pramas = null;
    target.tvAnswer = null;
    target.tvContent = null;
    target.tvContent2 = null;
    target.llSubjcetContentl = null;
    target.imgStop = null;
    target.tvNext = null;
    target.tvPre = null;
    target.rlParmasMark = null;
    target.tvTopTitle = null;
    target.tvSubjectNum = null;
    target.tvSubject = null;
    target.tvTime = null;
    target.tvShowAnser = null;
    target.tvContetsc = null;
    target.rlContent = null;
    target.tvback = null;
    target.autoTextView = null;
    target.autoTextView2 = null;
    target.rlRight = null;
    target.llInput = null;
    target.tvdigits = null;
    target.mInputView = null;
    target.mInputView2 = null;
    target.sc = null;
  }
}
