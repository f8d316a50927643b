/*
 * Top-level menu of the practice sets. initData builds a fixed list of 22 entries, 12 for rhyme
 * sets and a skip test, then 10 levels. initRecyclview shows them in a horizontal recycler.
 * Tapping an entry opens FfFlashItemActivity and passes the entry's type and title and its list
 * position. FfFlashItemActivity uses these to load its entries, color its title and pick its
 * header image. initData must run first because the recycler setup and the click handler both read
 * mList.
 */
package com.calleria.ffnl.student.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter2;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiFflashRecycleAdapter;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiFflashBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseActivity;

import java.util.ArrayList;

public class FfFlashMainActivity extends TiBaseActivity {


    @Bind(R.id.recycler_content)
    RecyclerView recyclerContent;

    TiFflashRecycleAdapter mAdapter;
    private java.util.ArrayList<TiFflashBean> mList;

    @OnClick(R.id.tv_back)
    public void back() {
        finish();
    }

    @Override
    public void init() {
        super.init();
        initData();
        initRecyclview();
    }

    /**
     * The order of adds below is the on-screen order. The click handler reads entries by that
     * position, so reordering them changes what each tap opens.
     */
    private void initData() {
        TiFflashBean item1 = new TiFflashBean("直加直减",5, 5, 1);
        TiFflashBean item2 = new TiFflashBean("口诀(5的组合)",5, 5, 2);
        TiFflashBean item3 = new TiFflashBean("口诀(5的分解)",5, 5, 3);
        TiFflashBean item4 = new TiFflashBean("口诀(10的组合)",5, 11, 4);
        TiFflashBean item5 = new TiFflashBean("口诀(10的分解)",5, 11, 5);
        TiFflashBean item6 = new TiFflashBean("口诀(6-9的组合)",5, 6, 6);
        TiFflashBean item7 = new TiFflashBean("口诀(6-9的分解)",5, 6, 7);
        TiFflashBean item8 = new TiFflashBean("口诀(40进50)",5, 5, 8);
        TiFflashBean item9 = new TiFflashBean("口诀(50退40)",5, 5, 9);
        TiFflashBean item10 = new TiFflashBean("口诀(90进100)",5, 5, 10);
        TiFflashBean item11 = new TiFflashBean("口诀(100退90)",5, 5, 11);
        TiFflashBean item12 = new TiFflashBean("跳关测试",5, 5, 12);

        // Level entries start at 13 and run from 级别10 down to 级别1, so the highest-numbered level
        // comes first in the list.
        TiFflashBean item13 = new TiFflashBean("级别10",5, 5, 13);
        TiFflashBean item14 = new TiFflashBean("级别9",5, 5, 14);
        TiFflashBean item15 = new TiFflashBean("级别8",5, 5, 15);
        TiFflashBean item16 = new TiFflashBean("级别7",5, 5, 16);
        TiFflashBean item17 = new TiFflashBean("级别6",5, 5, 17);
        TiFflashBean item18 = new TiFflashBean("级别5",5, 5, 18);
        TiFflashBean item19 = new TiFflashBean("级别4",5, 5, 19);
        TiFflashBean item20 = new TiFflashBean("级别3",5, 5, 20);
        TiFflashBean item21 = new TiFflashBean("级别2",5, 5, 21);
        TiFflashBean item22 = new TiFflashBean("级别1",5, 5, 22);

        // The list is rebuilt each time init runs, and nothing else changes it afterwards.
        mList = new ArrayList<>();
        mList.add(item1);
        mList.add(item2);
        mList.add(item3);
        mList.add(item4);
        mList.add(item5);
        mList.add(item6);
        mList.add(item7);
        mList.add(item8);
        mList.add(item9);
        mList.add(item10);
        mList.add(item11);
        mList.add(item12);
        mList.add(item13);
        mList.add(item14);
        mList.add(item15);
        mList.add(item16);
        mList.add(item17);
        mList.add(item18);
        mList.add(item19);
        mList.add(item20);
        mList.add(item21);
        mList.add(item22);
    }

    private void initRecyclview() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerContent.setLayoutManager(manager);
        // The 22 is hard-coded to match the number of entries added in initData.
        // FfFlashItemActivity passes mList.size() here instead, so adding or removing entries here
        // means updating this number too.
        recyclerContent.addItemDecoration(new GridDividers(40, 22));
        // This call omits the fourth argument that FfFlashItemActivity passes to the adapter.
        mAdapter = new TiFflashRecycleAdapter(mList, getApplicationContext(), getDisplay());
        mAdapter.setOnItemClickListener(new BaseRecyclAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                playBtnClickSound();
                // The forwarded type decides which entries the next screen loads from
                // TiConfigFFFlash. The title is recolored there letter by letter.
                Intent intent = new Intent(FfFlashMainActivity.this, FfFlashItemActivity.class);
                intent.putExtra("type", mList.get(position).type);
                intent.putExtra("title", mList.get(position).title);
                // The next screen picks its header image from this position modulo 6. For example,
                // position 13, the 级别9 entry, gives 13 % 6 = 1, which is the second image.
                intent.putExtra("position", position);
                startActivity(intent);

            }
        });
        recyclerContent.setAdapter(mAdapter);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ff_flash;
    }
}
