/*
 * Generates randomized practice data: lists of single numbers wrapped in TiTranningBean, groups of
 * three distinct numbers wrapped in TiTranningBean2, and addition questions held in MindBean. Some
 * generators take their bounds directly from arguments. Others first turn a TiFflashBean's
 * parenttype and type into a number range or a rule mode. The random draws themselves are
 * delegated to TiNumberUtils, TiRoleTools, TiRandomOnlyRole and TiRandomRole. All methods are
 * static and keep no state between calls, and each call returns newly built lists.
 */
package com.calleria.ffnl.student.TiUtils.MyUtils;

import android.util.Log;

import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiBean.MindItemBean;
import com.calleria.ffnl.student.TiBean.TiFflashBean;
import com.calleria.ffnl.student.TiBean.TiTranningBean;
import com.calleria.ffnl.student.TiBean.TiTranningBean2;
import com.calleria.ffnl.student.TiUtils.TiRole.TiRoleTools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

public class TiTrainningUtils {
    public static final int TYPE_LOOK_ABACUS = 1;
    public static final int TYPE_LOOK_NUM = 2;
    public static final int TYPE_LISTENER_NUM = 3;
    public static final int TYPE_ADDNUM_ABACUS = 4;
    public static final int TYPE_ADDNUM_Look = 5;
    public static final int TYPE_Look_mind = 6;
    public static final int TYPE_draw_abacus = 7;
    public static final int TYPE_ADDNUM_ABACUS2 = 44;
    public static final int TYPE_NEXT = 0;

    /**
     * Makes db beans, one per loop. Each value is a draw between length and min passed through
     * TiNumberUtils.RadomToDigitis, stored as both the first and third constructor argument with
     * TYPE between them. A db of zero or less yields an empty list.
     */
    public static ArrayList<TiTranningBean> getNubByParam(int length, int min, int db, int TYPE) {
        ArrayList<TiTranningBean> nums = new ArrayList<>();
        // One Random is shared by every draw of this call.
        Random random = new Random();
        int tmp_np;
        int tmp_num;
        TiTranningBean tnb;
        for (int i = 0; i < db; i++) {
            tmp_np = TiNumberUtils.RadomMaxToMin(length, min, random);
            tmp_num = TiNumberUtils.RadomToDigitis(tmp_np);
            tnb = new TiTranningBean(tmp_num, TYPE, tmp_num);
            nums.add(tnb);
            Log.i("titou_genum", "" + tmp_num);
        }
        return nums;

    }

    /**
     * Builds groupNum addition questions, each with nubPerGroup addends drawn by
     * TiRoleTools.RandomNum between min_min and min_max. The question text joins the addends with
     * "+", so 12, 7 and 30 give "12+7+30" with answer 49. A nubPerGroup of zero gives an empty
     * question and answer 0.
     */
    public static ArrayList<MindBean> getAddMinde(int groupNum, int nubPerGroup, int Maxlength, int min_length) {
        ArrayList<MindBean> mindBeans = new ArrayList<>();
        // Digit counts become bounds: Maxlength 2 with min_length 1 gives 99 and 1, and Maxlength
        // 3 with min_length 2 gives 999 and 10. The int cast saturates, so a Maxlength of 10 or
        // more yields Integer.MAX_VALUE, and a min_length of 0 gives 10^-1, which is cast to 0.
        int min_max = (int) Math.pow(10, Maxlength) - 1;
        int min_min = (int) Math.pow(10, min_length - 1);
        for (int i = 0; i < groupNum; i++) {
            ArrayList<MindItemBean> mindItemBeans = new ArrayList<>();
            MindBean mindBean = new MindBean();
            StringBuilder Questions = new StringBuilder();
            int answer = 0;
            for (int j = 0; j < nubPerGroup; j++) {
                int tys = TiRoleTools.RandomNum(min_max, min_min);
                MindItemBean mindItemBean = new MindItemBean();
                // Every addend is marked with symbol type 1, matching the "+" used in the question
                // text.
                mindItemBean.realmSet$symboltype(1);
                if (j == 0) {
                    Questions.append(tys);
                } else {
                    Questions.append("+" + tys);
                }

                answer = answer + tys;
                // The item keeps the magnitude as number, plus its text form from
                // IntToSmallChineseNumber.ToCH, while the signed value feeds the running sum.
                int mytys = Math.abs(tys);
                mindItemBean.realmSet$number(mytys);
                mindItemBean.realmSet$nums(IntToSmallChineseNumber.ToCH(mytys));
                mindItemBeans.add(mindItemBean);
            }
            // The answer is passed through TiNumberUtils.fromatDouble and stored as text.
            mindBean.realmSet$answer("" + TiNumberUtils.fromatDouble(answer));
            mindBean.realmSet$questionStr(Questions.toString());
            mindBean.mindArrs = mindItemBeans;
            mindBeans.add(mindBean);
            Questions.append("=" + answer);

        }

        return mindBeans;
    }

