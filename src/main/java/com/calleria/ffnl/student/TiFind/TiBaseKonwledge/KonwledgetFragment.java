/*
 * Shows five selectable tiles above a two-column grid of parameters, and on finish builds a list
 * of practice items and hands it to the host activity. onCreateView inflates and binds the layout,
 * then init styles the text views, loads mParamsList from CourseConfig, builds the grid adapter
 * over that list and highlights tile 0. A tile tap records its index in mCurrentChose through
 * checkCourseContent. commitSubject reads parameter entries 1 to 3 and the current choice and
 * calls ShowMindContent. The host must be TiBaseKnowledgeFragmentActivity, because PlaySount and
 * commitSubject cast getActivity to that class.
 */
package com.calleria.ffnl.student.TiFind.TiBaseKonwledge;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.CoursePramsAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ContentParamsBean;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiBean.TiTranningBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.CourseConfig;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiTrainningUtils;

import java.util.ArrayList;
import java.util.Random;

public class KonwledgetFragment extends Fragment {

    private CoursePramsAdapter mAdapter;
    /**
     * Replaced in init before the adapter is built. commitSubject reads entries by fixed index, so
     * the loaded list needs at least four entries.
     */
    public ArrayList<ContentParamsBean> mParamsList = new ArrayList<>();//课程数据

    @Bind(R.id.tv_back_strs)
    TextView tvback;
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
    @Bind(R.id.tv_finish)
    TextView tvFinish;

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

    /**
     * Passed as the second argument to CourseConfig.config_trinning when the parameter list is
     * loaded.
     */
    int type = 0;

    /**
     * Plays the click sound, then builds the items and asks the activity to switch to the content
     * page.
     */
    @OnClick(R.id.tv_finish)
    public void finishClick() {
        PlaySount();
        commitSubject();
    }

    /**
     * Finishes the host activity directly, without going through its keyBack page check.
     */
    @OnClick(R.id.rl_back)
    public void backClick() {
        PlaySount();
        this.getActivity().finish();
    }

    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private int[] bgColor = {
            R.drawable.shape_bg_orange_all,
            R.drawable.shape_bg_yello_all,
            R.drawable.shape_bg_green_all,
            R.drawable.shape_bg_orange_all,
            R.drawable.shape_bg_orange_all
    };

    private int[] textColor = {
            R.color.color_text_orange,
            R.color.color_text_yello,
            R.color.color_text_green,
            R.color.color_text_orange,
            R.color.color_text_orange
    };

