/*
 * Activity that only sets the fragment_ti_training02 layout as its content; onResume adds nothing
 * beyond the superclass call.
 */
package com.calleria.ffnl.student.Myview;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calleria.ffnl.student.R;

public class TestViewActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_ti_training02);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
