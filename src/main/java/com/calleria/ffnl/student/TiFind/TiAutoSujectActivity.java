/*
 * Lets the user pick one of three question kinds from a popup list, shows that kind's settings
 * fragment in rl_fragmentconten, and turns the fragment's parameters into MindBean lists through
 * TiRandomRole. init reads the launch type, adjusts the bottom buttons, wires the five rl_bg tiles
 * and the popup, then shows kind 0. The chosen kind is kept in tvChoseContent's tag and the
 * highlighted tile in mCurrentChose. The finish button returns the list to the caller (type 1) or
 * opens TiLookMIndActivity; the answer button opens TiSubjectContentActivity.
 */
package com.calleria.ffnl.student.TiFind;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Myview.MyPopWindow;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiCourse.TiCourseBaseFragment;
import com.calleria.ffnl.student.TiCourseBean.TiParamsAutoAddBean;
import com.calleria.ffnl.student.TiCourseBean.TiParamsAutoDivisionBean;
import com.calleria.ffnl.student.TiCourseBean.TiParamsAutoMulitBean;
import com.calleria.ffnl.student.TiFind.Fragment.TiAddAutoFragment;
import com.calleria.ffnl.student.TiFind.Fragment.TiDivisionAutoFragment;
import com.calleria.ffnl.student.TiFind.Fragment.TiMulitAutoFragment;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiRandomRole;

import java.util.ArrayList;

public class TiAutoSujectActivity extends TiCourseBaseFragment  {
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
    View inBottom;//底部按钮布局
    @Bind(R.id.tv_answer)
    TextView tvAnswer;//答案

    @Bind(R.id.tv_finish)
    TextView tvFinish;//完成
    /**
     * Drawable per tile index 0..4, paired with textColor; checkCourseContent indexes both arrays
     * with the same chose, so both need five entries in matching order.
     */
    private int[] bgColor = new int[]{R.drawable.shape_bg_orange_all,R.drawable.shape_bg_yello_all,
            R.drawable.shape_bg_green_all,R.drawable.shape_bg_orange_all,R.drawable.shape_bg_orange_all,};
    private int[] textColor = new int[]{R.color.color_text_orange,R.color.color_text_yello,
            R.color.color_text_green,R.color.color_text_orange,R.color.color_text_orange,};
    /**
     * Read from the launching Intent's "type" extra in init; 1 turns on result-returning mode in
     * changHomeWork and gotoNext, and any other value, default 0, opens the look screen instead.
     */
    private int intentType = 0;

    /**
     * Builds questions in mode 1, so a non-empty list is sent to TiSubjectContentActivity whatever
     * intentType is.
     */
    @OnClick(R.id.tv_answer)
    public void gotoAnswer(){
        playBtnClickSound();
        commitSubject(1);
    }

