/*
 * Adapter that fills each row of a list from a TiMainRecycleBean, setting a label from a string
 * resource and an icon from an image resource. In covert, the adapter binds its own view fields to
 * the row being filled, so those fields refer to that row only until the next call. When type is
 * 1, a tag image picked from tagArr by position is shown as well.
 */
package com.calleria.ffnl.student.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiMainRecycleBean;

import java.util.ArrayList;

public class TiMainRecycleAdapter extends BaseRecyclAdapter<TiMainRecycleBean> {
    ArrayList<TiMainRecycleBean> mList;
    Context mContext;

    @Bind(R.id.img_icon)
    ImageView imgIcon;
    @Bind(R.id.img_tag)
    ImageView imgTag;
    @Bind(R.id.tv_tag)
    TextView tvTag;
    //为1时显示标签图标
    int type = 0;

    /**
     * Tags cycle by position; for example, position 5 gives 5 % 4 = 1, the second icon.
     */
    int[] tagArr = new int[]{R.mipmap.icon_game_link_tv, R.mipmap.icon_game_nj_tv,
            R.mipmap.icon_game_shu_tv, R.mipmap.icon_game_24_tv};

    public TiMainRecycleAdapter(ArrayList<TiMainRecycleBean> mData, Context mContext) {
        super(mData, mContext);
        this.mList = mData;
        this.mContext = mContext;
    }
    public TiMainRecycleAdapter(ArrayList<TiMainRecycleBean> mData, Context mContext,int type) {
        super(mData, mContext);
        this.mList = mData;
        this.mContext = mContext;
        this.type=type;
    }



    @Override
    protected void covert(BaseViewHolder baseViewHolder, TiMainRecycleBean item, int position) {
        // Must run before the fields below are used, since it re-points them at this row's views.
        ButterKnife.bind(this, baseViewHolder.getView());
        tvTag.setText(mContext.getResources().getString(item.strRes));
        imgIcon.setImageResource(item.imgRes);
        if (type==1){
            imgTag.setVisibility(View.VISIBLE);
            imgTag.setImageResource(tagArr[position%tagArr.length]);
        }else {
            // Visibility is set in both branches, so the result does not depend on the tag view's
            // earlier state.
            imgTag.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentView(int position) {
        // Every row uses the same layout, whatever the position.
        return R.layout.recycle_item_main;
    }


}
