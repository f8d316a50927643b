/*
 * Drives the abacus demo screen under Robolectric and checks what it ends on. demo() types an
 * expression on the input dialog's keys, starts the animation and steps frames until the end toast
 * appears. rods() then reads the number back off the abacus rods. The tests check the final
 * expression text and rod digits for carries, borrows and decimals, and the toasts the expression
 * parser gives when it refuses input. They also cover the parameter-screen demos, which build
 * their own expression from an activity result, the free abacus's clear button and the settings
 * screen.
 */
package com.calleria.ffnl.student.TiExample;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiFind.TiLookMindParamActivity;
import com.calleria.ffnl.student.TiUtils.TiRole.TiHandStepTools;
import com.calleria.ffnl.student.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.calleria.ffnl.student.TestHost.assertOnScreen;
import static com.calleria.ffnl.student.TestHost.click;
import static com.calleria.ffnl.student.TestHost.frame;
import static com.calleria.ffnl.student.TestHost.runFor;
import static com.calleria.ffnl.student.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The abacus demos (expression, 加减百子, 定加定减), the free abacus and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class DemoTest {

    /** Types the expression on the demo's input dialog and runs the demo to its end. */
    private static TiTestViewActivity demo(String expression) {
        TiTestViewActivity demo = Robolectric.buildActivity(TiTestViewActivity.class).setup().get();
        click(demo, R.id.tv_example);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View keys = dialog.findViewById(R.id.ti_input);
        for (char c : expression.toCharArray()) {
            // Operators and the dot map to fixed key ids and '0' to tv_0. Any other digit is
            // looked up by resource name, so '7' resolves the key named tv_07; only digits, + - *
            // / and . have keys here.
            int id = c == '+' ? R.id.tv_add : c == '-' ? R.id.tv_cut : c == '*' ? R.id.tv_m : c == '/' ? R.id.tv_d : c == '.' ? R.id.tv_dot
                    : c == '0' ? R.id.tv_0 : demo.getResources().getIdentifier("tv_0" + c, "id", demo.getPackageName());
            keys.findViewById(id).performClick();
        }
        keys.findViewById(R.id.tv_ok).performClick();
        // Lets the dialog's OK handler fill etInput before the check on the next line.
        runFor(10);
        assertEquals(expression, demo.etInput.getText().toString());
        click(demo, R.id.tv_funcation01);
        // Each round draws a frame and advances the clock 250 ms. At most 800 rounds (200 s of
        // simulated time) are run, and the loop stops as soon as the latest toast reads 演示结束. If
        // that toast never appears, the demo is still returned and the callers' asserts fail.
        for (int i = 0; i < 800 && !"演示结束".equals(ShadowToast.getTextOfLatestToast()); i++) {
            frame(demo);
            runFor(250);
        }
        return demo;
    }

    /** The whole number the rods show, the units rod being rod 8 of 13; the rods after it must be 0. */
    private static int rods(TiTestViewActivity demo) {
        frame(demo);
        // Digits of rods 0 to 8 build the number from the most significant rod down. For 1100,
        // rods 5 to 8 hold 1, 1, 0, 0: value goes 1, 11, 110, 1100. Rods 9 to 12 are the places
        // after the units rod and must read 0, so a stray fraction fails here.
        int value = 0;
        for (int rod = 0; rod < 13; rod++) {
            if (rod <= 8) {
                value = value * 10 + demo.tiAbacusPointViewnew.getNum(rod);
            } else {
                assertEquals(0, demo.tiAbacusPointViewnew.getNum(rod));
            }
        }
        return value;
    }

    @Test
    public void anExpressionIsAnimatedToItsResult() {
        // 57+68 = 125 carries twice, then +975 = 1100 carries through every rod.
        TiTestViewActivity carries = demo("57+68+975");
        assertEquals("57+68+975=1100", carries.etInput.getText().toString());
        assertEquals(1100, rods(carries));

        // 1000-1 = 999 borrows across three rods, then -45 = 954.
        TiTestViewActivity borrows = demo("1000-1-45");
        assertEquals("1000-1-45=954", borrows.etInput.getText().toString());
        assertEquals(954, rods(borrows));

        TiTestViewActivity decimals = demo("2.5+1.25-0.5"); // each term on its own places after 2.5
        assertEquals("2.5+1.25-0.5=3.25", decimals.etInput.getText().toString());
        // 2.5+1.25 = 3.75 and -0.5 = 3.25, so rod 8 holds 3 and rods 9 and 10 hold the decimal
        // places 2 and 5.
        assertEquals("3.25", decimals.tiAbacusPointViewnew.getNum(8) + "." + decimals.tiAbacusPointViewnew.getNum(9) + decimals.tiAbacusPointViewnew.getNum(10));
    }

    @Test
    public void expressionChecks() {
        // Each pair is an expression analysisQuestionNew must refuse (return null) and the toast
        // it must show while doing so.
        String[][] refused = {{"12+3*4", "输入数据不可以混合加减乘除"}, {"12*3/4", "输入数据不可以混乘除"},
                {"12", "输入的笔数小于两笔无法计算"}, {"3-5", "输入的题目结果为负数无法进行运算"}, {"3/0", "除数不能为零"},
                {"12*3*2", "乘除法输入的笔数大于两笔无法计算"}};
        for (String[] r : refused) {
            assertNull(r[0], TiHandStepTools.analysisQuestionNew(r[0]));
            // Lets the posted toast reach ShadowToast before it is read.
            runFor(10);
            assertEquals(r[1], ShadowToast.getTextOfLatestToast());
        }
        // A product by zero is accepted, but it yields an empty step list rather than null.
        assertTrue(TiHandStepTools.analysisQuestionNew("12*0").isEmpty());
    }

    /** Opens the demo of type (-1 加百子, -2 定加定减), fills its parameter screen and returns the expression. */
    private static String parameterDemo(int type, int choiceRow, String... typed) {
        // type picks the demo, and showtype 1 makes the activity start the parameter screen, whose
        // intent is read back on the next lines.
        Intent start = new Intent().putExtra("type", type).putExtra("showtype", 1);
        ActivityController<TiTestViewActivity> controller = Robolectric.buildActivity(TiTestViewActivity.class, start).setup();
        TiTestViewActivity demo = controller.get();
        Intent asked = shadowOf(demo).getNextStartedActivity();
        TiLookMindParamActivity params = Robolectric.buildActivity(TiLookMindParamActivity.class, asked).setup().get();
        runFor(100);
        RecyclerView rows = params.findViewById(R.id.recycle_gv);
        int typedRow = 0;
        // Each row is scrolled into view first, because RecyclerView binds only rows it has laid
        // out and otherwise has no holder. Rows showing an et_content field take the typed values
        // in order. The row at choiceRow gets one press of its right arrow; -1 matches no row and
        // leaves every choice as it is.
        for (int row = 0; row < rows.getAdapter().getItemCount(); row++) {
            rows.scrollToPosition(row);
            runFor(10);
            View view = rows.findViewHolderForAdapterPosition(row).itemView;
            if (view.findViewById(R.id.et_content).getVisibility() == View.VISIBLE) {
                ((EditText) view.findViewById(R.id.et_content)).setText(typed[typedRow++]);
            } else if (row == choiceRow) {
                view.findViewById(R.id.img_right).performClick();
            }
        }
        click(params, R.id.tv_finish);
        // Pausing, delivering the parameter screen's result and resuming mirrors a real return
        // from that screen. This is how the demo writes its expression into etInput.
        controller.pause();
        shadowOf(demo).receiveResult(asked, Activity.RESULT_OK, shadowOf(params).getResultIntent());
        controller.resume();
        return demo.etInput.getText().toString();
    }

    @Test
    public void addHundredAndAppointDemosBuildTheirExpressions() {
        // With 3 and 5 typed, the 加百子 demo builds an addition row. Pressing choice row 2 with the
        // same values gives the subtraction form.
        assertEquals("3+3+4+5=", parameterDemo(-1, -1, "3", "5"));
        assertEquals("12-3-4-5=", parameterDemo(-1, 2, "3", "5"));
        assertEquals("5+2+2+2=", parameterDemo(-2, -1, "5", "2", "3"));
        assertEquals("5-2-2=", parameterDemo(-2, 0, "5", "2", "2"));
    }

    @Test
    public void freeAbacusClearsAndSettingsShowTheApp() {
        // showtype 2 opens the free abacus, where tv_input is a 清零 button and the bottom bar is
        // hidden.
        TiTestViewActivity free = Robolectric.buildActivity(TiTestViewActivity.class, new Intent().putExtra("showtype", 2)).setup().get();
        assertEquals("清零", text(free, R.id.tv_input));
        assertEquals(View.GONE, free.findViewById(R.id.rl_bottom).getVisibility());
        frame(free);
        // These two taps leave 5 on rod 7 and 3 on rod 8, read as 53. The second argument picks a
        // bead, not the digit.
        free.tiAbacusPointViewnew.ClickPointInvi(8, 5);
        free.tiAbacusPointViewnew.ClickPointInvi(7, 0);
        assertEquals(53, rods(free));
        // The button must be visible on screen before the click below can clear the rods back to
        // 0.
        assertOnScreen(free.findViewById(R.id.tv_input));
        click(free, R.id.tv_input);
        assertEquals(0, rods(free));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("非凡心算", text(settings, R.id.tv_title));
        assertEquals("V1.0-1", text(settings, R.id.tv_version));
        // Tapping the user-info entry must show a dialog.
        click(settings, R.id.tv_userinfo);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
