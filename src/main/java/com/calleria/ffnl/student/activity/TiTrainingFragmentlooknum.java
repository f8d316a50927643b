/*
 * Runs a look-and-answer drill: each number from TiTrainningUtils.getNumByType is shown as text
 * for two seconds and then hidden, and the user rebuilds it on the right-hand abacus and taps
 * confirm. The start goes through MyBeginHanler, and every later step is a MyRaunable posted on
 * mHandler with an int code, sharing mCurrentPosition and mAnswered with the confirm handler. The
 * host must be TiTrainingActivity, which supplies the item bean, speech and navigation.
 */
package com.calleria.ffnl.student.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Myview.TiAbacusPointView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiFflashBean;
import com.calleria.ffnl.student.TiBean.TiTranningBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.IntToSmallChineseNumber;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiTrainningUtils;

import java.util.ArrayList;

/**
 * 看数题
 */

public class TiTrainingFragmentlooknum extends Fragment {


    @Bind(R.id.ti_abacus_right)
    TiAbacusPointView tiAbacusPointViewRight;

    private TiFflashBean itemBean;
    @Bind(R.id.tv_content)
    TextView tvContentLeft;

    View mView;
    ArrayList<TiTranningBean> tranningBeans;
    int mCurrentPosition = 0;
    // True from a confirm until the next question is shown.
    boolean mAnswered = false;

    @Bind(R.id.ll_right_abacus)
    LinearLayout llRightAbacus;
    Handler mHandler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_ti_training_looknum, container, false);
        ButterKnife.bind(this, mView);
        init();
        return mView;
    }

    public void init() {
        initData();
        begin();
        // begin only queues a message, so this hide runs before the first ShowNum, keeping the
        // abacus hidden until a question is on screen.
        tiAbacusPointViewRight.setVisibility(View.INVISIBLE);
    }

    private void initData() {
        itemBean = ((TiTrainingActivity) getActivity()).getItembean();
        tranningBeans = new ArrayList<>();
        // Passes 2 and 5 to the helper; the 2 matches the code that MyBeginHanler and MyRaunable
        // treat as a look-at-the-number question.
        ArrayList<TiTranningBean> numByType = TiTrainningUtils.getNumByType(itemBean, 2, 5);
        tranningBeans.addAll(numByType);


    }


    private Handler MyBeginHanler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only a first question of type 2 starts the drill; a message with any other what
            // value is dropped.
            if (msg.what == 2) {
                mHandler.postDelayed(new MyRaunable(2), 0);
            }
        }
    };

    private void begin() {


        mCurrentPosition = 0;
        // An empty question list makes get(0) throw here.
        MyBeginHanler.sendEmptyMessage(tranningBeans.get(mCurrentPosition).type);

    }

    /**
     * 看数题型：显示数字，右侧算盘作答
     */
    private void ShowNum() {
        int fNum = tranningBeans.get(mCurrentPosition).numInt;
        mAnswered = false;
        init02();
        String string = fNum + "";
        // The number itself is the prompt, and code 20 hides it two seconds later.
        tvContentLeft.setText(fNum + "");//设置数字
        tiAbacusPointViewRight.setShowNum(0);
        // Line count follows the digit count: 47 gives "47" and setLineCount(2, 1).
        tiAbacusPointViewRight.setLineCount(string.length(), string.length() - 1);
        tiAbacusPointViewRight.setShowNum(0);

        // Made visible here to undo the hide done in init for the first question.
        tiAbacusPointViewRight.setVisibility(View.VISIBLE);
        mHandler.postDelayed(new MyRaunable(20), 2000);//两秒后隐藏数字

    }

    private void LookNum() {
        int fNum = tranningBeans.get(mCurrentPosition).numInt;
        init02();
        String string = fNum + "";
        tvContentLeft.setText("请听题");
        ((TiTrainingActivity) getActivity()).BaiduSpeek(IntToSmallChineseNumber.ToCH(fNum));
        tiAbacusPointViewRight.setLineCount(string.length(), string.length() - 1);
        tiAbacusPointViewRight.setShowNum(0);
        mHandler.postDelayed(new MyRaunable(20), 2000);//把数给听者两秒

    }

    private void init02() {
        tvContentLeft.setVisibility(View.VISIBLE);
        llRightAbacus.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.tv_conform_abacus)
    public void confromAbAcusRight() {
        if (mAnswered) {
            return;
        }
        // Set before scoring, so a second tap during the feedback delay returns at the check
        // above.
        mAnswered = true;
        int showNum = tiAbacusPointViewRight.getShowNum();
        try {
            // The abacus value is compared with numF, while the displayed text came from numInt.
            if (tranningBeans.get(mCurrentPosition).numF == showNum) {
                ((TiTrainingActivity) getActivity()).BaiduSpeek("答对了!");
                MyApp.getInstance().ShowToast("答对了");
            } else {
                ((TiTrainingActivity) getActivity()).BaiduSpeek("答错了!继续努力哦！");
                MyApp.getInstance().ShowToast("答错了");
            }
            // With 5 questions, answers at positions 0 to 3 advance and schedule the next type
            // after two seconds; answering position 4 schedules end code 0 after one second.
            if (mCurrentPosition < tranningBeans.size() - 1) {
                mCurrentPosition++;
                mHandler.postDelayed(new MyRaunable(tranningBeans.get(mCurrentPosition).type), 2000);
                //两秒后出第二定

            } else {
                mHandler.postDelayed(new MyRaunable(0), 1000);// 返回上一个页面
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onDestroy() {
        // Both handlers are cleared so no queued start or step runs after destruction, then the
        // activity's synthesizer is released if present.
        mHandler.removeCallbacksAndMessages(null);
        MyBeginHanler.removeCallbacksAndMessages(null);
        if (((TiTrainingActivity) getActivity()).synthesizer != null) {
            ((TiTrainingActivity) getActivity()).synthesizer.release();
        }
        super.onDestroy();
    }


    /**
     * One timed step: 0 ends the drill, 2 shows the question at mCurrentPosition, 20 hides the
     * number text; other codes do nothing.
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
                    // A getTypes() of 0 moves the activity to tag 3; any other value finishes it.
                    if (((TiTrainingActivity) getActivity()).getTypes() == 0) {
                        ((TiTrainingActivity) getActivity()).selectTag(3);
                    } else {
                        getActivity().finish();
                    }
                    break;
                case 2://看数
                    if (mCurrentPosition <= tranningBeans.size() - 1) {
                        ShowNum();
                    }
                    break;
                case 20://把正常显示变为不显示
                    tvContentLeft.setVisibility(View.INVISIBLE);
                default:
                    break;
            }

        }
    }
}
