/*
 * Plain data holder for one formula pattern: a type code, a second digit, a role array, an
 * optional array of position limits and the text to speak, plus the integer codes that formulaType
 * can take.
 */
package com.calleria.ffnl.student.TiFind.TiBean;

/**
 * 模式集合
 */
public class FormulaBean {


    //有参构造方法
    public FormulaBean(int formulaType, int second_num, int[] role_num, String speekStr) {
        // This constructor never sets ws_nums, so it stays null for beans built this way, and any
        // reader of ws_nums must allow for that.
        this.formulaType = formulaType;
        this.second_num = second_num;
        this.role_num = role_num;
        this.speekStr = speekStr;
    }

    //有参构造方法
    public FormulaBean(int formulaType, int second_num, int[] role_num, int[] ws_nums, String speekStr) {
        this.formulaType = formulaType;
        this.second_num = second_num;
        this.role_num = role_num;
        this.speekStr = speekStr;
        this.ws_nums = ws_nums;
    }


    public int formulaType; //公式类型
    public int second_num; //第二位的数字
    public int[] role_num; //角色组成;
    public int[] ws_nums;//!!!!0正常 1不能在个位上;2不能在十位上;3不能在百位上;4不能在千位上;5不能在万位上;6不能在十万位上;
    public String speekStr;//公式


    public static final int formulatype_add_0 = 0;
    public static final int formulatype_add_10 = 1;
    public static final int formulatype_add_5 = 2;
    public static final int formulatype_add_69 = 3;

    /**
     * Each subtraction code is its addition counterpart plus 10 (add_5 is 2, cut_5 is 12), so the
     * two groups never collide in one int.
     */
    public static final int formulatype_cut_0 = 10;
    public static final int formulatype_cut_10 = 11;
    public static final int formulatype_cut_5 = 12;
    public static final int formulatype_cut_69 = 13;


}
