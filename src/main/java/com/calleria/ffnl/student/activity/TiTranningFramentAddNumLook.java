/*
 * Runs a drill in which each question's two operands are shown as text for two seconds and then
 * hidden; this code never changes the input pad's visibility. The OK callback grades the typed
 * value against the question's answer, speaks and toasts the result, and schedules the next
 * question after two seconds or the end step after one, with mWaitingNext blocking any grading in
 * between. getSymbol lays out the operands by the operator type of the second entry and returns an
 * operator label. Steps run as MyRaunable objects on one Handler: 5 shows a question, 10 hides it,
 * and 0 hands control to the host TiTrainingActivity.
 */
package com.calleria.ffnl.student.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Myview.TiInputView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiTrainningUtils;

import java.util.ArrayList;

/**
 * @description 珠心算加数（看数字做加法口算）
 */

public class TiTranningFramentAddNumLook extends Fragment {

    @Bind(R.id.tv_content_left)
    TextView tvContenLeft;
    @Bind(R.id.ti_input)
    TiInputView tiInputView;
    @Bind(R.id.ll_content)
    RelativeLayout llContent;
    ArrayList<MindBean> mMindList;
    View mView;
    int mCurrentPosition=0;
    /**
     * Set once an answer is graded and cleared by step 5, so OK presses in the gap are ignored
     * instead of being graded against the next question.
     */
    boolean mWaitingNext=false;

