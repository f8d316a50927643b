/*
 * Plain data holder whose public fields callers read and write directly.
 */
package com.calleria.ffnl.student.TiGame;

public class TiShuItemBean {

    public int num;
    public String letterStr;
    public boolean isRight = false;
    public int staus;
    public int preNum;
    public int nexNum;

}
