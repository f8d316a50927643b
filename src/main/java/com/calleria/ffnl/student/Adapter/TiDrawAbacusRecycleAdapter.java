/*
 * Lays out the terms of one question as recycler rows, each showing a signed number above an
 * abacus point view. The number of abacus lines per row comes from the length of the matching
 * right answer. When a row's abacus reports a finished drawing, its shown number is saved in
 * reusltArr by position, and later binds of that row restore it; getResultArr and
 * getRightResultArr hand both lists to the caller.
 */
package com.calleria.ffnl.student.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Myview.TiAbacusPointView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiBean.MindItemBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;

import java.util.ArrayList;

public class TiDrawAbacusRecycleAdapter extends BaseRecyclAdapter2<MindItemBean> {

    ArrayList<MindItemBean> mList;
    MindBean itemBean;
    Context mContext;
    Display mDisplay;
    /**
     * Display width divided by 3.5, so a 1080 pixel wide display gives 308 pixel rows after
     * truncation.
     */
    int itemWidth = 0;

    @Bind(R.id.ti_abacus)
    TiAbacusPointView tiAbacusPointView;

    @Bind(R.id.tv_content)
    TextView tvContent;

    ArrayList<Float> rightAnswer;

    ArrayList<Integer> reusltArr = new ArrayList<>();

    public TiDrawAbacusRecycleAdapter(MindBean itemBean, ArrayList<Float> rightAnswer, Context mContext, Display mDisplay) {
        super(itemBean.mindArrs, mContext);
        this.mList = itemBean.mindArrs;
        this.itemBean = itemBean;
        this.mContext = mContext;
        this.mDisplay = mDisplay;
        this.itemWidth = (int) (mDisplay.getWidth() / 3.5);
        this.rightAnswer = rightAnswer;
        for (int i = 0;i<itemBean.mindArrs.size();i++){
            reusltArr.add(0);
        }

    }


    @Override
    public int getItemWidth() {
        return this.itemWidth;
    }


    @Override
    protected int getContentView(int pos) {
        return R.layout.layout_draw_acacus_item;
    }


    @Override
    protected void covert(BaseViewHolder holder, MindItemBean item, int position) {
        ButterKnife.bind(this, holder.getView());

        // Type 1 shows the number as is and 2 adds a minus sign; numType 1 reads numberdouble,
        // otherwise number. Any other type leaves the reused view's text unchanged.
        switch (item.realmGet$symboltype()) {
            case 1:
                //加
                if (itemBean.realmGet$numType() == 1) {
                    tvContent.setText(TiNumberUtils.fromatDouble(item.realmGet$numberdouble()));
                } else {
                    tvContent.setText(TiNumberUtils.fromatDouble(item.realmGet$number()));
                }
                break;
            case 2:
                //减
                if (itemBean.realmGet$numType() == 1) {
                    tvContent.setText("-" + TiNumberUtils.fromatDouble(item.realmGet$numberdouble()));
                } else {
                    tvContent.setText("-" + TiNumberUtils.fromatDouble(item.realmGet$number()));
                }
                break;
        }


        int maxLine = ("" + TiNumberUtils.fromatDouble(rightAnswer.get(position).floatValue())).length() + 1;
        int startLine = maxLine - 1;
        tiAbacusPointView.setLineCount(maxLine, startLine);
        // Every bind shows the last result reported for this position, as kept in reusltArr.
        tiAbacusPointView.setShowNum(reusltArr.get(position));
        tiAbacusPointView.setStatusCallBack(new onAbacusStatus(position, tiAbacusPointView));
    }


    public class onAbacusStatus implements TiAbacusPointView.StatusCallBack{
        /**
         * Keeps the view passed in rather than the adapter field, because that field is rebound to
         * whichever row was converted last.
         */
        TiAbacusPointView tiAbacusPointView;
        int position;
        public onAbacusStatus(int position, TiAbacusPointView tiAbacusPointView) {
            this.position = position;
            this.tiAbacusPointView = tiAbacusPointView;
        }

        @Override
        public void onDrawFinish() {
            int selectItemPos = tiAbacusPointView.getShowNum();
            Log.i("this_titou", position +"==>"+selectItemPos);
            reusltArr.set(position, selectItemPos);
        }
    }

    /**
     * Returns the live list rather than a copy, so it keeps changing as drawings finish.
     */
    public ArrayList<Integer> getResultArr(){
        return this.reusltArr;
    }

    public ArrayList<Float> getRightResultArr(){
        return this.rightAnswer;
    }




}
