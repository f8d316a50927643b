package com.calleria.ffnl.student.Myview;

/**
 * Stores view bounds. isInView never reads these fields.
 */
public class TiAbacuesPointBean {
    float Higth;//view的高度
    float Width;//view的宽度
    float Left;//view左边距
    float Right;//view右边距
    float Top;//view上边距
    float Buttom;//view下边距

    public boolean isInView(float x, float y) {//判断点击落点是否在view范围内，目前始终返回false
        return false;
    }
}
