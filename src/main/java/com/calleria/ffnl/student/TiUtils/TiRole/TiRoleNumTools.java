/*
 * Generates random single-digit operands for arithmetic drills, choosing each value by a rule code
 * (roleType such as 0, ±5, ±10 or ±69) and a child subtype drawn from a TiRoleBean's childBeans.
 * Entry points such as getFirstNumByRole, getFirstNumA and getNextNum pick a rule or child, then
 * call per-rule helpers that return either a drawn number or a negative code when no value fits.
 * The backZhi* helpers build candidate arrays, and getRoleA samples one entry from them. Random
 * draws go through TiRoleTools.RandomNum, mostly with the upper end first and the lower end
 * second, as in RandomNum(size - 1, 0) for an index. Digits are split by
 * TiRoleTools.SplitSingleNum or SplitNum, and the class keeps no state of its own.
 */
package com.calleria.ffnl.student.TiUtils.TiRole;

import android.util.Log;

import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleChildBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only static helpers, so callers pass every rule bean, bound and previous value in
 * explicitly.
 */
public class TiRoleNumTools {

    /**
     * Draws how many numbers to build from numa and numb, then acts on the role's roleType; of the
     * cases listed, only 0 does work, by handing the count and the role's children to getBackNum.
     */
    public static void getFirstNumByRole(TiRoleBean role, ArrayList<TiRoleBean> bufferBeans, int numa, int numb) {
        ArrayList<TiRoleChildBean> roleChilds = role.childBeans;
        int rloeNum = role.roleType;
        int numnow = TiRoleTools.RandomNum(numa, numb);
        int[] numList = new int[numnow];
        int numType = TiRoleTools.RandomNum(2, 1);
        switch (rloeNum) {
            //生成最实际的数，两个数之间进行逻辑计算
            case -450:
                break;
            case -69:


                break;
            case -10:

                break;
            case -5:

                break;
            case 0:
                getBackNum(numnow, roleChilds);
                break;
            case 5:
                break;
            case 10:

                break;
        }

    }

    /**
     * One child subtype is drawn once and shared by every position, so all numnow pairs follow the
     * same rule; roleChilds must not be empty, because get on an empty ArrayList throws.
     */
    public static void getBackNum(int numnow, ArrayList<TiRoleChildBean> roleChilds) {
        int[] numListcirc = new int[numnow];
        int[] numListsubt = new int[numnow];
        // numType picks between the two branches (1 or the other) in each per-child helper, and is
        // also fixed for the whole loop.
        int numType = TiRoleTools.RandomNum(2, 1);
        int childType = roleChilds.get(TiRoleTools.RandomNum(roleChilds.size() - 1, 0)).childType;
        for (int i = 0; i < numnow; i++) {
            // The first pair passes false, so its draws use 1 instead of 0 as the lower bound;
            // later pairs may start from 0.
            int circ = getNumAByRole_zhi(childType, numType, i == 0 ? false : true);
            numListcirc[i] = circ;
            // B depends on the A just drawn, so the two calls must stay in this order; a result of
            // -1 means the rule found no B for that A.
            int subt = getNumByBByRole_zhi(circ, childType, numType, i == 0 ? false : true);
            numListsubt[i] = subt;

        }
        Log.i("titou_getbacknum", numListcirc.length + "");
        Log.i("titou_getbacknum", numListsubt.length + "");
        // Both arrays are reduced by TiRoleTools.groupNum and the results go only to the log.
        int se1 = TiRoleTools.groupNum(numListcirc);
        int se2 = TiRoleTools.groupNum(numListsubt);
        Log.i("titou_getbacknum", se1 + "");
        Log.i("titou_getbacknum", se2 + "");
    }

    /**
     * Draws a second operand for zhi from the two parts SplitSingleNum returns, with type 1 and
     * the other type using different ranges.
     */
    public static int getNumByZhi(int zhi, int type, boolean havaBigNum) {
        int numB = 0;
        int[] bba = TiRoleTools.SplitSingleNum(zhi);
        int nowunit = 1;
        // With havaBigNum set, the lower bound drops from 1 to 0, so a zero operand becomes
        // possible.
        if (havaBigNum) {
            nowunit = 0;
        }
        if (type == 1) {
            // For type 1, a first part of 5 keeps the result at 5 plus at most 4 - bba[1];
            // otherwise 0 or 5 is added to the same kind of draw.
            if (bba[0] == 5) {
                numB = TiRoleTools.RandomNum(4 - bba[1], nowunit) + 5;
            } else {

                numB = TiRoleTools.RandomNum(1, 0) * 5 + TiRoleTools.RandomNum(4 - bba[1], nowunit);
            }
        } else {
            // For the other type the drawn part is bounded by bba[1], with 0 or 5 added only when
            // the first part is 5.
            if (bba[0] == 5) {
                numB = TiRoleTools.RandomNum(1, 0) * 5 + TiRoleTools.RandomNum(bba[1], nowunit);

            } else {
                numB = TiRoleTools.RandomNum(bba[1], nowunit);
            }
        }

        return numB;
    }

