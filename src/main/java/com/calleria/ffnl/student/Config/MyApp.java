/*
 * Application class that sets up the Realm database and crash reporting at start and keeps a
 * static reference to itself for the rest of the app. It stores login data, the token, the uid and
 * a first-open flag in a private SharedPreferences file named ffnl_student, and holds the current
 * student in memory only. Toasts are posted through a Handler to a single reused Toast, so a new
 * message replaces the one on screen.
 */
package com.calleria.ffnl.student.Config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.v4.content.res.ResourcesCompat;
import android.widget.TextView;
import android.widget.Toast;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiStudentBean;
import com.tencent.bugly.crashreport.CrashReport;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MyApp extends Application {
    public static MyApp mInstance;

    private SharedPreferences mSharePre;
    //定义一个Toast以避免多次弹出
    private Toast mToast;
    /**
     * Created with the instance, on the thread that creates the application, so posted toasts run
     * on that thread.
     */
    private Handler mHandler = new Handler();
    private String endTimeStr ="2020-09-08";

    TiStudentBean mStudentBean;
    @Override
    public void onCreate() {
        super.onCreate();
        initRealm();
        // Set after initRealm, so getInstance returns this object once onCreate has run.
        mInstance = this;
        mSharePre = getSharedPreferences("ffnl_student", MODE_PRIVATE);
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false);
    }

    /**
     * 保存token和uid
     */
    public void saveUserToken(String token, String uid) {
        // Each value is written in its own edit and committed synchronously before the next one.
        mSharePre.edit().putString("token", token).commit();
        mSharePre.edit().putString("uid", uid).commit();
    }

    /**
     * 保存账号和密码
     */
    public void saveUserLogin(String phone, String pwd) {
        mSharePre.edit().putString("phone", phone).commit();
        mSharePre.edit().putString("pwd", pwd).commit();
    }

    /**
     * 检查时间是否有效，始终返回true
     */
    public boolean checkData() {
        return true;
    }

    public boolean getFirstOpen() {
        // Defaults to true until setFirsetOpen has stored false; InfoDialog calls setFirsetOpen in
        // its onCreate.
        return mSharePre.getBoolean("first",true);
    }
   public void setFirsetOpen() {
        mSharePre.edit().putBoolean("first",false).commit();
    }
    /**
     * 获取账号
     */
    public String getPhone() {
        return mSharePre.getString("phone", "");
    }

    /**
     * 获取密码
     */
    public String getPwd() {
        return mSharePre.getString("pwd", "");
    }

    public void getTTf(TextView view) {

    }
    public void getTTFZK(TextView view) {
        // Loads the font bundled as R.font.minikato through the support library and applies it to
        // the given view.
        view.setTypeface(ResourcesCompat.getFont(this,R.font.minikato));

    }
    /**
     * 获取版本号
     */
    public String packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        String code = "";
        try {

            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);

            int versionCode = info.versionCode;

            String versionName = info.versionName;

            // For example, versionName 1.2 and versionCode 5 give V1.2-5; if the package lookup
            // fails, the empty string is returned.
            code = "V" + versionName + "-" + info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }
    public String getToken() {
        return mSharePre.getString("token", "");
    }


 /**
     * 设置学生信息
     */
    public void setStudentBean(TiStudentBean studentBean) {
        // Held only in this field and not written to preferences, so it does not outlive the
        // process.
        mStudentBean = studentBean;
    }
    /**
     * 获取学生信息
     */
    public TiStudentBean getStudentBean() {
    return mStudentBean;
    }

    public String getUid() {
        return mSharePre.getString("uid", "");
    }
    public static MyApp getInstance() {
        if (mInstance == null) {
            mInstance = new MyApp();
        }
        return mInstance;
    }

    /**
     * 初始化Realm 数据库
     */
    private void initRealm() {
        Realm.init(this);
        // Opens or creates ffnl_student.realm at schema version 1 and makes it the default
        // returned by Realm.getDefaultInstance.
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .name("ffnl_student.realm")
                .schemaVersion(1)
                .build();
        Realm.setDefaultConfiguration(configuration);
    }

    /**
     * 获取Realm对象
     */
    private Realm getRealm() {
        return Realm.getDefaultInstance();
    }


    /**
     * Toast 内部类
     */
    private class ToastHandler implements Runnable {

        private String msg;

        private ToastHandler(String msg) {
            this.msg = msg;
        }

        @Override
        public void run() {
            // Creates the Toast on first use and afterwards only swaps its text, so rapid calls
            // show one toast rather than a queue of them.
            if (mToast == null) {
                mToast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
            } else {
                mToast.setText(msg);
            }
            mToast.show();
        }
    }

    /**
     * 提示信息
     */
    public void ShowToast(String msg) {
        // Posts instead of showing directly, so this can be called from threads other than the
        // Handler's.
        mHandler.post(new ToastHandler(msg));
    }

    /**
     * 提示信息
     */
    public void ShowToast(int resId) {
        // The resource id is resolved to text right away, before posting.
        mHandler.post(new ToastHandler(getResources().getString(resId)));
    }
}
