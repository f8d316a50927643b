/*
 * One cell in a lever row, recording its own column type, the row type it belongs to, and a check
 * flag.
 */
package com.calleria.ffnl.student.TiCourseBean;

public class TiLeverChildBean {
    public int parentType;
    public String name;
    public int type;//col-第几列：1：箭头，2：数字，3：字母，4：单位
    public boolean isCheck;
    public TiLeverChildBean(String name,int type,int parentType) {
        this.name = name;
        this.type = type;
        this.parentType = parentType;
    }
}
