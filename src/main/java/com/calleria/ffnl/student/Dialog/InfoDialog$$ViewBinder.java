/*
 * Connects InfoDialog's content text view and makes a tap on ll_bottom call closeClick. unbind
 * only clears tvContent; the click listener stays on the view.
 */
package com.calleria.ffnl.student.Dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class InfoDialog$$ViewBinder<T extends InfoDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
      target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
      view = finder.findRequiredView(source, R.id.ll_bottom, "method 'closeClick'");
      // The debouncing listener ignores further clicks until the current one has been handled, so
      // a double tap does not run closeClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.closeClick();
        }
      });
    }

    @Override public void unbind(T target) {
      target.tvContent = null;
    }
  }
