/*
 * Binds the exercise dialog's title TextView and ListView by their resource ids. findRequiredView
 * fails with the quoted field description if the layout lacks either id.
 */
package com.calleria.ffnl.student.TiCourseDialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class ExercisecDialog$$ViewBinder<T extends ExercisecDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.lv_ex, "field 'lvEx'");
        target.lvEx = finder.castView(view, R.id.lv_ex, "field 'lvEx'");
    }

    @Override
    public void unbind(T target) {
        // Clears both view references, so the dialog must not touch them after unbind.
        target.tvTitle = null;
        target.lvEx = null;
    }
}
