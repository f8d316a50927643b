/*
 * Groups a list of training items with the position of the correct one.
 */
package com.calleria.ffnl.student.TiBean;

import java.util.ArrayList;

public class TiTranningBean2 {
    public ArrayList<TiTranningBean> mList;
    public int rightposition;//正确答案

    /**
     * Stores the list reference as passed, so outside changes to it show here.
     */
    public TiTranningBean2(int rightposition, ArrayList<TiTranningBean> mList) {
        this.rightposition = rightposition;
        this.mList = mList;
    }
}
