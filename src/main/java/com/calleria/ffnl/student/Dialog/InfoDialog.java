/*
 * Dialog that shows a text message at half the display width and closes when the bottom area is
 * tapped. onCreate sets the layout, sizes the window, binds the views and then clears the app's
 * first-open flag, so once this dialog has been created, MyApp.getFirstOpen returns false.
 */
package com.calleria.ffnl.student.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.R;

public class InfoDialog extends Dialog {
    private Display mDisplay;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @OnClick(R.id.ll_bottom)
    public void closeClick(){
        dismiss();
    }

    public InfoDialog(@NonNull Context context) {
        super(context, R.style.myDialog);
        // Without a Display argument, the default display is taken from the window manager
        // service.
        this.mDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    public InfoDialog(Context context, Display mDisplay) {
        super(context, R.style.myDialog);
        this.mDisplay = mDisplay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_dialog);
        setWindows();
        // Binding must follow setContentView, since it looks up ids in the dialog's content.
        ButterKnife.bind(this);
        MyApp.getInstance().setFirsetOpen();
    }

    private void setWindows() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // For a display 1080 pixels wide this sets the width to 540.
        params.width = (int) (mDisplay.getWidth() * 0.5);
        getWindow().setAttributes(params);
        params.gravity = Gravity.CENTER;
    }
}
