/*
 * Turns a typed arithmetic question into an ordered list of TiNumHandStepBean hand steps, each
 * giving a digit and a role index from 0 to 12 for a left hand and a right hand.
 * analysisQuestionNew parses the text into TiNumMathBean operands through setAnalysisMathBean,
 * which keeps a running amount on each operand. backHandStepList then picks abacus_add for + and
 * -, abacus_m for * and abacus_d for /. Each worker keeps a digit array of the current board
 * (addArr1, firseResult or resultArr) and rewrites it in place as it emits steps, so carries,
 * borrows and later digits read the updated values. A bean with isNoRole set has one hand filled,
 * and in abacus_add and getSub the next in-range digit fills its other hand.
 */
package com.calleria.ffnl.student.TiUtils.TiRole;

import android.text.TextUtils;
import android.util.Log;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiNumHandStepBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiNumMathBean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Holds no fields; every method is static and works only on its arguments, the arrays passed in
 * and the app toast.
 */
public class TiHandStepTools2 {

    //单独输入数字
    public static ArrayList<TiNumHandStepBean> abacus_inputnum(TiNumMathBean numMathBean) {
        // Lays the operand's digits on the board two per step, left hand then right hand, from
        // role 9 minus integerDigits, so the last integer digit sits on role 8. For "123",
        // integerDigits 3 gives start role 6 and the steps {left 1 @6, right 2 @7} and {right 3
        // @8}. A digit count of zero returns an empty list.
        String numstr = numMathBean.numStr;
        int numType = numMathBean.numtype;
        int numCount = numMathBean.numCount;
        int[] numArr = numMathBean.numPointArr;
        int numdecimal = numMathBean.decimalDigits;
        int startRoleIndex = 8 - numMathBean.integerDigits + 1; //手起始的角色下标

        ArrayList<TiNumHandStepBean> numHandStepBeans = new ArrayList<>();
        // The parity of the digit count decides whether the last digit joins the open bean (even
        // count) or gets a bean of its own on the right hand (odd count).
        int num_yushu = numCount % 2;
        for (int startNumIndex = 0; startNumIndex < numCount; startNumIndex++) {
            int yushu = startNumIndex % 2;
            int rolePostion = startRoleIndex + startNumIndex;
            int numtagnum = numArr[startNumIndex];
            if (startNumIndex == (numCount - 1)) {
                if (num_yushu == 0) {//偶数
                    TiNumHandStepBean numHandStepBean = numHandStepBeans.get(numHandStepBeans.size() - 1);
                    numHandStepBean.right_tagNum = numtagnum;
                    numHandStepBean.rightHandIndex = rolePostion;
                } else {
                    TiNumHandStepBean numHandStepBean = new TiNumHandStepBean();
                    numHandStepBean.right_tagNum = numtagnum;
                    numHandStepBean.rightHandIndex = rolePostion;
                    numHandStepBeans.add(numHandStepBean);
                }

            } else {
                // Even positions open a bean with the left hand, and the odd position after each
                // one fills that bean's right hand, so the list is never empty when get(size - 1)
                // runs.
                if (yushu == 0) {//偶数
                    TiNumHandStepBean numHandStepBean = new TiNumHandStepBean();
                    numHandStepBean.left_tagNum = numtagnum;
                    numHandStepBean.leftHandIndex = rolePostion;
                    numHandStepBeans.add(numHandStepBean);
                } else {
                    TiNumHandStepBean numHandStepBean = numHandStepBeans.get(numHandStepBeans.size() - 1);
                    numHandStepBean.right_tagNum = numtagnum;
                    numHandStepBean.rightHandIndex = rolePostion;
                }
            }
        }
        Log.i("titou_handstep", "" + numHandStepBeans.size());
        return numHandStepBeans;
    }

    //单独输入数字 并记录到辅助数组中 用于除法
    public static ArrayList<TiNumHandStepBean> abacus_inputnum(TiNumMathBean numMathBean,int beforCount,int[] results,int resultsStart) {
        // Pairs digits the same way as the one-argument form, but the start role is 9 minus
        // beforCount rather than 9 minus integerDigits. Each digit is also copied into results
        // from index resultsStart on, so results needs resultsStart + numCount cells or the copy
        // throws ArrayIndexOutOfBoundsException.
        String numstr = numMathBean.numStr;
        int numType = numMathBean.numtype;
        int numCount = numMathBean.numCount;
        int[] numArr = numMathBean.numPointArr;
        int numdecimal = numMathBean.decimalDigits;
        int numberdegree = numMathBean.integerDigits;// 输入数字的位数
        int startRoleIndex = 8 - beforCount + 1; //手起始的角色下标

        ArrayList<TiNumHandStepBean> numHandStepBeans = new ArrayList<>();
        int num_yushu = numCount % 2;
        for (int startNumIndex = 0; startNumIndex < numCount; startNumIndex++) {
            int yushu = startNumIndex % 2;
            int rolePostion = startRoleIndex + startNumIndex;
            int numtagnum = numArr[startNumIndex];
            // abacus_d later reads this copy back as its working dividend, and getSub overwrites
            // its cells with remainders.
            results[resultsStart+startNumIndex] = numtagnum;
            if (startNumIndex == (numCount - 1)) {
                if (num_yushu == 0) {//偶数
                    TiNumHandStepBean numHandStepBean = numHandStepBeans.get(numHandStepBeans.size() - 1);
                    numHandStepBean.right_tagNum = numtagnum;
                    numHandStepBean.rightHandIndex = rolePostion;
                } else {
                    TiNumHandStepBean numHandStepBean = new TiNumHandStepBean();
                    numHandStepBean.right_tagNum = numtagnum;
                    numHandStepBean.rightHandIndex = rolePostion;
                    numHandStepBeans.add(numHandStepBean);
                }

            } else {
                if (yushu == 0) {//偶数
                    TiNumHandStepBean numHandStepBean = new TiNumHandStepBean();
                    numHandStepBean.left_tagNum = numtagnum;
                    numHandStepBean.leftHandIndex = rolePostion;
                    numHandStepBeans.add(numHandStepBean);
                } else {
                    TiNumHandStepBean numHandStepBean = numHandStepBeans.get(numHandStepBeans.size() - 1);
                    numHandStepBean.right_tagNum = numtagnum;
                    numHandStepBean.rightHandIndex = rolePostion;
                }
            }
        }
        Log.i("titou_handstep", "" + numHandStepBeans.size());
        return numHandStepBeans;
    }

