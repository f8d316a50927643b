/*
 * Second-level practice list. It reads a type, a title and a position from the launching intent.
 * It colors the title letter by letter and picks a header image. It then loads the entries for
 * that type into a horizontal recycler. Tapping an entry opens TiTrainingActivity with the chosen
 * entry as a Serializable extra. initData must run before initRecyclview because the recycler
 * setup reads mList.
 */
package com.calleria.ffnl.student.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter2;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiFflashRecycleAdapter;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiFflashBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseActivity;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiConfigFFFlash;

import java.io.Serializable;
import java.util.ArrayList;

public class FfFlashItemActivity extends TiBaseActivity {


    @Bind(R.id.recycler_content)
    RecyclerView recyclerContent;
    @Bind(R.id.tv_title)
    TextView tvTopTitle;
    @Bind(R.id.img_animo)
    ImageView imgAnimo;

    TiFflashRecycleAdapter mAdapter;
    private java.util.ArrayList<TiFflashBean> mList;
    int type;

    @OnClick(R.id.tv_back)
    public void back() {
        finish();
    }

    /**
     * Title characters cycle through these five colors. For example, in a seven-character title,
     * character index 5 gets colorRest[5 % 5], which is the first color again.
     */
    int[] colorRest = new int[]{R.color.color_title_color01, R.color.color_title_color02, R.color.color_title_color03, R.color.color_title_color04, R.color.color_title_color05};
    /**
     * The header image is chosen by the launch position modulo this array's length of six, so any
     * position maps to a valid entry.
     */
    int[] animo = new int[]{R.mipmap.icon_amino_01, R.mipmap.icon_animo_02, R.mipmap.icon_animo_03, R.mipmap.icon_animo_04, R.mipmap.icon_animo_05, R.mipmap.icon_animo_06};

    @Override
    public void init() {
        super.init();
        initData();
        initRecyclview();
    }

    private void initData() {
        // If the caller sends no "type" extra, type 1 is loaded.
        type = getIntent().getIntExtra("type", 1);
        setTitleTextColor(getIntent().getStringExtra("title"));
        mList = TiConfigFFFlash.getFFFlashItemByType(getApplicationContext(), type);
        int pos = getIntent().getIntExtra("position", 0);
        // For example, position 8 gives 8 % 6 = 2, so the third image is shown. A negative
        // position would give a negative index.
        imgAnimo.setImageResource(animo[pos % animo.length]);
    }

    public void setTitleTextColor(String title) {
        // 设置文本显示变色
        SpannableStringBuilder style = new SpannableStringBuilder(
                title);
        // Each character gets its own one-character span, from i to i + 1, so neighbouring letters
        // get neighbouring colors from colorRest.
        for (int i = 0; i < title.length(); i++) {
            style.setSpan(new ForegroundColorSpan(this.getResources()
                    .getColor(colorRest[i % colorRest.length])), i, i + 1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        tvTopTitle.setText(style);
    }

    private void initRecyclview() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerContent.setLayoutManager(manager);
        // The decoration receives the real list size here, so it follows whatever number of
        // entries TiConfigFFFlash returned.
        recyclerContent.addItemDecoration(new GridDividers(40, mList.size()));
        mAdapter = new TiFflashRecycleAdapter(mList, getApplicationContext(), getDisplay(), 1);
        mAdapter.setOnItemClickListener(new BaseRecyclAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                playBtnClickSound();
                Intent intent = new Intent(FfFlashItemActivity.this, TiTrainingActivity.class);
                // The cast fails with a ClassCastException at runtime unless TiFflashBean
                // implements Serializable.
                intent.putExtra("bean", (Serializable) mList.get(position));
                intent.putExtra("types", 0);
                startActivity(intent);
            }
        });
        recyclerContent.setAdapter(mAdapter);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ff_flash_item;
    }
}
