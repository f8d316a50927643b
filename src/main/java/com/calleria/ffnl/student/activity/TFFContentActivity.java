/*
 * Runs a quiz over a list of MindBean questions passed in the launching Intent, showing one
 * formula question at a time and counting correct answers. init reads the extras and installs the
 * answer listener. It then waits for the question area to be laid out before showing the first
 * question, because the text-fitting step compares the text height with that area's height. Each
 * answer from TiInputView is compared with the stored answer and moves to the next question; after
 * the last one a finish panel shows the score. The two finish buttons send rightcount, type and a
 * way code back to the caller.
 */
package com.calleria.ffnl.student.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Dialog.InfoDialog;
import com.calleria.ffnl.student.Myview.TiInputView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseFragmentActivity;
import com.calleria.ffnl.student.TiFind.FormulaUtil3;

import java.util.ArrayList;

public class TFFContentActivity extends TiBaseFragmentActivity {

    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.tv_content_sc)
    TextView tvContetsc;
    @Bind(R.id.ll_subject_content)
    RelativeLayout llSubjcetContentl;
    @Bind(R.id.tv_index)
    TextView tvIndex;
    @Bind(R.id.ti_input)
    TiInputView tiInputView;
    @Bind(R.id.rl_finish)
    RelativeLayout rlfinish;
    @Bind(R.id.tv_finish_content)
    TextView tvFinishContent;
    /**
     * Read from the "type" extra and only echoed back in the result Intent.
     */
    private int type = 0;
    private ArrayList<MindBean> mindBeans = new ArrayList<>();
    private int mCurrentSubject = 0;//当前是第几题
    private int rightCount = 0;//正确了几题
    /**
     * Stays 0 until the question text height has been measured; once it is nonzero, getContentInit
     * and getTVContentInit2_scale both return at once.
     */
    int tvDefaultH = 0;
    int ContentParentH = 0;
    InfoDialog mInfodialog;
    /**
     * Text size in sp, lowered by 2 on each fitting pass while the text is too tall, down to 12.
     */
    int deftulatTextSize = 60;
    boolean isScoll = false;
    float tvX;
    float content_parent_y;
    long timersubjecShow_delay = 1000;//题目切换的时间

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tffcontent;
    }


    @Override
    public void init() {
        super.init();
        // getIntentData must run before getContentInit, since the pre-draw callback calls
        // showContent, which reads mindBeans.
        getIntentData();
        getContentInit();
        rlfinish.setVisibility(View.GONE);


    }

    public void getIntentData() {
        mInfodialog = new InfoDialog(this);
        // The "mindbeans" extra must be present, because the counter label below reads its size
        // right away, starting at "1/n".
        mindBeans = (ArrayList) getIntent().getSerializableExtra("mindbeans");
        type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        tvTopTitle.setText(title);
        tvIndex.setText("1/" + mindBeans.size());
        tiInputView.setOnOkInputClick(new TiInputView.InputOkClickListener() {
            @Override
            public void inputClick(String inputAns) {
                // Once the finish panel is showing, further inputs are dropped, so rightCount
                // cannot be raised after the last question.
                if (rlfinish.getVisibility() == View.VISIBLE)
                    return;
                // The answer is stored on the bean first; the check is an exact String.equals, so
                // any difference in spacing counts as wrong, and both branches move on.
                mindBeans.get(mCurrentSubject).inputAnswer = inputAns;
                if (mindBeans.get(mCurrentSubject).realmGet$answer().equals(inputAns)) {
                    MyApp.getInstance().ShowToast("答对了");
                    rightCount++;
                    nextSubject();
                } else {
                    MyApp.getInstance().ShowToast("答错了继续加油哦");
                    nextSubject();
                }
            }
        });

    }


    public void nextSubject() {
        // With 5 questions, index 3 moves to 4 (label "5/5"), and index 4 goes to the finish
        // branch.
        if (mCurrentSubject + 1 < mindBeans.size()) {
            mCurrentSubject++;
            showContent();
            // mCurrentSubject + 1 is integer addition done before the string join, so index 2 of 5
            // shows "3/5".
            tvIndex.setText(mCurrentSubject + 1 + "/" + mindBeans.size());
        } else {
            MyApp.getInstance().ShowToast("已经是最后一题了");
            rlfinish.setVisibility(View.VISIBLE);
            // The wrong count is the total minus the right count; for example 5 questions with 3
            // right gives "答对3题 答错2".
            tvFinishContent.setText("答对" + rightCount + "题" + " 答错" + (mindBeans.size() - rightCount));
        }

    }


    /**
     * way is 0 from tv_left and 1 from tv_right, and the result is always RESULT_OK.
     */
    public void finishGame(int way) {
        Intent intent = new Intent();
        intent.putExtra("rightcount", rightCount);
        intent.putExtra("type", type);
        intent.putExtra("way", way);
        setResult(RESULT_OK, intent);
        finish();


    }


    public void showContent() {

        String showStr = FormulaUtil3.analysisQuestionV(mindBeans.get(mCurrentSubject).realmGet$questionStr()).toString();
        tvContetsc.setText(showStr);
        getTVContentInit2_scale();


    }


    @OnClick(R.id.tv_left)
    public void leftClick() {
        finishGame(0);
    }

    @OnClick(R.id.tv_right)
    public void rightClick() {
        finishGame(1);
    }


    @OnClick(R.id.tv_backs)
    public void back() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED with no data.
        finish();
    }

    private void getContentInit() {
        if (tvDefaultH != 0)
            return;

        // A pre-draw callback runs after layout, so getHeight and getY give real values; it
        // removes itself on the first call, so the measuring and the first showContent happen
        // once.
        llSubjcetContentl.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ContentParentH = llSubjcetContentl.getHeight();
                content_parent_y = llSubjcetContentl.getY();
                llSubjcetContentl.getViewTreeObserver().removeOnPreDrawListener(this);
                showContent();

                return true;
            }
        });

    }


    private void mesureTextViewHight() {
        int h = tvDefaultH;
        // A zero-length animation moves the text just below the question area (its y plus its
        // height) before the text is made visible.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tvContetsc, "translationY", content_parent_y + ContentParentH);
        objectAnimator.setDuration(0);
        objectAnimator.start();
        tvContetsc.setVisibility(View.VISIBLE);
        ObjectAnimator oa = new ObjectAnimator();
        oa.setPropertyName("translationY");
        float start = content_parent_y - h;
        oa.setFloatValues(start);
        // Duration grows with the distance travelled: with an area of 500 and text of 200, 1000 /
        // 500 = 2 (long division), times 700, gives 1400 ms.
        oa.setDuration(timersubjecShow_delay / ContentParentH * (h + ContentParentH));
        oa.setTarget(tvContetsc);
        oa.start();
        oa.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }


    private void getTVContentInit2_scale() {
        if (tvDefaultH != 0)
            return;


        // Each pass waits for the next pre-draw, so the height it reads reflects the text size set
        // on the previous pass.
        tvContetsc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int tvH = tvContetsc.getHeight();
                if (!isScoll) {
                    if (tvH > ContentParentH) {//判断是否可以放下 如果放不下
                        // Sizes go 60, 58, … 14, 12 (at most 24 steps); at 12 shrinking stops and
                        // the height is recorded even if the text still does not fit.
                        if (deftulatTextSize > 12) {
                            // The listener is removed before the recursive call registers a new
                            // one, so only one listener is active at a time.
                            tvContetsc.getViewTreeObserver().removeOnPreDrawListener(this);
                            tvContetsc.setTextSize(deftulatTextSize -= 2);
                            getTVContentInit2_scale();//继续递归判断
                        } else {
                            tvContetsc.getViewTreeObserver().removeOnPreDrawListener(this);
                            tvX = tvContetsc.getX();
                            // Setting tvDefaultH ends fitting, so later questions keep the size
                            // found for the first one, as long as the height was nonzero.
                            tvDefaultH = tvH;
                        }
                    } else {
                        tvContetsc.getViewTreeObserver().removeOnPreDrawListener(this);
                        tvX = tvContetsc.getX();
                        tvDefaultH = tvH;
                    }
                } else {
                    tvContetsc.getViewTreeObserver().removeOnPreDrawListener(this);
                }


                return true;
            }
        });
    }


}
