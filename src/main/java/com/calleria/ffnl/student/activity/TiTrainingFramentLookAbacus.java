/*
 * Runs a read-the-abacus drill: each number from TiTrainningUtils.getNumByType is drawn on a
 * locked abacus for two seconds and then hidden, and the user types the value into TiInputView.
 * The input's OK callback scores the entry and schedules the next step, while MyRaunable posts on
 * mHandler carry the show, hide and end steps, sharing mCurrentPosition and mAnswered. The host
 * must be TiTrainingActivity, which supplies the item bean, speech and navigation.
 */
package com.calleria.ffnl.student.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Myview.TiAbacusPointView;
import com.calleria.ffnl.student.Myview.TiInputView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiFflashBean;
import com.calleria.ffnl.student.TiBean.TiTranningBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiTrainningUtils;

import java.util.ArrayList;

public class TiTrainingFramentLookAbacus extends Fragment {


    @Bind(R.id.ti_abacus)
    TiAbacusPointView tiAbacusPointView;
    @Bind(R.id.ti_input)
    TiInputView tiInputView;

    private TiFflashBean itemBean;

    View mView;
    ArrayList<TiTranningBean> tranningBeans;
    int mCurrentPosition = 0;
    boolean mAnswered = false;
    Handler mHandler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_ti_training_loockabacus, container, false);
        ButterKnife.bind(this, mView);
        init();
        return mView;
    }

    public void init() {
        initData();
        initAbacus();
        begin();
    }

    /**
     * 取一定数量的样题
     */
    private void initData() {
        itemBean = ((TiTrainingActivity) getActivity()).getItembean();
        tranningBeans = new ArrayList<>();

        // Passes 1 and 5 to the helper; the 1 matches the code MyRaunable treats as an abacus
        // question.
        ArrayList<TiTranningBean> tranningBeans01 = TiTrainningUtils.getNumByType(itemBean, 1, 5);
        tranningBeans.addAll(tranningBeans01);
    }

    /**
     * 看算盘的类型不能点击
     */
    private void initAbacus() {
        // Locked so the user can only read the abacus, not change the value being checked.
        tiAbacusPointView.isCanClicks(false);
        tiInputView.setOnOkInputClick(new TiInputView.InputOkClickListener() {
            @Override
            public void inputClick(String time) {
                if (mAnswered) {
                    return;
                }
                try {
                    // Typed text is parsed as a float, so "12" and "12.0" both match an abacus
                    // showing 12; empty or non-numeric text throws, is caught, and leaves
                    // mAnswered false so the user can try again.
                    if (Float.parseFloat(time) == tiAbacusPointView.getShowNum()) {
                        ((TiTrainingActivity) getActivity()).BaiduSpeek("答对了!");
                        MyApp.getInstance().ShowToast("答对了");
                    } else {
                        ((TiTrainingActivity) getActivity()).BaiduSpeek("答错了!继续努力哦！");
                        MyApp.getInstance().ShowToast("答错了");

                    }
                    mAnswered = true;
                    // With 5 questions, answers at positions 0 to 3 schedule the next type after
                    // two seconds; answering position 4 schedules end code 0 after one second.
                    if (mCurrentPosition < tranningBeans.size() - 1) {
                        mCurrentPosition++;
                        mHandler.postDelayed(new MyRaunable(tranningBeans.get(mCurrentPosition).type), 2000);
                        //两秒后出第二定

                    } else {
                        mHandler.postDelayed(new MyRaunable(0), 1000);//此句等于返回上一个页面
                    }
                } catch (Exception e) {
                }

            }
        });
    }


    private void begin() {
        mCurrentPosition = 0;
        // Posted rather than run directly, so the first question appears after onCreateView
        // returns; an empty list makes the position check in case 1 false and nothing is shown.
        mHandler.postDelayed(new MyRaunable(1), 0);//第0毫秒启动

    }

    private void ShowAbacus() {
        int fNum = tranningBeans.get(mCurrentPosition).numInt;
        String string = fNum + "";
        // Cleared to 0 before the line count changes, then set to the question's number: 305 gives
        // setLineCount(3, 2) and then setShowNum(305).
        tiAbacusPointView.setShowNum(0);

        tiAbacusPointView.setLineCount(string.length(), string.length() - 1);
        tiAbacusPointView.setShowNum(fNum);

        tiAbacusPointView.setVisibility(View.VISIBLE);
        // Code 10 hides the abacus after two seconds.
        mHandler.postDelayed(new MyRaunable(10), 2000);

    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (((TiTrainingActivity) getActivity()).synthesizer != null) {
            ((TiTrainingActivity) getActivity()).synthesizer.release();
        }
        super.onDestroy();
    }

    /**
     * One timed step: 0 ends the drill, 1 reopens answering and shows the question at
     * mCurrentPosition, 10 hides the abacus; other codes do nothing.
     */
    private class MyRaunable implements Runnable {
        int type;

        public MyRaunable(int type) {
            this.type = type;
        }

        @Override
        public void run() {
            switch (type) {
                case 0://结束
                    // A getTypes() of 0 moves the activity to tag 2; any other value finishes it.
                    if (((TiTrainingActivity) getActivity()).getTypes() == 0) {
                        ((TiTrainingActivity) getActivity()).selectTag(2);
                    } else {
                        getActivity().finish();//完成题目
                    }
                    break;
                case 1://看算盘
                    mAnswered = false;
                    if (mCurrentPosition <= tranningBeans.size() - 1) {
                        if (tiAbacusPointView.getVisibility() == View.GONE) {
                            tiAbacusPointView.setVisibility(View.VISIBLE);
                        }
                        ShowAbacus();
                    }
                    break;
                case 10://看完两秒隐藏算盘
                    tiAbacusPointView.setVisibility(View.INVISIBLE);

                default:
                    break;
            }
        }
    }
}
