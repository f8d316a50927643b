/*
 * Generates and classifies abacus exercise steps by working on each digit's bead counts.
 * TiNumberUtils splits a digit into an array that this code reads as upper-bead count at index 0
 * and lower-bead count at index 1. The getRoleBy methods use those counts to pick which mnemonic
 * rule an add or subtract step needs, and getRoleStr maps that type to its rule text. checkRole
 * goes the other way: for a given minuend it builds a random subtrahend, choosing each digit from
 * the per-digit candidate lists so that at least one digit needs the requested rule. The candidate
 * lists only keep values present in the allowed set sett.
 */
package com.calleria.ffnl.student.TiUtils.MyUtils;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;

public class TiRoleUtils {
    public static final String TAG="TiRoleUtils";
    /**
     * Each cut type is the negation of the matching add type; of the cut types, checkRole only
     * generates for CUT10, CUT69 and CUT5.
     */
    public static final int ROLETYPE_ZHI=0;
    public static final int ROLETYPE_ZHI_cut=-1;
    public static final int ROLETYPE_ADD_10=10;
    public static final int ROLETYPE_ADD_5=5;
    public static final int ROLETYPE_ADD_69=69;
    public static final int ROLETYPE_CUT10=-10;
    public static final int ROLETYPE_CUT5=-5;
    public static final int ROLETYPE_CUT69=-69;

    public static final int ROLETYPE_40JIN50=450;
    public static final int ROLETYPE_40TUI50=-450;

    public static final int ROLETYPE_90JIN100=90100;
    public static final int ROLETYPE_90TUI100=-90100;

    /**
     * 按口诀随机生成减数,返回其负值,无法生成时返回0
     * sett 库
     * maxMaxRoleNum 最大生成的题目等级
     * minMaxRoleNum 最小生成的题目等级
     */
    public static int checkRole(int num,int role,int[] sett,int maxMaxRoleNum,int minMaxRoleNum){
        // Computed here but not read again.
        double maxTi=Math.pow(10,maxMaxRoleNum);
        double minTi=Math.pow(10,minMaxRoleNum-1);
        int[] NumberArr= TiNumberUtils.splitNumtoArr(num);
        int tivalue=0;
        switch (role){
            case ROLETYPE_CUT10:
            case ROLETYPE_CUT69: {
                // Numbers with no more digits than the minimum level yield 0, so callers must
                // treat 0 as "no subtrahend".
                if (NumberArr.length<=minMaxRoleNum)return tivalue;
                int randLen=TiNumberUtils.RadomMaxToMin(Math.min(maxMaxRoleNum,NumberArr.length),minMaxRoleNum,null);
                // When num has at most maxMaxRoleNum digits, the subtrahend length is drawn up to
                // one digit shorter than num; otherwise randLen is used.
                int[] cutArr=new int[NumberArr.length<=maxMaxRoleNum?TiNumberUtils.RadomMaxToMin(NumberArr.length-1,minMaxRoleNum,null):randLen];
                // Aligns the subtrahend with the low-order digits of num, so cutArr[i] is
                // subtracted from NumberArr[offset+i].
                int offset=NumberArr.length-cutArr.length;
                boolean hasRole=false;
                for (int i=0;i<cutArr.length;i++){
                    int index=offset+i;
                    if (index<0){
                        cutArr[i]=0;
                        continue;
                    }
                    int digit=NumberArr[index];
                    ArrayList<Integer> list=checkRoleSiglecut10(digit,sett,role);
                    // For CUT69 the -10 list computed just above is replaced, so each role draws
                    // only from its own candidate list.
                    if (role==ROLETYPE_CUT69)list=checkRoleSiglecut69(digit,sett,role);
                    if (list.size()>0){
                        cutArr[i]=list.get(TiNumberUtils.RadomMaxToMin(list.size()-1,0,null));
                        hasRole=true;
                    }else {
                        // Digits with no rule candidate get a value that can be removed directly,
                        // so the borrow is driven only by the digits that matched a rule.
                        cutArr[i]=getBackZhiCut(digit);
                    }
                }
                // If no digit matched a rule, the whole draw is discarded and 0 is returned rather
                // than a plain direct subtraction.
                if (!hasRole)return tivalue;
                // Joins the chosen digits into one number and negates it; e.g. cutArr {4,2} gives
                // -42 if amoutNumArr joins digits.
                return -TiNumberUtils.amoutNumArr(cutArr);
            }
            case ROLETYPE_CUT5: {
                // Uses < rather than the <= of the -10 branch, so a number with exactly
                // minMaxRoleNum digits can still get a -5 subtrahend.
                if (NumberArr.length<minMaxRoleNum)return 0;
                int randLen=TiNumberUtils.RadomMaxToMin(Math.min(maxMaxRoleNum,NumberArr.length),minMaxRoleNum,null);
                int[] cutArr=new int[NumberArr.length<=maxMaxRoleNum?TiNumberUtils.RadomMaxToMin(NumberArr.length-1,minMaxRoleNum,null):randLen];
                int offset=NumberArr.length-cutArr.length;
                boolean hasRole=false;
                for (int i=0;i<cutArr.length;i++){
                    int index=offset+i;
                    if (index<0){
                        cutArr[i]=0;
                        continue;
                    }
                    int digit=NumberArr[index];
                    ArrayList<Integer> list=checkRoleSiglecut5(digit,sett,role);
                    if (list.size()>0){
                        cutArr[i]=list.get(TiNumberUtils.RadomMaxToMin(list.size()-1,0,null));
                        hasRole=true;
                    }else {
                        cutArr[i]=getBackZhiCut(digit);
                    }
                }
                if (!hasRole)return tivalue;
                return -TiNumberUtils.amoutNumArr(cutArr);
            }

        }
        return tivalue;
    }

