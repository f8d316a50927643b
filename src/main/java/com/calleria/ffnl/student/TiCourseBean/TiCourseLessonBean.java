/*
 * Realm-persisted course record, keyed by id, holding the name, summary, unit count, progress
 * text, grade id and current lesson progress. Only the no-argument constructor exists, so callers
 * set fields directly.
 */
package com.calleria.ffnl.student.TiCourseBean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * 对应数据库表ti_course  课程
 * */
public class TiCourseLessonBean extends RealmObject implements Serializable {
   @PrimaryKey
   public long id;
   public String course_name;//课程名
   public String course_memo;//课程简介
   public int section_count;//课程单元数量
   public String progress;//学习进度
   public long lesson_grader;//属于几年级的课程
   public long course_progress;//学习进度 当前课时

   public TiCourseLessonBean() {
   }
}
