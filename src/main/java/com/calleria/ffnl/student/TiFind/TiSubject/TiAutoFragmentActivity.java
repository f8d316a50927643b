/*
 * Hosts a single container, R.id.fl_content, that shows either a question or homework fragment or
 * a mind-map fragment. Both fragments are created on first use and afterwards only hidden and
 * shown, with mCurrentPage recording which one is visible. The back key uses mCurrentPage to
 * return from the mind map, to save homework and then finish, or simply to finish. Speech-engine
 * status messages arrive on AutoFragmentHandler, which records the status and forwards it to the
 * mind fragment if one exists. On a TV, a successful speech init switches off a connected Wi-Fi,
 * and onDestroy switches it back on.
 */
package com.calleria.ffnl.student.TiFind.TiSubject;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Dialog.LoadingDialog;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiBean.TiHomeWorkBean;
import com.calleria.ffnl.student.TiBean.TiHttpResultBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseFragmentActivity;
import com.calleria.ffnl.student.TiUtils.BaiduTts.MainHandlerConstant;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiHttpCallBack;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiHttpUtils;
import com.calleria.ffnl.student.TiUtils.TiHttpConfig;
import com.calleria.ffnl.student.activity.HomeWorkItemActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fragment容器[作业,思维导图]
 */
public class TiAutoFragmentActivity extends TiBaseFragmentActivity implements MainHandlerConstant {

    /**
     * Created lazily and then reused, so each is added to the container at most once; hideFragment
     * hides whichever exist before one is shown.
     */
    Fragment autoFragment;
    Fragment mindFragment;
    FragmentManager manager;
    /**
     * isTVmode is set by isTV and isWifiConnected by wifiControl; onDestroy re-enables Wi-Fi only
     * when both are true, that is, only when wifiControl turned it off.
     */
    boolean isTVmode = false;
    boolean isWifiConnected = false;
    LoadingDialog mLoadingDialog;
    /**
     * Read from the intent extra "type" (default 0); 1 selects homework mode, where the homework
     * bean is loaded, HomeWorkItemActivity supplies the first fragment and back may trigger a
     * save.
     */
    int type = 0;
    /**
     * 0 means the question or homework fragment is shown, 1 means the mind fragment is; keyBack
     * branches on this value.
     */
    private int mCurrentPage = 0;

    public TiHomeWorkBean mHomeWorkItemBean;
    /**
     * Set only by ShowMindContent(int); once true in homework mode, back saves the homework
     * instead of just finishing.
     */
    boolean isShowMind = false;

