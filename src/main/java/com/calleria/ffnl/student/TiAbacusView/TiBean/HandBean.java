/*
 * Records one hand's place on the abacus: which hand (1 left, 2 right), the column, and a down and
 * up position with their press status. The constructor sets all of these and the getters read them
 * back.
 */
package com.calleria.ffnl.student.TiAbacusView.TiBean;

public class HandBean {
    public static final int HANDTYPE_LEFT = 1;
    public static final int HANDTYPE_RIGHT = 2;
    public int handType;//左手右手控制哪只手
    public int lineIndex;//位于哪一列
    public int downStatus;//下手按的位置
    public int upStatus;//上手按的位置
    public  int dowPosition;
    public  int upPosition;
    /**
     * Positions come before statuses here, unlike the field order, so swapped arguments still
     * compile.
     */
    public HandBean(int handType, int lineIndex, int dowPosition, int upPosition, int downStatus, int upStatus) {
        this.handType = handType;
        this.lineIndex = lineIndex;
        this.downStatus = downStatus;
        this.upStatus = upStatus;
        this.dowPosition = dowPosition;
        this.upPosition = upPosition;
    }

    public int getDownStatus() {
        return downStatus;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    public int getUpStatus() {
        return upStatus;
    }

    public int getDowPosition() {
        return dowPosition;
    }

    public int getUpPosition() {
        return upPosition;
    }
}