    @OnClick(R.id.rl_back)
    public void backClick(){
        playBtnClickSound();
        finish();
    }
    /**
     * Toggles the chooser popup; the same toggle also runs from the popup's dismiss listener.
     */
    @OnClick(R.id.rl_chose)
    public void rlChoseClick(){
        playBtnClickSound();
        choseChangeStaue();
    }
    /**
     * Builds questions in mode 0, which either returns them to the caller or opens
     * TiLookMIndActivity, depending on intentType.
     */
    @OnClick(R.id.tv_finish)
    public void finishClick(){
        playBtnClickSound();
        commitSubject(0);
    }
    // 0 完成， 1 答案
    public void commitSubject(int mode){
        ArrayList<MindBean> beans = null;
        ArrayList<MindBean> beans02 = null;
        // The unboxing cast needs the tag to be an Integer; initpop sets it to 0 during init and
        // setSubject replaces it with the chosen position.
        int res = (int) tvChoseContent.getTag();
        TiParamsAutoAddBean paramsAddConfig;
        TiParamsAutoMulitBean paramsMulitConfig;
        TiParamsAutoDivisionBean paramsDivisionConfig;
        switch (res){
            case 0:
                if (mTiAddAutoFragment != null) {
                    paramsAddConfig = ((TiAddAutoFragment) mTiAddAutoFragment).getParamsConfig();
                    if (paramsAddConfig != null) {
                        // Requires a positive ts and at least two entries in digitsInteArr; e.g.
                        // ts 10 with digitsInteArr {2,3} passes, while {2} shows the toast
                        // instead.
                        if (paramsAddConfig.ts>0 && paramsAddConfig.digitsInteArr!=null && paramsAddConfig.digitsInteArr.length>=2){
                            beans = TiRandomRole.ComprehensiveHight(paramsAddConfig.ts,
                                    paramsAddConfig.digitsInteArr,
                                    paramsAddConfig.cutline,
                                    paramsAddConfig.xs_digits
                            );
                            // beans02 comes from a second call with identical arguments; gotoNext
                            // forwards it only when tile 4 is the current choice.
                            beans02 = TiRandomRole.ComprehensiveHight(paramsAddConfig.ts,
                                    paramsAddConfig.digitsInteArr,
                                    paramsAddConfig.cutline,
                                    paramsAddConfig.xs_digits
                            );
                            Log.i("titou",""+beans.size());
                        }else{
                            MyApp.getInstance().ShowToast("参数不完成，数字最少为2");
                        }
                    }else{
                        MyApp.getInstance().ShowToast("请先配置好参数");
                    }
                }else{
                    MyApp.getInstance().ShowToast("请先配置好参数");
                }
                break;
            case 1:
                if (mTiMulitAutoFragment != null) {
                    paramsMulitConfig = ((TiMulitAutoFragment) mTiMulitAutoFragment).getParamsConfig();
                    if (paramsMulitConfig != null) {
                        // type 0 passes both operand digit counts with a fixed 0 argument; any
                        // other type builds from the first-number settings and the secondnumArr
                        // list through multiplication_one.
                        if (paramsMulitConfig.type == 0){
                            beans = TiRandomRole.multiplication_subject(paramsMulitConfig.ts,
                                    paramsMulitConfig.firstnum_digits,
                                    paramsMulitConfig.secondnum_digits,
                                    0,
                                    paramsMulitConfig.firstnum_xs_digits,
                                    paramsMulitConfig.secondnum_xs_digits
                            );
                            beans02 = TiRandomRole.multiplication_subject(paramsMulitConfig.ts,
                                    paramsMulitConfig.firstnum_digits,
                                    paramsMulitConfig.secondnum_digits,
                                    0,
                                    paramsMulitConfig.firstnum_xs_digits,
                                    paramsMulitConfig.secondnum_xs_digits
                            );
                            Log.i("titou",""+beans.size());
                        }else {
                            beans = TiRandomRole.multiplication_one(paramsMulitConfig.ts,
                                    paramsMulitConfig.firstnum_digits,
                                    paramsMulitConfig.firstnum_xs_digits,
                                    paramsMulitConfig.secondnumArr
                            );
                            beans02 = TiRandomRole.multiplication_one(paramsMulitConfig.ts,
                                    paramsMulitConfig.firstnum_digits,
                                    paramsMulitConfig.firstnum_xs_digits,
                                    paramsMulitConfig.secondnumArr
                            );
                            Log.i("titou",""+beans.size());
                        }
                    }
                }else{
                    MyApp.getInstance().ShowToast("请先配置好参数");
                }
                break;
            case 2:
                if (mTiDivisionAutoFragment != null) {
                    paramsDivisionConfig = ((TiDivisionAutoFragment) mTiDivisionAutoFragment).getParamsConfig();
                    if (paramsDivisionConfig != null) {
                        // type 0 passes both digit counts plus isCanDivision; any other type
                        // builds from the secondnum and answernum digit settings through
                        // division_subject02.
                        if (paramsDivisionConfig.type==0){
                            beans = TiRandomRole.division_subject(paramsDivisionConfig.ts,
                                    paramsDivisionConfig.firstnum_digits,
                                    paramsDivisionConfig.secondnum_digits,
                                    0,
                                    paramsDivisionConfig.isCanDivision,
                                    paramsDivisionConfig.firstnum_xs_digits,
                                    paramsDivisionConfig.secondnum_xs_digits
                            );
                            beans02 = TiRandomRole.division_subject(paramsDivisionConfig.ts,
                                    paramsDivisionConfig.firstnum_digits,
                                    paramsDivisionConfig.secondnum_digits,
                                    0,
                                    paramsDivisionConfig.isCanDivision,
                                    paramsDivisionConfig.firstnum_xs_digits,
                                    paramsDivisionConfig.secondnum_xs_digits
                            );
                            Log.i("titou",""+beans.size());
                        }else {
                            beans = TiRandomRole.division_subject02(paramsDivisionConfig.ts,
                                    paramsDivisionConfig.secondnum_digits,
                                    paramsDivisionConfig.answernum_digits,
                                    paramsDivisionConfig.secondnum_xs_digits,
                                    paramsDivisionConfig.answernum_xs_digits
                            );
                            beans02 = TiRandomRole.division_subject02(paramsDivisionConfig.ts,
                                    paramsDivisionConfig.secondnum_digits,
                                    paramsDivisionConfig.answernum_digits,
                                    paramsDivisionConfig.secondnum_xs_digits,
                                    paramsDivisionConfig.answernum_xs_digits
                            );
                            Log.i("titou",""+beans.size());
                        }
                    }
                }else{
                    MyApp.getInstance().ShowToast("请先配置好参数");
                }
                break;
        }
        // Navigation needs a non-empty first list; a null or empty result ends the click here.
        if (beans!=null && beans.size()>0)
            gotoNext(beans,beans02,mode);
    }
    /**
     * mode 0 with intentType 1 returns beans to the caller. Other mode 0 calls open
     * TiLookMIndActivity with beans as "mindBeans", add beans02 as "mindBeans2" only for tile 4,
     * and pass the tile index as "type". Any other mode opens TiSubjectContentActivity with beans
     * as "bean". The ArrayList goes in as a Serializable extra, so its MindBean elements must
     * serialize as well.
     */
    public void gotoNext(ArrayList<MindBean> beans,ArrayList<MindBean> beans02,int mode){
        if (mode==0){
            if (intentType==1){
                goback(beans);
            }else{
                Intent intent=new Intent(this, TiLookMIndActivity.class);
                intent.putExtra("mindBeans",beans);
                if (mCurrentChose==4){
                    intent.putExtra("mindBeans2",beans02);
                }
                intent.putExtra("type",mCurrentChose);
                startActivity(intent);
            }
        }else{
            Intent intent=new Intent(this, TiSubjectContentActivity.class);
            intent.putExtra("bean",beans);
            startActivity(intent);
        }
    }
    /**
     * Order matters: intentType must be set before changHomeWork reads it. initpop creates pop and
     * the tag that rlChoseClick and commitSubject depend on. selectTag(0) then shows the fragment
     * that matches tag 0.
     */
    @Override
    public void init() {
        super.init();
        intentType=getIntent().getIntExtra("type",0);
        changHomeWork();
        initTvTTF();
        initData();
        initpop();
        selectTag(0);
    }

