/*
 * Describes one bead point of an abacus column: whether it sits on the upper (TYPE_UP 0) or lower
 * (TYPE_DOWN 1) part, its index in the column, and the Path it is drawn with. It also keeps three
 * coordinate arrays: the current spot, the rest spot and the pushed spot. status picks the rest
 * state (STATUS_TYPE_DEFAULT 0) or the pushed state (STATUS_TYPE_CHECK 1). The accessors only read
 * or replace these public fields.
 */
package com.calleria.ffnl.student.TiAbacusView.TiBean;

import android.graphics.Path;

public class TiPointItemBean {
    public static final int TYPE_UP= 0;
    public static final int TYPE_DOWN = 1;
    public  static  final  int STATUS_TYPE_DEFAULT = 0;
    public  static  final  int STATUS_TYPE_CHECK = 1;
    public int type;//1为获取下面 行4 子3 0为上面 行1 子0
    public float[] position;//正常位置
    public float[] defaultPosition;//默认位置
    public float[] checkPosition;//点中位置
    public int status;//当前位置 0为默认位置 1为选中位置
    /**
     * Held as given with no copy, so changing the Path elsewhere changes what this point refers
     * to.
     */
    public Path mPath;
    public int index;//0-6

    public float[] getPosition() {
        return position;
    }

    public void setPosition(float[] position) {
        this.position = position;
    }

    public float[] getDefaultPosition() {
        return defaultPosition;
    }

    public void setDefaultPosition(float[] defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    public float[] getCheckPosition() {
        return checkPosition;
    }

    public void setCheckPosition(float[] checkPosition) {
        this.checkPosition = checkPosition;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Path getmPath() {
        return mPath;
    }

    public void setmPath(Path mPath) {
        this.mPath = mPath;
    }
}
