/*
 * One row of a lever selection grid: a named row type with its child cells and two check flags.
 */
package com.calleria.ffnl.student.TiCourseBean;

import java.util.ArrayList;

public class TiLeverBean {
    public String name;
    public ArrayList<TiLeverChildBean>childBeans;
    public int type;//line-第几排：1：动点，2：支点，3：阻力点；4：动力点，5：动力臂；6：阻力臂
    public boolean isCheck;
    public boolean isCheckAll;
    /**
     * childBeans is not set here and stays null until assigned.
     */
    public TiLeverBean(String name,int type) {
       this.name = name;
       this.type = type;
    }
}
