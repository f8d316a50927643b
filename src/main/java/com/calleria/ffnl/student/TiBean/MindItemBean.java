/*
 * One term of a mental-arithmetic formula. It is either an operand, held in number or, for
 * non-integers, numberdouble, or an operator chosen by symboltype. nums can carry a ready-made
 * text form of the term, and numsStrTemp a text answer for comparison. Realm stores every field,
 * the realmGet$/realmSet$ accessors read and write them directly, and the empty constructor lets
 * Realm create instances.
 */
package com.calleria.ffnl.student.TiBean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class MindItemBean extends RealmObject implements Serializable {
    @PrimaryKey
    public long id;
    public long mindid;

    public int symboltype;//0为正常数字  1为加号 2为减号 3乘号'*' 4除号''/'' 不需要传值 自动是倍字
    public int number;//数值
    public String nums;//用于题型2的中文查询列表 如果不等于空  则直接用这个字符串当做题目显示
    /**
     * An operand set through a double path leaves number at 0, so readers pick number or
     * numberdouble by how the item was filled.
     */
    public double numberdouble;//非整数时的赋值处
    public String numsStrTemp;//题目2的汉字答案 用于答案对比

    public MindItemBean() {
    }

    public int realmGet$number() {
        return number;
    }

    public double realmGet$numberdouble() {
        return numberdouble;
    }

    public int realmGet$symboltype() {
        return symboltype;
    }

    public String realmGet$numsStrTemp() {
        return numsStrTemp;
    }

    public String realmGet$nums() {
        return nums;
    }

    public void realmSet$number(int number) {
        this.number = number;
    }

    public void realmSet$symboltype(int symboltype) {
        this.symboltype = symboltype;
    }

    public void realmSet$nums(String nums) {
        this.nums = nums;
    }

    public void realmSet$numsStrTemp(String numsStrTemp) {
        this.numsStrTemp = numsStrTemp;
    }

    public void realmSet$numberdouble(double numberdouble) {
        this.numberdouble = numberdouble;
    }
}