    @Override
    public void init() {
        super.init();
        mLoadingDialog = new LoadingDialog(this);
        // type and the homework bean must be read before selectTag(0), because selectTag chooses
        // the fragment by type and passes the bean into it.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mHomeWorkItemBean = (TiHomeWorkBean) getIntent().getSerializableExtra("homework");
        }
        selectTag(0);
        isTV();
        initBaiduSpeek();
    }

    public boolean isInitBaidSucess = false;
    /**
     * Values used here: -1 before any message, 0 while initialising, 200 on success and -200 on
     * failure; it is passed to a newly created mind fragment and pushed to an existing one on each
     * change.
     */
    public int isInitBaiduStatus = -1;

    public void initBaiduSpeek() {
        // The handler must exist before initialTts so that the call receives a live handler rather
        // than null.
        mAutoHandler = new AutoFragmentHandler();
        initialTts(mAutoHandler);

    }

    private AutoFragmentHandler mAutoHandler;

    private class AutoFragmentHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                // Codes 0 to 2 are only logged.
                case 0:
                case 1:
                case 2:
                    Log.i("test", "" + msg);
                    break;

                case 3:
                    // 语音引擎初始化成功
                    isInitBaiduStatus = 200;
                    if (mindFragment != null) {
                        ((TiLookMIndActivity_fragment) mindFragment).updateBaiduInit(isInitBaiduStatus);
                    }
                    Log.i("titoubaidu", "成功_Frgment" + msg);
                    // On success, Wi-Fi is handled first, then the flag is set, then
                    // loadModel("F") runs.
                    wifiControl();
                    isInitBaidSucess = true;
                    loadModel("F");
                    break;

                case -3:
                    // 语音引擎初始化失败
                    isInitBaiduStatus = -200;
                    if (mindFragment != null) {
                        ((TiLookMIndActivity_fragment) mindFragment).updateBaiduInit(isInitBaiduStatus);
                    }
                    Log.i("titoubaidu", "失败_Frgment" + msg);

                    break;

                case -1:
                    // 语音引擎开始初始化
                    isInitBaiduStatus = 0;
                    if (mindFragment != null) {
                        ((TiLookMIndActivity_fragment) mindFragment).updateBaiduInit(isInitBaiduStatus);
                    }

                    Log.i("titoubaidu", "开始_Frgment" + msg);
                    break;

                case 4:
                    // 重新初始化语音引擎
                    initialTts();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only page 0 is handled; any other value hides every fragment, commits an otherwise empty
     * transaction and still sets mCurrentPage to 0.
     */
    private void selectTag(int page) {
        if (manager == null) {
            manager = getSupportFragmentManager();
        }
        // 使用v4包中的方法开启一个事务
        FragmentTransaction transaction = manager.beginTransaction();
        //首先将所有的fragment隐藏
        hideFragment(transaction);
        switch (page)
        {
            case 0:

                // 判断主界面fragment是否为空
                // 如果为空就去新建一个
                if (autoFragment == null) {
                    // 通过去new 去拿到主界面的fragment
                    if (type == 1) {
                        autoFragment = HomeWorkItemActivity.newInstance(mHomeWorkItemBean);
                    } else {
                        autoFragment = TiAutoSujectFragmentActivity.newInstance(type);
                    }
                    // 通过事务添加到ft里面去
                    transaction.add(R.id.fl_content, autoFragment);
                } else {
                    // 如果不为空就显示出来
                    transaction.show(autoFragment);
                }
                break;

        }

        // 提交事务
        transaction.commit();
        mCurrentPage = 0;
    }

    /**
     * Does the same fragment swap as selectTag(0), but first resets the page and calls pause().
     */
    public void mindBack() {

        mCurrentPage = 0;
        pause();
        if (manager == null) {
            manager = getSupportFragmentManager();
        }
        // 使用v4包中的方法开启一个事物
        FragmentTransaction transaction = manager.beginTransaction();
        //首先将所有的fragment隐藏
        hideFragment(transaction);
        // 判断主界面fragment是否为空
        // 如果为空就去新建一个
        if (autoFragment == null) {
            // 通过去new 去拿到主界面的fragment
            if (type == 1) {
                autoFragment = HomeWorkItemActivity.newInstance(mHomeWorkItemBean);
            } else {
                autoFragment = TiAutoSujectFragmentActivity.newInstance(type);
            }
            // 通过事务添加到ft里面去
            transaction.add(R.id.fl_content, autoFragment);
        } else {
            // 如果不为空就显示出来
            transaction.show(autoFragment);
        }
        // 提交事务
        transaction.commit();

    }

    /**
     * 点击列表进入的
     */
    public void ShowMindContent(int tag, ArrayList<MindBean> mindBeans, ArrayList<MindBean> mindBeans2) {
        // An existing mind fragment is refreshed through updateInitParams instead of being
        // recreated; the speech status is not passed again here because the handler pushes every
        // change.
        mCurrentPage = 1;
        if (manager == null) {
            manager = getSupportFragmentManager();
        }
        // 使用v4包中的方法开启一个事物
        FragmentTransaction transaction = manager.beginTransaction();
        //首先将所有的fragment隐藏
        hideFragment(transaction);
        // 判断主界面fragment是否为空.通过去new 去拿到主界面的fragment
        if (mindFragment == null) {
            mindFragment = TiLookMIndActivity_fragment.newInstance(tag, mindBeans, mindBeans2, isInitBaiduStatus);
            // 通过事务添加到ft里面去
            transaction.add(R.id.fl_content, mindFragment);
        } else {
            // 如果不为空就显示出来
            ((TiLookMIndActivity_fragment) mindFragment).updateInitParams(tag, mindBeans, mindBeans2);
            transaction.show(mindFragment);
        }
        // 提交事务
        transaction.commit();
    }

    /**
     * 点击答***面板进入的
     */
    public void ShowMindContent(int position) {
        // Needs mHomeWorkItemBean to be non-null, which holds only when type is 1, and needs
        // position to be a valid index. The entry comes from answerbean when backAnswerBean() is
        // non-null, otherwise from homeworkbean at the same position.
        isShowMind = true;
        ArrayList<MindBean> mindBeans;
        ArrayList<MindBean> mindBeans2;
        int tag;
        if (mHomeWorkItemBean.backAnswerBean() != null) {
            mindBeans = mHomeWorkItemBean.answerbean.get(position).mindBeans;
            mindBeans2 = mHomeWorkItemBean.answerbean.get(position).mindBeans2;
            tag = mHomeWorkItemBean.answerbean.get(position).tag;
        } else {
            mHomeWorkItemBean.backHomeWork();
            mindBeans = mHomeWorkItemBean.homeworkbean.get(position).mindBeans;
            mindBeans2 = mHomeWorkItemBean.homeworkbean.get(position).mindBeans2;
            tag = mHomeWorkItemBean.homeworkbean.get(position).tag;
        }
        mCurrentPage = 1;
        if (manager == null) {
            manager = getSupportFragmentManager();
        }
        // 使用v4包中的方法开启一个事物
        FragmentTransaction transaction = manager.beginTransaction();
        //首先将所有的fragment隐藏
        hideFragment(transaction);
        // 判断主界面fragment是否为空.通过去new 去拿到主界面的fragment
        if (mindFragment == null) {
            mindFragment = TiLookMIndActivity_fragment.newInstance(tag, mindBeans, mindBeans2, isInitBaiduStatus);
            // 通过事务添加到ft里面去
            transaction.add(R.id.fl_content, mindFragment);
        } else {
            // 如果不为空就显示出来
            ((TiLookMIndActivity_fragment) mindFragment).updateInitParams(tag, mindBeans, mindBeans2);
            transaction.show(mindFragment);
        }
        // 提交事务
        transaction.commit();
    }


    /**
     * Called at the start of every transaction, so only the fragment added or shown afterwards is
     * visible.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (autoFragment != null) {
            transaction.hide(autoFragment);
        }
        if (mindFragment != null) {
            transaction.hide(mindFragment);
        }
    }

    public void isTV() {
        // The screen is kept on whatever the UI mode, before the TV check.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        UiModeManager uiModeManager = (UiModeManager) this.getSystemService(Context.UI_MODE_SERVICE);
        Log.i("titou", "" + uiModeManager.getCurrentModeType());
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            isTVmode = true;
        }
    }

    /**
     * TV模式下若已连接wifi则关闭wifi
     */
    private void wifiControl() {
        // Runs only on a TV, and only after the speech engine reports success (message 3). It
        // remembers whether Wi-Fi was connected so that onDestroy can restore it.
        if (isTVmode) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            isWifiConnected = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
            if (isWifiConnected) {
                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                wifiManager.setWifiEnabled(false);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (synthesizer != null) {
            synthesizer.release();
        }

        if (isWifiConnected && isTVmode) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            wifiManager.setWifiEnabled(true);
        }

    }

    /**
     * Page 1 returns to the first fragment. On page 0 in homework mode, after a mind map has been
     * shown, it saves, and the save callback finishes the activity; in every other case it
     * finishes at once.
     */
    public void keyBack() {
        if (mCurrentPage == 1) {
            mindBack();
        } else if (mCurrentPage == 0) {
            if (type == 1 && isShowMind) {
                saveHomeWork();
            } else {
                backActivity();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is skipped for back, so default back handling does not run from here and
        // keyBack alone decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            keyBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Sends the answer bean as JSON when present, otherwise the homework bean, together with the
     * token and id. When the null checks fail, nothing is posted and the activity is not finished.
     */
    private void saveHomeWork() {//作业保存
        if (mHomeWorkItemBean != null && mHomeWorkItemBean.backHomeWork() != null) {
            Gson gson = new Gson();
            String baocun;
            if (mHomeWorkItemBean.backAnswerBean() != null) {
                baocun = gson.toJson(mHomeWorkItemBean.backAnswerBean());
            } else {
                baocun = gson.toJson(mHomeWorkItemBean.backHomeWork());
            }
            Map<String, String> map = new HashMap();
            map.put("token", MyApp.getInstance().getToken());
            map.put("id", mHomeWorkItemBean.id + "");
            map.put("answer", baocun);
            Log.i("titou_save", mHomeWorkItemBean.id + "-" + baocun);
            // Request code 1; myCallBack finishes the activity after both success and failure.
            TiHttpUtils.getInstance().post(TiHttpConfig.url_homework_save, map, new myCallBack(), 1);
        }
    }

    private void backActivity() {
        finish();
    }

    public class myCallBack implements TiHttpCallBack {
        @Override
        public void onStart(int requestCode) {
            mLoadingDialog.show();
            Log.i("login", "onstart");

        }

        @Override
        public void onSuccess(int requestCode, Object data) {

            // The dialog shown in onStart is dismissed first. A null result counts as success;
            // otherwise error_code 0 is success and any other value shows the server message. The
            // activity finishes in every case.
            mLoadingDialog.dismiss();
            TiHttpResultBean myHttpResultBean = (TiHttpResultBean) data;
            if (myHttpResultBean != null) {
                if (myHttpResultBean.error_code == 0) {
                    MyApp.getInstance().ShowToast("保存成功");
                } else {
                    //保存失败
                    MyApp.getInstance().ShowToast(myHttpResultBean.msg);
                }
            } else {
                MyApp.getInstance().ShowToast("保存成功");
            }
            backActivity();

        }

        @Override
        public void onFailed(int requestCode, Exception e) {
            Log.i("login", "" + e.getMessage());
            mLoadingDialog.dismiss();
            MyApp.getInstance().ShowToast("作业保存失败");
            backActivity();

        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.ti_fragment_activity_auto;
    }
}