    // -------------------------------------除法计算----------------------------------------------------------------------------------
    public static ArrayList<TiNumHandStepBean> abacus_d(TiNumMathBean param1, TiNumMathBean param2) {

        // Produces the division steps by entering the dividend and then comparing a window of
        // digits in resultArr with the divisor. When the window is large enough, a quotient digit
        // goes on a left hand and getSub removes quotient times divisor; otherwise the window
        // widens by one digit. The loop ends when the window runs past resultArr, a role leaves 0
        // to 12, or a quotient digit lands on role 11.
        ArrayList<TiNumHandStepBean> numHandStepBeans = new ArrayList<>();


        //被除数参数
        String numStr1 = param1.numStr;
        int numType1 = param1.numtype;
        int numCount1 = param1.numCount;
        int[] numArr1 = param1.numPointArr;
        int num1decimal = param1.decimalDigits;
        int num1degree = param1.integerDigits;// 输入被除数字的位数
        int[] numPoint1 = param1.numPointArr; //被除数数组

        //除数参数
        String numStr2 = param2.numStr;
        int numType2 = param2.numtype;
        int numCount2 = param2.numCount;
        int[] numArr2 = param2.numPointArr;
        int num2decimal = param2.decimalDigits;
        int num2degree = param2.integerDigits;// 输入除数字的位数
        int symbol2 = param2.symbol;// 符号
        int[] numPoint2 = param2.numPointArr; //除数数组



        //初始化商值
        TiNumMathBean amount = getAmount(param1.num.divide(param2.num,3, BigDecimal.ROUND_DOWN));
        int amounttype = amount.numtype;
        int amountCount = amount.numCount;
        int[] amountPoint = amount.numPointArr; //最终商数组
        int amountdecimal = amount.decimalDigits;
        int amountdegree = amount.integerDigits;// 输入商数字的位数
        //中间计算辅助数据
        int[] resultArr  = new int[amountCount+numCount2];
        //去除被除数左侧
        for (int i=0;i<numCount1;i++) {
            if (numPoint1[i]!=0) {
                num1degree = num1degree-i;
                break;
            }
        }
        //去除除数左侧
        int bigNumPostion = -1;
        // Takes the divisor's leading-zero count off num1degree as well, and keeps the index of
        // the divisor's first nonzero digit in bigNumPostion.
        for (int i=0;i<numCount2;i++) {
            if (numPoint2[i]!=0&&bigNumPostion==-1) {
                num1degree = num1degree-i;
                bigNumPostion = i;
            }
        }

        // Worked case 156 ÷ 12: num1degree 3 and num2degree 2 give resultsStart 0. The quotient
        // 13, with two integer digits, then gives beforCount 2, so the dividend digits sit in
        // resultArr[2..4].
        int resultsStart = (num1degree-1)-num2degree;
        int beforCount = amountdegree -resultsStart; //当前被除数在辅助数组中的起始下标
        // The arguments go crosswise: resultsStart sets the start role (9 minus it, role 9 for 156
        // ÷ 12), and beforCount is the first cell written in resultArr.
        ArrayList<TiNumHandStepBean> am_inputnum = abacus_inputnum(param1, resultsStart, resultArr, beforCount);  //初始化被除数并获取辅助的被除数数组
        if (am_inputnum!=null&&am_inputnum.size()>0) {
            numHandStepBeans.addAll(am_inputnum);
        }

        // start_postion is the role of the window's last digit; for 156 ÷ 12 it starts at 9, where
        // the digit 1 was entered.
        int start_postion = 8 - resultsStart+1; //计算开始的位数
        int endNumIndex = beforCount;
        //比较辅助数组值数据与除数大小
        int whileIndex = 1;
        while (whileIndex==1) {
            // The window is resultArr[beforCount..endNumIndex] read as a decimal string. If it
            // runs off the array, whileIndex drops to 0 so the loop ends after this pass; an empty
            // window ends the loop at once.
            String filaNumStr = "";
            for (int i=beforCount;i<=endNumIndex;i++ ) {
                if (i>=resultArr.length) { //就没办法比较了
                    whileIndex = 0;
                    break;
                }
                filaNumStr = filaNumStr+resultArr[i];
            }

            if (TextUtils.isEmpty(filaNumStr)) { //没有可比较的数字 退出计算
                break;
            }

            BigDecimal nowDecimal = new BigDecimal(filaNumStr);
            // BigDecimal drops leading zeros, so the window "03" has the string "3". Its length
            // therefore counts only significant digits, which the role arithmetic below depends
            // on.
            String nowDecimalStr = nowDecimal.toString();
            nowDecimal.max(param2.num);
            if (nowDecimal.compareTo(param2.num)>=0) { //当前被除数 大于等于 除数: 1 计算商 2 减去商乘除数 3 更新余数
                whileIndex=1;

                // newPostion starts at the role of the window's first significant digit; for the
                // window 15 on roles 9 and 10 it is 9.
                int newPostion = start_postion - nowDecimalStr.length()+1;

                // altogether is the whole number of times the divisor fits in the window: 1 for 15
                // ÷ 12, then 3 for 36 ÷ 12. It is shown as one left-hand digit, and decreaseNum is
                // the amount getSub takes away.
                BigDecimal altogether = nowDecimal.divide(param2.num,0,BigDecimal.ROUND_DOWN); //当前被除数 能被除数整除的个数
                BigDecimal decreaseNum = altogether.multiply(param2.num);

                // The quotient digit goes one role left of the window when the window has more
                // digits than the divisor, and two roles left otherwise. For 15 against 12 the
                // lengths are equal, so role 9 becomes 7, and the later 36 gives role 8.
                if (nowDecimalStr.length()>param2.num.toString().length()) {
                    newPostion = newPostion-1;
                }else {
                    newPostion = newPostion-2;
                }
                // Only roles 0 to 12 exist, so a quotient digit outside them ends the division
                // with the steps gathered so far.
                if (newPostion<0||newPostion>=13) { //超出角色范围 无法计算
                    break;
                }
                TiNumHandStepBean numHandStepBean = new TiNumHandStepBean();
                numHandStepBean.left_tagNum = Integer.parseInt(altogether.toString());
                numHandStepBean.leftHandIndex = newPostion;
                numHandStepBeans.add(numHandStepBean);

                //进行减法
                ArrayList<TiNumHandStepBean> numHandStepBeans1 = getSub(getAmount(nowDecimal), getAmount(decreaseNum), start_postion, resultArr, beforCount);
                if (numHandStepBeans1!=null) {
                    numHandStepBeans.addAll(numHandStepBeans1);
                }

                //根据余数更新被除数起始下标
                BigDecimal rem = nowDecimal.subtract(decreaseNum);  //余数
                // With no remainder, all of the window's digits are used, so beforCount skips past
                // them and start_postion moves one role right. Otherwise beforCount moves to the
                // remainder's first digit and start_postion to its last. For 15 − 12 = 3,
                // beforCount goes from 2 to 3 and start_postion stays 10.
                if (rem.compareTo(new BigDecimal(0))==0) { //余数为0情况
                    beforCount = beforCount+nowDecimal.toString().length();
                    start_postion = start_postion+1;
                }else {
                    beforCount = beforCount+(nowDecimal.toString().length()-rem.toString().length());
                    start_postion = start_postion-rem.toString().length()+1;
                }
                endNumIndex = beforCount;


                // A quotient digit on role 11 ends the division. In the 156 ÷ 12 case the ones
                // digit 3 falls on role 8, so role 11 is the third decimal place.
                if (newPostion==11) {
                    break;
                }

            }else {
                // A window smaller than the divisor takes in one more digit. If its value is zero,
                // beforCount also moves on, so zero cells are skipped; for 156 ÷ 12 the trailing
                // zero cells pass this way until the window runs off resultArr.
                start_postion=start_postion+1;
                endNumIndex = endNumIndex+1;
                if (nowDecimal.compareTo(new BigDecimal(0))==0) {
                    beforCount = beforCount+1;
                }
            }

        }

        return numHandStepBeans;
    }

