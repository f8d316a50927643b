/*
 * Models one abacus column as a list of bead points and converts between a digit and the points'
 * on/off status. setNum writes statuses from a split of the number, and getNum sums them back and
 * caches the result in num. setPoints must supply at least seven points before either call.
 */
package com.calleria.ffnl.student.TiAbacusView.TiBean;

import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;

import java.util.ArrayList;

public class TiLinePointBean {
    public int index;
    public  ArrayList<TiPointItemBean> points;
    int num;
    public  float[] numshowposition;
    public int handFocusDownIndex = 6;
    public int handFocusUpIndex = 0;
    public  int handMoveType = 0;
    public int handType = 0;//当前哪只手按的
    public void setNum(int num){
        int[] nums=TiNumberUtils.spliNumToAbacusLine(num);
        // Points 0 and 1 both follow nums[0], and point 2 is never changed by setNum.
        if(nums[0]==1){
            points.get(0).status=1;
            points.get(1).status=1;
        }else{
            points.get(0).status=0;
            points.get(1).status=0;
        }
        // Points 3 to 6 are set up to index nums[1]+2, so nums[1]=2 sets points 3 and 4 and clears
        // 5 and 6.
        for(int i=3;i<=6;i++){
            if(i<=nums[1]+2){
                points.get(i).status=1;
            }else{
                points.get(i).status=0;
            }
        }

    }

    /**
     * Point 0 counts 5 and each set point from 3 to 6 counts 1, while points 1 and 2 are ignored.
     * For example, point 0 plus points 3 and 4 gives 7, so the result lies in 0 to 9.
     */
    public int getNum(){
        num=0;
        for(int i=0;i<7;i++){
            if(i==0){//上梁第一颗
                if(points.get(i).status==1){
                    num+=5;
                }

            }else {//下梁颗
                if (i > 2) {

                    if (points.get(i).status == 1) {
                        num += 1;
                    }

                }
            }
        }

        return num;
    }

    public ArrayList<TiPointItemBean> getPoints() {
        return points;
    }

    public void setPoints(ArrayList<TiPointItemBean> points) {
        this.points = points;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float[] getNumshowposition() {
        return numshowposition;
    }

    public void setNumshowposition(float[] numshowposition) {
        this.numshowposition = numshowposition;
    }
}