    /**
     * Chooses a min and max from the flash bean's parenttype and type, then draws db values with
     * them. TYPE comes from the argument, not from fb. For example, parenttype 1 with type 2 gives
     * 6 to 9, and parenttype 4 gives 11 to 99.
     */
    public static ArrayList<TiTranningBean> getNumByType(TiFflashBean fb, int TYPE, int db) {
        int min = 1;
        int max = 99999;
        int parent_type = fb.parenttype;
        int type = fb.type;
        // Ranges by parenttype: 1 gives 1..4, 1..5, 6..9 or 1..9 by type; 3 gives 5..9 for types 0
        // to 3 and 1..9 for other types; 6 gives 1..99; 5 and 7 give 10..99; 8 to 22 keep the
        // 1..99999 default. Any other value, negatives included, gives 1..9.
        switch (parent_type) {
            case 1:
                switch (type) {
                    case 0:
                        max = 4;
                        break;
                    case 1:
                        max = 5;
                        break;
                    case 2:
                        max = 9;
                        min = 6;
                        break;
                    default:
                        max = 9;
                        break;
                }
                break;
            case 3:
                switch (type) {
                    case 0:
                        min = 5;
                        break;
                    case 1:
                        min = 5;
                        break;
                    case 2:
                        min = 5;
                        break;
                    case 3:
                        min = 5;
                        break;
                }
                max = 9;
                break;
            case 4:
                max = 99;
                min = 11;
                break;

            case 6:
                max = 99;
                break;
            case 5:
            case 7:
                max = 99;
                min = 10;
                break;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                break;
            default:
                max = 9;
                break;
        }
        ArrayList<TiTranningBean> nums = new ArrayList<>();

        int tmp_num;
        TiTranningBean tnb;
        for (int i = 0; i < db; i++) {
            // No Random is passed here, so TiNumberUtils.RadomMaxToMin receives null as its
            // generator.
            tmp_num = TiNumberUtils.RadomMaxToMin(max, min, null);
            tnb = new TiTranningBean(tmp_num, TYPE, tmp_num);
            nums.add(tnb);
            Log.i("titou_genum", "" + tmp_num);
        }
        return nums;

    }

    /**
     * Builds db groups, each pairing a value drawn between 2 and 0 with three distinct numbers
     * drawn between max and min. Those numbers are stored with a fixed type of 1.
     */
    public static ArrayList<TiTranningBean2> getNumByAbacus2(int max, int min, int db) {
        ArrayList<TiTranningBean2> numss = new ArrayList<>();
        TiTranningBean tnb;
        int tmp_num;
        int tmp_np;
        for (int j = 0; j < db; j++) {
            tmp_np = TiNumberUtils.RadomMaxToMin(2, 0, null);
            ArrayList<TiTranningBean> nums = new ArrayList<>();
            Random random = new Random();
            // The set is recreated for each group, so numbers are distinct only within a group and
            // may repeat across groups.
            HashSet<Object> singleNums = new HashSet<>();
            for (int i = 0; i < 3; i++) {
                boolean fal = true;
                // Redraws until an unseen value appears. The loop ends only after three different
                // values have been drawn, so it relies on the draws being able to produce at least
                // three values.
                while (fal) {
                    tmp_num = TiNumberUtils.RadomMaxToMin(max, min, random);
                    if (singleNums.contains(tmp_num)) {
                        // continue skips the bean creation below, so a duplicate adds nothing to
                        // the list.
                        continue;
                    } else {
                        singleNums.add(tmp_num);
                        fal = false;
                    }
                    tnb = new TiTranningBean(tmp_num, 1, tmp_num);
                    nums.add(tnb);
                    Log.i("titou_genum", "" + tmp_num);
                }


            }
            TiTranningBean2 tiTranningBean2 = new TiTranningBean2(tmp_np, nums);
            numss.add(tiTranningBean2);

        }

        return numss;
    }

    /**
     * Draws db numbers between 10000 and 10, all stored with the given TYPE.
     */
    public static ArrayList<TiTranningBean> getNumByTypeLookNum(int TYPE, int db) {
        ArrayList<TiTranningBean> nums = new ArrayList<>();
        int tmp_num;
        TiTranningBean tnb;
        for (int i = 0; i < db; i++) {
            tmp_num = TiNumberUtils.RadomMaxToMin(10000, 10, null);
            tnb = new TiTranningBean(tmp_num, TYPE, tmp_num);
            nums.add(tnb);
            Log.i("titou_genum", "" + tmp_num);
        }
        return nums;

    }

    /**
     * Draws db numbers between 9 and 1, all stored with the given TYPE.
     */
    public static ArrayList<TiTranningBean> getNumByTypeAddNum(int TYPE, int db) {
        ArrayList<TiTranningBean> nums = new ArrayList<>();
        int tmp_num;
        TiTranningBean tnb;
        for (int i = 0; i < db; i++) {
            tmp_num = TiNumberUtils.RadomMaxToMin(9, 1, null);
            tnb = new TiTranningBean(tmp_num, TYPE, tmp_num);
            nums.add(tnb);
            Log.i("titou_genum", "" + tmp_num);
        }
        return nums;
    }

