/*
 * Lists second-level post entries as rows of name text over a background that is yellow when the
 * entry's isCheck flag is set and grey otherwise. Every row uses the same layout. covert binds the
 * row's views into this adapter's fields before styling them.
 */
package com.calleria.ffnl.student.TiFind;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.BaseViewHolder;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleChildBean;

import java.util.ArrayList;

/**
 * 岗位二级列表
 */
public class TiCourseLeverRoleChildAdapter extends BaseRecyclAdapter<TiRoleChildBean> {


    @Bind(R.id.tv_child)
    TextView tvChild;
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;
    Context mContext;
    ArrayList<TiRoleChildBean> mList;
    int checkPoint = -1;
    int type = 0;


    public TiCourseLeverRoleChildAdapter(ArrayList<TiRoleChildBean> list, Context context, int isTrain) {
        super(list, context);
        mList = list;
        mContext = context;
        type = isTrain;

    }


    public void setCheckPosition(int position) {
        // Redraws all rows, but covert colours each row from its bean's isCheck rather than from
        // this position.
        checkPoint = position;
        notifyDataSetChanged();
    }
    public int getCheckPostion(){
        return checkPoint;
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.ti_layout_role_child;
    }

    @Override
    protected void covert(BaseViewHolder holder, TiRoleChildBean bean, int position) {
        // tvChild and rlBg point at this row's views only until the next row is bound.
        ButterKnife.bind(this, holder.getView());

        if (bean.isCheck) {
            rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_yello_half2));
        } else {
            rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_gray_half2));
        }
        tvChild.setText(bean.childName);

    }
}
