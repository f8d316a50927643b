/*
 * One homework content item, built either from two MindBean lists or from an AddHundredParamsBean,
 * and tagged with type and tag codes.
 */
package com.calleria.ffnl.student.TiBean;

import com.calleria.ffnl.student.TiExample.AddHundredParamsBean;

import java.io.Serializable;
import java.util.ArrayList;

public class TiHomeWorkContentBean implements Serializable {
    public int type;
    public int SubjectNum;
    public int tag;
    public ArrayList<MindBean> mindBeans;
    public ArrayList<MindBean> mindBeans2;

    public TiHomeWorkContentBean(int type, int tag, ArrayList<MindBean> mindBeans, ArrayList<MindBean> mindBeans2) {
        this.type = type;
        this.tag = tag;
        this.mindBeans = mindBeans;
        this.mindBeans2 = mindBeans2;

        // SubjectNum counts entries of the first list only, and with a null list it stays 0.
        if(mindBeans != null) {
            this.SubjectNum = mindBeans.size();
        }
    }

    /**
     * This form leaves both MindBean lists null and SubjectNum 0.
     */
    public TiHomeWorkContentBean(int type, int tag, AddHundredParamsBean addHundredParamsBean) {
        this.type = type;
        this.tag = tag;
        this.addHundredParamsBean = addHundredParamsBean;
    }

    public AddHundredParamsBean addHundredParamsBean;
}
