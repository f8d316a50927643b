/*
 * Dialog that shows the dialog_studyprgress layout at 40 percent of the given display's width and
 * closes when img_close is tapped. onCreate sets the layout first, then sizes the window, then
 * binds the click handler, which needs the content to exist.
 */
package com.calleria.ffnl.student.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calleria.ffnl.student.R;

public class StudyPrgressDialog extends Dialog {

    private Display mDisplay;

    @OnClick(R.id.img_close)
    public void closeClick() {
        dismiss();
    }

    public StudyPrgressDialog(Context context, Display mDisplay) {
        super(context, R.style.myDialog);
        this.mDisplay = mDisplay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_studyprgress);
        setWindows();
        ButterKnife.bind(this);
    }

    private void setWindows() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // For example, a display 1280 pixels wide gives 1280 * 0.4 = 512, with any fraction
        // dropped by the int cast.
        params.width = (int) (mDisplay.getWidth() * 0.4);
        getWindow().setAttributes(params);
        params.gravity = Gravity.CENTER;
    }
}
