/*
 * Connects a TiExampleActivity to its inflated layout. bind looks up the expression EditText and
 * fourteen keypad images by id through the Finder, and stores the EditText in the target's field.
 * It then attaches listeners that forward each tap to the matching handler on the target. unbind
 * only clears the stored field.
 */
package com.calleria.ffnl.student.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calleria.ffnl.student.R;

public class TiExampleActivity$$ViewBinder<T extends TiExampleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with the given description in its message when
   * the id is absent, so binding stops at the first missing id. The local view variable is reused
   * for every lookup, and only the listeners keep a reference to each image.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_example, "field 'etExample'");
    // castView converts the found view to the field's EditText type and reports the same
    // description if the view has another type.
    target.etExample = finder.castView(view, R.id.et_example, "field 'etExample'");
    view = finder.findRequiredView(source, R.id.img_1, "method 'click01'");
    // DebouncingOnClickListener drops a click delivered before the re-enable posted after the
    // previous debounced click has run on the main thread. That flag is shared by every such
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click01();
      }
    });
    view = finder.findRequiredView(source, R.id.img_5, "method 'click05'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click05();
      }
    });
    // The revise image is looked up once and gets two listeners, one for tap and one for long
    // press, which is why its description names both methods.
    view = finder.findRequiredView(source, R.id.img_revise, "method 'clickrevise' and method 'clickreviseLong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickrevise();
      }
    });
    // The long-press listener is not debounced and returns the target's result. clickreviseLong
    // returns true, which marks the press as consumed, so releasing it does not also fire the tap
    // handler.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.clickreviseLong();
      }
    });
    view = finder.findRequiredView(source, R.id.img_2, "method 'click2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2();
      }
    });
    view = finder.findRequiredView(source, R.id.img_6, "method 'click6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click6();
      }
    });
    view = finder.findRequiredView(source, R.id.img_9, "method 'click9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click9();
      }
    });
    view = finder.findRequiredView(source, R.id.img_3, "method 'click3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click3();
      }
    });
    view = finder.findRequiredView(source, R.id.img_7, "method 'click7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click7();
      }
    });
    view = finder.findRequiredView(source, R.id.img_0, "method 'click0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click0();
      }
    });
    view = finder.findRequiredView(source, R.id.img_4, "method 'click4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click4();
      }
    });
    view = finder.findRequiredView(source, R.id.img_8, "method 'click8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click8();
      }
    });
    view = finder.findRequiredView(source, R.id.img_confirm, "method 'clickconfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickconfirm();
      }
    });
    view = finder.findRequiredView(source, R.id.img_add, "method 'clickadd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickadd();
      }
    });
    view = finder.findRequiredView(source, R.id.img_cut, "method 'clickcut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickcut();
      }
    });
  }

  /**
   * Only the field is cleared; the listeners stay on the views and still hold the target.
   */
  @Override public void unbind(T target) {
    target.etExample = null;
  }
}
