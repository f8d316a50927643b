/*
 * Realm-persisted module of a lesson detail, keyed by id. It carries a section code, four raw JSON
 * strings, and the ids of its lesson detail and schedule. Two parsed lists sit beside these and
 * are kept in memory only.
 */
package com.calleria.ffnl.student.TiCourseBean;

import com.calleria.ffnl.student.TiBean.ContentParamsBean;
import com.calleria.ffnl.student.TiBean.MindBean;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 对应数据库表ti_lesson_section  课程明细模块
 * **/
public class TiCourseSectionBean extends RealmObject implements Serializable {
    @PrimaryKey
    public long id;
    public String section;//模块英文代号：lesson-预习，news-同步学习，exam-同步测试，chanllenge-拓展提升
    public String json1;
    public String json2;
    public String json3;
    public String json4;
    public long lesson_section;//课程明细 id
    public long schedule_id;//课时id
    public String lesson_name;//课程小节名称
    @Ignore
    public ArrayList<MindBean> mMindBeans;//解析后的数据
    @Ignore
    public ArrayList<ContentParamsBean> pramsList;//解析后的数据

    public TiCourseSectionBean() {
    }
}
