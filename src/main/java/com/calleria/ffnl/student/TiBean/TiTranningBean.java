/*
 * Training item holding int and boxed Float operands and answers with a type code.
 */
package com.calleria.ffnl.student.TiBean;

public class TiTranningBean {
    public Float numF,numF2,numFanswer;
    public int numInt,numInt2,numIntanswer;
    public int type;
    /**
     * Sets only numInt, type and numF, so the other Float fields stay null.
     */
    public TiTranningBean(int numInt, int type, float numFloat) {
        this.numF = numFloat;
        this.numInt = numInt;
        this.type = type;
    }
}
