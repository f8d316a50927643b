/*
 * Feeds a list or spinner with one text row per entry, drawn from one of four sources picked by
 * the constructor: a string array, course progress beans, lesson content beans or exercise
 * category beans. The type set at construction steers getCount, getItem and getView to the
 * matching source, and the setters swap in new lists for the same type. setCheck records one
 * highlighted index and refreshes; getView paints that row with a drawable and gives every other
 * row a transparent background.
 */
package com.calleria.ffnl.student.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ExercisesCategoryBean;
import com.calleria.ffnl.student.TiCourseBean.TiCourseContentBean;
import com.calleria.ffnl.student.TiCourseBean.TiCourseProgressBean;

import java.util.ArrayList;

public class PeiodChoseAdapter extends BaseAdapter {
    private String[] mStrs;
    private Context mContext;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until setCheck
     * is called.
     */
    private int checkposition = 0;
    private ArrayList<TiCourseProgressBean> list = new ArrayList<>();
    private ArrayList<TiCourseContentBean> contentBeans = new ArrayList<>();
    private ArrayList<ExercisesCategoryBean> exercisesCategoryBeans = new ArrayList<>();
    private int type = 0;
    //type  0字符串数组 //1课程进度 //2课堂内容 //3习题中心

    public PeiodChoseAdapter(Context mContext, String[] mStrs) {
        this.mStrs = mStrs;
        this.mContext = mContext;
        type = 0;
    }

    public PeiodChoseAdapter(Context mContext, ArrayList<TiCourseProgressBean> list) {
        this.list = list;
        this.mContext = mContext;
        type = 1;
    }

    public PeiodChoseAdapter(Context mContext, ArrayList<TiCourseContentBean> contentBeans, int i) {
        this.contentBeans = contentBeans;
        this.mContext = mContext;
        type = 2;
    }

    /**
     * The caller's value becomes the type, so any value other than 1, 2 or 3 routes every lookup
     * to the string array branch.
     */
    public PeiodChoseAdapter(Context mContext, int i) {
        this.mContext = mContext;
        type = i;//type == 3习题中心
    }

    /**
     * These setters only replace the list reference and none calls notifyDataSetChanged, so the
     * caller must refresh before the new data shows.
     */
    public void setListDataProgress(ArrayList<TiCourseProgressBean> list) {
        this.list = list;
    }

    public void setListDataProgressContent(ArrayList<TiCourseContentBean> list) {
        this.contentBeans = list;
    }

    public void setListDataExercise(ArrayList<ExercisesCategoryBean> list) {
        this.exercisesCategoryBeans = list;
    }


    public void setCheck(int i) {
        checkposition = i;
        this.notifyDataSetChanged();
    }

    public int getCheckPosition() {
        return checkposition;
    }

    @Override
    public int getCount() {
        if (type == 1) {
            return list.size();
        } else if (type == 2) {
            return contentBeans.size();
        } else if (type == 3) {
            // Only the exercise branch checks for a null list, returning 0 rows in that case.
            return exercisesCategoryBeans != null ? exercisesCategoryBeans.size() : 0;
        }
        return mStrs.length;
    }

    @Override
    public Object getItem(int i) {
        if (type == 1) {
            return list.get(i);
        } else if (type == 2) {
            return contentBeans.get(i);
        } else if (type == 3) {
            return exercisesCategoryBeans.get(i);
        }
        return mStrs[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Rows are recycled: a view is inflated and its TextView cached in the tag only when no
        // view is passed in; otherwise the cached holder is reused.
        ViewHoder hoder = null;
        if (view == null) {
            hoder = new ViewHoder();
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_addpeiod_item, null);
            hoder.tvContent = (TextView) view.findViewById(R.id.tv_spinner);
            view.setTag(hoder);
        } else {
            hoder = (ViewHoder) view.getTag();
        }

        if (type == 1) {
            hoder.tvContent.setText(list.get(i).realmGet$progress());
        } else if (type == 2) {
            hoder.tvContent.setText(contentBeans.get(i).realmGet$lesson_name());
        } else if (type == 3) {
            hoder.tvContent.setText(exercisesCategoryBeans.get(i).realmGet$name());
        } else {
            hoder.tvContent.setText(mStrs[i]);
        }

        // Both branches set a background because a recycled view may still carry the highlight
        // from the position it showed before.
        if (i == checkposition) {
            hoder.tvContent.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_yellof5_all));
        } else {
            hoder.tvContent.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }
        return view;
    }

    class ViewHoder {
        TextView tvContent;
    }
}