    Handler mHandler=new Handler();
    TiTrainingActivity activity;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.fragment_ti_training_addnum_look,container,false);
        ButterKnife.bind(this, mView);
        activity=((TiTrainingActivity) getActivity());

        init();
        return mView;
    }


    public void init(){
        initData();
        initAbacus();
        begin();
    }

    private void initData() {
        mMindList= TiTrainningUtils.getRoleMind(5,2,1,1,0);
    }

    private void initAbacus() {
        tiInputView.setOnOkInputClick(new TiInputView.InputOkClickListener() {
            @Override
            public void inputClick(String string) {
                if (mWaitingNext){
                    return;
                }
                try {
                    float number = Float.parseFloat(string);
                    // A non-numeric input or answer throws; the empty catch swallows it, so
                    // nothing is graded and mWaitingNext stays false.
                    if (number == Integer.parseInt(mMindList.get(mCurrentPosition).realmGet$answer())) {
                        ((TiTrainingActivity) getActivity()).BaiduSpeek("答对了!");
                        MyApp.getInstance().ShowToast("答对了");
                    } else {
                        ((TiTrainingActivity) getActivity()).BaiduSpeek("答错了!继续努力哦！");
                        MyApp.getInstance().ShowToast("答错了");

                    }

                    mWaitingNext=true;
                    // With five questions, answers at 0 to 3 advance after two seconds; the answer
                    // at 4 schedules step 0 after one second.
                    if (mCurrentPosition< mMindList.size()-1){
                        mCurrentPosition++;
                        mHandler.postDelayed(new MyRaunable(5),2*1000);
                    }else {
                        mHandler.postDelayed(new MyRaunable(0),1*1000);

                    }
                }catch (Exception e){

                }
            }
        });
    }

    private void begin(){
        mCurrentPosition=0;
        mHandler.postDelayed(new MyRaunable(5),0*1000);
    }



    private void ShowAbacus() {
        // For operands 12 and 5 this sets "12+5". getSymbol then replaces that text whenever the
        // second entry's symbol type is 1 to 4, so the plain form remains only for other types.
        String text=mMindList.get(mCurrentPosition).mindArrs.get(0).realmGet$number()+"+"+mMindList.get(mCurrentPosition).mindArrs.get(1).realmGet$number();
        tvContenLeft.setText(text);
        // Called with index 1 and isShow true; the returned label is not used here.
        getSymbol(mMindList.get(mCurrentPosition),1,true,true);
        llContent.setVisibility(View.VISIBLE);
        mHandler.postDelayed(new MyRaunable(10),2*1000);

    }

    /**
     * 判断四则运算符号
     * @param mindBean
     * @param i
     */
    public String getSymbol(MindBean mindBean,int i,boolean isShow,boolean round){

        // Lays out mindArrs entry 0 and entry i according to the symbol type of entry i, and
        // returns that type's label. It returns an empty string for index 0, for an index past the
        // end and for an unhandled type.
        String symbol = "";
        // An index at or past the list size returns at once without touching the text.
        if(i>=mindBean.mindArrs.size() ){
            return "";
        }
        switch (mindBean.mindArrs.get(i).realmGet$symboltype()){
            case 1:   //加号
                symbol="";
                if(isShow){

                    // When numType is 1, the operands come from numberdouble through
                    // TiNumberUtils.fromatDouble; any other numType uses the int number. For 12
                    // and 5 the text becomes 12 and 5 on two lines.
                    if(mindBean.realmGet$numType()!=1){
                        tvContenLeft.setText((mindBean.mindArrs.get(0).realmGet$number()+"")+"\n"+( mindBean.mindArrs.get(i).realmGet$number()+""));
                    }else {
                        tvContenLeft.setText((TiNumberUtils.fromatDouble(mindBean.mindArrs.get(0).realmGet$numberdouble())+"")+"\n"+(TiNumberUtils.fromatDouble( mindBean.mindArrs.get(i).realmGet$numberdouble())+""));
                    }

                }
                break;
            case 2:
                symbol="减";
                if(isShow){

                    if(mindBean.realmGet$numType()!=1){
                        // Same layout with a minus sign before the second operand: 12 and 5 give
                        // 12 and -5 on two lines.
                        tvContenLeft.setText(( mindBean.mindArrs.get(0).realmGet$number()+"")+"\n-"+( mindBean.mindArrs.get(i).realmGet$number()+""));
                    }else {
                        tvContenLeft.setText((TiNumberUtils.fromatDouble(mindBean.mindArrs.get(0).realmGet$numberdouble())+"")+"\n-"+(TiNumberUtils.fromatDouble( mindBean.mindArrs.get(i).realmGet$numberdouble())+""));
                    }

                }
                break;
            case 3:
                symbol="乘以";
                if(isShow){
                    // Unlike types 1 and 2, this shows entries i and i+1, so entry i+1 must exist.
                    tvContenLeft.setText((TiNumberUtils.fromatDouble(mindBean.mindArrs.get(i).realmGet$numberdouble())+"")+"*"+(TiNumberUtils.fromatDouble( mindBean.mindArrs.get(i+1).realmGet$numberdouble())+""));

                }
                break;
            case 4:
                symbol="除以";
                if(isShow){

                    tvContenLeft.setText((TiNumberUtils.fromatDouble(mindBean.mindArrs.get(i).realmGet$numberdouble())+"")+"/"+(TiNumberUtils.fromatDouble( mindBean.mindArrs.get(i+1).realmGet$numberdouble())+""));

                }

                break;

        }

        // Index 0 returns an empty label even though the text may already have been set above.
        if (i == 0){
            return "";
        }
        return symbol;
    }

    private class MyRaunable implements Runnable{
        int type;

        public MyRaunable(int type) {
            this.type = type;
        }

        @Override
        public void run() {
            switch (type){
                case 5://珠算口算输入
                    mWaitingNext=false;
                    if (mCurrentPosition<= mMindList.size()-1){
                        if (llContent.getVisibility()==View.GONE){
                            llContent.setVisibility(View.VISIBLE);
                        }
                        ShowAbacus();
                    }
                    break;

                case 10: //珠算口算输入提示
                    llContent.setVisibility(View.INVISIBLE);
                    break;

                case 0:

                    // A getTypes() value of 0 moves the host to tag 6; otherwise the activity is
                    // finished.
                    if (((TiTrainingActivity) getActivity()).getTypes()==0){
                        ((TiTrainingActivity) getActivity()).selectTag(6);
                    }else {
                        getActivity().finish();

                    }

                    break;

            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels every pending step so none of them runs after destroy.
        mHandler.removeCallbacksAndMessages(null);
        if (((TiTrainingActivity) getActivity()).synthesizer!=null){
            ((TiTrainingActivity) getActivity()).synthesizer.release();
        }
        super.onDestroy();

    }
}
