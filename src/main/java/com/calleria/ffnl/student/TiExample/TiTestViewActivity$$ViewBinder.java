/*
 * Connects the demo activity's layout to its fields and click methods. bind looks up each required
 * view by id in source, casts it to the field's type and stores it on the target. For the example,
 * input, voice, function and back buttons it installs a debouncing listener that calls the
 * matching activity method. unbind clears only the stored fields.
 */
package com.calleria.ffnl.student.TiExample;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class TiTestViewActivity$$ViewBinder<T extends com.calleria.ffnl.student.TiExample.TiTestViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field or method in the failure message if the view is
    // missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.abacus_view, "field 'tiAbacusPointViewnew'");
    target.tiAbacusPointViewnew = finder.castView(view, R.id.abacus_view, "field 'tiAbacusPointViewnew'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.tv_example, "field 'tvExample' and method 'exampleClick'");
    target.tvExample = finder.castView(view, R.id.tv_example, "field 'tvExample'");
    // DebouncingOnClickListener calls doClick, so rapid repeat taps do not run exampleClick
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exampleClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'inputClick'");
    target.tvInput = finder.castView(view, R.id.tv_input, "field 'tvInput'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_voice, "field 'tvVoice' and method 'voiceClick'");
    target.tvVoice = finder.castView(view, R.id.tv_voice, "field 'tvVoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voiceClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_funcation01, "field 'tvFuncation01' and method 'funcation01Click'");
    target.tvFuncation01 = finder.castView(view, R.id.tv_funcation01, "field 'tvFuncation01'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funcation01Click();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlbottom'");
    target.rlbottom = finder.castView(view, R.id.rl_bottom, "field 'rlbottom'");
    view = finder.findRequiredView(source, R.id.params, "field 'mParamsView'");
    target.mParamsView = finder.castView(view, R.id.params, "field 'mParamsView'");
    // tv_back has no field, only a click method, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'backClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the references lets the activity's views be released; the click listeners stay on
    // the views.
    target.tiAbacusPointViewnew = null;
    target.etInput = null;
    target.tvExample = null;
    target.tvInput = null;
    target.tvVoice = null;
    target.tvFuncation01 = null;
    target.rlbottom = null;
    target.mParamsView = null;
  }
}
