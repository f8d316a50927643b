/*
 * Lists level or role training entries in a recycler view, using one of two row layouts chosen by
 * type. Each row shows its name, a dot icon that follows the item's isCheck flag, and a yellow or
 * gray background decided by isCheck in double-check mode or by matching checkPoint otherwise.
 * Taps on the dot are passed with the row position to a callback set through setImgClick.
 */
package com.calleria.ffnl.student.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiCourseBean.TiLeverBean;

import java.util.ArrayList;

public class TiCourseLeverTrainAdapter extends BaseRecyclAdapter<TiLeverBean> {
    @Bind(R.id.tv_num)
    TextView tvnum;
    @Bind(R.id.img_dot)
    ImageView imgDot;
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;
    ArrayList<TiLeverBean> mList;
    Context mContext;

    int checkPoint = -1;
    int type = 1;
    /**
     * Stored and returned only; setting it does not redraw the list.
     */
    public int chosePosition = -1;
    boolean isDoubleCheck = false;

    public void setChosePostion(int chosePosition) {
        this.chosePosition = chosePosition;
    }

    public int getChosePosition() {
        return this.chosePosition;
    }

    /**
     * Turns double-check mode on for good; nothing here turns it back off.
     */
    public void setDoubleCheck() {
        this.isDoubleCheck = true;
    }

    public TiCourseLeverTrainAdapter(ArrayList<TiLeverBean> mList, Context mContext, int type) {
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
    protected int getContentView(int pos) {
        // Type 0 selects this layout; any other value selects the role layout.
        if (type == 0) {
            //阶段
            return R.layout.ti_layout_levertrain_item;
        } else {
            return R.layout.ti_layout_roletrain_item;
        }
    }

    @Override
    protected void covert(BaseViewHolder holder, TiLeverBean item, int position) {
        ButterKnife.bind(this, holder.getView());

        if (isDoubleCheck) {
            //双选
            if (item.isCheck) {
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_yello));
            } else {
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_gray));
            }
        }else {
            // With the default checkPoint of -1 no position matches, so every row starts gray.
            if (position == checkPoint) {
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_yello));
            }else {
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_gray));
            }
        }


        if (!item.isCheck) {
            imgDot.setImageResource(R.mipmap.icon_check);
        } else {
            imgDot.setImageResource(R.mipmap.icon_check_select);
        }

        // A new listener per bind captures this row's position, so a recycled view reports the
        // position it now shows.
        imgDot.setOnClickListener(new onImgClick(position));
        tvnum.setText(item.name);

    }

    public interface onImgClickListener {
        public void onImgClick(int position);
    }

    public onImgClickListener mCallBack;

    public void setImgClick(onImgClickListener mCallBack) {
        this.mCallBack = mCallBack;
    }


    public class onImgClick implements View.OnClickListener {
        int postion;

        public onImgClick(int pos) {
            postion = pos;
        }

        @Override
        public void onClick(View v) {
            // Taps before setImgClick is called are ignored.
            if (mCallBack != null) {
                mCallBack.onImgClick(postion);
            }
        }
    }
}