    /**
     * Maps the flash bean's parenttype and type to getRoleMind arguments. For parenttype 12 to 22
     * it instead returns TiRandomRole.ComprehensiveHight(5, {2, 1}, 2, 0) directly. Every other
     * path asks for 5 groups of length 2.
     */
    public static ArrayList<MindBean> getRoleMindByType(TiFflashBean tiFflashBean) {
        ArrayList<MindBean> mindBeans = new ArrayList<>();
        int parent_type = tiFflashBean.parenttype;
        int type = tiFflashBean.type;
        // Defaults used when a case leaves them alone: parenttype 5, and parenttype 10 with any
        // type other than 1, keep min 1, max 3 and mode 4.
        int minType = 1;
        int maxType = 3;
        int mindType = 4;
        switch (parent_type) {
            case 5:
                break;
            case 8:
            case 9:
                maxType = 2;
                switch (type) {
                    case 0:
                        mindType = 1;
                        break;
                    default:
                        mindType = 2;
                }
                break;
            case 3:
                mindType = 3;
                // Types 4 and 5 fix both bounds at 3, and any other type fixes them at 1, so
                // minTime equals maxTime here.
                switch (type) {
                    case 4:
                    case 5:
                        minType = 3;
                        maxType = 3;
                        break;
                    default:
                        minType = 1;
                        maxType = 1;
                        break;
                }
                break;
            case 2:
                mindType = 0;
                switch (type) {
                    case 4:
                    case 5:
                        minType = 3;
                        maxType = 3;
                        break;
                    default:
                        minType = 1;
                        maxType = 1;
                        break;
                }
                break;
            case 4:

                mindType = 1;

                break;
            case 6:
                mindType = 2;
                break;
            case 10:
                switch (type) {
                    case 0:

                        break;
                    case 1:
                        mindType = 5;
                        break;
                }
                break;
            case 7:
                mindType = 5;
                break;
            case 11:
                mindType = 2;
                switch (type) {
                    case 0:
                        mindType = 1;
                        break;
                    default:
                        mindType = 2;

                }
                break;
            case 12:
                Integer[] ts = {2, 1};
                mindBeans = TiRandomRole.ComprehensiveHight(5, ts, 2, 0);
                return mindBeans;

            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                Integer[] ts2 = {2, 1};
                mindBeans = TiRandomRole.ComprehensiveHight(5, ts2, 2, 0);
                return mindBeans;
            // Unlisted parenttype values use mode 0 with bounds 1 to 1.
            default:
                mindType = 0;
                maxType = 1;
                break;
        }
        // maxType comes before minType in getRoleMind's parameter order.
        mindBeans = getRoleMind(5, 2, maxType, minType, mindType);
        return mindBeans;
    }

    /**
     * Turns mode mindType into a TiRandomOnlyRole.getRandomRole call. Modes 0, 1 and 2 pass the
     * flags false, false, true with codes 1, 3 and 5. Modes 3, 4 and 5 pass true, false, false
     * with codes 2, 4 and 6. It returns null when minTime exceeds maxTime and an empty list for
     * any other mode, so callers must handle both.
     */
    public static ArrayList<MindBean> getRoleMind(int groupnum, int length, int maxTime, int minTime, int mindType) {
        if(minTime>maxTime){
            return null;
        }
        ArrayList<MindBean> mindBeans = new ArrayList<>();
        switch (mindType) {
            case 0:
                mindBeans = TiRandomOnlyRole.getRandomRole(groupnum, length, maxTime, minTime, false, false, true, 1);
                break;
            case 1:
                mindBeans = TiRandomOnlyRole.getRandomRole(groupnum, length, maxTime, minTime, false, false, true, 3);
                break;
            case 2:
                mindBeans = TiRandomOnlyRole.getRandomRole(groupnum, length, maxTime, minTime, false, false, true, 5);
                break;
            case 3:
                mindBeans = TiRandomOnlyRole.getRandomRole(groupnum, length, maxTime, minTime, true, false, false, 2);
                break;
            case 4:
                // Modes 4 and 5 widen an empty span by one, so min and max both 3 become 3 to 4.
                // Mode 3 keeps equal bounds.
                if(maxTime-minTime==0){
                    maxTime=minTime+1;
                }
                mindBeans = TiRandomOnlyRole.getRandomRole(groupnum, length, maxTime, minTime, true, false, false, 4);
                break;
            case 5:
                if(maxTime-minTime==0){
                    maxTime=minTime+1;
                }
                mindBeans = TiRandomOnlyRole.getRandomRole(groupnum, length, maxTime, minTime, true, false, false, 6);
                break;
        }

        return mindBeans;


    }


}