    //被减数数据 减法
    public static ArrayList<TiNumHandStepBean> getSub(TiNumMathBean beishu, TiNumMathBean jiashu, int start_postion, int[] firseResult, int resultStart) {
        //被减数参数
        String bnumStr = beishu.numStr;
        // Subtracts jiashu from beishu digit by digit from the left. Each new digit goes on role
        // start_postion + 1 minus its place, where the ones place is 1. Each result is written
        // into beishu's own digit array and into firseResult at resultStart plus its index, which
        // keeps abacus_d's working dividend current. A difference from 0 to 9 shares a bean with a
        // neighbour; a negative one shows the digit plus 10 and borrows 1 from the left.
        int bnumType = beishu.numtype;
        int bnumCount = beishu.numCount;
        int[] bnumArr = beishu.numPointArr;
        int bnumdecimal = beishu.decimalDigits;
        int bnumdegree = beishu.integerDigits;// 输入被减数字的位数
        int[] bnumPoint = beishu.numPointArr; //被减数数组
        //减数参数
        String snumStr = jiashu.numStr;
        int snumType = jiashu.numtype;
        int snumCount = jiashu.numCount;
        int[] snumArr = jiashu.numPointArr;
        int snumdecimal = jiashu.decimalDigits;
        int snumdegree = jiashu.integerDigits;// 输入减数字的位数

        ArrayList<TiNumHandStepBean> numHandStepBeans = new ArrayList<>();
        int startNumIndex = 0;//遍历减数下标
        int startRoleIndex = start_postion; //开始侧

        for (; startNumIndex < snumCount ; startNumIndex++) {//从减数左侧开始逐位减，不够减就向左侧借1
            int stepNum = snumArr[startNumIndex]; //当前的步 减数
            // stepI is the place of this jiashu digit (ones 1, tens 2), and jiashuIndex is the
            // cell with the same place in beishu; a place beishu lacks reads as 0. For 15 − 12,
            // the digit 1 has stepI 2 and reads index 0.
            int stepI = snumdegree - startNumIndex;
            //通过被减数下标 获取对应的被减数
            int jiashuIndex = bnumdegree - stepI;
            int jiaashunum = 0;
            if (jiashuIndex >= 0 && jiashuIndex < bnumCount) {
                jiaashunum = bnumArr[jiashuIndex];
            }
            Log.i("titou_postion", "stepPosition = " + stepI + "--->" + jiashuIndex + "=" + jiaashunum);
            int rusltAmount = 0; //运算结果
            rusltAmount = (jiaashunum - stepNum);
            // With start_postion 10, the tens digit (stepI 2) lands on role 9 and the ones digit
            // on role 10. The loop stops once a role would be more than three past start_postion,
            // which happens when stepI falls below −2.
            int positionTagNum = startRoleIndex + 1 - stepI; //当前下标
            if (positionTagNum>startRoleIndex+3) { //是否越界
                break;
            }
            TiNumHandStepBean numHandStepBean;

            boolean sub = rusltAmount < 10 && rusltAmount >= 0 ? true : false;
            // A role outside 0 to 12 ends the subtraction with the steps so far.
            if (positionTagNum>=0&&positionTagNum<13) {
                if (sub) { //当前 位置够减

                    if (numHandStepBeans.size() > 0) {
                        numHandStepBean = numHandStepBeans.get(numHandStepBeans.size() - 1);
                        // A half-filled bean (isNoRole) takes this digit: its right-hand digit
                        // shifts to the left hand and the new one goes on the right, so 15 − 12
                        // yields the single bean {left 0 @9, right 3 @10}. Otherwise a new
                        // right-hand-only bean is started and marked isNoRole.
                        if (numHandStepBean.isNoRole) {
                            int right_tagNum = numHandStepBean.right_tagNum;
                            int rightHandIndex = numHandStepBean.rightHandIndex;
                            numHandStepBean.left_tagNum = right_tagNum;
                            numHandStepBean.leftHandIndex = rightHandIndex;
                            numHandStepBean.right_tagNum = rusltAmount;
                            numHandStepBean.rightHandIndex = positionTagNum;
                            numHandStepBean.isNoRole = false;
                        } else {
                            numHandStepBean = new TiNumHandStepBean();
                            numHandStepBean.right_tagNum = rusltAmount;
                            numHandStepBean.rightHandIndex = positionTagNum;
                            numHandStepBean.isNoRole = true;
                            numHandStepBeans.add(numHandStepBean);
                        }
                    } else {
                        numHandStepBean = new TiNumHandStepBean();
                        numHandStepBean.right_tagNum = rusltAmount;
                        numHandStepBean.rightHandIndex = positionTagNum;
                        numHandStepBean.isNoRole = true;
                        numHandStepBeans.add(numHandStepBean);
                    }
                    //更新辅助运算数据
                    if (jiashuIndex >= 0 && jiashuIndex < bnumCount) {
                        bnumPoint[jiashuIndex] = numHandStepBean.right_tagNum;
                        firseResult[resultStart+jiashuIndex] = numHandStepBean.right_tagNum;
                    }

                } else {//不够一次减
                    // When there is not enough to subtract, the right hand shows the difference
                    // plus 10 (3 − 7 = −4 shows 6). The loop below then takes 1 from each cell to
                    // the left until one stays in 0 to 9.
                    ArrayList<TiNumHandStepBean> numHandStep = new ArrayList<>();
                    numHandStepBean = new TiNumHandStepBean();
                    numHandStepBean.right_tagNum = rusltAmount - 10;
                    numHandStepBean.right_tagNum = rusltAmount + 10;
                    numHandStepBean.rightHandIndex = positionTagNum;
                    numHandStep.add(numHandStepBean);
                    if (jiashuIndex >= 0 && jiashuIndex < bnumCount) {
                        bnumPoint[jiashuIndex] = numHandStepBean.right_tagNum;
                        firseResult[resultStart+jiashuIndex] = numHandStepBean.right_tagNum;
                    }
                    TiNumHandStepBean nextPostionBean = numHandStepBean;
                    boolean startWhile = true;
                    // Each pass moves one cell and one role left. A cell that drops to −1 shows 9
                    // on a new bean's right hand and the borrow goes on. The first cell that stays
                    // in range goes on the left hand of the chain's last bean and ends the loop.
                    // Cells outside beishu read as 0, so such a borrow continues until the role
                    // falls below 0.
                    while (startWhile) {
                        jiashuIndex = jiashuIndex - 1;
                        positionTagNum = positionTagNum - 1;
                        if (positionTagNum<0||positionTagNum>=13) { //对位置越界判定
                            break;
                        }

                        int nextPostiionTagNum = 0;
                        if (jiashuIndex >= 0 && jiashuIndex < bnumCount) {
                            nextPostiionTagNum = bnumPoint[jiashuIndex];
                        }
                        nextPostiionTagNum = nextPostiionTagNum - 1;
                        if (nextPostiionTagNum < 10 && nextPostiionTagNum >= 0) {//后面位数
                            //减1成功
                            nextPostionBean = numHandStep.get(numHandStep.size() - 1);
                            nextPostionBean.left_tagNum = nextPostiionTagNum;
                            nextPostionBean.leftHandIndex = positionTagNum;
                            Log.i("titou_postion", "nextPostiionTagNum = " + positionTagNum + "--->" + nextPostionBean.left_tagNum);
                            //更新辅助运算数据
                            if (jiashuIndex >= 0 && jiashuIndex < bnumCount) {
                                bnumPoint[jiashuIndex] = nextPostiionTagNum;
                                firseResult[resultStart+jiashuIndex] = nextPostiionTagNum;
                            }
                            startWhile = false;
                        } else {
                            nextPostionBean = new TiNumHandStepBean();
                            nextPostionBean.right_tagNum = nextPostiionTagNum - 10;
                            nextPostionBean.right_tagNum = nextPostiionTagNum + 10;
                            nextPostionBean.rightHandIndex = positionTagNum;
                            Log.i("titou_postion", "nextPostiionTagNum = " + positionTagNum + "--->" + nextPostionBean.right_tagNum);
                            numHandStep.add(nextPostionBean);
                            //更新辅助运算数据
                            if (jiashuIndex >= 0 && jiashuIndex < bnumCount) {
                                bnumPoint[jiashuIndex] = nextPostionBean.right_tagNum;
                                firseResult[resultStart+jiashuIndex] = nextPostionBean.right_tagNum;
                            }
                        }
                    }

                    // This reverses the borrow steps, so the leftmost
                    // change is shown first.
                    if (numHandStep.size() > 1) {
                        // Swapping each bean with its mirror up to the middle reverses the chain;
                        // for an odd size the middle bean stays in place.
                        for (int i = 0; i < numHandStep.size() / 2; i++) {
                            int j = numHandStep.size() - 1 - i;
                            if (i != j) {
                                TiNumHandStepBean numHandStepBean1 = numHandStep.get(i);
                                numHandStep.set(i, numHandStep.get(j));
                                numHandStep.set(j, numHandStepBean1);
                            }
                        }
                    }

                    numHandStepBeans.addAll(numHandStep);
                }
            }else {
                break;
            }
        }

        Log.i("titou_add", "this. num = end");
        return numHandStepBeans;

    }

