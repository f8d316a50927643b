/*
 * Turns a typed arithmetic question into a list of abacus hand steps. Each step bean holds a
 * left-hand and a right-hand action, each a bead digit and a column. analysisQuestionNew parses
 * the text into number beans through setAnalysisMathBean, which also stores the running result on
 * each bean. backHandStepList then picks a builder by the second number's operator:
 * abacus_inputnum followed by one abacus_add per number for addition and subtraction, abacus_m for
 * multiplication, and abacus_d with getSub for division. getAmount rebuilds a digit bean from a
 * BigDecimal so each builder starts from the current total, and the builders keep a working digit
 * array (newNum or aftOP) in step with the moves they emit.
 */
package com.calleria.ffnl.student.TiUtils.TiRole;

import android.text.TextUtils;
import android.util.Log;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.TiUtils.MyUtils.IntToSmallChineseNumber;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiNumHandStepBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiNumMathBean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Holds only static methods and no fields, so the only state shared between methods is the digit
 * arrays passed from one to another.
 */
public class TiHandStepTools {

    /**
     * Places a number's digits on the abacus one column per digit, starting at column 9 -
     * integerDigits so the ones digit lands on column 8. Digits are paired into step beans: an
     * even index takes the left hand and the following odd index the right hand of the same bean.
     * For 123, integerDigits is 3, so the beans are {left 1 at 6, right 2 at 7} and {right 3 at
     * 8}; for 1.5 they are {left 1 at 8, right 5 at 9}.
     */
    public static ArrayList<TiNumHandStepBean> abacus_inputnum(TiNumMathBean mathBean) {
        String numStr = mathBean.numStr;
        int numtype = mathBean.numtype;               //0:整数, 1:小数
        int numCount = mathBean.numCount;            //数字的个数
        int[] mnum = mathBean.numPointArr;               //被操作数字  珠 数字
        int decimalDigits = mathBean.decimalDigits;   //小数位数
        int integerDigits = mathBean.integerDigits;   //整数位数
        //算盘操作位置
        int stepPosition = 8 - integerDigits + 1;
        ArrayList<TiNumHandStepBean> handStepBeans = new ArrayList<>();
        // Parity of the count decides whether the last digit completes a pair or stands alone.
        int mine_2 = numCount % 2;
        for (int i = 0; i < numCount; i++) {
            int mine_f = i % 2;                            //判断左右手的标准
            int nextPostiionTagNum = stepPosition + i;   //当前操作位置
            int nextTagNum = mnum[i];                        //当前操作要拨出的珠子数
            //判断是否只剩一个数
            if (i == (numCount - 1)) {
                if (mine_2 == 0) {
                    //是偶数个
                    TiNumHandStepBean handStepBean = handStepBeans.get(handStepBeans.size() - 1);
                    // With an even count the last index is odd, so it fills the right hand of the
                    // bean opened for the digit before, just as the general odd branch would.
                    handStepBean.right_tagNum = nextTagNum;
                    handStepBean.rightHandIndex = nextPostiionTagNum;
                } else {
                    //奇数个数
                    TiNumHandStepBean handStepBean = new TiNumHandStepBean();
                    // With an odd count the last digit gets a bean of its own and is set with the
                    // right hand, not the left.
                    handStepBean.right_tagNum = nextTagNum;
                    handStepBean.rightHandIndex = nextPostiionTagNum;
                    handStepBeans.add(handStepBean);
                }
            } else {
                //i 等于0 或 为偶数 左手操作
                if (mine_f == 0) {
                    // Opens a bean whose right hand the next digit fills.
                    TiNumHandStepBean handStepBean = new TiNumHandStepBean();
                    handStepBean.left_tagNum = nextTagNum;
                    handStepBean.leftHandIndex = nextPostiionTagNum;
                    handStepBeans.add(handStepBean);
                } else {
                    TiNumHandStepBean handStepBean = handStepBeans.get(handStepBeans.size() - 1);
                    handStepBean.right_tagNum = nextTagNum;
                    handStepBean.rightHandIndex = nextPostiionTagNum;
                }
            }
        }
        Log.i("titou_handstep", "" + handStepBeans.size());

        return handStepBeans;
    }


    /**
     * Uses the same pairing as the one-argument overload, but the caller's stepPosition picks the
     * start column (9 - stepPosition, so 1 gives column 8). Every digit is also copied into
     * mathNum from index stepNum onward, which is how abacus_d seeds aftOP. mathNum therefore
     * needs at least stepNum + numCount entries.
     */
    public static ArrayList<TiNumHandStepBean> abacus_inputnum(TiNumMathBean mathBean, int stepPosition, int[] mathNum, int stepNum) {
        String numStr = mathBean.numStr;
        int numtype = mathBean.numtype;               //0:整数, 1:小数
        int numCount = mathBean.numCount;            //数字的个数
        int[] mnum = mathBean.numPointArr;               //被操作数字  珠 数字
        int decimalDigits = mathBean.decimalDigits;   //小数位数
        int integerDigits = mathBean.integerDigits;   //整数位数
        //算盘操作位置
        stepPosition = 8 - stepPosition + 1;
        ArrayList<TiNumHandStepBean> handStepBeans = new ArrayList<>();
        int mine_2 = numCount % 2;
        for (int i = 0; i < numCount; i++) {
            int mine_f = i % 2;                            //判断左右手的标准
            int nextPostiionTagNum = stepPosition + i;   //当前操作位置
            // Each digit goes one column further right, and the same digit is written into mathNum
            // at stepNum + i before the bean is built.
            int nextTagNum = mnum[i];                        //当前操作要拨出的珠子数
            //更新被操作数字的珠
            mathNum[i + stepNum] = nextTagNum;
            //判断是否只剩一个数
            if (i == (numCount - 1)) {
                if (mine_2 == 0) {
                    //是偶数个
                    TiNumHandStepBean handStepBean = handStepBeans.get(handStepBeans.size() - 1);
                    handStepBean.right_tagNum = nextTagNum;
                    handStepBean.rightHandIndex = nextPostiionTagNum;
                } else {
                    //奇数个数
                    TiNumHandStepBean handStepBean = new TiNumHandStepBean();
                    handStepBean.right_tagNum = nextTagNum;
                    handStepBean.rightHandIndex = nextPostiionTagNum;
                    handStepBeans.add(handStepBean);
                }
            } else {
                //i 等于0 或 为偶数 左手操作
                if (mine_f == 0) {
                    TiNumHandStepBean handStepBean = new TiNumHandStepBean();
                    handStepBean.left_tagNum = nextTagNum;
                    handStepBean.leftHandIndex = nextPostiionTagNum;
                    handStepBeans.add(handStepBean);
                } else {
                    TiNumHandStepBean handStepBean = handStepBeans.get(handStepBeans.size() - 1);
                    handStepBean.right_tagNum = nextTagNum;
                    handStepBean.rightHandIndex = nextPostiionTagNum;
                }
            }
        }
        Log.i("titou_handstep", "" + handStepBeans.size());

        return handStepBeans;
    }


