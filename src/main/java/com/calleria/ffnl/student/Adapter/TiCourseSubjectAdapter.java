/*
 * Lists questions in a recycler view, each row showing a numbered title, the question text, the
 * correct answer and, once an input answer is set, whether that input matched. In double mode rows
 * are read as left and right pairs that share one number and alternate white and gray backgrounds.
 */
package com.calleria.ffnl.student.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Myview.AutoTextView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.MindBean;

import java.util.ArrayList;

public class TiCourseSubjectAdapter extends BaseRecyclAdapter<MindBean> {
    //脑力阶段显示数据
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_content)
    AutoTextView tvContent;
    @Bind(R.id.tv_answer)
    TextView tvAnswer;
    @Bind(R.id.tv_answer_input)
    TextView tvInputAnswer;
    @Bind(R.id.rl_cotent)
    RelativeLayout rlContent;


    ArrayList<MindBean> mList;
    Context mContext;

    public boolean isDouble = false;


    public TiCourseSubjectAdapter(ArrayList<MindBean> mList, Context mContext) {
        super(mList, mContext);
        this.mList = mList;
        this.mContext = mContext;

    }

    /**
     * Only changes how later binds title the rows; it does not refresh the list by itself.
     */
    public void setisDouble(boolean isDouble) {
        this.isDouble = isDouble;
    }


    @Override
    protected void covert(BaseViewHolder holder, MindBean item, int position) {
        ButterKnife.bind(this, holder.getView());

        tvContent.setText(item.realmGet$questionStr());
        tvAnswer.setText("正确答案:" + item.realmGet$answer());
        // The check is an exact string comparison, so an input that differs only in spacing or
        // number format counts as wrong; an empty or null input hides this line.
        if (!TextUtils.isEmpty(item.inputAnswer)) {
            tvInputAnswer.setVisibility(View.VISIBLE);
            if (item.realmGet$answer().equals(item.inputAnswer)) {
                tvInputAnswer.setText("答对了" + item.inputAnswer);
                tvInputAnswer.setTextColor(mContext.getResources().getColor(R.color.color_main_blue));
            } else {
                tvInputAnswer.setText("答错了" + item.inputAnswer);
                tvInputAnswer.setTextColor(mContext.getResources().getColor(R.color.color_text_red));
            }
        } else {
            tvInputAnswer.setVisibility(View.GONE);
        }

        if (isDouble) {
            // Pairs share a number: positions 0 and 1 give k of 0 and 1 and show 1(左) and 1(右),
            // while positions 2 and 3 give k of 1 and 2 and show 2(左) and 2(右).
            int k = (position + 1) / 2;
            if (position % 2 == 0) {
                tvTitle.setText((k + 1) + "(左)、");
            } else {
                tvTitle.setText((k) + "(右)、");
            }
            if (position % 2 == 0) {
                rlContent.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_white));
            } else {
                rlContent.setBackgroundColor(mContext.getResources().getColor(R.color.color_btn_gray));
            }
        } else {
            tvTitle.setText((position + 1) + "、");
        }
    }

    @Override
    protected int getContentView(int pos) {
        return R.layout.ti_layout_subjectcontent_item;
    }


}