    /**
     * 在该位算珠范围内随机取一个可直接拨去的数,取不到时返回原数
     */
    public static int getBackZhiCut(int num){
        if (num==0)return 0;
        int[] lines=TiNumberUtils.spliNumToAbacusLine(num);
        // Draws a random count from 0 up to each bead count and recombines them, so the result
        // never needs more beads than the digit shows.
        int backnum=TiNumberUtils.amountNumToAbacusLien(new int[]{TiNumberUtils.RadomMaxToMin(lines[0],0,null),
                TiNumberUtils.RadomMaxToMin(lines[1],0,null)});
        // A draw of zero beads on both rows falls back to the digit itself, so a nonzero digit
        // always yields a nonzero value.
        return backnum!=0?backnum:num;
    }

    /**
     * 交换算子库
     */
    public static HashSet<Integer> intArrToSet(int[] sett){
        // Duplicates in sett collapse; the set is only used for membership tests.
        HashSet<Integer> set=new HashSet<>();
        for (int i=0;i<sett.length;i++){
            set.add(sett[i]);
        }
        return set;
    }

    public static Integer[] SetToIntArr(HashSet<Integer> set){
        // The order follows HashSet iteration, not the order of the original array.
        return set.toArray(new Integer[0]);
    }

    /**
     * 获取某一个题目列表,口诀-10
     */
    public static ArrayList<Integer> checkRoleSiglecut10(int num, int[] sett, int rolestyle){
        HashSet<Integer> setnum=intArrToSet(sett);
        int[] numlien=TiNumberUtils.spliNumToAbacusLine(num);
        // downHas and upHas are the beads still free to push up on this digit; need runs over
        // every nonzero amount that could be added directly.
        int downHas=4-numlien[1];
        int upHas=1-numlien[0];
        ArrayList<Integer> list=new ArrayList<>();
        for (int i=0;i<=downHas;i++){
            for (int j=0;j<=upHas;j++){
                int need=i+j*5;
                if (need==0)continue;
                // Subtracting kc borrows as "minus ten plus need"; e.g. a digit split as 0 upper
                // and 3 lower gives need 1, 5, 6 and candidates 9, 5, 4.
                int kc=10-need;
                if (setnum.contains(kc))list.add(kc);
            }
        }
        Log.i("titou","checkRoleSigle"+list.size());
        return list;
    }
    public static ArrayList<Integer> checkRoleSiglecut69(int num, int[] sett, int rolestyle){
        ArrayList<Integer> list=new ArrayList<>();
        int startUp=num;
        // Only digits 1 to 4 qualify, where the upper bead is down.
        if (startUp>4||startUp<=0)return list;
        HashSet<Integer> setnum=intArrToSet(sett);
        int[] numlien=TiNumberUtils.spliNumToAbacusLine(num);
        int downHas=numlien[1];
        int upHas=numlien[0];
        for (int i=1;i<=downHas;i++){
            // Candidates 6 up to 5 plus the lower-bead count; e.g. digit 3 with 3 lower beads
            // gives 6, 7, 8, each done as minus ten plus five minus one to three.
            int kc=i+5;
            if (setnum.contains(kc))list.add(kc);
        }
        Log.i("titou","checkRoleSigle"+list.size());
        return list;
    }

