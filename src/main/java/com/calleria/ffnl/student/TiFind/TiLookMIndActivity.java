/*
 * Runs a timed drill screen that shows or speaks a list of arithmetic questions one at a time,
 * with an optional second list beside them. On start, a background thread initializes the speech
 * engine and then opens the parameter screen, whose result tunes delays and speech flags through
 * initParam. Pressing play starts a countdown runnable on mHandler; when it ends it sends -1 to
 * myHandler. myHandler then announces the question and starts a step runnable that posts one
 * display step per tick, until it sends -2 to prompt for an answer. mCurrent selects the question
 * and mCurrentbs the step within it, and both are shared between the runnables and myHandler.
 */
package com.calleria.ffnl.student.TiFind;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Dialog.LoadingDialog;
import com.calleria.ffnl.student.Myview.AutoTextView;
import com.calleria.ffnl.student.Myview.TiInputView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ContentParamsBean;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseActivity;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;

import java.util.ArrayList;
import java.util.Timer;

/**
 * The launching Intent must carry a non-null mindBeans list, because init reads its size without a
 * null check.
 */
public class TiLookMIndActivity extends TiBaseActivity {
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    AutoTextView tvContent;
    @Bind(R.id.tv_content2)
    AutoTextView tvContent2;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.ll_answercontent)
    LinearLayout llanswerContent;
    @Bind(R.id.tv_answer_content)
    TextView tvAnswerContent;
    @Bind(R.id.tv_answer_content2)
    TextView tvAnswerContent2;
    @Bind(R.id.tv_play)
    TextView tvPlay;
    @Bind(R.id.tv_pre)
    TextView tvPre;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.tv_answer)
    TextView tvAnswer;
    @Bind(R.id.tv_setting)
    TextView tvSetting;
    @Bind(R.id.tv_subject_num)
    TextView tvSubjectNum;
    @Bind(R.id.img_line)
    ImageView imgLine;
    @Bind(R.id.img_stop)
    ImageView imgStop;
    @Bind(R.id.rl_answer)
    RelativeLayout rlAnswer;
    @Bind(R.id.inputview)
    TiInputView inputView;
    private boolean isBegin = false;//是不是点击开始播放
    private int mCurrent = 0;//刷题位置
    private int mCurrentbs = 0;//刷题位置步骤
    /**
     * Countdown value shown in tvTime. The type-0 runnable lowers it once per timerRead_delay, and
     * myHandler's -1 case resets it to 3.
     */
    int timeNum = 3;
    private long timerRead_delay = 1000;//定时器的时间间隔
    /**
     * Delay between display steps of a question, also used when resuming from pause. initParam
     * sets it from the first parameter entry, given in seconds and multiplied by 1000.
     */
    private long timersubjecShow_delay = 1000;//每一道题语音播放时间
    private long timersubjecTitle_delay = 1500;//每一道题语音播放时间
    /**
     * Speech rate passed to speak; initParam sets it to 5 or 7.
     */
    private int speekSpeed = 5;
    /**
     * When set, listening-mode addition steps after the first are spoken with an addition word in
     * front. Subtraction steps are spoken with their prefix either way.
     */
    private boolean isSpeekAdd = false;
    /**
     * Enables the click sound that getSymbol plays for each step that is not spoken.
     */
    private boolean isSpeekBee = true;
    /**
     * In whole-question modes 0 and 3, selects the vertical layout built by FormulaUtil3.
     */
    private boolean isV = true;
    /**
     * Carries both myRunable chains. It is created with the activity, so it runs on the UI
     * thread's looper.
     */
    Handler mHandler = new Handler();
    private Timer mTimerReadTimer;
    /**
     * The single pending runnable. myRunable reposts this field rather than itself, and
     * stopTimerReadTimer removes the task and clears the field.
     */
    private myRunable mTimerReadTask;
    /**
     * Display mode from the type extra. 0 and 3 show the whole question, 1 speaks each step, and 2
     * and 4 show each step as text.
     */
    private int mShowType = 0;
    /**
     * Last parameter list returned by the settings screen. It stays null until the first result
     * arrives and is sent back to that screen whenever it is reopened.
     */
    ArrayList<ContentParamsBean> paramsBeans;
    /**
     * In listening mode, controls whether each spoken step is also shown as text.
     */
    boolean isShowContent = false;
    /**
     * Set in init when mindBeans2 has items. Every tvContent2 text or visibility change is guarded
     * by this flag.
     */
    boolean isDoubleMind = false;
    LoadingDialog mloadingDialog;

    /**
     * Stops the pending runnable before finishing, so no further step or speech is posted for a
     * closing screen.
     */
    @OnClick(R.id.img_back)
    public void back() {
        playBtnClickSound();
        stopTimerReadTimer();
        finish();
    }

    @OnClick(R.id.tv_play)
    public void beginPlay() {
        playBtnClickSound();
        beginAnswer();
    }

    @OnClick(R.id.tv_pre)
    public void preClick() {
        playBtnClickSound();
        // Clears the pause flag first, because myHandler drops every message while isStop is set,
        // including the -1 that restarts the question.
        setimgStop(false);
        preSubject();
    }

    @OnClick(R.id.tv_next)
    public void nextClick() {
        playBtnClickSound();
        setimgStop(false);
        nextSubject();
    }

    @OnClick(R.id.tv_answer)
    public void answerClick() {
        playBtnClickSound();
        gotoAnswer();
    }

    @OnClick(R.id.tv_setting)
    public void gotoSettin() {
        playBtnClickSound();
        Intent intent = new Intent(TiLookMIndActivity.this, TiLookMindParamActivity.class);
        //双脑算使用与闪电算相同的参数设置
        if (mShowType == 4)
            intent.putExtra("type", 2);
        else
            intent.putExtra("type", mShowType);
        intent.putExtra("bean", paramsBeans);
        // Request code 1 is handled in onActivityResult. That method does not check the code and
        // applies any RESULT_OK data.
        startActivityForResult(intent, 1);

    }

    /**
     * Questions for the main column and the optional second column, passed in as serializable
     * extras. Both lists are indexed by mCurrent, which is bounded only by mindBeans, so
     * mindBeans2 must be at least as long when present.
     */
    ArrayList<MindBean> mindBeans;
    ArrayList<MindBean> mindBeans2;
    /**
     * Read from the showtype extra; a value of 1 turns on the answer input panel in rl_answer.
     */
    int showType = 0;

    @Override
    public void init() {
        super.init();
        showType = getIntent().getIntExtra("showtype", 0);
        mloadingDialog = new LoadingDialog(this);
        // Speech setup runs off the UI thread. Its outcome comes back through threadHandle, which
        // then opens the settings screen.
        new myThread().start();
        tvTopTitle.setText("看心算");
        mindBeans = (ArrayList<MindBean>) getIntent().getSerializableExtra("mindBeans");
        mindBeans2 = (ArrayList<MindBean>) getIntent().getSerializableExtra("mindBeans2");
        if (mindBeans2 != null && mindBeans2.size() > 0) {
            //表示为双脑数学
            isDoubleMind = true;
        } else {
            //否则则表示为非双脑数学
            tvContent2.setVisibility(View.GONE);
        }
        mShowType = getIntent().getIntExtra("type", 0);
        if (mShowType == 1) {
            tvTopTitle.setText("听心算");
        } else if (mShowType == 2) {
            tvTopTitle.setText("闪电算");
        } else if (mShowType == 3) {
            tvTopTitle.setText("看珠算");
        } else if (mShowType == 4) {
            tvTopTitle.setText("双脑算");
        }
        tvSubjectNum.setText("1" + "/" + mindBeans.size());
        // Sets a minimum text size of 24sp for the auto-sizing question text, converted to pixels
        // for the current display.
        tvContent.setMinTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        if (showType == 1) {
            initInputview();
        }
    }

    /**
     * Input mode hides the pause button. Each submitted answer is stored on the current question,
     * and then the drill moves on as if next had been pressed.
     */
    private void initInputview() {
        imgStop.setVisibility(View.GONE);
        inputView.setOnOkInputClick(new TiInputView.InputOkClickListener() {
            @Override
            public void inputClick(String inputAnswer) {
                // The answer is stored on the bean itself, so gotoAnswer later passes it along
                // inside the same list.
                mindBeans.get(mCurrent).inputAnswer = inputAnswer;
                nextClick();
            }
        });
        // An empty click listener makes the panel clickable, so it consumes taps instead of
        // letting them reach the views beneath it.
        rlAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * 播放答案
     */
    public void beginAnswer() {
        // The first press starts the countdown. Once the -1 message has set isBegin, or once the
        // user has moved past question 0, a press shows and speaks the current answer instead.
        if (isBegin || mCurrent != 0) {
            showStatus(3);
            tvAnswerContent.setText(mindBeans.get(mCurrent).realmGet$answer());
            if (isDoubleMind) {
                tvAnswerContent2.setVisibility(View.VISIBLE);
                tvAnswerContent2.setText(mindBeans2.get(mCurrent).realmGet$answer());
            } else {
                tvAnswerContent2.setVisibility(View.GONE);
            }
            if (isDoubleMind) {
                BaiduSpeek("答案等于" + mindBeans.get(mCurrent).realmGet$answer()+"答案等于"+ mindBeans2.get(mCurrent).realmGet$answer());
            } else {
                BaiduSpeek("答案等于" + mindBeans.get(mCurrent).realmGet$answer());
            }

        } else {
            // Relabels the button so that the next press shows the answer.
            showStatus(1);
            initTimerReadTimer();
            tvPlay.setText("显示\n答案");
        }
    }

    boolean isStop = false;

    /**
     * When paused, this switches the icon and reposts mTimerReadTask after the step delay,
     * resuming the chain that myRunable ended by returning without reposting. When running, only
     * the flag and icon change, and the next tick sees isStop and stops.
     */
    public void imgstopToggle() {
        if (isStop) {
            imgStop.setImageResource(R.mipmap.btn_play);
            isStop = !isStop;
            mHandler.postDelayed(mTimerReadTask, timersubjecShow_delay);
        } else {
            imgStop.setImageResource(R.mipmap.btn_stop);
            isStop = !isStop;
        }
    }

    /**
     * Sets the flag and icon directly without posting anything. The navigation handlers call it
     * with false so their -1 message is not dropped.
     */
    public void setimgStop(boolean isStop) {
        if (isStop) {
            imgStop.setImageResource(R.mipmap.btn_stop);
            this.isStop = isStop;
        } else {
            imgStop.setImageResource(R.mipmap.btn_play);
            this.isStop = isStop;
        }
    }

    @OnClick(R.id.img_stop)
    public void imgStopClick() {
        playBtnClickSound();
        imgstopToggle();
    }

    public void preSubject() {
        // Resets the step index, moves back one question and restarts it through the -1 message.
        // At index 0 only a toast is shown.
        mCurrentbs = 0;
        if (mCurrent > 0) {
            mCurrent--;
            myHandler.sendEmptyMessage(-1);
            tvSubjectNum.setText(mCurrent + 1 + "/" + mindBeans.size());
        } else {
            MyApp.getInstance().ShowToast("已经是第一题了");
        }
    }

    public void nextSubject() {
        mCurrentbs = 0;
        // The bound is size minus one, so at the last question the index stays put and a toast is
        // shown instead of restarting.
        if (mCurrent < mindBeans.size() - 1) {
            mCurrent++;
            myHandler.sendEmptyMessage(-1);
            tvSubjectNum.setText(mCurrent + 1 + "/" + mindBeans.size());
        } else {
            MyApp.getInstance().ShowToast("已经是最后一题了");
        }

    }

    public void initTimerReadTimer() {
        // Clears any pending task first so only one chain is running, then starts the countdown;
        // the first tick comes after timerRead_delay.
        stopTimerReadTimer();
        mTimerReadTask = new myRunable(0);
        mHandler.postDelayed(mTimerReadTask, timerRead_delay);
    }

    public void initTimerShowSubject() {
        // Replaces the task with a fresh step runnable whose count starts at 0. It is called from
        // myHandler's -1 case.
        stopTimerReadTimer();
        mTimerReadTask = null;
        mTimerReadTask = new myRunable(1);
        mHandler.postDelayed(mTimerReadTask, timersubjecShow_delay);
    }

    /**
     * Removes the posted task from mHandler and drops the reference.
     */
    public void stopTimerReadTimer() {
        if (mTimerReadTask != null)
            mHandler.removeCallbacks(mTimerReadTask);
        mTimerReadTask = null;

    }

    /**
     * 语音和显示类型
     *
     * @param mMindBean
     * @param mMindBean2
     * @param mcurrentbs
     * @param isShowText
     * @param spteakIt
     * @return
     */

    public String getSymbol(MindBean mMindBean, MindBean mMindBean2, int mcurrentbs, boolean isShowText, boolean spteakIt) {
        // The beep plays only when the step is not spoken. That covers the shown-step calls from
        // modes 2 and 4 whenever isSpeekBee is on.
        if (isSpeekBee && !spteakIt) {
            playSound();
        }
        String type = "";
        // Past the last step nothing is shown or spoken, and mCurrentbs is left unchanged.
        if (mcurrentbs >= mMindBean.mindArrs.size()) {
            return type;
        }
        // Symbol types 1 to 4 are drawn as plus, minus, times and divide. Any other value shows
        // nothing but still advances mCurrentbs below.
        switch (mMindBean.mindArrs.get(mcurrentbs).realmGet$symboltype()) {
            case 1:
                type = "";
                if (isShowText) {
                    // numType 1 shows the decimal value formatted by TiNumberUtils; any other
                    // numType shows the integer number.
                    if (mMindBean.realmGet$numType() == 1) {
                        tvContent.setText("" + TiNumberUtils.fromatDouble(mMindBean.mindArrs.get(mcurrentbs).realmGet$numberdouble()) + "");
                        if (isDoubleMind)
                            tvContent2.setText("" + TiNumberUtils.fromatDouble(mMindBean2.mindArrs.get(mcurrentbs).realmGet$numberdouble()) + "");
                    } else {
                        tvContent.setText("" + mMindBean.mindArrs.get(mcurrentbs).realmGet$number() + "");
                        if (isDoubleMind)
                            tvContent2.setText("" + mMindBean2.mindArrs.get(mcurrentbs).realmGet$number() + "");
                    }
                }
                if (spteakIt) {
                    // Example with isSpeekAdd on: step 0 speaks just its number, while step 2
                    // speaks the addition word followed by the number.
                    if (isSpeekAdd && mcurrentbs != 0) {
                        if (mMindBean.realmGet$numType() == 1)
                            BaiduSpeek("加" + mMindBean.mindArrs.get(mCurrentbs).realmGet$numsStrTemp());
                        else
                            BaiduSpeek("加" + mMindBean.mindArrs.get(mCurrentbs).realmGet$numsStrTemp());
                    } else {
                        if (mMindBean.realmGet$numType() == 1)
                            BaiduSpeek("" + mMindBean.mindArrs.get(mCurrentbs).realmGet$numsStrTemp());
                        else
                            BaiduSpeek("" + mMindBean.mindArrs.get(mCurrentbs).realmGet$numsStrTemp());
                    }
                }
                break;
            case 2:
                type = "减";
                if (isShowText) {
                    if (mMindBean.realmGet$numType() == 1) {
                        tvContent.setText("-" + TiNumberUtils.fromatDouble(mMindBean.mindArrs.get(mcurrentbs).realmGet$numberdouble()) + "");
                        if (isDoubleMind)
                            tvContent2.setText("-" + TiNumberUtils.fromatDouble(mMindBean2.mindArrs.get(mcurrentbs).realmGet$numberdouble()) + "");
                    } else {
                        tvContent.setText("-" + mMindBean.mindArrs.get(mcurrentbs).realmGet$number() + "");
                        if (isDoubleMind)
                            tvContent2.setText("-" + mMindBean2.mindArrs.get(mcurrentbs).realmGet$number() + "");
                    }
                }
                if (spteakIt) {
                if (isSpeekAdd && mcurrentbs != 0) {
                    if (mMindBean.realmGet$numType() == 1)
                        BaiduSpeek("减" + mMindBean.mindArrs.get(mCurrentbs).realmGet$numsStrTemp());
                    else
                        BaiduSpeek("减" + mMindBean.mindArrs.get(mCurrentbs).realmGet$numsStrTemp());
                } else {
                    if (mMindBean.realmGet$numType() == 1)
                        BaiduSpeek("减" + mMindBean.mindArrs.get(mCurrentbs).realmGet$numsStrTemp());
                    else
                        BaiduSpeek("减" + mMindBean.mindArrs.get(mCurrentbs).realmGet$numsStrTemp());
                }
                }

                break;
            case 3:
                type = "乘以";
                if (isShowText) {
                    // Multiplication and division display the operand at this step and the next
                    // one as a single expression ending in an equals sign, so they also read index
                    // mcurrentbs plus one.
                    tvContent.setText(TiNumberUtils.fromatDouble(mMindBean.mindArrs.get(mcurrentbs).realmGet$numberdouble()) + "X"
                            + TiNumberUtils.fromatDouble(mMindBean.mindArrs.get(mcurrentbs + 1).realmGet$numberdouble()) + "=");
                    if (isDoubleMind) {
                        tvContent2.setText(TiNumberUtils.fromatDouble(mMindBean2.mindArrs.get(mcurrentbs).realmGet$numberdouble()) + "X"
                                + TiNumberUtils.fromatDouble(mMindBean2.mindArrs.get(mcurrentbs + 1).realmGet$numberdouble()) + "=");
                    }
                }
                if (spteakIt) {
                    BaiduSpeek(TiNumberUtils.fromatDouble2(mMindBean.mindArrs.get(mcurrentbs).realmGet$numberdouble()) + "乘以"
                            + TiNumberUtils.fromatDouble2(mMindBean.mindArrs.get(mcurrentbs + 1).realmGet$numberdouble()));
                }
                break;
            case 4:
                type = "除以";
                if (isShowText) {
                    tvContent.setText(TiNumberUtils.fromatDouble(mMindBean.mindArrs.get(mcurrentbs).realmGet$numberdouble()) + "÷"
                            + TiNumberUtils.fromatDouble(mMindBean.mindArrs.get(mcurrentbs + 1).realmGet$numberdouble()) + "=");
                    if (isDoubleMind) {
                        tvContent2.setText(TiNumberUtils.fromatDouble(mMindBean2.mindArrs.get(mcurrentbs).realmGet$numberdouble()) + "÷"
                                + TiNumberUtils.fromatDouble(mMindBean2.mindArrs.get(mcurrentbs + 1).realmGet$numberdouble()) + "=");
                    }
                }
                if (spteakIt) {
                    BaiduSpeek(TiNumberUtils.fromatDouble2(mMindBean.mindArrs.get(mcurrentbs).realmGet$numberdouble()) + "除以"
                            + TiNumberUtils.fromatDouble2(mMindBean.mindArrs.get(mcurrentbs + 1).realmGet$numberdouble()));
                }
                break;

        }
        // The field is advanced for every handled step. This is how myRunable's bound check
        // eventually reaches -2.
        mCurrentbs++;
        // The first step returns an empty string instead of its type name.
        if (mcurrentbs == 0) {
            return "";
        }
        return type;
    }

    /**
     * Status codes shared by showStatus and myHandler; 1 and 2 are also what values that myHandler
     * handles.
     */
    private static final int status_begin_answer = 1;
    private static final int status_show_conten = 2;
    private static final int status_show_answer = 3;

    /**
     * Each state shows exactly one of the countdown, the question or the answer area. tvContent2
     * is touched only in double mode, so it stays GONE otherwise.
     */
    public void showStatus(int status) {
        switch (status) {
            case status_begin_answer:
                tvTime.setVisibility(View.VISIBLE);
                llanswerContent.setVisibility(View.INVISIBLE);
                tvContent.setVisibility(View.INVISIBLE);
                if (isDoubleMind)
                    tvContent2.setVisibility(View.INVISIBLE);
                break;
            case status_show_conten:
                tvTime.setVisibility(View.INVISIBLE);
                llanswerContent.setVisibility(View.INVISIBLE);
                tvContent.setVisibility(View.VISIBLE);
                if (isDoubleMind)
                    tvContent2.setVisibility(View.VISIBLE);
                break;
            case status_show_answer:
                tvTime.setVisibility(View.INVISIBLE);
                llanswerContent.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.INVISIBLE);
                if (isDoubleMind)
                    tvContent2.setVisibility(View.INVISIBLE);
                break;
        }

    }


    /**
     * Created on the UI thread, so messages from myThread and from the speech callback are handled
     * there. 0 shows the loading dialog, 1 installs the speech listener, and -1 reports failure;
     * both 1 and -1 then open the settings screen.
     */
    Handler threadHandle = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case -1:
                    mloadingDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "语音初始化失败", Toast.LENGTH_SHORT).show();
                    gotoParamsSettin();
                    break;
                case 0:
                    mloadingDialog.show();
                    break;
                case 1:
                    mloadingDialog.dismiss();
                    setSpeekListener(new speekListener());
                    gotoParamsSettin();
                    break;
            }
        }
    };

    private void initBaidu() {
        inittts();
        setOnBaiduListener(new OnBaiduCallBack());

    }

    boolean isInitBaidSucess = false;

    private class OnBaiduCallBack implements OnbaiduinitListener {

        @Override
        public void oninitFinish(boolean isSuccess, Message msg) {
            // On success, this sets the flag that BaiduSpeek checks and loads a voice model before
            // notifying the UI.
            if (isSuccess) {
                isInitBaidSucess = true;
                loadModel("F");
                threadHandle.sendEmptyMessage(1);
            } else
                threadHandle.sendEmptyMessage(-1);
        }

        @Override
        public void oninitStart() {

        }
    }

    /**
     * Speech requests made before a successful initialization, or after a failed one, are silently
     * dropped.
     */
    public void BaiduSpeek(String germanText) {
        if (isInitBaidSucess)
            speak(germanText, speekSpeed);
    }

    private class myThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Sends 0 before initializing, so the loading dialog is shown while initBaidu runs on
            // this background thread.
            threadHandle.sendEmptyMessage(0);
            initBaidu();
        }
    }

    private void gotoAnswer() {
        // Opens the answer list with all questions, including any inputAnswer values stored in
        // input mode.
        Intent intent = new Intent(TiLookMIndActivity.this, TiSubjectContentActivity.class);
        intent.putExtra("bean", mindBeans);
        startActivity(intent);
    }

    public Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // imgLine is hidden on every message and shown again only when a vertical layout is
            // drawn.
            imgLine.setVisibility(View.GONE);
            // While paused, every message is ignored, including -1 and -2.
            if (isStop)
                return;
            switch (msg.what) {
                case status_begin_answer:
                    tvTime.setText(timeNum + "");
                    break;
                case status_show_conten:
                    // mCurrent must stay below the size of mindBeans and, in double mode, of
                    // mindBeans2.
                    MindBean mMindBean = mindBeans.get(mCurrent);
                    MindBean mMindBean2 = null;
                    if (isDoubleMind)
                        mMindBean2 = mindBeans2.get(mCurrent);
                    // Mode 0 formats the question first. Modes 0 and 3 show the whole question at
                    // once and advance mCurrentbs by one per display.
                    if (mShowType == 0) {//心算
                        TiNumberUtils.formatMindToH(mMindBean);
                        tvContent.setText("" + mMindBean.realmGet$questionStr() + "");
                        if (isDoubleMind)
                            tvContent2.setText("" + mMindBean2.realmGet$questionStr() + "");
                        if (isV) {
                            String ss = mMindBean.realmGet$questionStr();
                            if (mMindBean.realmGet$tsType() == 2 || mMindBean.realmGet$tsType() == 3) {
                                tvContent.setText("" + mMindBean.realmGet$questionStr() + "");
                                if (isDoubleMind)
                                    tvContent2.setText("" + mMindBean2.realmGet$questionStr() + "");
                            } else {
                                // tsType 2 and 3 keep the plain question string. Other types are
                                // laid out vertically through FormulaUtil3, with imgLine made
                                // visible.
                                StringBuilder stringBuilder = FormulaUtil3.analysisQuestionV(ss);
                                tvContent.setText(stringBuilder.toString());
                                if (isDoubleMind)
                                    tvContent2.setText(FormulaUtil3.analysisQuestionV(mMindBean2.realmGet$questionStr()).toString());
                                imgLine.setVisibility(View.VISIBLE);
                            }
                        }
                        mCurrentbs++;
                        break;
                    }
                    else if (mShowType == 1) {
                        getSymbol(mMindBean, mMindBean2, mCurrentbs, isShowContent, true);
                    } else if (mShowType == 2) {
                        getSymbol(mMindBean, mMindBean2, mCurrentbs, true, false);
                    } else if (mShowType == 3) {
                        tvContent.setText("" + mMindBean.realmGet$questionStr() + "");
                        if (isDoubleMind)
                            tvContent2.setText("" + mMindBean2.realmGet$questionStr() + "");
                        if (isV) {
                            String ss = mMindBean.realmGet$questionStr();
                            if (mMindBean.realmGet$tsType() == 2 || mMindBean.realmGet$tsType() == 3) {
                                tvContent.setText("" + mMindBean.realmGet$questionStr() + "");
                                if (isDoubleMind)
                                    tvContent2.setText("" + mMindBean2.realmGet$questionStr() + "");
                            } else {

                                StringBuilder stringBuilder = FormulaUtil3.analysisQuestionV(ss);
                                tvContent.setText(stringBuilder.toString());
                                if (isDoubleMind)
                                    tvContent2.setText(FormulaUtil3.analysisQuestionV(mMindBean2.realmGet$questionStr()).toString());
                                imgLine.setVisibility(View.VISIBLE);
                            }
                        }
                        // For tsType other than 2 and 3, this increment lets the step runnable's
                        // bound check reach -2. For example, with 3 steps the whole question is
                        // redrawn on 3 ticks before the prompt.
                        mCurrentbs++;
                    } else if (mShowType == 4) {//双脑算
                        getSymbol(mMindBean, mMindBean2, mCurrentbs, true, false);
                    }
                    break;

                // Starts a question. It resets the countdown and step index, marks the session as
                // begun, and shows and speaks the question number. It then starts the step
                // runnable, whose first tick comes after timersubjecShow_delay.
                case -1:
                    if (showType == 1) {
                        rlAnswer.setVisibility(View.GONE);
                    }
                    // Once isBegin is set, later presses of play show the answer instead of
                    // restarting the countdown.
                    isBegin = true;
                    timeNum = 3;
                    mCurrentbs = 0;
                    showStatus(status_show_conten);
                    String str = "第" + (mCurrent + 1) + "题";
                    tvContent.setText("第" + (mCurrent + 1) + "题");
                    if (isDoubleMind)
                        tvContent2.setText("第" + (mCurrent + 1) + "题");
                    BaiduSpeek(str);
                    initTimerShowSubject();
                    break;
                // Ends a question. It shows and speaks the prompt, cancels the step runnable,
                // resets the step index and, in input mode, reveals the answer panel.
                case -2:
                    tvContent.setText("写答案");
                    if (isDoubleMind)
                        tvContent2.setText("写答案");
                    BaiduSpeek("写答案");
                    stopTimerReadTimer();
                    mCurrentbs = 0;
                    if (showType == 1) {
                        rlAnswer.setVisibility(View.VISIBLE);
                    }
                    break;

            }
        }
    };


    //设置回调监听
    private class speekListener implements SpeechSynthesizerListener {
        /**
         * Every callback in this listener does nothing.
         */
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

        @Override
        public void onSpeechFinish(String s) {
        }

        @Override
        public void onError(String s, SpeechError speechError) {

        }
    }

    /**
     * Does the same as gotoSettin without the click sound. threadHandle calls it once speech setup
     * finishes, whether it succeeded or failed.
     */
    private void gotoParamsSettin() {
        Intent intent = new Intent(TiLookMIndActivity.this, TiLookMindParamActivity.class);
        //双脑算使用与闪电算相同的参数设置
        if (mShowType == 4)
            intent.putExtra("type", 2);
        else
            intent.putExtra("type", mShowType);
        intent.putExtra("bean", paramsBeans);
        startActivityForResult(intent, 1);

    }

    /**
     * Reads settings by position, so the list order must match the mode. For modes 0 and 3, index
     * 0 is the step delay in seconds and index 1 the layout choice; mode 1 reads four entries and
     * mode 2 reads two. Example: 1.5 gives 1500 ms, and the long cast truncates, so 0.7505 gives
     * 750.
     */
    private void initParam(int tpye, ArrayList<ContentParamsBean> bean) {
        switch (tpye) {
            case 0:
            case 3:
                timersubjecShow_delay = ((long) (bean.get(0).getDefaultVaule() * 1000));
                isV = bean.get(1).realmGet$choseVaule() == 0 ? true : false;
                break;
            case 1:
                timersubjecShow_delay = ((long) (bean.get(0).getDefaultVaule() * 1000));
                // A choice of 0 gives rate 5, and any other value gives 7.
                speekSpeed = bean.get(1).realmGet$choseVaule() == 0 ? 5 : 7;
                isSpeekAdd = bean.get(2).realmGet$choseVaule() == 0 ? false : true;
                isShowContent = bean.get(3).realmGet$choseVaule() == 0 ? false : true;
                break;
            case 2:
                timersubjecShow_delay = ((long) (bean.get(0).getDefaultVaule() * 1000));
                isSpeekBee = bean.get(1).realmGet$choseVaule() == 0 ? true : false;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is applied. A cancelled settings screen leaves the earlier delays and
        // flags in place, and the result data is read without a null check.
        if (resultCode == Activity.RESULT_OK) {
            int type = data.getIntExtra("type", 0);
            paramsBeans = (ArrayList<ContentParamsBean>) data.getSerializableExtra("bean");
            initParam(type, paramsBeans);

        }
    }

    /**
     * Runs on mHandler in one of two roles chosen by type: 0 counts down before a question, and 1
     * advances display steps. It reschedules through the mTimerReadTask field, so
     * stopTimerReadTimer ends the chain.
     */
    public class myRunable implements Runnable {
        int type = 0;
        /**
         * Counts ticks for whole-question displays: the first tick shows the question and the
         * second sends -2.
         */
        int count = 0;

        public myRunable(int types) {
            type = types;
        }

        @Override
        public void run() {
            switch (type) {
                case 0:
                    // With timeNum at 3, the first tick shows 2, the second shows 1 and the third
                    // sends -1. The question therefore starts three timerRead_delay periods after
                    // play is pressed.
                    if (timeNum > 1) {
                        timeNum--;
                        mHandler.postDelayed(mTimerReadTask, timerRead_delay);
                        playBtnClickSound();
                        myHandler.sendEmptyMessage(status_begin_answer);// 正在答题页
                    } else {
                        playBtnClickSound();
                        myHandler.sendEmptyMessage(-1);
                    }
                    break;
                case 1:
                    // Returning without reposting ends the chain; imgstopToggle restarts it.
                    if (isStop)
                        return;
                    if (mShowType == 0) {
                        if (count == 1) {
                            myHandler.sendEmptyMessage(-2);
                        } else {
                            myHandler.sendEmptyMessage(status_show_conten);
                            mHandler.postDelayed(mTimerReadTask, timersubjecShow_delay);
                            count++;
                        }
                    } else {
                        // myHandler advances mCurrentbs when it handles the previous step, on the
                        // same thread, so by the next tick the value reflects the steps shown.
                        // Example with 3 steps: ticks at steps 0, 1 and 2 show, and the fourth
                        // tick sends -2.
                        if (mCurrentbs <= mindBeans.get(mCurrent).mindArrs.size() - 1) {
                            // tsType 2 and 3 behave like mode 0: the question is shown for one
                            // tick, then -2 is sent.
                            if (mindBeans.get(mCurrent).realmGet$tsType() == 3 || mindBeans.get(mCurrent).realmGet$tsType() == 2) {
                                if (count == 1) {
                                    myHandler.sendEmptyMessage(-2);
                                } else {
                                    myHandler.sendEmptyMessage(status_show_conten);
                                    mHandler.postDelayed(mTimerReadTask, timersubjecShow_delay);
                                    count++;
                                }
                            } else {
                                myHandler.sendEmptyMessage(status_show_conten);
                                mHandler.postDelayed(mTimerReadTask, timersubjecShow_delay);
                            }
                        } else {
                            myHandler.sendEmptyMessage(-2);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending tasks and messages, then releases the TTS engine if one was created.
        stopTimerReadTimer();
        mHandler.removeCallbacksAndMessages(null);
        myHandler.removeCallbacksAndMessages(null);
        if (synthesizer != null) {
            synthesizer.release();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ti_activity_course_look_mind;
    }

}
