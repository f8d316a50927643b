/*
 * Base that every screen extends. onCreate shows getLayoutResId(), binds the views, then calls
 * init(), so subclasses set up in init with their views ready. Sounds go to the SoundPoolUtil
 * singleton. Speech goes through the one SpeechSynthesizer held in synthesizer, which startEngine
 * builds and onDestroy releases; its listener is kept in mSpeechListener so each new engine gets
 * it. Engine start is reported either as messages to a Handler (initialTts) or to an
 * OnbaiduinitListener (inittts).
 */
package com.calleria.ffnl.student.TiCourseContent;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.Display;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.calleria.ffnl.student.TiUtils.BaiduTts.MainHandlerConstant;
import com.calleria.ffnl.student.TiUtils.MyUtils.SoundPoolUtil;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * Base of every screen: shows getLayoutResId(), binds the views, then calls init(); plays the
 * sounds of SoundPoolUtil and speaks through the speech engine.
 */
public abstract class TiBaseFragmentActivity extends FragmentActivity {

    /** Speech engine; null until initialTts or inittts. */
    public SpeechSynthesizer synthesizer;
    /**
     * Target of the messages from initialTts(); set by initialTts(Handler).
     */
    private Handler mTtsHandler;
    private OnbaiduinitListener mOnbaiduinitListener;
    /**
     * Kept so that an engine created later still gets a listener set earlier.
     */
    private SpeechSynthesizerListener mSpeechListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 names no layout: the screen then keeps an empty window.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        }
        // Runs after setContentView, so the annotated views can be found.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // The engine is released before super and set to null, so later speak or setParam calls do
        // nothing.
        if (synthesizer != null) {
            synthesizer.release();
            synthesizer = null;
        }
        super.onDestroy();
    }

    public abstract int getLayoutResId();

    /** The screen's display, also below API 30 where Context has no getDisplay. */
    @Override
    public Display getDisplay() {
        return getWindowManager().getDefaultDisplay();
    }

    public void init() {
    }

    public void playBtnClickSound() {
        SoundPoolUtil.getInstance(this).play();
    }

    public void playSound() {
        SoundPoolUtil.getInstance(this).play(2);
    }

    public void playSound_last() {
        SoundPoolUtil.getInstance(this).play(3);
    }

    public void playSound_win() {
        SoundPoolUtil.getInstance(this).play(5);
    }

    public void playRightSound(boolean isRight) {
        SoundPoolUtil.getInstance(this).play_right(isRight);
    }

    /** Asks for the manifest's permissions that are not granted yet. */
    protected void initPermission() {
        ArrayList<String> missing = new ArrayList<>();
        try {
            // GET_PERMISSIONS fills requestedPermissions with the permissions the manifest asks
            // for.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the list stays empty and nothing is requested.
            e.printStackTrace();
        }
        if (!missing.isEmpty()) {
            // Every missing permission is asked for in one request, with request code 0.
            requestPermissions(missing.toArray(new String[0]), 0);
        }
    }

    /** Starts the engine and reports to handler: INIT_START, then INIT_SUCCESS or INIT_FAIL. */
    protected void initialTts(Handler handler) {
        mTtsHandler = handler;
        initialTts();
    }

    protected void initialTts() {
        // Expects mTtsHandler set by initialTts(Handler). INIT_START is queued before the engine
        // starts, and the result is queued once startEngine returns on this thread; 0 from initTts
        // counts as success.
        mTtsHandler.sendEmptyMessage(MainHandlerConstant.INIT_START);
        mTtsHandler.sendEmptyMessage(startEngine() == 0 ? MainHandlerConstant.INIT_SUCCESS : MainHandlerConstant.INIT_FAIL);
    }

    /** Starts the engine and reports to the listener set with setOnBaiduListener, on the main thread. */
    protected void inittts() {
        // The engine starts on the calling thread; only the report moves to the main thread.
        final int result = startEngine();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the post runs, so one set just after inittts is still
                // called.
                if (mOnbaiduinitListener == null) {
                    return;
                }
                // Calls go in this order: oninitStart, then oninitFaile on failure only, then
                // oninitFinish with msg.what set to INIT_SUCCESS or INIT_FAIL.
                mOnbaiduinitListener.oninitStart();
                Message msg = Message.obtain();
                msg.what = result == 0 ? MainHandlerConstant.INIT_SUCCESS : MainHandlerConstant.INIT_FAIL;
                if (result != 0) {
                    mOnbaiduinitListener.oninitFaile();
                }
                mOnbaiduinitListener.oninitFinish(result == 0, msg);
            }
        });
    }

    private int startEngine() {
        // An earlier engine is released before it is replaced, so starting twice leaves one
        // engine.
        if (synthesizer != null) {
            synthesizer.release();
        }
        synthesizer = new SpeechSynthesizer();
        // mSpeechListener may still be null here; setSpeekListener applies it later.
        synthesizer.setSpeechSynthesizerListener(mSpeechListener);
        return synthesizer.initTts();
    }

    protected void setOnBaiduListener(OnbaiduinitListener listener) {
        mOnbaiduinitListener = listener;
    }

    public void setSpeekListener(SpeechSynthesizerListener listener) {
        mSpeechListener = listener;
        // Applied to the current engine now, and kept for engines started later.
        if (synthesizer != null) {
            synthesizer.setSpeechSynthesizerListener(listener);
        }
    }

    /** Chooses the voice, e.g. "F". */
    protected void loadModel(String model) {
        // A voice chosen before any engine exists is dropped, not kept.
        if (synthesizer != null) {
            synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, model);
        }
    }

    public void setSpeed(int speed) {
        if (synthesizer != null) {
            // The engine takes its params as strings, so speed 5 is sent as "5".
            synthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, String.valueOf(speed));
        }
    }

    public void speak(String text) {
        // "0" is the utterance id that the speech listener sees.
        speak(text, "0");
    }

    public void speak(String text, String utteranceId) {
        if (synthesizer != null) {
            synthesizer.speak(text, utteranceId);
        }
    }

    protected void speak(String text, int speed) {
        // The speed stays set for later speak calls.
        setSpeed(speed);
        speak(text);
    }

    public void pause() {
        if (synthesizer != null) {
            synthesizer.pause();
        }
    }

    /**
     * Callbacks of inittts, run on the main thread.
     */
    public interface OnbaiduinitListener {
        void oninitStart();

        void oninitFinish(boolean isSuccess, Message msg);

        /**
         * Has an empty default body, so implementers may skip failure handling.
         */
        default void oninitFaile() {
        }
    }
}
