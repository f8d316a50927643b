/*
 * Numeric keypad that builds a number string in tvInput and hands it to a listener on OK. The
 * constructor inflates view_input into this layout, finds every key and registers this view as
 * their click listener. Each click plays a sound, then appends a digit or dot only if the result
 * still parses as a double, removes the last character, empties the field, or on OK passes the
 * text out and empties it.
 */
package com.calleria.ffnl.student.Myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiUtils.MyUtils.SoundPoolUtil;

public class TiInputView extends RelativeLayout implements View.OnClickListener {
    /**
     * May be null; OK then still empties the field without reporting.
     */
    private InputOkClickListener mCallBack;
    private SoundPoolUtil soundPoolUtil;

    public TiInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this layout itself, which initView needs before it can find the keys by
        // id.
        LayoutInflater.from(context).inflate(R.layout.view_input, this);
        soundPoolUtil = SoundPoolUtil.getInstance(context);
        initView();
    }


    TextView tv0;
    TextView tv01;
    TextView tv02;
    TextView tv03;
    TextView tv04;
    TextView tv05;
    TextView tv06;
    TextView tv07;
    TextView tv08;
    TextView tv09;
    TextView tvdot;
    TextView tvClear;
    TextView tvInput;
    TextView tvDelete;
    TextView tvOk;

    private void initView() {
        tvInput = (TextView) findViewById(R.id.tv_input);
        tvClear = (TextView) findViewById(R.id.tv_clear);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        tv0 = (TextView) findViewById(R.id.tv_0);
        tv01 = (TextView) findViewById(R.id.tv_01);
        tv02 = (TextView) findViewById(R.id.tv_02);
        tv03 = (TextView) findViewById(R.id.tv_03);
        tv04 = (TextView) findViewById(R.id.tv_04);
        tv05 = (TextView) findViewById(R.id.tv_05);
        tv06 = (TextView) findViewById(R.id.tv_06);
        tv07 = (TextView) findViewById(R.id.tv_07);
        tv08 = (TextView) findViewById(R.id.tv_08);
        tv09 = (TextView) findViewById(R.id.tv_09);
        tvdot = (TextView) findViewById(R.id.tv_dot);
        tv0.setOnClickListener(this);
        tv01.setOnClickListener(this);
        tv02.setOnClickListener(this);
        tv03.setOnClickListener(this);
        tv04.setOnClickListener(this);
        tv05.setOnClickListener(this);
        tv06.setOnClickListener(this);
        tv07.setOnClickListener(this);
        tv08.setOnClickListener(this);
        tv09.setOnClickListener(this);
        tvdot.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Played before the id switch, so every click sounds, even on an id no case handles.
        soundPoolUtil.play();
        switch (v.getId()) {
            case R.id.tv_0:
                inputNum("0");
                break;
            case R.id.tv_01:
                inputNum("1");
                break;
            case R.id.tv_02:
                inputNum("2");
                break;
            case R.id.tv_03:
                inputNum("3");
                break;
            case R.id.tv_04:
                inputNum("4");
                break;
            case R.id.tv_05:
                inputNum("5");
                break;
            case R.id.tv_06:
                inputNum("6");
                break;
            case R.id.tv_07:
                inputNum("7");
                break;
            case R.id.tv_08:
                inputNum("8");
                break;
            case R.id.tv_09:
                inputNum("9");
                break;
            case R.id.tv_dot:
                inputNum(".");
                break;
            case R.id.tv_clear:
                inputClear();
                break;
            case R.id.tv_delete:
                inputDelete();
                break;
            case R.id.tv_ok:
                if (mCallBack != null) {
                    // The shown text is passed as is, without the space stripping the edit methods
                    // apply.
                    mCallBack.inputClick(tvInput.getText().toString());
                }
                tvInput.setText("");
                break;
        }
    }

    /**
     * Appends only when the result parses as a double: "1" plus "." gives "1." and is kept, while
     * "." on an empty field or a second dot fails to parse and shows the toast instead.
     */
    private void inputNum(String num) {
        String oldinput = tvInput.getText().toString().replaceAll(" ", "");
        String replaceAfter = oldinput+num;
        try {
            double a = Double.parseDouble(replaceAfter);
            tvInput.setText(replaceAfter);
        }catch (Exception e){
            MyApp.getInstance().ShowToast("输入有误，请重新输入");
        }
    }

    /**
     * Removes one character from the end; on an empty field it just sets an empty string, which
     * avoids the substring call on length 0.
     */
    public void inputClear(){
        try {
        String trim = tvInput.getText().toString().replaceAll(" ", "");
        if (trim.length() > 0) {
                String substring = trim.substring(0, trim.length() - 1);
                tvInput.setText(substring);
        } else {
            tvInput.setText("");
        }
        }catch (Exception e){
            MyApp.getInstance().ShowToast("输入有误，请重新输入");
        }
    }

    /**
     * Empties the whole field, unlike inputClear's single-character removal.
     */
    private void inputDelete() {
        tvInput.setText("");
    }

    /**
     * Replaces any earlier listener; null stops reporting.
     */
    public void setOnOkInputClick(InputOkClickListener callBack) {
        mCallBack = callBack;
    }


    public interface InputOkClickListener{
        void inputClick(String inputcontent);
    }
}
