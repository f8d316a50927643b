/*
 * Makes a tap on img_close call StudyPrgressDialog.closeClick through a debouncing listener. No
 * fields are bound, so unbind has nothing to clear.
 */
package com.calleria.ffnl.student.Dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class StudyPrgressDialog$$ViewBinder<T extends StudyPrgressDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
      View view;
      // findRequiredView throws if the dialog layout has no img_close view.
      view = finder.findRequiredView(source, R.id.img_close, "method 'closeClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.closeClick();
        }
      });
    }

    @Override public void unbind(T target) {
    }
  }
