/*
 * Shows a one-column list of parameter entries for a content type and sends that list back to the
 * caller on commit. init reads the "type" extra and a "bean" list from the launching intent. When
 * no list was passed, it falls back to CourseConfig.config_lookmind for that type. initRecyclview
 * then hands the list to CoursePramsAdapter. commit returns the same type and list with result
 * code -1, the value of RESULT_OK.
 */
package com.calleria.ffnl.student.TiFind;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.CoursePramsAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ContentParamsBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseActivity;
import com.calleria.ffnl.student.TiUtils.MyUtils.CourseConfig;

import java.util.ArrayList;

public class TiLookMindParamActivity extends TiBaseActivity {
    /**
     * Replaced in init by the intent's list or the config default; commit sends whichever list is
     * current.
     */
    public ArrayList<ContentParamsBean> mParamsList = new ArrayList<ContentParamsBean>();
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.tv_finish)
    TextView tvFinish;
    @Bind(R.id.recycle_gv)
    RecyclerView recycle_gvs;
    private CoursePramsAdapter mAdapter;
    /**
     * Content type from the "type" extra, 0 when absent; used to pick defaults and echoed back in
     * the result.
     */
    int type = 0;

    @OnClick(R.id.img_back)
    public void back() {
        playBtnClickSound();
        finish();
    }

    /**
     * Puts both extras into a fresh intent, sets the result and finishes, so the caller receives
     * them in its result callback.
     */
    @OnClick(R.id.tv_finish)
    public void commit() {
        playBtnClickSound();
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("bean", mParamsList);
        setResult(-1, intent);
        finish();
    }


    @Override
    public void init() {
        super.init();
        tvTopTitle.setText("参数配置");
        type = getIntent().getIntExtra("type", 0);
        tvFinish.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        mParamsList = (ArrayList<ContentParamsBean>) intent.getSerializableExtra("bean");
        // A missing "bean" extra yields null, so defaults are built for the current type.
        if(mParamsList==null){
            mParamsList = CourseConfig.config_lookmind(this.getApplicationContext(), type);
        }
        // Called with 1 and 20: a single column with spacing 20 passed to GridDividers.
        initRecyclview(1, 20);
    }

    private void initRecyclview(int spaceCount, int space) {
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), spaceCount);
        recycle_gvs.setLayoutManager(manager);
        GridDividers gridDividers = new GridDividers(space, spaceCount);
        recycle_gvs.addItemDecoration(gridDividers);
        // 创建Adapter
        mAdapter = new CoursePramsAdapter(mParamsList, this);
        //关联适配器
        recycle_gvs.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ti_activity_course_subjectcontent;
    }
}
