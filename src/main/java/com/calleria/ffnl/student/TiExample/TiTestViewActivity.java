/*
 * Shows how an arithmetic question is worked on an abacus view, step by step, with optional spoken
 * text. startAnimation parses the input text into a list of hand-step beans. A posted runnable and
 * amiateHandler then run a loop: each step is spoken if speech is ready, and the speech-finish
 * callback, or the handler directly, asks the abacus view to animate that step. The view's
 * animation-end callback advances mCurrentStep and posts the next step. Pausing works through
 * isPause, which is checked only at step boundaries. Questions can also be built from parameter
 * screens whose results return through onActivityResult.
 */
package com.calleria.ffnl.student.TiExample;

import android.animation.Animator;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Dialog.LoadingDialog;
import com.calleria.ffnl.student.Myview.ParamsView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiAbacusView.TiAbacusPointViewnew;
import com.calleria.ffnl.student.TiBean.ContentParamsBean;
import com.calleria.ffnl.student.TiCourseContent.TiCourseBaseActivity;
import com.calleria.ffnl.student.TiFind.TiLookMindParamActivity;
import com.calleria.ffnl.student.TiUtils.MyUtils.CourseConfig;
import com.calleria.ffnl.student.TiUtils.MyUtils.IntToSmallChineseNumber;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiNumHandStepBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiHandStepTools;

import java.util.ArrayList;

/**
 * initialTts, speak, loadModel, setSpeekListener and synthesizer are not declared here and are
 * inherited from the superclass chain.
 */
public class TiTestViewActivity extends TiCourseBaseActivity {

    @Bind(R.id.abacus_view)
    TiAbacusPointViewnew tiAbacusPointViewnew;
    @Bind(R.id.et_input)
    TextView etInput;
    @Bind(R.id.tv_example)
    TextView tvExample;
    @Bind(R.id.tv_input)
    TextView tvInput;
    @Bind(R.id.tv_voice)
    TextView tvVoice;
    @Bind(R.id.tv_funcation01)
    TextView tvFuncation01;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlbottom;
    @Bind(R.id.params)
    ParamsView mParamsView;
    /**
     * init always creates the dialog, so the null check in exampleClick only matters if init has
     * not run.
     */
    InputDialog inputDialog;
    /**
     * Operands built by inttMindAppint: the starting number followed by count copies of the step.
     */
    int[] mindArr;
    LoadingDialog mloadingDialog;
    /**
     * Steps from TiHandStepTools.analysisQuestionNew, indexed by mCurrentStep; null or empty means
     * there is nothing to show.
     */
    ArrayList<TiNumHandStepBean> mHandStepBeans;
    ArrayList<ContentParamsBean> paramsBeans;
    private AddHundredParamsBean addHundredParamsBean;
    /**
     * Gates BaiduSpeek, while isInitBaiduStatus gates whether steps are spoken; success sets both
     * together.
     */
    boolean isInitBaidSucess = false;
    private int speekSpeed = 5;
    /**
     * Read from the "showtype" extra; value 2 turns the screen into a free-use board with the demo
     * controls hidden.
     */
    int showType = 0;//0练习题目,1设置题目
    boolean isTVmode=false;
    boolean isWifiConnected=false;
    /**
     * Sent as the "type" extra to the parameter screen.
     */
    private int mShowType_bozhu = 4;
    boolean isSpeek = true;//语音默认开启
    boolean isPause = false;//暂停
    /**
     * True from the first run of a step until the last step finishes; setPause and
     * funcation01Click only pause or resume while it is true.
     */
    boolean  isAnimationStart=false;//是否动画开始

    private AutoFragmentHandler mAutoHandler;
    public int mCurrentStep = 0;
    /**
     * Goes through a message instead of acting directly, so isPause is checked when the delayed
     * run fires, not when it was posted.
     */
    private Runnable MyAnimateRunable = new Runnable() {
        @Override
        public void run() {
            amiateHandler.sendEmptyMessage(1);
        }
    };