     // -------------------------------------乘法计算----------------------------------------------------------------------------------
    public static ArrayList<TiNumHandStepBean> abacus_m(TiNumMathBean param1, TiNumMathBean param2) {

        //被乘数
        String numStr1 = param1.numStr;
        // Multiplies every digit of param2 by every digit of param1, starting from their first
        // nonzero digits, and adds each product into firseResult, the product's digit array, at
        // two neighbouring cells. A cell's role is its index minus resultStart. A sum of 1 to 9
        // goes on a hand, a sum of 10 or more shows its ones and carries through whileNext, and a
        // role outside 0 to 12 returns the steps so far.
        int numType1 = param1.numtype;
        int numCount1 = param1.numCount;
        int[] numArr1 = param1.numPointArr;
        int num1decimal = param1.decimalDigits;
        int num1degree = param1.integerDigits;// 输入被乘数字的位数

        //乘数
        String numStr2 = param2.numStr;
        int numType2 = param2.numtype;
        int numCount2 = param2.numCount;
        int[] numArr2 = param2.numPointArr;
        int num2decimal = param2.decimalDigits;
        int num2degree = param2.integerDigits;// 输入乘数字的位数
        int symbol2 = param2.symbol;// 符号

        TiNumMathBean amount = getAmount(param1.num.multiply(param2.num));

        int jieguotype = amount.numtype;
        int jieguoCount = amount.numCount;
        int[] jieguoArr = amount.numPointArr;
        int jieguodecimal = amount.decimalDigits;
        int jieguoacgree = amount.integerDigits;// 结果数字的位数

        //结果数据数组
        int[] firseResult = new int[jieguoCount];

        //去除被乘数左侧
        int start1 = 0;
        // start1 and start2 skip leading zero digits, and both counts are taken off num1degree.
        for (int i=0;i<numCount1;i++) {
            if (numArr1[i]!=0) {
                num1degree = num1degree-i;
                start1 = i;
                break;
            }
        }
        //去除乘数左侧
        int start2 = 0;
        for (int i=0;i<numCount2;i++) {
            if (numArr2[i]!=0) {
                num1degree = num1degree-i;
                start2 = i;
                break;
            }
        }

        // this_postion is the most integer digits the product can have. For 12 × 3 it is 3 and
        // rolestart is 2; since 36 has two integer digits, resultStart is −1, so cell 0 of
        // firseResult maps to role 1 and 36 ends up on roles 1 and 2.
        int this_postion = num1degree + num2degree ; //最大的位数
        int rolestart = (this_postion - 1); //最大的算珠下标
        int resultStart = jieguoacgree - this_postion; //数字结果起始下标


        Log.i("tituou", "this postion="+this_postion);

        ArrayList<TiNumHandStepBean> numHandStepBeans = new ArrayList<>();
        for (int i = start2;i<numCount2;i++) {//获取乘数下标
            for (int j=start1;j<numCount1;j++) { //获取被乘数下标
                int stepi = (j-start1);
                int stepj = (i-start2);
                // The partial product is split into digits. A two-digit product adds its tens to
                // cell i_yins1 and its ones to i_yins2; a one-digit product adds only to i_yins2
                // and leaves i_result1 at 0, so the first cell is not touched.
                String s = "" + numArr1[j] * numArr2[i];
                int[] ints = TiRoleTools.SplitNum(s);
                // stepi and stepj are the offsets from the first nonzero digits, so the first
                // cell's role works out to stepi + stepj, and the second cell sits one role to its
                // right.
                int i_step1 = this_postion - stepi -stepj ; //加位步
                int i_step2 = i_step1 - 1; //缺位步
                int i_yins1 = resultStart + stepi + stepj; //第一位index
                int i_yins2 = resultStart + 1 + stepi + stepj; //第二位index
                int i_num1 = 0; //第一位原有数字
                int i_num2 = 0; //第二位原有数字
                if (i_yins1>=0&&i_yins1<firseResult.length) { //防止下标越界
                    i_num1 = firseResult[i_yins1]; // 取出第一位结果
                }
                if (i_yins2>=0&&i_yins2<firseResult.length) { //防止下标越界
                    i_num2 = firseResult[i_yins2]; // 取出第二位结果
                }
                int i_result1; //第一位结果
                int i_result2; //第二位结果
                if (ints.length==2) {
                    i_result1=i_num1+ints[0];
                    i_result2=i_num2+ints[1];
                }else {
                    i_result2=ints[0]+i_num2;
                    i_result1=0;
                }

                int yuweiIndex = rolestart- i_step1+1; //这一步的角色下标
                if (yuweiIndex<0||yuweiIndex>=13) {
                    return numHandStepBeans;
                }
                TiNumHandStepBean numHandStepBean;
                // A first-cell sum of 1 to 9 opens a bean on the left hand, and a sum of 0 emits
                // nothing. A sum of 10 or more shows its ones on the right hand and carries 1
                // leftward through whileNext.
                if (i_result1<10&&i_result1>0) {
                    numHandStepBean = new TiNumHandStepBean();
                    numHandStepBean.left_tagNum = i_result1;
                    numHandStepBean.leftHandIndex = yuweiIndex;
                    numHandStepBeans.add(numHandStepBean);
                    if (i_yins1>=0&&i_yins1<firseResult.length) { //防止下标越界
                        firseResult[i_yins1] = numHandStepBean.left_tagNum;
                    }
                }else if (i_result1>=10){ //大于10下 一位一位做加法
                    numHandStepBean = new TiNumHandStepBean();
                    numHandStepBean.right_tagNum = i_result1-10;
                    numHandStepBean.rightHandIndex = yuweiIndex;
                    numHandStepBeans.add(numHandStepBean);
                    if (i_yins1>=0&&i_yins1<firseResult.length) { //防止下标越界
                        firseResult[i_yins1] = numHandStepBean.right_tagNum;
                    }

                    //向左进1
                    ArrayList<TiNumHandStepBean> numHandStepBeans1 = whileNext(i_yins1, i_step1, firseResult, rolestart);
                    // If whileNext's first bean has right_tagNum −1, its left-hand digit and role
                    // are moved onto this bean and that first bean is dropped, so the carry is
                    // merged into the same step.
                    if (numHandStepBeans1!=null&&numHandStepBeans1.size()>0) { //采用特殊方式 若第一个值为-1 取下面
                        if (numHandStepBeans1.get(0).right_tagNum==-1) {
                            numHandStepBean.leftHandIndex = numHandStepBeans1.get(0).leftHandIndex;
                            numHandStepBean.left_tagNum = numHandStepBeans1.get(0).left_tagNum;
                            numHandStepBeans1.remove(0);
                        }
                        numHandStepBeans.addAll(numHandStepBeans1);
                    }
                }

                yuweiIndex = rolestart- i_step2+1; //这一步的角色下标
                if (yuweiIndex<0||yuweiIndex>=13) {
                    return numHandStepBeans;
                }
                // When both cells are in 1 to 9, the second digit completes the bean just opened
                // for the first cell, which is the last one in the list; otherwise it opens a
                // right-hand bean of its own.
                if (i_result2<10&&i_result2>0) {
                    if (i_result1<10&&i_result1>0) {//都是不大于10 直接在辅位 珠子上进
                        numHandStepBean = numHandStepBeans.get(numHandStepBeans.size()-1);
                        numHandStepBean.right_tagNum = i_result2;
                        numHandStepBean.rightHandIndex = yuweiIndex;
                    }else {
                        numHandStepBean = new TiNumHandStepBean();
                        numHandStepBean.right_tagNum = i_result2;
                        numHandStepBean.rightHandIndex = yuweiIndex;
                        numHandStepBeans.add(numHandStepBean);
                    }

                    if (i_yins2>=0&&i_yins2<firseResult.length) { //防止下标越界
                        firseResult[i_yins2] = numHandStepBean.right_tagNum;
                    }
                }else if (i_result2>=10) {
                    numHandStepBean = new TiNumHandStepBean();
                    numHandStepBean.right_tagNum = i_result2-10;
                    numHandStepBean.rightHandIndex = yuweiIndex;
                    numHandStepBeans.add(numHandStepBean);

                    if (i_yins2>=0&&i_yins2<firseResult.length) { //防止下标越界
                        firseResult[i_yins2] = numHandStepBean.right_tagNum;
                    }
                    //向左进1
                    ArrayList<TiNumHandStepBean> numHandStepBeans1 = whileNext(i_yins2, i_step2, firseResult, rolestart);
                    if (numHandStepBeans1!=null&&numHandStepBeans1.size()>0) { //采用特殊方式 若第一个值为-1 取下面
                        // Applies the same merge to the second cell's carry, testing
                        // rightHandIndex and copying the right-hand fields.
                        if (numHandStepBeans1.get(0).rightHandIndex==-1) {
                            numHandStepBean.rightHandIndex = numHandStepBeans1.get(0).rightHandIndex;
                            numHandStepBean.right_tagNum = numHandStepBeans1.get(0).right_tagNum;
                            numHandStepBeans1.remove(0);
                        }
                        numHandStepBeans.addAll(numHandStepBeans1);
                    }

                }
                Log.i("tituou", "this postion="+i_num1+i_num2);


            }

        }

        return numHandStepBeans;
    }