    /**
     * Draws the first operand A for one child subtype; any childType other than 0, 1 or 2 returns
     * -1.
     */
    public static int getNumAByRole_zhi(int childType, int type, boolean nowvalue) {
        int cirvalue = -1;
        int nowunit = 1;
        // nowvalue is true for every position after the first and lowers the bound from 1 to 0, as
        // in getBackNum.
        if (nowvalue) {
            nowunit = 0;
        }
        switch (childType) {
            case 0://非进位减法
                if (type == 1) {
                    cirvalue = TiRoleTools.RandomNum(5 - 2, nowunit);
                } else {
                    cirvalue = TiRoleTools.RandomNum(4, 1);
                }
                break;
            case 1://进位减法
                if (type == 1) {
                    cirvalue = TiRoleTools.RandomNum(5 - 1, nowunit);
                } else {
                    cirvalue = TiRoleTools.RandomNum(9, 1);
                }
                break;
            case 2://10组成
                if (type == 1) {
                    cirvalue = TiRoleTools.RandomNum(5 - 2, nowunit);
                } else {
                    cirvalue = TiRoleTools.RandomNum(9, 6);
                }
                break;
        }
        return cirvalue;
    }

    /**
     * Draws B to pair with the already chosen nowvalue under the same childType and type; -1 marks
     * a pair with no valid B.
     */
    public static int getNumByBByRole_zhi(int nowvalue, int childType, int type, boolean havaBigNum) {
        int numB = -1;
        int nowunit = 1;
        if (havaBigNum) {
            nowunit = 0;
        }
        int[] base = TiRoleTools.SplitSingleNum(nowvalue);
        switch (childType) {
            case 0://非进位减法
                if (type == 1) {
                    // For type 1 the upper end 5 - base[1] - 1 shrinks as the second part of A
                    // grows, so e.g. base[1] = 3 gives an upper end of 1.
                    numB = TiRoleTools.RandomNum(5 - base[1] - 1, nowunit);
                } else {
                    numB = TiRoleTools.RandomNum(base[1], nowunit);
                    // A second part of 0 leaves nothing to take, so the drawn value is replaced by
                    // -1.
                    if (base[1] == 0)
                        numB = -1;
                }
                break;
            case 1://进位减法
                if (type == 1) {
                    numB = TiRoleTools.RandomNum(5 - base[1] - 1, nowunit);
                    // When the first part of A is 0, B is fixed at 5 whatever was drawn above.
                    if (base[0] == 0) {
                        numB = 5;
                    }
                } else {
                    numB = TiRoleTools.RandomNum(base[1], nowunit);

                    // A first part of 5 forces B to 5 and takes priority over the zero check
                    // below.
                    if (base[0] == 5) {
                        numB = 5;
                    } else if (base[1] == 0) {
                        numB = -1;
                    }
                }
                break;
            case 2://10组成
                if (type == 1) {
                    numB = TiRoleTools.RandomNum(5 - base[1] - 1, 1);
                    // B is 5 plus a draw between 1 and 4 - base[1]; a first part of 5 or a second
                    // part of 4 leaves no room, so -1 is returned instead.
                    if ((base[0] == 5) || (base[1] == 4)) {
                        numB = -1;
                    } else {
                        numB = 5 + numB;
                    }
                } else {
                    // For the other type B is drawn between 6 and nowvalue, so nowvalue below 6
                    // gives -1; e.g. nowvalue 8 draws from 6..8.
                    if (nowvalue >= 6) {
                        numB = TiRoleTools.RandomNum(nowvalue, 6);
                    } else {
                        numB = -1;
                    }
                }
                break;
        }
        return numB;
    }

    /**
     * Only nowvalue 1 to 4 gets a value, drawn between 5 - nowvalue and 4; e.g. nowvalue 3 draws
     * from 2..4, and any other value returns -1.
     */
    public static int getNumAByRole_add5(int nowvalue, int subType, boolean havexnum) {

        int a = -1;

        switch (nowvalue) {
            case 1:
                a = TiRoleTools.RandomNum(4, 5 - nowvalue);
                break;
            case 2:
                a = TiRoleTools.RandomNum(4, 5 - nowvalue);

                break;
            case 3:
                a = TiRoleTools.RandomNum(4, 5 - nowvalue);

                break;
            case 4:
                a = TiRoleTools.RandomNum(4, 5 - nowvalue);

                break;
            default:
                break;
        }
        return a;
    }

    /**
     * Returns subType when nowvalue is below 5 and subType plus its second part reaches 5; -2
     * means that sum stays under 5, and -1 means nowvalue is 5 or more.
     */
    public static int getNumBByRole_add5(int nowvalue, int subType, boolean havexnum) {
        int b = -2;

        int[] bass = TiRoleTools.SplitSingleNum(nowvalue);
        if (nowvalue < 5) {
            b = subType;
            if ((subType + bass[1]) < 5) {
                b = -2;
            }
        } else {
            b = -1;
        }
        return b;
    }

