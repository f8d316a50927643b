/*
 * Plain pair of strings holding a question and its answer.
 */
package com.calleria.ffnl.student.TiCourseBean;

public class TiExampleBean {
    public String subject;//题目
    public String answer;//答案
}
