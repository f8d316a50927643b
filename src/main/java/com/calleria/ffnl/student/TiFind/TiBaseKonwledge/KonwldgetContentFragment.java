/*
 * Runs a timed, step-by-step drill over a list of questions: abacus training items
 * (mTranningBeans) or mind-arithmetic items (mindBeans, chosen whenever that list is non-null),
 * shown as an abacus drawing, as text or as speech depending on mShowType. Each step is a
 * ContentTask posted on mHandler, and its run forwards the step number to ContentHandler.
 * ContentHandler draws that step and then either schedules the next one itself or speaks with an
 * utterance id. The speech engine reports back through onSpeechFinish, and onFinishDoit maps that
 * id to the following step. The steps share mCurrentSubject, mCurrentSubject_Step,
 * mCurrentSubject_child and isPlay, and a task does nothing while isPlay is false.
 */
package com.calleria.ffnl.student.TiFind.TiBaseKonwledge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.calleria.ffnl.student.Adapter.CoursePramsAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Myview.TiAbacuseView;
import com.calleria.ffnl.student.Myview.TiInputView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ContentParamsBean;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiBean.TiTranningBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.CourseConfig;
import com.calleria.ffnl.student.TiUtils.MyUtils.SoundPoolUtil;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;
import com.calleria.ffnl.student.TiUtils.TiRole.TiRoleTools;

import java.util.ArrayList;

/**
 * 内容
 */
public class KonwldgetContentFragment extends Fragment implements SpeechSynthesizerListener {
    /**
     * 每日读时间倒叙
     */
    private static final int HAND_READTIME = 0;
    /**
     * 展示题目
     */
    private static final int HAND_SHOW_SUBJECZT_TITLE = 1;
    /**
     * 展示题目内容
     */
    private static final int HAND_SHOW_SUBJECZT_CONTENT = 2;
    /**
     *请作答
     */
    private static final int HAND_SHOW_SUBJECZT_WAITANSWER = 3;
    /**
     * 答案
     */
    private static final int HAND_SHOW_SUBJECZT_ANSWER = 4;


    /**
     * 间隔
     */
    long timersubjecShow_delay = 1000;

    /**
     * 语音 控制参数
     */
    int speekSpeed = 5;
    /**
     * isSpeekAdd makes add steps after the first be spoken with a "加" prefix. isSpeekBee makes
     * showSubjectFlash beep before a step that is shown but not spoken.
     */
    boolean isSpeekAdd = false;
    boolean isShowContent = false;
    boolean isSpeekBee = true;
    /**
     * 请作答
     */
    private static final int HAND_SHOW_SUBJECZT_WITHERANSWER = 5;
    /**
     * 控制栏
     */
    public ArrayList<ContentParamsBean> mParamsList = new ArrayList<>();
    /**
     * 展现参数
     */
    private int mShowType = 0;
    /**
     * 200 means speech is ready. PlayControlClick, PreControlClick and NextControlClick refuse to
     * act, and setControlTv disables the previous and next buttons, for any other value.
     */
    int isInitBaiduStatus = -1;
    /**
     * True while the drill is running. ContentTask.run drops its step when this is false, so
     * pausing also stops any task already posted.
     */
    boolean isPlay = false;
    /**
     * Both are set by initParam from the second control parameter and passed to the abacus view in
     * yx_train.
     */
    boolean isDrawPointpic=false;
    int pointImagerest=0;
    /**
     * Every ContentTask is posted here. updateInitParams replaces this handler with a new one.
     */
    Handler mHandler = new Handler();
    /**
     * 当前题目
     */
    private int mCurrentSubject = 0;
    /**
     * Index into the current MindBean's mindArrs. onFinishDoit compares it with the last index to
     * decide whether the question has more items to show.
     */
    private int mCurrentSubject_child = 0;
    /**
     * 当前步骤
     */
    private int mCurrentSubject_Step = 0;
    /**
     * 数据体
     */
    //-------数据bean
    ArrayList<TiTranningBean> mTranningBeans;//珠心算
    /**
     * When this list is non-null, counts, content, answers and the next/previous bounds come from
     * it instead of mTranningBeans.
     */
    ArrayList<MindBean> mindBeans;   // 心算和脑算

    /**
     * 语音+播放
     */
    public void setSpeekSpeed(int speed) {
        ((TiBaseKnowledgeFragmentActivity) getActivity()).setSpeed(speed);
    }

