/*
 * Pairs an image resource id with a string resource id, both held as int.
 */
package com.calleria.ffnl.student.TiBean;

public class TiMainRecycleBean {
    public int imgRes;
    public int strRes;

    public TiMainRecycleBean(int imgRes, int strRes) {
        this.imgRes = imgRes;
        this.strRes = strRes;
    }
}
