package com.calleria.ffnl.student.TiFind;

import android.app.Activity;
import android.os.Bundle;

import com.calleria.ffnl.student.Myview.TiAbacuseView;

/**
 * 算盘: a screen that shows a single abacus.
 */
public class TiAbacusActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new TiAbacuseView(this));
    }
}
