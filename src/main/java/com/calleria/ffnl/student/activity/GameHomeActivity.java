/*
 * Shows the game picker: four game tiles in a four-column grid, each opening a different game
 * activity. init makes the back arrow visible, sets the title, fills gameBeans, builds mList and
 * then the grid, so the list is ready before the adapter receives it. Taps play the button sound
 * and are routed through gotoNext by position. The back arrow finishes the screen and the settings
 * icon opens SettingActivity.
 */
package com.calleria.ffnl.student.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiMainRecycleAdapter;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.GameBean;
import com.calleria.ffnl.student.TiBean.TiMainRecycleBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseActivity;
import com.calleria.ffnl.student.TiGame.Ti24PointParamActivity;
import com.calleria.ffnl.student.TiGame.TiBrainTeaserActivity;
import com.calleria.ffnl.student.TiGame.TiShuertActivity;

import java.util.ArrayList;

/**
 *         游戏的选择入口
 *
 */
public class GameHomeActivity extends TiBaseActivity {
    @Bind(R.id.recycler_content)
    RecyclerView recyclerContent;

    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;

    private TiMainRecycleAdapter mAdapter;
    private ArrayList<TiMainRecycleBean> mList;
    @Bind(R.id.img_back)
    ImageView imgBack;

    @OnClick(R.id.img_back)
    public void backClick() {
        finish();
    }


    @OnClick({R.id.img_setting})
    public void gotoSetting() {
        playBtnClickSound();
        startActivity(new Intent(this, SettingActivity.class));
    }


    @Override
    public void init() {
        super.init();
        imgBack.setVisibility(View.VISIBLE);
        tvTopTitle.setText("游戏");
        initData();
        initItemData();
        initRecyclview();
    }

    /**
     * Filled by initData on each init call; entries are appended, not replaced.
     */
    ArrayList<GameBean> gameBeans = new ArrayList<>();
    public void initData() {
        gameBeans.add(new GameBean("找不同","http://h.4399.com/play/200861.htm"));
        gameBeans.add(new GameBean("找不同","http://h.4399.com/play/168542.htm"));

    }

    /**
     * The order of the adds sets the tile positions used by gotoNext. item01 (str_game01) is
     * position 0 and opens LinkLookActivity; item04 (str_game04) is position 3 and opens
     * Ti24PointParamActivity.
     */
    private void initItemData() {
        TiMainRecycleBean item01 = new TiMainRecycleBean(R.mipmap.icon_game_link, R.string.str_game01);
        TiMainRecycleBean item02 = new TiMainRecycleBean(R.mipmap.icon_game_nj, R.string.str_game02);
        TiMainRecycleBean item03 = new TiMainRecycleBean(R.mipmap.icon_game_shu, R.string.str_game03);
        TiMainRecycleBean item04 = new TiMainRecycleBean(R.mipmap.icon_game_24, R.string.str_game04);
        mList = new ArrayList<>();
        mList.add(item01);
        mList.add(item02);
        mList.add(item03);
        mList.add(item04);
    }

    private void initRecyclview() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerContent.setLayoutManager(manager);
        recyclerContent.addItemDecoration(new GridDividers(20, 4));
        // Unlike FindHomeActivity, this adapter gets a third argument, 1. The grid uses four
        // columns to match the four tiles.
        mAdapter = new TiMainRecycleAdapter(mList, getApplicationContext(), 1);
        mAdapter.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                playBtnClickSound();
                gotoNext(pos);
            }
        });
        recyclerContent.setAdapter(mAdapter);
    }

    /**
     * No extras are put on these intents, and positions outside 0 to 3 fall through the switch
     * without opening anything.
     */
    public void gotoNext(int index) {
        switch (index) {
            case 0:
                startActivity(new Intent(this, LinkLookActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, TiBrainTeaserActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, TiShuertActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, Ti24PointParamActivity.class));
                break;
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_listenmind_home;
    }
}
