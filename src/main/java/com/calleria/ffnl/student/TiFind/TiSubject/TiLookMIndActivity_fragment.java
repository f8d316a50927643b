/*
 * Runs one mental-arithmetic practice session in five modes (look, listen, flash, abacus and
 * two-column). It shows or speaks each question, then collects the typed answers. A chain of steps
 * drives the session: a countdown, the question title, the question items, a prompt, answer input
 * and the result, each scheduled as a ContentTask on mHandler and carried out by ContentHandler.
 * Steps that end in speech continue only when the host activity's synthesizer reports
 * onSpeechFinish with the utterance id that onFinishDoit dispatches on. The mode and parameter
 * list set the display timing, and the play, next and previous controls stay blocked until the
 * speech status equals 200.
 */
package com.calleria.ffnl.student.TiFind.TiSubject;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.calleria.ffnl.student.Adapter.CoursePramsAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Myview.TiInputView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ContentParamsBean;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiFind.FormulaUtil3;
import com.calleria.ffnl.student.TiFind.TiSubjectContentActivity;
import com.calleria.ffnl.student.TiUtils.MyUtils.CourseConfig;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;

import java.util.ArrayList;

/**
 * 心算Fragment
 */
public class TiLookMIndActivity_fragment extends Fragment implements SpeechSynthesizerListener {



    @Bind(R.id.recycle_params)
    RecyclerView recyclerView_Pramas;

