/*
 * Sign-in record for a class, with helpers that build display strings from its fields.
 */
package com.calleria.ffnl.student.TiBean;

import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;

public class TiSignItemBean {
    public String sign_time;
    public String use_hours;
    public String class_title;
    public String sign_in;
    public String signin_status;
    public String title;
    public long class_start_time;
    public long class_end_time;
    public String teacher_name;
    public String sign_in_memo;//签到备注

    public String getClassInfo() {
        // Joins title, class_title, teacher_name and use_hours with slashes, and any null field
        // appears as the text null.
        return title + "/" + class_title + "/" + teacher_name + "/" + use_hours + "课时";
    }
    public String getClassTime() {
        // Start time is formatted twice, with formatTime and formatTimeHpur, while end time uses
        // formatTimeHpur only.
        String time = TiNumberUtils.formatTime(class_start_time);
        String classEndTime = TiNumberUtils.formatTimeHpur(class_end_time);
        return "上课时间：" + time + " " + TiNumberUtils.formatTimeHpur(class_start_time) + "-" + classEndTime;
    }
}
