/*
 * Adapter that shows one TiSignItemBean per row, writing its class info, sign-in status and class
 * time into three text views of layout_sign_item. covert binds the adapter's own fields to the
 * current row first and then fills them, so the fields hold that row's views only during the call.
 */
package com.calleria.ffnl.student.Adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiSignItemBean;

import java.util.ArrayList;

public class TiSignAdapter extends BaseRecyclAdapter<TiSignItemBean>{
    ArrayList<TiSignItemBean> mList ;
    Context mContext;

    @Bind(R.id.tv_class_info)
    TextView tvClassInfo;
    @Bind(R.id.tv_signtime)
    TextView tvTime;
    @Bind(R.id.tv_sign_status)
    TextView tvSigStatus;
    public TiSignAdapter(ArrayList<TiSignItemBean> mData, Context mContext) {
        super(mData, mContext);
        this.mList=mData;
        this.mContext=mContext;
    }

    @Override
    protected void covert(BaseViewHolder baseViewHolder, TiSignItemBean item, int position) {
        ButterKnife.bind(this,baseViewHolder.getView());
        tvClassInfo.setText(item.getClassInfo());
        // signin_status is read straight from the field, while the other two texts come from
        // getters.
        tvSigStatus.setText(item.signin_status);
        tvTime.setText(item.getClassTime());
    }



    @Override
    protected int getContentView(int position) {
        return R.layout.layout_sign_item;
    }
}
