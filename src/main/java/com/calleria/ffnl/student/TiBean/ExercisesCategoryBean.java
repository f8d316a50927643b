/*
 * Realm-stored, serializable exercise category holding a name, a type code and a progressid. The
 * empty constructor is the one Realm needs to create instances, and the four-argument one sets
 * every field, including the primary key id.
 */
package com.calleria.ffnl.student.TiBean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class ExercisesCategoryBean extends RealmObject implements Serializable {
    @PrimaryKey
    public long id;
    public String name;
    public int type;//题目类型 1为算盘 2为心算 3为课程默认题型
    public long progressid;

    public ExercisesCategoryBean(long id, String name, int type, long progressid) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.progressid= progressid;
    }

    public ExercisesCategoryBean() {
    }

    public String realmGet$name() {
        return name;
    }
}
