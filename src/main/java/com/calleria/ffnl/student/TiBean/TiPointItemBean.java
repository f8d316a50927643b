/*
 * State of one point: the beam and slot it sits in, whether it is checked, and its coordinates for
 * each state.
 */
package com.calleria.ffnl.student.TiBean;

public class TiPointItemBean {

    public static final int TYPE_UP = 0;
    public static final int TYPE_DOWN = 1;

    /**
     * status holds one of these two values, and TiLinePointBean reads and writes them.
     */
    public static final int STATUS_TYPE_CHECK = 1;
    public static final int STATUS_TYPE_DEFAULT = 0;

    public int status;//是否选中
    public int type;//所属梁
    public int index;//在梁中的位置

    public float[] defaultPosition;//默认没选中位置
    public float[] checkPosition;//选中时候的位置

}
