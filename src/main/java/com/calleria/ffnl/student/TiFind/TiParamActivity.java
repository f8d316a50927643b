/*
 * Shows the training parameters of a course type in a two-column grid and lets the user highlight
 * one of three options. init reads "type" from the intent, loads mParamsList for it from
 * CourseConfig, builds the grid, selects option 0 and attaches a listener to each option
 * background. Each option click re-runs checkCourseContent, which records mCurrentChose and
 * recolours the three options. The finish button passes the default values of list entries 1, 2
 * and 3 to TiTrainningUtils.getNubByParam.
 */
package com.calleria.ffnl.student.TiFind;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.CoursePramsAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ContentParamsBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseActivity;
import com.calleria.ffnl.student.TiUtils.MyUtils.CourseConfig;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiTrainningUtils;

import java.util.ArrayList;

public class TiParamActivity extends TiBaseActivity {


    /**
     * Plays the click sound, then closes this screen.
     */
    @OnClick(R.id.img_back)
    public void back() {
        playBtnClickSound();
        finish();
    }

    /**
     * Plays the click sound, then hands the current parameter defaults on through gotoNext.
     */
    @OnClick(R.id.tv_finish)
    public void commit() {
        playBtnClickSound();
        gotoNext();
    }

    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;

    @Override
    public void init() {
        super.init();
        tvTopTitle.setText("参数配置");
        // If the intent has no "type" extra, type falls back to 0.
        type =getIntent().getIntExtra("type",0);
        // The list must be loaded before initRecyclview, because the adapter is built around this
        // list.
        mParamsList = CourseConfig.config_trinning(getApplicationContext(),type);
        // Two columns, with a spacing of 20 passed to GridDividers.
        initRecyclview(2,20);
        // Option 0 starts out highlighted, before any click.
        checkCourseContent(0);
        rlBg01.setOnClickListener(new CourseChoseClick(0));
        rlBg02.setOnClickListener(new CourseChoseClick(1));
        rlBg03.setOnClickListener(new CourseChoseClick(2));
    }

    @Bind(R.id.recycle_gv)
    RecyclerView recycle_gvs;
    private CoursePramsAdapter mAdapter;

    private void initRecyclview(int span, int spaceing) {
        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), span);
        recycle_gvs.setLayoutManager(mLayoutManager);
        recycle_gvs.addItemDecoration(new GridDividers(spaceing, span));
        mAdapter = new CoursePramsAdapter(mParamsList, this);
        recycle_gvs.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {

            }
        });
    }


    /**
     * Needs at least four entries in mParamsList, or get(3) throws IndexOutOfBoundsException.
     * Index 2 supplies the kind, index 1 the theme, and index 3 the second argument. The final
     * argument is the constant 1.
     */
    public void gotoNext(){
        int coursekinds =  (int) mParamsList.get(2).getDefaultVaule();
        int coursetheme =  (int) mParamsList.get(1).getDefaultVaule();
        TiTrainningUtils.getNubByParam(coursekinds,(int) mParamsList.get(3).getDefaultVaule(),coursetheme,1);
    }
    @Bind(R.id.rl_bg01)
    RelativeLayout rlBg01;
    @Bind(R.id.rl_bg02)
    RelativeLayout rlBg02;
    @Bind(R.id.rl_bg03)
    RelativeLayout rlBg03;
    @Bind(R.id.tv_name01)
    TextView tvName01;
    @Bind(R.id.tv_name02)
    TextView tvName02;
    @Bind(R.id.tv_name03)
    TextView tvName03;

    /**
     * Indexed by option position: 0 uses the orange drawable, 1 the yellow one and 2 the green
     * one. Keep it aligned with textColor.
     */
    private int bgColor[] = {R.drawable.shape_bg_orange_all, R.drawable.shape_bg_yello_all,
            R.drawable.shape_bg_green_all,R.drawable.shape_bg_orange_all,R.drawable.shape_bg_orange_all};
    /**
     * Text colours parallel to bgColor. The same index picks both.
     */
    private int textColor[] = {R.color.color_text_orange, R.color.color_text_yello, R.color.color_text_green,R.color.color_text_orange,R.color.color_text_orange};

    /**
     * Position of the most recently highlighted option. checkCourseContent sets it.
     */
    private int mCurrentChose = 0;

    public ArrayList<ContentParamsBean> mParamsList = new ArrayList<>();

    int type = 0;

    // Resets all three options to gray, then highlights the chosen one
    private void checkCourseContent(int position) {
        // This is stored even for a position outside 0 to 2, and in that case the switch matches
        // nothing, so all three options stay gray.
        mCurrentChose = position;
        rlBg01.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray_all));
        tvName01.setTextColor(getResources().getColor(R.color.color_text_black6));
        rlBg02.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray_all));
        tvName02.setTextColor(getResources().getColor(R.color.color_text_black6));
        rlBg03.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray_all));
        tvName03.setTextColor(getResources().getColor(R.color.color_text_black6));
        // Example: position 1 turns rlBg02 yellow with bgColor[1] and colours tvName02 with
        // textColor[1]. The other two options keep the gray set just above.
        switch (position) {
            case 0:
                rlBg01.setBackground(getResources().getDrawable(bgColor[position]));
                tvName01.setTextColor(getResources().getColor(textColor[position]));
                break;
            case 1:
                rlBg02.setBackground(getResources().getDrawable(bgColor[position]));
                tvName02.setTextColor(getResources().getColor(textColor[position]));
                break;
            case 2:
                rlBg03.setBackground(getResources().getDrawable(bgColor[position]));
                tvName03.setTextColor(getResources().getColor(textColor[position]));
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ti_activity_course_params;
    }

    /**
     * Each instance keeps the position of the option it was attached to in init, from 0 to 2.
     */
    private class CourseChoseClick implements View.OnClickListener {

        int postion;

        public CourseChoseClick(int postion) {
            this.postion = postion;
        }

        @Override
        public void onClick(View view) {
            // Plays the sound, then re-highlights with this listener's fixed position.
            playBtnClickSound();
            checkCourseContent(postion);
        }
    }
}