    //乘法向左进1
    private static ArrayList<TiNumHandStepBean> whileNext(int i_yins, int i, int[] firseResult, int rolestart) {
        // Carries 1 leftward from cell i_yins, whose step i puts it on role rolestart − i + 1.
        // Each pass moves one cell and one role left and adds 1. A sum of 10 or more shows its
        // ones on a new right-hand bean and the carry goes on; a smaller sum goes on the left hand
        // of a new isNoRole bean and ends the loop. A role out of bounds or a cell before index 0
        // also ends it, so that carry is not shown.
        ArrayList<TiNumHandStepBean> numHandStepBeans = new ArrayList<>();
        int startI = i;
        boolean startWhile = true;

        while (startWhile) {
            i_yins = i_yins - 1;
            startI = startI + 1;
            int yuwei = rolestart - startI+1;
            if (yuwei<0||yuwei>=13) {
                break;
            }
            int result;
            if (i_yins>=0) {
                result = firseResult[i_yins] + 1;
            }else {
                break;
            }
            TiNumHandStepBean numHandStepBean;
            if (result >= 10) {
                numHandStepBean = new TiNumHandStepBean();
                numHandStepBean.right_tagNum = result - 10;
                numHandStepBean.rightHandIndex = yuwei;
                numHandStepBeans.add(numHandStepBean);
                if (i_yins>=0&&i_yins<firseResult.length) { //防止下标越界
                    firseResult[i_yins] = numHandStepBean.right_tagNum;
                }
            }else {
                numHandStepBean = new TiNumHandStepBean();
                numHandStepBean.left_tagNum = result;
                numHandStepBean.leftHandIndex = yuwei;
                numHandStepBean.isNoRole = true;
                numHandStepBeans.add(numHandStepBean);
                if (i_yins>=0&&i_yins<firseResult.length) { //防止下标越界
                    firseResult[i_yins] = numHandStepBean.left_tagNum;
                }
                startWhile = false;
            }
        }

        return numHandStepBeans;
    }

