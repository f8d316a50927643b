/*
 * Mutable per-step record: number text and type, left and right hand indexes and tag numbers that
 * stay at -1 until set, a step index, a BigDecimal result and a symbol.
 */
package com.calleria.ffnl.student.TiUtils.TiRole.TiBean;

import java.math.BigDecimal;

public class TiNumHandStepBean {
    public int numType = 0;
    public String numstr;
    public int leftHandIndex = -1;
    public int rightHandIndex = -1;

    public int left_tagNum = -1;
    public int right_tagNum = -1;
    public boolean isNoRole = false;

    public int index = -1;//第x步
    public BigDecimal result;

    public int symbol;

    public String numstr2;

    public TiNumHandStepBean() {
    }
}
