/*
 * Integer codes shared by the course code: operator kinds, textbook stages, request codes,
 * progress and content kinds, and level grades. The groups reuse the values 1 to 4, so a bare
 * number does not say which group it belongs to.
 */
package com.calleria.ffnl.student.TiUtils.MyUtils;

public final class CourseCommon {

    /**
     * 加法
     */
    public final static int SYMBOL_TYPE_ADD =1;
    /**
     * 减法
     */
    public final static int SYMBOL_TYPE_CUT =2;
    /**
     * 乘法
     */
    public final static int SYMBOL_TYPE_MULTIP =3;
    /**
     * 除法
     */
    public final static int SYMBOL_TYPE_DIVISION = 4;

    //课本阶段 预备阶段
    public final static int COURSE_FORM_PRE =1;
    //课本阶段 初级阶段
    public final static int COURSE_FORM_BEGIN =2;

    /**
     * Request codes 1 to 3 share numbers with the other groups here, so compare a code only
     * against this group.
     */
    public final static int REQUESCODE_PERIOD_TO_ADD=1;
    public final static int REQUESCODE_PRAMS_TO_EXERCISE =2;
    public final static int REQUESCODE_GOTO_LESSON=3;



    /**
     * 课程进度 启蒙阶段
     */
    public final static int COURSE_PROGRESS_TYPE_QIMENG =1;
    /**
     * 课程进度 其他阶段
     */
    public final static int COURSE_PROGRESS_TYPE_OTHRE =2;

    /**
     * 课程体系 启蒙课程
     */
    public final static int COURSE_CONTENT_TYPE_QIMENG =1;
    /**
     * 课程体系 其他课程
     */
    public final static int COURSE_CONTENT_TYPE_OTHRE =2;

    /***
     * 理解
     */
    public final static int COURSE_LEVEL_TYPE_01=1;
    /***
     * 认识
     */
    public final static int COURSE_LEVEL_TYPE_02=2;
    /***
     * 学会
     */
    public final static int COURSE_LEVEL_TYPE_03=3;
    /***
     * 熟悉
     */
    public final static int COURSE_LEVEL_TYPE_04=4;

}