    //加减法运算
    public static ArrayList<TiNumHandStepBean> abacus_add(TiNumMathBean param1, TiNumMathBean param2) {

        //被加数
        String numStr1 = param1.numStr;
        // Adds param2 onto param1 one digit at a time from the left, or subtracts it when
        // param2.symbol is 2, and tracks the board digits in addArr1. A result from 0 to 9 fills a
        // hand of the current bean. Otherwise a right hand shows the digit minus 10 (adding) or
        // plus 10 (subtracting), and a carry or borrow walks left until a cell stays in range.
        int numType1 = param1.numtype;
        int numCount1 = param1.numCount;
        int[] numArr1 = param1.numPointArr;
        int num1decimal = param1.decimalDigits;
        int num1degree = param1.integerDigits;// 输入被加数字的位数

        //加数
        String numStr2 = param2.numStr;
        int numType2 = param2.numtype;
        int numCount2 = param2.numCount;
        int[] numArr2 = param2.numPointArr;
        int num2decimal = param2.decimalDigits;
        int num2degree = param2.integerDigits;// 输入加数字的位数
        int symbol2 = param2.symbol;// 符号
        //被加数位数不够结果位数时 左侧补 0
        TiNumMathBean amount1 = getAmount(param2.amount); //和改为int型数组

        int[] addArr1 = param1.numPointArr;
        if (amount1.numPointArr.length>param1.numPointArr.length) {
            addArr1 = new int[amount1.numPointArr.length];
            int[] oldPoint = param1.numPointArr;
            for (int i=0;i<amount1.numPointArr.length;i++) {
                int index = oldPoint.length-1-i;
                if (index>=0) {
                    addArr1[amount1.numPointArr.length-i-1] = oldPoint[index];
                }
            }
        }

        ArrayList<TiNumHandStepBean> numHandStepBeans = new ArrayList<>();


        for (int i=0;i<numCount2;i++) {
            int tagNum = numArr2[i];
            // stepPosition is the place counted from the point, with ones as 1. jiashuIndex counts
            // that place from param1's ones in addArr1, past its decimals and the slot that
            // SplitNum leaves for the point. The role is 9 - stepPosition, so ones land on role 8,
            // as in abacus_inputnum.
            int stepPosition = num2degree - i;
            int jiashuIndex = addArr1.length - (numArr1.length - num1degree) - stepPosition;
            int jiashuNum = 0;
            if (jiashuIndex>=0&&jiashuIndex<addArr1.length) {
                jiashuNum = addArr1[jiashuIndex];
            }
            Log.i("titou_postion", "stepPosition = "+stepPosition+"--->"+jiashuIndex+"="+jiashuNum);
            //加法
            int rusltAmount = jiashuNum+tagNum;
            if (symbol2==2) {// 减法
                rusltAmount = jiashuNum - tagNum;
            }
            int positionTagNum = 8 - stepPosition+1; //对位

            // Roles above 11, past the third decimal place, end the loop.
            if (positionTagNum>11) { //是否越界
                break;
            }
            TiNumHandStepBean numHandStepBean;
            // An in-range digit completes a half-filled bean, keeping its left hand and putting
            // this digit on the right. Otherwise it opens a new bean: on the right hand for
            // param2's last digit, on the left hand for any other, marked isNoRole so the next
            // digit can join it.
            if (rusltAmount < 10&&rusltAmount>=0) {
                if (numHandStepBeans.size() > 0) {
                    numHandStepBean = numHandStepBeans.get(numHandStepBeans.size() - 1);
                    if (numHandStepBean.isNoRole) {
                        int left_tagNum = numHandStepBean.left_tagNum;
                        int leftHandIndex = numHandStepBean.leftHandIndex;
                        numHandStepBean.left_tagNum = left_tagNum;
                        numHandStepBean.leftHandIndex = leftHandIndex;
                        numHandStepBean.right_tagNum = rusltAmount;
                        numHandStepBean.rightHandIndex = positionTagNum;
                        numHandStepBean.isNoRole = false;
                    } else {
                        if (i==numCount2-1) {
                            numHandStepBean = new TiNumHandStepBean();
                            numHandStepBean.right_tagNum = rusltAmount;
                            numHandStepBean.rightHandIndex = positionTagNum;
                            numHandStepBean.isNoRole = true;
                            numHandStepBeans.add(numHandStepBean);
                        }else {
                            numHandStepBean = new TiNumHandStepBean();
                            numHandStepBean.left_tagNum = rusltAmount;
                            numHandStepBean.leftHandIndex = positionTagNum;
                            numHandStepBean.isNoRole = true;
                            numHandStepBeans.add(numHandStepBean);
                        }
                    }
                } else {
                    numHandStepBean = new TiNumHandStepBean();
                    numHandStepBean.left_tagNum = rusltAmount;
                    numHandStepBean.leftHandIndex = positionTagNum;
                    numHandStepBean.isNoRole = true;
                    numHandStepBeans.add(numHandStepBean);
                }
                //更新辅助运算数据
                if (jiashuIndex>=0&&jiashuIndex<addArr1.length) {
                    addArr1[jiashuIndex] = rusltAmount;
                }
            } else {
                // An out-of-range result shows the ones of a sum on the right hand (5 + 7 = 12
                // shows 2) or a difference plus 10 (3 − 7 = −4 shows 6). The loop below then
                // carries 1 into, or borrows 1 from, each cell to the left until one stays in 0 to
                // 9.
                ArrayList<TiNumHandStepBean> numHandStep = new ArrayList<>();
                numHandStepBean = new TiNumHandStepBean();
                numHandStepBean.right_tagNum = rusltAmount - 10;
                if (symbol2 == 2) {
                    numHandStepBean.right_tagNum = rusltAmount + 10;
                }
                numHandStepBean.rightHandIndex = positionTagNum;
                numHandStep.add(numHandStepBean);
                if (jiashuIndex>=0&&jiashuIndex<addArr1.length) {
                    addArr1[jiashuIndex] = numHandStepBean.right_tagNum;
                }
                boolean startWhile = true;
                TiNumHandStepBean nextPostionBean = numHandStepBean;
                // Trace of 95 + 7: after 2 is shown on role 8, cell 9 becomes 10 and shows 0 on
                // role 7. Cell 0 then becomes 1, which goes on the left hand of that last bean at
                // role 6, giving 102 on roles 6 to 8.
                while (startWhile) {
                    jiashuIndex = jiashuIndex - 1;
                    positionTagNum = positionTagNum -1;
                    if (positionTagNum<0||positionTagNum>=13) {
                        break;
                    }
                    int nextPostiionTagNum = 0;
                    if (jiashuIndex>=0&&jiashuIndex<addArr1.length) {
                        nextPostiionTagNum = addArr1[jiashuIndex];
                    }
                    if (symbol2 == 2) { //减法向左借1
                        nextPostiionTagNum = nextPostiionTagNum-1;
                    }else { //加法向左进1
                        nextPostiionTagNum = nextPostiionTagNum+1;
                    }

                    if (nextPostiionTagNum < 10&&nextPostiionTagNum>=0) {
                        //进位或借位完成
                        nextPostionBean = numHandStep.get(numHandStep.size()-1);
                        nextPostionBean.left_tagNum = nextPostiionTagNum;
                        nextPostionBean.leftHandIndex = positionTagNum;
                        Log.i("titou_postion", "nextPostiionTagNum = "+positionTagNum+"--->"+nextPostionBean.left_tagNum);
                        //更新辅助运算数据
                        if (jiashuIndex>=0&&jiashuIndex<addArr1.length) {
                            addArr1[jiashuIndex] = nextPostiionTagNum;
                        }
                        startWhile = false;
                    } else {
                        nextPostionBean = new TiNumHandStepBean();
                        nextPostionBean.right_tagNum = nextPostiionTagNum-10;
                        if (symbol2 == 2) {
                            nextPostionBean.right_tagNum = nextPostiionTagNum+10;
                        }
                        nextPostionBean.rightHandIndex = positionTagNum;
                        Log.i("titou_postion", "nextPostiionTagNum = "+positionTagNum+"--->"+nextPostionBean.right_tagNum);
                        numHandStep.add(nextPostionBean);
                        //更新辅助运算数据
                        if (jiashuIndex>=0&&jiashuIndex<addArr1.length) {
                            addArr1[jiashuIndex] = nextPostionBean.right_tagNum;
                        }
                    }
                }

                // Only subtraction chains are reordered; this reverses
                // them.
                if (numHandStep.size()>1) {
                    if (symbol2 == 2) {
                        for (int i2 = 0; i2 < numHandStep.size() / 2; i2++) {
                            int j = numHandStep.size() - 1 - i2;
                            if (i2 != j) {
                                TiNumHandStepBean numHandStepBean1 = numHandStep.get(i2);
                                numHandStep.set(i2, numHandStep.get(j));
                                numHandStep.set(j, numHandStepBean1);
                            }
                        }
                    }
                }

                numHandStepBeans.addAll(numHandStep);
            }

        }

        Log.i("titou_add", "this. num = end");

        return numHandStepBeans;
    }

