/*
 * Wires TiGameContentFragment to its layout. bind looks up the grid and its container by id and
 * sets the fragment's fields, and it routes clicks on the left image to Back through a debouncing
 * listener. unbind clears the two view fields again.
 */
package com.calleria.ffnl.student.TiGame;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class TiGameContentFragment$$ViewBinder<T extends TiGameContentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time when the layout lacks the id, so every id here must
    // exist in the inflated view.
    view = finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_content, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.img_left, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Back();
      }
    });
  }

  /**
   * The click listener stays on the view; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.rlContent = null;
  }
}
