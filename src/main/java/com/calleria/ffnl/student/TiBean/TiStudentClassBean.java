/*
 * Class record type with no fields, used as the classes member of TiStudentBean.
 */
package com.calleria.ffnl.student.TiBean;

public class TiStudentClassBean {
}
