/*
 * Renders the cells of a game board from TiShuItemBean items. Each cell is a square of fixed side,
 * given a background according to its status and labelled with either its number or a letter.
 */
package com.calleria.ffnl.student.TiGame;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.BaseViewHolder;
import com.calleria.ffnl.student.R;

import java.util.ArrayList;

public class TiGameShuContentAdapter extends BaseRecyclAdapter<TiShuItemBean> {
    @Bind( R.id.tv_num)
    TextView tvTitle;
    @Bind( R.id.rl_bg)
    RelativeLayout rlBg;
    /**
     * Side length in pixels; the itemW argument sets both the width and the height of every cell.
     */
    int itemH;
    Context context;
    /**
     * Stays 0 with the three-argument constructor, so that form always shows numbers.
     */
    int showtype;
    public TiGameShuContentAdapter(ArrayList<TiShuItemBean> listDatas , Context context, int itemW) {
        super( listDatas, context );
        this.itemH = itemW;
        this.context = context;
    }
    public TiGameShuContentAdapter(ArrayList<TiShuItemBean> listDatas ,Context context ,int itemW ,int showType) {
        super( listDatas, context );
        this.itemH = itemW;
        this.context = context;
        this.showtype = showType ;
    }

    @Override
    protected void covert(BaseViewHolder holder, TiShuItemBean item, int pos) {
        // Rebinds the adapter's shared fields to this holder's views on every call, so tvTitle and
        // rlBg point at the cell being converted.
        ButterKnife.bind(this,holder.getView());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlBg.getLayoutParams();
        layoutParams.width=layoutParams.height=itemH;

        // Status 0 gets the default background, 1 the right background, and any other value the
        // error background.
        if(item.staus == 0)
            rlBg.setBackground( context.getResources().getDrawable(R.drawable.shape_bg_game_defatult));
        else if(item.staus == 1)
            rlBg.setBackground( context.getResources().getDrawable(R.drawable.shape_bg_game_right));
        else
            rlBg.setBackground( context.getResources().getDrawable(R.drawable.shape_bg_game_error));

        if(showtype == 1)
        {
            // Letters apply only for numbers up to 26. For example, num 27 shows "27" even in
            // letter mode, while num 3 shows its letterStr.
            if(item.num >26)
                tvTitle.setText(""+item.num);
            else
                tvTitle.setText(item.letterStr);
        }
        else {
            tvTitle.setText(""+item.num);
        }
    }

    @Override
    protected int getContentView(int pos) {
        return R.layout.layout_game_content_item;
    }
}
