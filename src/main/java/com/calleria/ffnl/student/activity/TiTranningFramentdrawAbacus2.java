/*
 * Runs a multiple-choice quiz. Each question shows a target number in tvContent and a horizontal
 * list of choices, and the user taps one and then presses check. begin posts step 44, which
 * advances mCurrentPosition, and initRecyclview builds the adapter, the number and the page label
 * for that question. checkClick compares the tapped position with the question's rightposition and
 * reports the verdict. It then posts step 10 to hide the list and step 44 a second later.
 * mChecking blocks further checks between an answer and the next question.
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

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter2;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiDrawAbacusRecycleAdapter2;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiTranningBean2;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiTrainningUtils;

import java.util.ArrayList;

public class TiTranningFramentdrawAbacus2 extends Fragment {
    View mView;
    @Bind(R.id.tv_check)
    TextView tvCheck;

    @Bind(R.id.recycler_content)
    RecyclerView recyclerContent;

    TiTrainingActivity2 activity;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_page)
    TextView tvPage;
    TiDrawAbacusRecycleAdapter2 mAdapter;
    private int mCurrentPosition = 0;
    /**
     * Set by checkClick and cleared only when step 44 shows a new question, so taps during the
     * one-second gap are ignored.
     */
    private boolean mChecking = false;
    ArrayList<TiTranningBean2> mList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_ti_training02, container, false);
        ButterKnife.bind(this, mView);
        activity = (TiTrainingActivity2) getActivity();
        init();
        return mView;
    }

    int max = 9999;
    int min = 1;

    private void init() {
        initData();
        begin();
    }

    private void initData() {
        // Five questions are requested, with max and min as the first two arguments.
        mList = TiTrainningUtils.getNumByAbacus2(max, min, 5);
    }

    private void initRecyclview() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerContent.setLayoutManager(manager);
        // The same RecyclerView is reused for every question, so adding the decoration only at
        // position 0 keeps dividers from stacking.
        if (mCurrentPosition == 0) {
            recyclerContent.addItemDecoration(new GridDividers(10, 3));
        }
        mAdapter = new TiDrawAbacusRecycleAdapter2(mList.get(mCurrentPosition).mList, activity, activity.getDisplay());
        // Shows the numInt of the correct choice. For example, if rightposition is 2, the third
        // item's value appears.
        int rightInt = mList.get(mCurrentPosition).mList.get(mList.get(mCurrentPosition).rightposition).numInt;
        tvContent.setText(rightInt + "");
        // The label is 1-based: position 0 of 5 questions shows "1/5".
        tvPage.setText(mCurrentPosition + 1 + "/" + mList.size());
        recyclerContent.setAdapter(mAdapter);
        // A tap only records the selection in the adapter. The answer is read when check is
        // pressed.
        mAdapter.setOnItemClickListener(new BaseRecyclAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int p) {
                mAdapter.setCheckPosition(p);
            }
        });
    }

    @OnClick(R.id.tv_check)
    public void checkClick() {
        // Also rejects checks after the index has run past the list.
        if (mChecking || mCurrentPosition >= mList.size()) {
            return;
        }
        mChecking = true;
        int resultArr = mAdapter.getCheckPosition();
        if (resultArr == mList.get(mCurrentPosition).rightposition) {
            ((TiTrainingActivity2) getActivity()).BaiduSpeek("答对了!");
            MyApp.getInstance().ShowToast("答对了");
            mHandler.postDelayed(new MyRaunable(10), 0);
            mHandler.postDelayed(new MyRaunable(44), 1000);
        } else {
            ((TiTrainingActivity2) getActivity()).BaiduSpeek("答错了!");
            MyApp.getInstance().ShowToast("答错了");
            mHandler.postDelayed(new MyRaunable(10), 0);
            mHandler.postDelayed(new MyRaunable(44), 1000);
        }
    }

    int rightPostion = -1;

    Handler mHandler = new Handler();

    private void begin() {
        // Step 44 moves to the next question before showing it, so this starts one before the first.
        mCurrentPosition = -1;
        mHandler.postDelayed(new MyRaunable(44), 0);
    }


    private class MyRaunable implements Runnable {
        int type;

        public MyRaunable(int type) {
            this.type = type;
        }

        // 0: finish, 44: next question, 10: hide the abacus
        @Override
        public void run() {
            switch (type) {
                case 0:
                    MyApp.getInstance().ShowToast("做完了");
                    getActivity().finish();
                    break;
                case 44:
                    mCurrentPosition++;
                    if (mCurrentPosition <= mList.size() - 1) {
                        initRecyclview();
                        recyclerContent.setVisibility(View.VISIBLE);
                        // Checking is re-enabled only once the new question's adapter exists.
                        mChecking = false;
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
        // Clearing pending steps keeps a queued step from touching views after destruction. The
        // activity's synthesizer is then released if present.
        mHandler.removeCallbacksAndMessages(null);
        if (((TiTrainingActivity2) getActivity()).synthesizer != null) {
            ((TiTrainingActivity2) getActivity()).synthesizer.release();
        }
        super.onDestroy();
    }
}
