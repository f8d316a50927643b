/*
 * Shows homework assignments three per screen width. Each row gives the teacher name, the creation
 * time formatted by TiNumberUtils.formatTime, the number of parts and a completion badge. Whether
 * a row counts as completed depends only on whether bean.answer is empty.
 */
package com.calleria.ffnl.student.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiHomeWorkBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;

import java.util.ArrayList;

public class TiHomeWorkRecycleAdapter extends BaseRecyclAdapter2<TiHomeWorkBean> {
    ArrayList<TiHomeWorkBean> mList;
    Context mContext;
    Display mDisplay;
    int itemWidth = 0;

    public TiHomeWorkRecycleAdapter(ArrayList<TiHomeWorkBean> list, Context mContext, Display mDisplay) {
        super(list, mContext);
        this.mList = list;
        this.mContext = mContext;
        this.mDisplay = mDisplay;
        itemWidth=mDisplay.getWidth()/3;
    }

    @Override
    public int getItemWidth() {
        return itemWidth;
    }
    @Override
    protected void covert(BaseViewHolder holder, final TiHomeWorkBean bean, int position) {
        // Rebinds the adapter's fields to this row's views, so every setText below writes into the
        // current row.
        ButterKnife.bind(this, holder.getView());
        String time=TiNumberUtils.formatTime(bean.createtime);
        tvDate.setText(time);
        tvTitle.setText(bean.teacher_name);
        // tvTime shows the part count when there is at least one part; with a null or empty list it is
        // cleared.
        if(bean.backHomeWork()!=null&&bean.backHomeWork().size()>0) {
            // The guard above goes through backHomeWork(), but the count shown here is read
            // straight from the homeworkbean field; for example, three parts display as "3部分".
            tvTime.setText(bean.homeworkbean.size()+"部分");
        }else{
            tvTime.setText("");
        }
        // TextUtils.isEmpty treats both null and "" as empty, so a missing answer shows the orange
        // unfinished badge and any non-empty answer shows the gray finished badge.
        if(TextUtils.isEmpty(bean.answer)) {
            tvStatus.setText("未完成");
            tvStatus.setBackgroundResource(R.drawable.shape_btn_bg_orange);
        }else{
            tvStatus.setText("已完成");
            tvStatus.setBackgroundResource(R.drawable.shape_btn_bg_gray);
        }
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.recycle_item_homework;
    }

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_status)
    TextView tvStatus;

}