    /**
     * Chooses A from the complement b = 10 - nowvalue: nowvalue 3 gives b = 7 and a draw from
     * 7..9, nowvalue 5 gives exactly 5, and nowvalue 8 gives b = 2 and 0 or 5 plus a draw from
     * 2..4.
     */
    public static int getNumAByRole_add10(int nowvalue, int subType, boolean havexnum) {
        int a = -1;
        int b = 10 - nowvalue;
        if (b > 5) {
            a = TiRoleTools.RandomNum(9, b);
        } else if (b == 5) {
            a = 5;
        } else {
            a = TiRoleTools.RandomNum(1, 0) * 5 + TiRoleTools.RandomNum(4, b);
        }
        return a;
    }

    /**
     * Returns subType only when nowvalue + subType reaches 10 and each part of nowvalue is at
     * least the matching part of 10 - subType; every other case returns -2.
     */
    public static int getNumBByrole_add10(int nowvalue, int subType, boolean havexnum) {
        int b = -2;

        //格式拆解后对比

        int[] nowbase = TiRoleTools.SplitSingleNum(nowvalue);
        if ((nowvalue + subType) < 10) {
            b = -2;
        } else {
            //计算 10 与 当前数的差值
            int cb = 10 - subType;
            //比较 各位的 数字大小
            int[] chabase = TiRoleTools.SplitSingleNum(cb);
            // e.g. nowvalue 7 and subType 6 sum to 13, so cb = 4 and both parts of 7 are compared
            // with those of 4.
            if (nowbase[0] >= chabase[0]) {
                if (nowbase[1] >= chabase[1]) {
                    b = subType;
                }
            }
        }
        return b;
    }

    /**
     * cb is how far nowvalue sits above 5, and A is 5 plus at most 4 - cb; e.g. nowvalue 7 gives
     * cb = 2 and A in 5..7.
     */
    public static int getNumByrole_add69_A(int nowvalue, int subType, boolean havexnum) {
        int a = -1;

        //计算当前数与 5 的差值
        int cb = nowvalue - 5;
        a = 5 + TiRoleTools.RandomNum(4 - cb, 0);

        return a;
    }

    /**
     * -2 means the sum is 10 or less, -1 means it is over 10 but the two amounts above 5 add up to
     * more than 4, and otherwise subType is returned.
     */
    public static int getNumByrole_add69_B(int nowvalue, int subType, boolean havexnum) {
        int b = -2;

        if ((nowvalue + subType > 10)) {
            // e.g. 6 + 7: 1 + 2 = 3 fits, so 7 is returned; 7 + 8: 2 + 3 = 5 does not, so -1.
            if ((nowvalue - 5) + (subType - 5) <= 4) {
                b = subType;
            } else {
                b = -1;
            }
        } else
            b = -2;

        return b;
    }

    /**
     * cb is how far nowvalue sits below 5; A is 5 plus a draw from 1 to 4 - cb, e.g. nowvalue 3
     * gives cb = 2 and A in 6..7.
     */
    public static int getNumByrole_cut5_A(int nowvalue, boolean havexnum) {
        int a = -1;

        //计算 5 与 当前数的差值
        int cb = 5 - nowvalue;
        a = 5 + TiRoleTools.RandomNum(4 - cb, 1);

        return a;
    }

    public static int getNumByrole_cut5_B(int nowvalue, int subType, boolean havexnum) {
        int b = -2;

        // chua is the room left above nowvalue within 5..9; subType is kept only if that room is
        // at least 5 - subType, so nowvalue 7 (chua 2) keeps subType 3 but not 2, which gives -2.
        if (nowvalue >= 5) {
            int chua = 4 - (nowvalue - 5);
            // subtype 是 不满5的数  如果  该数的差值不足以减去它时  返回-2
            if (chua >= (5 - subType)) {
                b = subType;
            }
        } else
            b = -2;

        return b;
    }

    /**
     * Draws A between 0 and nowvalue - 1, so A stays below nowvalue.
     */
    public static int getNumByrole_cut10_A(int nowvalue, boolean havexnum) {
        int a = -1;

        a = TiRoleTools.RandomNum(nowvalue - 1, 0);

        return a;
    }

    /**
     * nowvalue 0 returns subType unchanged; otherwise subType above nowvalue gives -1 and anything
     * else gives -2.
     */
    public static int getNumByrole_cut10_B(int nowvalue, int subType, boolean havexnum) {
        int b = subType;

        int[] basenina = null;
        if (nowvalue != 0) {
            if (subType > nowvalue) {
                basenina = TiRoleTools.SplitSingleNum(nowvalue);
                int[] basenina10 = TiRoleTools.SplitSingleNum(10 - subType);
                b = -1;
            } else {
                b = -2;
            }

        }

        return b;
    }

