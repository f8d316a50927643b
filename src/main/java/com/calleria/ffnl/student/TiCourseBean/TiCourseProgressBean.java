/*
 * Realm-persisted progress entry keyed by id. It stores the current progress as a string and the
 * series id it belongs to.
 */
package com.calleria.ffnl.student.TiCourseBean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 存储课程进度
 * **/
public class TiCourseProgressBean extends RealmObject{
    @PrimaryKey
    public long id;
    public String progress;//学习进度 当前课时
    public long lesson_series;//课程在某年级的id
    /**
     * lesson_series is not set here and stays 0.
     */
    public TiCourseProgressBean(long id,String progress) {
        this.id = id;
        this.progress = progress;
    }
    public TiCourseProgressBean() {
    }

    public String realmGet$progress() {
        return progress;
    }
}
