/*
 * Connects a TiCourseSubjectAdapter to one row's views. bind looks up each required view by id in
 * the source and casts it into the matching field: tv_title to tvTitle, tv_content to tvContent,
 * tv_answer to tvAnswer, tv_answer_input to tvInputAnswer and rl_cotent to rlContent, each with
 * the field name given as the description used if that view is absent. unbind sets all five fields
 * back to null so the adapter no longer holds that row's views.
 */
package com.calleria.ffnl.student.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.Myview.AutoTextView;
import com.calleria.ffnl.student.R;

public class TiCourseSubjectAdapter$$ViewBinder<T extends TiCourseSubjectAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer'");
        target.tvAnswer = finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");
        view = finder.findRequiredView(source, R.id.tv_answer_input, "field 'tvInputAnswer'");
        target.tvInputAnswer = finder.castView(view, R.id.tv_answer_input, "field 'tvInputAnswer'");
        view = finder.findRequiredView(source, R.id.rl_cotent, "field 'rlContent'");
        target.rlContent = finder.castView(view, R.id.rl_cotent, "field 'rlContent'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvContent = null;
        target.tvAnswer = null;
        target.tvInputAnswer = null;
        target.rlContent = null;
    }
}
