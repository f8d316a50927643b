/*
 * Hosts two fragments in fl_content and switches between them by hiding one and showing the other:
 * the parameter screen and the content screen created by KonwldgetContentFragment. mCurrentPage
 * records which one is visible, and the back key either returns to the parameter screen or
 * finishes the activity. init shows the parameter fragment, checks for TV mode and starts speech
 * setup with a Handler. The handler records a status in isInitBaiduStatus and forwards it to the
 * content fragment when that fragment exists. On a TV, Wi-Fi may be switched off after a case 3
 * message, and it is switched back on in onDestroy.
 */
package com.calleria.ffnl.student.TiFind.TiBaseKonwledge;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiBean.TiTranningBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseFragmentActivity;
import com.calleria.ffnl.student.TiUtils.BaiduTts.MainHandlerConstant;

import java.util.ArrayList;

public class TiBaseKnowledgeFragmentActivity extends TiBaseFragmentActivity implements MainHandlerConstant {

    //配音
    private AutoFragmentHandler mAutoHandler;

    /**
     * Both fragments are created lazily and then only hidden and shown, never replaced, so each
     * one keeps its state between switches.
     */
    FragmentManager manager;
    Fragment baseKonwFragment;
    Fragment konwContentFragment;

    boolean isTVmode = false;
    /**
     * Set only in wifiControl in TV mode. onDestroy uses it to turn Wi-Fi back on only if
     * wifiControl turned it off.
     */
    boolean isWifiConnected = false;

    /**
     * Read from the launching intent's type extra, with 0 as the default.
     */
    int type = 0;

    /**
     * 0 means the parameter fragment is shown and 1 means the content fragment is shown. keyBack
     * branches on this value.
     */
    private int mCurrentPage = 0;//当前页面