    /**
     * Builds long-division steps, taking the dividend as a getAmount bean and the divisor as a
     * parsed bean, as backHandStepList passes them. The dividend is placed by the overload that
     * also fills aftOP. A window of aftOP digits then grows from start until it is at least the
     * divisor. Each time, a left-hand step sets the quotient digit, getSub adds the steps that
     * take quotient digit × divisor off the window and updates aftOP, and start and operPostion
     * move on to the remainder.
     */
    public static ArrayList<TiNumHandStepBean> abacus_d(TiNumMathBean numBean, TiNumMathBean numBean2) {
        ArrayList<TiNumHandStepBean> handStepBeans = new ArrayList<>();
        String numStr = numBean.numStr;
        int numtype = numBean.numtype;               //0:整数, 1:小数
        int numCount = numBean.numCount;            //数字的个数
        int[] mnum = numBean.numPointArr;               //被操作数字  珠 数字
        int decimalDigits = numBean.decimalDigits;   //小数位数
        int integerDigits = numBean.integerDigits;   //整数位数
        int[] mnum_b = numBean.numPointArr;                //被操作数字   原数字
        String d_numStr = numBean2.numStr;
        int d_numtype = numBean2.numtype;               //0:整数, 1:小数
        int d_numCount = numBean2.numCount;            //数字的个数
        int[] d_mnum = numBean2.numPointArr;               //除数字  珠 数字
        int d_decimalDigits = numBean2.decimalDigits;   //除小数位数
        int d_integerDigits = numBean2.integerDigits;   //除整数位数
        int d_symbol = numBean2.symbol;                 //运算符号
        // Used only to size aftOP and to find where the dividend's digits go; the quotient is cut,
        // not rounded, to three places, so 10 / 3 gives 3.333.
        BigDecimal quotient = numBean.num.divide(numBean2.num, 3, BigDecimal.ROUND_DOWN);
        TiNumMathBean quotientBean = getAmount(quotient);

        int may_numtype = quotientBean.numtype;               //0:整数, 1:小数
        int may_numCount = quotientBean.numCount;            //数字的个数
        int[] may_mnum = quotientBean.numPointArr;               //被操作数字  珠 数字
        int may_decimalDigits = quotientBean.decimalDigits;   //小数位数
        int may_integerDigits = quotientBean.integerDigits;   //整数位数
        // Working copy of the board digits for this division, sized from the quotient's digit
        // count plus the divisor's, and changed in place by abacus_inputnum and getSub.
        int[] aftOP = new int[may_numCount + d_numCount];

        //原数第一个数字不为0的位置
        for (int o = 0; o < numCount; o++) {
            // Leading zero entries ahead of the first nonzero one each lower integerDigits by one,
            // so the dividend's size is measured from its first significant digit.
            if (mnum_b[o] != 0) {
                integerDigits = integerDigits - o;
                break;
            }
        }

        //第二个数字不为0的位置
        int d_postion = -1;

        for (int o = 0; o < d_numCount; o++) {
            // The d_postion guard lets only the divisor's first nonzero entry count; its index is
            // taken off the dividend's integerDigits, while d_integerDigits stays as parsed.
            if (d_mnum[o] != 0 && d_postion == -1) {
                integerDigits = integerDigits - o;
                d_postion = o;
            }
        }

        // Worked case: 3 significant integer digits and a 1-digit divisor give this_well_end = 3 -
        // 1 - 1 = 1, so the dividend starts at column 9 - 1 = 8. k_as is the quotient's integer
        // digit count minus this_well_end, and it is the aftOP index that receives the dividend's
        // first digit.
        int this_well_end = integerDigits - 1 - d_integerDigits;
        int k_as = may_integerDigits - this_well_end;

        // The dividend's input steps open the list, ahead of all quotient and subtraction steps.
        ArrayList<TiNumHandStepBean> inputSteps = abacus_inputnum(numBean, this_well_end, aftOP, k_as);
        if (inputSteps != null && inputSteps.size() > 0) {
            handStepBeans.addAll(inputSteps);
        }

        String temp = "";
        // operPostion starts on the dividend's first column (9 - this_well_end) and is shifted as
        // windows grow and remainders are left.
        int operPostion = 8 - this_well_end + 1;
        boolean isOnce = true;

        int start = k_as;
        // The loop ends when the window runs past the end of aftOP without a division resetting
        // isOnce, when the window is empty, when a quotient column falls outside 0..12, or once a
        // quotient digit has been placed at column 11.
        for (int k = start; ; ) {
            if (!isOnce) {
                break;
            }
            //获得前几位当除数位数比较
            temp = "";

            // The window is aftOP[start..k] joined as decimal text. Reaching the end of the array
            // clears isOnce, but the window built so far is still judged once before the loop
            // stops.
            for (int o2 = start; o2 <= k; o2++) {
                if (o2 >= aftOP.length) {
                    isOnce = false;
                    break;
                }
                temp += aftOP[o2];
            }

            if (TextUtils.isEmpty(temp)) {
                break;
            }

            // Parsing drops leading zeros, so the digits 0 and 7 become 7 and tmep_cc has length
            // 1; every length below is measured on this stripped text.
            BigDecimal aftOP_2 = new BigDecimal(temp);
            String tmep_cc = aftOP_2.toString();
            BigDecimal maxNum = aftOP_2.max(numBean2.num);
            // Once the window is at least the divisor, a quotient digit can be taken from it.
            if (aftOP_2.compareTo(numBean2.num) != -1) {
                int operPostion2 = operPostion;
                // out is the whole quotient of the window; for example, window 13 with divisor 4
                // gives out 3 and pre 12.
                BigDecimal out = aftOP_2.divide(numBean2.num, 0, BigDecimal.ROUND_DOWN);
                BigDecimal pre = out.multiply(numBean2.num);
                int need_minus_postion = 0;
                // Taken with the next step, the quotient column is operPostion - length - 1 when
                // the window is no longer than the divisor, and operPostion - length when it is
                // longer.
                if (tmep_cc.length() <= (numBean2.num.toString()).length()) {
                    need_minus_postion = -2;
                } else {
                    need_minus_postion -= 1;
                }

                // With operPostion 8 and divisor 4, window 8 gives 8 - 1 + 1 - 2 = 6, and window
                // 12 gives 8 - 2 + 1 - 1 = 6, so both quotient digits go to column 6.
                operPostion2 = operPostion2 - tmep_cc.length() + 1 + need_minus_postion;

                // A quotient column outside 0..12 ends the division and returns the steps built so
                // far.
                if (operPostion2 >= 0 && operPostion2 < 13) {
                    TiNumHandStepBean stepBean = new TiNumHandStepBean();
                    stepBean.left_tagNum = Integer.parseInt(out.toString());
                    stepBean.leftHandIndex = operPostion2;
                    handStepBeans.add(stepBean);
                    // getSub gets getAmount beans for the window and for the product, the base
                    // column operPostion, and the window's offset start, so its digit writes land
                    // in aftOP[start + index].
                    ArrayList<TiNumHandStepBean> subSteps = getSub(getAmount(aftOP_2), getAmount(pre), operPostion, aftOP, start);
                    if (subSteps != null) {
                        handStepBeans.addAll(subSteps);
                    }

                    //减法结果
                    BigDecimal bd_sub_cutout_end = aftOP_2.subtract(pre);
                    // A zero remainder means the whole window is used up; for example, window 12
                    // over 4 moves start on by 2 and operPostion one column right.
                    if (bd_sub_cutout_end.compareTo(new BigDecimal(0)) == 0) {
                        start += aftOP_2.toString().length();
                        operPostion++;
                    } else {
                        // A nonzero remainder moves start so the remainder's digits begin the next
                        // window. Window 13 over 4 leaves 1, so start moves by 2 - 1 = 1 and
                        // operPostion by 1 - 1 = 0.
                        start += aftOP_2.toString().length() - bd_sub_cutout_end.toString().length();
                        operPostion -= bd_sub_cutout_end.toString().length() - 1;
                    }

                    //最后一位计算了
                    if (operPostion2 == 11) {
                        // A quotient digit at column 11 is treated as the last one and ends the
                        // loop.
                        break;
                    }

                    //从新的起点重新取数比较
                    k = start;
                    isOnce = true;

                } else {
                    break;
                }
            } else {
                // While the window is still below the divisor, one more digit is taken and
                // operPostion moves one column right.
                operPostion++;
                k = k + 1;
                // An all-zero window also moves start past that zero, so zeros do not lead the
                // next window.
                if (aftOP_2.compareTo(new BigDecimal(0)) == 0) {
                    start += 1;
                }
            }

        }

        return handStepBeans;
    }