    /**
     * 获取某一个题目列表,口诀-5
     */
    public static ArrayList<Integer> checkRoleSiglecut5(int num, int[] sett, int rolestyle){
        ArrayList<Integer> list=new ArrayList<>();
        int startUp=num;
        // Only digits 5 to 8 qualify, where the upper bead is set and at least one lower bead is
        // free.
        if (startUp>8||startUp<5)return list;
        HashSet<Integer> setnum=intArrToSet(sett);
        int[] numlien=TiNumberUtils.spliNumToAbacusLine(num);
        int downHas=4-numlien[1];
        for (int i=1;i<=downHas;i++){
            // Subtracting kc is done as "plus (5-kc) minus five"; e.g. digit 6 as 1 upper and 1
            // lower leaves 3 free, giving 4, 3, 2.
            int kc=5-i;
            if (setnum.contains(kc))list.add(kc);
        }
        Log.i("titou","checkRoleSigle"+list.size());
        return list;
    }

    /**
     * 获取某一个题目列表,口诀+5
     */
    public static ArrayList<Integer> checkRoleSigleAdd5(int num, int[] sett, int rolestyle){
        ArrayList<Integer> list=new ArrayList<>();
        int startUp=num;
        if (startUp>4||startUp<1)return list;
        HashSet<Integer> setnum=intArrToSet(sett);
        int[] numlien=TiNumberUtils.spliNumToAbacusLine(num);
        int downHas=numlien[1];
        for (int i=1;i<=downHas;i++){
            // Adding kc is done as "plus five minus (5-kc)", so kc only goes down to 5 minus the
            // lower-bead count; e.g. digit 3 gives 4, 3, 2.
            int kc=5-i;
            if (setnum.contains(kc))list.add(kc);
        }
        Log.i("titou","checkRoleSigle"+list.size());
        return list;
    }

    /**
     * 获取某一个题目列表,口诀+10
     */
    public static ArrayList<Integer> checkRoleSigleAdd10(int num, int[] sett, int rolestyle){
        ArrayList<Integer> list=new ArrayList<>();
        int startUp=num;
        if (startUp>9||startUp<1)return list;
        HashSet<Integer> setnum=intArrToSet(sett);
        int[] numlien=TiNumberUtils.spliNumToAbacusLine(num);
        int downHas=numlien[1];
        int upHas=numlien[0];
        for (int i=0;i<=downHas;i++){
            for (int j=0;j<=upHas;j++){
                // Each nonzero amount i+5j already on the digit can be removed, making kc = 10
                // minus it a carry addend; e.g. digit 7 as 1 upper and 2 lower gives 9, 8, 5, 4,
                // 3.
                if (i+j*5==0)continue;
                int kc=10-i-j*5;
                if (setnum.contains(kc))list.add(kc);
            }
        }
        Log.i("titou","checkRoleSigle"+list.size());
        return list;
    }

