/*
 * Holds one mental-arithmetic question: the formula text, the expected answer, an operand list and
 * several rule codes. Realm persists every field except mindArrs and inputAnswer. The
 * setDataDivides and setDataX overloads build a two-operand division or multiplication question in
 * one step. Each replaces mindArrs with two new MindItemBean operands, formats answer and
 * questionStr through TiNumberUtils.fromatDouble, and sets tsType to 3 or 2. Other question shapes
 * are built by filling mindArrs directly.
 */
package com.calleria.ffnl.student.TiBean;

import com.calleria.ffnl.student.TiUtils.MyUtils.IntToSmallChineseNumber;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;

public class MindBean extends RealmObject implements Serializable {
    /**
     * Not set by any method here, so it stays 0 until a caller assigns a unique value.
     */
    @PrimaryKey
    public long id;
    public long lessonid;//关卡id

    public int num;//口诀身上的数字个数
    public int numType;//口诀身上数字的类型 0为口诀表 1为变数
    public int addDigitsBs = 0;//补位类型 1为补10的倍数 2为 补整十 整百整千整万(前提是口诀数字大于等于这个位数) 3补整十 整百整千整万(前提是无论口诀数字是多大 都会补这个位数)
    public int xType;//规则类型 0为第一种口诀表 1为第二种口诀表
    public String questionStr;//题目的公式
    public String answer;//题目答案
    @Ignore
    public String inputAnswer;//用户输入的答案
    public int tsType;//1为加法 2 为乘法  3为除法  0为初始值
    public int subjectType = 0;//专项练习有用 0为默认值 1为加法 2为乘法 3.为减法 4.为除法

    @Ignore
    public ArrayList<MindItemBean> mindArrs; //口诀的数字数组
    public int addDigitType;

    public MindBean() {
    }

    /**
     * 没有需要通过 对象 .mindArrs 自行添加数据
     */
    public void setDataDivides(int num1, int num2, int answer) {
        // A new list drops any operands added earlier, so extra items have to be appended after
        // this call returns.
        mindArrs = new ArrayList<>();
        MindItemBean mindItemBean = new MindItemBean();
        mindItemBean.number = num1;
        // Both operands carry symboltype 4, the division code, and nums stays null in this
        // overload. xType is left as it was.
        mindItemBean.symboltype = 4;
        mindArrs.add(mindItemBean);

        mindItemBean = new MindItemBean();
        mindItemBean.number = num2;
        mindItemBean.symboltype = 4;
        mindArrs.add(mindItemBean);

        // answer is stored as given, not computed from num1 and num2, and questionStr is the two
        // formatted operands joined by '/'.
        this.answer = TiNumberUtils.fromatDouble(answer) + "";
        this.tsType = 3;
        this.questionStr = TiNumberUtils.fromatDouble(num1) + "/" + TiNumberUtils.fromatDouble(num2);
    }

    /**
     * 没有需要通过 对象 .mindArrs 自行添加数据
     */
    public void setDataDivides(int num1, int num2, double answer, int xType) {
        mindArrs = new ArrayList<>();
        MindItemBean mindItemBean = new MindItemBean();
        mindItemBean.number = num1;
        mindItemBean.symboltype = 4;
        mindItemBean.nums = IntToSmallChineseNumber.ToCh(num1);
        mindArrs.add(mindItemBean);

        mindItemBean = new MindItemBean();
        mindItemBean.number = num2;
        mindItemBean.symboltype = 4;
        mindItemBean.nums = IntToSmallChineseNumber.ToCh(num2);
        mindArrs.add(mindItemBean);

        this.answer = TiNumberUtils.fromatDouble(answer) + "";
        this.tsType = 3;
        this.xType = xType;
        this.questionStr = TiNumberUtils.fromatDouble(num1) + "/" + TiNumberUtils.fromatDouble(num2);

    }

