/*
 * Realm-persisted course unit, keyed by id, with a parent id, status, name, count and sort value.
 * Each field is public and also has a getter and setter pair. Both routes read and write the same
 * field, so neither holds a separate copy.
 */
package com.calleria.ffnl.student.TiCourseBean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * 对应数据库表ti_grade  课程单元
 * */
public class TiCourseGradeBean extends RealmObject implements Serializable {
    /**
     * As a Realm primary key, id must be unique within this table.
     */
    @PrimaryKey
    public long id;
    public long parentid;
    public int status;
    public String name;
    public int count;
    public int sort;
    /**
     * Realm needs a public no-argument constructor to create instances itself.
     */
    public TiCourseGradeBean() {
    }
    /**
     * Sets every persisted field in one call, in the same order as the declarations.
     */
    public TiCourseGradeBean(long id, long parentid, int status, String name, int count, int sort) {
        this.id = id;
        this.parentid = parentid;
        this.status = status;
        this.name = name;
        this.count = count;
        this.sort = sort;
    }
    /**
     * The accessors below do nothing but read or assign the matching public field, with no checks.
     */
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }
    public long getParentid() {
        return parentid;
    }
    public void setParentid(long parentid) {
        this.parentid = parentid;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public int getCount() {
        return count;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public int getSort() {
        return sort;
    }
    public void setSort(int sort) {
        this.sort = sort;
    }
}
