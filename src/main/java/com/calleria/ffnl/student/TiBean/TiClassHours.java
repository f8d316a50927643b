package com.calleria.ffnl.student.TiBean;

/**
 * Progress counts for a student's class hours.
 */
public class TiClassHours {
    /**
     * signin_hour : 签到:2 课时
     * total_hours : 总课时:30课时
     * used_hour : 已消耗:6课时
     * left_hours : 剩余:22课时
     * gift_hours : 赠送:5课时
     */
    public int all_hours;
    public int all_left_hours;

    /**
     * The String fields hold ready-to-show labels like the samples above.
     */
    public String signin_hour;
    public String total_hours;
    public String used_hour;
    public String left_hours;
    public String gift_hours;

}
