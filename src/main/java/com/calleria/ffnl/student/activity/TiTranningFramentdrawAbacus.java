/*
 * Runs a quiz that shows arithmetic questions one at a time in a horizontal RecyclerView and
 * checks the totals the user enters. onCreateView binds the views and builds the question list.
 * begin then posts step 7 on mHandler, which advances mCurrentPosition and rebuilds the adapter
 * from the current question and its expected running totals. checkClick compares what the adapter
 * collected with those totals and reports the verdict. It then posts step 10 to hide the list, and
 * step 7 one second later to show the next question. Every scheduled step shares mHandler, and
 * onDestroy clears it.
 */
package com.calleria.ffnl.student.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiDrawAbacusRecycleAdapter;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiTrainningUtils;

import java.util.ArrayList;

public class TiTranningFramentdrawAbacus extends Fragment {
    View mView;
    @Bind(R.id.tv_check)
    TextView tvCheck;

    @Bind(R.id.recycler_content)
    RecyclerView recyclerContent;

    TiTrainingActivity activity;
    @Bind(R.id.tv_content)
    TextView tvContent;

    TiDrawAbacusRecycleAdapter mAdapter;
    private int mCurrentPosition = 0;
    private ArrayList<MindBean> mList;
    /**
     * A single decoration instance lets initRecyclview remove it and add it again on every
     * question, so dividers never stack.
     */
    private final GridDividers mDividers = new GridDividers(40, 5);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_ti_training02, container, false);
        ButterKnife.bind(this, mView);
        activity = (TiTrainingActivity) getActivity();
        init();
        return mView;
    }

    private void init() {
        initData();
        tvContent.setVisibility(View.GONE);
        begin();
    }

    private void initData() {
        // Built once per view creation. Each MindBean's mindArrs holds the signed steps that
        // initAnswer sums.
        mList = TiTrainningUtils.getRoleMind(5, 5, 1, 1, 0);
    }

    private void initRecyclview() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerContent.setLayoutManager(manager);
        // Removing it first keeps exactly one divider, even though this runs once per question on
        // the same RecyclerView.
        recyclerContent.removeItemDecoration(mDividers);
        recyclerContent.addItemDecoration(mDividers);
        // These expected totals travel into the adapter, and checkClick reads them back through
        // getRightResultArr.
        ArrayList<Float> list = initAnswer(mCurrentPosition);
        mAdapter = new TiDrawAbacusRecycleAdapter(mList.get(mCurrentPosition), list, activity, activity.getDisplay());
        recyclerContent.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_check)
    public void checkClick() {
        // Drops any pending steps first, so repeated clicks leave only the latest
        // hide-then-advance pair scheduled.
        mHandler.removeCallbacksAndMessages(null);
        ArrayList<Integer> resultArr = mAdapter.getResultArr();
        ArrayList<Float> rightResultArr = mAdapter.getRightResultArr();
        // The loop length comes from the user's results, so the expected list must be at least as
        // long. The Integer is unboxed and widened to float: an entry of 7 matches 7.0f, while an
        // expected 2.5f never matches any whole number.
        for (int i = 0; i < resultArr.size(); i++) {
            float rightInt = rightResultArr.get(i);
            if (resultArr.get(i) != rightInt) {
                ((TiTrainingActivity) getActivity()).BaiduSpeek("答错了!");
                MyApp.getInstance().ShowToast("答错了");
                // Hides the list at once, then advances one second later. The correct-answer
                // branch below uses the same timing.
                mHandler.postDelayed(new MyRaunable(10), 0);
                mHandler.postDelayed(new MyRaunable(7), 1000);
                return;
            }
        }
        ((TiTrainingActivity) getActivity()).BaiduSpeek("答对了!");
        MyApp.getInstance().ShowToast("答对了");
        mHandler.postDelayed(new MyRaunable(10), 0);
        mHandler.postDelayed(new MyRaunable(7), 1000);
    }

    // Running totals after each step of the question
    private ArrayList<Float> initAnswer(int position) {
        MindBean mindBean = mList.get(position);
        ArrayList<Float> list = new ArrayList<>();
        for (int i = 0; i < mindBean.mindArrs.size(); i++) {
            float sum = 0.0f;
            // Each total re-sums from the first step. Symboltype 1 adds, 2 subtracts, and any
            // other type leaves the sum unchanged. When numType is 1 the double value is used,
            // otherwise the whole number. Example: the steps +3, +4, -2 give [3, 7, 5].
            for (int j = 0; j <= i; j++) {
                switch (mindBean.mindArrs.get(j).realmGet$symboltype()) {
                    case 2:
                        sum = sum - (mindBean.realmGet$numType() == 1 ?
                                (float) mindBean.mindArrs.get(j).realmGet$numberdouble()
                                : (float) mindBean.mindArrs.get(j).realmGet$number());
                        break;
                    case 1:
                        sum = sum + (mindBean.realmGet$numType() == 1 ?
                                (float) mindBean.mindArrs.get(j).realmGet$numberdouble()
                                : (float) mindBean.mindArrs.get(j).realmGet$number());
                        break;
                }
            }
            list.add(sum);
        }
        return list;
    }

    /**
     * Created with no looper, so it binds to the thread that constructs the fragment, and every
     * step runs on that thread.
     */
    Handler mHandler = new Handler();

    private void begin() {
        // Step 7 moves to the next question before showing it, so this starts one before the first.
        mCurrentPosition = -1;
        mHandler.postDelayed(new MyRaunable(7), 0);
    }


    /**
     * Unknown type values fall through the switch and do nothing.
     */
    private class MyRaunable implements Runnable {
        int type;

        public MyRaunable(int type) {
            this.type = type;
        }

        // 0: finish, 7: next question, 10: hide the abacus
        @Override
        public void run() {
            switch (type) {
                case 0:
                    MyApp.getInstance().ShowToast("做完了");
                    getActivity().finish();
                    break;
                case 7:
                    mCurrentPosition++;
                    // Once past the last question only a toast appears. The list keeps the
                    // visibility the previous step left it in.
                    if (mCurrentPosition <= mList.size() - 1) {
                        initRecyclview();
                        recyclerContent.setVisibility(View.VISIBLE);
                    } else {
                        MyApp.getInstance().ShowToast("做完了");
                    }
                    break;
                case 10:
                    recyclerContent.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    private void ShowAbacus() {
        mHandler.postDelayed(new MyRaunable(10), 2000);
    }


    @Override
    public void onDestroy() {
        // Clearing pending steps keeps a queued step from touching the views of a destroyed
        // fragment.
        mHandler.removeCallbacksAndMessages(null);
        // Also releases the host activity's synthesizer when it has one.
        if (((TiTrainingActivity) getActivity()).synthesizer != null) {
            ((TiTrainingActivity) getActivity()).synthesizer.release();
        }
        super.onDestroy();
    }
}
