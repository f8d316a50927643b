/*
 * Plain settings for generating division questions: digit and decimal-digit counts for each
 * operand and the answer, a type code, and a divisibility flag.
 */
package com.calleria.ffnl.student.TiCourseBean;

public class TiParamsAutoDivisionBean {
    public int ts;
    public int firstnum_digits;
    public int firstnum_xs_digits;
    public int secondnum_digits;
    public int secondnum_xs_digits;
    public int answernum_digits;
    public int answernum_xs_digits;
    public int type;
    public int isCanDivision;//是否可以除尽
}
