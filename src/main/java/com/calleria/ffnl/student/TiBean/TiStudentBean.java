/*
 * Groups a student's user data with the student's class data.
 */
package com.calleria.ffnl.student.TiBean;

public class TiStudentBean {
    public TiUserBean student;
    public TiStudentClassBean classes;
}
