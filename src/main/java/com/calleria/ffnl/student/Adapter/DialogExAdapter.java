package com.calleria.ffnl.student.Adapter;

import android.content.Context;

import com.calleria.ffnl.student.TiBean.ExercisesCategoryBean;

import java.util.ArrayList;

/**
 * Lists the names of exercise categories: PeiodChoseAdapter in its exercise mode (type 3).
 */
public class DialogExAdapter extends PeiodChoseAdapter {
    public DialogExAdapter(Context context, ArrayList<ExercisesCategoryBean> list) {
        super(context, 3);
        setListDataExercise(list);
    }
}
