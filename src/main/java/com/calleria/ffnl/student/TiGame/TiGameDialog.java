/*
 * Shows the end-of-round result. It sizes itself to a fraction of the screen, binds its text views
 * on creation, and lets the caller attach the replay and next handlers and fill in the achieved
 * time, the qualifying time and the win or lose text. The setters touch bound views, so they work
 * only after show() has run onCreate.
 */
package com.calleria.ffnl.student.TiGame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class TiGameDialog extends Dialog {


    @Bind(R.id.tv_again)
    TextView tvAgain;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_qtime)
    TextView tvQtime;
    @Bind(R.id.tv_win)
    TextView tvWin;

    private Context mContext;

    /**
     * The context must be an Activity, since setParams casts it to one to read the display size.
     */
    public TiGameDialog(@NonNull Context context) {
        super(context, R.style.myDialog);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_game);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        setParams();

    }

    private void setParams() {
        // 获取屏幕显示
        Display d = ((Activity)mContext).getWindowManager().getDefaultDisplay();

        // 获取窗口布局参数
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // 设置窗口宽度为屏幕宽度的0.6倍
        lp.width = (int) (d.getWidth() * 0.6);  // 宽度为屏幕宽度的0.6倍

        // A 1920x1080 display gives a 1152x540 window.
        lp.height = (int) (d.getHeight()*0.5); // 高度是屏幕高度的一半

        // 为该Dialog窗口设置布局参数
        this.getWindow().setAttributes(lp);
    }

    public void setClickListener(View.OnClickListener tvAgainClickListener, View.OnClickListener tvNextClickListener) {

        // A null listener leaves that button's existing listener in place.
        if (tvAgainClickListener != null) {
            tvAgain.setOnClickListener(tvAgainClickListener);
        }
        if (tvNextClickListener != null) {
            tvNext.setOnClickListener(tvNextClickListener);
        }

    }

    public void setFinishTime(String date) {
        // An empty string leaves the previous text, so a reused dialog keeps the last value.
        if (!TextUtils.isEmpty(date)){
            tvTime.setText("我的成绩："+date);
        }
    }

    public void setQtime(String qualifiedTime) {
        if (!TextUtils.isEmpty(qualifiedTime)){
            tvQtime.setText("合格成绩："+qualifiedTime);
        }
    }

    /**
     * Losing hides Next, so a player can advance only after a win; replay stays available either
     * way.
     */
    public void setWin(boolean isWin) {
        if (isWin){
            tvWin.setText("You Win");
            tvNext.setVisibility(View.VISIBLE);
        }else {
            tvWin.setText("You Lose");
            tvNext.setVisibility(View.GONE);
        }
    }
}
