package com.calleria.ffnl.student.TiCourseBean;

public class TiExampleStepBean {
   public int line;//第几步骤
   public String speekStr;//语音说法
   public String answer;//此步骤对应答案
   // 0：学生 1：老师1，2：老师2
   public int roletype;//此步骤对应流转方式    0：无流转  1：上移一排棍子 2：下移一排棍子
   /**
    * Used together with roletype when a row of sticks moves.
    */
   public int uppoint;//上排移动数量
   public int downpoint;//下排移动数量
}
