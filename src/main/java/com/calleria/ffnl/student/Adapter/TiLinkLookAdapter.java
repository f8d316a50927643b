/*
 * Drives a grid of tiles to be matched in pairs, where each TiLinkBean tile shows its num either
 * as text or, for type 1, as an abacus drawing. setClickPostion keeps at most one pending tile in
 * onePostion. A click on a different tile compares the two nums, and when they are equal it marks
 * both tiles showtype 1 so that covert hides them. Every click plays a SoundPoolUtil sound and
 * redraws the whole list.
 */
package com.calleria.ffnl.student.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Myview.TiAbacuseView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiFind.TiBean.TiLinkBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.SoundPoolUtil;

import java.util.ArrayList;

public class TiLinkLookAdapter extends BaseRecyclAdapter<TiLinkBean> {
    ArrayList<TiLinkBean> mList;
    Context mContext;
    /**
     * Side length of each tile in pixels; the constructor always replaces this default with the
     * value passed in.
     */
    int itemH = 200;
    /**
     * Index of the tile waiting for a partner, or -1 when no tile is pending.
     */
    int onePostion = -1;
    int twoPostion = -1;
    boolean isDrawPointpic=false;
    int resid=0;
    private SoundPoolUtil soundPoolUtil;
    public TiLinkLookAdapter(ArrayList<TiLinkBean> list, Context mContext, int itemH) {
        super(list, mContext);
        this.mList = list;
        this.mContext = mContext;
        this.itemH = itemH;
        soundPoolUtil = SoundPoolUtil.getInstance(mContext);
    }
/**
 * Stores the drawing options that covert passes to every abacus tile's setNum, then redraws, so
 * all type-1 tiles change together.
 */
public void setAbacuse(boolean isDrawPointpic,int resid){
    this.isDrawPointpic=isDrawPointpic;
    this.resid=resid;
    notifyDataSetChanged();
}

    public void setClickPostion(int position) {
        // A first pick is accepted only on a tile that is still showing, meaning showtype is 0.
        if (onePostion == -1&&mList.get(position).showtype==0) {
            onePostion = position;
            soundPoolUtil.play(1);
        } else if (onePostion != -1 && position != onePostion) {
            // Tiles are matched by comparing the num strings with equals, so "5" and "05" do not
            // match even though parseInt gives both the same value.
            if (mList.get(onePostion).num.equals(mList.get(position).num)) {
                mList.get(onePostion).showtype = 1;
                mList.get(position).showtype = 1;
                soundPoolUtil.play(9);
            } else {
                soundPoolUtil.play(10);
            }
            // The pending pick is cleared whether or not the pair matched, so after a miss the
            // next click starts a new pair.
            onePostion = -1;
        }else{
            // Reached when the pending tile is clicked again, or when the first click lands on a
            // hidden tile; in both cases the current selection is left as it is.
            soundPoolUtil.play(10);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void covert(BaseViewHolder holder, final TiLinkBean bean, int position) {
        ButterKnife.bind(this, holder.getView());
        // Sets the tile background's layout params to an itemH by itemH square, for example 200 by
        // 200.
        RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) rlBg.getLayoutParams();
        l.height = itemH;
        l.width = itemH;
        if (bean.type == 1) {
            tiAbacuseView.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.INVISIBLE);
            // Integer.parseInt throws NumberFormatException when a type-1 num is not a plain
            // integer string.
            tiAbacuseView.setNum(Integer.parseInt(bean.num),isDrawPointpic,resid);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tiAbacuseView.setVisibility(View.GONE);
            tvContent.setText(bean.num);
        }
        // Matched tiles stay in the list but become invisible, so they keep their grid slot. Of
        // the visible tiles, the pending one gets the highlighted background.
        if(bean.showtype==1){
            rlBg.setVisibility(View.INVISIBLE);
        }else{
            rlBg.setVisibility(View.VISIBLE);
            if(position==onePostion){
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_link_click));
            }else{
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_link));
            }
        }
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.layout_linklook_item;
    }

    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;
    @Bind(R.id.tv_abacus)
    TiAbacuseView tiAbacuseView;

}