    /**
     * 从某一项 单一位数的可用单一位数列表中随机取一个数
     * 该组 列表 用以 前面的数字项的筛选  进位 + 可进位位数  退位 + 可退位位数
     *
     * @param roleType
     * @param chooseType
     * @param plusCutType
     * @return 取到的数，没有对应规则时返回 -1
     */
    public static int getRoleA(int roleType, int chooseType, int plusCutType) {
        // -1 is the result for roleType -450 and for any roleType not listed below.
        int showID = -1;
        int[] avalues = null;
        switch (roleType) {
            case -450:
                break;
            case -69:
                // Each signed case passes a fixed value of the opposite sign to its backZhi*
                // builder, e.g. -69 uses backZhi69A(4) and 69 uses backZhi69A(-4), then picks one
                // entry by a random index.
                avalues = backZhi69A(4);
                showID = avalues[TiRoleTools.RandomNum(avalues.length - 1, 0)];
                break;
            case -10:
                avalues = backZhi10A(9);
                showID = avalues[TiRoleTools.RandomNum(avalues.length - 1, 0)];

                break;
            case -5:
                avalues = backZhi5A(-4);
                showID = avalues[TiRoleTools.RandomNum(avalues.length - 1, 0)];

                break;
            case 0:
                // backZhi returns an array only when chooseType is 1, 2 or 3. For any other
                // chooseType showID stays -1.
                avalues = backZhi(chooseType, plusCutType);
                if (avalues != null) {
                    showID = avalues[TiRoleTools.RandomNum(avalues.length - 1, 0)];
                }

                break;
            case 5:
                avalues = backZhi5A(4);
                showID = avalues[TiRoleTools.RandomNum(avalues.length - 1, 0)];
                break;
            case 10:
                avalues = backZhi10A(-9);
                showID = avalues[TiRoleTools.RandomNum(avalues.length - 1, 0)];
                break;
            case 69:
                avalues = backZhi69A(-4);
                showID = avalues[TiRoleTools.RandomNum(avalues.length - 1, 0)];

                break;
        }

        return showID;
    }


    /**
     * Returns {maxtype, achangetype, bchangetype}; the cases -90100, -69, -10 and -5 redraw the
     * count with numb + 1 as the lower argument and draw the second count from numb up to one less
     * than the first.
     */
    public static int[] backSymbol(int numype, int numa, int numb) {
        int gennum = TiRoleTools.RandomNum(numa, numb);
        int[] z = new int[3];
        int maxtype = 1;
        int achangetype = gennum;
        int bchangetype = gennum;
        switch (numype) {
            case -90100:
                //生成更改类型和 次类型的生成值
                maxtype = 2;
                gennum = TiRoleTools.RandomNum(numa, numb + 1);
                achangetype = gennum;
                bchangetype = TiRoleTools.RandomNum(gennum - 1, numb);//A 可以大于等于 B
                break;
            case -450:
                // -450 gets maxtype 2 but keeps both counts equal to the first draw.
                maxtype = 2;
                break;
            case -69:
                maxtype = 2;
                gennum = TiRoleTools.RandomNum(numa, numb + 1);
                achangetype = gennum;
                bchangetype = TiRoleTools.RandomNum(gennum - 1, numb);//A 可以大于等于 B
                break;
            case -10:
                maxtype = 2;
                gennum = TiRoleTools.RandomNum(numa, numb + 1);
                achangetype = gennum;
                bchangetype = TiRoleTools.RandomNum(gennum - 1, numb);//A 可以大于等于 B
                break;
            case -5:
                maxtype = 2;
                gennum = TiRoleTools.RandomNum(numa, numb + 1);
                achangetype = gennum;
                bchangetype = TiRoleTools.RandomNum(gennum - 1, numb);//A 可以大于等于 B
                break;
            case 0:
                // roleType 0 draws maxtype as 1 or 2, and every unlisted type keeps maxtype 1 with
                // both counts equal.
                maxtype = TiRoleTools.RandomNum(2, 1);
                break;
            default:
                break;
        }
        z[0] = maxtype;
        z[1] = achangetype;
        z[2] = bchangetype;
        return z;
    }

    /**
     * 为当前数字的各位从规则子项中选取可用的子项
     *
     * @param nowvalue
     * @param numc
     * @param numd
     * @param numa
     * @param numb
     * @param preBeans
     * @param roleBean
     */
    public static void getNextNum(int nowvalue, int numc, int numd, int numa, int numb, ArrayList<TiRoleBean> preBeans, TiRoleBean roleBean) {
        // Work happens only when nowvalue is non-zero and backSymbol draws maxtype 1 for this
        // role.
        int[] nowbase = TiRoleTools.SplitNum(nowvalue);
        HashMap<Integer, ArrayList<TiRoleBean>> preList = backPreRoleList(preBeans);
        if (nowvalue == 0) {
            int roleType = roleBean.roleType;
        } else if (backSymbol(roleBean.roleType, numa, numb)[0] == 1) {
            ArrayList<TiRoleBean> plusList = new ArrayList<>();
            if (preList != null && preList.get(1) != null) {
                plusList.addAll(preList.get(1));
            }
            int count = TiRoleTools.RandomNum(numa, numb);
            int[] childValues = new int[count];
            // offset aligns the count picks with the last count digits of nowbase; e.g. 3 digits
            // and count 2 gives offset 1, so picks 0 and 1 read digits 1 and 2.
            int offset = nowbase.length - count;
            for (int i = 0; i < count; i++) {
                // The candidate list is rebuilt for each digit, so a child dropped for one digit
                // can still match the next.
                ArrayList<TiRoleChildBean> candidates = new ArrayList<>();
                candidates.addAll(roleBean.childBeans);
                boolean searching = true;
                //随机抽取子项，直到子项包含当前位的数字
                while (searching && !candidates.isEmpty()) {
                    int index = TiRoleTools.RandomNum(candidates.size() - 1, 0);
                    TiRoleChildBean child = candidates.get(index);
                    int pos = i + offset;
                    if (pos >= 0) {
                        // A child that does not contain this digit is dropped from candidates, so
                        // it is not drawn again. The loop ends when a matching child is found, a
                        // pos < 0 value is taken, or no candidates remain.
                        if (!child.childnumSet.contains(nowbase[pos])) {
                            if (candidates.size() > 0) {
                                candidates.remove(index);
                            }
                            continue;
                        }
                        childValues[i] = child.childType;
                    } else {
                        // When count exceeds the digit count, pos is negative and the pick takes a
                        // random entry of the drawn child's childnumArr instead of its childType.
                        int[] childnumArr = child.childnumArr;
                        childValues[i] = childnumArr[TiRoleTools.RandomNum(childnumArr.length - 1, 0)];
                    }
                    searching = false;
                }
            }
        }
    }

