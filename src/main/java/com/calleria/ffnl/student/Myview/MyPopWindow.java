/*
 * Shows a drop-down list of choices under an anchor view, built from one of four kinds of data
 * chosen by the constructor used. Each constructor stores its list and a type code, then
 * initPopupWindow inflates the layout, sizes the window and binds a PeiodChoseAdapter for that
 * code. showPopupWindow opens the window or closes it if already open. Tapping a row marks it
 * checked in the adapter, hands its position and adapter item to the registered
 * OnItemSelectListener, and closes the window.
 */
package com.calleria.ffnl.student.Myview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.calleria.ffnl.student.Adapter.PeiodChoseAdapter;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ExercisesCategoryBean;
import com.calleria.ffnl.student.TiCourseBean.TiCourseContentBean;
import com.calleria.ffnl.student.TiCourseBean.TiCourseProgressBean;

import java.util.ArrayList;

public class MyPopWindow extends PopupWindow {
    private Activity context = null;
    private ArrayList<TiCourseProgressBean> progressBeans = null;//课程进度
    private ArrayList<TiCourseContentBean> progressContentBeans = null;//课程进度内容
    private ArrayList<ExercisesCategoryBean> exercisesCategoryBeans = null;//练习分类

    private PeiodChoseAdapter mAdapter;//课时选择器

    private String[] mStrs;
    private ListView mLv;

    private OnItemSelectListener mOnItemSelectListener;

    public void setOnSelectListener(OnItemSelectListener listener) {
        this.mOnItemSelectListener = listener;
    }

    public interface OnItemSelectListener {
        /**
         * Receives the tapped row position and the object the adapter returns for that position.
         */
        void onItemSelct(int postion, Object data);
    }

    private int type = 0;//0 字符串列表  1 课程进度  2 课程进度内容  3 练习分类

    public MyPopWindow(Activity context, ArrayList<TiCourseProgressBean> beans) {
        super(context);
        this.context = context;
        this.progressBeans = beans;
        this.type = 1;
        initPopupWindow();
    }

    /**
     * The int parameter is never read; it only gives this overload a signature distinct from the
     * other list constructors, since generic list types all erase to ArrayList.
     */
    public MyPopWindow(Activity context, ArrayList<TiCourseContentBean> beans, int a) {
        super(context);
        this.context = context;
        this.progressContentBeans = beans;
        this.type = 2;
        initPopupWindow();
    }

    /**
     * As with the int overload, the boolean is never read and only sets this signature apart.
     */
    public MyPopWindow(Activity context, ArrayList<ExercisesCategoryBean> beans, boolean b) {
        super(context);
        this.context = context;
        this.exercisesCategoryBeans = beans;
        this.type = 3;
        initPopupWindow();
    }

    public MyPopWindow(Activity context, String[] strs) {
        super(context);
        this.context = context;
        this.mStrs = strs;
        this.type = 0;
        initPopupWindow();
    }

    private View conentView;

    /**
     * Needs type and its matching list set first, because the branch below chooses the adapter
     * from them; each constructor assigns both before calling this.
     */
    private void initPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.layout_pop_peiod, null);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(conentView);
        // A third of the screen width, for example 360 on a 1080-wide display, until
        // showPopupWindow resets it to the anchor's width.
        setWidth(w / 3);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        mLv = (ListView) conentView.findViewById(R.id.lv);
        if (type == 1) {
            mLv.setAdapter(mAdapter = new PeiodChoseAdapter(context.getApplicationContext(), progressBeans));
        } else if (type == 2) {//每节课里面的题目选择
            mLv.setAdapter(mAdapter = new PeiodChoseAdapter(context.getApplicationContext(), progressContentBeans, type));
        } else if (type == 3) {
            // For type 3 the list reaches the adapter through setListDataExercise after
            // construction, not through the constructor.
            mAdapter = new PeiodChoseAdapter(context.getApplicationContext(), type);
            mAdapter.setListDataExercise(exercisesCategoryBeans);
            mLv.setAdapter(mAdapter);
        } else {
            mLv.setAdapter(mAdapter = new PeiodChoseAdapter(context.getApplicationContext(), mStrs));
        }
        mLv.setOnItemClickListener(new lvItemClick());
    }

    public void showPopupWindow(View parent) {
        try {
            if (!this.isShowing()) {
                this.setWidth(parent.getWidth());
                // Opens 10 pixels below the anchor, shifted right by half the anchor's declared
                // layout width.
                this.showAsDropDown(parent, parent.getLayoutParams().width / 2, 10);
            } else {
                this.dismiss();
            }
        } catch (Exception e) {
            Log.i("pop", e.getLocalizedMessage());
        }
    }

    private class lvItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row is checked before the listener runs, and the window closes afterwards even
            // when no listener is registered.
            mAdapter.setCheck(position);
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelct(position, mAdapter.getItem(position));
            }
            dismiss();
        }
    }
}
