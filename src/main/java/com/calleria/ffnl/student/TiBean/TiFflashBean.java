/*
 * Serializable holder of a title with total and finished progress counts and type codes.
 */
package com.calleria.ffnl.student.TiBean;

import java.io.Serializable;

public class TiFflashBean implements Serializable{

    public String title;
    public int progress;
    public int finishprogress;
    public int type;
    public int parenttype;

    /**
     * Leaves parenttype at its default 0, so use the five-argument constructor when a parent type
     * matters.
     */
    public TiFflashBean(String title, int progress, int finishprogress,int type) {
        this.title = title;
        this.progress = progress;
        this.finishprogress = finishprogress;
        this.type = type;
    }
    public TiFflashBean(String title, int progress, int finishprogress,int type,int parentType) {
        this.title = title;
        this.progress = progress;
        this.finishprogress = finishprogress;
        this.type = type;
        this.parenttype = parentType;
    }
}
