/*
 * Runs a one-exercise variant of the training screen on the same layout as TiTrainingActivity: a
 * three-second countdown followed by one lazily created fragment. init reads the mode from the
 * intent extra named type, hides the progress bar, and posts the first tick. When the countdown
 * ends, selectTag hides the fragment and then adds or shows it. Speech works as in the
 * seven-exercise screen: BaiduSpeek is ignored until init succeeds, and onDestroy cancels pending
 * ticks and releases the synthesizer.
 */
package com.calleria.ffnl.student.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiFflashBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseFragmentActivity;

public class TiTrainingActivity2 extends TiBaseFragmentActivity {
    @Bind(R.id.progress)
    ProgressBar progressBar;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_content_read)
    RelativeLayout rlTime;
    /**
     * With 3, two ticks show 2 and 1, and the third opens the exercise.
     */
    int mCurrentTime = 3;
    /**
     * Holds the single exercise fragment; it is created on the first selectTag(44) and reused
     * afterwards.
     */
    Fragment frament_lookabaucs;
    public TiFflashBean itemBean;
    /**
     * 0 when the intent has no type extra, which makes the countdown select index 44.
     */
    public int types =0;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_ti_training;
    }
    @OnClick(R.id.tv_backs)
    public void back(){
        finish();
    }
Handler mHandlers = new Handler();
    @Override
    public void init() {
        super.init();
        types= getIntent().getIntExtra("type",0);
        itemBean = (TiFflashBean) getIntent().getSerializableExtra("bean");

       initBaidu();
        tvTopTitle.setText("看珠识珠");
        mHandlers.postDelayed(new MyRaunables(10), 1000);
        // The bar stays in the layout but is hidden, so setProgress in selectTag has no visible
        // effect.
        progressBar.setVisibility(View.INVISIBLE);
    }
  public   TiFflashBean getItembean(){
      return  itemBean;
  }
  public    int  getTypes(){
   return types;
    }

    /**
     * Only index 44 is handled: it sets the title and progress 4, then adds the fragment or shows
     * it again. Any other nonzero type from the intent only hides the fragment and commits a
     * change with nothing shown.
     */
    public void selectTag(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        hideFragment(ft);

        switch (index) {

            case 44:

                tvTopTitle.setText("看数识珠");
                progressBar.setProgress(4);
                if (frament_lookabaucs == null) {
                    frament_lookabaucs = new TiTranningFramentdrawAbacus2();
                    ft.add(R.id.rl_content, frament_lookabaucs);
                } else {
                    ft.show(frament_lookabaucs);
                }
                break;

        }
        // Allows the commit after the state has been saved, so the end of the countdown still
        // shows the fragment.
        ft.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (frament_lookabaucs != null) {
            transaction.hide(frament_lookabaucs);
        }

    }
    boolean isInitBaidSucess =false;
    private void initBaidu() {
        inittts();
        setOnBaiduListener(new OnBaiduCallBack());
    }
    private int speekSpeed =6;
    public void BaiduSpeek(String msg) {
        // Messages are dropped until oninitFinish reports success.
        if (!isInitBaidSucess) {
            return;
        }
        speak(msg, speekSpeed);
    }

    @Override
    protected void onDestroy() {
        // Clearing the handler keeps a pending tick from touching views after destruction.
        mHandlers.removeCallbacksAndMessages(null);
        //释放合成器
        if (synthesizer != null) {
            synthesizer.release();
        }
        super.onDestroy();
    }


    private class OnBaiduCallBack implements OnbaiduinitListener {

        @Override
        public void oninitStart() {
        }

        @Override
        public void oninitFinish(boolean isSuccess, Message msg) {
            if (isSuccess) {
                isInitBaidSucess = true;
                loadModel("F");
                setSpeekListener(new speekListener());
            } else {
                MyApp.getInstance().ShowToast("语音初始化失败");
            }
        }

        @Override
        public void oninitFaile() {

        }
    }

    private class speekListener implements SpeechSynthesizerListener {
        @Override
        public void onSynthesizeStart(String utteranceId) {

        }

        @Override
        public void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress) {

        }

        @Override
        public void onSynthesizeFinish(String utteranceId) {

        }

        @Override
        public void onSpeechStart(String utteranceId) {

        }

        @Override
        public void onSpeechProgressChanged(String utteranceId, int progress) {

        }

        @Override
        public void onSpeechFinish(String utteranceId) {
        }

        @Override
        public void onError(String utteranceId, SpeechError speechError) {

        }
    }
    /**
     * Countdown tick; type 10 is the only handled value, and each step posts a new instance one
     * second later.
     */
    private class MyRaunables implements Runnable{
        int  type =0;

        public MyRaunables(int type) {
            this.type = type;
        }

        @Override
        public void run() {
            try {

                switch (type) {

                    case 10:
                        if (mCurrentTime -1> 0){
                            mCurrentTime = mCurrentTime -1;
                            tvTime.setText(""+mCurrentTime);
                            mHandlers.postDelayed(new MyRaunables(10), 1000);
                        }else {
                            // The overlay is hidden only when the count would drop to zero, so 0
                            // is never shown.
                            rlTime.setVisibility(View.GONE);
                            if (types != 0) {
                                selectTag(types);
                            }else {
                                selectTag(44);
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                Log.e("TiTrainingActivity2", "countdown tick failed", e);
            }
        }
    }

}
