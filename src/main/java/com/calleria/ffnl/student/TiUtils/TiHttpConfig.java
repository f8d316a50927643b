/*
 * Holds the server request URLs as static strings, each made by appending a path to a base address
 * that a JVM system property can replace. The endpoint strings are joined once during static
 * initialization, so changing url_Head later leaves them unchanged.
 */
package com.calleria.ffnl.student.TiUtils;

public class TiHttpConfig {

    /* 服务器地址: the setting "ffnl.server" (a system property) replaces the default */
    public static String url_Head = System.getProperty("ffnl.server", "http://203.0.113.10/student/");

    /* 登录 */
    public static String url_login = url_Head+"passport/login";
    /* 用户中心 */
    public  static String url_userCenter = url_Head+ "student/user_center";
    /*启动配置*/
    public  static String url_vision = url_Head+ "/appconfig/getAppConfig";
    /* 通知列表 */
    public static String url_getInfoList = url_Head + "notice/notice_list";
    /* 考勤列表 */
    public static String url_getSingleList = url_Head + "student/signin_log";
    /* 评语列表 */
    public static String url_getPingyuList = url_Head + "student/evaluation_list";
    /* 作业列表 */
    public static String url_homework_list= url_Head + "student/homework_list";
    /* 保存作业 */
    public static String url_homework_save= url_Head + "student/do_homework";
    /* 修改密码 */
    public static String url_editpwd= url_Head + "safety/change_password_by_password";


}
