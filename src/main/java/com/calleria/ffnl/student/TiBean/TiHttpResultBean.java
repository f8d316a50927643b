/*
 * Generic server reply with an error code, a message, a timestamp and the payload as a raw string.
 */
package com.calleria.ffnl.student.TiBean;

public class TiHttpResultBean {
    public int error_code;
    public String msg;
    public long time;
    public String data;

}
