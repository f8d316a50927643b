/*
 * Plain holder for two ids, three type codes and two numeric arrays; both arrays start as null.
 */
package com.calleria.ffnl.student.TiCourseBean;

public class TiMindBean {
    public long id;// 用作保存id
    public long sectionid;
    public int symbolType;//(0-1)+2 自动构建类型
    public int symbolCategory;//(2-4)+2 自动构建符号种类
    public int numType;//(0-2)+2 自动构建单位类型
    public double[]doublenumArr;
    public int[]intnumArr;
}
