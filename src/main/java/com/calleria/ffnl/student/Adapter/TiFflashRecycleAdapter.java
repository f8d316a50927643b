/*
 * Renders TiFflashBean levels four per screen width, and each level shows its title, a
 * finished/total progress text and a fixed check icon. When mtype is 0, each row also shows one of
 * six animation images chosen by its position. When mtype is 1, that image is hidden.
 */
package com.calleria.ffnl.student.Adapter;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiFflashBean;

import java.util.ArrayList;

public class TiFflashRecycleAdapter extends BaseRecyclAdapter2<TiFflashBean> {
    ArrayList<TiFflashBean> mList;
    Context mContext;
    Display mDisplay;
    int itemWidth = 0;
    /**
     * The six frames are picked by position % 6, so position 7 uses index 1 and position 12 uses
     * index 0.
     */
    int[] animo = {R.mipmap.icon_amino_01, R.mipmap.icon_animo_02, R.mipmap.icon_animo_03, R.mipmap.icon_animo_04, R.mipmap.icon_animo_05, R.mipmap.icon_animo_06};
    int mtype=0;
    public TiFflashRecycleAdapter(ArrayList<TiFflashBean> list, Context mContext, Display mDisplay) {
        super(list, mContext);
        this.mList = list;
        this.mContext = mContext;
        this.mDisplay = mDisplay;
        itemWidth=mDisplay.getWidth()/4;
    }
    /**
     * Sets mtype to 1 whatever type is passed in, so every adapter built through this constructor
     * hides imgAnimo.
     */
    public TiFflashRecycleAdapter(ArrayList<TiFflashBean> list, Context mContext, Display mDisplay,int type) {
        super(list, mContext);
        this.mList = list;
        this.mContext = mContext;
        this.mDisplay = mDisplay;
        itemWidth=mDisplay.getWidth()/4;
        this.mtype=1;
    }

    @Override
    public int getItemWidth() {
        return itemWidth;
    }

    @Override
    protected void covert(BaseViewHolder holder, final TiFflashBean bean, int position) {
        // Rebinds the adapter's fields to this row's views, so they refer only to the row
        // currently being bound.
        ButterKnife.bind(this, holder.getView());
        // Progress is shown as finished over total; for example, finishprogress 3 and progress 10
        // give "3/10".
        tvProgress.setText(bean.finishprogress+"/"+bean.progress);
        tvTag.setText(bean.title);
        imgArrow.setImageResource(R.mipmap.icon_check_select);
        if(mtype==0) {
            imgAnimo.setImageResource(animo[position % animo.length]);
        }else{
            imgAnimo.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.recycle_item_ff_flash;
    }
    @Bind(R.id.tv_tag)
    TextView tvTag; //关卡标记
    @Bind(R.id.img_arrow)
    ImageView imgArrow; //箭头
    @Bind(R.id.img_animo)
    ImageView imgAnimo; //跳动标记
    @Bind(R.id.tv_progress)
    TextView tvProgress;
}
