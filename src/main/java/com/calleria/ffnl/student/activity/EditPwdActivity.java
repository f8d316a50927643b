/*
 * Screen for changing the password. The commit button reads the old password and the new one typed
 * twice, and checks them in order, stopping at the first problem with a toast. If all checks pass,
 * it posts the token and all three values to the edit-password URL. The inner callback shows the
 * loading dialog when the request starts, dismisses it on success or failure, and reports the
 * result in a toast.
 */
package com.calleria.ffnl.student.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Dialog.LoadingDialog;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiHttpResultBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseActivity;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiHttpCallBack;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiHttpUtils;
import com.calleria.ffnl.student.TiUtils.TiHttpConfig;

import java.util.HashMap;
import java.util.Map;

public class EditPwdActivity extends TiBaseActivity {

    @Bind(R.id.et_old_pwd)
    EditText etPwd;
    @Bind(R.id.et_new_pwd)
    EditText etPwdNew;
    @Bind(R.id.et_new_pwd_again)
    EditText etPwdAgain;

    @OnClick(R.id.img_back)
    public void back() {
        playBtnClickSound();
        finish();
    }

    LoadingDialog mLoadingDialog;

    /**
     * The dialog is created here, and the callbacks show and dismiss it, so init must run before
     * any commit can reach the network.
     */
    @Override
    public void init() {
        super.init();
        mLoadingDialog = new LoadingDialog(this);
    }

    //修改密码接口
    @OnClick(R.id.tv_commit)
    public void commitPwdHttp() {
        playBtnClickSound();
        String old_pwd = etPwd.getText().toString();
        String new_pwd = etPwdNew.getText().toString();
        String again_pwd = etPwdAgain.getText().toString();
        // The checks run in this order, so an empty old password is reported before a missing new
        // one, and the match check only runs once all three fields hold text.
        if (TextUtils.isEmpty(old_pwd)) {
            MyApp.getInstance().ShowToast("请输入现在的密码");
            return;
        }
        if (TextUtils.isEmpty(new_pwd)) {
            MyApp.getInstance().ShowToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(again_pwd)) {
            MyApp.getInstance().ShowToast("请再次输入新密码");
            return;
        }
        // The comparison is exact and case-sensitive, so "abc" and "abc " count as different and
        // the request is not sent.
        if (!again_pwd.equals(new_pwd)) {
            MyApp.getInstance().ShowToast("两次密码输入不一致");
            return;
        }

        // All three typed values go to the server, including the confirmation copy, along with the
        // session token from MyApp.
        Map<String, String> pamap = new HashMap<>();
        pamap.put("token", MyApp.getInstance().getToken());
        pamap.put("old_password", old_pwd);
        pamap.put("new_password", new_pwd);
        pamap.put("confirm_password", again_pwd);
        TiHttpUtils.getInstance().post(TiHttpConfig.url_editpwd, pamap, new myCallBack(), 1);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_pwd;
    }

    public class myCallBack implements TiHttpCallBack {

        @Override
        public void onStart(int requestType) {
            mLoadingDialog.show();
            Log.i("login", "onstart");
        }

        @Override
        public void onSuccess(int requestType, Object result) {
            // The dialog is dismissed before the result is checked, so it closes on every success
            // path.
            mLoadingDialog.dismiss();
            TiHttpResultBean informationBean = (TiHttpResultBean) result;
            if (informationBean != null) {
                // An error_code of 0 means success. Any other code shows the server's own msg text
                // instead of a fixed message.
                if (informationBean.error_code == 0) {//成功
                    MyApp.getInstance().ShowToast("修改成功");
                } else {
                    MyApp.getInstance().ShowToast(informationBean.msg);
                }
            } else {
                // A null result falls through to this fixed failure text.
                MyApp.getInstance().ShowToast("修改失败404");
            }
        }

        @Override
        public void onFailed(int requestType, Exception e) {
            // String.valueOf turns a null exception message into the text "null" before logging.
            Log.i("login", String.valueOf(e.getMessage()));
            mLoadingDialog.dismiss();
            MyApp.getInstance().ShowToast("修改失败");
        }
    }
}
