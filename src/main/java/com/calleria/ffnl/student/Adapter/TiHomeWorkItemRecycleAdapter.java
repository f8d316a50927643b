/*
 * Lists the parts of one homework as cells, three per screen width. A cell's title text and its
 * background color both come from bean.type, which indexes the range 0–7 in backTypeName and in
 * typeColor. Types 6 and 7 show a fixed label and the subject string from addHundredParamsBean.
 * Every other type shows the mode label for bean.tag and the subject count.
 */
package com.calleria.ffnl.student.Adapter;

import android.content.Context;
import android.view.Display;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiHomeWorkContentBean;

import java.util.ArrayList;

public class TiHomeWorkItemRecycleAdapter extends BaseRecyclAdapter2<TiHomeWorkContentBean> {
    ArrayList<TiHomeWorkContentBean> mList;
    Context mContext;
    Display mDisplay;
    int itemWidth = 0;
    /**
     * Holds eight color resources indexed by bean.type, so a type outside 0–7 throws
     * ArrayIndexOutOfBoundsException in covert.
     */
    private int[] typeColor={R.color.color_cell_01,R.color.color_cell_02,R.color.color_cell_03,R.color.color_cell_04,R.color.color_cell_05,R.color.color_cell_06,R.color.color_cell_07,R.color.color_cell_08};

    public TiHomeWorkItemRecycleAdapter(ArrayList<TiHomeWorkContentBean> list, Context mContext, Display mDisplay) {
        super(list, mContext);
        this.mList = list;
        this.mContext = mContext;
        this.mDisplay = mDisplay;
        itemWidth = mDisplay.getWidth() / 3;
    }

    @Override
    public int getItemWidth() {
        return itemWidth;
    }

    @Override
    protected void covert(BaseViewHolder holder, final TiHomeWorkContentBean bean, int position) {
        // Rebinds the adapter's fields to this row's views before they are written, so they refer
        // only to this row.
        ButterKnife.bind(this, holder.getView());
        tvTitle.setText(backTypeName(bean.type));
        tvTitle.setBackgroundColor(mContext.getResources().getColor(typeColor[bean.type]));
        // For types 6 and 7, addHundredParamsBean must be non-null because its subjectStr is read.
        // Other types read tag and SubjectNum instead.
        if (bean.type != 6 && bean.type != 7) {
            tvDate.setText(backTag(bean.tag));
            tvTime.setText("题目数量:" + bean.SubjectNum);
        } else {
            tvDate.setText("演示");
            tvTime.setText(bean.addHundredParamsBean.subjectStr);
        }

    }

    /**
     * Maps tags 0–4 to a mode label, and any other tag returns an empty string, which leaves
     * tvDate blank.
     */
    public String backTag(int tag) {
        String string = "";
        switch (tag) {
            case 0:
                string = "看心算";

                break;
            case 1:
                string = "听心算";
                break;
            case 2:
                string = "闪电算";

                break;
            case 3:
                string = "看珠算";
                break;
            case 4:
                string = "双脑算";
                break;
        }
        return string;
    }

    /**
     * Maps types 0–7 to a category name shown in tvTitle, and any other value returns an empty
     * string.
     */
    public String backTypeName(int type) {
        String string = "";
        switch (type) {
            case 0:
                string = "加减运算";
                break;
            case 1:
                string = "乘法运算";
                break;
            case 2:
                string = "除法运算";
                break;
            case 3:
                string = "全国等级";
                break;
            case 4:
                string = "世界等级";
                break;
            case 5:
                string = "口诀练习";
                break;
            case 6:
                string = "加减百子";
                break;
            case 7:
                string = "定加定减";
                break;
        }
        return string;
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.recycle_item_homeworkitem;
    }

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_time)
    TextView tvTime;
}
