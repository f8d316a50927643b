/*
 * Login screen that can skip itself: onCreate goes straight to MainHomeActivity when a token and
 * uid are already stored, otherwise it prefills saved phone and password. The login button checks
 * both fields, posts them to the login URL, and myCallBack stores the returned token and id. It
 * then opens the home screen if MyApp.checkData passes. A second back press within two seconds
 * ends the process.
 */
package com.calleria.ffnl.student.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Dialog.InfoDialog;
import com.calleria.ffnl.student.Dialog.LoadingDialog;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiHttpResultBean;
import com.calleria.ffnl.student.TiBean.UserInfoBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiHttpCallBack;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiHttpUtils;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiJsonUtils;
import com.calleria.ffnl.student.TiUtils.TiHttpConfig;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends Activity {

    @Bind(R.id.et_username)
    EditText etUser;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.radio_remberme)
    CheckBox radioRemberme;
    @Bind(R.id.tv_forget)
    TextView tvForget;

    @Bind(R.id.tv_userinfo)
    TextView tvUserInfo;

    @Bind(R.id.tv_vision)
    TextView tvVision;

    LoadingDialog loadingDialog;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 makes
     * the first press always show the toast.
     */
    private long firstTime = 0;

    InfoDialog mInfoDialog;

    @OnClick(R.id.tv_userinfo)
    public void showUserINfo() {
        mInfoDialog.show();


    }

    @OnClick(R.id.login_btn)
    public void loginBtnClick() {
        getLoginHttp();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before any use of etUser, etPwd or tvVision below.
        ButterKnife.bind(this);
        mInfoDialog = new InfoDialog(this, getDisplay());
        // MainHomeActivity.init calls setFirsetOpen, the flag this check reads.
        if (MyApp.getInstance().getFirstOpen()) {
            mInfoDialog.show();
        }


        loadingDialog = new LoadingDialog(this);

        // Both values must be non-empty. myCallBack.onSuccess saves them, and
        // MainHomeActivity.gotoLogin blanks them, so after that this check no longer skips the
        // login screen.
        if (!TextUtils.isEmpty(MyApp.getInstance().getToken()) && !TextUtils.isEmpty(MyApp.getInstance().getUid())) {
            Intent intent = new Intent(LoginActivity.this, MainHomeActivity.class);
            startActivity(intent);
            finish();
        }

        tvVision.setText(MyApp.getInstance().packageCode(getApplicationContext()));
        // These saved values are written only by onSuccess when the remember checkbox was ticked.
        etUser.setText(MyApp.getInstance().getPhone());
        etPwd.setText(MyApp.getInstance().getPwd());
    }

    /**
     * Supplies the window manager's default display, which onCreate hands to InfoDialog.
     */
    @Override
    public Display getDisplay() {
        return getWindowManager().getDefaultDisplay();
    }

    /**
     * Reads both fields untrimmed. An empty field shows a toast and returns without sending any
     * request.
     */
    public void getLoginHttp() {

        String phone = etUser.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            MyApp.getInstance().ShowToast("请输入用户名");
            return;
        }
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            MyApp.getInstance().ShowToast("请属于用户密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", pwd);
        // The request sends the same fixed appid as MainHomeActivity.getUserData.
        map.put("appid", "123");


        // The request type 1 is passed back to each callback method, but myCallBack ignores it.
        TiHttpUtils.getInstance().post(TiHttpConfig.url_login, map, new myCallBack(), 1);

    }

    /**
     * Inner, not static, so it can read the checkbox and text fields and start activities from
     * this screen.
     */
    public class myCallBack implements TiHttpCallBack {

        @Override
        public void onStart(int type) {
            Log.i("login", "onstart");
        }

        @Override
        public void onSuccess(int type, Object result) {
            TiHttpResultBean bean = (TiHttpResultBean) result;
            // Success needs both error_code 0 and non-empty data; any other response shows the
            // server's msg.
            if (bean.error_code == 0 && !TextUtils.isEmpty(bean.data)) {
                UserInfoBean user = (UserInfoBean) TiJsonUtils.getObjByJson(bean.data, UserInfoBean.class);
                // Token and id are stored before the checkData test, so they stay saved whichever
                // branch follows.
                MyApp.getInstance().saveUserToken(user.login_token, user.id + "");
                if (MyApp.getInstance().checkData()) {

                    if (radioRemberme.isChecked()) {
                        // The user name is saved trimmed, the password exactly as typed.
                        MyApp.getInstance().saveUserLogin(etUser.getText().toString().trim(), etPwd.getText().toString());
                    }
                    Intent intent = new Intent(LoginActivity.this, MainHomeActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    MyApp.getInstance().ShowToast("测试有效期已过");
                }


            } else {
                MyApp.getInstance().ShowToast(bean.msg);
            }
        }

        @Override
        public void onFailed(int type, Exception error) {
            // String.valueOf turns a null message into the text "null" instead of passing null to
            // the logger.
            Log.i("login", String.valueOf(error.getMessage()));
            MyApp.getInstance().ShowToast("登录失败");

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: with firstTime 0, a press at 10000 ms gives 10000 > 2000, so the toast shows
        // and firstTime becomes 10000. A press at 11500 ms gives 1500, so the screen finishes and
        // the process exits. A gap of exactly 2000 also exits.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - firstTime > 2000) {//如果两次按键时间间隔大于2秒，则不退出
                MyApp.getInstance().ShowToast("再按一次退出程序");

                firstTime = System.currentTimeMillis();//更新firstTime
            } else {//两次按键小于2秒时，退出应用
                finish();
                System.exit(0);
            }
            // Consuming the key stops the default back handling, so a single press never closes
            // the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
