/*
 * Digit helpers for the role-based generators: converting between an int and its decimal digits,
 * splitting one digit into a five part and a remainder, and drawing bounded random numbers.
 */
package com.calleria.ffnl.student.TiUtils.TiRole;

import android.util.Log;

import java.util.Random;

//fixme  头输出应该建立一个 num：symbol：position：childtype：counts的class集

public class TiRoleTools {


    /**
     * Combines digits most significant first; for example, {3,0,7} gives 307.
     */
    public static int groupNum(int[] num){
       int returnNum=0;
        for (int i=0;i<num.length;i++){
            returnNum+=num[i]*(int)Math.pow(10,num.length-i-1);
        }
        return returnNum;
    }

    /**
     * The array length comes from the decimal string and digits fill from the right, so 0 gives
     * {0} and 407 gives {4,0,7}.
     */
    public static int[] SplitNum(int num){
        int[] temp=new int[(""+num).length()];
        int tempnum=temp.length;
        while (true){
            if (num/10==0){
                tempnum--;
                temp[tempnum]=num;
                break;
            }else{
                tempnum--;
                temp[tempnum]=num%10;
                num=num/10;
            }
        }
        Log.i("titou_roleRandom",""+temp.length);
        return temp;
    }

    /**
     * The array is sized to the whole string and only digit characters are stored, left to right.
     * Each other character leaves a 0 at the end, so "1-2" gives {1,2,0}.
     */
    public static int[] SplitNum(String num){
        String ss=""+num;
        int[] temp=new int[ss.length()];
        int tempnum=0;
        for (int i=0;i<ss.length();i++){
            char cc=ss.charAt(i);
            if (cc>='0'&&cc<='9'){
                temp[tempnum]=Integer.parseInt(""+cc);
                tempnum++;
            }
        }
        /*不考虑大数问题*/
        Log.i("titou_roleRandom",""+temp.length);
        return temp;
    }

   /*只适用于个位的拆分*/
    public  static int[] SplitSingleNum(int num){
        // Splits 0..9 into a five part and a remainder: 7 gives {5,2} and 3 gives {0,3}.
        int[] temp=new int[2];
        if (num>=5){
            temp[0]=5;
            temp[1]=num-5;
        }else {
            temp[0]=0;
            temp[1]=num;
        }
        return temp;
    }

    public  static int[] SplitSingleNumOne(int num){
        // Like SplitSingleNum, but the five part is a 0/1 flag, so 7 gives {1,2}.
        int[] temp=new int[2];
        if (num>=5){
            temp[0]=1;
            temp[1]=num-5;
        }else {
            temp[0]=0;
            temp[1]=num;
        }
        return temp;
    }

    /**
     * Returns a uniform value in min..max inclusive, min when both are equal, and 0 whenever min
     * exceeds max.
     */
    public static int RandomNum(int max,int min){
        Random rand=new Random();
        if (max==min){
            return min;
        }else if(min>max) {
            return 0;
        }else {
            int dis=max-min+1;
            if (dis<=0){
                return 0;
            }else {
                int i=rand.nextInt(dis)+min;
                return i;
            }
        }
    }

    /**
     * Random num-digit number whose first digit is never 0; for example, num 3 gives 100..999.
     */
    public static int RandomNum(int num){
        int[] numarr=new int[num];
        for (int i=0;i<num;i++){
            if (i==0){
                numarr[i]=RandomNum(9,1);//首位不为0
            } else {
                numarr[i]=RandomNum(9,0);
            }
        }
        return groupNum(numarr);
    }

    /**
     * Positions a..b inclusive are copied from arr. The rest are random, with a nonzero first
     * digit unless position 0 lies in a..b.
     */
    public static int RandomNumJinTuiRole(int num,int[] arr,int a,int b){//arr数组为生成的背景数组 如400 110  则arr={0,0,1,1,0,0}
        int[] numarr=new int[num];
        for (int i=0;i<num;i++){
            if (i>=a&&i<=b){
                numarr[i]=arr[i];
            }else if (i==0){
                numarr[i]=RandomNum(9,1);//首位不为0
            } else {
                numarr[i]=RandomNum(9,0);
            }
        }

        return groupNum(numarr);
    }
}
