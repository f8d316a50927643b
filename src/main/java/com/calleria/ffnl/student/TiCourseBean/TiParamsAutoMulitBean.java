/*
 * Plain settings for generating multiplication questions: digit and decimal-digit counts per
 * operand, a list for the second number, and a type code.
 */
package com.calleria.ffnl.student.TiCourseBean;

import java.util.ArrayList;

public class TiParamsAutoMulitBean {
    public int ts;
    public int firstnum_digits;
    public int firstnum_xs_digits;
    public int secondnum_digits;
    public int secondnum_xs_digits;
    public ArrayList<Integer>secondnumArr;
    public int type;
}
