/*
 * One option of a choice parameter: a display name, the value passed on when it is picked
 * (restid), an option type, a default flag and a pramsid. The realmGet$/realmSet$ accessors read
 * and write these public fields directly.
 */
package com.calleria.ffnl.student.TiBean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * 当参数类型为选择
 */

public class ContentParamsChildBean extends RealmObject implements Serializable {
    /**
     * No constructor assigns id, so callers set it, for example through realmSet$id, to a value
     * unique among stored options.
     */
    @PrimaryKey
    public long id;
    public int restid;//选项传参值
    public String name;//选项名
    public int type;//选项类型 如果选项类型为贪吃蛇题型 则 为题型id 如果错位比较 则为传递的方向
    public int isDefatul;//1是默认选择
    public long pramsid;

    public int realmGet$restid() {
        return restid;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$restid(int restid) {
        this.restid = restid;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$isDefatul(int isDefatul) {
        this.isDefatul = isDefatul;
    }
}