    public static void getNumA(int numa, int numb, int numc, int numd, ArrayList<TiRoleBean> preBeans, TiRoleBean roleBean) {
        int roleType = roleBean.roleType;
        for (int i = 0; i < numa; i++) {
            for (int j = 0; j < numb; j++) {
            }
        }
    }

    /**
     * 获取开头数字项 A
     *
     * @param A
     * @param b
     * @param preBeans
     * @param roleBean
     */
    public static void getFirstNumA(int A, int b, ArrayList<TiRoleBean> preBeans, TiRoleBean roleBean) {
        //获取当前生成数A的项
        int roleType = roleBean.roleType;

        //获取当前 number 的 +--+-  项数
        int naa[] = backSymbol(roleType, A, b);
        // naa comes from backSymbol: naa[0] is maxtype, naa[1] the number of values to draw and
        // naa[2] how many trailing child types to keep.
        int symbola = naa[0];
        //个数通过 bcd
        int bcd = naa[1];
        int numA = naa[2];

        //前面缓存的项按类型分组
        HashMap<Integer, ArrayList<TiRoleBean>> read2 = backPreRoleList(preBeans);
        ArrayList<TiRoleChildBean> childBeans = roleBean.childBeans;


        // read2 is null when no earlier bean had roleType 0, ±5, ±10 or ±69, and then every pick
        // after the first comes from this role's own children.
        boolean hav = read2 != null ? true : false;
        int[] genroleType = new int[bcd];
        int[] genroleType2 = new int[numA];


        for (int i = 0; i < bcd; i++) {
            // Each later position takes its child from this role or from an earlier role with
            // equal odds, as long as earlier roles exist for key 0 or key symbola.
            boolean gennew = ((TiRoleTools.RandomNum(1, 0) == 1) ? true : false);
            int tizhu = i == 0 ? 1 : 0;//第一个数字项只能与本身的事件交集
            int childType;

            //从当前事件获取规则交集
            if (tizhu == 1 || gennew) {
                int xv = TiRoleTools.RandomNum(childBeans.size() - 1, 0);
                TiRoleChildBean item = childBeans.get(xv);
                childType = item.childType;
            } else if (hav && (read2.get(0) != null || read2.get(symbola) != null)) {// 从前面的项获取依赖交集
                //选中数字项
                ArrayList<TiRoleBean> tihangList = new ArrayList<>();
                if (read2.get(0) != null) {
                    tihangList.addAll(read2.get(0));
                }
                if (read2.get(symbola) != null) {
                    tihangList.addAll(read2.get(symbola));
                }
                // Lists for key 0 and key symbola are merged so either group can supply the
                // dependency; at least one is non-null here, so the index draw has something to
                // pick from.
                int xv = TiRoleTools.RandomNum(tihangList.size() - 1, 0);
                TiRoleBean rolfa = tihangList.get(xv);//获取前面数字依赖
                ArrayList<TiRoleChildBean> childBeans2 = rolfa.childBeans;//子项

                int setg = TiRoleTools.RandomNum(childBeans2.size() - 1, 0);
                TiRoleChildBean chiA = childBeans2.get(setg);
                childType = chiA.childType;
                // roleType is replaced by the earlier role's type and keeps that value for the
                // following iterations, including those that draw from this role's own children.
                roleType = rolfa.roleType;
            } else {
                int xv = TiRoleTools.RandomNum(childBeans.size() - 1, 0);
                TiRoleChildBean item = childBeans.get(xv);
                childType = item.childType;
            }

            // childType reaches getRoleA as its chooseType, which only roleType 0 reads.
            genroleType[i] = getRoleA(roleType, childType, symbola);

            // Only the last numA iterations land in genroleType2; e.g. bcd 4 and numA 2 fill
            // indices 0 and 1 at i = 2 and 3.
            if ((i - bcd + numA) >= 0) {
                genroleType2[i - bcd + numA] = childType;
            }
        }
        Log.i("rolenumtools", (genroleType.length + genroleType2.length) + "");
    }

