/*
 * Shows role or post items in a recycler list, each row with a name, a check dot and a yellow or
 * grey background. The base adapter picks a layout per row through getContentView and fills the
 * row through covert, which first binds the row's views into this adapter's fields. The background
 * follows either one checked position or, after setDoubleCheck, each bean's own isCheck flag. Taps
 * on the dot go to the listener set through setImgClick, with the row's position.
 */
package com.calleria.ffnl.student.TiFind;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.BaseViewHolder;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleBean;

import java.util.ArrayList;

/**
 * 职务列表
 */
public class TiCourseLeverRoleAdapter extends BaseRecyclAdapter<TiRoleBean> {

    @Bind(R.id.tv_num)
    TextView tvnum;
    @Bind(R.id.img_dot)
    ImageView imgDot;
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;
    ArrayList<TiRoleBean> mList;
    Context mContext;

    /**
     * The row highlighted in single-choice mode; -1 highlights none.
     */
    int checkPoint = -1;
    int type = 1;   //0-岗位 1-职务
    boolean isDoubleCheck = false;  //可多选
    public onImgClickListener mCallBack;
    /**
     * Only stored and returned; setting it does not redraw the list.
     */
    public int chosePosition = -1;


    public TiCourseLeverRoleAdapter(ArrayList<TiRoleBean> list, Context context, int isTrain) {
        super(list, context);
        mList = list;
        mContext = context;
        type = isTrain;

    }

    public void setChosePostion(int postion) {
        chosePosition = postion;
    }

    public int getChosePosition(){
        return chosePosition;
    }

    public void setDoubleCheck() {
        isDoubleCheck = true;
    }

    public void setCheckPosition(int position) {
        checkPoint = position;
        // Redraws every row so the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged();
    }

    public int getCheckPostion() {
        return checkPoint;
    }


    @Override
    protected int getContentView(int position) {
        // Only 0 picks the lever layout; any other value, such as 1 or 2, uses the role layout.
        if (type == 0) {
            return R.layout.ti_layout_levertrain_item;
        } else {
            return R.layout.ti_layout_roletrain_item;
        }
    }

    @Override
    protected void covert(BaseViewHolder holder, final TiRoleBean bean, int position) {
        // Points tvnum, imgDot and rlBg at this row's views, so these fields are valid only for
        // the row being filled.
        ButterKnife.bind(this, holder.getView());

        if (isDoubleCheck) {
            if (bean.isCheck) {
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_yello));
            } else {
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_gray));
            }
        } else {
            if (position == checkPoint) {
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_yello));
            } else {
                rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_gray));
            }
        }

        // The dot follows isCheck in both modes, even when the background follows checkPoint.
        if (bean.isCheck) {
            imgDot.setImageResource(R.mipmap.icon_check_select);

        } else {
            imgDot.setImageResource(R.mipmap.icon_check);
        }
        // Each bind makes a new listener holding this row's position, so a recycled row reports
        // its current position.
        imgDot.setOnClickListener(new onImgClick(position));
        tvnum.setText(bean.roleName);

        MyApp.getInstance().getTTf(tvnum);
    }


    public void setImgClick(onImgClickListener callback) {
        mCallBack = callback;
    }

    public class onImgClick implements View.OnClickListener {
        int postion;

        public onImgClick(int pos) {
            postion = pos;
        }

        @Override
        public void onClick(View view) {
            if (mCallBack != null) {
                mCallBack.onImgClick(postion);
            }
        }
    }

    public interface onImgClickListener {
        void onImgClick(int position);
    }

}
