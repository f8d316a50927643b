/*
 * Connects TiTrainingActivity2 to its layout. bind finds the progress bar, title, countdown text
 * and countdown overlay by id and stores each one in the matching field, then makes the back view
 * call back() through a debounced click listener. unbind resets the four fields to null.
 */
package com.calleria.ffnl.student.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class TiTrainingActivity2$$ViewBinder<T extends TiTrainingActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // An id absent from the layout, or a view of the wrong type, fails here during binding rather
    // than later on first use.
    View view;
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rl_content_read, "field 'rlTime'");
    target.rlTime = finder.castView(view, R.id.rl_content_read, "field 'rlTime'");
    view = finder.findRequiredView(source, R.id.tv_backs, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
    target.tvTopTitle = null;
    target.tvTime = null;
    target.rlTime = null;
  }
}