    /**
     * Returns true when the value equals num numerically; compareTo ignores scale, so 2.0 matches
     * 2.
     */
    public static boolean compareToBigResult(BigDecimal bigDecimal,int num) {

        return compareToBig(bigDecimal, num)==0;

    }

    /**
     * Returns compareTo's sign against num: negative, zero or positive.
     */
    public static int compareToBig(BigDecimal bigDecimal,int num ) {
        BigDecimal decimal = new BigDecimal(""+num);
        return bigDecimal.compareTo(decimal);
    }

    /**
     * Splits a question such as "12+5-3" or "6*7" into operands and returns its steps. It returns
     * null after a toast when operators are mixed, fewer than two operands are found, more than two
     * are multiplied or divided, or the result is below zero.
     */
    public static ArrayList<TiNumHandStepBean> analysisQuestionNew(String questionStr) {
        //不允许加减与乘除混合，也不允许乘除混合

        if ((questionStr.contains("+")||questionStr.contains("-"))&&(questionStr.contains("*")||questionStr.contains("/"))){
            MyApp.getInstance().ShowToast("输入数据不可以混合加减乘除");
            return null;
        }
        if (questionStr.contains("*")&&questionStr.contains("/")) {
            MyApp.getInstance().ShowToast("输入数据不可以混乘除");
            return null;
        }


        // Holds the digits of the current operand, up to ten; an eleventh digit throws
        // ArrayIndexOutOfBoundsException.
        int[] point = new int[10];
        ArrayList<TiNumMathBean> numRoleBeans = new ArrayList<>();
        String pointIntermediateStr = "";
        String symbol = "";
        int pointstart = 0;
        for (int i = 0; i < questionStr.length(); i++) {
            if (questionStr.charAt(i) >= '0' && questionStr.charAt(i) <= '9' ) { //整形数字 直接添加
                char intermediateStr = questionStr.charAt(i);
                pointIntermediateStr = pointIntermediateStr + intermediateStr;
                point[pointstart] = Integer.parseInt(intermediateStr+"");
                pointstart++;
                // Only a digit as the last character stores the final operand, so a question that
                // ends in any other character leaves that operand out.
                if (i==questionStr.length()-1) {  //最后一个数字
                    //封装数字 并给下个符号赋值
                    setAnalysisMathBean(numRoleBeans, symbol, pointIntermediateStr, point, pointstart);
                }
            } else {
                char intermediateStr = questionStr.charAt(i);
                // A point is added only to the string, so point and pointstart count digits alone,
                // which is what setAnalysisMathBean expects. Any character other than a digit, a
                // point or one of + - * / is skipped.
                if ((intermediateStr+"").equals(".")) {
                    pointIntermediateStr = pointIntermediateStr + intermediateStr;
                }else {
                    if (intermediateStr == '*' || intermediateStr == '+' || intermediateStr == '-'|| intermediateStr == '/') {
                        //封装数字 并给下个符号赋值
                        setAnalysisMathBean(numRoleBeans, symbol, pointIntermediateStr, point, pointstart);
                        point = new int[10];
                        symbol = intermediateStr + ""; //下一步符号
                        pointstart = 0;
                        pointIntermediateStr = "";
                    }
                }
            }
        }
        if (numRoleBeans.size()<2) {
            MyApp.getInstance().ShowToast("输入的笔数小于两笔无法计算");
            return null;
        }
        // The last operand's amount is the value of the whole question.
        if (numRoleBeans.get(numRoleBeans.size()-1).amount.compareTo(new BigDecimal(0))<0) {
            MyApp.getInstance().ShowToast("输入的题目结果为负数无法进行运算");
            return null;
        }
        // The steps of a product or quotient cover two operands, so a third is refused.
        if (numRoleBeans.size() > 2 && numRoleBeans.get(1).symbol > 2) {
            MyApp.getInstance().ShowToast("乘除法输入的笔数大于两笔无法计算");
            return null;
        }
        //获取开头数字
        ArrayList<TiNumHandStepBean> numHandStepBeans = abacus_inputnum(numRoleBeans.get(0));
        // The second operand's symbol selects the worker; the checks above keep every operator
        // within one family.
        ArrayList<TiNumHandStepBean> numHandStepBeans1 = backHandStepList(numRoleBeans.get(1).symbol, numRoleBeans);
        if (numHandStepBeans1!=null&&numHandStepBeans1.size()>0) {
            // The last step carries the question's final value in result.
            numHandStepBeans1.get(numHandStepBeans1.size()-1).result = numRoleBeans.get(numRoleBeans.size()-1).amount;
        }
        return numHandStepBeans1;
    }

