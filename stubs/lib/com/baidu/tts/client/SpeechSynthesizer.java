// Stand-in for the Baidu speech synthesis SDK (com.baidu.tts.client), which no registry serves.
// It makes no sound: speak() "speaks" at once and reports start, progress and finish of the
// utterance to the listener on the main thread, so that flows waiting for speech go on.
package com.baidu.tts.client;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_SPEED = "speed";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private final Object utterances = new Object();
    private SpeechSynthesizerListener listener;
    private boolean ready;

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public void setParam(String key, String value) {
        params.put(key, value);
    }

    /** Returns 0 once the engine is ready. */
    public int initTts() {
        ready = true;
        return 0;
    }

    /** Returns 0 when the utterance was queued, -1 before initTts or after release. */
    public int speak(final String text, final String utteranceId) {
        if (!ready) {
            return -1;
        }
        mainHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                SpeechSynthesizerListener l = listener;
                if (l == null) {
                    return;
                }
                l.onSynthesizeStart(utteranceId);
                l.onSynthesizeDataArrived(utteranceId, new byte[0], text.length());
                l.onSynthesizeFinish(utteranceId);
                l.onSpeechStart(utteranceId);
                l.onSpeechProgressChanged(utteranceId, text.length());
                l.onSpeechFinish(utteranceId);
            }
        }, utterances, android.os.SystemClock.uptimeMillis());
        return 0;
    }

    /** Drops the utterances that have not finished yet. */
    public int pause() {
        mainHandler.removeCallbacksAndMessages(utterances);
        return 0;
    }

    public void release() {
        pause();
        ready = false;
        listener = null;
    }
}