    public static ArrayList<Integer> checkRoleSigleAdd69(int num, int[] sett, int rolestyle){
        ArrayList<Integer> list=new ArrayList<>();
        int startUp=num;
        if (startUp>8||startUp<5)return list;
        HashSet<Integer> setnum=intArrToSet(sett);
        int[] numlien=TiNumberUtils.spliNumToAbacusLine(num);
        int downHas=4-numlien[1];
        int upHas=numlien[0];
        for (int i=1;i<=downHas;i++){
            // Adding kc is done as "plus (kc-5) minus five plus ten", so kc-5 must fit in the free
            // lower beads; e.g. digit 6 gives 6, 7, 8.
            int kc=5+i;
            if (setnum.contains(kc))list.add(kc);
        }
        Log.i("titou","checkRoleSigle"+list.size());
        return list;
    }

    /**
     *获取题目类型,返回int
    */
    public static int getRoleType(int dev,int sor,int cutTrue){
        // Any cutTrue other than 1 is treated as subtraction.
        if (cutTrue==1) return getRoleByAdd(dev, sor);
        else return getRoleByCut(dev,sor);
    }

    /**
     *获取题目类型,返回int
     */
    public static int getRoleByAdd(int dev,int sor){
        Log.i(TAG, "==========================start===========");
        int[] numarr = TiNumberUtils.spliNumToAbacusLine(dev);
        int[] devarr = TiNumberUtils.spliNumToAbacusLine(sor);
        int roletype;
        // A sum above 9 carries, and 10-sor is what must be removed from dev; if dev lacks that
        // many lower beads, the -5 step is needed. E.g. dev 6 (1 upper, 1 lower), sor 7: 10-7=3
        // needs 3 lower beads, 1<3, so ADD_69.
        if ((dev + sor) > 9) {
            Log.i(TAG,"进位加必须用口诀，10的组合/6-9的组合");
            int[] arr=TiNumberUtils.spliNumToAbacusLine(10-sor);
            if (numarr[1] < arr[1]){
                Log.i(TAG,"进位加必须用口诀，6-9的组合" + dev);
                roletype=ROLETYPE_ADD_69;
            }else {
                Log.i(TAG,"进位加必须用口诀，10的组合" + dev);
                roletype=ROLETYPE_ADD_10;
            }
        }else if((numarr[1]+devarr[1])>4){
            Log.i(TAG,"小于9，下珠不能直接拨入，必须用口诀：5的组合");
            Log.i(TAG,"5的组合" + sor);
            roletype=ROLETYPE_ADD_5;
        }else {
            Log.i(TAG,"小于9，不用口诀");
            roletype=ROLETYPE_ZHI;
        }
        Log.i(TAG, "==========================end===========");
        return roletype;
    }

    /**
     *获取题目类型,返回int
     */
    public static int getRoleByCut(int dev,int sor){
        Log.i(TAG, "==========================start ==========="+dev);
        int[] devline = TiNumberUtils.spliNumToAbacusLine(dev);
        int[] scrline = TiNumberUtils.spliNumToAbacusLine(sor);
        int roletype;
        // On a borrow, 10-sor is what must be added back after taking ten; if dev's free lower
        // beads can't hold it, the +5 form is needed. E.g. dev 2, sor 6: 4-2=2 free, 10-6=4 needs
        // 4, so CUT69.
        if ((dev - sor) < 0) {
            Log.i(TAG,"借位减需要用口诀，10的分解/6-9的分解");
            int[] arr=TiNumberUtils.spliNumToAbacusLine(10-sor);
            if (4-devline[1] < arr[1]){
                Log.i(TAG,"借位必须用口诀，6-9的分解" + dev);
                roletype=ROLETYPE_CUT69;
            }else {
                Log.i(TAG,"借位必须用口诀，10的分解" + dev);
                roletype=ROLETYPE_CUT10;
            }
        }else if(devline[1]<scrline[1]){
            Log.i(TAG, "不用借位，下珠不能直接拨入，必须用口诀：5的分解" + dev);
            Log.i(TAG,"5的分解" + sor);
            roletype=ROLETYPE_CUT5;
        }else {
            Log.i(TAG, "不用借位，不用口诀");
            roletype=ROLETYPE_ZHI;
        }
        Log.i(TAG, "==========================end===========");
        return roletype;
    }

