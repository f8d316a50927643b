/*
 * Connects a KonwldgetContentFragment to its inflated layout. bind looks up each view by resource
 * id, stores it in the matching fragment field, and attaches click listeners that call the
 * fragment's handlers. unbind clears the stored fields so the fragment stops holding the view
 * tree. bind has to run before any fragment code touches these fields, and the fragment calls it
 * from onCreateView right after inflating.
 */
package com.calleria.ffnl.student.TiFind.TiBaseKonwledge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class KonwldgetContentFragment$$ViewBinder<T extends KonwldgetContentFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is not in source, and castView throws if the view is not the
   * field's type, so a layout missing any of these ids fails here rather than later with a null
   * field. The same local view is reused for each lookup, so a listener is always attached to the
   * view found just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_params, "field 'recyclerView_Pramas'");
    target.recyclerView_Pramas = finder.castView(view, R.id.recycle_params, "field 'recyclerView_Pramas'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // img_stop is both stored in a field and clicked, so its listener goes on the view that has
    // just been stored in imgStop.
    view = finder.findRequiredView(source, R.id.img_stop, "field 'imgStop' and method 'PlayControlClick'");
    target.imgStop = finder.castView(view, R.id.img_stop, "field 'imgStop'");
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts, so a fast double tap reaches PlayControlClick only once. The same holds for the other
    // four listeners below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.PlayControlClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'NextControlClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.NextControlClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pre, "field 'tvPre' and method 'PreControlClick'");
    target.tvPre = finder.castView(view, R.id.tv_pre, "field 'tvPre'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.PreControlClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_params_mark, "field 'rlParmasMark' and method 'paramsMark'");
    target.rlParmasMark = finder.castView(view, R.id.rl_params_mark, "field 'rlParmasMark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.paramsMark();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_subject_num, "field 'tvSubjectNum'");
    target.tvSubjectNum = finder.castView(view, R.id.tv_subject_num, "field 'tvSubjectNum'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_show_answers, "field 'tvShowAnser'");
    target.tvShowAnser = finder.castView(view, R.id.tv_show_answers, "field 'tvShowAnser'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.tv_back_str, "field 'tvback' and method 'Back2'");
    target.tvback = finder.castView(view, R.id.tv_back_str, "field 'tvback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back2();
      }
    });
    view = finder.findRequiredView(source, R.id.ti_abacus_temp, "field 'tiAbacusPointView'");
    target.tiAbacusPointView = finder.castView(view, R.id.ti_abacus_temp, "field 'tiAbacusPointView'");
    view = finder.findRequiredView(source, R.id.tv_content_bottom, "field 'tvContentBottom'");
    target.tvContentBottom = finder.castView(view, R.id.tv_content_bottom, "field 'tvContentBottom'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.rl_input, "field 'rlInput'");
    target.rlInput = finder.castView(view, R.id.rl_input, "field 'rlInput'");
    view = finder.findRequiredView(source, R.id.ti_abacus_input, "field 'tiAbacuseViewInput'");
    target.tiAbacuseViewInput = finder.castView(view, R.id.ti_abacus_input, "field 'tiAbacuseViewInput'");
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck'");
    target.tvCheck = finder.castView(view, R.id.tv_check, "field 'tvCheck'");
    view = finder.findRequiredView(source, R.id.ingputview, "field 'inputView'");
    target.inputView = finder.castView(view, R.id.ingputview, "field 'inputView'");
    view = finder.findRequiredView(source, R.id.rl_abacusinput, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_abacusinput, "field 'relativeLayout'");
    // img_back is only used for its click, so it gets a listener and no field, and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back();
      }
    });
  }

  /**
   * Nulls all 20 fields that bind filled. Listeners stay attached to the views, which keep their
   * reference to target until the views are released.
   */
  @Override public void unbind(T target) {
    target.recyclerView_Pramas = null;
    target.tvContent = null;
    target.imgStop = null;
    target.tvNext = null;
    target.tvPre = null;
    target.rlParmasMark = null;
    target.tvSubjectNum = null;
    target.tvSubject = null;
    target.tvTime = null;
    target.tvShowAnser = null;
    target.rlContent = null;
    target.tvback = null;
    target.tiAbacusPointView = null;
    target.tvContentBottom = null;
    target.rlLeft = null;
    target.rlInput = null;
    target.tiAbacuseViewInput = null;
    target.tvCheck = null;
    target.inputView = null;
    target.relativeLayout = null;
  }
}
