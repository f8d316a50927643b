/*
 * Realm-persisted progress content record keyed by id that holds a name with category and type
 * codes, and it is also Serializable so plain Java serialization can write it.
 */
package com.calleria.ffnl.student.TiBean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class PrgressContentBean extends RealmObject implements Serializable{
    @PrimaryKey
    public long id;
    public String contentName;
    public int CategoryType;
    public int type;

    public PrgressContentBean(){}

    public PrgressContentBean(long id, String contentName, int categoryType, int type) {
        this.id = id;
        this.contentName = contentName;
        // Assigned without this because the parameter differs from the field only in case.
        CategoryType = categoryType;
        this.type = type;
    }
}
