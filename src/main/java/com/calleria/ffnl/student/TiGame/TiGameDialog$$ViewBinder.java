/*
 * Wires TiGameDialog to its layout: bind finds five text views by id and assigns them to the
 * dialog's fields, and unbind sets those fields back to null. It runs when the dialog calls
 * ButterKnife.bind in onCreate, so the fields are null until then.
 */
package com.calleria.ffnl.student.TiGame;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiGameDialog$$ViewBinder<T extends TiGameDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails at bind time if dialog_game lacks the id.
    view = finder.findRequiredView(source, R.id.tv_again, "field 'tvAgain'");
    target.tvAgain = finder.castView(view, R.id.tv_again, "field 'tvAgain'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_qtime, "field 'tvQtime'");
    target.tvQtime = finder.castView(view, R.id.tv_qtime, "field 'tvQtime'");
    view = finder.findRequiredView(source, R.id.tv_win, "field 'tvWin'");
    target.tvWin = finder.castView(view, R.id.tv_win, "field 'tvWin'");
  }

  @Override public void unbind(T target) {
    target.tvAgain = null;
    target.tvNext = null;
    target.tvTime = null;
    target.tvQtime = null;
    target.tvWin = null;
  }
}
