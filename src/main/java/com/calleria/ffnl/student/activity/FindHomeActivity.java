/*
 * Shows the "发现" screen as a three-column grid of six icon tiles and routes a tap on a tile to
 * another screen. init sets up the header, builds the tile list in initItemData, and only then
 * hands it to the adapter in initRecyclview, so the list exists before the adapter receives it.
 * Each tile click plays the button sound and passes the tapped position to gotoNext, which picks
 * the target activity and its extras by that position.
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
import com.calleria.ffnl.student.TiBean.TiMainRecycleBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseActivity;
import com.calleria.ffnl.student.TiExample.TiTestViewActivity;
import com.calleria.ffnl.student.TiFind.TiAbacusActivity;
import com.calleria.ffnl.student.TiFind.TiBaseKonwledge.TiBaseKnowledgeFragmentActivity;
import com.calleria.ffnl.student.TiFind.TiSubject.TiAutoFragmentActivity;

import java.util.ArrayList;

/**
 * 发现
 */
public class FindHomeActivity extends TiBaseActivity {

    @Bind(R.id.recycler_content)
    RecyclerView recyclerContent;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.img_back)
    ImageView imgBack;

    /**
     * Built once in initRecyclview over mList; through its item click listener it reports each
     * tile tap back as a position.
     */
    private TiMainRecycleAdapter mAdapter;
    private ArrayList<TiMainRecycleBean> mList;


    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }


    @OnClick({ R.id.img_setting })
    public void gotoSetting() {
        playBtnClickSound();
        startActivity(new Intent(this, SettingActivity.class));
    }

    @Override
    public void init() {
        super.init();
        imgBack.setVisibility(View.VISIBLE);
        tvTopTitle.setText("发现");
        initItemData();
        initRecyclview();
    }

    /**
     * The order of the adds fixes each tile's position, and gotoNext maps positions by that order,
     * so reordering or inserting here changes which screen a tile opens. For example, item03
     * (str_role) is third, position 2, and opens TiTestViewActivity with type -2.
     */
    private void initItemData() {
        TiMainRecycleBean item01 = new TiMainRecycleBean(R.mipmap.icon_find_05, R.string.str_auto);
        TiMainRecycleBean item02 = new TiMainRecycleBean(R.mipmap.icon_find_03, R.string.str_leaver);
        TiMainRecycleBean item03 = new TiMainRecycleBean(R.mipmap.icon_find_01, R.string.str_role);
        TiMainRecycleBean item06 = new TiMainRecycleBean(R.mipmap.icon_find_02, R.string.str_look);
        TiMainRecycleBean item07 = new TiMainRecycleBean(R.mipmap.icon_find_06, R.string.str_find_04);
        TiMainRecycleBean item08 = new TiMainRecycleBean(R.mipmap.icon_find_04, R.string.str_find_07);
        mList = new ArrayList<>();
        mList.add(item01);
        mList.add(item02);
        mList.add(item03);
        mList.add(item06);
        mList.add(item07);
        mList.add(item08);
    }

    private void initRecyclview() {
        // Three columns over six tiles give two rows of three, and GridDividers is given the same
        // column count, 3.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerContent.setLayoutManager(manager);
        recyclerContent.addItemDecoration(new GridDividers(5, 3));
        mAdapter = new TiMainRecycleAdapter(mList, getApplicationContext());
        mAdapter.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                playBtnClickSound();
                gotoNext(pos);
            }
        });
        recyclerContent.setAdapter(mAdapter);
    }


    @Override
    public int getLayoutResId() {
        // FlashMindHomeActivity and GameHomeActivity return this same layout, so all three share
        // the recycler_content and tv_top_title ids that their binders look up.
        return R.layout.activity_listenmind_home;
    }

    /**
     * Positions are read as indexes into mList. Tiles 1 and 2 both open TiTestViewActivity with
     * showtype 1 and differ only in type (-1 or -2). Tile 5 opens it with showtype 2 and no type
     * extra. A position with no case does nothing.
     */
    public void gotoNext(int index) {
        switch (index) {
            case 0:
                startActivity(new Intent(this, TiAutoFragmentActivity.class));
                break;
            case 1:
                Intent intent = new Intent(this, TiTestViewActivity.class);
                intent.putExtra("type", -1);
                intent.putExtra("showtype", 1);
                startActivity(intent);
                break;
            case 2:
                Intent intent2 = new Intent(this, TiTestViewActivity.class);
                intent2.putExtra("type", -2);
                intent2.putExtra("showtype", 1);
                startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent(this, TiBaseKnowledgeFragmentActivity.class);
                startActivity(intent3);
                break;
            case 4:
                startActivity(new Intent(this, LinkLookActivity.class));
                break;
            case 5:
                Intent intent5 = new Intent(this, TiTestViewActivity.class);
                intent5.putExtra("showtype", 2);
                startActivity(intent5);
                break;
            case 7:
                startActivity(new Intent(this, TiAbacusActivity.class));
                break;
        }
    }
}
