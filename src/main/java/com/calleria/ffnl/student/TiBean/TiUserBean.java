/*
 * Student profile fields, with expire_time, birthday and admission_time held as long values.
 */
package com.calleria.ffnl.student.TiBean;

public class TiUserBean {

    public String series_name;
    public String student_contact;
    public long expire_time;
    public String student_grade;
    public String student_name;
    public long birthday;
    public long admission_time;
}