    public static ArrayList<TiNumHandStepBean> backHandStepList(int symbol, ArrayList<TiNumMathBean> numRoleBeans) {
        // For symbols 1 and 2, starts from the first operand's input steps and appends one
        // abacus_add run for each later operand, tagging each run's first bean with its operand's
        // text, symbol and index. Symbols 3 and 4 run one product or quotient on the first two
        // operands and tag the first bean with both texts. Any other symbol gives null.
        if (symbol==1||symbol==2) {
            //获取开头数字
            ArrayList<TiNumHandStepBean> numHandStepBeans = abacus_inputnum(numRoleBeans.get(0));
            TiNumHandStepBean numHandStepBean = numHandStepBeans.get(0);
            numHandStepBean.numstr = numRoleBeans.get(0).numStr;
            numHandStepBean.symbol = numRoleBeans.get(0).symbol;
            numHandStepBean.index = 0;

            for (int i = 0; i < numRoleBeans.size() - 1; i++) {
                //加法
                TiNumMathBean[] intermediateBeans = new TiNumMathBean[2];
                // The previous operand's amount is the board value before this operand, so each
                // run starts from what the earlier runs left.
                intermediateBeans[0] = getAmount(numRoleBeans.get(i).amount) ;
                intermediateBeans[1] = numRoleBeans.get(i + 1);
                ArrayList<TiNumHandStepBean> numHandStepBeans1 = abacus_add(intermediateBeans[0], intermediateBeans[1]);
                numHandStepBean = numHandStepBeans1.get(0);
                numHandStepBean.numstr = numRoleBeans.get(i + 1).numStr;
                numHandStepBean.symbol = numRoleBeans.get(i + 1).symbol;
                numHandStepBean.index = i + 1;
                numHandStepBeans.addAll(numHandStepBeans1);
            }
            return numHandStepBeans;
        }else if(symbol==3){
            ArrayList<TiNumHandStepBean> am_m = abacus_m(getAmount(numRoleBeans.get(0).amount), numRoleBeans.get(1));
            // An empty product list has no first bean to tag, so it is returned as it is.
            if (am_m.isEmpty()) {
                return am_m;
            }
            TiNumHandStepBean numHandStepBean = am_m.get(0);
            numHandStepBean.numstr = numRoleBeans.get(0).numStr;
            numHandStepBean.numstr2 = numRoleBeans.get(1).numStr;
            numHandStepBean.symbol = numRoleBeans.get(1).symbol;
            numHandStepBean.index = 1;
            return am_m;
        } else if(symbol==4){
            ArrayList<TiNumHandStepBean> am_d = abacus_d(getAmount(numRoleBeans.get(0).amount), numRoleBeans.get(1));
            TiNumHandStepBean numHandStepBean = am_d.get(0);
            numHandStepBean.numstr = numRoleBeans.get(0).numStr;
            numHandStepBean.numstr2 = numRoleBeans.get(1).numStr;
            numHandStepBean.symbol = numRoleBeans.get(1).symbol;
            numHandStepBean.index = 1;
            return am_d;
        }

        return null;
    }


    public static TiNumMathBean getAmount(BigDecimal bigDecimal) {
        // Builds an operand from a value's decimal string. For a decimal, the SplitNum array has a
        // slot for the point, so numCount is one less than the array length and integerDigits is
        // numCount minus the digits after the point. amount and symbol are not set here.
        String GengNumstr = bigDecimal.toString();
        int[] numPointing = TiRoleTools.SplitNum(GengNumstr);
        TiNumMathBean numRole = new TiNumMathBean();
        numRole.num = new BigDecimal(GengNumstr);
        numRole.numtype = (GengNumstr.contains("."))?1:0;
        numRole.numStr = GengNumstr;
        numRole.numPointArr = numPointing;
        numRole.numCount = numPointing.length;
        int num_decimalLen = 0;
        int num_intLen = numRole.numCount;
        if (numRole.numtype != 0) {
            numRole.numCount = numPointing.length - 1;
            String wai_decimal = GengNumstr.substring(GengNumstr.indexOf(".") + 1, GengNumstr.length());
            Log.i("titou_abacus_input", "" + wai_decimal);
            num_decimalLen = wai_decimal.length();
            num_intLen = numRole.numCount - num_decimalLen;
        }
        numRole.integerDigits = num_intLen;
        numRole.decimalDigits = num_decimalLen;
        return numRole;
    }


    private static void setAnalysisMathBean(ArrayList<TiNumMathBean> numRoleBeans, String symbol, String pointIntermediateStr, int[] point, int pointstart) {
        // Wraps one parsed operand and appends it. The symbol maps + to 1, - to 2, x or * to 3,
        // and / or ÷ to 4; the empty symbol of the first operand sets none. amount is the running
        // total: the previous operand's amount combined with this number, or the number itself for
        // the first operand.
        TiNumMathBean numRoleBean = new TiNumMathBean();
        BigDecimal bigDecimal = new BigDecimal(pointIntermediateStr);
        numRoleBean.num = bigDecimal;
        numRoleBean.numtype = (pointIntermediateStr.contains("."))?1:0;
        numRoleBean.numStr = pointIntermediateStr;
        numRoleBean.numPointArr = point;
        // numCount is the digit count without the point, and cells of the ten-cell buffer past it
        // stay 0.
        numRoleBean.numCount = pointstart;
        int num_decimalLen = 0;
        int num_intLen = pointstart;
        if (numRoleBean.numtype != 0) {
            String wai_decimal = pointIntermediateStr.substring(pointIntermediateStr.indexOf(".") + 1, pointIntermediateStr.length());
            Log.i("titou_abacus_input", "" + wai_decimal);
            num_decimalLen = wai_decimal.length();
            num_intLen = pointstart - num_decimalLen;
        }
        numRoleBean.integerDigits = num_intLen;
        numRoleBean.decimalDigits = num_decimalLen;
        if (symbol.equals("+")) {
            numRoleBean.symbol = 1; //符号选择
        } else if (symbol.equals("-")) {
            numRoleBean.symbol = 2;
        } else if (symbol.equals("x")){
            numRoleBean.symbol = 3;
        } else if (symbol.equals("/")){
            numRoleBean.symbol = 4;
        } else if (symbol.equals("*")) {
            numRoleBean.symbol = 3;
        } else if (symbol.equals("÷")) {
            numRoleBean.symbol = 4;
        }

        if (numRoleBeans.size()>0) { //笔与笔之间的运算 获取上一笔的结果
            BigDecimal oldBigdecimal = numRoleBeans.get(numRoleBeans.size() - 1).amount;
            switch (numRoleBean.symbol) {
                case 1:
                    oldBigdecimal = oldBigdecimal.add(bigDecimal);
                    numRoleBean.amount = oldBigdecimal;
                    break;
                case 2:
                    oldBigdecimal = oldBigdecimal.subtract(bigDecimal);
                    numRoleBean.amount = oldBigdecimal;
                    break;
                case 3:
                    oldBigdecimal = oldBigdecimal.multiply(bigDecimal);
                    numRoleBean.amount = oldBigdecimal;
                    break;
                case 4:
                    // Rounds half up to 2 decimals, so 10 / 4 gives 2.50, while abacus_d truncates
                    // to 3; a zero divisor throws ArithmeticException.
                    oldBigdecimal = oldBigdecimal.divide(bigDecimal,2,BigDecimal.ROUND_HALF_UP);
                    numRoleBean.amount = oldBigdecimal;
                    break;
                default:
                    numRoleBean.amount = oldBigdecimal;
                    break;

            }
        }else {
            numRoleBean.amount = bigDecimal;
        }
        numRoleBeans.add(numRoleBean);
    }


}
