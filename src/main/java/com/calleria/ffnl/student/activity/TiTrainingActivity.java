/*
 * Runs a training screen that counts down for about three seconds and then shows one of seven
 * lazily created exercise fragments in a shared container. init reads the chosen exercise and the
 * bean from the intent, starts the speech engine setup, and posts the first countdown tick. Each
 * tick posts the next one until the count runs out, then calls selectTag. selectTag hides every
 * fragment already created and adds or shows the requested one in a single transaction, updating
 * the title and progress bar. BaiduSpeek drops requests until the engine reports a successful
 * init, and onDestroy cancels pending ticks and releases the synthesizer.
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

public class TiTrainingActivity extends TiBaseFragmentActivity {
    @Bind(R.id.progress)
    ProgressBar progressBar;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_content_read)
    RelativeLayout rlTime;
    /**
     * Countdown start value. With 3, the first two ticks show 2 and then 1, and the third tick
     * ends the countdown, so the exercise appears about three seconds after init.
     */
    int mCurrentTime = 3;
    /**
     * Fragments are created on first selection and then kept, so switching back reuses the same
     * instance and its state.
     */
    Fragment frament_lookabaucs;//看珠写数
    Fragment frament_looknum;//看数拨珠
    Fragment frament_listenernum;//听数拨珠
    Fragment frament_addnum;//珠加数
    Fragment frament_addnum_look;//看珠算
    Fragment frament_mind;//数码秒记
    Fragment frament_draw_abacus;//拨珠练习
    /**
     * Set from the intent in init and exposed through getItembean.
     */
    public TiFflashBean itemBean;
    /**
     * Exercise index 1 to 7 chosen by the caller; 0, the default when the extra is absent, makes
     * the countdown open index 1.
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
/**
 * Bound to the looper of the thread that constructs the activity; onDestroy clears its pending
 * callbacks.
 */
Handler mHandlers = new Handler();
    @Override
    public void init() {
        super.init();
        types= getIntent().getIntExtra("types",0);
        itemBean = (TiFflashBean) getIntent().getSerializableExtra("bean");

       initBaidu();
        tvTopTitle.setText("看珠写数");
        // The first tick runs one second later; MyRaunables advances the count from there.
        mHandlers.postDelayed(new MyRaunables(10), 1000);
    }
  public   TiFflashBean getItembean(){
      return  itemBean;
  }
  public    int  getTypes(){
   return types;
    }

    /**
     * The index selects exercise 1 to 7 and also becomes the progress value. For example,
     * selectTag(3) hides any created fragments, sets the third title and progress 3, and adds the
     * listening fragment on first use or shows it afterwards. Any other index only hides
     * fragments.
     */
    public void selectTag(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hiding first means at most one fragment is visible in the shared rl_content container.
        hideFragment(ft);
        switch (index) {
            case 1:

                tvTopTitle.setText("看珠写数");
                progressBar.setProgress(1);
                if (frament_lookabaucs == null) {
                    frament_lookabaucs = new TiTrainingFramentLookAbacus();
                    ft.add(R.id.rl_content, frament_lookabaucs);
                } else {
                    ft.show(frament_lookabaucs);
                }
                break;
            case 2:
                tvTopTitle.setText("看数拨珠");
                progressBar.setProgress(2);
                if (frament_looknum == null) {
                    frament_looknum = new TiTrainingFragmentlooknum();
                    ft.add(R.id.rl_content, frament_looknum);
                } else {
                    ft.show(frament_looknum);
                }

                break;
            case 3:

                tvTopTitle.setText("听数拨珠");
                progressBar.setProgress(3);
                if (frament_listenernum == null) {
                    frament_listenernum = new TiTrainingFragmentListenernum();
                    ft.add(R.id.rl_content, frament_listenernum);
                } else {
                    ft.show(frament_listenernum);
                }
                break;
            case 4:

                tvTopTitle.setText("珠加数");
                progressBar.setProgress(4);
                if (frament_addnum == null) {
                    frament_addnum = new TiTranningFramentAddNum();
                    ft.add(R.id.rl_content, frament_addnum);
                } else {
                    ft.show(frament_addnum);
                }
                break;
            case 5:

                tvTopTitle.setText("看珠算");
                progressBar.setProgress(5);
                if (frament_addnum_look == null) {
                    frament_addnum_look = new TiTranningFramentAddNumLook();
                    ft.add(R.id.rl_content, frament_addnum_look);
                } else {
                    ft.show(frament_addnum_look);
                }
                break;
            case 6:
                tvTopTitle.setText("数码秒记");
                progressBar.setProgress(6);
                if (frament_mind == null) {
                    frament_mind = new TiTrainingFramentMind();
                    ft.add(R.id.rl_content, frament_mind);
                } else {
                    ft.show(frament_mind);
                }
                break;
            case 7:
                tvTopTitle.setText("拨珠练习");
                progressBar.setProgress(7);
                if (frament_draw_abacus == null) {
                    frament_draw_abacus = new TiTranningFramentdrawAbacus();
                    ft.add(R.id.rl_content, frament_draw_abacus);
                } else {
                    ft.show(frament_draw_abacus);
                }
                break;
        }
        // The commit is still made if the activity state has already been saved, so the countdown
        // always ends with a fragment shown.
        ft.commitAllowingStateLoss();
    }

    /**
     * Hides each fragment that has been created; null ones were never added, so they are skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (frament_lookabaucs != null) {
            transaction.hide(frament_lookabaucs);
        }
        if (frament_looknum != null) {
            transaction.hide(frament_looknum);
        }
        if (frament_listenernum != null) {
            transaction.hide(frament_listenernum);
        }
        if (frament_addnum != null) {
            transaction.hide(frament_addnum);
        }
        if (frament_addnum_look != null) {
            transaction.hide(frament_addnum_look);
        }
        if (frament_mind != null) {
            transaction.hide(frament_mind);
        }
        if (frament_draw_abacus != null) {
            transaction.hide(frament_draw_abacus);
        }
    }
    /**
     * Set only by a successful init callback; until then BaiduSpeek ignores every message.
     */
    boolean isInitBaidSucess =false;
    /**
     * Starts the inherited speech engine setup and registers the callback that reports its result.
     */
    private void initBaidu() {
        inittts();
        setOnBaiduListener(new OnBaiduCallBack());
    }
    private int speekSpeed =6;
    public void BaiduSpeek(String msg) {
        if (!isInitBaidSucess) {
            return;
        }
        // Passes the fixed speed value 6 with each message.
        speak(msg, speekSpeed);
    }

    @Override
    protected void onDestroy() {
        // Removing pending callbacks stops a countdown tick from calling selectTag after the
        // activity is gone.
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

    /**
     * Receives synthesis and playback events; every handler here does nothing.
     */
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
     * One countdown tick. Only type 10 has behavior, and each tick schedules a fresh instance
     * rather than reposting itself.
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
                        // Decrements while the result stays positive. When it would reach zero,
                        // the overlay is hidden and the exercise opens without showing 0.
                        if (mCurrentTime -1> 0){
                            mCurrentTime = mCurrentTime -1;
                            tvTime.setText(""+mCurrentTime);
                            mHandlers.postDelayed(new MyRaunables(10), 1000);
                        }else {
                            rlTime.setVisibility(View.GONE);
                            if (types != 0) {
                                selectTag(types);
                            }else {
                                selectTag(1);
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                Log.e("TiTrainingActivity", "countdown tick failed", e);
            }
        }
    }

}
