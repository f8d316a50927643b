/*
 * Builds generated question sets from parameters the user enters in child fragments and passes
 * them on. A subject picked from the popup sets the tag on tvChoseContent and shows the matching
 * child fragment in rl_fragmentconten; the five tab views only change the highlight and
 * mCurrentChose. Both bottom buttons run commitSubject, which reads the tag, asks the shown child
 * for its parameters or ready-made lists, and builds up to two MindBean lists, mostly through
 * TiRandomRole. gotoNext then returns them to the caller as an activity result, hands them to the
 * host's ShowMindContent, or starts TiSubjectContentActivity. The host activity must be a
 * TiAutoFragmentActivity, because sound playback and ShowMindContent cast getActivity() to it.
 */
package com.calleria.ffnl.student.TiFind.TiSubject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Myview.MyPopWindow;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiCourseBean.TiParamsAutoAddBean;
import com.calleria.ffnl.student.TiCourseBean.TiParamsAutoDivisionBean;
import com.calleria.ffnl.student.TiCourseBean.TiParamsAutoMulitBean;
import com.calleria.ffnl.student.TiFind.Fragment.TiAddAutoFragment;
import com.calleria.ffnl.student.TiFind.Fragment.TiDivisionAutoFragment;
import com.calleria.ffnl.student.TiFind.Fragment.TiLeverFragment;
import com.calleria.ffnl.student.TiFind.Fragment.TiMulitAutoFragment;
import com.calleria.ffnl.student.TiFind.Fragment.TiRoleTrainFrament;
import com.calleria.ffnl.student.TiFind.TiSubjectContentActivity;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiRandomRole;

import java.util.ArrayList;

/**
 * 自动出题
 */

public class TiAutoSujectFragmentActivity extends Fragment {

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
    @Bind(R.id.rl_fragmentconten)
    RelativeLayout rlFragmentContent;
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
    @Bind(R.id.tv_back_strs)
    TextView tvback;
    @Bind(R.id.tv_answer)
    TextView tvAnswer;
    @Bind(R.id.tv_finish)
    TextView tvFinish;

    /**
     * One child fragment per subject index, each created the first time selectTag chooses it and
     * null until then, so commitSubject checks for null before reading its parameters.
     */
    private Fragment mTiDivisionAutoFragment;
    private Fragment mTiMulitAutoFragment;
    private Fragment mTiAddAutoFragment;
    private Fragment mTiLeverFragment;
    private Fragment mTiRoleFragment;
    private Fragment mTiLeverWorkFragment;


    /**
     * Subject chooser built in initpop, shown and hidden by choseChangeStaue.
     */
    private MyPopWindow pop;
    /**
     * Subject labels, indexed by the popup position that setSubject receives.
     */
    private String[] mStrs;

    private int[] bgColor = {R.drawable.shape_bg_orange_all, R.drawable.shape_bg_yello_all, R.drawable.shape_bg_green_all, R.drawable.shape_bg_orange_all,R.drawable.shape_bg_orange_all};
    private int[] textColor = {R.color.color_text_orange, R.color.color_text_yello, R.color.color_text_green, R.color.color_text_orange,R.color.color_text_orange};

    /**
     * Plays the click sound through the host activity; a host of any other type throws
     * ClassCastException here.
     */
    public void PlaySount(){
        ((TiAutoFragmentActivity)getActivity()).playBtnClickSound();
    }

    @OnClick(R.id.tv_answer)
    public void gotoAnswer() {
        PlaySount();
        // Type 1 makes gotoNext open TiSubjectContentActivity instead of returning or showing the
        // lists in the host.
        commitSubject(1);
    }

    @OnClick(R.id.rl_back)
    public void backClick() {
        PlaySount();
        // Ends the host activity itself, so in homework mode no result is set on this path.
        getActivity().finish();
    }

    @OnClick(R.id.rl_chose)
    public void rlChoseClick() {//选择
        PlaySount();
        choseChangeStaue();
    }

    @OnClick(R.id.tv_finish)
    public void finishClick() {//布置作业
        PlaySount();
        // Type 0 makes gotoNext either return the first list to the caller (intentType 1) or pass
        // both lists to the host's ShowMindContent.
        commitSubject(0);
    }

