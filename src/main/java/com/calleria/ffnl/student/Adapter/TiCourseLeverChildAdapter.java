/*
 * Shows child level entries in a recycler list, one name per row, with a yellow or gray half-shape
 * background chosen by each item's isCheck flag. For every row it binds the adapter's own view
 * fields to that row's views and then fills them.
 */
package com.calleria.ffnl.student.Adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiCourseBean.TiLeverChildBean;

import java.util.ArrayList;

public class TiCourseLeverChildAdapter extends BaseRecyclAdapter<TiLeverChildBean> {


    ArrayList<TiLeverChildBean> mList;
    Context mContext;

    /**
     * Starts at -1, meaning no index is recorded; setCheckPosition stores an index and redraws,
     * though each row's look comes from item.isCheck.
     */
    int checkPoint = -1;
    int type = 0;


    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;
    @Bind(R.id.tv_child)
    TextView tvChild;

    public TiCourseLeverChildAdapter(ArrayList<TiLeverChildBean> mList, Context mContext, int type) {
        super(mList, mContext);
        this.mList = mList;
        this.mContext = mContext;
        this.type = type;
    }

    public void setCheckPosition(int checkPoint) {
        this.checkPoint = checkPoint;
        this.notifyDataSetChanged();
    }

    public int getCheckPostion() {
        return this.checkPoint;
    }

    @Override
    protected void covert(BaseViewHolder holder, TiLeverChildBean item, int position) {
        // Binding on each call points rlBg and tvChild at the current row's views, so they refer
        // only to the row being converted.
        ButterKnife.bind(this, holder.getView());

        if (item.isCheck) {
            rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_yello_half2));
        } else {
            rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_gray_half2));
        }
        tvChild.setText(item.name);
    }

    @Override
    protected int getContentView(int pos) {
        return R.layout.ti_layout_role_child;
    }


}
