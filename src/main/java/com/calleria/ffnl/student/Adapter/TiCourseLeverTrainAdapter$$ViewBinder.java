/*
 * Connects a TiCourseLeverTrainAdapter to one row's views: bind looks up the required tv_num,
 * img_dot and rl_bg views in the source and casts them into the tvnum, imgDot and rlBg fields,
 * with the quoted field name describing any view that is missing, and unbind resets all three
 * fields to null.
 */
package com.calleria.ffnl.student.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiCourseLeverTrainAdapter$$ViewBinder<T extends TiCourseLeverTrainAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvnum'");
        target.tvnum = finder.castView(view, R.id.tv_num, "field 'tvnum'");
        view = finder.findRequiredView(source, R.id.img_dot, "field 'imgDot'");
        target.imgDot = finder.castView(view, R.id.img_dot, "field 'imgDot'");
        view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
        target.rlBg = finder.castView(view, R.id.rl_bg, "field 'rlBg'");
    }

    @Override
    public void unbind(T target) {
        target.tvnum = null;
        target.imgDot = null;
        target.rlBg = null;
    }
}