    /**
     * Passes each label to MyApp's getTTf; it needs the bound fields, so it must run after
     * ButterKnife.bind.
     */
    public void initTvTTF(){
        MyApp.getInstance().getTTf(tvback);
        MyApp.getInstance().getTTf(tvName01);
        MyApp.getInstance().getTTf(tvName02);
        MyApp.getInstance().getTTf(tvName03);
        MyApp.getInstance().getTTf(tvName04);
        MyApp.getInstance().getTTf(tvName05);
        MyApp.getInstance().getTTf(tvChose);
        MyApp.getInstance().getTTf(tvChoseContent);
        MyApp.getInstance().getTTf(tvAnswer);
        MyApp.getInstance().getTTf(tvFinish);
    }


    /**
     * Generates the question lists for the subject stored as the tag of tvChoseContent and
     * forwards them to gotoNext. Each subject's case fills mIndArr and mIndArrTwo by making the
     * same generator call twice, which gives two separate lists from the same parameters. When
     * parameters are missing or incomplete, a toast is shown, mIndArr stays null and nothing
     * further happens.
     */
    public void commitSubject(int type) {
        ArrayList<MindBean> mIndArr = null;
        ArrayList<MindBean> mIndArrTwo = null;
        // The tag is the popup position stored by initpop or setSubject and unboxed from Integer
        // here; a value outside 0 to 5 matches no case, and no list is built.
        switch ((int) tvChoseContent.getTag()) {
            case 0:
                if (mTiAddAutoFragment != null) {
                    TiParamsAutoAddBean params = ((TiAddAutoFragment) mTiAddAutoFragment).getParamsConfig();
                    if (params != null) {
                        // Addition needs a positive count and at least two digit entries; for
                        // example, ts 10 with digitsInteArr of length 1 ends in the toast.
                        if(params.ts>0&&params.digitsInteArr!=null&&params.digitsInteArr.length>=2) {
                            mIndArr = TiRandomRole.ComprehensiveHight(params.ts, params.digitsInteArr, params.cutline, params.xs_digits);
                            // When digitType is 1 or more, the first generated question records
                            // that type and the size of its own mindArrs; only mIndArr is marked,
                            // not mIndArrTwo.
                            if(params.digitType>=1){
                                mIndArr.get(0).realmSet$addDigitType(params.digitType);
                                mIndArr.get(0).realmSet$addDigitsBs(mIndArr.get(0).mindArrs.size());
                            }
                            mIndArrTwo = TiRandomRole.ComprehensiveHight(params.ts, params.digitsInteArr, params.cutline, params.xs_digits);
                            Log.i("titou", mIndArr.size() + "");
                        }else {
                            MyApp.getInstance().ShowToast("参数不完成，数字最少为2");
                        }
                    } else {
                        MyApp.getInstance().ShowToast("请先配置好参数");
                    }

                } else {
                    MyApp.getInstance().ShowToast("请先配置好参数");
                }
                break;
            case 1:
                if (mTiMulitAutoFragment != null) {
                    TiParamsAutoMulitBean params = ((TiMulitAutoFragment) mTiMulitAutoFragment).getParamsConfig();
                    if (params != null) {
                        // Type 0 generates from the digit counts of both operands; any other type
                        // uses the chosen list of second factors and is refused when that list is
                        // null or empty.
                        if (params.type == 0) {
                            mIndArr = TiRandomRole.multiplication_subject(params.ts, params.firstnum_digits, params.secondnum_digits, 0,params.firstnum_xs_digits, params.secondnum_xs_digits);
                            mIndArrTwo = TiRandomRole.multiplication_subject(params.ts, params.firstnum_digits, params.secondnum_digits, 0,params.firstnum_xs_digits, params.secondnum_xs_digits);
                            Log.i("titou", mIndArr.size() + "");
                        } else {
                            if(params.secondnumArr!=null&&params.secondnumArr.size()>0) {
                                mIndArr = TiRandomRole.multiplication_one(params.ts, params.firstnum_digits, params.firstnum_xs_digits, params.secondnumArr);
                                mIndArrTwo = TiRandomRole.multiplication_one(params.ts, params.firstnum_digits, params.firstnum_xs_digits, params.secondnumArr);
                                Log.i("titou", mIndArr.size() + "");
                            }else {
                                MyApp.getInstance().ShowToast("请选择一口清乘数");
                            }
                        }
                    } else {
                        MyApp.getInstance().ShowToast("请先配置好参数");
                    }
                } else {
                    MyApp.getInstance().ShowToast("请先配置好参数");
                }
                break;
            case 2:
                if (mTiDivisionAutoFragment != null) {
                    TiParamsAutoDivisionBean params = ((TiDivisionAutoFragment) mTiDivisionAutoFragment).getParamsConfig();
                    if (params != null) {
                        // Division type 0 generates from the dividend and divisor settings, with
                        // isCanDivision passed on; other types generate from divisor and answer
                        // settings. A null params object here leaves both lists null without a
                        // toast.
                        if (params.type == 0) {
                            mIndArr = TiRandomRole.division_subject(params.ts, params.firstnum_digits, params.secondnum_digits, 0, params.isCanDivision, params.firstnum_xs_digits, params.secondnum_xs_digits);
                            mIndArrTwo = TiRandomRole.division_subject(params.ts, params.firstnum_digits, params.secondnum_digits, 0, params.isCanDivision, params.firstnum_xs_digits, params.secondnum_xs_digits);
                            Log.i("titou", mIndArr.size() + "");
                        } else {
                            mIndArr = TiRandomRole.division_subject02(params.ts, params.secondnum_digits, params.answernum_digits, params.secondnum_xs_digits, params.answernum_xs_digits);
                            mIndArrTwo = TiRandomRole.division_subject02(params.ts, params.secondnum_digits, params.answernum_digits, params.secondnum_xs_digits, params.answernum_xs_digits);
                            Log.i("titou", mIndArr.size() + "");
                        }
                    }
                } else {
                    MyApp.getInstance().ShowToast("请先配置好参数");
                }
                break;
            // Cases 3 and 4 both ask a TiLeverFragment, but each uses its own instance created by
            // selectTag, so their settings are kept apart.
            case 3:
                if (mTiLeverWorkFragment != null) {
                    ArrayList<ArrayList<MindBean>> mBeanArr = ((TiLeverFragment) mTiLeverWorkFragment).choseLever();
                    if (mBeanArr != null) {
                        // The child returns a list of lists; index 0 becomes the main list and
                        // index 1 the second one, so the outer list needs at least two entries.
                        mIndArr = mBeanArr.get(0);
                        mIndArrTwo = mBeanArr.get(1);
                    }
                }
                break;
            case 4://杠杆
                if (mTiLeverFragment != null) {
                    ArrayList<ArrayList<MindBean>> mBeanArr = ((TiLeverFragment) mTiLeverFragment).choseLever();
                    if (mBeanArr != null) {
                        mIndArr = mBeanArr.get(0);
                        mIndArrTwo = mBeanArr.get(1);
                    }
                }
                break;
            case 5://角色模型训练
                if (mTiRoleFragment != null) {
                    ArrayList<ArrayList<MindBean>> mBeanArr = ((TiRoleTrainFrament) mTiRoleFragment).getRoleMind();
                    if (mBeanArr != null) {
                        mIndArr = mBeanArr.get(0);
                        mIndArrTwo = mBeanArr.get(1);
                    }
                }
                break;
        }
        // Only a non-empty first list moves on; the second list may still be null here, for
        // example in case 3 when choseLever returns a one-element wrapper would fail earlier, but
        // case 0 can leave it unchanged.
        if (mIndArr != null&&mIndArr.size()>0) {
            gotoNext(mIndArr,mIndArrTwo ,type);
        }
    }