    /**
     * 将前面的项按规则类型分组：0 普通加减，1 加，2 减
     *
     * @param preBeans  前面缓存的 所有项规则
     * @return 没有可分组的项时返回 null
     */
    public static HashMap<Integer, ArrayList<TiRoleBean>> backPreRoleList(ArrayList<TiRoleBean> preBeans) {
        // Returns null for a null or empty list and also when no bean has one of the seven grouped
        // types, so callers must check for null before calling get.
        ArrayList<TiRoleBean> zhuxDXYz = preBeans;
        HashMap<Integer, ArrayList<TiRoleBean>> setList = new HashMap<>();

        if ((zhuxDXYz != null) && (zhuxDXYz.size() > 0)) {
            ArrayList<TiRoleBean> carCut = new ArrayList<>();
            ArrayList<TiRoleBean> carPlus = new ArrayList<>();
            ArrayList<TiRoleBean> carall = new ArrayList<>();
            boolean hasxyz = false;
            for (int i = 0; i < zhuxDXYz.size(); i++) {
                TiRoleBean item = zhuxDXYz.get(i);
                switch (item.roleType) {
                    case 69:
                    case 5:
                    case 10:
                        //对于存在单一数字的项 保存到 用户保存该单一数字的序列表
                        carPlus.add(item);
                        hasxyz = true;
                        break;
                    case -69:
                    case -5:
                    case -10:
                        carCut.add(item);
                        //对于存在单一数字的项 保存到 用户保存该单一数字的序列表
                        hasxyz = true;
                        break;
                    case 0://普通前面项加减
                        carall.add(item);//全使用前面项的数字
                        hasxyz = true;
                        break;
                    default:
                        break;
                }
            }
            // A key is put only when its list is non-empty, so get on the map returns null rather
            // than an empty list for a missing group.
            if (hasxyz) {
                if (carall.size() > 0) {
                    setList.put(0, carall);
                }
                if (carPlus.size() > 0) {
                    setList.put(1, carPlus);
                }
                if (carCut.size() > 0) {
                    setList.put(2, carCut);
                }
                return setList;
            }
        }
        return null;
    }

    /**
     * 用以检测 加法 A 的回规数字
     *
     * @param addA
     * @param roleType
     * @param type
     * @return 普通加减时返回可用数字，其余返回 -1
     */
    public static int backCanUserNum(int addA, int roleType, int type) {

        // Only roleType 0 returns a computed value (backZhiNum's result); every other path returns
        // -1.
        switch (roleType) {
            case -69:
                backAdd69Num(addA, type);
                break;
            case -10:
                backAdd10Num(addA, type);
                break;
            case -5:
                backAdd5Num(addA, type);
                break;
            case 0:
                return backZhiNum(addA, type);
            case 5:
                backAdd5Num(addA, type);
                break;
            case 10:
                backAdd10Num(addA, type);
                break;
            case 69:
                backAdd69Num(addA, type);
                break;
        }
        return -1;
    }

    /**
     * For type 1, addA must be 6 to 8 and the result is 5 plus a draw from 1 to 4 - base[1]; for
     * other types addA must be 1 to 4; anything else returns -1.
     */
    public static int backAdd69Num(int addA, int type) {
        int canuseNum = -1;
        int[] base = TiRoleTools.SplitSingleNum(addA);

        switch (type) {
            case 1:
                if (addA > 5 && addA < 9)
                    canuseNum = 5 + TiRoleTools.RandomNum(4 - base[1], 1);
                break;
            default:
                if (addA < 5 && addA > 0)
                    canuseNum = TiRoleTools.RandomNum(base[1], 1);
                break;
        }
        return canuseNum;
    }

    public static int backAdd10Num(int addA, int type) {
        int canuseNum = -1;
        int a = 0, b = 0;
        int[] base = TiRoleTools.SplitSingleNum(addA);

        switch (type) {
            case 1:
                if (addA > 0) {
                    // tb can be 1 only when the first part of addA is 5, so the subtracted amount
                    // a is at most 5 + base[1] and the result is 10 - a.
                    int tb = TiRoleTools.RandomNum(base[0] == 5 ? 1 : 0, 0);
                    a = tb * 5 + TiRoleTools.RandomNum(base[1], 1);
                    canuseNum = 10 - a;
                }
                break;
            default:
                //添加数字 为0  时
                if (addA == 0) {
                    canuseNum = TiRoleTools.RandomNum(9, 1);
                } else if (addA == 9) {
                    canuseNum = TiRoleTools.RandomNum(9, 0);
                } else {//其他数字
                    int limit = 1;
                    // A first part of 5 sets limit 0, so b is always 0 and a is redrawn with lower
                    // bound 1, which keeps a from being zero; the result is again 10 - a.
                    if (base[0] == 5) {
                        limit = 0;
                    }
                    b = TiRoleTools.RandomNum(limit, 0);
                    a = TiRoleTools.RandomNum(4 - base[1], 0);
                    if (limit == 0) {//当选择为个位时
                        a = TiRoleTools.RandomNum(4 - base[1], 1);
                    }
                    a = b * 5 + a;
                    canuseNum = 10 - a;
                }
                break;
        }
        return canuseNum;
    }

