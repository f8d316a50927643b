/*
 * Realm-persisted record for one lesson entry, keyed by id, holding its name, a type code and a
 * series id; it is Serializable so it can be passed whole.
 */
package com.calleria.ffnl.student.TiCourseBean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * 对应数据库表ti_lesson  课程明细
 * **/

public class TiCourseContentBean extends RealmObject implements Serializable {
    @PrimaryKey
    public long id;
    public String lesson_name;//课程小节名称
    public int type;//1：直播；3：录播
    public long lesson_series;//课程单元/系列编号
    /**
     * Realm needs a public no-argument constructor to build instances itself.
     */
    public TiCourseContentBean() {
    }
    /**
     * lesson_series is not set here and stays 0.
     */
    public TiCourseContentBean(long id, String lesson_name, int type) {
        this.id = id;
        this.lesson_name = lesson_name;
        this.type = type;
    }

    public String realmGet$lesson_name() {
        return lesson_name;
    }
}