    /*
     * 被除数减去商与除数之积的拨珠步骤
     * */
    public static ArrayList<TiNumHandStepBean> getSub(TiNumMathBean numBean, TiNumMathBean numBean2, int startStepPosition, int[] aftOp, int start) {
        //numBean 为被减数对象  numBean2 为减数对象
        String numStr = numBean.numStr;
        // Subtracts one subtrahend digit at a time, aligned to the minuend by place value,
        // emitting a step for each column touched and a chain of steps for each borrow. numBean is
        // the minuend and numBean2 the subtrahend.
        int numtype = numBean.numtype;               //0:整数, 1:小数
        int numCount = numBean.numCount;            //数字的个数
        int[] mnum = numBean.numPointArr;               //被操作数字  珠 数字
        int decimalDigits = numBean.decimalDigits;   //小数位数
        int integerDigits = numBean.integerDigits;   //整数位数
        // originalNum and mnum are the same array, so a digit written after one column's step is
        // the value a later borrow reads.
        int[] originalNum = numBean.numPointArr;                //被操作数字   原数字
        String d_numStr = numBean2.numStr;
        int d_numtype = numBean2.numtype;               //0:整数, 1:小数
        int d_numCount = numBean2.numCount;            //数字的个数
        int[] d_mnum = numBean2.numPointArr;               //减数字  珠 数字
        int d_decimalDigits = numBean2.decimalDigits;   //减数小数位数
        int d_integerDigits = numBean2.integerDigits;   //减数整数位数
        ArrayList<TiNumHandStepBean> handStepBeans = new ArrayList<>();
        //开始列队减法
        for (int i = 0; i < d_numCount; i++) {

            int td = d_mnum[i];
            // needMoveTo is this digit's place: with d_integerDigits 2, i = 0 is the tens (2) and
            // i = 1 the ones (1). thisPosition finds the minuend entry for the same place, and a
            // place the minuend lacks reads as 0.
            int needMoveTo = d_integerDigits - i;
            int thisPosition = 0;
            thisPosition = integerDigits - needMoveTo;
            int thisPosition_2 = 0;
            if (thisPosition >= 0 && thisPosition < numCount) {
                thisPosition_2 = originalNum[thisPosition];
            }
            Log.i("titou_postion", "stepPosition = " + needMoveTo + "--->" + thisPosition + "=" + thisPosition_2);
            // A result of 0..9 needs no borrow; anything else is negative and borrows from the
            // left.
            int stepPosition_reduce = (thisPosition_2) - td;
            // Columns are counted left from startStepPosition + 1 by place, so the ones
            // (needMoveTo 1) land on startStepPosition itself and the tens one column to the left.
            int nextPostiionTagNum = startStepPosition + 1 - needMoveTo;
            boolean isLess_0 = stepPosition_reduce < 10 && stepPosition_reduce >= 0;
            //判断是否达到可操作的位置
            if (nextPostiionTagNum > (startStepPosition + 3)) {
                // A place more than two below the ones (needMoveTo under -2), or a column outside
                // 0..12, ends the subtraction with the steps built so far.
                return handStepBeans;
            }
            if (!(nextPostiionTagNum >= 0 && nextPostiionTagNum < 13)) {
                //超过可操作位置 退出方法
                return handStepBeans;
            }
            //不需要借位
            if (isLess_0) {
                TiNumHandStepBean handStepBean = null;
                if (handStepBeans.size() > 0) {
                    handStepBean = handStepBeans.get(handStepBeans.size() - 1);
                    // A bean flagged isNoRole holds one pending right-hand action. The new digit
                    // moves that action to the left hand and takes the right hand itself, so two
                    // columns share one step. Otherwise a new one-hand bean is opened and flagged
                    // to wait for a partner.
                    if (handStepBean.isNoRole) {
                        int nextTagNum = handStepBean.right_tagNum;//当前操作位置的珠子数
                        int nextPostiionTagNum_pre_move = handStepBean.rightHandIndex;//当前操作的位置
                        handStepBean.left_tagNum = nextTagNum;
                        handStepBean.leftHandIndex = nextPostiionTagNum_pre_move;
                        handStepBean.right_tagNum = stepPosition_reduce;
                        handStepBean.rightHandIndex = nextPostiionTagNum;
                        handStepBean.isNoRole = false;
                    } else {
                        handStepBean = new TiNumHandStepBean();
                        handStepBean.right_tagNum = stepPosition_reduce;
                        handStepBean.rightHandIndex = nextPostiionTagNum;
                        handStepBean.isNoRole = true;
                        handStepBeans.add(handStepBean);
                    }
                } else {
                    handStepBean = new TiNumHandStepBean();
                    handStepBean.right_tagNum = stepPosition_reduce;
                    handStepBean.rightHandIndex = nextPostiionTagNum;
                    handStepBean.isNoRole = true;
                    handStepBeans.add(handStepBean);
                }
                //同步更新当前珠数
                if (thisPosition >= 0 && thisPosition < numCount) {
                    // Keeps the minuend digits and the division's aftOp in step with the board
                    // after every column.
                    mnum[thisPosition] = handStepBean.right_tagNum;
                    aftOp[thisPosition + start] = handStepBean.right_tagNum;
                }
            } else {
                //需要借位
                ArrayList<TiNumHandStepBean> arrayList = new ArrayList<>();
                TiNumHandStepBean stepBean = new TiNumHandStepBean();
                stepBean.right_tagNum = stepPosition_reduce - 10;
                // The digit kept is the difference + 10, set with the right hand; for example, 3 -
                // 5 = -2 leaves 8.
                stepBean.right_tagNum = stepPosition_reduce + 10;
                stepBean.rightHandIndex = nextPostiionTagNum;
                arrayList.add(stepBean);
                if (thisPosition >= 0 && thisPosition < numCount) {
                    mnum[thisPosition] = stepBean.right_tagNum;
                    aftOp[thisPosition + start] = stepBean.right_tagNum;
                }
                boolean isOnce = true;
                //循环借位
                while (isOnce) {

                    // Walks left one entry and one column at a time, taking 1 from each place. A
                    // place holding 0 becomes 9 and the borrow goes on; the first place with a
                    // nonzero digit sets the left hand of the latest bean and stops. The walk also
                    // stops at a column outside 0..12.
                    thisPosition = thisPosition - 1;
                    nextPostiionTagNum = nextPostiionTagNum - 1;

                    //超过可操作位置 退出方法
                    if (!(nextPostiionTagNum >= 0 && nextPostiionTagNum < 13)) {
                        isOnce = false;
                        break;
                    }

                    int pp = 0;
                    if (thisPosition >= 0 && thisPosition < numCount) {
                        pp = originalNum[thisPosition];
                    }
                    int pp_jian = pp - 1;
                    isLess_0 = pp_jian < 10 && pp_jian >= 0;
                    if (isLess_0) {
                        //不需要借位
                        TiNumHandStepBean stepBean_next = arrayList.get(arrayList.size() - 1);
                        stepBean_next.left_tagNum = pp_jian;
                        stepBean_next.leftHandIndex = nextPostiionTagNum;
                        Log.i("titou_postion", "nextPostiionTagNum = " + nextPostiionTagNum + "--->" + stepBean_next.left_tagNum);
                        if (thisPosition >= 0 && thisPosition < numCount) {
                            //更新下一位置的数字
                            mnum[thisPosition] = pp_jian;
                            aftOp[thisPosition + start] = pp_jian;
                        }
                        isOnce = false;
                    } else {
                        //需要借位
                        TiNumHandStepBean stepBean_next = new TiNumHandStepBean();
                        // The value kept is pp_jian + 10, so a place holding 0, which goes to -1
                        // under the borrow, is set to 9.
                        stepBean_next.right_tagNum = pp_jian - 10;
                        stepBean_next.right_tagNum = pp_jian + 10;
                        stepBean_next.rightHandIndex = nextPostiionTagNum;
                        Log.i("titou_postion", "nextPostiionTagNum = " + nextPostiionTagNum + "--->" + stepBean_next.right_tagNum);
                        arrayList.add(stepBean_next);
                        if (thisPosition >= 0 && thisPosition < numCount) {
                            mnum[thisPosition] = stepBean_next.right_tagNum;
                            aftOp[thisPosition + start] = stepBean_next.right_tagNum;
                        }
                    }
                }
                //借位反转集合

                if (arrayList.size() > 1) {
                    // The borrow chain was built from right to left, and reversing it puts the
                    // highest place first. Ones 3 - 5 with tens 0 and hundreds 1 gives [{left 0 at
                    // c-2, right 9 at c-1}, {right 8 at c}].
                    int arr = 0;
                    for (int i_2 = 0; i_2 < arrayList.size() / 2; i_2++) {

                        arr = arrayList.size() - 1 - i_2;

                        if (i_2 != arr) {
                            TiNumHandStepBean c1 = arrayList.get(i_2);
                            arrayList.set(i_2, arrayList.get(arr));
                            arrayList.set(arr, c1);
                        }
                    }
                }
                handStepBeans.addAll(arrayList);
            }
        }
        Log.i("titou_add", "this. num = end");
        return handStepBeans;
    }