    /**
     * 没有需要通过 对象 .mindArrs 自行添加数据
     */
    public void setDataDivides(double num1, double num2, double answer, int xType) {
        mindArrs = new ArrayList<>();
        MindItemBean mindItemBean = new MindItemBean();
        mindItemBean.numberdouble = num1;
        mindItemBean.symboltype = 4;
        mindItemBean.nums = IntToSmallChineseNumber.ToCh(num1);
        mindArrs.add(mindItemBean);

        mindItemBean = new MindItemBean();
        mindItemBean.numberdouble = num2;
        mindItemBean.symboltype = 4;
        mindItemBean.nums = IntToSmallChineseNumber.ToCh(num2);
        mindArrs.add(mindItemBean);

        this.answer = TiNumberUtils.fromatDouble(answer) + "";
        this.tsType = 3;
        this.xType = xType;
        this.questionStr = TiNumberUtils.fromatDouble(num1) + "/" + TiNumberUtils.fromatDouble(num2);
    }

    /**
     * 没有需要通过 对象 .mindArrs 自行添加数据
     */
    public void setDataX(int num1, int num2, int answer) {
        mindArrs = new ArrayList<>();
        MindItemBean mindItemBean = new MindItemBean();
        mindItemBean.number = num1;
        mindItemBean.symboltype = 3;
        mindItemBean.nums = IntToSmallChineseNumber.ToCH(num1);
        mindArrs.add(mindItemBean);

        mindItemBean = new MindItemBean();
        mindItemBean.number = num2;
        mindItemBean.symboltype = 3;
        mindItemBean.nums = IntToSmallChineseNumber.ToCH(num2);
        mindArrs.add(mindItemBean);

        this.answer = TiNumberUtils.fromatDouble(answer) + "";
        this.tsType = 2;
        this.questionStr = TiNumberUtils.fromatDouble(num1) + "*" + TiNumberUtils.fromatDouble(num2);
    }

    /**
     * 没有需要通过 对象 .mindArrs 自行添加数据
     */
    public void setDataX(double num1, double num2, double answer, int xType) {
        mindArrs = new ArrayList<>();
        MindItemBean mindItemBean = new MindItemBean();
        mindItemBean.numberdouble = num1;
        mindItemBean.symboltype = 3;
        mindItemBean.nums = IntToSmallChineseNumber.ToCh(num1);
        mindArrs.add(mindItemBean);

        mindItemBean = new MindItemBean();
        mindItemBean.numberdouble = num2;
        mindItemBean.symboltype = 3;
        mindItemBean.nums = IntToSmallChineseNumber.ToCh(num2);
        mindArrs.add(mindItemBean);

        this.answer = TiNumberUtils.fromatDouble(answer) + "";
        this.tsType = 2;
        this.xType = xType;
        this.questionStr = TiNumberUtils.fromatDouble(num1) + "*" + TiNumberUtils.fromatDouble(num2);
    }

    /**
     * Plain accessors in the realmGet$/realmSet$ naming style that return or store the fields as
     * they are, with no checks.
     */
    public String realmGet$answer() {
        return answer;
    }

    public String realmGet$questionStr() {
        return questionStr;
    }

    public int realmGet$numType() {
        return numType;
    }

    public int realmGet$tsType() {
        return tsType;
    }

    public int realmGet$addDigitType() {
        return addDigitType;
    }

    public int realmGet$addDigitsBs() {
        return addDigitsBs;
    }

    public void realmSet$subjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public void realmSet$answer(String answer) {
        this.answer = answer;
    }

    public void realmSet$questionStr(String questionStr) {
        this.questionStr = questionStr;
    }

    public void realmSet$num(int num) {
        this.num = num;
    }

    public void realmSet$numType(int numType) {
        this.numType = numType;
    }

    public void realmSet$xType(int xType) {
        this.xType = xType;
    }

    public void realmSet$addDigitType(int addDigitType) {
        this.addDigitType = addDigitType;
    }

    public void realmSet$addDigitsBs(int addDigitsBs) {
        this.addDigitsBs = addDigitsBs;
    }
}