    //百度语音相关
    public boolean isInitBaidSucess = false;
    /**
     * Starts at -1, and the handler sets it to 0, 200 or -200. A content fragment created later
     * gets the current value through newInstance or updateInitParams.
     */
    public int isInitBaiduStatus = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.ti_fragment_activity_auto;
    }

    @Override
    public void init() {
        // The base init runs first, then the parameter fragment is shown before the intent extra
        // is read.
        super.init();
        selectTag(0);
        type = getIntent().getIntExtra("type", 0);

        isTV();

        initBaiduSpeek();
    }

    /**********接入百度语音开始***********/
    public void initBaiduSpeek(){
        // The Handler is built without a Looper argument, so it is bound to the Looper of the
        // thread that runs init.
        mAutoHandler = new AutoFragmentHandler();
        initialTts(mAutoHandler);
    }

    private class AutoFragmentHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Cases 0 to 2 are only logged. Cases 3, -3 and -1 set the status to 200, -200 and 0
            // and push it to the content fragment if that fragment was already created.
            switch (msg.what) {
                case 0:
                case 1:
                case 2: {
                    Log.i("test", msg+"");
                    break;
                }
                case 3: {
                    isInitBaiduStatus = 200;
                    if(konwContentFragment != null){
                        ((KonwldgetContentFragment)konwContentFragment).updateBaiduInit(isInitBaiduStatus);
                    }
                    Log.i("titoubaidu", "成功_Frgment" + msg);
                    // wifiControl runs before isInitBaidSucess is set and loadModel("F") is
                    // called.
                    wifiControl();
                    isInitBaidSucess = true;
                    loadModel("F");
                    break;
                }
                case -3: {
                    isInitBaiduStatus = -200;
                    if(konwContentFragment != null){
                        ((KonwldgetContentFragment)konwContentFragment).updateBaiduInit(isInitBaiduStatus);
                    }
                    Log.i("titoubaidu", "失败_Frgment" + msg);
                    break;
                }
                case 4: {
                    // Calls the initialTts overload that takes no argument, not the one given the
                    // handler in initBaiduSpeek.
                    initialTts();
                    break;
                }
                case -1:{
                    isInitBaiduStatus = 0;
                    if(konwContentFragment != null){
                        ((KonwldgetContentFragment)konwContentFragment).updateBaiduInit(isInitBaiduStatus);
                    }
                    Log.i("titoubaidu", "开始_Frgment" + msg);
                    break;
                }
            }
        }
    }

    /**********接入百度语音结束***********/

    private void selectTag(int num) {
        // The manager is fetched on first use. mindBack and ShowMindContent do the same.
        if (manager == null) {
            manager = getSupportFragmentManager();
        }
        FragmentTransaction beginTransaction = manager.beginTransaction();
        // Both fragments are hidden first, so after the commit only the one added or shown here is
        // visible.
        hideFragment(beginTransaction);
        switch (num) {
            case 0:
                if (baseKonwFragment == null) {
                    baseKonwFragment = new KonwledgetFragment();
                    beginTransaction.add(R.id.fl_content, baseKonwFragment);
                } else {
                    beginTransaction.show(baseKonwFragment);
                }

                break;

        }
        beginTransaction.commit();
        mCurrentPage = 0;
    }

    /**
     * Calls the inherited pause before switching back to the parameter fragment. It creates that
     * fragment again only if it was never created.
     */
    public void mindBack() {
        mCurrentPage = 0;
        pause();
        if (manager == null) {
            manager = getSupportFragmentManager();
        }
        FragmentTransaction beginTransaction = manager.beginTransaction();
        hideFragment(beginTransaction);

        if (baseKonwFragment == null) {
            baseKonwFragment = new KonwledgetFragment();
            beginTransaction.add(R.id.fl_content, baseKonwFragment);
        } else {
            beginTransaction.show(baseKonwFragment);
        }
        beginTransaction.commit();
    }

    /**
     * The first call creates the content fragment with the given arguments. Later calls pass new
     * arguments to the existing instance through updateInitParams and show it.
     */
    public void ShowMindContent(int currentChose, ArrayList<TiTranningBean> itemList, ArrayList<MindBean> mindList) {
        mCurrentPage = 1;
        if (manager == null) {
            manager = getSupportFragmentManager();
        }
        FragmentTransaction beginTransaction = manager.beginTransaction();
        hideFragment(beginTransaction);
        if (konwContentFragment == null) {
            konwContentFragment = KonwldgetContentFragment.newInstance(currentChose, itemList, mindList, isInitBaiduStatus);
            beginTransaction.add(R.id.fl_content, konwContentFragment);
        } else {
            ((KonwldgetContentFragment)konwContentFragment).updateInitParams(currentChose, itemList, mindList, isInitBaiduStatus);
            beginTransaction.show(konwContentFragment);
        }
        beginTransaction.commit();
    }

    /**
     * Null checks are needed because either fragment may not have been created yet.
     */
    private void hideFragment(FragmentTransaction beginTransaction) {
        if (baseKonwFragment != null) {
            beginTransaction.hide(baseKonwFragment);
        }
        if (konwContentFragment != null) {
            beginTransaction.hide(konwContentFragment);
        }
    }

    public void isTV(){
        // Besides the TV check, keeps the screen on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        Log.i("titou", uiModeManager.getCurrentModeType() + "");
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION){
            isTVmode = true;
        }
    }

    /**
     * Only acts in TV mode: if Wi-Fi is connected, it switches Wi-Fi off and remembers that it was
     * connected.
     */
    private void wifiControl() {
        if (isTVmode){
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo apNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            isWifiConnected = apNetInfo.isConnected();
            if (isWifiConnected) {
                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                wifiManager.setWifiEnabled(false);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (synthesizer!=null){
            synthesizer.release();
        }
        if (isWifiConnected && isTVmode) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiManager.setWifiEnabled(true);
        }
    }

    /**
     * On the content page it goes back to the parameter page. On the parameter page it finishes
     * the activity.
     */
    public void keyBack(){
        if (mCurrentPage == 1) {
            mindBack();
        } else if (mCurrentPage == 0) {
            finish();
        }
    }

    /**
     * The back key goes to keyBack and returns false without calling super, so the default back
     * handling is skipped. All other keys fall through to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                keyBack();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