    /**
     * Builds multiplication steps by adding every digit-by-digit partial product into aftOP, a
     * digit array as long as the product. Each multiplier digit i meets each multiplicand digit k,
     * and the partial product goes onto two adjacent columns, f_i + f_k and f_i + f_k + 1. Both
     * offsets are counted from each number's first nonzero digit. A column total of 10 or more
     * keeps its units on the board and calls whileNext to carry to the left.
     */
    public static ArrayList<TiNumHandStepBean> abacus_m(TiNumMathBean numBean, TiNumMathBean numBean2) {
        String numStr = numBean.numStr;
        int numtype = numBean.numtype;               //0:整数, 1:小数
        int numCount = numBean.numCount;            //数字的个数
        int[] mnum = numBean.numPointArr;               //被操作数字  珠 数字
        int decimalDigits = numBean.decimalDigits;   //小数位数
        int integerDigits = numBean.integerDigits;   //整数位数

        int[] mnum_b = numBean.numPointArr;                //被操作数字   原数字
        String d_numStr = numBean2.numStr;
        int d_numtype = numBean2.numtype;               //0:整数, 1:小数
        int d_numCount = numBean2.numCount;            //数字的个数
        int[] d_mnum = numBean2.numPointArr;               //乘数字  珠 数字
        int d_decimalDigits = numBean2.decimalDigits;   //乘数小数位数
        int d_integerDigits = numBean2.integerDigits;   //乘数整数位数
        int d_symbol = numBean2.symbol;                 //运算符号

        // The exact product is used only to size aftOP and to offset indexes into it.
        BigDecimal product = numBean.num.multiply(numBean2.num);
        TiNumMathBean num_you_get = getAmount(product);

        int may_numtype = num_you_get.numtype;               //0:整数, 1:小数
        int may_numCount = num_you_get.numCount;            //数字的个数
        int[] may_mnum = num_you_get.numPointArr;               //被操作数字  珠 数字
        int may_decimalDigits = num_you_get.decimalDigits;   //小数位数
        int may_integerDigits = num_you_get.integerDigits;   //整数位数
        int[] aftOP = new int[may_numCount];
        //原数第一个数字不为0的位置
        int postion = 0;

        // Leading zero digits of the multiplicand are skipped; postion is where the loop over k
        // starts, and integerDigits shrinks by the number of zeros skipped.
        for (int o = 0; o < numCount; o++) {
            if (mnum_b[o] != 0) {
                postion = o;
                integerDigits = integerDigits - o;
                break;
            }
        }

        //第二个数字不为0的位置
        int d_postion = 0;

        for (int o = 0; o < d_numCount; o++) {
            if (d_mnum[o] != 0) {
                d_postion = o;
                d_integerDigits = d_integerDigits - o;
                break;
            }
        }

        int thisPostion = integerDigits + d_integerDigits - 1;
        // needStartPostion is the product's integer digit count minus the two factors' significant
        // integer digits together, and it offsets the aftOP indexes. It can be negative; an index
        // outside aftOP reads as 0 and is not written.
        int needStartPostion = may_integerDigits - (integerDigits + d_integerDigits);

        Log.i("tituou", "this postion=" + (integerDigits + d_integerDigits));

        ArrayList<TiNumHandStepBean> handStepBeans = new ArrayList<>();
        for (int i = d_postion; i < d_numCount; i++) {
            for (int k = postion; k < numCount; k++) {
                int f_k = k - postion;
                int f_i = i - d_postion;
                // TiRoleTools.SplitNum splits the partial product. A two-entry result is treated
                // as high and low digits; otherwise the single entry goes to the low column only.
                String amount = "" + (mnum_b[k] * d_mnum[i]);
                int[] needbe_caunt = TiRoleTools.SplitNum(amount);

                int te_we = thisPostion + 1 - (f_i) - f_k;
                int te_we_2 = te_we - 1;
                int newIndex1 = needStartPostion + f_i;

                // newIndex2 and newIndex3 are the aftOP entries behind the high and low columns.
                int newIndex2 = needStartPostion + f_i + f_k;
                int newIndex3 = needStartPostion + 1 + f_i + f_k;

                //设置已存在的其他位的数字
                int other1 = 0;
                int other2 = 0;
                // Digits already in aftOP at those two places are added in, so the values being
                // set are running column totals.
                if (newIndex2 >= 0 && newIndex2 < aftOP.length) {
                    other1 = aftOP[newIndex2];
                }

                if (newIndex3 >= 0 && newIndex3 < aftOP.length) {
                    other2 = aftOP[newIndex3];
                }

                int nextTagNum = 0;
                int nextTagNum2 = 0;

                if (needbe_caunt.length == 2) {
                    //2位数要操作
                    nextTagNum = needbe_caunt[0] + other1;
                    nextTagNum2 = needbe_caunt[1] + other2;
                } else {
                    //1位数要操作
                    nextTagNum2 = needbe_caunt[0] + other2;
                }

                //开始操作
                int nextPostionTagNum = 0;
                // This works out to column f_i + f_k. A column outside 0..12 ends the whole
                // multiplication with the steps built so far.
                nextPostionTagNum = thisPostion - te_we + 1;

                if (!(nextPostionTagNum >= 0 && nextPostionTagNum < 13)) {
                    //超出可操作手势
                    return handStepBeans;
                }

                // A high total of 1..9 is set with the left hand, and a total of 0 makes no step
                // for this column.
                if (nextTagNum < 10 && nextTagNum > 0) {
                    //不需要进位  操作高位
                    TiNumHandStepBean stepBean = new TiNumHandStepBean();
                    stepBean.left_tagNum = nextTagNum;
                    stepBean.leftHandIndex = nextPostionTagNum;
                    handStepBeans.add(stepBean);
                    if (newIndex2 >= 0 && newIndex2 < aftOP.length) {
                        aftOP[newIndex2] = nextTagNum;
                    }
                } else if (nextTagNum >= 10) {
                    //需要进位
                    TiNumHandStepBean stepBean = new TiNumHandStepBean();
                    // A total of 10 or more leaves its units on the board with the right hand.
                    stepBean.right_tagNum = nextTagNum - 10;
                    stepBean.rightHandIndex = nextPostionTagNum;
                    handStepBeans.add(stepBean);
                    if (newIndex2 >= 0 && newIndex2 < aftOP.length) {
                        aftOP[newIndex2] = stepBean.right_tagNum;
                    }
                    // The carry starts one aftOP entry and one column to the left of the high
                    // digit.
                    ArrayList<TiNumHandStepBean> getNewPlus = whileNext(newIndex2, te_we, aftOP, thisPostion);
                    if (getNewPlus != null && getNewPlus.size() > 0) {

                        // When the first carry step reports -1 in right_tagNum, its left-hand
                        // action is copied onto stepBean and that step removed, so the units and
                        // the end of the carry share one step.
                        if (getNewPlus.get(0).right_tagNum == -1) {
                            //需要补数字
                            stepBean.leftHandIndex = getNewPlus.get(0).leftHandIndex;
                            stepBean.left_tagNum = getNewPlus.get(0).left_tagNum;

                            getNewPlus.remove(0);
                        }
                        handStepBeans.addAll(getNewPlus);
                    }
                }


                // The low digit's column is f_i + f_k + 1, just right of the high digit.
                nextPostionTagNum = thisPostion - te_we_2 + 1;

                if (!(nextPostionTagNum >= 0 && nextPostionTagNum < 13)) {
                    //超出可操作手势
                    return handStepBeans;
                }

                if (nextTagNum2 < 10 && nextTagNum2 > 0) {
                    //不需要进位  操作低位位
                    if (nextTagNum < 10 && nextTagNum > 0) {
                        // When the high digit was just set by the left hand, the low digit joins
                        // that same bean on the right hand; otherwise it opens a bean of its own.
                        TiNumHandStepBean stepBean = handStepBeans.get(handStepBeans.size() - 1);
                        stepBean.right_tagNum = nextTagNum2;
                        stepBean.rightHandIndex = nextPostionTagNum;
                    } else {
                        TiNumHandStepBean stepBean = new TiNumHandStepBean();
                        stepBean.right_tagNum = nextTagNum2;
                        stepBean.rightHandIndex = nextPostionTagNum;
                        handStepBeans.add(stepBean);
                    }
                    if (newIndex3 >= 0 && newIndex3 < aftOP.length) {
                        aftOP[newIndex3] = nextTagNum2;
                    }
                } else if (nextTagNum2 >= 10) {
                    //需要进位
                    TiNumHandStepBean stepBean = new TiNumHandStepBean();
                    stepBean.right_tagNum = nextTagNum2 - 10;
                    stepBean.rightHandIndex = nextPostionTagNum;
                    handStepBeans.add(stepBean);
                    if (newIndex3 >= 0 && newIndex3 < aftOP.length) {
                        aftOP[newIndex3] = stepBean.right_tagNum;
                    }
                    ArrayList<TiNumHandStepBean> getNewPlus = whileNext(newIndex3, te_we_2, aftOP, thisPostion);
                    if (getNewPlus != null && getNewPlus.size() > 0) {
                        // The low-digit case tests rightHandIndex rather than right_tagNum before
                        // merging the first carry step into stepBean.
                        if (getNewPlus.get(0).rightHandIndex == -1) {
                            //需要补数字
                            stepBean.leftHandIndex = getNewPlus.get(0).leftHandIndex;
                            stepBean.left_tagNum = getNewPlus.get(0).left_tagNum;
                            getNewPlus.remove(0);
                        }
                        handStepBeans.addAll(getNewPlus);
                    }
                }
                Log.i("tituou", "this postion=" + other1 + other2);
            }

        }


        return handStepBeans;
    }

