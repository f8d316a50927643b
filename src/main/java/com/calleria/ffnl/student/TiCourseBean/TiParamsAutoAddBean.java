package com.calleria.ffnl.student.TiCourseBean;

import java.util.ArrayList;

public class TiParamsAutoAddBean {
    public int ts;//题数
    public int digitType;//题目位数     0（1个到9个）   1（2个到9个）
    public int cutline;//横线位数
    public ArrayList<Integer>digitsArr;
    /**
     * Not kept in sync with digitType or digitsArr; fill it explicitly.
     */
    public Integer[]digitsInteArr;//根据digitType得来
    public int xs_digits;//小数位数 0：整数
}
