/*
 * A TiBaseActivity subclass that adds nothing to init and returns 0 as its layout resource id.
 */
package com.calleria.ffnl.student.activity;

import com.calleria.ffnl.student.TiCourseContent.TiBaseActivity;

public class LeverTraningActivity extends TiBaseActivity  {
    @Override
    public void init() {
        super.init();
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }



}