    /**
     * Message 1 runs the next step unless paused, 2 draws the current step on the abacus, and 3
     * speaks the final result.
     */
    private Handler amiateHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!isPause) {
                        autoAnimatie_new();
                    }
                    break;
                case 2:
                    if (mHandStepBeans != null && mHandStepBeans.size() > 0) {
                        // mCurrentStep stays in range because it is reset to 0 on start and only
                        // advanced while mCurrentStep + 1 < size.
                        TiNumHandStepBean bean = mHandStepBeans.get(mCurrentStep);
                        // anima_time_daley is read at each step, so a speed change takes effect
                        // from the next step.
                        tiAbacusPointViewnew.teaching(mCurrentStep, bean.rightHandIndex, bean.right_tagNum, bean.leftHandIndex, bean.left_tagNum, true, anima_time_daley);
                    } else {
                        MyApp.getInstance().ShowToast("没有可用演示内容");
                    }
                    break;
                case 3:
                    // Rebuilds the spoken phrase from the last bean's result using
                    // IntToSmallChineseNumber.ToChDouble.
                    BaiduSpeek("等于" + IntToSmallChineseNumber.ToChDouble(mHandStepBeans.get(mHandStepBeans.size() - 1).result.toString()));
                    break;
            }
        }
    };

    @OnClick(R.id.tv_example)
    public void exampleClick() {
        // Pausing first stops a running demo at its next step boundary while the dialog or
        // parameter screen is open.
        setPause();
        playBtnClickSound();
        // In mode 1 it reopens the parameter screen with request code 1, whose result
        // onActivityResult handles; other modes open the text input dialog.
        if (showType == 1) {
            Intent intent = new Intent(TiTestViewActivity.this, TiLookMindParamActivity.class);
            intent.putExtra("type", mShowType_bozhu);
            intent.putExtra("bean", paramsBeans);
            startActivityForResult(intent, 1);
        } else {
            if (inputDialog == null) {
                inputDialog = new InputDialog(TiTestViewActivity.this);
                inputDialog.setInputViewOkClickListener(new OnInputClickOk());
            }
            inputDialog.show();
        }
    }

    @OnClick(R.id.tv_input)
    public void inputClick() {
        // In mode 2 this button is labelled as a clear button and re-inits the board with the same
        // (13, 8) arguments init uses.
        if (showType == 2) { //清除并重置
            playBtnClickSound();
            tiAbacusPointViewnew.init(13, 8);
        } else { //演算
            setPause();
            // Removing any pending runnable keeps an earlier loop from running alongside the
            // restarted one.
            amiateHandler.removeCallbacks(MyAnimateRunable);
            startAnimation();
            // The flags are cleared after startAnimation so the restart is not treated as paused;
            // the posted runnable sets isAnimationStart again when it fires.
            isAnimationStart=false;
            isPause=false;
        }
    }

    @OnClick(R.id.tv_back)
    public void backClick() {
        setPause();
        finish();
    }

    @OnClick(R.id.tv_voice)
    public void voiceClick() {
        // speekByIndex reads isSpeek at each step, so toggling takes effect from the next step.
        if (isSpeek) {
            isSpeek = false;
                tvVoice.setBackgroundResource(R.mipmap.icon_round_close);
        } else {
            isSpeek = true;
                tvVoice.setBackgroundResource(R.mipmap.icon_sound_open);
        }
    }

    @OnClick(R.id.tv_funcation01)
    public void funcation01Click() {
        // While a demo runs, this toggles pause and resume; otherwise it starts a new demo from
        // the current input.
        if (isAnimationStart){
            if (isPause) {
                isPause = false;
                setStart();
                setToggleStatue(isPause);
            } else {
                isPause = true;
                setPause();
                setToggleStatue(isPause);
            }
        }else {
            startAnimation();
        }
    }

    /**
     * Despite the name, this only hides the soft keyboard for the view's window.
     */
    public static void showOrHide(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 暂停
     */
    public void setPause() {
        // Does nothing when no demo is running, so isPause stays false for the next start; a pause
        // takes effect once the current speech or abacus animation ends.
        if (isAnimationStart){
            isPause = true;
        }
    }

    /**
     * 开始
     */
    public void setStart() {
        isPause = false;
        // Removing before posting keeps at most one pending run. The demo resumes after 1 s at
        // mCurrentStep, which onAnimationEnd has already advanced while paused.
        amiateHandler.removeCallbacks(MyAnimateRunable);
        if (mHandStepBeans != null && mHandStepBeans.size() > 0)
            amiateHandler.postDelayed(MyAnimateRunable, 1000);
    }


    public void setToggleStatue(boolean paused) {
        if (paused) {
            tvFuncation01.setBackground(getDrawable(R.mipmap.btn_play));
            MyApp.getInstance().ShowToast("暂停");
        } else {
            tvFuncation01.setBackground(getDrawable(R.mipmap.btn_stop));
            MyApp.getInstance().ShowToast("开始");
        }
    }

    private void startAnimation() {
        String input_et;
        input_et = etInput.getText().toString();
        // Empty input only shows a toast and leaves the board and step state untouched.
        if (TextUtils.isEmpty(input_et)) {
            MyApp.getInstance().ShowToast("请输入需要演示的题目");
            return;
        }
        //有等号则去掉等号及其后的内容
        if (input_et.contains("=")) {
            // For example "12+5=17" becomes "12+5", so a finished question can be replayed.
            input_et = input_et.substring(0, input_et.indexOf("="));
        }
        //隐藏键盘
        showOrHide(getApplicationContext(), etInput);
        //解析算法，生成动画
        mHandStepBeans = TiHandStepTools.analysisQuestionNew(input_et);

        // Every run restarts from the first step on a freshly initialised board.
        mCurrentStep = 0;
        tiAbacusPointViewnew.init(13, 8);
        tiAbacusPointViewnew.setDrawPointType(1, R.mipmap.icon_point_green);
        if (mHandStepBeans != null && mHandStepBeans.size() > 0) {
            setToggleStatue(isPause);
            // With speech ready the first step runs after 10 ms, because speech itself paces the
            // steps; without speech it waits 1000 ms.
            if (isSpeek && isInitBaiduStatus == 200) {
                amiateHandler.postDelayed(MyAnimateRunable, 10);
            } else {
                amiateHandler.postDelayed(MyAnimateRunable, 1000);
            }
        }
    }

    public void autoAnimatie_new() {
        isAnimationStart = true;
        if (mHandStepBeans != null && mHandStepBeans.size() > 0) {
            // If the step was spoken, drawing waits until onSpeechFinish sends message 2;
            // otherwise the step is drawn at once.
            if (!speekByIndex(mCurrentStep)) {
                amiateHandler.sendEmptyMessage(2);
            }
        } else {
            MyApp.getInstance().ShowToast("没有可用演示内容");
        }
    }


    /**
     * Returns true only when it started speaking the step, which means the caller must leave
     * drawing to the speech-finish callback.
     */
    private boolean speekByIndex(int index) {
        if (isSpeek && isInitBaiduStatus == 200) {
            TiNumHandStepBean bean = mHandStepBeans.get(index);
            //判断是否为特殊过滤数字不语音读出
            if (bean.index == -1) {
                return false;
            }
            String str = bean.numstr;
            // The first operand is spoken bare. Later ones get an operator word: symbol 2 with
            // numstr "3" gives "减3", and symbol 3 with "4" and numstr2 "6" gives "4乘以6". Any other
            // symbol speaks numstr alone.
            if (bean.index == 0) {
                str = bean.numstr;
            } else {
                switch (bean.symbol) {
                    case 1:
                        str = "加" + str;
                        break;
                    case 2:
                        str = "减" + str;
                        break;
                    case 3:
                        str = str + "乘以" + bean.numstr2;
                        break;
                    case 4:
                        str = str + "除以" + bean.numstr2;
                        break;
                }
            }
            BaiduSpeek(str);
            return true;
        }
        return false;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void init() {
        super.init();
        // The "showtype" and "type" extras default to 0 and 4 when absent.
        showType = getIntent().getIntExtra("showtype", 0);
        mShowType_bozhu = getIntent().getIntExtra("type", 4);
        mloadingDialog = new LoadingDialog(TiTestViewActivity.this);
        inputDialog = new InputDialog(this);
        inputDialog.setInputViewOkClickListener(new OnInputClickOk());
        tiAbacusPointViewnew.init(13, 8);
        //注册动画监听
        tiAbacusPointViewnew.setAnimatListener(new myAnimatioListener());
        // The board only takes taps in mode 2, which enables them below.
        tiAbacusPointViewnew.isCanClicks(false);
        // The input cannot be focused, so its text changes only through the dialog, the generated
        // questions and the final answer.
        etInput.setFocusable(false);
        isTV();
        //初始化语音
        initBaidu();
        initParmas();
        if (showType == 1) {
            tvExample.setText("设置参数");
            //获取数据
            AddHundredParamsBean bean = (AddHundredParamsBean) getIntent().getSerializableExtra("data_bean");
            // Without a data_bean, the parameter screen opens at once and the button stays to
            // reopen it; with one, its subjectStr is shown and the button is hidden.
            if (bean == null) {
                gotoHandrodParams();
                tvExample.setVisibility(View.VISIBLE);
            } else {
                etInput.setText(bean.subjectStr);
                tvExample.setVisibility(View.GONE);
            }
        } else if (showType == 2) {
            rlbottom.setVisibility(View.GONE);
            tvExample.setVisibility(View.GONE);
            tvVoice.setVisibility(View.GONE);
            etInput.setVisibility(View.GONE);
            tvInput.setVisibility(View.VISIBLE);
            tvInput.setText("清零");
            tvFuncation01.setVisibility(View.GONE);
            tiAbacusPointViewnew.init(13, 8);
            tiAbacusPointViewnew.isCanClicks(true);
        }
    }

    /**
     * 初始化题目参数
     */
    private void initParmas() {
        // Fills the parameter view from CourseConfig and maps its selections to animation speed.
        ContentParamsBean cb = CourseConfig.Config_example_params(getApplicationContext());
        mParamsView.setData(cb);
        mParamsView.setOnSelectListenrt(new ParamsView.OnSelectClickListener() {
            @Override
            public void onSelect(ContentParamsBean bean, int position) {
                // Position 0 gives 1000 ms, 1 gives 2000 ms and 2 gives 500 ms; any other position
                // keeps the previous value.
                switch (position) {
                    case 0:
                        anima_time_daley = 1000;
                        break;
                    case 1:
                        anima_time_daley = 2000;
                        break;
                    case 2:
                        anima_time_daley = 500;
                        break;
                }
            }
        });
    }

    /**
     * Passed as the last argument to teaching for each step; defaults to 1000.
     */
    long anima_time_daley = 1000;

    /**
     * 动画监听事件
     */
    private class myAnimatioListener implements TiAbacusPointViewnew.MyAnimationListner {

        @Override
        public void onAnimationStart(Animator animation, int type) {
        }

        @Override
        public void onAnimationEnd(Animator animation, int type) {
            // After each step's animation, the loop moves to the next step. If paused, the step is
            // still advanced but nothing is posted until setStart.
            if (mHandStepBeans != null && mHandStepBeans.size() > 0) {
                if (mCurrentStep + 1 < mHandStepBeans.size()) {
                    mCurrentStep++;
                    if (!isPause) {
                        if (isSpeek && isInitBaiduStatus == 200) {
                            // Uses the same 10 ms or 1000 ms spacing as startAnimation.
                            amiateHandler.postDelayed(MyAnimateRunable, 10);
                        } else {
                            amiateHandler.postDelayed(MyAnimateRunable, 1000);
                        }
                    }
                } else {
                    // After the last step, the answer is written into the input and, if speech is
                    // ready, spoken.
                    try {
                        //输出答案
                        String input_et = etInput.getText().toString();
                        // Any earlier answer is stripped so "=" appears only once, for example
                        // "3+4=7" becomes "3+4=7" again rather than "3+4=7=7".
                        if (input_et.contains("=")) {
                            input_et = input_et.substring(0, input_et.indexOf("="));
                        }
                        etInput.setText(input_et + "=" + mHandStepBeans.get(mHandStepBeans.size() - 1).result);
                        if (isSpeek && isInitBaiduStatus == 200) {
                            Message message = new Message();
                            message.what = 3;
                            message.obj = "等于" + IntToSmallChineseNumber.ToChDouble(mHandStepBeans.get(mHandStepBeans.size() - 1).result.toString());
                            amiateHandler.sendMessage(message);
                        }
                    } catch (Exception e) {
                    }
                    // Resetting both flags makes the next funcation01Click start a new demo
                    // instead of toggling pause.
                    isAnimationStart = false;
                    isPause = false;
                    MyApp.getInstance().ShowToast("演示结束");
                }
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home and Back both pause a running demo before the default key handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
                setPause();
                break;
            case KeyEvent.KEYCODE_BACK:
                //退出事件处理
                setPause();
                break;
            default:
                break;

        }
        return super.onKeyDown(keyCode, event);
    }

    public void gotoHandrodParams() {
        // Does nothing outside mode 1.
        if (showType == 1) {
            Intent intent1 = new Intent(TiTestViewActivity.this, TiLookMindParamActivity.class);
            intent1.putExtra("type", mShowType_bozhu);
            intent1.putExtra("bean", paramsBeans);
            startActivityForResult(intent1, 1);
        }
    }

    private void initBaidu() {
        // initialTts receives this handler and reports startup status to it as message codes.
        mAutoHandler = new AutoFragmentHandler();
        initialTts(mAutoHandler);
    }

    private class AutoFragmentHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 0 to 2 are only logged. Code 3 means ready: it sets status 200, runs
            // wifiControl, loads model "F" and attaches the speech listener. Code 4 retries
            // initialTts with no handler. Code -1 sets status 0, and -3 sets status -200.
            switch (msg.what) {
                case 0:
                case 1:
                case 2:
                    Log.i("test",msg+"");
                    break;
                case 3:
                    isInitBaiduStatus = 200;
                    Log.i("titoubaidu","成功_Frgment"+msg);
                    //判断Wifi
                    wifiControl();
                    isInitBaidSucess = true;
                    loadModel("F");
                    setSpeekListener(new speekListener());
                    break;
                case 4:
                    initialTts();
                    break;
                case -1:
                    isInitBaiduStatus = 0;
                    Log.i("titoubaidu","开始_Frgment"+msg);
                    break;
                case -3:
                    isInitBaiduStatus = -200;
                    Log.i("titoubaidu","失败_Frgment"+msg);
                    break;
            }
        }
    }

    /**
     * Text is dropped silently until startup succeeds; it is spoken at speekSpeed, which is 5.
     */
    public void BaiduSpeek(String text) {
        if (isInitBaidSucess)
            speak(text, speekSpeed);
    }

    private class speekListener implements SpeechSynthesizerListener {

        @Override
        public void onSynthesizeStart(String s) {
        }

        @Override
        public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {
        }

        @Override
        public void onSynthesizeFinish(String s) {
        }

        @Override
        public void onSpeechStart(String s) {
        }

        @Override
        public void onSpeechProgressChanged(String s, int i) {
        }

        /**
         * After each spoken step, this triggers drawing. The final answer is spoken after
         * isAnimationStart is cleared, so its finish does not redraw.
         */
        @Override
        public void onSpeechFinish(String s) {
            if (isAnimationStart)
                amiateHandler.sendEmptyMessage(2);
        }

        @Override
        public void onError(String s, SpeechError speechError) {
        }
    }

    Handler threadHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 1 completes speech setup and closes the loading dialog, 0 shows it, and -1
            // closes it with a failure toast.
            switch (msg.what) {
                case 1://初始化完成
                    isInitBaidSucess = true;
                    loadModel("F");
                    mloadingDialog.dismiss();
                    setSpeekListener(new speekListener());
                    break;
                case 0:
                    mloadingDialog.show();
                    break;
                case -1:
                    mloadingDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "语音初始化失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * -1 before startup, 0 while starting, 200 when ready, -200 on failure; only 200 enables
     * per-step speech.
     */
    public int isInitBaiduStatus = -1;//语音初始化状态值

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Type -1 selects the range question builder; any other type
        // selects the fixed-step builder. Both replace paramsBeans.
        if (resultCode == RESULT_OK) {
            if (data.getIntExtra("type", 0) == -1) {
                paramsBeans = (ArrayList<ContentParamsBean>) data.getSerializableExtra("bean");
                initParamsData();
            } else {
                paramsBeans = (ArrayList<ContentParamsBean>) data.getSerializableExtra("bean");
                initParamsDataAppoint();
            }
        }
    }

    /**
     * 根据参数生成题目
     */
    private void initParamsData() {
        // Reads list positions 0 begin, 1 end, 2 operator (0 is add, else subtract), 3 order and 4
        // symbol flag (0 is true); with no list it uses 1 to 10 ascending addition.
        if (paramsBeans != null) {
            addHundredParamsBean = new AddHundredParamsBean();
            addHundredParamsBean.beginnum = paramsBeans.get(0).realmGet$choseVaule();
            addHundredParamsBean.endnum = paramsBeans.get(1).realmGet$choseVaule();
            addHundredParamsBean.symbol = paramsBeans.get(2).realmGet$choseVaule() == 0 ? 1 : 2;
            addHundredParamsBean.numOrder = paramsBeans.get(3).realmGet$choseVaule();
            addHundredParamsBean.isPlayAddSymbol = paramsBeans.get(4).realmGet$choseVaule() == 0 ? true : false;
            inttMind();
        } else {
            addHundredParamsBean = new AddHundredParamsBean();
            addHundredParamsBean.beginnum = 1;
            addHundredParamsBean.endnum = 10;
            addHundredParamsBean.symbol = 1;
            addHundredParamsBean.numOrder = 0;
            addHundredParamsBean.isPlayAddSymbol = true;
            inttMind();
        }
    }

    /**
     * 根据参数生成指定题目
     */
    private void initParamsDataAppoint() {
        // Reads list positions 0 operator, 1 symbol flag, 2 begin, 3 step and 4 count; with no
        // list it uses begin 1, count 10, step 1, addition.
        if (paramsBeans != null) {
            addHundredParamsBean = new AddHundredParamsBean();
            addHundredParamsBean.beginnum = paramsBeans.get(2).realmGet$choseVaule();
            addHundredParamsBean.count = paramsBeans.get(4).realmGet$choseVaule();
            addHundredParamsBean.step = paramsBeans.get(3).realmGet$choseVaule();
            addHundredParamsBean.symbol = paramsBeans.get(0).realmGet$choseVaule() == 0 ? 1 : 2;
            addHundredParamsBean.isPlayAddSymbol = paramsBeans.get(1).realmGet$choseVaule() == 0 ? true : false;
            inttMindAppint();
        } else {
            addHundredParamsBean = new AddHundredParamsBean();
            addHundredParamsBean.beginnum = 1;
            addHundredParamsBean.count = 10;
            addHundredParamsBean.step = 1;
            addHundredParamsBean.symbol = 1;
            addHundredParamsBean.isPlayAddSymbol = true;
            inttMindAppint();
        }
    }

    /**
     * Builds a chain over the range begin to end, swapped if given in reverse order, and shows it
     * in the input. For addition the numbers below min are summed into the leading term, so 3 to 5
     * gives "3+3+4+5=". For subtraction the leading term is the sum of the range, so 3 to 5 gives
     * "12-3-4-5=".
     */
    public void inttMind() {
        int min = addHundredParamsBean.beginnum;
        int max = addHundredParamsBean.endnum;
        int preBeginNum = addHundredParamsBean.beginnum;
        int preEndNum = addHundredParamsBean.endnum;
        // 如果开始值大于结束值，则替换
        if (min > max) {
            int n = max;
            max = min;
            min = n;
        }
        int dtime = addHundredParamsBean.numOrder;
        int symbol = addHundredParamsBean.symbol;
        int count = 0;
        if (symbol == 1) {
            String Mindstr = "";
            // For addition, a range starting below 1 leaves the text empty and beginResult 0.
            if (min < 1) {
            } else {
                for (int i = 1; i <= max; i++) {
                    if (i >= min) {
                        int result = i;
                        // 倒序
                        if (dtime == 1) {
                            // With order 1 the terms run backwards: min 3, max 5 gives 5, 4, 3.
                            result = (max - i) + min;
                        }
                        if (i == max) {
                            Mindstr = Mindstr + "+" + result + "=";
                        } else {
                            Mindstr = Mindstr + "+" + result;
                        }
                    } else {
                        // The numbers from 1 up to min - 1 are folded into count, which becomes
                        // the leading term.
                        count += i;
                    }
                }
                Mindstr = count + Mindstr;
            }


            addHundredParamsBean.beginResult = count;
            etInput.setText(Mindstr);
        } else {
            String Mindstr = "";
            for (int i = min; i <= max; i++) {
                // count ends as the sum of min through max, so subtracting every term leaves 0.
                count = count + i;
                int result = i;
                // 倒序
                if (dtime == 1) {
                    result = (max - i) + min;
                }
                if (i == max) {
                    Mindstr = Mindstr + "-" + result + "=";
                } else {
                    Mindstr = Mindstr + "-" + result;
                }
            }

            Mindstr = count + Mindstr;
            addHundredParamsBean.beginResult = count;
            etInput.setText(Mindstr);
        }
    }

    /**
     * Builds begin followed by count equal steps. For example, begin 2, count 3, step 4 gives
     * "2+4+4+4=" with result 14, or "2-4-4-4=" with result -10.
     */
    public void inttMindAppint() {
        int beginNum = addHundredParamsBean.beginnum;
        int count = addHundredParamsBean.count;
        int step = addHundredParamsBean.step;
        int symbol = addHundredParamsBean.symbol;

        if (symbol == 1) {
            String Mindstr = beginNum + "";
            // With count 0 the array holds only the starting number and the text has no "=".
            mindArr = new int[count + 1];
            mindArr[0] = beginNum;
            for (int i = 0; i < count; i++) {
                mindArr[i + 1] = step;
                beginNum = beginNum + step;
                if (i == (count - 1)) {
                    Mindstr = Mindstr + "+" + mindArr[i + 1] + "=";
                } else {
                    Mindstr = Mindstr + "+" + mindArr[i + 1];
                }
            }
            Log.i("titou", mindArr.length + "");
            etInput.setText(Mindstr);
            addHundredParamsBean.result = beginNum;
        } else {
            String Mindstr = beginNum + "";
            mindArr = new int[count + 1];
            mindArr[0] = beginNum;
            for (int i = 0; i < count; i++) {
                mindArr[i + 1] = step;
                beginNum = beginNum - step;
                if (i == (count - 1)) {
                    Mindstr = Mindstr + "-" + mindArr[i + 1] + "=";
                } else {
                    Mindstr = Mindstr + "-" + mindArr[i + 1];
                }
            }
            Log.i("titou", mindArr.length + "");
            etInput.setText(Mindstr);
            addHundredParamsBean.result = beginNum;
        }
    }

    public class OnInputClickOk implements InputDialog.OnDilogOkClick {

        @Override
        public void onOkClick(String str) {
            // Empty text keeps the current question; the dialog closes either way.
            if (!TextUtils.isEmpty(str))
                etInput.setText(str);
            inputDialog.dismiss();
        }
    }

    /**
     * TV模式
     */
    public void isTV() {
        //屏幕保持常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // TV mode is recorded only for UI_MODE_TYPE_TELEVISION and later decides whether
        // wifiControl acts.
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        Log.i("titou",uiModeManager.getCurrentModeType()+"");
        switch (uiModeManager.getCurrentModeType()) {
            case Configuration.UI_MODE_TYPE_TELEVISION:
                isTVmode=true;
                break;
        }
    }

    /**
     * wifi控制
     */
    private void wifiControl(){
        // Only in TV mode, it records whether Wi-Fi was connected and, if so, turns it off;
        // onDestroy turns it back on only in that case.
        if (isTVmode){
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            isWifiConnected=info.isConnected();
            if (isWifiConnected){
                WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                wm.setWifiEnabled(false);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending steps and messages keeps callbacks from touching views after the
        // activity is destroyed.
        amiateHandler.removeCallbacksAndMessages(null);
        if (synthesizer != null) {
            synthesizer.release();
        }
        // Restores Wi-Fi only if wifiControl turned it off.
        if (isWifiConnected&&isTVmode){
            WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wm.setWifiEnabled(true);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_titest;
    }
}