    /**
     * The speech and sound wrappers here cast getActivity() to TiBaseKnowledgeFragmentActivity, so
     * they only work while the fragment is attached to that activity.
     */
    public void speak(String content) {
        ((TiBaseKnowledgeFragmentActivity) getActivity()).speak(content);
    }

    /**
     * The utteranceId comes back through onSpeechFinish into onFinishDoit. Ids "1", "2", "3" and
     * "5" each schedule a next step, and "4" schedules nothing.
     */
    public void speak(String content, String utteranceId) {
        ((TiBaseKnowledgeFragmentActivity) getActivity()).speak(content, utteranceId);
    }

    public void playSound() {
        ((TiBaseKnowledgeFragmentActivity) getActivity()).playSound();
    }

    public void playSound_ast() {
        ((TiBaseKnowledgeFragmentActivity) getActivity()).playSound_last();
    }

    public void playBtnClickSound() {
        ((TiBaseKnowledgeFragmentActivity) getActivity()).playBtnClickSound();
    }

    public void Speek_Pause() {

        ((TiBaseKnowledgeFragmentActivity) getActivity()).pause();
    }

    /**
     * onCreateView registers this fragment here, which is how finished utterances reach
     * onSpeechFinish.
     */
    public void Speek_setSpeekListener(SpeechSynthesizerListener mSpeechSynthesizerListener) {
        ((TiBaseKnowledgeFragmentActivity) getActivity()).setSpeekListener(mSpeechSynthesizerListener);
    }


    /**
     * 当前作答数据
     */
    @Bind(R.id.rl_input)
    RelativeLayout rlInput;
    @Bind(R.id.ti_abacus_input)
    TiAbacuseView tiAbacuseViewInput;
    @Bind(R.id.tv_check)
    TextView tvCheck;
    @Bind(R.id.ingputview)
    TiInputView inputView;                  //计算式的答案
    @Bind(R.id.rl_abacusinput)
    RelativeLayout relativeLayout;           //计算珠心式的答案

    /**
     * Hides the whole answer area. Each drill step and each answer check calls this first.
     */
    public void initInput(){
        rlInput.setVisibility(View.GONE);
    }