    /**
     * Only in type 1 does the bottom bar appear, with the buttons relabeled "assign homework" and
     * "view questions"; other types keep the layout's defaults.
     */
    public void changHomeWork(){
        if (intentType==1){
            inBottom.setVisibility(View.VISIBLE);
            tvFinish.setText("布置作业");
            tvAnswer.setText("查看题目");
            tvAnswer.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Hands beans back under "data" with RESULT_OK and closes the screen, so a caller that started
     * it for a result receives the list.
     */
    public void goback(ArrayList<MindBean> beans){
        Intent intent=new Intent();
        intent.putExtra("data",beans);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    /**
     * Hides the title, highlights tile 0 and gives each of the five tiles a listener that carries
     * its index 0..4.
     */
    private void initData() {
        tvTopTitle.setText("自助出题");
        tvTopTitle.setVisibility(View.GONE);
        checkCourseContent(0);
        rlBg01.setOnClickListener(new CourseChoseClick(0));
        rlBg02.setOnClickListener(new CourseChoseClick(1));
        rlBg03.setOnClickListener(new CourseChoseClick(2));
        rlBg04.setOnClickListener(new CourseChoseClick(3));
        rlBg05.setOnClickListener(new CourseChoseClick(4));
    }
    /**
     * Holds a fixed tile index so one listener class serves all five tiles.
     */
    private class CourseChoseClick implements View.OnClickListener{
        int postion;
        public CourseChoseClick(int postion) {
            this.postion=postion;
        }

        @Override
        public void onClick(View view) {
            playBtnClickSound();
            checkCourseContent(postion);
        }
    }
    /**
     * Index of the highlighted tile; gotoNext sends it as "type" and checks it for 4. It is
     * separate from tvChoseContent's tag, so the tile and the question kind can differ.
     */
    private int mCurrentChose = 0;

    /**
     * Resets all five tiles to gray, then colors only the chosen one from bgColor and textColor;
     * e.g. chose 2 gives rlBg03 shape_bg_green_all and tvName03 color_text_green. A chose outside
     * 0..4 is still stored but leaves every tile gray.
     */
    private void checkCourseContent(int chose){
        mCurrentChose = chose;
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
        switch (chose){
            case 0:
                rlBg01.setBackground(getResources().getDrawable(bgColor[chose]));
                tvName01.setTextColor(getResources().getColor(textColor[chose]));
                break;
            case 1:
                rlBg02.setBackground(getResources().getDrawable(bgColor[chose]));
                tvName02.setTextColor(getResources().getColor(textColor[chose]));
                break;
            case 2:
                rlBg03.setBackground(getResources().getDrawable(bgColor[chose]));
                tvName03.setTextColor(getResources().getColor(textColor[chose]));
                break;
            case 3:
                rlBg04.setBackground(getResources().getDrawable(bgColor[chose]));
                tvName04.setTextColor(getResources().getColor(textColor[chose]));
                break;
            case 4:
                rlBg05.setBackground(getResources().getDrawable(bgColor[chose]));
                tvName05.setTextColor(getResources().getColor(textColor[chose]));
                break;
        }
    }
    private String[]  mStrs;
    /**
     * Loads the kind names from R.array.auto_suject, builds the popup from them, and preselects
     * entry 0 in both text and tag, so the array needs at least one entry.
     */
    private void initpop(){
        mStrs=getResources().getStringArray(R.array.auto_suject);
        pop =new MyPopWindow(this,mStrs) ;
        tvChoseContent.setText(mStrs[0]);
        tvChoseContent.setTag(0);
        // Picking an entry updates the label, the tag and the shown fragment through setSubject.
        pop.setOnSelectListener(new MyPopWindow.OnItemSelectListener() {
            @Override
            public void onItemSelct(int pos, Object o) {
                playBtnClickSound();
                setSubject(pos);
            }
        });
        // Any dismissal runs choseChangeStaue; with isOpenChose true that sets icon_up and clears
        // the flag.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                choseChangeStaue();
            }
        });
    }
    /**
     * pos indexes mStrs and also picks the fragment; only 0, 1 and 2 have a fragment, so a larger
     * pos hides all three and commitSubject finds no matching case.
     */
    public void setSubject(int pos){
        tvChoseContent.setText(mStrs[pos]);
        tvChoseContent.setTag(pos);
        selectTag(pos);
    }
    private boolean isOpenChose = false;
    private MyPopWindow pop;
    /**
     * isOpenChose tracks whether the popup is meant to be open and flips after each call; e.g.
     * from false the call shows the popup under tvChoseContent, sets icon_down and ends true.
     */
    private void choseChangeStaue(){
        if (isOpenChose){
            imgChose.setImageResource(R.mipmap.icon_up);
            if (pop.isShowing()) {
                pop.dismiss();
            }
        }else{
            imgChose.setImageResource(R.mipmap.icon_down);
            // 显示窗口
            pop.showPopupWindow(tvChoseContent);
        }
        isOpenChose=!isOpenChose;
    }
    /**
     * Hides every fragment that exists, then adds the chosen one on first use or shows it again,
     * all in one transaction. Because instances are kept, commitSubject reads the same fragment
     * the user edited.
     */
    private void selectTag(int j) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragment(fragmentTransaction);
        switch (j) {
            case 0:
                if (mTiAddAutoFragment == null) {
                    mTiAddAutoFragment = new TiAddAutoFragment();
                    fragmentTransaction.add(R.id.rl_fragmentconten, mTiAddAutoFragment);
                } else {
                    fragmentTransaction.show(mTiAddAutoFragment);
                }
                break;
            case 1:
                if (mTiMulitAutoFragment == null) {
                    mTiMulitAutoFragment = new TiMulitAutoFragment();
                    fragmentTransaction.add(R.id.rl_fragmentconten, mTiMulitAutoFragment);
                } else {
                    fragmentTransaction.show(mTiMulitAutoFragment);
                }
                break;
            case 2:
                if (mTiDivisionAutoFragment == null) {
                    mTiDivisionAutoFragment = new TiDivisionAutoFragment();
                    fragmentTransaction.add(R.id.rl_fragmentconten, mTiDivisionAutoFragment);
                } else {
                    fragmentTransaction.show(mTiDivisionAutoFragment);
                }
                break;
        }
        fragmentTransaction.commit();
    }
    /**
     * Created by selectTag the first time their kind is chosen and null until then; commitSubject
     * treats null as not configured.
     */
    private Fragment mTiAddAutoFragment;
    private Fragment mTiMulitAutoFragment;
    private Fragment mTiDivisionAutoFragment;
    private void hideFragment(FragmentTransaction ft) {
        if (mTiAddAutoFragment != null) {
            ft.hide(mTiAddAutoFragment);
        }
        if (mTiMulitAutoFragment != null) {
            ft.hide(mTiMulitAutoFragment);
        }
        if (mTiDivisionAutoFragment != null) {
            ft.hide(mTiDivisionAutoFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Layout for this screen; it must contain every id the view binder looks up.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.ti_activity_course_auto_subject;
    }

    public void initTvTTF() {

    }

}
