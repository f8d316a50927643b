/*
 * Public-field holder for one number: its text, two BigDecimal values, digit counts, a point
 * array, a type, and a symbol that starts at 0.
 */
package com.calleria.ffnl.student.TiUtils.TiRole.TiBean;

import java.math.BigDecimal;

public class TiNumMathBean {
    public String numStr;
    public BigDecimal amount;
    public int integerDigits;
    public int decimalDigits;
    public int numCount;
    public int[] numPointArr;
    public int numtype;
    public int symbol = 0;
    public BigDecimal num;

    public TiNumMathBean() {
    }
}