    /*
     * 获取角色口诀字符串
     */
    public static String getRoleStr(int roletype,int devnum){
        // Types not listed, such as ROLETYPE_ZHI_cut and the 450 and 90100 types, fall through to
        // an empty string.
        switch (roletype){
            case ROLETYPE_ADD_10:
                return getRoleAdd10(devnum);
            case ROLETYPE_ADD_5:
                return getRoleAdd5(devnum);
            case ROLETYPE_ADD_69:
                return getRoleAdd69(devnum);
            case ROLETYPE_ZHI:
                return "直接拨"+devnum;
            case ROLETYPE_CUT10:
                return getRoleCut10(devnum);
            case ROLETYPE_CUT5:
                return getRoleCut5(devnum);
            case ROLETYPE_CUT69:
                return getRoleCut69(devnum);
        }
        return "";
    }

    public static String getRoleAdd10(int devnum){
        // Each rule-text method returns an empty string for a devnum outside its cases.
        switch (devnum){
            case 1:
                return "加1等于减九加十";
            case 2:
                return "加二等于减八加十";
            case 3:
                return "加三等于减七加十";
            case 4:
                return "加四等于减六加十";
            case 5:
                return "加五等于减五加十";
            case 6:
                return "加六等于减四加十";
            case 7:
                return "加七等于减三加十";
            case 8:
                return "加八等于减二加十";
            case 9:
                return "加九等于减一加十";
        }
        return "";
    }

    public static String getRoleAdd5(int devnum){

        switch (devnum){
            case 1:
                return "加一等于加五减四";
            case 2:
                return "加二等于加五减三";
            case 3:
                return "加三等于加五减二";
            case 4:
                return "加四等于加五减一";
        }
        return "";
    }

    public static String getRoleAdd69(int devnum){
        switch (devnum){
            case 6:
                return "加六等于加一减五加十";
            case 7:
                return "加七等于加二减五加十";
            case 8:
                return "加八等于加三减五加十";
            case 9:
                return "加九等于加四减五加十";
        }
        return "";
    }

    public static String getRoleCut10(int devnum){
        switch (devnum){
            case 1:
                return "减一等于减十加九";
            case 2:
                return "减二等于减十加八";
            case 3:
                return "减三等于减十加七";
            case 4:
                return "减四等于减十加六";
            case 5:
                return "减五等于减十加五";
            case 6:
                return "减六等于减十加四";
            case 7:
                return "减七等于减十加三";
            case 8:
                return "减八等于减十加二";
            case 9:
                return "减九等于减十加一";
        }
        return "";
    }

    public static String getRoleCut5(int devnum){
        switch (devnum){
            case 1:
                return "减一等于加四减五";
            case 2:
                return "减二等于加三减五";
            case 3:
                return "减三等于加二减五";
            case 4:
                return "减四等于加一减五";
        }
        return "";
    }

    public static String getRoleCut69(int devnum){
        switch (devnum){
            case 6:
                return "减六等于减十加五减一";
            case 7:
                return "减七等于减十加五减二";
            case 8:
                return "减八等于减十加五减三";
            case 9:
                return "减九等于减十加五减四";
        }
        return "";
    }

}
