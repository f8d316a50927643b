package com.calleria.ffnl.student.TiFind.TiBean;

import java.math.BigDecimal;

/**
 * 每个阿拉伯数字的描述
 */
public class AnalysisBean {

    /**
     * Held as a double, so a running sum can drift from the exact BigDecimal num.
     */
    public int number;//阿拉伯的数字
    public double numberDouble;//阿拉伯的数字 包含小数
    public int numType; //0整数 1小数
    public int symbol;//每个数字前的符号 1正 -1负
    public BigDecimal num;//题目的值
    public String readNumStr;//该数字的读法

    /**
     * Running value up to and including this number; as a double it can carry rounding error.
     */
    public double preSumdouble;//截止到当前数字的整个数字的值

}
