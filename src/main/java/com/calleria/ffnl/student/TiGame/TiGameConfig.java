/*
 * Builds the level lists for the number games and the helpers they share. getShuParamConfig makes
 * eight grid levels from 2x2 to 9x9, each with a time limit that checkTime turns into text, and
 * getShuRandomList shuffles the numbers for one grid. getShuParamConfig24 only makes four named
 * entries tagged with categoryType 0 to 3.
 */
package com.calleria.ffnl.student.TiGame;

import android.util.Log;

import com.calleria.ffnl.student.TiUtils.TiRole.TiRoleTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class TiGameConfig {
    public static String [] letterStr={"A", "B", "C", "D", "E","F", "G" ,"H", "I", "J", "K", "L" ,"M" ,"N" ,"O" ,"P", "Q", "R", "S" ,"T", "U", "V", "W" ,"X", "Y", "Z"};
    public static ArrayList<TiGameShuBean> getShuParamConfig24(){
        String[] names={"24点(加)","24点(加减)","24点(加乘)","24点(乘除)"};
        ArrayList<TiGameShuBean> tiGameShuBeen=new ArrayList<>();

        for (int i = 0; i <names.length ; i++) {
            TiGameShuBean t24=new TiGameShuBean("",names[i],0,0);
            t24.categoryType=i;
            tiGameShuBeen.add(t24);
        }
        return tiGameShuBeen;
    }
    public static ArrayList<TiGameShuBean> getShuParamConfig(){
        // Time limits in milliseconds, one per grid size. Index i gives a grid of side i+2, so
        // 2500 goes with 2x2 and 112500 with 9x9.
        long [] times={2500,6250,15000,25000,45000,68750,97500,112500};
        ArrayList<TiGameShuBean> tiGameShuBeen=new ArrayList<>();

        for (int i = 0; i <times.length ; i++) {

            TiGameShuBean t24=new TiGameShuBean("",(i+2)+"x"+(i+2),1,(i+2)*(i+2));
            t24.clounm=i+2;
            t24.userTime=times[i];
            // Stored as text for the finish dialog, so 68750 becomes 01:08.750.
            t24.QualifiedTime=checkTime(t24.userTime);
            tiGameShuBeen.add(t24);
        }
        return tiGameShuBeen;
    }

    public static String checkTime(long finishTime) {
        SimpleDateFormat sdf=new SimpleDateFormat("mm:ss.SSS");
        // UTC keeps the local zone offset out, so a duration in milliseconds prints as minutes,
        // seconds and millis. Durations of an hour or more wrap, because only mm is shown.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = sdf.format(finishTime);  // 用时 分 秒 毫秒
        Log.i("finishTime",date+"");
        return date;
    }
    //初始化 随机数组

    public static ArrayList<TiShuItemBean> getShuRandomList(int start,int count) {
        ArrayList<TiShuItemBean> tiShuItemBeen=new ArrayList<TiShuItemBean>();
        List<Integer> numList=new ArrayList<>();
        int num=TiRoleTools.RandomNum(count,start);
        // Draws random numbers until count distinct ones are collected, drawing again after each
        // duplicate. It never ends if the range RandomNum draws from holds fewer than count
        // distinct values.
        while (tiShuItemBeen.size()!=count){
            if (numList.contains(num)){
                num=TiRoleTools.RandomNum(count,start);
            }else {
                numList.add(num);
                TiShuItemBean tiShuItemBean=new TiShuItemBean();
                tiShuItemBean.num=num;
                tiShuItemBean.nexNum=num+1;
                tiShuItemBean.preNum=num-1;
                // Only numbers 1 to 26 get a letter, the one at index num-1, so 1 maps to A and 26
                // to Z.
                if (num<=26){
                    tiShuItemBean.letterStr=letterStr[tiShuItemBean.preNum];
                }
                tiShuItemBeen.add(tiShuItemBean);
            }
        }
        return tiShuItemBeen;
    }
}
