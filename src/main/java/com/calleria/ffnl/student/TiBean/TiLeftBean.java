/*
 * Titled entry with id, month timestamp, notification text and evaluation.
 */
package com.calleria.ffnl.student.TiBean;

import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;

public class TiLeftBean {

    public String title;
    public int id;
    public long month;
    public String notify_title;
    public String notify_content;
    public String evaluation;

    public String getMonth() {
        // A month of zero or below yields null instead of formatted text.
        return month <= 0 ? null : TiNumberUtils.formatTimeMM(month);
    }

    public TiLeftBean(String strName) {
        this.title = strName;
    }
}