    /**
     * Index 0 to 4 of the highlighted tile. It starts at 0 to match the checkCourseContent(0) call
     * in init, and commitSubject switches on it.
     */
    private int mCurrentChose = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.ti_activity_course_basekonwledge, container, false);
        // Binding has to come before init, which reads every bound field.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        MyApp.getInstance().getTTf(tvback);
        MyApp.getInstance().getTTf(tvName01);
        MyApp.getInstance().getTTf(tvName02);
        MyApp.getInstance().getTTf(tvName03);
        MyApp.getInstance().getTTf(tvName04);
        MyApp.getInstance().getTTf(tvName05);
        MyApp.getInstance().getTTf(tvFinish);

        // Loaded before initRecyclview, because the adapter is built over whatever list
        // mParamsList holds at that moment.
        mParamsList = CourseConfig.config_trinning(getActivity().getApplicationContext(), type);

        // Two grid columns, with 20 passed to GridDividers as the margin.
        initRecyclview(2, 20);

        checkCourseContent(0);

        // Each tile's listener carries a fixed index from 0 to 4, which matches the cases in
        // checkCourseContent and commitSubject.
        rlBg01.setOnClickListener(new CourseChoseClick(0));

        rlBg02.setOnClickListener(new CourseChoseClick(1));

        rlBg03.setOnClickListener(new CourseChoseClick(2));

        rlBg04.setOnClickListener(new CourseChoseClick(3));

        rlBg05.setOnClickListener(new CourseChoseClick(4));
    }

    /**
     * Casts the host activity, so a different host would throw ClassCastException here.
     */
    public void PlaySount() {
        ((TiBaseKnowledgeFragmentActivity) getActivity()).playBtnClickSound();
    }

    //课程按钮
    private class CourseChoseClick implements View.OnClickListener {

        /**
         * Set once in the constructor and passed on each click.
         */
        int postion = 0;

        public CourseChoseClick(int i) {
            postion = i;
        }

        @Override
        public void onClick(View v) {
            PlaySount();
            checkCourseContent(postion);
        }
    }

    //参数
    private void initRecyclview(int nu, int margin) {
        // The same column count is used for the layout manager and the divider decoration, so the
        // spacing lines up with the columns.
        GridLayoutManager manager = new GridLayoutManager(getActivity().getApplicationContext(), nu);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridDividers(margin, nu));
        mAdapter = new CoursePramsAdapter(mParamsList, getActivity());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Records the choice, resets all five tiles to shape_bg_tag_half_h with black6 text, and then
     * gives only the chosen tile shape_bg_tag_half with white text. For example, chose = 2 leaves
     * rlBg03 and tvName03 highlighted and the other four plain. A value outside 0 to 4 matches no
     * case, so tile 1 keeps the highlight from the first block while mCurrentChose holds that
     * value.
     */
    private void checkCourseContent(int chose) {
        mCurrentChose = chose;
        rlBg01.setBackground(getResources().getDrawable(R.drawable.shape_bg_tag_half));
        tvName01.setTextColor(getResources().getColor(R.color.color_text_white));

        rlBg02.setBackground(getResources().getDrawable(R.drawable.shape_bg_tag_half_h));
        tvName02.setTextColor(getResources().getColor(R.color.color_text_black6));

        rlBg03.setBackground(getResources().getDrawable(R.drawable.shape_bg_tag_half_h));
        tvName03.setTextColor(getResources().getColor(R.color.color_text_black6));

        rlBg04.setBackground(getResources().getDrawable(R.drawable.shape_bg_tag_half_h));
        tvName04.setTextColor(getResources().getColor(R.color.color_text_black6));

        rlBg05.setBackground(getResources().getDrawable(R.drawable.shape_bg_tag_half_h));
        tvName05.setTextColor(getResources().getColor(R.color.color_text_black6));

        switch (chose) {
            case 0:
                defatulCourseContentBtn();
                rlBg01.setBackground(getResources().getDrawable(R.drawable.shape_bg_tag_half));
                tvName01.setTextColor(getResources().getColor(R.color.color_text_white));
                break;
            case 1:
                defatulCourseContentBtn();
                rlBg02.setBackground(getResources().getDrawable(R.drawable.shape_bg_tag_half));
                tvName02.setTextColor(getResources().getColor(R.color.color_text_white));
                break;
            case 2:
                defatulCourseContentBtn();
                rlBg03.setBackground(getResources().getDrawable(R.drawable.shape_bg_tag_half));
                tvName03.setTextColor(getResources().getColor(R.color.color_text_white));
                break;
            case 3:
                defatulCourseContentBtn();
                rlBg04.setBackground(getResources().getDrawable(R.drawable.shape_bg_tag_half));
                tvName04.setTextColor(getResources().getColor(R.color.color_text_white));
                break;
            case 4:
                defatulCourseContentBtn();
                rlBg05.setBackground(getResources().getDrawable(R.drawable.shape_bg_tag_half));
                tvName05.setTextColor(getResources().getColor(R.color.color_text_white));
                break;
        }
    }

    /**
     * Puts every tile back to the unselected drawable and text color before the chosen one is
     * highlighted.
     */
    private void defatulCourseContentBtn() {
        //课程内容还原默认颜色
        rlBg01.setBackground(getResources().getDrawable(R.drawable.shape_bg_tag_half_h));
        tvName01.setTextColor(getResources().getColor(R.color.color_text_black6));
        rlBg02.setBackground(getResources().getDrawable(R.drawable.shape_bg_tag_half_h));
        tvName02.setTextColor(getResources().getColor(R.color.color_text_black6));
        rlBg03.setBackground(getResources().getDrawable(R.drawable.shape_bg_tag_half_h));
        tvName03.setTextColor(getResources().getColor(R.color.color_text_black6));
        rlBg04.setBackground(getResources().getDrawable(R.drawable.shape_bg_tag_half_h));
        tvName04.setTextColor(getResources().getColor(R.color.color_text_black6));
        rlBg05.setBackground(getResources().getDrawable(R.drawable.shape_bg_tag_half_h));
        tvName05.setTextColor(getResources().getColor(R.color.color_text_black6));
    }

    private void commitSubject() {

        mParamsList.get(0).getDefaultVaule();
        // Each parameter is read by position (entries 2, 1 and 3) and cast to int, so the order of
        // the list from CourseConfig decides which value goes where.
        int beishu = (int) mParamsList.get(2).getDefaultVaule();
        int plance = (int) mParamsList.get(1).getDefaultVaule();
        int qianfu = (int) mParamsList.get(3).getDefaultVaule();

        // At most one list is filled: choices 0 to 3 fill itemList and choice 4 fills mindList.
        // Any other value passes both lists to the activity as null.
        ArrayList<TiTranningBean> itemList = null;
        ArrayList<MindBean> mindList = null;
        //制作题目
        switch (mCurrentChose) {
            case 0:
                // beishu becomes the lower bound, qianfu the upper bound, plance the count, and
                // the choice index the item type. With beishu 1, qianfu 9 and plance 5, this
                // yields five items of type 0.
                itemList = getNubByParam(beishu, qianfu, plance, 0);
                break;
            case 1:
                itemList = getNubByParam(beishu, qianfu, plance, 1);
                break;
            case 2:
                itemList = getNubByParam(beishu, qianfu, plance, 2);
                break;
            case 3:
                itemList = getNubByParam(beishu, qianfu, plance, 3);
                break;
            case 4://选择加减法位数训练
                // Uses a different order from the other cases: plance first, then the constant 2,
                // then beishu and qianfu.
                mindList = TiTrainningUtils.getAddMinde(plance, 2, beishu, qianfu);
                break;
        }

        ((TiBaseKnowledgeFragmentActivity) getActivity()).ShowMindContent(mCurrentChose, itemList, mindList);
    }

    /**
     * Builds nu items, each from one random value between rangMin and rangMax that is passed
     * through RadomToDigitis. The result fills both the first and third constructor arguments,
     * with type in between. One Random is shared by the loop. When nu is zero or negative, the
     * loop never runs and the list comes back empty.
     */
    public static ArrayList<TiTranningBean> getNubByParam(int rangMin, int rangMax, int nu, int type) {
        ArrayList<TiTranningBean> list = new ArrayList<>();
        Random mRandom = new Random();
        for (int i = 0; i < nu; i++) {
            int sum = TiNumberUtils.RadomMaxToMin(rangMin, rangMax, mRandom);
            int distitis = TiNumberUtils.RadomToDigitis(sum);
            list.add(new TiTranningBean(distitis, type, distitis));
            // Logs every generated value under the tag titou_genum.
            Log.i("titou_genum", "" + distitis);
        }

        return list;
    }
}
