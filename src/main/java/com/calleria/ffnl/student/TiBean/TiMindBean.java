/*
 * Plain holder of integer and decimal operand arrays, symbol and number type codes, and two ids.
 */
package com.calleria.ffnl.student.TiBean;

public class TiMindBean {
    public int[] intnumArr;
    public int symbolType;
    public double[] doublenumArr;
    public int symbolCategory;
    public int numType;
    public long id;
    public long sectionid;
}
