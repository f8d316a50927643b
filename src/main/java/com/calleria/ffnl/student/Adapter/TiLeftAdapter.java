/*
 * Lists TiLeftBean entries as a column of buttons, with one of them highlighted. setCheckPoint
 * stores the highlighted index and redraws every row, and covert picks the selected or plain
 * background by comparing the row position with that index.
 */
package com.calleria.ffnl.student.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiLeftBean;

import java.util.ArrayList;

public class TiLeftAdapter extends BaseRecyclAdapter<TiLeftBean> {
    ArrayList<TiLeftBean> mList;
    Context mContext;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    int checkpostion=0;
    public TiLeftAdapter(ArrayList<TiLeftBean> list, Context mContext) {
        super(list, mContext);
        this.mList = list;
        this.mContext = mContext;

    }
    public void setCheckPoint(int checkpostion){
        this.checkpostion=checkpostion;
        notifyDataSetChanged();
    }
    @Override
    protected void covert(BaseViewHolder holder, final TiLeftBean bean, final int position) {
        // Rebinds tvName to this row's text view before it is filled.
        ButterKnife.bind(this, holder.getView());
        // The month label is preferred, and notify_title is shown instead when getMonth() returns
        // null or an empty string.
        if(TextUtils.isEmpty(bean.getMonth())) {
            tvName.setText(bean.notify_title);
        }else{
            tvName.setText(bean.getMonth());
        }
        if(position==checkpostion){
            tvName.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_contentbtn_list));
        }else{
            tvName.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_contentbtn_list_d));
        }
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.layout_classleft_item;
    }

    @Bind(R.id.tv_names)
    TextView tvName;
}
