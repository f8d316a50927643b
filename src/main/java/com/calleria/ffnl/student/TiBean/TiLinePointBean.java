/*
 * Models one line of points whose first entry counts five and whose entries from index 3 count one
 * each, with status marking each point as checked or default. setNum writes those statuses from a
 * split number, and getNum reads them back into a value. setNum and getNum need at least seven
 * points, and getNumNew needs five.
 */
package com.calleria.ffnl.student.TiBean;

import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;

import java.util.ArrayList;

public class TiLinePointBean {
    public int index;
    public ArrayList<TiPointItemBean> points;

    /**
     * 设置数量
     */
    public void setNum(int num) {
        // Uses the first two split entries: intArr[0] equal to 1 checks indices 0 and 1, and
        // intArr[1] sets how many of indices 3 to 6 are checked.
        int[] intArr = TiNumberUtils.spliNumToAbacusLine(num);
        if (intArr[0] == 1){
            points.get(0).status = TiPointItemBean.STATUS_TYPE_CHECK;
            points.get(1).status = TiPointItemBean.STATUS_TYPE_CHECK;
        }else{
            points.get(0).status = TiPointItemBean.STATUS_TYPE_DEFAULT;
            points.get(1).status = TiPointItemBean.STATUS_TYPE_DEFAULT;
        }
        // Example: intArr[1] = 2 checks 3 and 4 (i <= 4) and clears 5 and 6. Index 2 is never
        // written here.
        for (int i = 3;i <= 6;i++){
            if (i <= intArr[1] + 2){
                points.get(i).status = TiPointItemBean.STATUS_TYPE_CHECK;
            }else {
                points.get(i).status = TiPointItemBean.STATUS_TYPE_DEFAULT;
            }
        }
    }

    /**
     * Scratch total reset to 0 at the start of each getNum and getNumNew call.
     */
    int num;
    /**
     * 获取数值
     */
    public int getNum() {
        // Example: index 0 checked plus 3 and 4 checked gives 5 + 1 + 1 = 7. Indices 1 and 2 are
        // skipped.
        num = 0;
        for (int i = 0;i < 7;i++){
            if (i == 0){
                if (points.get(i).status == TiPointItemBean.STATUS_TYPE_CHECK){
                    num += 5;
                }
            }else if (i <= 2){
                continue;
            }else{
                if (points.get(i).status == TiPointItemBean.STATUS_TYPE_CHECK){
                    num ++;
                }
            }
        }
        return num;
    }

    /**
     * Reads indices 0 to 4 only: index 0 adds 5 and indices 1 to 4 add 1 each, so the result lies
     * in 0 to 9.
     */
    public int getNumNew() {
        num = 0;
        for (int i = 0;i < 5;i++){
            if (i == 0){
                if (points.get(i).status == TiPointItemBean.STATUS_TYPE_CHECK){
                    num += 5;
                }
            }else if (i <= 0){
                continue;
            }else{
                if (points.get(i).status == TiPointItemBean.STATUS_TYPE_CHECK){
                    num ++;
                }
            }
        }
        return num;
    }
}
