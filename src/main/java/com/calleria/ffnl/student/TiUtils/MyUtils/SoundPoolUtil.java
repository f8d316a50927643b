/*
 * Lazily created single instance that owns a one-stream SoundPool. The constructor queues ten raw
 * clips in a fixed order. The play methods refer to clips by the integer IDs the code expects that
 * order to yield, from 1 for the first clip to 10 for the last.
 */
package com.calleria.ffnl.student.TiUtils.MyUtils;

import android.content.Context;
import android.media.SoundPool;
import android.util.Log;

import com.calleria.ffnl.student.R;

public class SoundPoolUtil {
    private static SoundPoolUtil soundPoolUtil;
    private SoundPool soundPool;

    /**
     * The first caller's context loads the clips; later calls reuse the instance whatever context
     * they pass.
     */
    public static SoundPoolUtil getInstance(Context context){
        if(soundPoolUtil==null){
            soundPoolUtil=new SoundPoolUtil(context);
        }
        return soundPoolUtil;
    }


    private SoundPoolUtil(Context context) {
        soundPool = new SoundPool(1, 1, 0); //第一个参数为同时播放数据流的最大个数，第二数据流类型，第三为声音质量
        // SoundPool.load is asynchronous, so a play call made right after construction may be
        // silent until loading finishes.
        soundPool.load(context, R.raw.music2, 1);
        soundPool.load(context, R.raw.ding, 1);
        soundPool.load(context, R.raw.ding_last, 1);
        soundPool.load(context, R.raw.diss, 1);
        soundPool.load(context, R.raw.win, 1);
        soundPool.load(context, R.raw.right_chicl02, 1);
        soundPool.load(context, R.raw.error_click01, 1);
        soundPool.load(context, R.raw.dingdong, 1);
        soundPool.load(context, R.raw.answerright, 1);
        soundPool.load(context, R.raw.tryagain, 1);
    }

    public void play(int number) {
        Log.d("tag","number "+number);
        soundPool.play(number, 1, 1, 0, 0, 1);
    }

    /**
     * IDs 9 and 10 are the ninth and tenth clips loaded above.
     */
    public void play_right(boolean isRight) {
        if (isRight) {
            soundPool.play(9, 1, 1, 0, 0, 1);
        } else {
            soundPool.play(10, 1, 1, 0, 0, 1);
        }
    }

    public void play() {

        Log.d("tag","number 1");
        soundPool.play(1, 1, 1, 0, 0, 1);
    }

}