    //传入被操作数字 位置, 逐位向高位进一
    private static ArrayList<TiNumHandStepBean> whileNext(int posotion, int thisPostion, int[] aftOP, int thisPostion_start) {
        // Carries one into the place left of posotion, repeating as needed. A place that reaches
        // 10 is set to 0 with a right-hand step and the carry moves on. The first place that stays
        // below 10 is set with a left-hand step flagged isNoRole, which ends the walk. For
        // example, carrying into 9 and then 4 gives {right 0}, then {left 5}.
        ArrayList<TiNumHandStepBean> handStepBeans = new ArrayList<>();
        boolean isOnce = true;
        while (isOnce) {
            posotion = posotion - 1;
            thisPostion = thisPostion + 1;

            // As thisPostion rises by one each pass, the column moves one to the left, in step
            // with posotion.
            int nextPostionTagNum = thisPostion_start - thisPostion + 1;
            //超出可操作范围
            if (!(nextPostionTagNum >= 0 && nextPostionTagNum < 13)) {
                isOnce = false;
                break;
            }

            // The walk also ends when no aftOP entry is left to the left, or when the column falls
            // outside 0..12.
            if (posotion < 0) {
                isOnce = false;
                break;
            }

            //写入最高位
            int mbf_nextTagNum = aftOP[posotion];
            mbf_nextTagNum = mbf_nextTagNum + 1;
            if (mbf_nextTagNum >= 10) {
                TiNumHandStepBean stepBean = new TiNumHandStepBean();
                stepBean.right_tagNum = mbf_nextTagNum - 10;
                stepBean.rightHandIndex = nextPostionTagNum;
                handStepBeans.add(stepBean);
                if (posotion >= 0 && posotion < aftOP.length) {
                    aftOP[posotion] = stepBean.right_tagNum;
                }
            } else {
                TiNumHandStepBean stepBean = new TiNumHandStepBean();
                stepBean.left_tagNum = mbf_nextTagNum;
                stepBean.leftHandIndex = nextPostionTagNum;
                stepBean.isNoRole = true;
                handStepBeans.add(stepBean);
                if (posotion >= 0 && posotion < aftOP.length) {
                    aftOP[posotion] = stepBean.left_tagNum;
                }
                isOnce = false;
            }
        }

        return handStepBeans;
    }


