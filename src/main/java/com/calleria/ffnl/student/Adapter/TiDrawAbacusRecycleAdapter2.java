/*
 * Shows TiTranningBean numbers as read-only abacus drawings, three per screen width, with a check
 * icon marking at most one row. setCheckPosition stores the chosen index and redraws every row,
 * and covert then compares each row's position with that index.
 */
package com.calleria.ffnl.student.Adapter;

import android.content.Context;
import android.view.Display;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Myview.TiAbacusPointView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiTranningBean;

import java.util.ArrayList;

public class TiDrawAbacusRecycleAdapter2 extends BaseRecyclAdapter2<TiTranningBean> {
    ArrayList<TiTranningBean> mList;
    Context mContext;
    Display mDisplay;
    int itemWidth = 0;
    /**
     * The value -1 marks no row as checked, because row positions start at 0.
     */
    int checkposition = -1;

    public TiDrawAbacusRecycleAdapter2(ArrayList<TiTranningBean> list, Context mContext, Display mDisplay) {
        super(list, mContext);
        this.mList = list;
        this.mContext = mContext;
        this.mDisplay = mDisplay;
        // Item width is a third of the display width in pixels; for example, 1080 gives 360.
        itemWidth = mDisplay.getWidth() / 3;
    }
    public int getCheckPosition() {
        return checkposition;
    }

    public void setCheckPosition(int position) {
        this.checkposition = position;
        notifyDataSetChanged();
    }
    @Override
    public int getItemWidth() {
        return itemWidth;
    }

    @Override
    protected void covert(BaseViewHolder holder, final TiTranningBean bean, final int position) {
        // Rebinds the adapter's own fields to this row's views, so the fields point only at the
        // row being bound and must be used right after this call.
        ButterKnife.bind(this, holder.getView());
        // One more line than the number has characters: numInt 345 gives "345", so length is 4 and
        // setLineCount(4, 3) is called.
        int length=(""+mList.get(position).numInt).length()+1;
        tiAbacusPointView.isCanClicks(false);
        tiAbacusPointView.setLineCount(length,length-1);
        tiAbacusPointView.setShowNum(mList.get(position).numInt);
        if(position==checkposition){
            imgcheck.setImageResource(R.mipmap.icon_check_select);
        }else{
            imgcheck.setImageResource(R.mipmap.icon_check);
        }
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.layout_draw_acacus_item2;
    }
    @Bind(R.id.img_check)
    ImageView imgcheck;
    @Bind(R.id.ti_abacus)
    TiAbacusPointView tiAbacusPointView;
}
