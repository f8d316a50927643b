/*
 * Shows brain teaser riddles from the brain_title and brain_answer string arrays, one at a time,
 * with the answer hidden until asked for. init starts speech setup through initialTts with an
 * AutoFragmentHandler, keeps the speak button disabled until the handler gets the success message,
 * and shows the first riddle. next picks a new index with TiRoleTools.RandomNum, and checkAnser
 * shows the answer at that same index. On a TV, Wi-Fi is turned off once speech is ready and
 * turned back on in onDestroy.
 */
package com.calleria.ffnl.student.TiGame;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiCourseContent.TiBaseFragmentActivity;
import com.calleria.ffnl.student.TiUtils.TiRole.TiRoleTools;

public class TiBrainTeaserActivity extends TiBaseFragmentActivity {

    /**
     * These are parallel arrays: the answer for contentArr[i] is answerarr[i], so both resources
     * need the same order and length.
     */
    String[] contentArr, answerarr;
    /**
     * Index shared by the shown riddle and the answer check. It starts at 0, so the first riddle
     * shown is the first array entry.
     */
    int mCureentPostion = 0;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_answer)
    TextView tvAnswer;
    @Bind(R.id.tv_speek)
    TextView tvSpeek;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_brainteaser;
    }

    @OnClick(R.id.tv_check_answer)
    public void checkAnser() {
        playBtnClickSound();
        tvAnswer.setText(answerarr[mCureentPostion]);
        pause();
    }

    @OnClick(R.id.tv_back)

    public void back() {
        playBtnClickSound();
        finish();
    }

    @OnClick(R.id.tv_speek)
    public void speekContent() {
        playBtnClickSound();
        // Speaks whatever riddle text is currently displayed.
        speak(tvContent.getText().toString());
    }

    @OnClick(R.id.tv_next)
    public void next() {
        pause();
        // Nothing here excludes the current index, so the same riddle can come up again. The
        // answer is cleared so it stays hidden for the new riddle.
        mCureentPostion = TiRoleTools.RandomNum(contentArr.length - 1, 0);
        tvAnswer.setText("");
        tvContent.setText(contentArr[mCureentPostion]);
    }

    @Override
    public void init() {
        super.init();
        initBaiduSpeek();
        // Stays disabled until AutoFragmentHandler receives message 3, so speaking is not
        // attempted before setup has succeeded.
        tvSpeek.setEnabled(false);
        contentArr = getResources().getStringArray(R.array.brain_title);
        answerarr = getResources().getStringArray(R.array.brain_answer);
        tvContent.setText(contentArr[mCureentPostion]);
        isTV();

    }

    private AutoFragmentHandler mAutoHandler;

    public void initBaiduSpeek() {
        mAutoHandler = new AutoFragmentHandler();
        initialTts(mAutoHandler);
    }

    /**
     * Handles speech setup status codes: 3 marks success, -1 start, -3 failure, and 4 calls
     * initialTts() again. Codes 0 to 2 are only logged.
     */
    private class AutoFragmentHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Log.i("test", msg + "");
                    break;
                case 1:
                    Log.i("test", msg + "");
                    break;
                case 2:
                    Log.i("test", msg + "");
                    break;
                case 3:
                    isInitBaiduStatus = 200;
                    tvSpeek.setEnabled(true);
                    Log.i("titoubaidu", "成功_Frgment" + msg);
                    // Wi-Fi handling runs only after speech setup has succeeded, and wifiControl
                    // itself acts only in TV mode.
                    wifiControl();
                    loadModel("F");
                    break;
                case -1:
                    isInitBaiduStatus = 0;
                    Log.i("titoubaidu", "开始_Frgment" + msg);


                    break;

                case -3:
                    isInitBaiduStatus = -200;
                    Log.i("titoubaidu", "失败_Frgment" + msg);
                    break;

                case 4:
                    initialTts();
                    break;
            }
        }

    }

    public void isTV() {
        //设置屏幕长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
        Log.i("titou", uiModeManager.getCurrentModeType() + "");
        // wifiControl reads isTVmode, which is set only here, and init calls this method after
        // starting speech setup. A success message handled before this point would leave Wi-Fi
        // alone.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            isTVmode = true;
        }
    }

    boolean isTVmode = false;
    boolean isWifiConnected = false;

    private void wifiControl() {
        if (isTVmode) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Records whether Wi-Fi was connected, so that onDestroy re-enables it only when this
            // screen turned it off.
            isWifiConnected = wifiInfo != null && wifiInfo.isConnected();
            if (isWifiConnected) {
                WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                mWifiManager.setWifiEnabled(false);
            }
        }
    }

    public int isInitBaiduStatus = -1;//-200 初始化百度语音失败
    //0 初始化百度语音开始
    //200 初始化百度语音成功

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the synthesizer if one was created.
        if(synthesizer!=null){
            synthesizer.release();
        }
        // Both flags must hold, which matches the case where wifiControl disabled Wi-Fi.
        if (isWifiConnected && isTVmode) {
            WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            mWifiManager.setWifiEnabled(true);
        }
    }
}
