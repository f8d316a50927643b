/*
 * Connects the brain teaser screen. The content, answer and speak text views become fields, and
 * taps on speak, check-answer, back and next are forwarded to the activity through debouncing
 * listeners. unbind nulls the three fields, while the click-only views keep their listeners.
 */
package com.calleria.ffnl.student.TiGame;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class TiBrainTeaserActivity$$ViewBinder<T extends TiBrainTeaserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer'");
    target.tvAnswer = finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");
    // tv_speek is both a field and a click target. The activity disables it until speech is ready,
    // and a disabled view delivers no clicks.
    view = finder.findRequiredView(source, R.id.tv_speek, "field 'tvSpeek' and method 'speekContent'");
    target.tvSpeek = finder.castView(view, R.id.tv_speek, "field 'tvSpeek'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.speekContent();
      }
    });
    // The click-only bindings follow, and none of these views is kept in a field.
    view = finder.findRequiredView(source, R.id.tv_check_answer, "method 'checkAnser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.checkAnser();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "method 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvContent = null;
    target.tvAnswer = null;
    target.tvSpeek = null;
  }
}