    public void showInput() {
        rlInput.setVisibility(View.VISIBLE);
        // The abacus input gets one rod per element that SplitNum returns for the current numInt.
        // Tab 4 (mindBeans) answers on the keypad and has no numInt.
        if (mindBeans == null) {
            int[] nums = TiRoleTools.SplitNum(mTranningBeans.get(mCurrentSubject).numInt);
            tiAbacuseViewInput.setDefault(nums.length, true);
        }
        // Compares the abacus reading with the training item's numInt and speaks the verdict with
        // id "5", so nextSubjcet runs once the verdict has been spoken.
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tiAbacuseViewInput.getNum() == mTranningBeans.get(mCurrentSubject).numInt)
                    speak("答对了", "5");
                else
                    speak("答错了，继续努力哦", "5");
                initInput();
            }
        });

        // Modes 0, 3 and 4 answer on the keypad view. Every other mode answers on the abacus
        // input.
        if (mShowType == 0 || mShowType == 3 || mShowType == 4) {
            inputView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            inputView.setVisibility(View.GONE);
        }
        inputView.setOnOkInputClick(new TiInputView.InputOkClickListener() {
            @Override
            public void inputClick(String contetn) {
                // Mode 4 checks the typed text against the mind item's answer string. Other modes
                // check it against numInt turned into a string: for numInt 305 only "305" matches,
                // and "0305" is counted wrong.
                if (mShowType == 4) {
                    if (mindBeans.get(mCurrentSubject).realmGet$answer().equals(contetn)) {
                        speak("答对了", "5");
                    } else {
                        speak("答错了，继续努力哦", "5");
                    }
                    initInput();
                } else {
                    if (("" + mTranningBeans.get(mCurrentSubject).numInt).equals(contetn)) {
                        speak("答对了", "5");
                    } else {
                        speak("答错了，继续努力哦", "5");
                    }
                    initInput();
                }

            }

        });
    }

    /**
     * 返回
     */
    @OnClick(R.id.img_back)
    public void Back() {
        // Stops speech and removes the pending task before leaving, so no step fires or speaks
        // after the fragment hands control back to the activity.
        playBtnClickSound();
        Speek_Pause();
        stopTask();
        ((TiBaseKnowledgeFragmentActivity) getActivity()).mindBack();
    }

    /**
     * 返回
     */
    @OnClick(R.id.tv_back_str)
    public void Back2() {
        // Does the same as Back, wired to the text label.
        playBtnClickSound();
        Speek_Pause();
        stopTask();
        ((TiBaseKnowledgeFragmentActivity) getActivity()).mindBack();
    }

    /**
     * 语音控制
     */
    @Bind(R.id.img_stop)
    ImageView imgStop;

    @OnClick(R.id.img_stop)
    public void PlayControlClick() {
        playBtnClickSound();
        // Play and pause are refused until the speech engine has reported status 200, since most
        // steps wait for a speech-finished callback.
        if (isInitBaiduStatus != 200) {
            MyApp.getInstance().ShowToast("语音初始化中,请稍等");
            return;
        }
        imgstopToggle();
    }

    /**
     * 上一步
     */
    @Bind(R.id.tv_pre)
    TextView tvPre;

    @OnClick(R.id.tv_pre)
    public void PreControlClick() {
        playBtnClickSound();
        if (isInitBaiduStatus != 200) {
            MyApp.getInstance().ShowToast("语音初始化中,请稍等");
            return;
        }
        // Only moves back from index 1 or higher.
        if (mCurrentSubject >= 1) {
            Speek_Pause();

            mCurrentSubject--;
            // Step 1 is the title step, so jumping to another question skips the 3-2-1 countdown
            // and starts playing at once, even if the drill was paused.
            mCurrentSubject_Step = 1;
            rlParmasMark.setVisibility(View.VISIBLE);
            imgStop.setImageResource(R.mipmap.btn_stop);
            isPlay = true;
            // Re-reads the control parameters so any setting changed while paused applies to the
            // new question. The title task then runs 100 ms later.
            initParam(mShowType, mParamsList);
            initTimerReadTimer(100, 1);
        } else {
            MyApp.getInstance().ShowToast("已经是第一题了");
        }
    }

    /**
     * 下一不
     */
    @Bind(R.id.tv_next)
    TextView tvNext;

    @OnClick(R.id.tv_next)
    public void NextControlClick() {
        playBtnClickSound();
        if (isInitBaiduStatus != 200) {
            MyApp.getInstance().ShowToast("语音初始化中,请稍等");
            return;
        }
        int leng = 0;
        if (mindBeans == null) {
            leng = mTranningBeans.size() - 1;
        } else {
            leng = mindBeans.size() - 1;
        }

        // leng is the last valid index: with 10 items, leng is 9 and indexes 0 to 8 can advance.
        // On the last index only the toast is shown.
        if (mCurrentSubject < leng) {
            Speek_Pause();
            mCurrentSubject++;
            mCurrentSubject_Step = 1;
            rlParmasMark.setVisibility(View.VISIBLE);
            imgStop.setImageResource(R.mipmap.btn_stop);
            isPlay = true;
            initParam(mShowType, mParamsList);
            initTimerReadTimer(100, 1);
        } else {
            MyApp.getInstance().ShowToast("已经是第一题了");
        }
    }


    /**
     * 遮罩
     */
    @Bind(R.id.rl_params_mark)
    RelativeLayout rlParmasMark;

    @OnClick(R.id.rl_params_mark)
    public void paramsMark() {
        // The mask covers the parameter grid while playing, and tapping it only shows this hint.
        MyApp.getInstance().ShowToast("请先暂停，才可设置参数哦！");
    }

    /**
     * 别的
     */
    @Bind(R.id.tv_subject_num)
    TextView tvSubjectNum;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_show_answers)
    TextView tvShowAnser;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    @Bind(R.id.tv_back_str)
    TextView tvback;
    @Bind(R.id.ti_abacus_temp)
    TiAbacuseView tiAbacusPointView;     //  //动态的珠心算
    @Bind(R.id.tv_content)
    TextView tvContent;//展示数字
    @Bind(R.id.recycle_params)
    RecyclerView recyclerView_Pramas;
    private CoursePramsAdapter mAdapter;
    private GridDividers mGridDividers;
    @Bind(R.id.tv_content_bottom)
    TextView tvContentBottom;
    @Bind(R.id.rl_left)
    RelativeLayout rlLeft;


    /**
     * 获取参数
     */
    public static KonwldgetContentFragment newInstance(int type,
                                                       ArrayList<TiTranningBean> mTranningBeans, ArrayList<MindBean> mindBeans, int isInitBaiduStatus) {
        // onCreate and updateInitParams read these same four keys back, so the key strings must
        // match in all three places.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("mindBeans", mindBeans);
        bundle.putSerializable("TiTranningBean", mTranningBeans);
        bundle.putInt("initbaiduStuats", isInitBaiduStatus);
        KonwldgetContentFragment konwldgetContentFragment = new KonwldgetContentFragment();
        konwldgetContentFragment.setArguments(bundle);
        return konwldgetContentFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: type 0 and status -1.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mindBeans = (ArrayList<MindBean>) bundle.getSerializable("mindBeans");
            mTranningBeans = (ArrayList<TiTranningBean>) bundle.getSerializable("TiTranningBean");
            mShowType = bundle.getInt("type", 0);
            isInitBaiduStatus = bundle.getInt("initbaiduStuats", -1);
        }
    }

    public void updateInitParams(int type,
                                 ArrayList<TiTranningBean> mTranningBeans, ArrayList<MindBean> mindBeans, int isInitBaiduStatus) {
        // Swaps in a new question set on an existing fragment. The status value is packed but not
        // copied back into isInitBaiduStatus, which only updateBaiduInit changes.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("mindBeans", mindBeans);
        bundle.putSerializable("TiTranningBean", mTranningBeans);
        bundle.putInt("initbaiduStuats", isInitBaiduStatus);
        setArguments(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.mindBeans = (ArrayList<MindBean>) arguments.getSerializable("mindBeans");
            this.mTranningBeans = (ArrayList<TiTranningBean>) arguments.getSerializable("TiTranningBean");
            this.mShowType = arguments.getInt("type", 0);
            arguments.getInt("initbaiduStuats", -1);
            initParams();
        }
        // Resets the view and the playback state as for a fresh start. With step 0 and isPlay
        // false, the next press of play begins with the countdown.
        tiAbacusPointView.setVisibility(View.GONE);
        // A new handler no longer holds the old mContentTask, so any task still queued on the
        // previous one is not removed by later stopTask calls.
        mHandler = new Handler();
        mCurrentSubject = 0;
        mCurrentSubject_child = 0;
        mCurrentSubject_Step = 0;
        isPlay = false;
        rlParmasMark.setVisibility(View.GONE);
        imgStop.setImageResource(R.mipmap.btn_play);
        tvTime.setTag(null);
        tvTime.setVisibility(View.INVISIBLE);
        tvSubject.setText("");
        tvContent.setText("");
        tvContent.setVisibility(View.GONE);
        rlLeft.setVisibility(View.GONE);
        tvShowAnser.setVisibility(View.GONE);
        tvContent.setTextSize(60);
        tvContent.setBackgroundColor(getResources().getColor(R.color.color_bg_white));
        tvContentBottom.setVisibility(View.GONE);
        initInput();
    }

    public void updateBaiduInit(int isInitBaiduStatus) {
        this.isInitBaiduStatus = isInitBaiduStatus;
        setControlTv();
    }

    public void setControlTv() {
        // Only status 200 enables the previous and next buttons. Any other value, including the
        // default -1, disables them.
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
        View view = inflater.inflate(R.layout.ti_konwleget_content_fragment, container, false);
        // bind must come first, because init, initInput and initParams all use the bound views.
        ButterKnife.bind(this, view);
        initplaySound();
        Speek_setSpeekListener(this);
        init();
        initInput();
        initParams();
        return view;
    }

    SoundPoolUtil soundPoolUtil;

    private void initplaySound() {
        // The two play calls below use ids 9 and 10 of this shared sound pool.
        soundPoolUtil = SoundPoolUtil.getInstance(getActivity());
    }

    public void playSound_right() {
        soundPoolUtil.play(9);
    }

    public void playSound_error() {
        soundPoolUtil.play(10);
    }

    /**
     * 初始化数据
     */
    private void init() {
        // tvShowAnser starts invisible here. The answer steps later set it to GONE in mode 3.
        MyApp.getInstance().getTTf(tvback);
        tvShowAnser.setVisibility(View.INVISIBLE);
        setControlTv();
    }

    /**
     * 题目数量和控制参数
     */
    private void initParams() {
        // The counter starts at 1 of N. The title step rewrites it for each question.
        if (mindBeans == null) {
            tvSubjectNum.setText("1/" + mTranningBeans.size());
        } else {
            tvSubjectNum.setText("1/" + mindBeans.size());
        }
        // The parameter list depends on mShowType. The grid uses one column per parameter, which
        // puts every parameter on a single row with spacing 2.
        mParamsList = CourseConfig.config_base(getActivity(), mShowType);
        initRecyclview(mParamsList.size(), 2);
        initParam(mShowType, mParamsList);
    }

    private void initRecyclview(int spanCount, int spae) {
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(getActivity(),
                spanCount);
        recyclerView_Pramas.setLayoutManager(recyclerViewLayoutManager);
        // The previous divider is removed first because initParams can run again from
        // updateInitParams, and otherwise dividers would pile up on the same RecyclerView.
        if (mGridDividers != null)
            recyclerView_Pramas.removeItemDecoration(mGridDividers);
        mGridDividers = new GridDividers(spae, spanCount);
        recyclerView_Pramas.addItemDecoration(mGridDividers);
        mAdapter = new CoursePramsAdapter(mParamsList, getActivity());
        recyclerView_Pramas.setAdapter(mAdapter);
    }

    /**
     * 切换开始
     */
    public void imgstopToggle() {

        // Pausing hides the mask, stops speech and drops the pending task. Resuming shows the
        // mask, re-reads the parameters and restarts at the step recorded in mCurrentSubject_Step.
        if (isPlay) {
            rlParmasMark.setVisibility(View.GONE);
            imgStop.setImageResource(R.mipmap.btn_play);
            isPlay = !isPlay;
            Speek_Pause();
            stopTask();
        } else {
            rlParmasMark.setVisibility(View.VISIBLE);
            imgStop.setImageResource(R.mipmap.btn_stop);
            isPlay = !isPlay;
            initParam(mShowType, mParamsList);
            resumeTimerTask();
        }
    }

    /**
     * 设置参数
     */
    private void initParam(int type, ArrayList<ContentParamsBean> paramsBeans) {
        // The first parameter's default value is in seconds: a value of 2 gives a 2000 ms gap
        // between showing an item and the next step.
        timersubjecShow_delay = (long) (1000 * paramsBeans.get(0).getDefaultVaule());
        if (paramsBeans.size() > 1) {
            // A chosen value of 0 means no background. Any other value is used as the index into
            // the second parameter's value list to pick the image resource.
            if (paramsBeans.get(1).realmGet$choseVaule() == 0) {//没有背景
                isDrawPointpic = false;
            } else {  //有背景
                isDrawPointpic = true;
                pointImagerest = paramsBeans.get(1).vaulelist.get(paramsBeans.get(1).realmGet$choseVaule()).realmGet$restid();
            }
        }

    }

    /**
     * 每日读执行进程
     */
    public void initTimerReadTimer(long timeDate, int type) {
        // Cancels whatever is pending before posting. The ContentTask constructor also records
        // type as mCurrentSubject_Step.
        stopTask();
        mContentTask = null;
        mContentTask = new ContentTask(type);
        mHandler.postDelayed(mContentTask, timeDate);
    }

    public void resumeTimerTask() {
        stopTask();
        mContentTask = null;
        mContentTask = new ContentTask(mCurrentSubject_Step);

        // Step 0 is the countdown and starts at once. Any other step restarts after 200 ms.
        if (mCurrentSubject_Step == 0) {
            mHandler.postDelayed(mContentTask, 0);
        } else {
            mHandler.postDelayed(mContentTask, 200);
        }
    }

    private ContentTask mContentTask;

    /**
     * 结束轮训
     */
    private void stopTask() {
        // Removes only the task currently held in mContentTask.
        if (mContentTask != null)
            mHandler.removeCallbacks(mContentTask);
        mContentTask = null;
    }

    /**
     * 展示珠心算
     */
    public void yx_train(int number) {
        // The left panel is revealed together with the abacus the first time an item is drawn
        // after the two were hidden.
        if (tiAbacusPointView.getVisibility() == View.GONE) {
            tiAbacusPointView.setVisibility(View.VISIBLE);
            rlLeft.setVisibility(View.VISIBLE);
        }
        String num = number + "";

         tiAbacusPointView.setNum(number,isDrawPointpic,pointImagerest);
        tiAbacusPointView.setVisibility(View.VISIBLE);
    }

    public String formatQw(int number) {
        return TiNumberUtils.fromatDouble(number);
    }

    /**
     * 展示题目
     */
    public void showSubjectContent() {
        // A mind question draws its first item on the abacus and prints its second item below.
        // mCurrentSubject_child is set to the last index so the following onFinishDoit("2") goes
        // straight to the answer prompt.
        if (mindBeans != null) {   //心算和脑算业务逻辑
            MindBean mindBean = mindBeans.get(mCurrentSubject);
            int nummber = mindBean.mindArrs.get(0).realmGet$number();
            int nummber2 = mindBean.mindArrs.get(1).realmGet$number();
            yx_train(nummber);
            tvContentBottom.setText("" + formatQw(nummber2));
            tvContentBottom.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            mCurrentSubject_child = mindBean.mindArrs.size() - 1;
            onFinishDoit("2");
        } else {  //珠心算的业务逻辑
            TiTranningBean tiTranningBean = mTranningBeans.get(mCurrentSubject);
            // Mode 0 draws numInt on the abacus, mode 2 only speaks it, and every other mode
            // prints it formatted as text. The silent branches finish the step immediately, while
            // mode 2 waits for the "2" utterance to finish.
            if (mShowType == 0) {
                yx_train(tiTranningBean.numInt);
                tvContent.setVisibility(View.GONE);
                onFinishDoit("2");
            } else {
                if (mShowType == 2) {
                    tvContent.setVisibility(View.GONE);
                    speak(tiTranningBean.numInt + "", "2");
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText("" + formatQw(tiTranningBean.numInt));
                    onFinishDoit("2");
                }
            }
        }
    }

    /**
     * 按运算符号播报并显示 mindBean 的一步
     */
    public void showSubjectFlash(MindBean mindBean, boolean isSpeaking, int id, String sampleCode, boolean isShowText, TextView tvSubjectContent) {
        // The beep marks a step that is shown but not spoken. Mode 4 never beeps.
        if (isSpeekBee && !isSpeaking && mShowType != 4)
            playSound();
        int type = mindBean.mindArrs.get(id).realmGet$symboltype();
        switch (type) {
            case 1://加
                if (isSpeaking) {
                    // The "加" prefix is only spoken for items after the first, so the opening
                    // number is read plainly.
                    if (isSpeekAdd && id != 0) {
                        speak("加" + mindBean.mindArrs.get(id).realmGet$numsStrTemp(), sampleCode);
                    } else {
                        speak(mindBean.mindArrs.get(id).realmGet$numsStrTemp() + "", sampleCode);
                    }
                }
                if (isShowText) {
                    // numType 1 shows the formatted double value, and any other numType shows the
                    // int value.
                    if (mindBean.realmGet$numType() == 1) {
                        tvSubjectContent.setText(TiNumberUtils.fromatDouble(mindBean.mindArrs.get(id).realmGet$numberdouble()) + "");
                    } else {
                        tvSubjectContent.setText(mindBean.mindArrs.get(id).realmGet$number() + "");
                    }

                } else {
                    tvSubjectContent.setText("");
                }
                break;
            case 2://减
                if (isSpeaking) {
                    speak("减" + mindBean.mindArrs.get(id).realmGet$numsStrTemp(), sampleCode);
                }
                if (isShowText) {
                    if (mindBean.realmGet$numType() == 1) {
                        tvSubjectContent.setText("-" + TiNumberUtils.fromatDouble(mindBean.mindArrs.get(id).realmGet$numberdouble()));
                    } else {
                        tvSubjectContent.setText("-" + mindBean.mindArrs.get(id).realmGet$number() + "");
                    }
                } else {
                    tvSubjectContent.setText("");
                }
                break;
            case 3://乘以
                // Multiplication and division read items id and id+1 together, so id must not be
                // the last index of mindArrs.
                if (isSpeaking)
                    speak(TiNumberUtils.fromatDouble2(mindBean.mindArrs.get(id).realmGet$numberdouble()) + "乘以" + TiNumberUtils.fromatDouble2(mindBean.mindArrs.get(id + 1).realmGet$numberdouble()), sampleCode);
                if (isShowText) {
                    tvSubjectContent.setText(TiNumberUtils.fromatDouble(mindBean.mindArrs.get(id).realmGet$numberdouble()) + "X" + TiNumberUtils.fromatDouble(mindBean.mindArrs.get(id + 1).realmGet$numberdouble()) + "=");
                } else {
                    tvSubjectContent.setText("");
                }
                mCurrentSubject_child = mindBeans.size() - 1;
                break;
            case 4://除以
                if (isSpeaking)
                    speak(TiNumberUtils.fromatDouble2(mindBean.mindArrs.get(id).realmGet$numberdouble()) + "除以" + TiNumberUtils.fromatDouble2(mindBean.mindArrs.get(id + 1).realmGet$numberdouble()), sampleCode);
                if (isShowText) {
                    tvSubjectContent.setText(TiNumberUtils.fromatDouble(mindBean.mindArrs.get(id).realmGet$numberdouble()) + "÷" + TiNumberUtils.fromatDouble(mindBean.mindArrs.get(id + 1).realmGet$numberdouble()) + "=");
                } else {
                    tvSubjectContent.setText("");

                }
                mCurrentSubject_child = mindBeans.size() - 1;
                break;
        }
        // When nothing is spoken no callback will come, so the step is finished here with the same
        // code.
        if (!isSpeaking) {
            onFinishDoit(sampleCode);
        }
    }


    /**
     * 执行下一题
     *
     * @param sample 完成的语音 id
     */
    private void onFinishDoit(String sample) {
        // Id "1" (title) starts the content after 500 ms. Id "2" (content) moves on to the answer
        // prompt after the configured delay. Id "3" (prompt) opens the input after 200 ms. Id "5"
        // (verdict) goes to the next question. Any other id, "4" included, schedules nothing.
        if (sample.equals("1")) {
            mCurrentSubject_child = 0;
            initTimerReadTimer(500, 2);
        } else if (sample.equals("2")) {
            if (mindBeans == null) {
                initTimerReadTimer(timersubjecShow_delay, 3);
            } else {
                // A mind question with items left advances mCurrentSubject_child and reposts the
                // current content task. It goes to the answer prompt once the last index is
                // reached.
                if (mCurrentSubject_child >= mindBeans.get(mCurrentSubject).mindArrs.size() - 1) {
                    initTimerReadTimer(timersubjecShow_delay, 3);
                } else {
                    mCurrentSubject_child++;
                    mHandler.postDelayed(mContentTask, (long) (timersubjecShow_delay));
                }
            }
        } else if (sample.equals("3")) {
            initTimerReadTimer(200, 5);
        } else if (sample.equals("5")) {
            nextSubjcet();
        }
    }

    /**
     * Used after an answer verdict, and moves on only from an index below the last one. Unlike
     * NextControlClick, it does not pause speech or change isPlay.
     */
    public void nextSubjcet() {
        int leng = 0;
        if (mindBeans == null) {
            leng = mTranningBeans.size() - 1;
        } else {
            leng = mindBeans.size() - 1;
        }

        if (mCurrentSubject < leng) {
            mCurrentSubject++;
            mCurrentSubject_Step = 1;
            initTimerReadTimer(100, 1);
        } else {
            MyApp.getInstance().ShowToast("已经是第一题了");
        }
    }

    @Override
    public void onSynthesizeStart(String utteranceId) {

    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress) {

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
        // This is the only speech callback with a body. It turns each finished utterance into the
        // next step through onFinishDoit.
        onFinishDoit(utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError error) {

    }

    /**
     * Created on the first task run and reused after that. Each message's what is a step number.
     */
    private ContentHandler contentHandler;

    private class ContentTask implements Runnable {
        int task_type = 0;

        /**
         * Writing the step here means mCurrentSubject_Step always holds the most recently
         * scheduled step, and resumeTimerTask restarts from that step after a pause.
         */
        public ContentTask(int task_type) {
            this.task_type = task_type;
            mCurrentSubject_Step = task_type;
        }

        public int getTaskType() {
            return task_type;
        }

        @Override
        public void run() {
            // A task that fires while paused is dropped, and resumeTimerTask has to post a new
            // one.
            if (isPlay) {
                if (contentHandler == null) {
                    contentHandler = new ContentHandler();
                }
                contentHandler.sendEmptyMessage(task_type);
            }
        }
    }

    /**
     * handler
     */
    private class ContentHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The tag on tvTime holds the countdown. A null tag starts at 3, and each run 1000
                // ms later lowers it: 3, then 2, then 1. On the run that finds 1, the tag is
                // cleared and the title step is scheduled 200 ms later.
                case HAND_READTIME://播放倒计时
                    initInput();
                    if (tvTime.getTag() == null) {
                        //开始
                        tvTime.setVisibility(View.VISIBLE);
                        playSound();
                        tvTime.setText("3");
                        tvTime.setTag(3);

                        tvContent.setText("");
                        tvContentBottom.setText("");
                        tvContentBottom.setVisibility(View.GONE);
                        tiAbacusPointView.setVisibility(View.GONE);
                        rlLeft.setVisibility(View.GONE);
                        mHandler.postDelayed(mContentTask, 1000);
                    } else {
                        // Reposting mContentTask reruns this same step 0 task. That works because
                        // run resends the same task_type.
                        int beeTime = (int) tvTime.getTag();
                        if (beeTime == 1) {
                            //结束
                            playSound_ast();
                            tvTime.setTag(null);
                            tvTime.setVisibility(View.INVISIBLE);
                            initTimerReadTimer(200, 1);
                        } else {
                            playSound();
                            tvTime.setText("" + (beeTime - 1));
                            tvTime.setTag(beeTime - 1);
                            mHandler.postDelayed(mContentTask, 1000);
                        }
                    }
                    break;
                case HAND_SHOW_SUBJECZT_TITLE://展示题目
                    initInput();
                    String title = "第" + (mCurrentSubject + 1) + "题";
                    tvSubject.setText(title);
                    tvSubject.setVisibility(View.VISIBLE);
                    tvContent.setText("");
                    tvContentBottom.setVisibility(View.GONE);
                    tvContentBottom.setText("");
                    tiAbacusPointView.setVisibility(View.GONE);
                    rlLeft.setVisibility(View.GONE);
                    if (mindBeans == null) {
                        tvSubjectNum.setText((mCurrentSubject + 1) + "/" + mTranningBeans.size());
                    } else {
                        tvSubjectNum.setText((mCurrentSubject + 1) + "/" + mindBeans.size());
                    }

                    // Mode 0 does not speak the title, so it finishes the step at once with id
                    // "1".
                    if (mShowType == 0) {
                        onFinishDoit("1");     //手动设置完成id
                    } else {
                        speak("第" + (mCurrentSubject + 1) + "题", "1");    //播放对应语音
                    }
                    break;
                case HAND_SHOW_SUBJECZT_CONTENT://展示题目内容
                    initInput();
                    tvSubject.setVisibility(View.INVISIBLE);
                    showSubjectContent();
                    break;
                case HAND_SHOW_SUBJECZT_WAITANSWER:
                    initInput();
                    tvSubject.setVisibility(View.VISIBLE);
                    tvSubject.setText("请作答");
                    tvContent.setText("");
                    tvContentBottom.setVisibility(View.GONE);
                    tvContentBottom.setText("");
                    tiAbacusPointView.setVisibility(View.GONE);
                    rlLeft.setVisibility(View.GONE);
                    speak("请作答", "3");
                    break;
                case HAND_SHOW_SUBJECZT_ANSWER://展示 答案
                    // Mind questions show and speak the answer. Training questions show and speak
                    // the number itself.
                    if (mShowType == 3) {
                        tvShowAnser.setVisibility(View.GONE);
                    }
                    tvSubject.setVisibility(View.VISIBLE);
                    tvContent.setText("");
                    tvContentBottom.setVisibility(View.GONE);
                    tvContentBottom.setText("");
                    tiAbacusPointView.setVisibility(View.GONE);
                    rlLeft.setVisibility(View.GONE);
                    tvSubject.setText("答案等于\n");
                    if (mindBeans != null) {
                        tvSubject.setText("答案等于\n" + mindBeans.get(mCurrentSubject).realmGet$answer());
                        speak("答案等于" + mindBeans.get(mCurrentSubject).realmGet$answer(), "4");
                    } else {
                        tvSubject.setText("数字:\n" + mTranningBeans.get(mCurrentSubject).numInt);
                        speak("数字为" + formatQw(mTranningBeans.get(mCurrentSubject).numInt), "4");
                    }
                    break;
                case HAND_SHOW_SUBJECZT_WITHERANSWER://请作答
                    tvSubject.setText("");
                    tvTime.setVisibility(View.INVISIBLE);
                    if (mShowType == 3)
                        tvShowAnser.setVisibility(View.GONE);
                    tvSubject.setVisibility(View.VISIBLE);
                    // Opens the answer area. Checking an answer there speaks with id "5", which
                    // moves on to the next question.
                    showInput();
                    break;
            }
        }
    }
}
