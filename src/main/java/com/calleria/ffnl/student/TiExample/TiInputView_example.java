/*
 * Builds an input string on a custom keypad from taps on digit, operator and decimal-point keys,
 * with keys to drop the last character, clear everything and submit. The constructor inflates the
 * layout into this RelativeLayout, gets the shared sound pool and wires each key to onClick.
 * onClick plays a sound and then dispatches by view id. Characters are appended in tap order with
 * no parsing. Submitting passes the shown text to the registered callback and then empties the
 * display.
 */
package com.calleria.ffnl.student.TiExample;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiUtils.MyUtils.SoundPoolUtil;

public class TiInputView_example extends RelativeLayout implements View.OnClickListener {

    //显示输入的值
    TextView tvInput;
    //清除一位数
    TextView tvClear;
    //删除所有
    TextView tvDelete;
    //提交答案
    TextView tvOk;
    //加
    TextView tvAdd;
    //减
    TextView tvCut;
    //乘
    TextView tvM;
    //除
    TextView tvD;


    //数字0
    TextView tv0;
    //数字1
    TextView tv01;
    //数字2
    TextView tv02;
    //数字3
    TextView tv03;
    //数字4
    TextView tv04;
    //数字5
    TextView tv05;
    //数字6
    TextView tv06;
    //数字7
    TextView tv07;
    //数字8
    TextView tv08;
    //数字9
    TextView tv09;
    //小数点
    TextView tvdot;


    /**
     * Receives the shown text when OK is pressed. If it is null, OK only clears the display.
     */
    private InputOkClickListener mCallBack;
    private SoundPoolUtil soundPoolUtil;

    public TiInputView_example(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's children, so initView must run
        // afterwards for findViewById to find the keys.
        LayoutInflater.from(context).inflate(R.layout.view_input_example, this);
        soundPoolUtil = SoundPoolUtil.getInstance(context);
        // Registers this view as the click listener of all eighteen keys, so every tap goes
        // through onClick.
        initView();
    }

    private void initView() {
        tvInput = (TextView) findViewById(R.id.tv_input);
        //清除一位数
        tvClear = (TextView) findViewById(R.id.tv_clear);
        //删除所有
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        //提交答案
        tvOk = (TextView) findViewById(R.id.tv_ok);
        //加
        tvAdd = (TextView) findViewById(R.id.tv_add);
        //减
        tvCut = (TextView) findViewById(R.id.tv_cut);
        //乘
        tvM = (TextView) findViewById(R.id.tv_m);
        //除
        tvD = (TextView) findViewById(R.id.tv_d);


        //数字0
        tv0 = (TextView) findViewById(R.id.tv_0);
        //数字1
        tv01 = (TextView) findViewById(R.id.tv_01);
        //数字2
        tv02 = (TextView) findViewById(R.id.tv_02);
        //数字3
        tv03 = (TextView) findViewById(R.id.tv_03);
        //数字4
        tv04 = (TextView) findViewById(R.id.tv_04);
        //数字5
        tv05 = (TextView) findViewById(R.id.tv_05);
        //数字6
        tv06 = (TextView) findViewById(R.id.tv_06);
        //数字7
        tv07 = (TextView) findViewById(R.id.tv_07);
        //数字8
        tv08 = (TextView) findViewById(R.id.tv_08);
        //数字9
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
        tvAdd.setOnClickListener(this);
        tvCut.setOnClickListener(this);
        tvM.setOnClickListener(this);
        tvD.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvOk.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The click sound plays before the switch, so it sounds for every key, including ids no
        // case matches.
        soundPoolUtil.play();
        switch (v.getId()) {
            //数字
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
            //运算符号
            case R.id.tv_add:
                // Operators and the dot use the same append path as digits, so they can repeat or
                // start the string.
                inputNum("+");
                break;
            case R.id.tv_cut:
                inputNum("-");
                break;
            case R.id.tv_m:
                inputNum("*");
                break;
            case R.id.tv_d:
                inputNum("/");
                break;
            case R.id.tv_dot:
                inputNum(".");
                break;
            //功能
            case R.id.tv_clear:
                inputClear();
                break;
            case R.id.tv_delete:
                inputDelete();
                break;
            case R.id.tv_ok:
                // The text is read before the display is cleared, so the callback gets for example
                // "12+3". The display is cleared even when no callback is set.
                if (mCallBack != null)
                    mCallBack.inputClick(tvInput.getText().toString());
                tvInput.setText("");
                break;
            default:
                break;

        }

    }


    private void inputNum(String numStr) {
        // Spaces are stripped before appending, so " 1 2" plus "3" becomes "123".
        String result = tvInput.getText().toString().replaceAll(" ", "") + numStr;
        try {
            tvInput.setText(result);
        } catch (Exception e) {
            MyApp.getInstance().ShowToast("输入有误，请重新输入");
        }
    }


    /**
     * 清除一位数
     */
    private void inputClear() {
        try {
            // Drops the last character after stripping spaces, so "123" becomes "12", and empty
            // text stays empty.
            String str = tvInput.getText().toString().replaceAll(" ", "");
            if (str.length() > 0) {
                String result = str.substring(0, str.length() - 1);
                tvInput.setText(result);
            } else {
                tvInput.setText("");
            }
        } catch (Exception e) {
            MyApp.getInstance().ShowToast("输入有误，请重新输入");
        }
    }

    /**
     * 删除所有
     */
    private void inputDelete() {
        tvInput.setText("");
    }


    public interface InputOkClickListener {
        void inputClick(String result);
    }

    /**
     * Only one callback is kept, so setting a new one replaces the old one.
     */
    public void setOnOkInputClick(InputOkClickListener mCallBack) {
        this.mCallBack = mCallBack;
    }

}
