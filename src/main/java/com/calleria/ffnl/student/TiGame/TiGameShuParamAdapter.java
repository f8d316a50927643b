/*
 * Renders the parameter cards in the fragment's grid. Each card is a square of the given side with
 * a title from the bean. The qualified and own time texts are shown only when categoryType is -1.
 */
package com.calleria.ffnl.student.TiGame;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.BaseViewHolder;
import com.calleria.ffnl.student.R;

import java.util.ArrayList;

public class TiGameShuParamAdapter extends BaseRecyclAdapter<TiGameShuBean> {
    @Bind( R.id.tv_title)
    TextView tvTitle;
    @Bind( R.id.tv_mytime)
    TextView tvTime;
    @Bind( R.id.tv_qtime)
    TextView tvQtime;
    @Bind( R.id.rl_bg)
    RelativeLayout rlBg;
    @Bind( R.id.ll_code )
    LinearLayout llCocde;
    /**
     * Side length in pixels, applied to both the width and the height of each card's background.
     */
    int itemH;
    Context context;
    public TiGameShuParamAdapter(ArrayList<TiGameShuBean> listDatas , Context context, int itemW) {
        super( listDatas, context );
        this.itemH = itemW;
        this.context = context;
    }

    @Override
    protected void covert(BaseViewHolder holder, TiGameShuBean item, int pos) {
        // Rebinding on each call points the shared fields at this card's views before they are
        // modified.
        ButterKnife.bind(this,holder.getView());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlBg.getLayoutParams();
        layoutParams.width=layoutParams.height=itemH;

        tvTitle.setText( item.title );

        // Any other categoryType hides the time block without changing its two texts.
        if(item.categoryType == -1)
        {
            tvQtime.setText( item.QualifiedTime );
            tvTime.setText( item.MyTime );
            llCocde.setVisibility( View.VISIBLE );
        }
        else {

            llCocde.setVisibility( View.GONE );
        }
    }

    @Override
    protected int getContentView(int pos) {
        return R.layout.layout_game_s_item;
    }
}
