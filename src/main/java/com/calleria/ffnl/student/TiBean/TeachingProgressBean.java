/*
 * Realm-persisted teaching progress entry keyed by id that pairs a progress name with a type code
 * and a category code.
 */
package com.calleria.ffnl.student.TiBean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TeachingProgressBean extends RealmObject {
    @PrimaryKey
    public long id;//子类型
    public String prgressName;
    public int type;//大类别
    public int CategoryType;//是进阶还是基础的大类别

    public TeachingProgressBean(){}

    /**
     * Argument order is id, name, type, category, the reverse of PrgressContentBean, which takes
     * category before type.
     */
    public TeachingProgressBean(long id, String prgressName, int type, int categoryType) {
        this.id = id;
        this.prgressName = prgressName;
        this.type = type;
        CategoryType = categoryType;
    }
}
