/*
 * Runs one round of the 24-point game. init reads the mode from the intent, and playClick hides
 * the start overlay, resets the score and time displays, and starts TiMoveCellView with a
 * GameCallBack. The callback's three events become messages 1, 2 and 3 on UIHandle, which updates
 * elapsed time, score and the finish overlay. isPlay tracks whether the view is moving and is
 * flipped by the pause button and by back.
 */
package com.calleria.ffnl.student.TiGame;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiCourseContent.TiCourseBaseActivity;

public class Ti24PointContentActivity extends TiCourseBaseActivity {
    /**
     * Set from the "type" intent extra, which the parameter screen fills with the tapped grid
     * position. It is 0 when the extra is absent.
     */
    int mCalculateMode = 0;
    @Bind(R.id.moveview)
    TiMoveCellView mMoveView;
    boolean isPlay = false;
    /**
     * Number of dismissed cells in this round. The screen shows ten times this value as the score.
     */
    int dissmissCellCount = 0;
    @Bind(R.id.rl_control)
    RelativeLayout rlControl;
    long userTime = 0;
    /**
     * Wall-clock millis taken at playClick. updateCell subtracts it to get the elapsed time.
     */
    long starTime = 0;
    @Bind(R.id.img_play)
    ImageView imgPlay;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.tv_usertime)
    TextView tvUserTime;
    @Bind(R.id.ll_finish)
    LinearLayout llFinish;
    @Bind(R.id.tv_code_finish)
    TextView tvCodeFinish;
    @Bind(R.id.tv_usertime_finish)
    TextView tvUserTimeFinish;
    @Bind(R.id.img_pause)
    ImageView imgPause;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_24point_content;
    }

    @OnClick(R.id.img_back)
    public void back() {
        playBtnClickSound();
        // The move view is paused only if it is running, so leaving mid-round stops it before the
        // activity finishes.
        if (isPlay) {
            mMoveView.pause();
            isPlay = false;
        }
        finish();

    }

    @Override
    public void init() {
        super.init();
        mCalculateMode = getIntent().getIntExtra("type", 0);

    }

    @OnClick(R.id.img_play)
    public void playClick() {
        rlControl.setVisibility(View.GONE);
        isPlay = true;
        dissmissCellCount = 0;
        // The score display starts at 0. Later updates show count*10, so 3 dismissed cells show
        // 30.
        tvCode.setText(dissmissCellCount + "");

        tvCodeFinish.setText("成绩:" + dissmissCellCount);
        tvUserTimeFinish.setText("用时:" + "00:00.000");

        starTime = System.currentTimeMillis();
        // Each round gets a fresh GameCallBack, through which the view reports its events.
        mMoveView.startMove(mCalculateMode, new GameCallBack());
    }


    @OnClick(R.id.tv_again)
    public void tryAgain() {
        // Starting again reuses playClick, which resets the count, the displays and the start
        // time.
        playClick();
    }

    @OnClick(R.id.img_pause)
    public void pasuseMove() {
        // Works as a toggle. The icon shows the action the next tap will take: play while paused,
        // pause while moving.
        if (isPlay) {
            mMoveView.pause();
            isPlay = false;
            imgPause.setImageResource(R.mipmap.icon_game_play);
        } else {
            mMoveView.restart();
            isPlay = true;
            imgPause.setImageResource(R.mipmap.icon_game_pause);
        }
    }

    /**
     * Each callback posts a message to UIHandle instead of touching views directly, so the view
     * updates run in handleMessage on the handler's looper.
     */
    private class GameCallBack implements TiMoveCellView.TiMoveCallBack {
        @Override
        public void finisGame() {
            UIHandle.sendEmptyMessage(3);
        }

        @Override
        public void dissmissCell() {
            // The field is incremented before the message is sent. Case 2 reads the field, not the
            // message, so the display always shows the latest count.
            dissmissCellCount++;
            UIHandle.sendEmptyMessage(2);
        }

        @Override
        public void updateCell() {
            // Elapsed time since playClick, formatted by TiGameConfig.checkTime and carried in the
            // message's obj.
            long time = System.currentTimeMillis() - starTime;
            String finishTime = formatTime(time);
            Message message = new Message();
            message.what = 1;
            message.obj = finishTime;
            UIHandle.sendMessage(message);
        }
    }

    public String formatTime(long time) {
        return TiGameConfig.checkTime(time);
    }

    /**
     * Uses the no-argument Handler constructor, so it is bound to the looper of the thread that
     * creates the activity, which is the main thread.
     */
    private Handler UIHandle = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String finishTime = (String) msg.obj;
                    tvUserTime.setText(finishTime);
                    tvUserTimeFinish.setText("用时:" + finishTime);
                    break;
                case 2:
                    tvCode.setText(dissmissCellCount * 10 + "");
                    tvCodeFinish.setText("成绩:" + dissmissCellCount * 10);
                    break;

                // Game over: shows the control overlay again with a translucent background and the
                // finish panel, and hides the play button.
                case 3:
                    playSound_win();
                    rlControl.setVisibility(View.VISIBLE);
                    rlControl.setBackgroundColor(getResources().getColor(R.color.color_bg_black_trands));
                    llFinish.setVisibility(View.VISIBLE);
                    imgPlay.setVisibility(View.GONE);
                    break;
            }
        }
    };
}
