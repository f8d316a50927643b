/*
 * A home screen that shows two menu tiles, addition and mix, in a two-column grid. init builds the
 * item list first and then the grid, because the adapter takes mList when it is constructed. Each
 * tap plays the click sound and passes the tapped position to gotoNext.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiMainRecycleAdapter;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiMainRecycleBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseActivity;

import java.util.ArrayList;

public class ListenMindHomeActivity extends TiBaseActivity {



    @Bind(R.id.recycler_content)
    RecyclerView recyclerContent;
    private ArrayList<TiMainRecycleBean> mList;





    private TiMainRecycleAdapter mAdapter;


    @Override
    public int getLayoutResId() {
        return  R.layout.activity_listenmind_home;
    }

    @Override
    public void init() {
        super.init();
       initItemData();
       initRecyclview();
    }


    /**
     * The order of the items sets their positions: 0 is addition and 1 is mix, which are the
     * positions gotoNext receives.
     */
    private void initItemData() {
        TiMainRecycleBean item = new TiMainRecycleBean(R.mipmap.icon_plus,R.string.str_add);
        TiMainRecycleBean item2 = new TiMainRecycleBean(R.mipmap.icon_mix,R.string.str_mix);

        mList = new ArrayList<>();
        mList.add(item);
        mList.add(item2);
    }










    private void initRecyclview() {
        // Two columns match the two items, so both share a single row.
        GridLayoutManager layoutManager=new GridLayoutManager(this,2);
        recyclerContent.setLayoutManager(layoutManager);
        // The same column count, 2, is passed to the divider decoration to match the grid.
        recyclerContent.addItemDecoration (new GridDividers (40, 2));
        mAdapter = new TiMainRecycleAdapter(mList,getApplicationContext());
        mAdapter.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                playBtnClickSound();
                gotoNext(position);
            }
        });
        recyclerContent.setAdapter(mAdapter);
    }


    public void gotoNext(int position){

    }




}
