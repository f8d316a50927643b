/*
 * Shows a list of exercise category beans in a centered dialog that is three fifths of the screen
 * wide and three quarters of it high, and a tap outside closes it. The constructor keeps the
 * context and list and fetches the window manager. onCreate then inflates the layout, binds the
 * views with ButterKnife, sizes the window and only then builds the adapter. That order matters
 * because lvEx is null until binding has run.
 */
package com.calleria.ffnl.student.TiCourseDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Adapter.DialogExAdapter;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ExercisesCategoryBean;

import java.util.ArrayList;

public class ExercisecDialog extends Dialog {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.lv_ex)
    ListView lvEx;


    private ArrayList<ExercisesCategoryBean> mList = new ArrayList<>();
    private WindowManager mWindowManager;
    private DialogExAdapter mAdapter;
    private Context context;

    public ExercisecDialog(@NonNull Context context, ArrayList<ExercisesCategoryBean> list) {
        super(context, R.style.myDialog);
        if (mWindowManager == null) {
            // Kept for setWindows, which reads the display size from it when the dialog is
            // created.
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        this.context = context;
        // The caller's list replaces the empty default and is handed to the adapter in initView.
        this.mList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exercise);
        ButterKnife.bind(this);
        // Must follow setContentView, because the window attributes it changes belong to the
        // content window.
        setWindows();
        initView();

    }

    private void initView() {
        mAdapter = new DialogExAdapter(context, mList);
        lvEx.setAdapter(mAdapter);

    }

    private void setWindows() {
        int width = mWindowManager.getDefaultDisplay().getWidth();
        int height = mWindowManager.getDefaultDisplay().getHeight();
        WindowManager.LayoutParams mParams = this.getWindow().getAttributes();
        // Integer arithmetic on a 1080x1920 display gives width 1080*3/5 = 648 and height 1920*3/4
        // = 1440.
        mParams.width = width * 3 / 5;
        mParams.height = height * 3 / 4;
        mParams.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(mParams);
        this.setCanceledOnTouchOutside(true);
    }
}
