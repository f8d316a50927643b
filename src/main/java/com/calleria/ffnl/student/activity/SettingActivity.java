/*
 * Settings screen: init draws the title with a different color per character, shows the package
 * version and builds the info dialog. The back icon plays a click sound and closes the screen. The
 * user-info text opens the dialog.
 */
package com.calleria.ffnl.student.activity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Dialog.InfoDialog;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiCourseContent.TiCourseBaseActivity;

public class SettingActivity extends TiCourseBaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    private InfoDialog mInfoDialog;
    /**
     * Five color resources, used in turn for the title's characters.
     */
    int[] colorRest = {R.color.color_title_color01, R.color.color_title_color02, R.color.color_title_color03,
            R.color.color_title_color04, R.color.color_title_color05};

    @OnClick(R.id.img_back)
    public void back() {
        playBtnClickSound();
        finish();
    }

    @OnClick(R.id.tv_userinfo)
    public void clickUserInof() {
        // Relies on init having built mInfoDialog.
        mInfoDialog.show();

    }

    @Override
    public void init() {
        super.init();
        setTitleTextColor("非凡心算");
        mInfoDialog = new InfoDialog(this, getDisplay());
        tvVersion.setText(MyApp.getInstance().packageCode(getApplicationContext()));

    }


    @Override
    public Display getDisplay() {
        return getWindowManager().getDefaultDisplay();
    }

    public void setTitleTextColor(String title) {
        SpannableStringBuilder style = new SpannableStringBuilder(title);
        // Character i takes colorRest[i % 5]. Example: the four-character title set in init gets
        // colors 01 to 04, and a sixth character would wrap back to color 01.
        for (int i = 0; i < title.length(); i++) {
            ForegroundColorSpan fgc = new ForegroundColorSpan(getResources().getColor(colorRest[i % colorRest.length]));
            style.setSpan(fgc, i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // 每个字依次使用下一种颜色
        }


        tvTitle.setText(style);
        // The view is passed to MyApp.getTTFZK only after its styled text is set.
        MyApp.getInstance().getTTFZK(tvTitle);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }
}
