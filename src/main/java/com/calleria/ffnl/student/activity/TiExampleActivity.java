/*
 * Keypad screen that builds an arithmetic expression in one EditText. Digit, plus and minus
 * buttons each append one character through input. The revise button removes the last character on
 * tap and empties the field on long press. Both edit paths rewrite the whole text and then move
 * the caret to its end.
 */
package com.calleria.ffnl.student.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiCourseContent.TiBaseActivity;

public class TiExampleActivity extends TiBaseActivity {

    @Bind(R.id.et_example)
    EditText etExample;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_example;
    }

    @OnClick(R.id.img_confirm)
    public void clickconfirm() {
        //TODO 确认答案
    }

    @OnClick(R.id.img_0)
    public void click0() {
        input("0");
    }

    @OnClick(R.id.img_1)
    public void click01() {
        input("1");
    }

    @OnClick(R.id.img_2)
    public void click2() {
        input("2");
    }

    @OnClick(R.id.img_3)
    public void click3() {
        input("3");
    }

    @OnClick(R.id.img_4)
    public void click4() {
        input("4");
    }

    @OnClick(R.id.img_5)
    public void click05() {
        input("5");
    }

    @OnClick(R.id.img_6)
    public void click6() {
        input("6");
    }

    @OnClick(R.id.img_7)
    public void click7() {
        input("7");
    }

    @OnClick(R.id.img_8)
    public void click8() {
        input("8");
    }

    @OnClick(R.id.img_9)
    public void click9() {
        input("9");
    }

    @OnClick(R.id.img_add)
    public void clickadd() {
        input("+");
    }

    @OnClick(R.id.img_cut)
    public void clickcut() {
        input("-");
    }

    @OnClick(R.id.img_revise)
    public void clickrevise() {
        revise(false);
    }

    @OnLongClick(R.id.img_revise)
    public boolean clickreviseLong() {
        revise(true);
        // Returning true consumes the long press, so the tap handler does not also remove a
        // character after the field was cleared.
        return true;
    }

    /**
     * Appends by replacing the whole text, then puts the caret after the new character; e.g. "12"
     * plus "+" gives "12+" with the caret at 3.
     */
    private void input(String str) {
        String text = etExample.getText().toString();
        etExample.setText(text + str);
        etExample.setSelection((text+str).length());
    }

    private void revise(boolean all) {
        if (all) {
            etExample.setText("");
        } else {
            String content = etExample.getText().toString();
            // Skipping empty text avoids substring(0, -1), which would throw.
            if (!TextUtils.isEmpty(content)) {
                content = content.substring(0, content.length() - 1);
                etExample.setText(content);
                etExample.setSelection(content.length());
            }
        }
    }
}