    /**
     * subType 1 needs nowvalue below 5 and draws between 5 - nowvalue and 4; other subtypes need
     * nowvalue of 5 or more and return 5 minus a draw from 1 to 9 - nowvalue, e.g. nowvalue 7
     * gives 3 or 4; otherwise -1.
     */
    public static int backAdd5Num(int nowvalue, int subType) {
        int a = -1;
        int[] base = TiRoleTools.SplitSingleNum(nowvalue);

        switch (subType) {
            case 1:
                //A j进位 可使用的 数
                if (nowvalue < 5)
                    a = TiRoleTools.RandomNum(4, 5 - nowvalue);
                break;
            default:
                //A j退位 可使用的 数
                if (nowvalue >= 5)
                    a = 5 - TiRoleTools.RandomNum(9 - nowvalue, 1);
                break;
        }
        return a;
    }

    /**
     * Unlike the other helpers, the fallback result here is 0, not a negative code.
     */
    public static int backZhiNum(int nowvalue, int subType) {
        int a = 0;

        int[] baser = TiRoleTools.SplitSingleNum(nowvalue);
        int shi = baser[0];
        int ge = baser[1];

        switch (subType) {
            case 1:
                //A j进位 可使用的 数
                if (nowvalue == 9) {
                    a = 0;//0 + a -> 10  进位情况下 没有可用数
                } else if (nowvalue == 0) {
                    a = TiRoleTools.RandomNum(9, 1);
                } else if (nowvalue >= 5) {
                    a = TiRoleTools.RandomNum(4 - ge, 1);
                } else {
                    // 4 can only take 5, and 1 to 3 add 0 or 5 with equal odds to a draw bounded
                    // by 4 - ge, with lower bound 1 when 0 is added.
                    if (nowvalue == 4) {
                        a = 5;
                    } else {
                        //随机选取5 and  不选取5
                        int addwc = TiRoleTools.RandomNum(1, 0);
                        addwc = addwc * 5;
                        if (addwc == 0) {
                            a = TiRoleTools.RandomNum(4 - ge, 1);
                        } else
                            a = addwc + TiRoleTools.RandomNum(4 - ge, 0);
                    }
                }


                break;
            default:
                //A j退位 可使用的 数
                if (nowvalue != 0) {
                    a = TiRoleTools.RandomNum(-1, 1);
                } else {
                    a = 0;
                }
                break;
        }
        return a;
    }

    /**
     * 获取 包含的 十位数 和 个位数 和 中间数
     *
     * @param numa
     * @param subType
     * @return 没有对应项时返回 null
     */
    public static int[] backZhi(int numa, int subType) {

        //0 -1 +  1 0 -  1 - 0 +
        int[] hii2 = {0, 1, 2, 3};
        int[] hii2c = {1, 2, 3, 4};
        //0 -2 +  2 0 -  2 - 0 +
        int[] hii3 = {0, 1, 2, 3, 4, 5, 6, 7, 8};
        int[] hii3c = {1, 2, 3, 4, 5, 6, 7, 8, 9};
        //0 -3 +  3 0 -  3 - 0 +
        int[] hii4 = {0, 1, 2, 3};
        int[] hii4c = {6, 7, 8, 9};

        switch (numa) {
            case 1:
                if (subType == 1) {
                    return hii2;
                } else {
                    return hii2c;
                }
            case 2:
                if (subType == 1) {
                    return hii3;
                } else {
                    return hii3c;
                }

            case 3:
                if (subType == 1) {
                    return hii4;
                } else {
                    return hii4c;
                }
        }
        return null;
    }

    /**
     * 根据 -5 或者 +5 子项  返回A 满足该项目的方案
     *
     * @param childid
     * @return
     */
    public static int[] backRole5numBychild(int childid) {
        // Maps a child value to a signed argument for backZhi5A: childid 3 gives 2 (the +5 branch)
        // and childid -3 gives -2; childid 0 gives -5.
        int a = childid > 0 ? 5 - Math.abs(childid) : Math.abs(childid) - 5;
        return backZhi5A(a);
    }

    //+5 -5 项  通过抽取其中一个值 来检测  子项逆推断
    public static int[] backZhi5A(int xvalue) {
        // Sign picks the branch and only the second part of |xvalue| sizes the array, as 5 -
        // roleb[1] entries; zero returns null.
        int[] roleb = TiRoleTools.SplitSingleNum(Math.abs(xvalue));

        if (xvalue > 0) { //对应 +5
            int[] base5 = new int[5 - roleb[1]];
            int gen = 0;

            //从个位+5项开始
            for (int j = 0; j < (5 - roleb[1]); j++) {
                // The +5 list counts up from roleb[1]; e.g. roleb[1] = 2 gives {2, 3, 4}.
                base5[gen] = roleb[1] + j;
                gen++;
            }
            return base5;
        } else if (xvalue < 0) {
            //对应 -5
            int[] base5 = new int[5 - roleb[1]];
            int gen = 0;
            //从十位-5 项开始

            for (int j = 0; j < (5 - roleb[1]); j++) {
                // The -5 list always starts at 5 with the same length; roleb[1] = 2 gives {5, 6,
                // 7}.
                base5[gen] = 5 + j;
                gen++;
            }
            return base5;
        } else {
            return null;
        }


    }