    public void gotoNext(ArrayList<MindBean> mIndArr, ArrayList<MindBean> mIndArrTwo,int type) {
        if(type==0) {
            // intentType 1 is the homework mode set through newInstance, in which the finish
            // button returns the list to the caller instead of showing it in the host.
            if (intentType == 1) {
                goback(mIndArr);
            } else {
                ((TiAutoFragmentActivity) getActivity()).ShowMindContent(mCurrentChose, mIndArr, mIndArrTwo);
            }
        }else {
            // The lists are sent as extras, so MindBean must survive intent serialization.
            Intent intent = new Intent(getActivity(), TiSubjectContentActivity.class);
            intent.putExtra("bean", mIndArr);
            // Only tab index 4 also sends the second list and the tab index under "type"; other
            // tabs send just "bean".
            if(mCurrentChose==4) {//双脑算
                intent.putExtra("bean2", mIndArrTwo);
                intent.putExtra("type",mCurrentChose);
            }
            getActivity().startActivity(intent);
        }
    }

    /**
     * Index of the highlighted tab from 0 to 4, set by checkCourseContent and read by gotoNext; it
     * is separate from the popup subject tag.
     */
    private int mCurrentChose = 0;
    /**
     * True while the popup is treated as open; choseChangeStaue flips it and the dismiss listener
     * reads it.
     */
    private boolean isOpenChose = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.ti_activity_course_auto_subject, container,
                false);
        // Binding must come first, since every init call below uses the bound views.
        ButterKnife.bind(this, mView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // intentType must be read before changHomeWork, which only changes the layout when it
            // is 1.
            intentType = bundle.getInt("type");
        }
        changHomeWork();
        initTvTTF();
        initData();
        // initpop sets the tvChoseContent tag to 0, which commitSubject needs before any button
        // press, and selectTag(0) then shows the addition child to match it.
        initpop();
        selectTag(0);
        return mView;
    }

    /**
     * 1 means homework mode; any other value, including the default 0 when no arguments are given,
     * keeps the normal layout and flow.
     */
    private int intentType = 0;

    /**
     * Stores the mode under "type", where onCreateView reads it back into intentType.
     */
    public static TiAutoSujectFragmentActivity newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        TiAutoSujectFragmentActivity fragment = new TiAutoSujectFragmentActivity();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only homework mode shows the bottom bar and relabels both buttons; other modes leave the
     * layout defaults.
     */
    public void changHomeWork() {
        if (intentType == 1) {
            inBottom.setVisibility(View.VISIBLE);
            tvFinish.setText("布置作业");
            tvAnswer.setText("查看题目");
            tvAnswer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hands the first list back to the calling activity under "data" with RESULT_OK and closes
     * this screen, so the caller receives it in its result callback.
     */
    public void goback(ArrayList<MindBean> mIndArr) {
        Intent intent = new Intent();
        intent.putExtra("data", mIndArr);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void initData() {
        tvTopTitle.setText("自助出题");
        // The title text is set and then hidden right away, so it stays out of view.
        tvTopTitle.setVisibility(View.GONE);
        // Highlights tab 0 and sets mCurrentChose to 0 before the tab listeners are attached.
        checkCourseContent(0);
        rlBg01.setOnClickListener(new CourseChoseClick(0));
        rlBg02.setOnClickListener(new CourseChoseClick(1));
        rlBg03.setOnClickListener(new CourseChoseClick(2));
        rlBg04.setOnClickListener(new CourseChoseClick(3));
        rlBg05.setOnClickListener(new CourseChoseClick(4));
    }

    /**
     * Records i as the current tab and highlights only that tab. Each case first calls
     * defatulCourseContentBtn to reset all five tabs, then marks one; for example, i 2 leaves tabs
     * 1, 2, 4 and 5 grey and tab 3 white on the selected background. For an i outside 0 to 4, the
     * lines above leave tab 1 highlighted.
     */
    private void checkCourseContent(int i) {
        mCurrentChose = i;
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
        switch (i) {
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
     * Click listener that keeps its tab index so one class serves all five tabs.
     */
    private class CourseChoseClick implements View.OnClickListener {
        int postion;

        public CourseChoseClick(int i) {
            postion = i;
        }

        @Override
        public void onClick(View v) {
            PlaySount();
            checkCourseContent(postion);
        }
    }

    /**
     * Gives all five tabs the unselected background and grey text.
     */
    private void defatulCourseContentBtn() {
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


    private void initpop() {
        mStrs = getResources().getStringArray(R.array.auto_suject);
        pop = new MyPopWindow(getActivity(), mStrs);
        // The array must hold at least one label; the first one is shown and its index 0 is stored
        // as the tag.
        tvChoseContent.setText(mStrs[0]);
        tvChoseContent.setTag(0);
        pop.setOnSelectListener(new MyPopWindow.OnItemSelectListener() {

            @Override
            public void onItemSelct(int position, Object item) {
                PlaySount();
                setSubject(position);
            }
        });
        // A dismissal of the popup while it is still treated as open runs
        // choseChangeStaue through this listener.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (isOpenChose)
                    choseChangeStaue();
            }
        });
    }

    /**
     * Updates the label and the tag that commitSubject reads, then shows the matching child; i
     * must be a valid index into mStrs.
     */
    public void setSubject(int i) {
        tvChoseContent.setText(mStrs[i]);
        tvChoseContent.setTag(i);
        selectTag(i);
    }

    /**
     * Flips isOpenChose on each call. When the flag was false it shows the popup under
     * tvChoseContent. When it was true it only dismisses a popup that is still showing.
     */
    private void choseChangeStaue() {//选择
        isOpenChose = !isOpenChose;
        if (!isOpenChose) {
            imgChose.setImageResource(R.mipmap.icon_up);
            // When this runs from the dismiss listener, the popup has already closed, so isShowing
            // is false and dismiss is not called again.
            if (pop.isShowing())
                pop.dismiss();
        } else {
            imgChose.setImageResource(R.mipmap.icon_down);
            pop.showPopupWindow(tvChoseContent);
        }
    }

    /**
     * Hides every child that already exists, then adds the chosen one on first use or shows it
     * again, so each child keeps its state across switches. All changes go in one transaction
     * committed at the end.
     */
    private void selectTag(int i) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideFragment(transaction);
        switch (i) {
            case 0:
                if (mTiAddAutoFragment == null) {
                    mTiAddAutoFragment = new TiAddAutoFragment();
                    transaction.add(R.id.rl_fragmentconten, mTiAddAutoFragment);
                } else {
                    transaction.show(mTiAddAutoFragment);
                }
                break;
            case 1:
                if (mTiMulitAutoFragment == null) {
                    mTiMulitAutoFragment = new TiMulitAutoFragment();
                    transaction.add(R.id.rl_fragmentconten, mTiMulitAutoFragment);
                } else {
                    transaction.show(mTiMulitAutoFragment);
                }
                break;
            case 2:
                if (mTiDivisionAutoFragment == null) {
                    mTiDivisionAutoFragment = new TiDivisionAutoFragment();
                    transaction.add(R.id.rl_fragmentconten, mTiDivisionAutoFragment);
                } else {
                    transaction.show(mTiDivisionAutoFragment);
                }
                break;
            case 3:
                if (mTiLeverWorkFragment == null) {
                    mTiLeverWorkFragment = new TiLeverFragment();
                    transaction.add(R.id.rl_fragmentconten, mTiLeverWorkFragment);
                } else {
                    transaction.show(mTiLeverWorkFragment);
                }
                break;
            case 4:
                if (mTiLeverFragment == null) {
                    mTiLeverFragment = new TiLeverFragment();
                    transaction.add(R.id.rl_fragmentconten, mTiLeverFragment);
                } else {
                    transaction.show(mTiLeverFragment);
                }
                break;
            case 5:
                if (mTiRoleFragment == null) {
                    mTiRoleFragment = new TiRoleTrainFrament();
                    transaction.add(R.id.rl_fragmentconten, mTiRoleFragment);
                } else {
                    transaction.show(mTiRoleFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * Hides each of the six child fragments that has been created; the ones still null are
     * skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mTiAddAutoFragment != null) {
            transaction.hide(mTiAddAutoFragment);
        }
        if (mTiMulitAutoFragment != null) {
            transaction.hide(mTiMulitAutoFragment);
        }
        if (mTiDivisionAutoFragment != null) {
            transaction.hide(mTiDivisionAutoFragment);
        }
        if (mTiRoleFragment != null) {
            transaction.hide(mTiRoleFragment);
        }
        if (mTiLeverFragment != null) {
            transaction.hide(mTiLeverFragment);
        }
        if (mTiLeverWorkFragment != null) {
            transaction.hide(mTiLeverWorkFragment);
        }

    }

}
