/*
 * Shows the lightning-calculation type picker: four operation tiles (add, mix, multiplication,
 * division) in a single row. init titles the header, fills mList and then builds the grid, so the
 * list exists before the adapter gets it. A tap plays the button sound and passes the tile's
 * position to gotoNext, numbered 0 to 3 in the order of initItemData.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiMainRecycleAdapter;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiMainRecycleBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseActivity;

import java.util.ArrayList;

/**
 *         闪电算
 */
public class FlashMindHomeActivity extends TiBaseActivity {
    
    @Bind(R.id.recycler_content)
    RecyclerView recyclerContent;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;

    private TiMainRecycleAdapter mAdapter;
    private ArrayList<TiMainRecycleBean> mList;



    @Override
    public void init() {
        super.init();
        tvTopTitle.setText("闪电算-选择类型");
        initItemData();
        initRecyclview();
    }

    /**
     * Tile positions follow these adds: item01 (add) is position 0 and item04 (division) is
     * position 3.
     */
    private void initItemData() {
        TiMainRecycleBean item01 = new TiMainRecycleBean(R.mipmap.icon_plus, R.string.str_add);
        TiMainRecycleBean item02 = new TiMainRecycleBean(R.mipmap.icon_mix, R.string.str_mix);
        TiMainRecycleBean item03 = new TiMainRecycleBean(R.mipmap.icon_multiplication, R.string.str_multiplication);
        TiMainRecycleBean item04 = new TiMainRecycleBean(R.mipmap.icon_division, R.string.str_division);
        mList = new ArrayList<>();
        mList.add(item01);
        mList.add(item02);
        mList.add(item03);
        mList.add(item04);
    }

    private void initRecyclview() {
        // Four columns for four tiles keep them on one row; GridDividers gets the same column
        // count, 4.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerContent.setLayoutManager(manager);
        recyclerContent.addItemDecoration(new GridDividers(40,4));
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
        return R.layout.activity_listenmind_home;
    }

    public void gotoNext(int position){}
}
