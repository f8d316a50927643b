/*
 * A link-and-look game screen that shows generated tiles in a grid sized to its content area. init
 * clears the data and at once opens TiLookMindParamActivity for settings. An OK result sets the
 * number range, tile count and point-image option, regenerates the tiles through TiGameUtils and
 * rebuilds the grid. onResume waits for the next pre-draw pass of rlContent to read its size into
 * w and h, then builds the grid as well. Taps on tiles whose showtype is not 1 mark that tile
 * through the adapter.
 */
package com.calleria.ffnl.student.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiLinkLookAdapter;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ContentParamsBean;
import com.calleria.ffnl.student.TiCourseContent.TiCourseBaseActivity;
import com.calleria.ffnl.student.TiFind.TiBean.TiLinkBean;
import com.calleria.ffnl.student.TiFind.TiLookMindParamActivity;
import com.calleria.ffnl.student.TiUtils.TiGameUtils;

import java.util.ArrayList;

/**
 * 连接看
 */
public class LinkLookActivity extends TiCourseBaseActivity {

    ArrayList<ContentParamsBean> paramsBeans = null;
    /**
     * The number of grid rows, which is 4 for every tile count.
     */
    int count = 4;
    /**
     * The content area's size, read on pre-draw. Both stay 0 until the first pass.
     */
    int w, h;
    ArrayList<TiLinkBean> data = new ArrayList<TiLinkBean>();
    boolean isDrawPointpic = false;
    int pointImagerest=0;
    /**
     * The number of tiles. Only 12, 16 and 24 are set here, and they select a grid of 3, 4 or 6
     * columns.
     */
    int total_acount = 12;
    int maxNum = 0;
    int minnum = 0;
    @Bind(R.id.recyleview)
    RecyclerView recyclerView;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    TiLinkLookAdapter mAdapter;

    @Override
    public void init() {
        super.init();
        data.clear();
        // paramsBeans is still null on first launch, so the settings screen receives no earlier
        // choices.
        Intent intent = new Intent(LinkLookActivity.this, TiLookMindParamActivity.class);
        intent.putExtra("type", 6);
        intent.putExtra("bean", paramsBeans);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.img_back)
    public void back() {
        playBtnClickSound();
        finish();
    }

    @OnClick(R.id.tv_info)
    public void gotoGameInfo() {
        playBtnClickSound();
        Intent intent = new Intent(LinkLookActivity.this, TiGameInfoActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @OnClick(R.id.tv_setting)
    public void gotoSettin() {
        playBtnClickSound();
        Intent intent = new Intent(LinkLookActivity.this, TiLookMindParamActivity.class);
        intent.putExtra("type", 6);
        intent.putExtra("bean", paramsBeans);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    private void initView() {
        rlContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Removing the listener first means the size is read and the grid built once per
                // resume. Returning true lets that frame draw.
                rlContent.getViewTreeObserver().removeOnPreDrawListener(this);
                w = rlContent.getWidth();
                h = rlContent.getHeight();
                initRecyclview(w, h);
                return true;
            }
        });
    }

    private void initRecyclview(int w2, int h2) {
        if (data != null) {
            int num = 0;
            // The tile count picks the column count: 12 gives 3 columns by 4 rows, 16 gives 4 by
            // 4, and any other value, such as 24, gives 6 by 4.
            if (total_acount == 12) {
                num = 3;
                count = 4;

            } else if (total_acount == 16) {
                num = 4;
                count = 4;
            } else {
                num = 6;
                count = 4;
            }
            GridLayoutManager layoutManager = new GridLayoutManager(LinkLookActivity.this, num);
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            // The width is set so cells stay square. With 24 tiles and h2 = 800, the width is 800
            // * 6 / 4 = 1200, and each cell is 800 / 4 = 200 wide and high.
            params.width=  h2 * num / count;
            params.height = h2;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new GridDividers(0, num));
            mAdapter = new TiLinkLookAdapter(data, getApplicationContext(), h2 / count);
            recyclerView.setAdapter(mAdapter);
            // Passes the point-image flag and resource id chosen in settings on to the adapter.
            mAdapter.setAbacuse(isDrawPointpic,pointImagerest);
            mAdapter.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Tiles with showtype 1 ignore taps and play no sound.
                    if (data.get(position).showtype != 1) {
                        playBtnClickSound();
                        mAdapter.setClickPostion(position);
                    }

                }
            });
        }
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_linklook;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result changes the settings, and anything else keeps the current tiles. Here
        // data is the result intent, which hides the tile-list field of the same name.
        if (resultCode == RESULT_OK) {
            int type = data.getIntExtra("type", 0);
            paramsBeans = (ArrayList<ContentParamsBean>) data.getSerializableExtra("bean");
            initParam(type, paramsBeans);
        }
    }

    /**
     * The list must have at least four entries. Entry 0 is the maximum number and entry 1 the
     * minimum. Entry 2 chooses 12, 16 or 24 tiles for 0, 1 or 2, and any other value keeps the
     * previous count. Entry 3 set to 0 turns point images off; any other value takes the resource
     * id of the matching vaulelist entry.
     */
    private void initParam(int type, ArrayList<ContentParamsBean> bean) {
        maxNum = bean.get(0).realmGet$choseVaule();
        minnum = bean.get(1).realmGet$choseVaule();
        switch (bean.get(2).realmGet$choseVaule()) {
            case 0:
                total_acount = 12;
                break;
            case 1:
                total_acount = 16;
                break;
            case 2:
                total_acount = 24;
                break;
        }
        if (bean.get(3).realmGet$choseVaule() == 0) {
            isDrawPointpic = false;
        } else {
            isDrawPointpic = true;
            pointImagerest = bean.get(3).vaulelist.get(bean.get(3).realmGet$choseVaule()).realmGet$restid();
        }
        // The grid is rebuilt with the last measured size, which is 0 by 0 before the first
        // pre-draw.
        data = TiGameUtils.getLinkData(maxNum, minnum, total_acount);
        initRecyclview(w, h);
    }

}
