/*
 * Plain holder of three counts: how many to add at the start, the total, and how many values.
 */
package com.calleria.ffnl.student.TiCourseBean;

public class TiComprehensiveHightBean {
    public int bscount;//初始加几根
    public int allbsCount;//总共几根
    public int digits;//数值数量
}