    /**
     * Builds the steps that apply one parsed number to the board holding the previous running
     * total. numBean2 is that number, and it is subtracted when its symbol is 2, otherwise added;
     * numBean is the previous total as a getAmount bean. Each digit of numBean2 is applied at its
     * place, with the ones on column 8 as in abacus_inputnum. A sum outside 0..9 keeps the wrapped
     * digit and sends a carry or borrow to the left, while newNum tracks the board digits.
     */
    public static ArrayList<TiNumHandStepBean> abacus_add(TiNumMathBean numBean, TiNumMathBean numBean2) {


        String numStr = numBean.numStr;
        int numtype = numBean.numtype;               //0:整数, 1:小数
        int numCount = numBean.numCount;            //数字的个数

        int[] mnum = numBean.numPointArr;               //被操作数字  珠 数字
        int decimalDigits = numBean.decimalDigits;   //小数位数
        int integerDigits = numBean.integerDigits;   //整数位数

        String d_numStr = numBean2.numStr;
        int d_numtype = numBean2.numtype;               //0:整数, 1:小数
        int d_numCount = numBean2.numCount;            //数字的个数

        int[] d_mnum = numBean2.numPointArr;               //加数字  珠 数字
        int d_decimalDigits = numBean2.decimalDigits;   //加小数位数
        int d_integerDigits = numBean2.integerDigits;   //加整数位数

        int d_symbol = numBean2.symbol;                 //运算符号, 2 为减法

        // setAnalysisMathBean stores the running total after this number as numBean2.amount; only
        // its digit layout is used here, to size newNum.
        BigDecimal sumAmount = numBean2.amount;

        TiNumMathBean numMathBean = getAmount(sumAmount);
        int[] newNum_points = numMathBean.numPointArr;

        int[] newNum = null;

        // When the result has more digits than the previous total, the old digits are copied
        // right-aligned into a longer array so carries have room on the left; for example, 9, 5
        // into a length-3 result becomes 0, 9, 5.
        if (newNum_points.length > numBean.numPointArr.length) {
            //按结果的位数右对齐原数
            newNum = new int[newNum_points.length];
            int[] left = numBean.numPointArr;
            for (int i = 0; i < newNum_points.length; i++) {
                int index = left.length - 1 - i;
                if (index >= 0) {
                    int digit = left[index];
                    int loc = newNum_points.length - i - 1;
                    newNum[loc] = digit;
                }
            }
        } else {
            // Otherwise the previous total's own array is changed in place; backHandStepList
            // builds numBean afresh with getAmount for each call.
            newNum = numBean.numPointArr;
        }


        ArrayList<TiNumHandStepBean> handStepBeans = new ArrayList<>();
        for (int i = 0; i < d_numCount; i++) {
            int td = d_mnum[i];
            // needMoveTo is the digit's place, 1 for ones, 2 for tens and 0 for the first decimal,
            // so column 9 - needMoveTo puts ones at 8, tens at 7 and tenths at 9.
            int needMoveTo = d_integerDigits - i;
            // Counted from the running total's ones, past its decimals and SplitNum's point slot.
            int thisPosition = newNum.length - (mnum.length - integerDigits) - needMoveTo;
            int thisPosition_2 = 0;
            if (thisPosition >= 0 && thisPosition < newNum.length) {
                thisPosition_2 = newNum[thisPosition];
            }
            Log.i("titou_postion", "stepPosition = " + needMoveTo + "--->" + thisPosition + "=" + thisPosition_2);
            //此位置即将操作的之和
            int stepPosition_reduce = thisPosition_2 + td;

            if (d_symbol == 2) {
                //减法
                stepPosition_reduce = thisPosition_2 - td;
            }
            boolean isLess_0 = stepPosition_reduce < 10 && stepPosition_reduce >= 0;
            int nextPostiionTagNum = 9 - needMoveTo;

            //判断是否达到可操作的位置
            if (nextPostiionTagNum > 11) {
                // Column 12 or beyond, which is a fourth decimal place, ends the work with the
                // steps built so far.
                return handStepBeans;
            }

            if (!isLess_0) {
                //需要借位
                ArrayList<TiNumHandStepBean> arrayList = new ArrayList<>();
                // An out-of-range result keeps its wrapped digit with the right hand: 7 + 5 = 12
                // keeps 2, and 3 - 5 = -2 keeps 8.
                int tg = stepPosition_reduce - 10;
                if (d_symbol == 2) {
                    // 减法
                    tg = stepPosition_reduce + 10;
                }
                TiNumHandStepBean stepBean = new TiNumHandStepBean();
                stepBean.right_tagNum = tg;
                stepBean.rightHandIndex = nextPostiionTagNum;

                arrayList.add(stepBean);

                if (thisPosition >= 0 && thisPosition < newNum.length) {
                    newNum[thisPosition] = stepBean.right_tagNum;
                }
                boolean isOnce = true;
                //循环借位
                while (isOnce) {

                    thisPosition = thisPosition - 1;
                    nextPostiionTagNum = nextPostiionTagNum - 1;

                    // The ripple ends at the left edge or at the first place that takes the +1 or
                    // -1 without wrapping, and that place is set with the left hand of the latest
                    // bean. A 9 becomes 0 under a carry and a 0 becomes 9 under a borrow, each as
                    // its own right-hand bean, and the ripple goes on.
                    if (nextPostiionTagNum < 0) {
                        isOnce = false;
                        break;
                    }

                    int pp = 0;
                    if (thisPosition >= 0 && thisPosition < newNum.length) {
                        pp = newNum[thisPosition];
                    }
                    int pp_2 = pp + 1;
                    if (d_symbol == 2) {
                        // 减法
                        pp_2 = pp - 1;
                    }
                    isLess_0 = pp_2 < 10 && pp_2 >= 0;
                    if (isLess_0) {
                        //不需要借位
                        TiNumHandStepBean stepBean_next = arrayList.get(arrayList.size() - 1);
                        stepBean_next.left_tagNum = pp_2;
                        stepBean_next.leftHandIndex = nextPostiionTagNum;
                        Log.i("titou_postion", "nextPostiionTagNum = " + nextPostiionTagNum + "--->" + stepBean_next.left_tagNum);
                        if (thisPosition >= 0 && thisPosition < newNum.length) {
                            newNum[thisPosition] = pp_2;
                        }
                        isOnce = false;
                    } else {
                        //需要借位
                        TiNumHandStepBean stepBean_next = new TiNumHandStepBean();
                        stepBean_next.right_tagNum = pp_2 - 10;
                        if (d_symbol == 2) {
                            // 减法
                            stepBean_next.right_tagNum = pp_2 + 10;
                        }
                        stepBean_next.rightHandIndex = nextPostiionTagNum;
                        Log.i("titou_postion", "nextPostiionTagNum = " + nextPostiionTagNum + "--->" + stepBean_next.right_tagNum);
                        arrayList.add(stepBean_next);
                        if (thisPosition >= 0 && thisPosition < newNum.length) {
                            newNum[thisPosition] = stepBean_next.right_tagNum;
                        }
                    }

                }
                //借位反转集合

                if (arrayList.size() > 1 && d_symbol == 2) {
                    // Only borrow chains are reversed, so subtraction steps run from the highest
                    // place touched downward, while carry steps stay in the order they were made,
                    // lowest place first.
                    int arr = 0;
                    for (int i_2 = 0; i_2 < arrayList.size() / 2; i_2++) {

                        arr = arrayList.size() - 1 - i_2;

                        if (i_2 != arr) {
                            TiNumHandStepBean c1 = arrayList.get(i_2);
                            arrayList.set(i_2, arrayList.get(arr));
                            arrayList.set(arr, c1);
                        }
                    }
                }
                handStepBeans.addAll(arrayList);

            } else {
                //不需要借位
                if (handStepBeans.size() > 0) {
                    TiNumHandStepBean handStepBean = handStepBeans.get(handStepBeans.size() - 1);
                    // With no wrap, digits are paired as in abacus_inputnum. A pending bean
                    // (isNoRole, left hand only) takes this digit on its right hand and is closed.
                    // Otherwise a new left-hand bean waits for the next digit, or the last digit
                    // gets a right-hand bean. With board digits 1 and 2 read for the tens and
                    // ones, adding 34 gives one bean {left 4 at 7, right 6 at 8}.
                    if (handStepBean.isNoRole) {
                        //修数字
                        int nextTagNum = handStepBean.left_tagNum;
                        int nextPostiionTagNum_pre_move = handStepBean.leftHandIndex;
                        handStepBean.left_tagNum = nextTagNum;
                        handStepBean.leftHandIndex = nextPostiionTagNum_pre_move;
                        handStepBean.right_tagNum = stepPosition_reduce;
                        handStepBean.rightHandIndex = nextPostiionTagNum;
                        handStepBean.isNoRole = false;
                    } else {
                        //加入数字
                        if (i == d_numCount - 1) {
                            //是最后一个数字
                            TiNumHandStepBean handStepBean_next = new TiNumHandStepBean();
                            handStepBean_next.right_tagNum = stepPosition_reduce;
                            handStepBean_next.rightHandIndex = nextPostiionTagNum;
                            handStepBean_next.isNoRole = true;
                            handStepBeans.add(handStepBean_next);
                        } else {
                            //不是最后一位
                            TiNumHandStepBean handStepBean_next = new TiNumHandStepBean();
                            handStepBean_next.left_tagNum = stepPosition_reduce;
                            handStepBean_next.leftHandIndex = nextPostiionTagNum;
                            handStepBean_next.isNoRole = true;
                            handStepBeans.add(handStepBean_next);
                        }
                    }
                } else {
                    if (i == d_numCount - 1) {
                        //是最后一个数字
                        TiNumHandStepBean handStepBean = new TiNumHandStepBean();
                        handStepBean.right_tagNum = stepPosition_reduce;
                        handStepBean.rightHandIndex = nextPostiionTagNum;
                        handStepBean.isNoRole = true;
                        handStepBeans.add(handStepBean);
                    } else {
                        //不是最后一位
                        TiNumHandStepBean handStepBean = new TiNumHandStepBean();
                        handStepBean.left_tagNum = stepPosition_reduce;
                        handStepBean.leftHandIndex = nextPostiionTagNum;
                        handStepBean.isNoRole = true;
                        handStepBeans.add(handStepBean);
                    }
                }
                if (thisPosition >= 0 && thisPosition < newNum.length) {
                    // Records the new digit so that later carries and borrows read the updated
                    // board.
                    newNum[thisPosition] = stepPosition_reduce;
                }
            }

        }
        Log.i("titou_add", "this. num = end");
        return handStepBeans;
    }


