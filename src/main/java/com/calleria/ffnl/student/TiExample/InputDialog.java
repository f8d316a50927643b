/*
 * Wraps a keypad input view in a dialog and passes each submitted string on to a listener the
 * caller supplies. onCreate inflates the layout, binds the keypad and then registers a callback
 * that forwards the text of every OK press.
 */
package com.calleria.ffnl.student.TiExample;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.R;

public class InputDialog extends Dialog {
    @Bind(R.id.ti_input)
    TiInputView_example inputView_example;

    OnDilogOkClick inputOkListener;

    public InputDialog(@NonNull Context context) {
        super(context, R.style.myDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);


        // Registered after ButterKnife.bind, because inputView_example is null until binding has
        // run.
        inputView_example.setOnOkInputClick(new TiInputView_example.InputOkClickListener() {
            @Override
            public void inputClick(String result) {
                // The listener is read at click time, so it may be set before or after the dialog
                // is shown, and a null listener simply drops the result.
                if (inputOkListener != null) inputOkListener.onOkClick(result);
            }
        });
    }

    public void setInputViewOkClickListener(OnDilogOkClick inputViewOkClickListener) {
        this.inputOkListener = inputViewOkClickListener;
    }


    public interface OnDilogOkClick {
        void onOkClick(String result);
    }
}
