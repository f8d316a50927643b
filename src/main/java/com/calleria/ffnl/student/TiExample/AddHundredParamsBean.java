/*
 * Serializable holder of public settings for generating arithmetic questions: operand range,
 * result range, question count, operator choice and the resulting question text. It has no
 * behavior, so callers read and write the fields directly.
 */
package com.calleria.ffnl.student.TiExample;

import java.io.Serializable;

public class AddHundredParamsBean implements Serializable
{
    public  int numOrder;

    public int step;



    /**
     * 起始值
     */
    public int beginnum;

    /**
     * 结束值
     */
    public int endnum;


    /**
     * 是否运行加减符号
     */
    public  boolean isPlayAddSymbol;

    /**
     * 起始结果值
     */
    public int beginResult;

    /**
     * 结果上限
     */
    public int result;


    /**
     * 出题支数
     */
    public int count;

    /**
     * 符号
     */
    public int symbol;


    /**
     * 该参数最终用于出题的题字符串描述
     */
    public String subjectStr;
}