    /**
     * Numeric equality that ignores scale, so 2.00 against 2 gives true.
     */
    public static boolean compareToBigResult(BigDecimal decimal, int value) {
        int i = decimal.compareTo(new BigDecimal(value + ""));
        boolean coll = false;
        if (i == 0) {
            coll = true;
        } else {
            coll = false;
        }
        return coll;
    }

    /**
     * Returns BigDecimal.compareTo's -1, 0 or 1 against value, also ignoring scale.
     */
    public static int compareToBig(BigDecimal decimal, int value) {
        int i = decimal.compareTo(new BigDecimal(value + ""));
        return i;
    }

    /**
     * Parses a question such as 12+3.5-4 from left to right into number beans. Forms the step
     * builders cannot handle are refused with a toast and a null result. Otherwise the method
     * returns the steps from backHandStepList, with the final result stored on the last step.
     */
    public static ArrayList<TiNumHandStepBean> analysisQuestionNew(String str) {
        // Mixing + or - with * or /, or * with /, is refused before any parsing.
        if ((str.contains("+") || str.contains("-"))) {
            if ((str.contains("*") || str.contains("/"))) {
                MyApp.getInstance().ShowToast("输入数据不可以混合加减乘除");
                return null;
            }

        }

        if ((str.contains("*")) && (str.contains("/"))) {
            MyApp.getInstance().ShowToast("输入数据不可以混乘除");
            return null;
        }

        // Each number's digits go into a fresh ten-entry array, so an eleventh digit in one number
        // throws ArrayIndexOutOfBoundsException. The decimal point is kept only in numStr.
        int[] digitArr = new int[10];
        int digitCount = 0;
        String symbol = "";
        String numStr = "";
        ArrayList<TiNumMathBean> mathBeans = new ArrayList<>();
        for (int i = 0; i < str.length(); i++) {

            //数字
            if (!(str.charAt(i) < '0' || str.charAt(i) > '9')) {
                numStr = numStr + str.charAt(i);
                digitArr[digitCount] = Integer.parseInt((str.charAt(i) + ""));
                digitCount = digitCount + 1;
                // The last number is recorded only when the text ends in a digit; text that ends
                // in a point or an operator leaves that number out.
                if (i == str.length() - 1) {
                    if (isZeroDivisor(symbol, numStr)) {
                        MyApp.getInstance().ShowToast("除数不能为零");
                        return null;
                    }
                    setAnalysisMathBean(mathBeans, symbol, numStr, digitArr, digitCount);
                }
            } else {
                //符号
                if ((str.charAt(i) + "").equals(".")) {
                    numStr = numStr + str.charAt(i);
                } else {
                    // An operator closes the number before it and becomes the symbol of the next
                    // one. An empty number, from a leading operator or two operators in a row such
                    // as 3*-2, is a format error. Characters other than digits, the point and
                    // these four operators are skipped.
                    if (str.charAt(i) == '*' || str.charAt(i) == '+' || str.charAt(i) == '-' || str.charAt(i) == '/') {
                        //前一个数字结束
                        if (TextUtils.isEmpty(numStr)) {
                            MyApp.getInstance().ShowToast("输入数据格式不正确");
                            return null;
                        }
                        if (isZeroDivisor(symbol, numStr)) {
                            MyApp.getInstance().ShowToast("除数不能为零");
                            return null;
                        }

                        setAnalysisMathBean(mathBeans, symbol, numStr, digitArr, digitCount);

                        digitArr = new int[10];
                        symbol = str.charAt(i) + "";
                        digitCount = 0;
                        numStr = "";
                    }
                }
            }
        }

        // At least two numbers are needed, and the last entry's amount, the running result of the
        // whole question, must not be negative.
        if (mathBeans.size() < 2) {
            MyApp.getInstance().ShowToast("输入的笔数小于两笔无法计算");
            return null;
        } else {
            if (mathBeans.get(mathBeans.size() - 1).amount.compareTo(new BigDecimal(0)) >= 0) {
            } else {
                MyApp.getInstance().ShowToast("输入的题目结果为负数无法进行运算");
                return null;
            }
        }

        // The steps of a product or quotient cover two numbers, so a third is refused.
        if (mathBeans.size() > 2 && mathBeans.get(1).symbol > 2) {
            MyApp.getInstance().ShowToast("乘除法输入的笔数大于两笔无法计算");
            return null;
        }

        TiNumMathBean mathBean = mathBeans.get(0);

        abacus_inputnum(mathBean);

        // The second number's symbol picks the builder; setAnalysisMathBean never sets a symbol on
        // the first number, since it has no operator before it.
        int symbol_add_redire = mathBeans.get(1).symbol;

        ArrayList<TiNumHandStepBean> handStepBeans = backHandStepList(symbol_add_redire, mathBeans);

        if (handStepBeans != null && handStepBeans.size() > 0) {
            // The final answer, the running amount of the last number, goes onto the last step.
            handStepBeans.get(handStepBeans.size() - 1).result = mathBeans.get(mathBeans.size() - 1).amount;
        }

        return handStepBeans;
    }

