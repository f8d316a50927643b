/*
 * Shows a four-column grid of game options from TiGameConfig.getShuParamConfig24 and opens
 * Ti24PointContentActivity with the tapped position as "type". The grid can only be sized after
 * rl_content has been measured. initView therefore waits for the first pre-draw, records the
 * container's width and height, and then builds the RecyclerView with items sized from that
 * height.
 */
package com.calleria.ffnl.student.TiGame;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiCourseContent.TiCourseBaseActivity;
import com.calleria.ffnl.student.activity.TiGameInfoActivity;

import java.util.ArrayList;

public class Ti24PointParamActivity extends TiCourseBaseActivity {
    TiGame24PointParamAdapter mAdapter;
    /**
     * Container size captured on the first pre-draw. Only h is used for sizing.
     */
    int w, h;
    @Bind(R.id.recycle_params)
    RecyclerView recyclerView;
    @Bind(R.id.rl_content)
    RelativeLayout rlContentParams;
    ArrayList<TiGameShuBean> tiGameShuBeans = new ArrayList<>();


    @Override
    public int getLayoutResId() {
        return R.layout.activity_24point_param;
    }

    @OnClick(R.id.img_back)
    public void Back() {
        playBtnClickSound();
        finish();
    }

    @OnClick(R.id.tv_info)
    public void gotoGameInfo() {
        playBtnClickSound();
        Intent intent = new Intent(this, TiGameInfoActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);

    }
    @Override
    public void init() {
        super.init();
        initView();
    }

    private void initView() {
        tiGameShuBeans=TiGameConfig.getShuParamConfig24();
        ViewTreeObserver vto = rlContentParams.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is removed at once so the grid is built on the first draw pass
                // only, not on every redraw.
                rlContentParams.getViewTreeObserver().removeOnPreDrawListener(this);
                w = rlContentParams.getWidth();
                h = rlContentParams.getHeight();
                initRecycleView();
                // Returning true lets the current frame go ahead and draw.
                return true;
            }
        });

    }

    private void initRecycleView() {
        int itemCount=4;
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), itemCount);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        // Items are squares of side (h-60)/2, and the width fits four of them plus 60 for spacing.
        // For example, h=460 gives items of 200, a width of 860 and a height of 210.
        params.width = (h - 60) / 2 * itemCount + 60;
        params.height = (h - 60) / 2 + 10 * 1;
        recyclerView.setLayoutManager(manager);
        // GridDividers gets a spacing of 20 and the column count.
        recyclerView.addItemDecoration(new GridDividers(20, itemCount));
        // The item size passed here must match the one used for the layout params above, or the
        // cells would not fit the computed width.
        mAdapter = new TiGame24PointParamAdapter(tiGameShuBeans, getApplicationContext().getApplicationContext(), (h - 60) / 2);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The adapter position becomes the game mode that Ti24PointContentActivity reads
                // from "type".
                gotoNext(pos);
            }
        });
    }

    private void gotoNext(int type) {
        Intent intent = new Intent(this, Ti24PointContentActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

}
