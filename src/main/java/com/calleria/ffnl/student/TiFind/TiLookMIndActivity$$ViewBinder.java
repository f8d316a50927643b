/*
 * Connects TiLookMIndActivity's view fields and click handlers to its inflated layout. bind looks
 * up each id in source through the finder, casts the view to the field's declared type and stores
 * it on the target. For clickable ids it also installs a listener that forwards to one of the
 * activity's handler methods. unbind clears the same view fields so the target no longer holds
 * references to the views. bind needs the layout to exist already, because every lookup here is
 * required.
 */
package com.calleria.ffnl.student.TiFind;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

/**
 * The type parameter lets this binder serve subclasses of the activity. Every field it writes is a
 * package-visible member of TiLookMIndActivity.
 */
public class TiLookMIndActivity$$ViewBinder<T extends TiLookMIndActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView gets a description string for its error message. A layout missing any
        // of these ids therefore fails at bind time instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
        target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_content2, "field 'tvContent2'");
        target.tvContent2 = finder.castView(view, R.id.tv_content2, "field 'tvContent2'");
        view = finder.findRequiredView(source, R.id.ll_answercontent, "field 'llanswerContent'");
        target.llanswerContent = finder.castView(view, R.id.ll_answercontent, "field 'llanswerContent'");
        view = finder.findRequiredView(source, R.id.tv_answer_content, "field 'tvAnswerContent'");
        target.tvAnswerContent = finder.castView(view, R.id.tv_answer_content, "field 'tvAnswerContent'");
        view = finder.findRequiredView(source, R.id.tv_answer_content2, "field 'tvAnswerContent2'");
        target.tvAnswerContent2 = finder.castView(view, R.id.tv_answer_content2, "field 'tvAnswerContent2'");
        // For a clickable id, the same View local receives the field cast and then the listener
        // before it is reassigned for the next id. Keeping these statements in this order matters.
        view = finder.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'beginPlay'");
        target.tvPlay = finder.castView(view, R.id.tv_play, "field 'tvPlay'");
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // finished dispatching. A quick double tap therefore does not call beginPlay twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.beginPlay();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pre, "field 'tvPre' and method 'preClick'");
        target.tvPre = finder.castView(view, R.id.tv_pre, "field 'tvPre'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'nextClick'");
        target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'answerClick'");
        target.tvAnswer = finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.answerClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'gotoSettin'");
        target.tvSetting = finder.castView(view, R.id.tv_setting, "field 'tvSetting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoSettin();
            }
        });
        // tv_subject_num, img_line, rl_answer and inputview get no listener here. The activity
        // changes their text, visibility or callbacks itself.
        view = finder.findRequiredView(source, R.id.tv_subject_num, "field 'tvSubjectNum'");
        target.tvSubjectNum = finder.castView(view, R.id.tv_subject_num, "field 'tvSubjectNum'");
        view = finder.findRequiredView(source, R.id.img_line, "field 'imgLine'");
        target.imgLine = finder.castView(view, R.id.img_line, "field 'imgLine'");
        view = finder.findRequiredView(source, R.id.img_stop, "field 'imgStop' and method 'imgStopClick'");
        target.imgStop = finder.castView(view, R.id.img_stop, "field 'imgStop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgStopClick();
            }
        });
        view = finder.findRequiredView(source, R.id.rl_answer, "field 'rlAnswer'");
        target.rlAnswer = finder.castView(view, R.id.rl_answer, "field 'rlAnswer'");
        view = finder.findRequiredView(source, R.id.inputview, "field 'inputView'");
        target.inputView = finder.castView(view, R.id.inputview, "field 'inputView'");
        // img_back is looked up only to attach its click handler. No field is assigned, so unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are nulled. The click listeners installed by bind stay on the
        // views and still refer to the target.
        target.tvTopTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvContent2 = null;
        target.llanswerContent = null;
        target.tvAnswerContent = null;
        target.tvAnswerContent2 = null;
        target.tvPlay = null;
        target.tvPre = null;
        target.tvNext = null;
        target.tvAnswer = null;
        target.tvSetting = null;
        target.tvSubjectNum = null;
        target.imgLine = null;
        target.imgStop = null;
        target.rlAnswer = null;
        target.inputView = null;
    }
}