    /**
     * symbol 1 or 2 works every number in turn against the running total. Multiplication and
     * division take the two numbers that analysisQuestionNew lets through.
     */
    public static ArrayList<TiNumHandStepBean> backHandStepList(int symbol, ArrayList<TiNumMathBean> mathBeans) {

        // For + and -, the first number is placed and each later number is then applied with
        // abacus_add, so + and - may alternate within one question. The first step of each number
        // carries its text, symbol and index for display. For * and /, the first step carries both
        // numbers' text and index 1.
        ArrayList<TiNumHandStepBean> handStepBeans = null;
        //1 加法 2 减法 3 乘法 4 除法
        if (symbol == 1 || symbol == 2) {
            //盘面输入计算结果
            handStepBeans = abacus_inputnum(mathBeans.get(0));
            handStepBeans.get(0).numstr = mathBeans.get(0).numStr;
            handStepBeans.get(0).symbol = mathBeans.get(0).symbol;
            handStepBeans.get(0).index = 0;

            for (int i = 0; i < mathBeans.size() - 1; i++) {
                // mathBeans.get(i).amount is the total after number i, so number i + 1 is worked
                // against the board as it stands after all earlier numbers.
                ArrayList<TiNumHandStepBean> mHor_add_ = abacus_add(getAmount(mathBeans.get(i).amount), mathBeans.get(i + 1));
                TiNumHandStepBean stepBean = mHor_add_.get(0);
                stepBean.numstr = mathBeans.get(i + 1).numStr;
                stepBean.symbol = mathBeans.get(i + 1).symbol;
                stepBean.index = i + 1;
                handStepBeans.addAll(mHor_add_);
            }
        } else if (symbol == 3) {
            //乘法
            handStepBeans = abacus_m(getAmount(mathBeans.get(0).amount), mathBeans.get(1));
            // Multiplication can return an empty list when its first column is already out of
            // range, so the first step is labelled only when one exists.
            if (handStepBeans.size() > 0) {
                TiNumHandStepBean stepBean = handStepBeans.get(0);
                stepBean.numstr = mathBeans.get(0).numStr;
                stepBean.numstr2 = mathBeans.get(1).numStr;
                stepBean.symbol = mathBeans.get(1).symbol;
                stepBean.index = 1;
            }
        } else if (symbol == 4) {
            //除法   abacus_d
            handStepBeans = abacus_d(getAmount(mathBeans.get(0).amount), mathBeans.get(1));
            TiNumHandStepBean stepBean = handStepBeans.get(0);
            stepBean.numstr = mathBeans.get(0).numStr;
            stepBean.numstr2 = mathBeans.get(1).numStr;
            stepBean.symbol = mathBeans.get(1).symbol;
            stepBean.index = 1;
        }


        return handStepBeans;
    }


    /*
     * 算 珠数字结果
     * */
    public static TiNumMathBean getAmount(BigDecimal bigDecimal) {
        // Turns a value into a digit bean through its toString text. numPointArr comes from
        // TiRoleTools.SplitNum. For a decimal, numCount is one less than that array's length,
        // decimalDigits counts the characters after the point, and integerDigits is what remains;
        // 12.50 keeps its scale and gives decimalDigits 2. symbol and amount are left unset.
        String plus_num = bigDecimal.toString();

        int[] needNumPoint = TiRoleTools.SplitNum(plus_num);
        TiNumMathBean numMathracter = new TiNumMathBean();
        numMathracter.num = new BigDecimal(plus_num);
        numMathracter.numtype = plus_num.contains(".") ? 1 : 0;
        numMathracter.numStr = plus_num;

        int decimalDigits = 0;
        int integerDigits = needNumPoint.length;
        numMathracter.numPointArr = needNumPoint;
        numMathracter.numCount = needNumPoint.length;

        if (numMathracter.numtype != 0) {
            //小数
            numMathracter.numCount = needNumPoint.length - 1;
            //小数位数
            String re_ = plus_num.substring(plus_num.indexOf(".") + 1, plus_num.length());
            Log.i("titou_abacus_input", "" + re_);
            decimalDigits = re_.length();
            integerDigits = numMathracter.numCount - decimalDigits;
        }
        numMathracter.integerDigits = integerDigits;
        numMathracter.decimalDigits = decimalDigits;

        return numMathracter;
    }

    /**
     * Turns one number's text into a parsed bean and appends it, computing amount as the running
     * result: the previous bean's amount combined with this number by its operator, or the number
     * itself for the first entry.
     */
    private static void setAnalysisMathBean(ArrayList<TiNumMathBean> mathBeans, String symbol, String numStr, int[] digitArr, int digitCount) {
        //号码被盘 中文读法
        TiNumMathBean numMathracter = new TiNumMathBean();
        BigDecimal bigDecimalmm = new BigDecimal(numStr);
        numMathracter.num = bigDecimalmm;
        numMathracter.numtype = numStr.indexOf(".") != -1 ? 1 : 0;
        // numStr holds what IntToSmallChineseNumber.ToChDouble returns for the text rather than
        // the typed digits, and backHandStepList copies it onto steps as their numstr.
        numMathracter.numStr = IntToSmallChineseNumber.ToChDouble(numStr);
        //被减数珠数字对应下标
        numMathracter.numPointArr = digitArr;
        //被操作数字个数
        int digitCount_2 = digitCount;
        // numCount counts digits only, since the point is not stored, so 3.75 gives numCount 3,
        // decimalDigits 2 and integerDigits 1.
        numMathracter.numCount = digitCount_2;

        int decimalDigits = 0;
        int integerDigits = digitCount;

        if (numMathracter.numtype != 0) {
            //小数位数
            String re_ = numStr.substring(numStr.indexOf(".") + 1, numStr.length());
            Log.i("titou_abacus_input", "" + re_);
            decimalDigits = re_.length();
            integerDigits = digitCount - decimalDigits;
        }
        numMathracter.integerDigits = integerDigits;
        numMathracter.decimalDigits = decimalDigits;

        // The parser only passes on +, -, * and /; the x and ÷ spellings map to the same codes, 3
        // and 4.
        if (symbol.equals("+")) {
            numMathracter.symbol = 1;
        } else if (symbol.equals("-")) {
            numMathracter.symbol = 2;
        } else if (symbol.equals("x")) {
            numMathracter.symbol = 3;
        } else if (symbol.equals("/")) {
            numMathracter.symbol = 4;
        } else if (symbol.equals("*")) {
            numMathracter.symbol = 3;
        } else if (symbol.equals("÷")) {
            numMathracter.symbol = 4;
        }


        if (mathBeans.size() > 0) {
            BigDecimal bigDecimal = mathBeans.get(mathBeans.size() - 1).amount;
            switch (numMathracter.symbol) {
                case 1:
                    //求和
                    numMathracter.amount = bigDecimal.add(bigDecimalmm);
                    break;
                case 2:
                    numMathracter.amount = bigDecimal.subtract(bigDecimalmm);
                    break;
                case 3:
                    numMathracter.amount = bigDecimal.multiply(bigDecimalmm);
                    break;
                case 4:
                    // This running result is rounded half up to 2 places, while abacus_d truncates
                    // its quotient to 3 places. A zero divisor is refused before this.
                    numMathracter.amount = bigDecimal.divide(bigDecimalmm, 2, BigDecimal.ROUND_HALF_UP);
                    break;
                default:
                    // Any other symbol carries the previous amount over unchanged.
                    numMathracter.amount = bigDecimal;
                    break;
            }

        } else {
            numMathracter.amount = numMathracter.num;
        }

        mathBeans.add(numMathracter);
    }

    /**
     * Only a / or ÷ operator followed by a value that is numerically zero counts, such as 0 or
     * 0.00, because signum ignores scale.
     */
    private static boolean isZeroDivisor(String symbol, String numStr) {
        return (symbol.equals("/") || symbol.equals("÷")) && new BigDecimal(numStr).signum() == 0;
    }


}
