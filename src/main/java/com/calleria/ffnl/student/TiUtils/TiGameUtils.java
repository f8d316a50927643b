/*
 * Builds a shuffled list of matching pairs: control/2 distinct random numbers, each stored as two
 * beans that share the same text and have types 0 and 1. It returns null when control is odd or
 * when the range is too small.
 */
package com.calleria.ffnl.student.TiUtils;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.TiFind.TiBean.TiLinkBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiRoleTools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

public class TiGameUtils {
    public static  ArrayList<TiLinkBean>  getLinkData(int max,int min,int control){
        // An odd count cannot be split into pairs, so for example control 5 returns null.
        if(control%2!=0){
          return null;
        }
        HashSet<Integer> numberSet = new HashSet<Integer>();
        ArrayList<TiLinkBean> list1 = new ArrayList<TiLinkBean>();
        ArrayList<TiLinkBean> list2 = new ArrayList<TiLinkBean>();
        // Example: max 10, min 8 and control 6 give 2 < 3, so a toast is shown and null is
        // returned.
        if(max-min<control/2){
            MyApp.getInstance().ShowToast("数字不够");
            return  null;
        }

        for (int i = 0; i < control/2; i++) {

            int keepGoing = 1;
            while(keepGoing != 0) {

                int newNum = TiRoleTools.RandomNum(max,min);
                // Duplicates are drawn again, so each pair holds a different number.
                if (numberSet.contains(newNum)) {
                    continue;
                }
                else {

                    numberSet.add(newNum);
                    TiLinkBean item1 = new TiLinkBean();
                    item1.num = ""+newNum;
                    item1.type = 0;
                    list1.add(item1);

                    TiLinkBean item2 = new TiLinkBean();
                    item2.num = ""+newNum;
                    item2.type = 1;
                    list1.add(item2);

                    keepGoing = 0;
                }
            }
        }
        // Each pass moves one random remaining item until list1 is empty; control 6 yields six
        // beans in random order.
        while(list1.size()>0){//乱序
            int  index = new Random().nextInt(list1.size());
            list2.add(list1.get(index));
            list1.remove(index);
        }

        return  list2;
    }
}
