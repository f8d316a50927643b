/*
 * Serializable homework record whose homework and answer fields hold JSON text. The matching
 * content lists are parsed from that text on first request and cached in homeworkbean and
 * answerbean, and later calls return the cache.
 */
package com.calleria.ffnl.student.TiBean;

import android.text.TextUtils;

import com.calleria.ffnl.student.TiUtils.MyUtils.TiJsonUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class TiHomeWorkBean implements Serializable {
    public int id;
    public String homework_title;
    public String sendTime;
    public String preFinishTime;
    public int type;
    public String homework_type;
    public String answer;
    public long answer_time;
    public long createtime;
    public String classes_name;
    public String homework;
    public long updatetime;
    public String teacher_name;
    public ArrayList<MindBean> mindBeans;

    public int checkPoistion;
    public int status;
    public ArrayList<TiHomeWorkContentBean> answerbean;
    public ArrayList<TiHomeWorkContentBean> homeworkbean;

    public TiHomeWorkBean(int status, String homework_title, String sendTime, String preFinishTime) {
        // Starts at -1, outside any list index, instead of the int default 0.
        checkPoistion = -1;
        this.status = status;
        this.homework_title = homework_title;
        this.sendTime = sendTime;
        this.preFinishTime = preFinishTime;
    }

    /**
     * Parses only while homeworkbean is null, so a later change to homework is not seen once a
     * list is cached. With null or empty homework it returns whatever homeworkbean already holds,
     * possibly null.
     */
    public ArrayList<TiHomeWorkContentBean> backHomeWork() {
        if(homeworkbean == null && !TextUtils.isEmpty(this.homework)) {
            homeworkbean = TiJsonUtils.getListByJson(homework, TiHomeWorkContentBean.class);
        }
        return homeworkbean;
    }

    /**
     * Same lazy parse and cache as backHomeWork, applied to answer and answerbean.
     */
    public ArrayList<TiHomeWorkContentBean> backAnswerBean() {
        if(answerbean == null && !TextUtils.isEmpty(this.answer)) {
            answerbean = TiJsonUtils.getListByJson(answer, TiHomeWorkContentBean.class);
        }
        return answerbean;
    }
}