    /**
     * 根据子项限制抽取一个数
     *
     * @param childid
     * @return
     */
    public static int[] back69numbyChild(int childid) {
        // The sign mapping is the reverse of backRole5numBychild: childid 7 gives 2 and childid -7
        // gives -2.
        int a = childid > 0 ? (Math.abs(childid) - 5) : (5 - Math.abs(childid));
        return backZhi69A(a);
    }

    //+69 -69项  通过抽取其中一个值  子项逆推断
    public static int[] backZhi69A(int xvalue) {
        int[] roleb = TiRoleTools.SplitSingleNum(Math.abs(xvalue));

        if (xvalue > 0) { //对应 +6 - +9
            int[] base5 = new int[5 - roleb[1]];
            int gen = 0;

            //从个位+5项开始
            for (int j = 0; j < (5 - roleb[1]); j++) {
                // Positive input lists 5 upward, e.g. roleb[1] = 1 gives {5, 6, 7, 8}.
                base5[gen] = 5 + j;// 5开始 满足  +6 - +9
                gen++;
            }
            return base5;
        } else if (xvalue < 0) {
            //对应 -6 - -9
            int[] base5 = new int[5 - roleb[1]];
            int gen = 0;
            //+5 项开始 满足-6  - +9

            for (int j = 0; j < (5 - roleb[1]); j++) {
                // Negative input lists upward from |xvalue|, so xvalue -4 with roleb[1] = 4 gives
                // the single entry {4}.
                base5[gen] = Math.abs(xvalue) + j;// 从当前 绝对值 开始 满足 +5 - +9
                gen++;
            }
            return base5;
        } else {
            return null;
        }
    }

    /**
     * 根据 +10n -10n 限制项抽取一个数
     *
     * @param childid
     * @return
     */
    public static int[] back10njumbyChild(int childid) {
        // childid 12 gives 2 and childid -12 gives -2; childid 0 gives 10.
        int a = childid > 0 ? (Math.abs(childid) - 10) : (10 - Math.abs(childid));
        return backZhi10A(a);
    }

    /**
     * 根据  +1 +2 +n 左右限制的子项  抽取对应范围的 对应最最优 A 值
     *
     * @param xvalue
     * @return
     */
    public static int[] backZhi10A(int xvalue) {
        // nowx is 1 when the first part of |xvalue| is 5 and 2 otherwise, and each block holds 5 -
        // roleb[1] entries.
        int[] roleb = TiRoleTools.SplitSingleNum(Math.abs(xvalue));

        if (xvalue > 0) {
            int nowx;//可组成的 5 的份数
            if (roleb[0] == 5) {
                nowx = 1;
            } else {
                nowx = 2;
            }
            int[] base5 = new int[nowx * (5 - roleb[1])];//抽取可用的十位对应的个位项
            int gen = 0;

            for (int j = 0; j < nowx; j++) {
                for (int i = 0; i < (5 - roleb[1]); i++) {
                    // e.g. roleb = {0, 2} gives nowx 2 and the six values 0, 1, 2, 5, 6, 7, one
                    // block per multiple of 5.
                    base5[gen] = i + (5 * j);//  从前面个位的值分别组成 n 个值
                    gen++;
                }
            }

            return base5;
        } else if (xvalue < 0) {
            int nowx;//可组成的 5 的份数
            if (roleb[0] == 5) {
                nowx = 1;
            } else {
                nowx = 2;
            }
            int[] base5 = new int[nowx * (5 - roleb[1])];
            int gen = 0;

            for (int j = 0; j < nowx; j++) {
                // The negative branch shifts each block up by roleb[0] + roleb[1]; with roleb =
                // {0, 2} it yields 2, 3, 4, 7, 8, 9.
                for (int i = roleb[0]; i < (5 - roleb[1]) + roleb[0]; i++) {
                    base5[gen] = i + roleb[1] + (5 * j);//  从前面个位的值分别组成 n 个值
                    gen++;
                }
            }

            return base5;
        } else {
            return null;
        }
    }

    /**
     * 判断项是否能计算得出,
     *
     * @param a
     * @param b
     */
    public static void isCanZhi(int a, int b) {
        //处理a b  进行位数比较

        int[] basea = TiRoleTools.SplitSingleNum(a);
        int[] baseb = TiRoleTools.SplitSingleNum(b);

        if (basea[0] != baseb[0]) {  //位数不相同
            if (baseb[0] < basea[0]) {
                int geb = baseb[1];
                int gea = basea[1];
            } else {
                int geb = baseb[1];
                int gea = basea[1];
            }
        }


    }

}
