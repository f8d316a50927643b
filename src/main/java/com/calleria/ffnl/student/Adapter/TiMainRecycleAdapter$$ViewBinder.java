/*
 * Wires TiMainRecycleAdapter's three view fields to the views inside one row layout, and clears
 * them again. bind looks up each id in source, casts the view to its field type and stores it on
 * the target. unbind nulls the same three fields.
 */
package com.calleria.ffnl.student.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiMainRecycleAdapter$$ViewBinder<T extends TiMainRecycleAdapter> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
      View view;
      // findRequiredView throws an exception quoting the description string when the id is absent,
      // so the row layout must contain all three ids.
      view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
      target.imgIcon = (ImageView) finder.castView(view, R.id.img_icon, "field 'imgIcon'");
      view = finder.findRequiredView(source, R.id.img_tag, "field 'imgTag'");
      target.imgTag = (ImageView) finder.castView(view, R.id.img_tag, "field 'imgTag'");
      view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
      target.tvTag = (TextView) finder.castView(view, R.id.tv_tag, "field 'tvTag'");
    }

    @Override public void unbind(T target) {
      target.imgIcon = null;
      target.imgTag = null;
      target.tvTag = null;
    }
  }
