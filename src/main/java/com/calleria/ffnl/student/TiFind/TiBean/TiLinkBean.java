package com.calleria.ffnl.student.TiFind.TiBean;

/**
 * 显示思维导图的位置 用于画虚线用
 */
public class TiLinkBean {
    public String num;//阿拉伯文字
    public int type;//0 正确 1错误
    /**
     * Stays 0, a solid line, unless the caller sets it.
     */
    public int showtype = 0;//0 实线 1虚线 2最后的空线 3表达式


}