    @Bind(R.id.tv_answer)
    TextView tvAnswer;

    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_content2)
    TextView tvContent2;

    @Bind(R.id.ll_subject_content)
    LinearLayout llSubjcetContentl;

    @Bind(R.id.img_stop)
    ImageView imgStop;

    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.tv_pre)
    TextView tvPre;
    @Bind(R.id.rl_params_mark)
    RelativeLayout rlParmasMark;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.tv_subject_num)
    TextView tvSubjectNum;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_show_answers)
    TextView tvShowAnser;
    @Bind(R.id.tv_content_sc)
    TextView tvContetsc ;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent ;

    @Bind(R.id.tv_auto)
    AppCompatTextView autoTextView;
    @Bind(R.id.tv_auto2)
    AppCompatTextView autoTextView2;

    @Bind(R.id.rl_right)
    RelativeLayout rlRight;
    @Bind(R.id.ll_input)
    LinearLayout llInput;
    @Bind(R.id.tv_digits)
    TextView tvdigits;
    /**
     * mInputView takes the answer for the first question list. mInputView2 is shown only in mode
     * 4, for the second list.
     */
    @Bind(R.id.inputview)
    TiInputView mInputView;
    @Bind(R.id.inputview2)
    TiInputView mInputView2;

    @Bind(R.id.tv_back_str)
    TextView tvback;
    @Bind(R.id.sc)
    ScrollView sc;



    /**
     * The display time in milliseconds for one flashed item, or for a whole shown question, before
     * the next step. initParam sets it to the first parameter's value times 1000, so 1.5 becomes
     * 1500.
     */
    long timersubjecShow_delay = 1000;      //播放一条的题目时间
    boolean isV = true;//是否竖式显示

    /**
     * In mode 1 initParam overrides this from the chosen option and from the delay, then passes it
     * to the activity's synthesizer.
     */
    int speekSpeed = 5;//默认语音为中速 1为慢速，9为快速
    boolean isSpeekAdd = false;//是否朗读“加”
    boolean isShowContent = false;//是否显示运算符
    boolean isSpeekBee = true;//是否播放提示音

    /**
     * The one pending step. Every scheduling path first calls stopTask, so at most one ContentTask
     * is queued on mHandler at a time.
     */
    private ContentTask mContentTask;
    private ContentHandler contentHandler;

    public ArrayList<ContentParamsBean> mParamsList = new ArrayList<>();
    private CoursePramsAdapter mAdapter;
    private GridDividers mDivider;
    /**
     * The mode picks the title in init, which entries of the parameter list initParam reads, and
     * which branch showSubjectContent uses.
     */
    private int mShowType = 0; //0 : 看心算，1:听心算，2：闪电算，3，看珠算，4双脑算

    /**
     * 显示题目的控制器
     */
    private static final int HAND_READTIME = 0;
    /**
     * The step codes serve both as a ContentTask's type and as the Message.what that
     * ContentHandler switches on. The literal 7 in ContentHandler equals
     * HAND_SHOW_SUBJECZT_READRIGHT + 1, the delayed follow-up after an answer is checked.
     */
    private static final int HAND_SHOW_SUBJECZT_TITLE = 1;
    private static final int HAND_SHOW_SUBJECZT_CONTENT = 2;
    private static final int HAND_SHOW_SUBJECZT_WAITANSWER = 3;
    private static final int HAND_SHOW_SUBJECZT_ANSWER = 4;
    private static final int HAND_SHOW_SUBJECZT_WITHERANSWER = 5;
    private static final int HAND_SHOW_SUBJECZT_READRIGHT = 6;

    /**
     * The speech engine status passed in from the activity. Only the value 200 unblocks play, next
     * and previous; -1 is used when no value was given.
     */
    int isInitBaiduStatus = -1;

    /**
     * The speech and sound helpers from here on cast the host activity, so the fragment must be
     * attached to a TiAutoFragmentActivity, or the cast throws ClassCastException.
     */
    public void setSpeekSpeed(int speed) {
        ((TiAutoFragmentActivity) getActivity()).setSpeed(speed);
    }

    public void speak(String text) {
        ((TiAutoFragmentActivity) getActivity()).speak(text);
    }

    public void speak(String text, String mUtteranceId) {
        ((TiAutoFragmentActivity) getActivity()).speak(text, mUtteranceId);
    }

    public void playSound() {
        ((TiAutoFragmentActivity) getActivity()).playSound();
    }
    public void playSound_ast() {
        ((TiAutoFragmentActivity) getActivity()).playSound_last();
    }
    public void playBtnClickSound() {
        ((TiAutoFragmentActivity) getActivity()).playBtnClickSound();
    }
    public void playRightSound(boolean isRight) {
        ((TiAutoFragmentActivity) getActivity()).playRightSound(isRight);
    }
    public void Speek_Pause() {
        ((TiAutoFragmentActivity) getActivity()).pause();
    }


    /**
     * Registering this fragment lets onSpeechFinish move the session on after the title, a spoken
     * item, the answer prompt or the spoken answer.
     */
    public void Speek_setSpeekListener(SpeechSynthesizerListener speechSynthesizerListener) {
        ((TiAutoFragmentActivity) getActivity()).setSpeekListener(speechSynthesizerListener);
    }

    /**
     * Stops playback the same way the pause branch of imgstopToggle does, so no step fires after
     * leaving, and then opens the answer page.
     */
    @OnClick(R.id.tv_answer)
    public void answerClick() {
        playBtnClickSound();
        if (isPlay) {
            rlParmasMark.setVisibility(View.GONE);
            imgStop.setImageResource(R.mipmap.btn_play);
            isPlay = isPlay ^ true;
            Speek_Pause();
            stopTask();
        }
        gotoAnswer();
    }

    /**
     * Cancels speech and any pending step before the activity's mindBack runs, so no queued step
     * touches the views afterwards.
     */
    @OnClick(R.id.img_back)
    public void Back() {
        playBtnClickSound();
        Speek_Pause() ;
        stopTask();
        ((TiAutoFragmentActivity) getActivity()).mindBack();
    }

    /**
     * The text back control behaves exactly like the image back button.
     */
    @OnClick(R.id.tv_back_str)
    public void Back2() {
        playBtnClickSound();
        Speek_Pause() ;
        stopTask();
        ((TiAutoFragmentActivity) getActivity()).mindBack();
    }


    /**
     * Refuses to toggle until the speech engine is ready, because steps such as the title wait for
     * a speech-finish callback to continue.
     */
    @OnClick(R.id.img_stop)
    public void PlayControlClick() {
        playBtnClickSound();
        if (isInitBaiduStatus != 200) {
            MyApp.getInstance().ShowToast("语音初始化中,请稍等");
            return;
        }
        imgstopToggle();
    }

    @OnClick(R.id.tv_pre)
    public void PreControlClick() {
        playBtnClickSound();
        if (isInitBaiduStatus != 200) {
            MyApp.getInstance().ShowToast("语音初始化中,请稍等");
            return;
        }
        // With mCurrentSubject 0 there is no earlier question, so the toast is shown and nothing
        // is rescheduled.
        if (mCurrentSubject < 1) {
            MyApp.getInstance().ShowToast("已经是第一题了");
        } else {
            Speek_Pause();
            mCurrentSubject--;

            // Going back always restarts at the title step of the chosen question rather than at
            // the countdown. onFinishDoit("1") later resets the item index to 0.
            mCurrentSubject_Step = HAND_SHOW_SUBJECZT_TITLE;
            //设置播放按钮状态
            rlParmasMark.setVisibility(View.VISIBLE);
            imgStop.setImageResource(R.mipmap.btn_stop);
            isPlay = true;

            // Parameters are applied again before restarting, in case they were changed while
            // paused.
            initParam(mShowType,mParamsList);
            initTimerReadTimer(100, mCurrentSubject_Step);
        }
    }

    @OnClick(R.id.tv_next)
    public void NextControlClick() {
        playBtnClickSound();
        nextSubject();
    }
    /**
     * Shared by the next button and by the auto-advance after a checked answer. For 5 questions it
     * advances from index 3 to 4, and at index 4 it only shows the last-question toast.
     */
    private  void nextSubject() {
        if (isInitBaiduStatus != 200) {
            MyApp.getInstance().ShowToast("语音初始化中,请稍等");
            return;
        }
        if (mCurrentSubject < mindBeans.size() - 1) {
            Speek_Pause();
            mCurrentSubject++;
            mCurrentSubject_Step = HAND_SHOW_SUBJECZT_TITLE;
            //设置播放按钮状态
            rlParmasMark.setVisibility(View.VISIBLE);
            imgStop.setImageResource(R.mipmap.btn_stop);
            isPlay = true;
            initParam(mShowType,mParamsList);
            initTimerReadTimer(100, mCurrentSubject_Step);
        } else {
            MyApp.getInstance().ShowToast("已经是最后一题了");
        }
    }

    /**
     * Jumps the session straight to the input step through the same path the answer prompt takes
     * when its speech ends.
     */
    @OnClick(R.id.tv_show_answers)
    public void ShowAnswer() {
        playBtnClickSound();
        onFinishDoit("3");

    }

    /**
     * The overlay is visible while playing and takes taps meant for the parameter grid, so
     * parameters can change only while paused.
     */
    @OnClick(R.id.rl_params_mark)
    public void paramsMark() {
        MyApp.getInstance().ShowToast("请先暂停，才可设置参数哦！");
    }

    ArrayList<MindBean> mindBeans;
    ArrayList<MindBean> mindBeans2;
    /**
     * Packs the mode, both question lists and the speech status into the arguments. The keys must
     * match those onCreate reads, including the spelling "initbaiduStuats".
     */
    public static TiLookMIndActivity_fragment newInstance(int type, ArrayList<MindBean> mindBeans, ArrayList<MindBean> mindBeans2, int isInitBaiduStatus) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("mindBeans", mindBeans);
        args.putSerializable("mindBeans2", mindBeans2);
        args.putInt("initbaiduStuats", isInitBaiduStatus);
        TiLookMIndActivity_fragment fragment = new TiLookMIndActivity_fragment();
        fragment.setArguments(args);
        return fragment;
    }

    //获取参数
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // With no arguments, the lists stay null, the mode stays 0 and the status stays -1.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mindBeans = (ArrayList<MindBean>) bundle.getSerializable("mindBeans");
            mindBeans2 = (ArrayList<MindBean>) bundle.getSerializable("mindBeans2");
            mShowType = bundle.getInt("type", 0);
            isInitBaiduStatus = bundle.getInt("initbaiduStuats", -1);
        }
    }
    /**
     * Reloads the fragment in place with a new mode and new lists, then resets the session to its
     * state before the countdown. No speech status is put in the new arguments, so
     * isInitBaiduStatus keeps its current value.
     */
    public void updateInitParams(int type, ArrayList<MindBean> mindBeans, ArrayList<MindBean> mindBeans2) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("mindBeans", mindBeans);
        args.putSerializable("mindBeans2", mindBeans2);
        setArguments(args);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.mindBeans = (ArrayList<MindBean>) bundle.getSerializable("mindBeans");
            this.mindBeans2 = (ArrayList<MindBean>) bundle.getSerializable("mindBeans2");
            this.mShowType = bundle.getInt("type", 0);
            init();
            initParams();
        }
        // The session is stopped before the state is reset. The new Handler leaves behind anything
        // still queued on the previous one.
        isScoll = false ;
        Speek_Pause();
        stopTask();
        mHandler = new Handler();
        mCurrentSubject = 0;
        mCurrentSubject_child = 0;
        mCurrentSubject_Step = HAND_READTIME;
        isPlay = false ;
        rlParmasMark.setVisibility(View.GONE);
        imgStop.setImageResource(R.mipmap.btn_play);

        // Clearing the tag makes the next countdown start again at 3.
        tvTime.setTag(null);
        tvTime.setVisibility(View.INVISIBLE);


        tvSubject.setText("");
        tvContent2.setText("");
        tvContent.setText("");
        tvContetsc.setText("");

        llSubjcetContentl.setVisibility(View.INVISIBLE);
        tvShowAnser.setVisibility(View.GONE);
        llInput.setVisibility(View.GONE);

        mInputView2.inputClear();
        mInputView.inputClear();
        autoTextView.setText("");
        autoTextView2.setText("");

        getContentInit();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        tvContetsc.setLayoutParams(params);
        tvContetsc.setTextSize(60);
        tvContent.setTextSize(60);
        tvContent.setBackgroundColor(getResources().getColor(R.color.color_bg_white));
        // This resets the size that the shrink-to-fit loop counts down from.
        deftulatTextSize = 60 ;
        // Only mode 4 shows the right-hand column with the second question and the second input.
        if (mShowType == 4) {
            rlRight.setVisibility(View.VISIBLE);
            tvContent2.setVisibility(View.VISIBLE);
            mInputView2.setVisibility(View.VISIBLE);
        } else {
            tvContent2.setVisibility(View.GONE);
            mInputView2.setVisibility(View.GONE);
            rlRight.setVisibility(View.GONE);
        }


    }


    /**
     * Called when the speech engine reports a new status. The buttons are updated at once to match
     * it.
     */
    public void updateBaiduInit(int isInitBaiduStatus) {
        this.isInitBaiduStatus = isInitBaiduStatus;

        setControlTv();
    }

    /**
     * Disabling the buttons matches the 200 check inside the click handlers.
     */
    public void setControlTv() {
        if (isInitBaiduStatus == 200) {
            tvPre.setEnabled(true);
            tvNext.setEnabled(true);
        } else {
            tvPre.setEnabled(false);
            tvNext.setEnabled(false);
        }
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife has to bind before anything touches a view. The listener is registered
        // before any step can speak.
        View  view = inflater.inflate(R.layout.ti_fragment_mind, container, false);
        ButterKnife.bind(this, view);
        Speek_setSpeekListener(this);
        init();
        initParams();
        getContentInit();
        return view;
    }

    /**
     * The title defaults to look mode (mode 0), and modes 1 to 4 replace it. Any other mode value
     * keeps that default.
     */
    private void init() {
       MyApp.getInstance().getTTf(tvback);
        tvTopTitle.setText("看心算");

        if (mShowType == 1) {
            tvTopTitle.setText("听心算");
        } else if (mShowType == 2) {
            tvTopTitle.setText("闪电算");
        } else if (mShowType == 3) {
            tvTopTitle.setText("看珠算");
        } else if (mShowType == 4) {
            tvTopTitle.setText("双脑算");
        }
        tvShowAnser.setVisibility(View.INVISIBLE);
        if (mShowType == 4) {
            rlRight.setVisibility(View.VISIBLE);
            tvContent2.setVisibility(View.VISIBLE);
            mInputView2.setVisibility(View.VISIBLE);

        } else {
            tvContent2.setVisibility(View.GONE);
            mInputView2.setVisibility(View.GONE);
            rlRight.setVisibility(View.GONE);
        }

        autoTextView.setText("");
        autoTextView2.setText("");

        setControlTv();
    }

    /**
     * The counter shows 1/size before play starts. When the first question's digit type is at
     * least 1, the digits label combines it with the stroke count, for example 2 and 3 give
     * "2位3笔".
     */
    private void initParams() {
        tvSubjectNum.setText("1/" + mindBeans.size());
        if (mindBeans != null && mindBeans.size() > 0) {
            if (mindBeans.get(0).realmGet$addDigitType() >= 1) {
                tvdigits.setText(mindBeans.get(0).realmGet$addDigitType() + "位" + mindBeans.get(0).realmGet$addDigitsBs() + "笔");
            } else {
                tvdigits.setText("");
            }
        }

        // The parameter list is rebuilt for the current mode, and its size is used as the grid's
        // column count.
        mParamsList = CourseConfig.config_lookmind(getActivity(), mShowType);
        initRecyclview(mParamsList.size(), 2);
        initParam(mShowType, mParamsList);

    }

    /**
     * 初始化参数列表
     */
    private void initRecyclview(int columnNum, int verticalSeparatorHeight) {
        // Each call replaces the previous GridDividers decoration on the RecyclerView.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), columnNum);
        // With one column per parameter, the grid is a single row; three parameters give three
        // columns. A new adapter is built around the current mParamsList each time.
        recyclerView_Pramas.setLayoutManager(manager);
        if (mDivider != null) {
            recyclerView_Pramas.removeItemDecoration(mDivider);
        }
        mDivider = new GridDividers(verticalSeparatorHeight, columnNum);
        recyclerView_Pramas.addItemDecoration(mDivider);
        mAdapter = new CoursePramsAdapter(mParamsList, getActivity());
        recyclerView_Pramas.setAdapter(mAdapter);
    }
    /**
     * 跳转到答案页面
     */
    private void gotoAnswer() {
        // Both lists are passed only in mode 4. Other modes send just the first list and no type
        // extra.
        Intent intent = new Intent(getActivity(), TiSubjectContentActivity.class);
        intent.putExtra("bean", mindBeans);
            if (mShowType == 4) {
                intent.putExtra("bean2", mindBeans2);
                intent.putExtra("type", mShowType);
            }
        startActivity(intent);
    }

    /**
     * isPlay ^ true flips the flag. Pausing cancels speech and the pending step. Resuming applies
     * the parameters again and restarts at mCurrentSubject_Step.
     */
    public void imgstopToggle() {
        if (isPlay) {
            rlParmasMark.setVisibility(View.GONE);
            imgStop.setImageResource(R.mipmap.btn_play);
            isPlay = isPlay ^ true;
            Speek_Pause();
            stopTask();
        } else {
            rlParmasMark.setVisibility(View.VISIBLE);
            imgStop.setImageResource(R.mipmap.btn_stop);
            isPlay = isPlay ^ true;
            //更新种种参数
            initParam(mShowType,mParamsList);
            resumeTimerTask() ;
        }
    }


    /**
     * Reads the mode's parameter list by position. Mode 0 needs three entries, mode 1 needs four,
     * and modes 2, 3 and 4 need two. For entries read with realmGet$choseVaule, 0 picks the first
     * option.
     */
    private void initParam(int showType, ArrayList<ContentParamsBean> list) {

        // Resetting the measured height lets getContentInit and getTVContentInit2_scale measure
        // again for the next question.
        tvDefaultH = 0 ;

        switch (showType) {
            case 0:         //看心算设置参数
                // The cast to long truncates, so a value of 0.75 gives 750 ms.
                timersubjecShow_delay = (long) (list.get(0).getDefaultVaule() * 1000);
                if (list.get(1).realmGet$choseVaule() == 0) {
                    isV = true;
                } else {
                    isV = false;
                    tvContent.setTextSize(60);
                }
                // Scroll mode lets the ScrollView fill its parent so the question can move through
                // it. Otherwise the ScrollView wraps its content.
                isScoll = list.get(2).realmGet$choseVaule() == 0;
                if (isScoll) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) sc.getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    sc.setLayoutParams(lp);


                } else {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) sc.getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    sc.setLayoutParams(lp);
                }
                break;
            case 1:         //听加心算设置参数
                tvContent.setTextSize(60);
                timersubjecShow_delay = (long) (list.get(0).getDefaultVaule() * 1000);
                // The chosen option gives speed 5 or 7, and short delays raise it. A 0.8 s delay
                // gives 800 ms and forces 7, while 0.4 s gives 400 ms and forces 9.
                speekSpeed = list.get(1).realmGet$choseVaule() == 0 ? 5 : 7;
                if (timersubjecShow_delay < 1000) {
                    if (timersubjecShow_delay < 500) {

                        speekSpeed = 9;
                    }else
                    speekSpeed = 7;

                }
                setSpeekSpeed(speekSpeed);
                isSpeekAdd = list.get(2).realmGet$choseVaule() == 0 ? false : true;
                isShowContent = list.get(3).realmGet$choseVaule() == 0 ? false : true;

                break;
            case 2:         //闪电加心算设置参数
                tvContent.setTextSize(60);
                timersubjecShow_delay = (long) (list.get(0).getDefaultVaule() * 1000);
                isSpeekBee = list.get(1).realmGet$choseVaule() == 0 ? true : false;
                break;
            case 3:         //看珠算设置参数
                timersubjecShow_delay = (long) (list.get(0).getDefaultVaule() * 1000);
                if (list.get(1).realmGet$choseVaule() == 0) {
                    isV = true;
                } else {
                    isV = false;
                    tvContent.setTextSize(60);
                }
                isScoll = false;
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) sc.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                sc.setLayoutParams(lp);
                break;
            case 4:         //双脑算设置参数
                tvContent.setTextSize(60);
                timersubjecShow_delay = (long) (list.get(0).getDefaultVaule() * 1000);
                isSpeekBee = list.get(1).realmGet$choseVaule() == 0 ? true : false;
                break;
            default:
                break;

        }

    }

    /**
     * Replaces any pending step with a new task of the given type. Creating the task also records
     * that type as mCurrentSubject_Step.
     */
    public void initTimerReadTimer(long delay, int arg1) {
        stopTask();
        mContentTask = null;
        mContentTask = new ContentTask(arg1);
        mHandler.postDelayed(mContentTask, delay);
    }
    /**
     * Resuming at the countdown starts at once. Any other step waits 200 ms.
     */
    public void resumeTimerTask() {
        stopTask();
        mContentTask = null;
        mContentTask = new ContentTask(mCurrentSubject_Step);
        if (mCurrentSubject_Step == HAND_READTIME) {
            mHandler.postDelayed(mContentTask, 0);
        } else {
            mHandler.postDelayed(mContentTask, 200);

        }
    }

    private void stopTask() {
        if (mContentTask != null) {
            // Removes the queued Runnable. The delayed step after an answer check is removed
            // below.
            mHandler.removeCallbacks(mContentTask);
        }
        if (contentHandler != null) {
            contentHandler.removeMessages(HAND_SHOW_SUBJECZT_READRIGHT + 1);
        }
        // Clearing the field means a later task can run only after a new ContentTask has been
        // created.
        mContentTask = null;
    }

    /**
     * Carries one step code to the UI handler. It does nothing when it fires while paused, so a
     * task that escapes stopTask still cannot move the session on.
     */
    private class ContentTask implements Runnable {
        int task_type = 0;

        public ContentTask(int type) {
            task_type = type;
            // Constructing a task is the only place the current step changes during play, which is
            // why resuming restarts at the last step scheduled.
            mCurrentSubject_Step = type;
        }

        public int getTaskType() {
            return task_type;
        }

        @Override
        public void run() {
            if (isPlay) {
                // The handler is created lazily the first time a step runs, on the thread that
                // runs the task.
                if (contentHandler == null) {
                    contentHandler = new ContentHandler();
                }
                contentHandler.sendEmptyMessage(task_type);
            }

        }
    }

    /**
     * These hold layout measurements. content_parent_y and ContentParentH belong to the question
     * area; tvDefaultH and tvX belong to the measured question text, and a nonzero tvDefaultH
     * marks it as measured.
     */
    float content_parent_y ;
    int tvDefaultH = 0 ;
    int ContentParentH = 0 ;
    float tvX ;
    int deftulatTextSize = 60 ;

    /**
     * Carries out one step per message. Steps either reschedule themselves, start speech whose
     * finish callback continues the chain, or wait for input.
     */
    private class ContentHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HAND_READTIME:     //加载0123
                    llInput.setVisibility(View.GONE);

                    llSubjcetContentl.setVisibility(View.INVISIBLE);
                    // The tag holds the number showing. A null tag shows 3, then 2 and 1 follow
                    // one second apart by reposting the same task. At 1 the tag is cleared and the
                    // title is scheduled 200 ms later.
                    if (tvTime.getTag() == null) {
                        tvTime.setVisibility(View.VISIBLE);
                        playSound();
                        tvTime.setText(3 + "");
                        tvTime.setTag(3);
                        mHandler.postDelayed(mContentTask, 1000);
                    } else {
                        int num = (int) tvTime.getTag();
                        if (num == 1) {
                            playSound_ast();
                            tvTime.setTag(null);
                            tvTime.setVisibility(View.INVISIBLE);
                            initTimerReadTimer(200, HAND_SHOW_SUBJECZT_TITLE);

                        } else {
                            playSound();
                            tvTime.setText((num - 1) + "");
                            tvTime.setTag((num - 1));
                            mHandler.postDelayed(mContentTask, 1000);
                        }
                    }
                    break;
                case HAND_SHOW_SUBJECZT_TITLE://加载题目

                    llInput.setVisibility(View.GONE);
                    tvTime.setVisibility(View.INVISIBLE);

                    String str = "第" + (mCurrentSubject + 1) + "题";
                //重置以前的数据

                    mInputView2.inputClear() ;
                    mInputView.inputClear() ;
                    llSubjcetContentl.setVisibility(View.INVISIBLE);

                    tvSubject.setText(str);
                    tvSubject.setVisibility(View.VISIBLE);
                    // The utterance id "1" makes onFinishDoit schedule the question content once
                    // the title has been spoken.
                    speak("第" + (mCurrentSubject + 1) + "题", "1");

                    tvSubjectNum.setText(mCurrentSubject + 1 + "/" + mindBeans.size());
                    break;
                case HAND_SHOW_SUBJECZT_CONTENT://加载题目内容

                    llInput.setVisibility(View.GONE);

                    tvTime.setVisibility(View.INVISIBLE);

                    llSubjcetContentl.setVisibility(View.VISIBLE);
                    tvSubject.setVisibility(View.INVISIBLE);
                    // The item to show is chosen by mCurrentSubject_child, which onFinishDoit
                    // advances between runs of this step.
                    showSubjectContent();
                    break;
                case HAND_SHOW_SUBJECZT_WAITANSWER:   //显示请作答
                    llInput.setVisibility(View.GONE);
                    tvTime.setVisibility(View.INVISIBLE);
                    llSubjcetContentl.setVisibility(View.INVISIBLE);
                    tvSubject.setVisibility(View.VISIBLE);
                    tvSubject.setText("");
                    // Speech id "3" leads to the input step when the prompt finishes.
                    speak("请作答", "3");

                    break;

                case HAND_SHOW_SUBJECZT_ANSWER://显示答案
                    llInput.setVisibility(View.GONE);

                    tvTime.setVisibility(View.INVISIBLE);
                    if (mShowType == 3) {
                        tvShowAnser.setVisibility(View.GONE);
                    }
                    llSubjcetContentl.setVisibility(View.INVISIBLE);
                    tvSubject.setVisibility(View.VISIBLE);


                    // In mode 4 both answers are shown. Only the second utterance carries id "4",
                    // so only its finish moves to the next question.
                    if (mShowType == 4) {
                        tvSubject.setText("答案等于\n" + mindBeans.get(mCurrentSubject).realmGet$answer()+"    "+mindBeans2.get(mCurrentSubject).realmGet$answer());
                        speak("答案等于" + mindBeans.get(mCurrentSubject).realmGet$answer());
                        speak(mindBeans2.get(mCurrentSubject).realmGet$answer(), "4");
                    } else {
                        tvSubject.setText("答案等于\n" + mindBeans.get(mCurrentSubject).realmGet$answer());
                        speak("答案等于" + mindBeans.get(mCurrentSubject).realmGet$answer(), "4");
                    }


                    break;

                // The OK listeners are set again each time this step runs, and each answer is
                // stored on its question as inputAnswer.
                case HAND_SHOW_SUBJECZT_WITHERANSWER:   //自主输入
                    tvTime.setVisibility(View.INVISIBLE);
                    if (mShowType == 3) {
                        tvShowAnser.setVisibility(View.GONE);
                    }
                    llSubjcetContentl.setVisibility(View.INVISIBLE);
                    tvSubject.setVisibility(View.VISIBLE);

                    llInput.setVisibility(View.VISIBLE);

                    // The check is an exact string comparison with the stored answer. arg1 is 1
                    // for a correct answer, and arg2 = 1 marks the first input panel.
                    mInputView.setOnOkInputClick(new TiInputView.InputOkClickListener() {
                        @Override
                        public void inputClick(String str) {

                            Message message = new Message();
                            message.what = HAND_SHOW_SUBJECZT_READRIGHT;

                            mindBeans.get(mCurrentSubject).inputAnswer = str;
                            if (mindBeans.get(mCurrentSubject).realmGet$answer().equals(str)) {
                                MyApp.getInstance().ShowToast("答对了");
                                message.arg1 = 1;
                                message.arg2 = 1;
                            } else {
                                MyApp.getInstance().ShowToast("继续加油哦");
                                message.arg1 = 0;
                                message.arg2 = 1;


                            }
                            if (contentHandler == null) {
                                contentHandler = new ContentHandler();
                            }
                            contentHandler.sendMessage(message);

                        }
                    });
                    // This panel's messages carry arg2 = 2, which in mode 4 is the one that moves
                    // the session on.
                    mInputView2.setOnOkInputClick(new TiInputView.InputOkClickListener() {
                        @Override
                        public void inputClick(String str) {

                            Message message = new Message();
                            message.what = HAND_SHOW_SUBJECZT_READRIGHT;

                            mindBeans2.get(mCurrentSubject).inputAnswer = str;
                            if (mindBeans2.get(mCurrentSubject).realmGet$answer().equals(str)) {
                                MyApp.getInstance().ShowToast("答对了");
                                message.arg1 = 1;
                                message.arg2 = 2;
                            } else {
                                MyApp.getInstance().ShowToast("继续加油哦");
                                message.arg1 = 0;
                                message.arg2 = 2;

                            }
                            if (contentHandler == null) {
                                contentHandler = new ContentHandler();
                            }

                            contentHandler.sendMessage(message);
                        }
                    });
                    break;
                // A short sound marks right or wrong. The follow-up step is delayed 1500 ms, and
                // arg2 is copied into it so the follow-up knows which panel answered.
                case HAND_SHOW_SUBJECZT_READRIGHT:
                    if (msg.arg1 == 1) {
                        playRightSound(true);
                    } else {
                        playRightSound(false);
                    }
                    if (contentHandler == null) {
                        contentHandler = new ContentHandler();
                    }
                    Message message = new Message();
                    message.what = HAND_SHOW_SUBJECZT_READRIGHT + 1;
                    message.arg2 = msg.arg2;
                    contentHandler.sendMessageDelayed(message, 1500);

                    break;


                // Only one panel per mode advances: panel 1 outside mode 4, panel 2 in mode 4. At
                // the last question the answer page opens; otherwise nextSubject runs.
                case 7:
                    if (msg.arg2 == 1) {
                        if (mShowType != 4) {
                            if (mCurrentSubject >= mindBeans.size() - 1) {
                                gotoAnswer();
                            } else {
                                nextSubject();
                            }
                        }
                    } else {
                        if (mShowType == 4) {
                            if (mCurrentSubject >= mindBeans.size() - 1) {
                                gotoAnswer();
                            }else {
                                nextSubject();
                            }
                        }
                    }
                    break;


            }
        }
    }

    // 播放的步骤
    private int mCurrentSubject = 0;//第几个题目
    /**
     * The item within the current question. When it reaches the last index, showing the question
     * is finished.
     */
    private int mCurrentSubject_child = 0;//题目中的第几个式子
    private int mCurrentSubject_Step = 0;/*当前模式*/


    /**
     * Play state. Pausing sets it false, so a ContentTask that fires afterwards sends nothing.
     */
    boolean isPlay = false;
    Handler mHandler = new Handler();

    /**
     * 记录题目内容区域的高度和位置
     */
    private void getContentInit() {

        // Skips measuring while a previous measurement is still in effect.
        if (tvDefaultH != 0) {


            return;

        }

        // A pre-draw listener reads the height and y position after layout and removes itself, so
        // it runs only once.
        llSubjcetContentl.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        ContentParentH = llSubjcetContentl.getHeight();

                        content_parent_y = llSubjcetContentl.getY() ;
                        llSubjcetContentl.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });


    }
    /**
     * True when the question scrolls through the area instead of being shrunk to fit.
     * showSubjectContent turns it off for horizontal questions.
     */
    boolean isScoll = false ;

    /**
     * 题目内容高于显示区域时逐步缩小字号
     */
    private void getTVContentInit2_scale() {

        // Shrinks the question text in steps of 2 sp until it fits the area height, registering a
        // new listener after each change. From 60 it can shrink at most to 12, after 24 steps, and
        // then it stops even if the text still does not fit.
        if (tvDefaultH != 0) {


            return;

        }

        tvContent.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        int tv_content_h = tvContent.getHeight();
                        if (!isScoll) {
                            // The text fits when its height is no more than ContentParentH. In
                            // that case its position and height are recorded, which also blocks
                            // further calls.
                            if(tv_content_h>ContentParentH) {
                                if(deftulatTextSize<=12){
                                    tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                                    tvX = tvContent.getX();
                                    tvDefaultH = tv_content_h;

                                }else {

                                    tvContent.getViewTreeObserver().removeOnPreDrawListener(this);

                                    deftulatTextSize= deftulatTextSize-2 ;
                                    tvContent.setTextSize(deftulatTextSize);

                                    getTVContentInit2_scale();
                                }
                            }else {
                                tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                                tvX = tvContent.getX();
                                tvDefaultH = tv_content_h;

                            }
                        } else {
                            tvContent.getViewTreeObserver().removeOnPreDrawListener(this);

                        }
                        return true;
                    }
                });


    }

    /**
     * 测量滚动显示的题目高度后开始滚动
     */
    private void getTVContentInit2() {


        tvContetsc.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // In scroll mode the measured height sets the scroll distance before the
                        // animation starts.
                        int tv_content_h = tvContetsc.getHeight();
                        if (!isScoll) {
                            tvContetsc.getViewTreeObserver().removeOnPreDrawListener(this);

                        } else {
                            tvContetsc.getViewTreeObserver().removeOnPreDrawListener(this);
                                if (isScoll) {
                                    tvX = tvContetsc.getX();
                                    tvDefaultH = tv_content_h;
                                    mesureTextViewHight();

                                }
                        }
                        return true;
                    }
                });


    }
    private void mesureTextViewHight() {
        float present_y = content_parent_y;
        int defualut_h = tvDefaultH;
        // The text jumps at once to the bottom edge of the area, then moves up until it is
        // completely past the top. A 600 px area and 1200 px of text give 1800 px of travel.
        ObjectAnimator marginTopAnimator = ObjectAnimator
                .ofFloat(tvContetsc, "translationY", present_y + ContentParentH);
        marginTopAnimator.setDuration(0);
        marginTopAnimator.start();
        tvContetsc.setVisibility(View.VISIBLE);
        ObjectAnimator oa = new ObjectAnimator();
        oa.setPropertyName("translationY");
        oa.setFloatValues(present_y - defualut_h);
        // The duration keeps the speed at one delay per area height. Multiplication comes first:
        // 3000*(1200+600)/600 gives 9000 ms. ContentParentH must be nonzero.
        oa.setDuration(timersubjecShow_delay * (defualut_h+ContentParentH) / ContentParentH);
        oa.setTarget(tvContetsc);
        oa.start();
        oa.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {

                    }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The end of the scroll counts as the question having been shown. The item index
                // was already set to the last item, so the next step is the answer prompt.
                onFinishDoit("2");
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });


    }
    /**
     * Shows the current question in the way its mode requires. Every branch, sooner or later,
     * calls onFinishDoit("2"), which decides whether to show the next item or move to the prompt.
     */
    public void showSubjectContent() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        tvContetsc.setLayoutParams(params);
        switch (mShowType) {
            case 0:         //看心算
            case 3:         //看珠算
                MindBean mindBean = mindBeans.get(mCurrentSubject);
                String quetionStr = mindBean.realmGet$questionStr();
                // If the first item has symbol type 4, the question is always shown horizontally
                // and without scrolling, whatever the parameters say.
                if(mindBean.mindArrs.get(0).realmGet$symboltype()==4){
                    isV = false ;
                    isScoll = false ;
                }
                if (!isV) {
                    isScoll = false;

                }
                tvContetsc.setBackgroundColor(getResources().getColor(R.color.color_bg_white));
                tvContent.setBackgroundColor(getResources().getColor(R.color.color_bg_white));
                // Only vertical questions with tsType other than 2 or 3 are laid out by
                // FormulaUtil3 and get the blue background.
                if (isV && mindBean.realmGet$tsType() != 2 && mindBean.realmGet$tsType() != 3) {
                    quetionStr = FormulaUtil3.analysisQuestionV(quetionStr).toString();

                    if (isScoll) {
                        tvContetsc.setBackground(getResources().getDrawable(R.drawable.shape_bg_blue_lookmind));

                    }else {
                        tvContent.setBackground(getResources().getDrawable(R.drawable.shape_bg_blue_lookmind));
                    }
                }
                if (isV) {
                    if (isScoll) {
                        tvContetsc.setText(quetionStr);
                    }else {
                        tvContent.setText(quetionStr);
                    }

                    autoTextView.setText("");


                } else {

                    tvContetsc.setText("");
                    tvContent.setText("");
                    autoTextView.setText(quetionStr);


                }
                // The whole question appears at once, so the item index jumps to the last item,
                // and the next onFinishDoit("2") goes to the prompt.
                mCurrentSubject_child = mindBean.mindArrs.size() - 1;
                if (mShowType == 0|| mShowType == 3) {
                    if (isV) {
                        if (isScoll) {
                            getTVContentInit2();
                        } else {
                            getTVContentInit2_scale();

                        }
                    }
                }

                // Abacus mode always moves on after the display delay. Scroll mode instead waits
                // for the scroll animation to end.
                if(mShowType == 3){
                    onFinishDoit("2");
                }else {
                    if (!isScoll) {
                        onFinishDoit("2");
                    }

                }

                break;
            case 1:         //听心算
                MindBean mindBean2 = mindBeans.get(mCurrentSubject);
                // Listen mode speaks the item with id "2", and the speech-finish callback moves to
                // the next item. Whether the number is also shown depends on isShowContent.
                showSubjectFlash(mindBean2, true, mCurrentSubject_child, "2", isShowContent,tvContent);

                break;
            case 2:         //闪电算
                showSubjectFlash(mindBeans.get(mCurrentSubject), false, mCurrentSubject_child, "2", true,tvContent);

                break;
            case 4:
                MindBean mindBean3 = mindBeans.get(mCurrentSubject);
                MindBean mindBean4 = mindBeans2.get(mCurrentSubject);
                // Both columns show the same item index from their own lists, so mindBeans2 needs
                // at least the items that mindBeans has. showSubjectFlash skips its own beep and
                // advancing in mode 4, so both happen here once.
                showSubjectFlash(mindBean3, false, mCurrentSubject_child, "2", true,tvContent);

                showSubjectFlash(mindBean4, false, mCurrentSubject_child, "2", true,tvContent2);

                if (isSpeekBee) {
                    playSound();
                }
                // Multiply and divide show both operands in a single frame, so the index is set to
                // the last item of the first list.
                int type = mindBean3.mindArrs.get(mCurrentSubject_child).realmGet$symboltype();
                if (type == 3 || type == 4) {
                    mCurrentSubject_child = mindBean3.mindArrs.size() - 1;
                }

                onFinishDoit("2");
                break;

        }

    }



    /**
     * 展示题目
     *
     * @param mindBean     题目
     * @param isV          是否朗读题目（听心算模式）
     * @param child_posi   题目中的第几个式子
     * @param utteranceId  语音标识，用于语音和界面同步进行
     * @param isShowSymbol 是否显示题目内容
     * @param textView     显示题目的控件
     */
    public void showSubjectFlash(
            MindBean mindBean,
            boolean isV, int child_posi,
            String utteranceId,
            boolean isShowSymbol ,TextView textView) {

        // The beep is only for items that are not spoken. In mode 4 it is left to
        // showSubjectContent so it sounds once per pair.
        if (isSpeekBee && !isV && mShowType != 4) {
            playSound();
        }
        switch (mindBean.mindArrs.get(child_posi).realmGet$symboltype()) {

            case 1:
                if (isV) {
                    // The word for "add" is spoken before an addend only when that option is on
                    // and the item is not the first one.
                    if (isSpeekAdd &&child_posi!=0) {
                        speak("加" + mindBean.mindArrs.get(child_posi).realmGet$numsStrTemp(), utteranceId);

                    } else {
                        speak(""+mindBean.mindArrs.get(child_posi).realmGet$numsStrTemp(), utteranceId);

                    }
                }
                if (isShowSymbol) {
                    // numType 1 shows the double value through fromatDouble. Otherwise the integer
                    // field is shown.
                    if (mindBean.realmGet$numType() == 1) {
                        textView.setText("" +
                                TiNumberUtils.fromatDouble(mindBean.mindArrs.get(child_posi).realmGet$numberdouble()));

                    } else {
                        textView.setText("" +
                                mindBean.mindArrs.get(child_posi).realmGet$number());
                    }
                } else {
                    textView.setText("");

                }

                break;
            case 2:
                if (isV) {
                    speak("减" + mindBean.mindArrs.get(child_posi).realmGet$numsStrTemp(), utteranceId);
                }
                if (isShowSymbol) {
                    if (mindBean.realmGet$numType() == 1) {
                        textView.setText("-" +
                                TiNumberUtils.fromatDouble(mindBean.mindArrs.get(child_posi).realmGet$numberdouble()));
                    } else {
                        textView.setText("-" +
                                mindBean.mindArrs.get(child_posi).realmGet$number());
                    }
                } else {
                    textView.setText("");
                }
                break;
            case 3:
                if (isV) {
                    // Multiply and divide read the next item as the second operand, so child_posi
                    // + 1 must exist in mindArrs.
                    speak(TiNumberUtils.fromatDouble2(mindBean.mindArrs.get(child_posi).realmGet$numberdouble())+"乘以"+TiNumberUtils.fromatDouble2(mindBean.mindArrs.get(child_posi+1).realmGet$numberdouble()), utteranceId);
                }
                if (isShowSymbol) {
                    textView.setText(TiNumberUtils.fromatDouble(mindBean.mindArrs.get(child_posi).realmGet$numberdouble())
                            + "X" + TiNumberUtils.fromatDouble(mindBean.mindArrs.get(child_posi + 1).realmGet$numberdouble()) + "=");
                } else {
                    textView.setText("");
                }
                // Outside mode 4 the item index jumps to the last item, because both operands have
                // now been used.
                if(mShowType!=4) {
                    mCurrentSubject_child = mindBean.mindArrs.size() - 1;
                }
                break;
            case 4:
                if (isV) {
                    speak(TiNumberUtils.fromatDouble2(mindBean.mindArrs.get(child_posi).realmGet$numberdouble())+"除以"+TiNumberUtils.fromatDouble2(mindBean.mindArrs.get(child_posi+1).realmGet$numberdouble()), utteranceId);
                }
                if (isShowSymbol) {
                    textView.setText(TiNumberUtils.fromatDouble(mindBean.mindArrs.get(child_posi).realmGet$numberdouble()) + "÷"
                            + TiNumberUtils.fromatDouble(mindBean.mindArrs.get(child_posi + 1).realmGet$numberdouble()) + "=");
                } else {
                    textView.setText("");
                }
                if (mShowType != 4) {
                    mCurrentSubject_child = mindBean.mindArrs.size() - 1;
                }
                break;

        }
        if (!isV&&mShowType!=4) {   //不朗读时直接进入下一步，朗读时由语音结束回调继续
            onFinishDoit(utteranceId);
        }
    }


    //语音或展示结束后的下一步：1题目标题，2题目内容，3请作答，4答案
    private void onFinishDoit(String utteranceId) {
        // Moves the session on according to the step that just ended. The speech ids and the
        // display paths both arrive here.
        if (utteranceId.equals("1")) {           //题目标题读完
            mCurrentSubject_child = 0;
            //0.5秒后显示题目内容
            initTimerReadTimer(500, HAND_SHOW_SUBJECZT_CONTENT);
        } else if (utteranceId.equals("2")) { //加载好题目

            // With 3 items, children 0 and 1 each post the same content task again after the
            // delay, and child 2 schedules the prompt. Scroll mode waits 0 ms because the
            // animation already used the display time.
            if (mCurrentSubject_child >= mindBeans.get(mCurrentSubject).mindArrs.size() - 1) {        //展示完，后进行播放回复语
                //答题
                if (mShowType == 3) {
                    initTimerReadTimer(timersubjecShow_delay, HAND_SHOW_SUBJECZT_WAITANSWER);

                } else if (isScoll) {
                    initTimerReadTimer(0, HAND_SHOW_SUBJECZT_WAITANSWER);
                }else {
                    initTimerReadTimer(timersubjecShow_delay, HAND_SHOW_SUBJECZT_WAITANSWER);

                }
            } else {        //继续展示
                mCurrentSubject_child++;
                // This reuses the current task, whose type is the content step, so the next item
                // is shown after the delay.
                mHandler.postDelayed(mContentTask, timersubjecShow_delay);

            }
        } else if (utteranceId.equals("3")) {  //等待作答后
            initTimerReadTimer(0, HAND_SHOW_SUBJECZT_WITHERANSWER);

        } else if (utteranceId.equals("4")) {  //跳到下一题

            // The index is raised after the title task has been queued but 500 ms before it runs,
            // so the title shows the new question. At the last question nothing is scheduled.
            if (mCurrentSubject < mindBeans.size() - 1) {
                initTimerReadTimer(500, HAND_SHOW_SUBJECZT_TITLE);
                mCurrentSubject++;
                mCurrentSubject_child = 0;
            }
        }

    }
    /**
     * Only onSpeechFinish is used. The other synthesizer callbacks are left empty.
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

    /**
     * The utterance id given to speak comes back here, and it chooses the next step in
     * onFinishDoit.
     */
    @Override
    public void onSpeechFinish(String s) {
        onFinishDoit(s);
    }

    @Override
    public void onError(String s, SpeechError speechError) {

    }
}
