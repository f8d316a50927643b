/*
 * Runs a drill in which each question's number is shown as text for two seconds and then gives way
 * to an input pad. The pad's OK callback grades the typed value, announces the result by speech
 * and toast, and schedules either the next question or the end step. Steps are MyRaunable objects
 * posted to one Handler and chosen by type code: 6 shows a question, 10 swaps the text for the
 * pad, and 0 hands control back to the host TiTrainingActivity.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Myview.TiInputView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiFflashBean;
import com.calleria.ffnl.student.TiBean.TiTranningBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiTrainningUtils;

import java.util.ArrayList;

/**
 * 心算
 */

public class TiTrainingFramentMind extends Fragment {
    View mView;

    @Bind(R.id.tv_content_left)
    TextView tvContent;
    @Bind(R.id.ti_input)
    TiInputView tiInputView;

    /**
     * Index of the question now on screen; begin resets it and only the OK callback advances it.
     */
    int mCurrentPosition=0;

    Handler mHandler=new Handler();


    private TiFflashBean itemBean;
     ArrayList<TiTranningBean> tranningBeans;//珠算题目内容


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.fragment_ti_training_mind,container,false);
        ButterKnife.bind(this,mView);
        init();
        return mView;
    }


    public void init(){
        initData();
        initAbacus();
        begin();
    }

    private void initData() {
        // Requires the host to be TiTrainingActivity; any other activity makes this cast throw.
        itemBean=((TiTrainingActivity) getActivity()).getItembean();
        tranningBeans=new ArrayList<>();//珠算题目内容

        // The utility's result is copied into the fresh list, so later steps read only
        // tranningBeans.
        ArrayList<TiTranningBean> tranningBeanArrayList=TiTrainningUtils.getNumByType(itemBean,6,5);
        tranningBeans.addAll(tranningBeanArrayList);
    }

    private void initAbacus() {
       tiInputView.setOnOkInputClick(new TiInputView.InputOkClickListener() {
           @Override
           public void inputClick(String string) {
               try {
                   // Non-numeric text throws here and the empty catch swallows it, so nothing is
                   // graded and the index stays put.
                   float number = Float.parseFloat(string);
                   // The float is compared with numInt, so input "12" becomes 12.0 and matches a
                   // numInt of 12.
                   if (number == tranningBeans.get(mCurrentPosition).numInt) {

                       ((TiTrainingActivity) getActivity()).BaiduSpeek("答对了!");
                       MyApp.getInstance().ShowToast("答对了");
                   } else {
                       ((TiTrainingActivity) getActivity()).BaiduSpeek("答错了!继续努力哦！");
                       MyApp.getInstance().ShowToast("答错了");

                   }
                   // Hidden until step 10 of the next question, so a second OK is not graded
                   // against a question not yet shown.
                   tiInputView.setVisibility(View.INVISIBLE);
                   // With five questions, answers at positions 0 to 3 advance to the next
                   // question; the answer at position 4 schedules step 0 instead.
                   if (mCurrentPosition< tranningBeans.size()-1){
                       mCurrentPosition++;
                       // The bean's own type is passed as the step code, and the switch in run
                       // acts only on 6, 10 and 0.
                       mHandler.postDelayed(new MyRaunable(tranningBeans.get(mCurrentPosition).type),2*1000);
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
        // A zero delay still posts to the queue, so the first question appears only after
        // onCreateView has returned the view.
        mHandler.postDelayed(new MyRaunable(6),0*1000);
    }



    private void ShowAbacus() {
        String num=tranningBeans.get(mCurrentPosition).numInt+"";
        tvContent.setText(num);
        tvContent.setVisibility(View.VISIBLE);
        tiInputView.setVisibility(View.INVISIBLE);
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
                case 6://显示珠算
                    if (mCurrentPosition<=tranningBeans.size()-1){
                        if (tvContent.getVisibility()==View.GONE){
                            tvContent.setVisibility(View.VISIBLE);
                        }

                        ShowAbacus();
                    }
                    break;
                case 10:
                    tvContent.setVisibility(View.INVISIBLE);
                    tiInputView.setVisibility(View.VISIBLE);
                    break;

                case 0:
                    // When the host's getTypes() is 0 it switches to tag 7; otherwise the activity
                    // is finished.
                    if (((TiTrainingActivity) getActivity()).getTypes()==0) {
                        ((TiTrainingActivity) getActivity()).selectTag(7);
                    }else {
                        getActivity().finish();
                    }
                    break;

            }
        }
    }


    @Override
    public void onDestroy() {
        // Removes all pending steps so none of them touches views or the activity after destroy.
        mHandler.removeCallbacksAndMessages(null);
        if (((TiTrainingActivity) getActivity()).synthesizer!=null){
            ((TiTrainingActivity) getActivity()).synthesizer.release();
        }
        super.onDestroy();

    }
}
