/*
 * Describes one adjustable question parameter tied to a lesson id and a content id. Its kind, held
 * in type, decides which fields matter: a choice list in vaulelist, a stepped range with min, max,
 * step and num ticks, or a string default. Realm persists every field except vaulelist, and the
 * class is also Serializable. Each constructor first resets showtype, isShow and choseVaule, then
 * fills the fields its signature covers and leaves the rest at Java defaults.
 */
package com.calleria.ffnl.student.TiBean;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 题目传参描述类
 */

public class ContentParamsBean extends RealmObject implements Serializable {
    /**
     * No constructor sets id, so it stays 0 until assigned. Realm needs each primary key value to
     * be unique within this type.
     */
    @PrimaryKey
    public long id;//内容id
    public long lessonId;//关卡id
    public long contentid;//内容id

    public int type;//参数类型 1为选择题 2为拖动滚动条 小数显示 3字符串转换 4选择关卡
    public int showtype;//0显示时 需要的值  1显示时  作为固定值
    public String tagVaule;//参数标签值 名称显示
    private float defaultVaule;//参数默认值
    private float maxVaule;//参数最大值
    private float minVaule;//参数最小值
    public float step;//步进值
    public float choseVauleStr;//参数当前值
    public String defaultStrVaule;//字符串默认值

    @Ignore
    public  ArrayList<ContentParamsChildBean> vaulelist;//当类型为选择题 有这个数组
    public  int choseVaule;//当前选择的下标值  当类型为2时 不使用这个类型 则这个类型表示当前的 进度显示几个选项
    public int num;//当类型是2是 表示刻度盘一共几个刻度
    public boolean isShow;

    public final  static  int TYPE_CHOOSE = 1;
    public final  static  int TYPE_SEEK = 2;
    public final  static  int TYPE_JUMP = 3;
    public final  static  int TYPE_LEVERL = 4;
    public final  static  int TYPE_EDIT = 5;

    public ContentParamsBean() {
        showtype=0;
        isShow=true;
        choseVaule=0;
        // defaultVaule is still 0 here, so choseVauleStr starts at 0 in this constructor.
        choseVauleStr=getDefaultVaule();
    }

    public ContentParamsBean(int type, String tagVaule, float step,float defaultVaule, float maxVaule, float minVaule, int num,long lessonId, long contentid) {
        showtype=0;
        isShow=true;
        choseVaule=0;
        choseVauleStr=getDefaultVaule();
        this.type = type;
        this.step = step;
        this.tagVaule =tagVaule;
        setDefaultVaule(defaultVaule);
        // choseVauleStr is read again after setDefaultVaule, so it equals the given default: 2.5
        // passed in gives choseVauleStr 2.5, while the read at the top only saw 0.
        choseVauleStr=getDefaultVaule();
        setMaxVaule(maxVaule);
        setMinVaule(minVaule);
        this.num=num;
        this.lessonId=lessonId;
        this.contentid=contentid;
    }

    /**
     * Covers range and choice data together: string default, list and bounds. choseVauleStr is
     * re-read after the default is stored, as in the shorter numeric form.
     */
    public ContentParamsBean(int type, float step, float defaultVaule, float maxVaule, float minVaule,  int num, String tagVaule, String defaultStrVaule,ArrayList<ContentParamsChildBean> vaulelist,long lessonId, long contentid) {
        showtype=0;
        isShow=true;
        choseVaule=0;
        choseVauleStr=getDefaultVaule();
        this.type = type;
        this.step = step;
        setDefaultVaule(defaultVaule);
        choseVauleStr=getDefaultVaule();
        setMaxVaule(maxVaule);
        setMinVaule(minVaule);
        this.num=num;
        this.tagVaule =tagVaule;
        this.defaultStrVaule=defaultStrVaule;
        this.vaulelist=vaulelist;
        this.lessonId=lessonId;
        this.contentid=contentid;
    }

    /**
     * Takes no default, bounds or step, so these stay 0 and choseVauleStr stays 0 too.
     */
    public ContentParamsBean(int type, String tagVaule, String defaultStrVaule, long lessonId, long contentid) {
        showtype=0;
        isShow=true;
        choseVaule=0;
        choseVauleStr=getDefaultVaule();
        this.type=type;
        this.tagVaule =tagVaule;
        this.defaultStrVaule=defaultStrVaule;
        this.lessonId=lessonId;
        this.contentid=contentid;
    }

    public ContentParamsBean(int type, String tagVaule, String defaultStrVaule,ArrayList<ContentParamsChildBean> vaulelist,int showtype) {
        // This 0 is replaced by the showtype argument at the end of the constructor, so the
        // argument is what remains. lessonId and contentid are not taken and stay 0.
        this.showtype=0;
        isShow=true;
        choseVaule=0;
        choseVauleStr=getDefaultVaule();
        this.type = type;
        this.tagVaule =tagVaule;
        this.defaultStrVaule=defaultStrVaule;
        this.vaulelist=vaulelist;
        this.showtype=showtype;
    }

    /**
     * Same as the five-argument string form but also keeps the choice list. The numeric fields
     * stay 0.
     */
    public ContentParamsBean(int type, String tagVaule, String defaultStrVaule,ArrayList<ContentParamsChildBean> vaulelist,long lessonId, long contentid) {
        showtype=0;
        isShow=true;
        choseVaule=0;
        choseVauleStr=getDefaultVaule();
        this.type = type;
        this.tagVaule =tagVaule;
        this.defaultStrVaule=defaultStrVaule;
        this.vaulelist=vaulelist;
        this.lessonId=lessonId;
        this.contentid=contentid;
    }


    /**
     * The three bounds are private and are reached only through these accessors. Nothing here
     * relates min, default and max to each other.
     */
    public float getDefaultVaule() {
        return defaultVaule;
    }

    public float getMaxVaule() {
        return maxVaule;
    }

    public float getMinVaule() {
        return minVaule;
    }

    public void setDefaultVaule(float defaultVaule) {
        this.defaultVaule = defaultVaule;
    }

    public void setMaxVaule(float maxVaule) {
        this.maxVaule = maxVaule;
    }

    public void setMinVaule(float minVaule) {
        this.minVaule = minVaule;
    }

    /**
     * Plain accessors in the realmGet$/realmSet$ naming style that return or store the fields
     * directly. Among these, only choseVaule has a setter.
     */
    public int realmGet$choseVaule() {
        return choseVaule;
    }

    public int realmGet$type() {
        return type;
    }

    public int realmGet$num() {
        return num;
    }

    public float realmGet$step() {
        return step;
    }

    public int realmGet$showtype() {
        return showtype;
    }

    public String realmGet$tagVaule() {
        return tagVaule;
    }

    public String realmGet$defaultStrVaule() {
        return defaultStrVaule;
    }

    public boolean realmGet$isShow() {
        return isShow;
    }

    public long realmGet$lessonId() {
        return lessonId;
    }

    public long realmGet$contentid() {
        return contentid;
    }

    public void realmSet$choseVaule(int choseVaule) {
        this.choseVaule = choseVaule;
    }
}
