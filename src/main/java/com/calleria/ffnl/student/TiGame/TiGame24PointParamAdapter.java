/*
 * Supplies square grid cells for the parameter screen. Each item uses layout_game_24_item, is
 * sized itemH by itemH, and shows the bean's title.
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

public class TiGame24PointParamAdapter extends BaseRecyclAdapter<TiGameShuBean> {
    int itemH;
    Context context;

    /**
     * These fields sit on the adapter, not on a view holder, so they point only at the item bound
     * most recently.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;

    public TiGame24PointParamAdapter(ArrayList<TiGameShuBean> shuBeans, Context context, int itemH) {
        super(shuBeans, context);
        this.itemH = itemH;
        this.context = context;
    }

    @Override
    protected void covert(BaseViewHolder baseViewHolder, TiGameShuBean price, int i) {
        // Binding again on each call makes tvTitle and rlBg refer to this holder's views before
        // they are changed.
        ButterKnife.bind(this, baseViewHolder.getView());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlBg.getLayoutParams();
        // itemH comes from the activity as (h-60)/2, matching the column width it used for the
        // grid.
        params.height = itemH;
        params.width = itemH;

        tvTitle.setText(price.title);
    }

    @Override
    protected int getContentView(int i) {
        return R.layout.layout_game_24_item;
    }

}
