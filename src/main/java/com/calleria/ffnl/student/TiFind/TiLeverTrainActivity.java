/*
 * Presents a level-training picker: a five-column grid of ten level names, five category tiles and
 * a dropdown selector, and turns a chosen level into a question list for the next screen. init
 * reads the launch type, adjusts the bottom buttons, fills the level names, builds the popup and
 * then the grid. The grid has to be built after initData because it reads mLeverList. The adapter
 * remembers the checked level and the tiles set mCurrentChose; finishClick or gotoAnswer combine
 * both through choseLever and gotoNext. In launch mode 1 the questions are handed back to the
 * caller instead of opening a viewer.
 */
package com.calleria.ffnl.student.TiFind;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiCourseLeverTrainAdapter;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Myview.MyPopWindow;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiCourseBean.TiLeverBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseFragmentActivity;
import com.calleria.ffnl.student.TiUtils.MyUtils.RandowUtil;

import java.util.ArrayList;

public class TiLeverTrainActivity extends TiBaseFragmentActivity {
    @Bind(R.id.tv_chose)
    TextView tvChose;
    @Bind(R.id.img_arrow)
    ImageView imgChose;
    @Bind(R.id.rl_chose)
    RelativeLayout rlChoseList;
    @Bind(R.id.tv_chose_content)
    TextView tvChoseContent;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.recycle_gvs)
    RecyclerView recycle_gvs;
    @Bind(R.id.rl_bg01)
    RelativeLayout rlBg01;
    @Bind(R.id.rl_bg02)
    RelativeLayout rlBg02;
    @Bind(R.id.rl_bg03)
    RelativeLayout rlBg03;
    @Bind(R.id.rl_bg04)
    RelativeLayout rlBg04;
    @Bind(R.id.rl_bg05)
    RelativeLayout rlBg05;
    @Bind(R.id.tv_name01)
    TextView tvName01;
    @Bind(R.id.tv_name02)
    TextView tvName02;
    @Bind(R.id.tv_name03)
    TextView tvName03;
    @Bind(R.id.tv_name04)
    TextView tvName04;
    @Bind(R.id.tv_name05)
    TextView tvName05;

    @Bind(R.id.in_bootom)
    View inBottom;
    @Bind(R.id.tv_answer)
    TextView tvAnswer;
    @Bind(R.id.tv_finish)
    TextView tvFinish;
    /**
     * Dropdown labels loaded from R.array.lever_train in initpop; setSubject indexes it by the
     * popup position.
     */
    private String[] mStrs;
    private TiCourseLeverTrainAdapter mAdapter;
    private MyPopWindow pop;
    /**
     * Indexed by tile position 0 to 4 in checkCourseContent to colour the selected tile; positions
     * 3 and 4 reuse the first drawable.
     */
    private int[] bgColor = new int[]{R.drawable.shape_bg_orange_all, R.drawable.shape_bg_yello_all, R.drawable.shape_bg_green_all, R.drawable.shape_bg_orange_all, R.drawable.shape_bg_orange_all};
    /**
     * Parallel to bgColor by position, giving the text colour of the selected tile's label.
     */
    private int[] textColor = new int[]{R.color.color_text_orange, R.color.color_text_yello, R.color.color_text_green, R.color.color_text_orange, R.color.color_text_orange};
    /**
     * Selected tile, 0 to 4; the value 4 makes choseLever draw a second question list and gotoNext
     * send it on.
     */
    private int mCurrentChose = 0;
    /**
     * Whether the popup counts as open; choseChangeStaue reads it and then flips it on every call.
     */
    private boolean isOpenChose = false;
    /**
     * Level names in display order; grid position i is built from entry i, and that position is
     * what choseLever passes to RandowUtil.getTiku.
     */
    private ArrayList<String> mLeverList = new ArrayList<>();
    /**
     * Launch mode from the "type" extra, 0 when absent; 1 turns the screen into homework
     * assignment and makes finishClick return the questions to the caller.
     */
    private int intentType=0;
    @OnClick(R.id.rl_back)
    public void backClick() {
        playBtnClickSound();
        finish();
    }

    @OnClick(R.id.rl_chose)
    public void rlChoseClick() {
        playBtnClickSound();
        choseChangeStaue();
    }

    /**
     * A negative checked position means no level is picked yet, so a toast is shown instead;
     * otherwise type 0 goes to the viewer or, in mode 1, back to the caller.
     */
    @OnClick(R.id.tv_finish)
    public void finishClick() {
        playBtnClickSound();
        if (mAdapter != null && mAdapter.getCheckPostion() >= 0) {
            choseLever(mAdapter.getCheckPostion(),0);
        } else {
            MyApp.getInstance().ShowToast("请先选择等级题库");
        }
    }

    /**
     * Same guard as finishClick but passes type 1, which opens TiSubjectContentActivity with the
     * question list.
     */
    @OnClick(R.id.tv_answer)
    public void gotoAnswer() {
        playBtnClickSound();
        if (mAdapter != null && mAdapter.getCheckPostion() >= 0) {
            choseLever(mAdapter.getCheckPostion(),1);
        } else {
            MyApp.getInstance().ShowToast("请先选择等级题库");
        }
    }


    /**
     * The order matters: intentType must be read before changHomeWork, and initData must fill
     * mLeverList before initRecyclview builds beans from it.
     */
    @Override
    public void init() {
        super.init();
        intentType=getIntent().getIntExtra("type",0);
        changHomeWork();
        initTvTTF();
        initData();
        initpop();
        initRecyclview(5, 50);
    }

    /**
     * Only mode 1 changes anything: it shows the bottom bar, makes the answer button visible and
     * relabels both buttons; other modes keep the layout's defaults.
     */
    public void changHomeWork(){
        if(intentType==1){
            inBottom.setVisibility(View.VISIBLE);
            tvFinish.setText("布置作业");
            tvAnswer.setText("查看题目");
            tvAnswer.setVisibility(View.VISIBLE);

        }
    }
    /**
     * Returns the question list in the "data" extra with result code -1, the value of
     * Activity.RESULT_OK, then closes the screen.
     */
    public void goback(ArrayList<MindBean> mindBeans){
        Intent intent=new Intent();
        intent.putExtra("data",mindBeans);
        this.setResult(-1,intent);
        this.finish();


    }

    /**
     * The title is set but then hidden. checkCourseContent(0) highlights the first tile before the
     * tile listeners are attached.
     */
    private void initData() {
        tvTopTitle.setText("等级训练");
        tvTopTitle.setVisibility(View.GONE);
        mLeverList.add("十");
        mLeverList.add("九");
        mLeverList.add("八");
        mLeverList.add("七");
        mLeverList.add("六");
        mLeverList.add("五");
        mLeverList.add("四");
        mLeverList.add("三");
        mLeverList.add("二");
        mLeverList.add("一");
        checkCourseContent(0);
        rlBg01.setOnClickListener(new CourseChoseClick(0));
        rlBg02.setOnClickListener(new CourseChoseClick(1));
        rlBg03.setOnClickListener(new CourseChoseClick(2));
        rlBg04.setOnClickListener(new CourseChoseClick(3));
        rlBg05.setOnClickListener(new CourseChoseClick(4));
    }

    /**
     * Each tile gets its own instance carrying a fixed index 0 to 4, so one class serves all five
     * tiles.
     */
    private class CourseChoseClick implements View.OnClickListener {
        int postion;

        public CourseChoseClick(int postion) {
            this.postion = postion;
        }

        @Override
        public void onClick(View v) {
            playBtnClickSound();
            checkCourseContent(postion);
        }
    }

    /**
     * Resets all five tiles to gray with dark text, then recolours only the selected one. For
     * example, 2 gives the third tile the green drawable and green text. The parameter shadows the
     * field, so the first line stores it, and a value outside 0 to 4 leaves every tile gray.
     */
    private void checkCourseContent(int mCurrentChose) {
        this.mCurrentChose = mCurrentChose;

        rlBg01.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray_all));
        tvName01.setTextColor(getResources().getColor(R.color.color_text_black6));

        rlBg02.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray_all));
        tvName02.setTextColor(getResources().getColor(R.color.color_text_black6));

        rlBg03.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray_all));
        tvName03.setTextColor(getResources().getColor(R.color.color_text_black6));

        rlBg04.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray_all));
        tvName04.setTextColor(getResources().getColor(R.color.color_text_black6));

        rlBg05.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray_all));
        tvName05.setTextColor(getResources().getColor(R.color.color_text_black6));
        switch (mCurrentChose) {

            case 0:
                rlBg01.setBackground(getResources().getDrawable(bgColor[mCurrentChose]));
                tvName01.setTextColor(getResources().getColor(textColor[mCurrentChose]));
                break;
            case 1:
                rlBg02.setBackground(getResources().getDrawable(bgColor[mCurrentChose]));
                tvName02.setTextColor(getResources().getColor(textColor[mCurrentChose]));

                break;
            case 2:
                rlBg03.setBackground(getResources().getDrawable(bgColor[mCurrentChose]));
                tvName03.setTextColor(getResources().getColor(textColor[mCurrentChose]));

                break;
            case 3:
                rlBg04.setBackground(getResources().getDrawable(bgColor[mCurrentChose]));
                tvName04.setTextColor(getResources().getColor(textColor[mCurrentChose]));

                break;
            case 4:
                rlBg05.setBackground(getResources().getDrawable(bgColor[mCurrentChose]));
                tvName05.setTextColor(getResources().getColor(textColor[mCurrentChose]));
                break;

        }
    }


    /**
     * Shows the first label in tvChoseContent, both as text and as its tag, so the array must not
     * be empty. Picking an item only updates the label. Dismissing the popup runs
     * choseChangeStaue.
     */
    private void initpop() {
        mStrs = this.getResources().getStringArray(R.array.lever_train);
        pop = new MyPopWindow(this, mStrs);
        tvChoseContent.setText(mStrs[0]);
        tvChoseContent.setTag(mStrs[0]);
        pop.setOnSelectListener(new MyPopWindow.OnItemSelectListener() {
            @Override
            public void onItemSelct(int position, Object item) {
                playBtnClickSound();
                setSubject(position);
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                choseChangeStaue();
            }
        });
    }

    /**
     * Text and tag get the same label; position must be a valid index into mStrs.
     */
    public void setSubject(int position) {
        tvChoseContent.setText(mStrs[position]);
        tvChoseContent.setTag(mStrs[position]);
    }

    /**
     * isOpenChose is the state before the toggle. When false, the popup is shown under
     * tvChoseContent with the down icon. When true, the up icon is set and the popup is dismissed
     * if it is still showing. The flag flips at the end in both cases.
     */
    private void choseChangeStaue() {
        if (isOpenChose) {
            imgChose.setImageResource(R.mipmap.icon_up);
            if (pop.isShowing()) {
                pop.dismiss();
            }
        } else {
            imgChose.setImageResource(R.mipmap.icon_down);
            pop.showPopupWindow(tvChoseContent);
        }
        isOpenChose = !isOpenChose;
    }

    /**
     * init passes 5 and 50, giving five columns with spacing 50 handed to GridDividers, so the ten
     * levels fill two rows.
     */
    private void initRecyclview(int spaceCount, int space) {
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), spaceCount);
        recycle_gvs.setLayoutManager(manager);
        GridDividers gridDividers = new GridDividers(space, spaceCount);
        recycle_gvs.addItemDecoration(gridDividers);
        // One row per level name; a tap picks that level for the finish and answer buttons.
        ArrayList<TiLeverBean> levers = new ArrayList<>();
        for (int i = 0; i < mLeverList.size(); i++) {
            levers.add(new TiLeverBean(mLeverList.get(i), i));
        }
        mAdapter = new TiCourseLeverTrainAdapter(levers, this, 0);
        recycle_gvs.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only records the checked level; no questions are loaded until finish or answer
                // is tapped.
                mAdapter.setCheckPosition(position);
            }
        });
    }

    /**
     * Draws a question list for the checked level through RandowUtil.getTiku. When tile 4 is
     * selected, a second call for the same level fills mindBeans2; otherwise it stays null. type
     * is passed through to gotoNext unchanged.
     */
    private void choseLever(int postion,int type) {
        ArrayList<MindBean> mindBeans = RandowUtil.getTiku(postion);
        ArrayList<MindBean> mindBeans2 = null;
        if (mCurrentChose == 4) {
            mindBeans2 = RandowUtil.getTiku(postion);
        }
        gotoNext(mindBeans, mindBeans2,type);

    }
    /**
     * With type 0 in mode 1, beans go back to the caller. With type 0 otherwise,
     * TiLookMIndActivity gets beans, plus beans2 only for tile 4, and the tile index as "type".
     * Any other type opens TiSubjectContentActivity with beans alone.
     */
    public void gotoNext(ArrayList<MindBean> beans,ArrayList<MindBean> beans2,int type){
        if(type==0) {
            if (intentType==1) {
                goback(beans);

            } else {
                Intent intent = new Intent(this, TiLookMIndActivity.class);
                intent.putExtra("mindBeans", beans);
                if (mCurrentChose == 4) {
                    intent.putExtra("mindBeans2", beans2);
                }
                intent.putExtra("type", mCurrentChose);
                startActivity(intent);
            }
        }else{
            Intent intent = new Intent(this, TiSubjectContentActivity.class);
            intent.putExtra("bean", beans);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ti_activity_course_lever_train;
    }

    public void initTvTTF() {
    }


}
