/*
 * Binds the title and content TextViews of a TiGameInfoActivity by id and routes debounced taps on
 * the back image to BackClick. Each lookup fails with its description if the layout lacks the id.
 */
package com.calleria.ffnl.student.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class TiGameInfoActivity$$ViewBinder<T extends TiGameInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'BackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BackClick();
      }
    });
  }

  /**
   * Clears the two view fields; the back image's listener stays attached.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
  }
}
