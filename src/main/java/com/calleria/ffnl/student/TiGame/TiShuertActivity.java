/*
 * Hosts a game screen that swaps two fragments in one container: a parameter fragment shown first,
 * and a content fragment shown once ShowMindContent is called. mCurrentPage records which fragment
 * is visible, so the back key steps from content to parameters and from parameters out of the
 * activity. init starts speech setup by passing a handler to the inherited initialTts, and the
 * handler's status codes update the public init flags. On success on a TV device, connected Wi-Fi
 * is turned off; onDestroy releases the synthesizer and turns Wi-Fi back on.
 */
package com.calleria.ffnl.student.TiGame;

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

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiCourseContent.TiBaseFragmentActivity;

import java.util.ArrayList;

public class TiShuertActivity extends TiBaseFragmentActivity {


    /**
     * Fetched lazily by each method that builds a transaction, so whichever of them runs first
     * sets it.
     */
    FragmentManager manager;

    Fragment GameParamsFragment;
    Fragment GameContentFragment;

    /**
     * Receives status codes from speech setup; as a no-argument Handler it runs on the looper of
     * the thread that creates it in initBaiduSpeek.
     */
    private class AutoFragmentHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 开始初始化
                case -1:
                    Log.i("titoubaidu", "开始_Frgment" + msg);
                    isInitBaiduStatus = 0;
                    break;
                // On success the status becomes 200 and Wi-Fi is handled before the success flag
                // is set; then loadModel is called with "F".
                case 3:
                    isInitBaiduStatus = 200;
                    Log.i("titoubaidu", "成功_Frgment" + msg);
                    wifiControl();
                    isInitBaidSucess = true;
                    loadModel("F");
                    break;
                case -3:
                    isInitBaiduStatus = -200;
                    Log.i("titoubaidu", "失败_Frgment" + msg);
                    break;
                case 0:
                case 1:
                case 2:
                    Log.i("test", msg + "");
                    break;
                // Code 4 repeats setup through the no-argument initialTts overload rather than the
                // handler one.
                case 4:
                    initialTts();
                    break;

            }
        }
    }


    /**
     * isTVmode is set only by isTV and isWifiConnected only by wifiControl; together they decide
     * whether onDestroy re-enables Wi-Fi.
     */
    boolean isTVmode=false;
    boolean isWifiConnected=false;

    public void isTV() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//防止息屏
        //获取UiModeManager
        UiModeManager uiModeMan = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
        //当前模式：平板/手机生效的模式为：Configuration.UI_MODE_TYPE_NORMAL
        // tv生效的模式为： Configuration.UI_MODE_TYPE_TELEVISION
        Log.i("titou", "" + uiModeMan.getCurrentModeType());
        // Only ever set to true here; any other mode leaves the default false.
        if (uiModeMan.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            isTVmode = true;
        }
    }

    private void wifiControl() {
        if (isTVmode) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Connection state is sampled once, when speech setup succeeds; onDestroy relies on
            // this value instead of checking again.
            isWifiConnected = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();//wifi连接
            if (isWifiConnected) {
                WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                mWifiManager.setWifiEnabled(false);
            }
        }
    }

    /**
     * Status codes are -1 before setup, 0 once started, 200 on success and -200 on failure, all
     * written by the handler.
     */
    public int isInitBaiduStatus = -1;//baidu初始化状态
    public boolean isInitBaidSucess = false;//baidu初始化是否成功
   private AutoFragmentHandler mAutoHandler;
    /**
     * Each call makes a new handler and replaces the one kept in mAutoHandler.
     */
    public void initBaiduSpeek() {
        mAutoHandler = new AutoFragmentHandler();
        initialTts(mAutoHandler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != synthesizer) {
            synthesizer.release();
        }
        // Wi-Fi is restored only when this activity turned it off, that is, on a TV device whose
        // Wi-Fi was connected when speech setup succeeded.
        if (isWifiConnected&&isTVmode) {
            WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            mWifiManager.setWifiEnabled(true);
        }
    }

    int type=0;
    @Override
    public int getLayoutResId() {
        return R.layout.ti_fragment_game;
    }


    @Override
    public void init() {
        super.init();
        selectTag(0);
        // When the extra is missing, type is 0.
        type = getIntent().getIntExtra("type", 0);
        // isTVmode is set before speech setup starts, so the handler's success branch sees the TV
        // result when it calls wifiControl.
        isTV();
        initBaiduSpeek();
    }



    /**
     * 0 means the parameter fragment is visible and 1 the content fragment; keyBack branches on
     * this value.
     */
    private int mCurrentPage = 0;

    /**
     * @param position 标签滑动到的位置
     */
    private void selectTag(int position) {
        if (manager == null) {
            manager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        // Every existing fragment is hidden first, so after the commit only the fragment added or
        // shown below is visible.
        hideFragment(transaction);

        // Position 0 creates the parameter fragment on first use and shows the same instance on
        // later calls.
        if (position == 0) {/**********************************************参数设置fragment*/
            if (null == GameParamsFragment) {
                GameParamsFragment = new TiGameParamFragment();
                transaction.add(R.id.fl_content, GameParamsFragment);
            } else {
                transaction.show(GameParamsFragment);
            }
        }
        transaction.commit();
        mCurrentPage = 0;
    }

    /**
     * Returns from the game content to the parameter fragment, reusing the existing instance when
     * there is one.
     */
    public void mindBack() {
        mCurrentPage = 0;
        pause();
        if (manager == null) {
            manager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        hideFragment(transaction);


        if (null == GameParamsFragment) {
            GameParamsFragment = new TiGameParamFragment();
            transaction.add(R.id.fl_content, GameParamsFragment);
        } else {
            transaction.show(GameParamsFragment);
        }
        transaction.commit();
    }

    /**
     * Switches to the content fragment. The first call builds it with newInstance; later calls
     * pass the new type, level, list and control to the existing instance through updateInitParams
     * before showing it.
     */
    public void ShowMindContent(int type,int level, ArrayList<TiGameShuBean> list,int control){
        mCurrentPage = 1;
        if (manager == null) {
            manager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        hideFragment(transaction);

       if(GameContentFragment==null){
           GameContentFragment= TiGameContentFragment.newInstance(type,level,list,control);
            transaction.add(R.id.fl_content, GameContentFragment);
        }else{
           ((TiGameContentFragment)GameContentFragment).updateInitParams(type,level,list,control);
           transaction.show(GameContentFragment);
        }
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (GameParamsFragment != null) {
            transaction.hide(GameParamsFragment);
        }
        if (GameContentFragment != null) {
            transaction.hide(GameContentFragment);
        }
    }

    /**
     * On page 1 this steps back to the parameters; on page 0 it closes the activity.
     */
    public void keyBack() {
        if (mCurrentPage == 1) {
            mindBack();
        } else if (mCurrentPage == 0) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                keyBack();
                // The back key never reaches super.onKeyDown, so navigation follows keyBack alone.
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

}
