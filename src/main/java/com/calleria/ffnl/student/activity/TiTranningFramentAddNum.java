/*
 * Runs a drill in which each question's first operand is set on the abacus view and its second
 * operand as text; both are shown for two seconds and then hidden. The input pad's OK callback
 * grades the typed value against the question's answer, speaks and toasts the result, and
 * schedules the next step. Steps run as MyRaunable objects on one Handler: 4 shows a question, 10
 * hides the content, and 0 returns control to the host TiTrainingActivity.
 */
package com.calleria.ffnl.student.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Myview.TiAbacusPointView;
import com.calleria.ffnl.student.Myview.TiInputView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiTrainningUtils;

import java.util.ArrayList;

/**
 * @description 珠心算加数(算盘显示第一个数，文字显示第二个数)
 */

public class TiTranningFramentAddNum extends Fragment {
    @Bind(R.id.ti_abacus)
    TiAbacusPointView tiAbacusPointView;
    @Bind(R.id.tv_content_left)
    TextView tvContenLeft;
    @Bind(R.id.ti_input)
    TiInputView tiInputView;
    @Bind(R.id.ll_content)
    LinearLayout llContent;

    ArrayList<MindBean> mMindList;
    View mView;
    int mCurrentPosition=0;
    /**
     * True from a graded answer until step 4 shows the next question; while it is true, OK presses
     * are ignored.
     */
    boolean mAnswered=false;

    Handler mHandler=new Handler();
    TiTrainingActivity activity;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.fragment_ti_training_addnum,container,false);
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
        tiAbacusPointView.isCanClicks(false);
        tiInputView.setOnOkInputClick(new TiInputView.InputOkClickListener() {
            @Override
            public void inputClick(String string) {
                // Without this guard, a second OK pressed in the two-second gap would be graded
                // against a question not yet shown, because the index has already moved.
                if (mAnswered) return;
                try {
                    float number = Float.parseFloat(string);
                    // The stored answer is parsed as an int; if it or the input is not numeric,
                    // the catch swallows the error and mAnswered stays false. Input "7" gives 7.0,
                    // which equals an answer of "7".
                    if (number == Integer.parseInt(mMindList.get(mCurrentPosition).realmGet$answer())) {
                        ((TiTrainingActivity) getActivity()).BaiduSpeek("答对了!");
                        MyApp.getInstance().ShowToast("答对了");
                    } else {
                        ((TiTrainingActivity) getActivity()).BaiduSpeek("答错了!继续努力哦！");
                        MyApp.getInstance().ShowToast("答错了");

                    }
                    mAnswered=true;
                    // The last question schedules step 0 one second later instead of advancing.
                    if (mCurrentPosition< mMindList.size()-1){
                        mCurrentPosition++;
                        mHandler.postDelayed(new MyRaunable(4),2*1000);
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
        mHandler.postDelayed(new MyRaunable(4),0*1000);
    }



    private void ShowAbacus() {
        // Needs at least two entries in mindArrs: index 0 goes to the abacus and index 1 to the
        // text.
        int topNum=mMindList.get(mCurrentPosition).mindArrs.get(0).realmGet$number();
        int bottoomNum=mMindList.get(mCurrentPosition).mindArrs.get(1).realmGet$number();
        String num=topNum+"";
        // The abacus is set to 0 before its line count is changed and the new number is set.
        tiAbacusPointView.setShowNum(0);

        // Sized by the digit count of topNum: 347 gives "347", so this calls setLineCount(3, 2).
        tiAbacusPointView.setLineCount(num.length(),num.length()-1);
        tiAbacusPointView.setShowNum(topNum);
        tvContenLeft.setText(""+bottoomNum);
        llContent.setVisibility(View.VISIBLE);
        mHandler.postDelayed(new MyRaunable(10),2*1000);

    }

    private class MyRaunable implements Runnable{
        int type;

        public MyRaunable(int type) {
            this.type = type;
        }

        @Override
        public void run() {
            switch (type){
                case 4://珠算口算输入
                    // Cleared just before the next question is drawn, which reopens grading.
                    mAnswered=false;
                    if (mCurrentPosition<= mMindList.size()-1){
                        if (tiAbacusPointView.getVisibility()==View.GONE){
                            llContent.setVisibility(View.VISIBLE);
                        }
                        ShowAbacus();
                    }
                    break;

                case 10: //珠算口算输入提示
                    llContent.setVisibility(View.INVISIBLE);
                    break;

                case 0:
                    // A getTypes() value of 0 moves the host to tag 5; any other value finishes
                    // the activity.
                    if (((TiTrainingActivity) getActivity()).getTypes()==0){
                        ((TiTrainingActivity) getActivity()).selectTag(5);
                    }else {
                        getActivity().finish();

                    }


                    break;

            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels all pending steps so none of them runs against released views or the activity.
        mHandler.removeCallbacksAndMessages(null);
        if (((TiTrainingActivity) getActivity()).synthesizer!=null){
            ((TiTrainingActivity) getActivity()).synthesizer.release();
        }
        super.onDestroy();

    }
}
