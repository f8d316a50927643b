/*
 * Turns typed arithmetic strings into per-term records and generates random multi-term addition
 * and subtraction drills, one digit at a time. The parsers scan left to right. Digits and dots
 * build up a number, and any other character becomes the operator for the next number, so the
 * first number carries no operator. The generator asks getFirstAndSecondNum for the opening pair.
 * It then feeds the running total's digits to getNextNum2, which sends select 1 to 3 to getNextAdd
 * and all other values to getNextCut. Each digit is built from a five part and a remainder under
 * the rule chosen by select. RadomMaxToMin supplies every inclusive random pick and returns 0 for
 * an empty range.
 */
package com.calleria.ffnl.student.TiFind;

import android.util.Log;

import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiBean.MindItemBean;
import com.calleria.ffnl.student.TiFind.TiBean.AnalysisBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.IntToSmallChineseNumber;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiNumMathBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Random;

public class FormulaUtil3 {


    /**
     * Feeds a fixed expression to analysisQuestion; it mixes a decimal term with a leading-zero
     * term, and the result only reaches the log.
     */
    public static void test() {
        int[] roleData = new int[]{1, 2, 3, 4};
        analysisQuestion("125.45+89-90+899-099+9988-234234+234234");
    }

    /*最简，带小数*/
    public static ArrayList<TiNumMathBean> analysisQuestionNew(String strquestion) {//由数字和符号操作组成的问题，最好本身数学上有意义，可直接运算
        // Returns one TiNumMathBean per number, each holding its operator code and the running
        // result so far. Operators apply strictly left to right with no precedence, so "2+3x4"
        // gives amounts 2, 5 and 20. A leading symbol or two symbols in a row pass an empty string
        // to new BigDecimal, which throws NumberFormatException. A trailing dot or symbol leaves
        // the last number unstored.
        ArrayList<TiNumMathBean> mathBeans = new ArrayList<>();
        String num = "";
        String symbole = "";
        for (int i = 0; i < strquestion.length(); i++) {
            if (strquestion.charAt(i) >= '0' && strquestion.charAt(i) <= '9') {
                num += strquestion.charAt(i);
                // The last character has no symbol after it to trigger a flush, so a final digit
                // stores the pending number here; without this the last term would be lost.
                if (i == strquestion.length() - 1) {
                    setAnalysisMathBean(mathBeans, symbole, num, i);
                }
            } else {
                char c = strquestion.charAt(i);
                String cStr = c + "";
                // Dots stay inside the number text, so "125.45" stays a single term.
                if (cStr.equals(".")) {
                    num += c;
                } else {
                    // Any other character first stores the current number with the symbol seen
                    // before it, and only then becomes the symbol for the next number.
                    setAnalysisMathBean(mathBeans, symbole, num, i);
                    //判断是什么符号
                    symbole = c + "";
                    num = "";
                }
            }
        }
        return mathBeans;
    }

    /**
     * Maps + to 1, - to 2, x or * to 3, and / or ÷ to 4. Any other symbol, including the empty one
     * of the first term, leaves symbol at the bean's default. numtype is 1 when the text contains
     * a dot and 0 otherwise.
     */
    private static void setAnalysisMathBean(ArrayList<TiNumMathBean> mathBeans, String symbule, String num, int i) {
        TiNumMathBean mathBean;
        mathBean = new TiNumMathBean();
        BigDecimal numberbig = new BigDecimal(num);
        mathBean.num = numberbig;
        mathBean.numtype = num.contains(".") ? 1 : 0;
        if (symbule.equals("+")) {
            mathBean.symbol = 1;
        } else if (symbule.equals("-")) {
            mathBean.symbol = 2;
        } else if (symbule.equals("x")) {
            mathBean.symbol = 3;
        } else if (symbule.equals("/")) {
            mathBean.symbol = 4;
        } else if (symbule.equals("*")) {
            mathBean.symbol = 3;
        } else if (symbule.equals("÷")) {
            mathBean.symbol = 4;
        }
        // The first bean's amount is its own number. Each later bean combines the previous bean's
        // amount with its own number using its own operator, so amounts chain through the list in
        // order.
        if (mathBeans.size() > 0) {
            BigDecimal lastamount = mathBeans.get(mathBeans.size() - 1).amount;
            switch (mathBean.symbol) {
                case 1:
                    lastamount = lastamount.add(numberbig);
                    break;
                case 2:
                    lastamount = lastamount.subtract(numberbig);
                    break;
                case 3:
                    lastamount = lastamount.multiply(numberbig);
                    break;
                case 4:
                    // BigDecimal.divide without a MathContext throws ArithmeticException when the
                    // quotient has no exact decimal form, as with 1/3, and also on division by
                    // zero.
                    lastamount = lastamount.divide(numberbig);
                    break;
            }
            mathBean.amount = lastamount;
        } else {
            mathBean.amount = numberbig;
        }
        mathBeans.add(mathBean);
    }

    /**
     * Uses the same scan as analysisQuestionNew, but turns each term into an AnalysisBean that
     * carries a reading text. The list is only written to the log and is not returned.
     */
    public static void analysisQuestion(String strquestion) {//由数字和符号操作组成的问题，最好本身数学上有意义，可直接运算
        ArrayList<AnalysisBean> infoList = new ArrayList<>();
        String num = "";
        String symbole = "";
        for (int i = 0; i < strquestion.length(); i++) {
            if (strquestion.charAt(i) >= '0' && strquestion.charAt(i) <= '9') {
                num += strquestion.charAt(i);
                if (i == strquestion.length() - 1) {
                    infoList.add(setAnalysis(symbole, num, i));
                }
            } else {
                char c = strquestion.charAt(i);
                String cStr = c + "";
                if (cStr.equals(".")) {
                    num += c;
                } else {
                    infoList.add(setAnalysis(symbole, num, i));
                    //判断是什么符号
                    symbole = c + "";
                    num = "";
                }
            }
        }
        Log.i("titou_test", num);
        Log.i("titou_test", infoList + "");
    }

    /**
     * Builds display text from the expression. Unlike the other scanners, commas are skipped, so
     * "1,234+5" parses as 1234 and 5. Each number is appended through the five-argument
     * setAnalysis, with the last index passed as the end marker.
     */
    public static StringBuilder analysisQuestionV(String strquestion) {//由数字和符号操作组成的问题，最好本身数学上有意义，可直接运算
        StringBuilder resultnumstr = new StringBuilder();
        String num = "";
        String symbole = "";
        for (int i = 0; i < strquestion.length(); i++) {
            if (strquestion.charAt(i) >= '0' && strquestion.charAt(i) <= '9') {
                num += strquestion.charAt(i);
                if (i == strquestion.length() - 1) {
                    setAnalysis(symbole, num, i, resultnumstr, strquestion.length() - 1);
                }
            } else {
                char c = strquestion.charAt(i);
                String cStr = c + "";
                if (cStr.equals(".")) {
                    num += c;
                } else {
                    // A comma neither ends the number nor becomes a symbol, so thousands
                    // separators vanish from the digits that get parsed.
                    if (cStr.equals(",")) {
                        //千分位逗号直接跳过
                    } else {
                        setAnalysis(symbole, num, i, resultnumstr, strquestion.length() - 1);
                        //判断是什么符号
                        symbole = c + "";
                        num = "";
                    }
                }
            }
        }
        Log.i("titou_test", num);
        Log.i("titou_test", resultnumstr.toString() + "");
        return resultnumstr;
    }

    /**
     * Appends one term as an operator prefix, then the number through TiNumberUtils.addComma, then
     * a newline. The newline is left out when the term's own operator is x, / or ÷, or when it
     * ends at the last index. Tracing "12+3x4": the flush at '+' appends "12\n", the flush at 'x'
     * appends "3\n", and the final digit appends "x4", giving "12\n3\nx4".
     */
    private static void setAnalysis(String symbole, String num, int i, StringBuilder resultnumstr, int questionlength) {
        // The first term arrives with an empty symbole, so no branch matches and it gets no
        // prefix; '+' also writes nothing.
        if (i != 0) {
            if (symbole.equals("+")) {
                resultnumstr.append("");
            } else if (symbole.equals("-")) {
                resultnumstr.append("-");
            } else if (symbole.equals("x")) {
                resultnumstr.append("x");
            } else if (symbole.equals("/")) {
                resultnumstr.append("÷");
            } else if (symbole.equals("÷")) {
                resultnumstr.append("÷");
            }
        }
        //判断是不是小数
        if (num.contains(".")) {
            if (symbole.equals("x") || symbole.equals("/") || symbole.equals("÷")) {
                // Decimal text goes through Double.parseDouble and back to a string, so "125.40"
                // becomes "125.4" before addComma.
                resultnumstr.append(TiNumberUtils.addComma(Double.parseDouble(num) + ""));
            } else {
                if (i == questionlength) {
                    resultnumstr.append(TiNumberUtils.addComma(Double.parseDouble(num) + ""));
                } else {
                    resultnumstr.append(TiNumberUtils.addComma(Double.parseDouble(num) + "") + "\n");
                }
            }
        } else {
            if (symbole.equals("x") || symbole.equals("/") || symbole.equals("÷")) {
                // Integer.parseInt drops leading zeros, so "099" prints as 99; text beyond the int
                // range throws NumberFormatException.
                resultnumstr.append(TiNumberUtils.addComma(Integer.parseInt(num) + ""));
            } else {
                // i equals the last index only for the final number, which is flushed from the
                // digit branch, so the output ends without a newline.
                if (i == questionlength) {
                    resultnumstr.append(TiNumberUtils.addComma(Integer.parseInt(num) + ""));
                } else {
                    resultnumstr.append(TiNumberUtils.addComma(Integer.parseInt(num) + "") + "\n");
                }
            }
        }
    }

    /**
     * Text with a dot gives numType 1, numberDouble and a reading from
     * IntToSmallChineseNumber.ToCh. Other text gives number via Integer.parseInt and a reading
     * from ToCH. Symbol codes 1 to 4 cover only +, -, x and /. The first term and any other symbol
     * leave symbol at its default.
     */
    private static AnalysisBean setAnalysis(String symbole, String num, int i) {
        AnalysisBean infoBean = new AnalysisBean();
        //判断是不是小数
        if (num.contains(".")) {
            infoBean.numType = 1;
            infoBean.numberDouble = Double.parseDouble(num);
            infoBean.num = new BigDecimal(num);
            infoBean.readNumStr = IntToSmallChineseNumber.ToCh(infoBean.numberDouble);
        } else {
            infoBean.num = new BigDecimal(num);
            infoBean.number = Integer.parseInt(num);
            infoBean.readNumStr = IntToSmallChineseNumber.ToCH(infoBean.number);
        }
        if (i != 0) {
            if (symbole.equals("+")) {
                infoBean.symbol = 1;
            } else if (symbole.equals("-")) {
                infoBean.symbol = 2;
            } else if (symbole.equals("x")) {
                infoBean.symbol = 3;
            } else if (symbole.equals("/")) {
                infoBean.symbol = 4;
            }
        }
        return infoBean;
    }

    private static void AnalysisRead(ArrayList<AnalysisBean> infoBeans) {
        for (int i = 0; i < infoBeans.size(); i++) {
            AnalysisBean infoBean = infoBeans.get(i);
            if (i == 0) {
                if (infoBean.numType == 1) {
                    String sss = "" + infoBean.numberDouble;
                } else {
                    String sss = "" + infoBean.number;
                }
            }
        }
    }


    /**
     * Builds max questions of minimum terms each. wei is the upper and po the lower digit-count
     * bound handed to the number builders. minimum must be at least 2, because the first pass
     * writes resultArr[1]. answer is the final running total as text. Each term becomes a
     * MindItemBean with symboltype 1 for plus or 2 for minus, its absolute value and a reading.
     */
    public static ArrayList<MindBean> random_qestion(int max, int minimum, int wei, int po, int select, int[] ceng) {
        ArrayList<MindBean> mindBeans = new ArrayList<>();
        for (int j = 0; j < max; j++) {
            int[] resultArr = new int[minimum];
            MindBean mindBean = new MindBean();
            StringBuilder question = new StringBuilder();
            ArrayList<MindItemBean> mindItemBeans = new ArrayList<>();
            int resultNum = 0;
            for (int i = 0; i < minimum; i++) {
                if (i == 0) {
                    // The first pass fills two slots and then steps i once more, so the loop
                    // continues at index 2 with resultNum already holding their sum.
                    int[] numfirst = getFirstAndSecondNum(wei, po, ceng, select);
                    resultArr[0] = numfirst[0];
                    resultArr[1] = numfirst[1];
                    //保存第二步
                    i++;
                    //记得要重新计算结果
                    resultNum = resultArr[0] + resultArr[1];
                    MindItemBean itemBean = new MindItemBean();
                    itemBean.realmSet$symboltype(1);
                    itemBean.realmSet$number(resultArr[0]);
                    itemBean.realmSet$nums(IntToSmallChineseNumber.ToCH(itemBean.realmGet$number()));
                    mindItemBeans.add(itemBean);
                    question.append(resultArr[0]);

                    itemBean = new MindItemBean();
                    itemBean.realmSet$symboltype(1);
                    // getFirstNum returns a negative second value when its leading slot came from
                    // a negative ceng entry; that value is shown as a subtraction of its absolute
                    // value.
                    if (resultArr[1] < 0) {
                        itemBean.realmSet$symboltype(2);
                        question.append("-" + Math.abs(resultArr[1]));
                    } else {
                        question.append("+" + Math.abs(resultArr[1]));
                    }
                    itemBean.realmSet$number(Math.abs(resultArr[1]));
                    itemBean.realmSet$nums(IntToSmallChineseNumber.ToCH(itemBean.realmGet$number()));
                    mindItemBeans.add(itemBean);
                } else {
                    // The next term depends on the running total. A positive value is shown as an
                    // addition; any other value, zero included, takes the minus branch with its
                    // absolute value.
                    int nums = FormulaUtil3.getNextNum2(resultArr[i - 1], resultNum, wei, po, ceng, select);
                    if (nums > 0) {
                        resultNum += nums;
                        resultArr[i] = nums;

                        MindItemBean itemBean = new MindItemBean();
                        itemBean.realmSet$symboltype(1);
                        itemBean.realmSet$number(Math.abs(nums));
                        itemBean.realmSet$nums(IntToSmallChineseNumber.ToCH(itemBean.realmGet$number()));
                        mindItemBeans.add(itemBean);
                        question.append("+" + Math.abs(nums));
                    } else {
                        resultNum += nums;
                        resultArr[i] = nums;

                        MindItemBean itemBean = new MindItemBean();
                        itemBean.realmSet$symboltype(2);
                        itemBean.realmSet$number(Math.abs(nums));
                        itemBean.realmSet$nums(IntToSmallChineseNumber.ToCH(itemBean.realmGet$number()));
                        mindItemBeans.add(itemBean);
                        question.append("-" + Math.abs(nums));
                    }
                }
            }
            mindBean.realmSet$answer(resultNum + "");
            mindBean.realmSet$questionStr(question.toString());
            mindBean.mindArrs = mindItemBeans;
            mindBeans.add(mindBean);
        }
        return mindBeans;
    }

    /*
    * 获取下一个数：规则1、2、3走加法，其余走减法
    * */
    public static int getNextNum2(int lastNum, int sum, int wei, int po, int[] ceng, int select) {
        // Splits the running total into decimal digits and routes by rule family. Select 1, 2 or 3
        // goes to getNextAdd, with wei as the digit maximum and po as the minimum; every other
        // value goes to getNextCut with po. sum must be non-negative: a leading '-' reaches
        // Integer.parseInt in splitNumtoArr and throws.
        int nums;
        int[] infodata = splitNumtoArr(sum);
        switch (select) {
            case 1:
            case 2:
            case 3:
                nums = getNextAdd(wei, po, infodata, ceng, select);
                break;
            default:
                nums = getNextCut(po, infodata, ceng, select);
        }
        return nums;
    }

    /**
     * Picks a digit count in [minimum, max] and right-aligns the addend with sum's digits through
     * planw, so addend slot i pairs with sum digit i+planw. Example: sum 47 is {4,7}; with number
     * 3, planw is -1. Slot 0 then has no sum digit, and slots 1 and 2 pair with 4 and 7.
     */
    public static int getNextAdd(int max, int minimum, int[] sumItem, int[] ceng, int select) {
        int resultMax = max;
        //随机取参与运算的位数
        int number = RadomMaxToMin(resultMax, minimum, null);
        int planw = sumItem.length - number;
        int[] masnum = new int[number];
        for (int i = 0; i < number; i++) {
            int localroll = i + planw;
            // Slots to the left of sum's top digit take the select rule applied to a random ceng
            // entry, because position -1 makes the helper choose at random; a rule result of 0 is
            // replaced by 1 to 9.
            if (localroll < 0) {
                int num = random_num_role_first(ceng, -1, select);
                if (num == 0) {
                    num = RadomMaxToMin(9, 1, null);
                }
                masnum[i] = num;
            } else {
                int values = sumItem[localroll];
                // random_num_role returns -1 when the rule cannot apply to this sum digit, for
                // example add5 on a digit of 5 or more. Both -1 and 0 fall back to
                // getZhiboNumSigleBy with sign 1, which keeps the remainders together below 5, so
                // digit 2 gets 1 or 2.
                int num = random_num_role(values, select);
                //暂时没有办法再生成一个数符合要求，就强制生成一个数
                if (num <= 0) {
                    num = getZhiboNumSigleBy(values, 1, false);
                }
                masnum[i] = num;
            }
        }
        int result = 0;
        //判断第一位是否为0，0就转负数
        //如果第一位是0，且剩余的位数小于题干大小，则改为生成一个减数
        if (masnum[0] == 0 && masnum.length - 1 < minimum) {
            int length = RadomMaxToMin(sumItem.length, minimum, null);
            int[] arrs = new int[length];
            //获取头位到末尾的位
            int needremovelen = sumItem.length - arrs.length;
            for (int i = 0; i < arrs.length; i++) {
                arrs[i] = sumItem[needremovelen + i];
                int num = getZhiboNumSigleBy(arrs[i], 2, false);
                arrs[i] = num;
            }
            result = -formatNumSigleNum(arrs);
        } else {
            result = formatNumSigleNum(masnum);
        }
        return result;
    }

    /**
     * A subtrahend may have at most sum length minus 1 digits, or sum length for select 12.
     * Example: sum 347 with minimum 1 and select 11 gives resultMax 2, so 1 or 2 digits aligned to
     * the lowest places.
     */
    public static int getNextCut(int minimum, int[] sumItem, int[] ceng, int select) {


        int resultMax = sumItem.length - 1;
        if (select == 12) {
            resultMax = sumItem.length;
        }
        if (resultMax >= minimum) {
            //随机取参与运算的位数
            int number = RadomMaxToMin(resultMax, minimum, null);
            int[] numbervs = new int[number];
            int planw = sumItem.length - number;
            //规定各个位置能减出的数
            for (int i = 0; i < number; i++) {
                int values = sumItem[i + planw];
                // Each digit comes from the select rule on a random ceng entry rather than from
                // the aligned sum digit. The sum digit is used only when that result is 0 or less:
                // select outside 1 to 3 and 11 to 13, or a rule result of 0. It then goes through
                // getZhiboNumSigleBy with sign 2.
                int num = random_num_role_first(ceng, -1, select);
                if (num <= 0) {
                    num = getZhiboNumSigleBy(values, 2, false);
                }
                numbervs[i] = num;

            }
            //判断第一位是否为0，0就转为加数
            int result = 0;
            // As in getNextAdd, a leading 0 that leaves fewer than minimum digits switches the
            // term around, here to a positive addend built from sign-1 picks of sum's low digits.
            if (numbervs[0] == 0 && numbervs.length - 1 < minimum) {
                int length = RadomMaxToMin(sumItem.length, minimum, null);
                int[] arrs = new int[length];
                //获取头位到末尾的位
                int needremovelen = sumItem.length - arrs.length;
                for (int i = 0; i < arrs.length; i++) {
                    arrs[i] = sumItem[needremovelen + i];
                    int num = getZhiboNumSigleBy(arrs[i], 1, false);
                    arrs[i] = num;
                }
                result = formatNumSigleNum(arrs);
            } else {
                result = -formatNumSigleNum(numbervs);
            }
            //把数组转换成int
            return result;
        } else {
            //位数不够时按位生成加数
            int number = RadomMaxToMin(sumItem.length, minimum, null);
                int planw = sumItem.length - number;
                int[] numbervs = new int[number];
                for (int i = 0; i < number; i++) {
                    numbervs[i] = getZhiboNumSigleBy(sumItem[i + planw], 1, false);
                }
            return formatNumSigleNum(numbervs);
        }
    }

    /**
     * Logs both values from getFirstNum and returns the same array, with the first number at index
     * 0 and the second at index 1.
     */
    public static int[] getFirstAndSecondNum(int maxT, int mixT, int[] ceng, int select) {
        int[] firstNum = getFirstNum(maxT, mixT, ceng, select);
        int nums = firstNum[0];
        int nums2 = firstNum[1];
        Log.i("getFirstAndSecondNum", "firstnum=" + nums);
        Log.i("getFirstAndSecondNum", "firstnum=" + nums2);
        return firstNum;
    }

    /*
    * 生成前两个数，按位随机生成后组合成整数
    * */
    public static int[] getFirstNum(int max, int minimum, int[] ceng, int select) {
        // Builds two numbers in parallel arrays: numbervs for the first number and numbervs2 for
        // its partner. Each rule-derived digit is paired with the ceng value that fed it. The
        // addition rules keep both arrays the same length. For 11, 12 and 13 the digit count comes
        // from [minimum+1, max] and the partner is one digit shorter, so the first number has more
        // digits.
        Random random = new Random();
        int number = RadomMaxToMin(max, minimum, null);
        boolean roleUse = false;//规则11、12、13以外的都按位取规则
        int[] unms = new int[2];
        int[] numbervs = new int[number];
        int[] numbervs2 = new int[number];
        switch (select) {
            case 11:
            case 12:
            case 13:
                roleUse = false;
                // If max equals minimum here, the range [minimum+1, max] is empty, so number
                // becomes 0, both arrays are empty and both results are 0.
                number = RadomMaxToMin(max, minimum + 1, null);//加多一位，不然生成不了
                numbervs = new int[number];
                numbervs2 = new int[number - 1 <= 0 ? number : (number - 1)];
                break;
            default:
                roleUse = true;
                break;
        }
        // A single-digit question takes the rule digit as the first number and the ceng entry at a
        // random position as the second. isborder true only matters for select 11, where it lets
        // the remainder part be 0.
        if (number == 1) {
            boolean isborder = true;
            int roleUsePostion = RadomMaxToMin(ceng.length - 1, 0, null);
            int num = getRandomNumByTypeSigle(ceng, roleUsePostion, select, isborder);
            Log.i("getFirstAndSecondNum", "rolePostion------>0--------->" + ceng[roleUsePostion]);
            Log.i("getFirstAndSecondNum", "rolePostion------>0---------num>" + num);
            numbervs[0] = num;
            numbervs2[0] = ceng[roleUsePostion];
        } else {
            for (int i = 0; i < number; i++) {
                if (i == 0) {
                    if (roleUse) {
                        int roleUsePostion = RadomMaxToMin(ceng.length - 1, 0, null);
                        int num = getRandomNumByTypeSigle(ceng, roleUsePostion, select, false);
                        Log.i("getFirstAndSecondNum", "rolePostion-----" + i + "-----role=" + ceng[roleUsePostion]);
                        Log.i("getFirstAndSecondNum", "rolePostion-----" + i + "-----num=" + num);
                        numbervs[i] = num;
                        numbervs2[i] = ceng[roleUsePostion];
                    } else {
                        //首位随机取1到9
                        numbervs[i] = RadomMaxToMin(9, 1, null);
                    }
                } else {
                    if (roleUse) {
                        // Each later digit comes either from a random ceng entry through the rule,
                        // or from a random 0 to 9 paired with getZhiboNumSigle; a coin flip
                        // decides which.
                        boolean isRandom = random.nextBoolean();
                        if (isRandom) {
                            //随机从数组中取数令其按位扩散
                            int roleUsePostion = RadomMaxToMin(ceng.length - 1, 0, null);
                            int num = getRandomNumByTypeSigle(ceng, roleUsePostion, select, false);
                            Log.i("getFirstAndSecondNum", "rolePostion-----" + i + "-----role=" + ceng[roleUsePostion]);
                            Log.i("getFirstAndSecondNum", "rolePostion-----" + i + "-----num=" + num);
                            numbervs[i] = num;
                            numbervs2[i] = ceng[roleUsePostion];
                        } else {
                            //否则就直接生成作参考
                            numbervs[i] = RadomMaxToMin(9, 0, null);
                            numbervs2[i] = getZhiboNumSigle(numbervs[i], select, false);
                            Log.i("getFirstAndSecondNum", "rolePostion-----random");
                            Log.i("getFirstAndSecondNum", "rolePostion-----random num=" + numbervs[i]);
                            Log.i("getFirstAndSecondNum", "rolePostion------random num2=>" + numbervs2[i]);
                        }
                    } else {
                        // The partner index is i-1 because the second number starts one place
                        // later. Place 1 always uses the rule, so the partner's leading digit, and
                        // with it the sign, comes straight from ceng.
                        if (i - 1 == 0) {//接上
                            //随机从数组中取数令其按位扩散
                            int roleUsePostion = RadomMaxToMin(ceng.length - 1, 0, null);
                            int num = getRandomNumByTypeSigle(ceng, roleUsePostion, select, false);
                            Log.i("getFirstAndSecondNum", "rolePostion-----" + i + "-----role=" + ceng[roleUsePostion]);
                            Log.i("getFirstAndSecondNum", "rolePostion-----" + i + "-----num=" + num);
                            numbervs[i] = num;
                            numbervs2[i - 1] = ceng[roleUsePostion];
                        } else {
                            boolean isRandom = random.nextBoolean();
                            if (isRandom) {
                                //随机从数组中取数令其按位扩散
                                int roleUsePostion = RadomMaxToMin(ceng.length - 1, 0, null);
                                int num = getRandomNumByTypeSigle(ceng, roleUsePostion, select, false);
                                Log.i("getFirstAndSecondNum", "rolePostion-----" + i + "-----role=" + ceng[roleUsePostion]);
                                Log.i("getFirstAndSecondNum", "rolePostion-----" + i + "-----num=" + num);
                                numbervs[i] = num;
                                numbervs2[i - 1] = ceng[roleUsePostion];
                            } else {
                                //否则就直接生成作参考
                                numbervs[i] = RadomMaxToMin(9, 0, null);
                                // hasnegtive true lets each part range down to 0, so this partner
                                // digit may be 0.
                                numbervs2[i - 1] = getZhiboNumSigle(numbervs[i], select, true);
                                Log.i("getFirstAndSecondNum", "rolePostion-----random");
                                Log.i("getFirstAndSecondNum", "rolePostion-----random num=" + numbervs[i]);
                                Log.i("getFirstAndSecondNum", "rolePostion------random num2=>" + numbervs2[i - 1]);
                            }
                        }
                    }
                }
            }

        }
        //把数组转换成int
        int nums = formatNumSigleNum(numbervs);
        int nums2 = formatNumSigleNum(numbervs2);
        unms[0] = nums;
        unms[1] = nums2;
        return unms;
    }

    /**
     * Maps select to its *_first helper; isborder reaches only the cut10 helper, and any other
     * select gives 0.
     */
    public static int getRandomNumByTypeSigle(int[] ceng, int roleUsePostion, int select, boolean isborder) {
        switch (select) {
            case 1:
                return random_num_role_add10_first(ceng, roleUsePostion);
            case 2:
                return random_num_role_add5_first(ceng, roleUsePostion);
            case 3:
                return random_num_role_add69_first(ceng, roleUsePostion);
            case 11:
                return random_num_role_cut10_first(ceng, roleUsePostion, isborder);
            case 12:
                return random_num_role_cut5_first(ceng, roleUsePostion);
            case 13:
                return random_num_role_cut69_first(ceng, roleUsePostion);
        }
        return 0;
    }

    //把每位数组合成int
    //追加负值，如果第一位是负数，那么整个都是
    public static int formatNumSigleNum(int[] eachnum) {
        // Weights each slot's absolute value by 10^(length-1-i) and then applies the sign of slot
        // 0: {1,0,7} gives 107 and {-3,4} gives -34. A slot above 9 spills into the next place, so
        // {1,12} gives 22. A null or empty array gives 0.
        if (eachnum == null || eachnum.length == 0)
            return 0;//数组为空
        int totals = 0;
        for (int i = 0; i < eachnum.length; i++) {
            totals += Math.abs(eachnum[i]) * (int) Math.pow(10, eachnum.length - 1 - i);
        }
        if (eachnum[0] < 0) {
            totals = -totals;
        }
        return totals;
    }

    /**
     * Reads decimal digits from the string form, so 305 gives {3,0,5}. A negative input hands "-"
     * to Integer.parseInt, which throws NumberFormatException.
     */
    public static int[] splitNumtoArr(int nums) {
        String numstr = nums + "";
        int[] numbervs = new int[numstr.length()];
        for (int i = 0; i < numstr.length(); i++) {
            String eachnum = numstr.substring(i, i + 1);
            numbervs[i] = Integer.parseInt(eachnum);
        }
        return numbervs;
    }

    /**
     * Picks a one-digit partner for num from its five part and remainder. Sign 1 returns 0 at once
     * for 9. Sign 2 without negatives keeps each part at or below num's own. For 7 = {1,2}: a five
     * part of 0 gives remainder 1 or 2; a five part of 1 leaves the remainder 0, which forces the
     * result to 5.
     */
    public static int getZhiboNumSigleBy(int num, int sign, boolean hasnegtive) {//降单调2加单调1
        int[] nums = splitNumSigle(num);
        int[] limtnum = new int[2];
        if (num == 9 && sign == 1) {
            return 0;
        }
        switch (sign) {
            case 2:
                //允许负数
                if (hasnegtive) {
                    // With negatives allowed, each part is drawn from 0 up to num's own part, so
                    // the result may be 0.
                    limtnum[0] = RadomMaxToMin(nums[0], 0, null);
                    limtnum[1] = RadomMaxToMin(nums[1], 0, null);
                } else {
                    if (nums[0] == 0) {
                        //首位直接设0
                        limtnum[0] = 0;
                        //尾部随机取值，至少为1
                        limtnum[1] = RadomMaxToMin(nums[1], 1, null);
                    } else {
                        //首位随机设0
                        limtnum[0] = RadomMaxToMin(nums[0], 0, null);
                        //若首位为0，尾部设最小的正值
                        if (limtnum[0] == 0) {
                            limtnum[1] = RadomMaxToMin(nums[1], 1, null);
                        }
                        //若尾部为0时，首位需要设最小的正值
                        if (limtnum[1] == 0) {
                            limtnum[0] = 1;
                        }
                    }
                }
                break;
            default:
                //允许负数
                if (hasnegtive) {
                    // For addition, the five part is at most 1 minus num's five part, and the
                    // remainder at most 4 minus num's remainder, so the remainders together stay
                    // below 5.
                    limtnum[0] = RadomMaxToMin(1 - nums[0], 0, null);
                    limtnum[1] = RadomMaxToMin(4 - nums[1], 0, null);
                } else {
                    limtnum[0] = RadomMaxToMin(1 - nums[0], 0, null);
                    limtnum[1] = RadomMaxToMin(4 - nums[1], 1, null);
                    // Example: 2 = {0,2} gives 1 or 2. For 4 = {0,4} the range [1,0] is empty, so
                    // the result is 0.
                    if (nums[0] == 0) {
                        //首位直接设0
                        limtnum[0] = 0;
                        //尾部随机取值，至少为1
                        limtnum[1] = RadomMaxToMin(4 - nums[1], 1, null);
                    } else {
                        //首位随机设0
                        limtnum[0] = RadomMaxToMin(1 - nums[0], 0, null);
                        //若首位为0，尾部设最小的正值
                        if (limtnum[0] == 0) {
                            limtnum[1] = RadomMaxToMin(4 - nums[1], 1, null);
                        }
                        //若尾部为0时，首位需要设最小的正值
                        if (limtnum[1] == 0) {
                            limtnum[0] = 1;
                        }
                    }
                }
                break;
        }
        return formatNumSigle(limtnum);
    }

    /**
     * Select 1 to 3 uses sign 1 (add); every other select value uses sign 2 (subtract).
     */
    public static int getZhiboNumSigle(int num, int select, boolean hasnegtive) {//降单调2加单调1
        int symbol;
        switch (select) {
            //加法规则
            case 1:
            case 2:
            case 3:
                symbol = 1;
                break;
            default:
                symbol = 2;
                break;
        }
        return getZhiboNumSigleBy(num, symbol, hasnegtive);
    }

    /**
     * Splits a digit into fives and remainder: 7 gives {1,2}, 12 gives {2,2}, and values below 5
     * give {0,n}. A negative value also falls in the first branch, so -3 gives {0,-3}.
     */
    public static int[] splitNumSigle(int nums) {//拆分一位数成五的个数和余数
        int[] nums2 = new int[2];
        if (nums < 5) {
            nums2[0] = 0;
            nums2[1] = nums;
        } else {
            nums2[0] = nums / 5;
            nums2[1] = nums - nums2[0] * 5;
        }
        return nums2;
    }

    /**
     * Inverse of splitNumSigle: {1,2} gives 7.
     */
    public static int formatNumSigle(int[] nums) {//由五的个数和余数组合回一位数
        return nums[0] * 5 + nums[1];
    }

    /**
     * A select outside 1 to 3 gives 0, which callers treat the same as the -1 "no result".
     */
    public static int random_num_role(int nums, int select) {//按单位对应位处理数
        int nums2;
        switch (select) {
            case 1:
                nums2 = random_num_role_add10(nums);
                break;
            case 2:
                nums2 = random_num_role_add5(nums);
                break;
            case 3:
                nums2 = random_num_role_add69(nums);
                break;
            default:
                nums2 = 0;
        }
        return nums2;
    }

    /**
     * Each part is at least the matching part of 10-oldnum, so oldnum plus the result reaches 10
     * and carries. For 3, 7 = {1,2} gives 7, 8 or 9. For 8, 2 = {0,2} gives 2, 3, 4, 7, 8 or 9.
     * For 0 no single digit reaches 10, so it returns -1.
     */
    public static int random_num_role_add10(int oldnum) {//按单位处理加10的情况,把加十可以到的数拿出来，递增个十位，
        if (oldnum == 0)
            return -1;
        int[] nums = new int[2];
        int[] newtruenum = splitNumSigle(10 - oldnum);
        Random random = new Random();
        nums[0] = RadomMaxToMin(1, newtruenum[0], random);
        nums[1] = RadomMaxToMin(4, newtruenum[1], random);
        return formatNumSigle(nums);
    }

    /**
     * Works like random_num_role_add10 without the zero guard. For 0, 10 = {2,0} makes the five
     * range [2,1] empty, so only a remainder of 0 to 4 is returned.
     */
    public static int random_num_role_add10_first_single(int oldnum) {//按单位处理加10的情况,把加十可以到的数拿出来，递增个十位，
        int[] nums = new int[2];
        Random random = new Random();
        int[] newtruenum = splitNumSigle(10 - oldnum);
        nums[0] = RadomMaxToMin(1, newtruenum[0], random);
        nums[1] = RadomMaxToMin(4, newtruenum[1], random);
        return formatNumSigle(nums);
    }

    /**
     * For oldnum of 0 or more, 10+oldnum has a five part of at least 2, so the five range is empty
     * and the five part is 0. The remainder then runs up to 4 minus the remainder of 10+oldnum:
     * from 0 with isborder, otherwise from 1. For 2, 12 = {2,2} gives 1 or 2, or 0 to 2 with
     * isborder.
     */
    public static int random_num_role_cut10_first_single(int oldnum, boolean isborder) {
        Random random = new Random();
        int[] newtruenum = splitNumSigle(10 + oldnum);

        int[] nums = new int[2];
        nums[0] = RadomMaxToMin(1 - newtruenum[0], 0, random);
        if (isborder) {
            nums[1] = RadomMaxToMin(4 - newtruenum[1], 0, random);
        } else if (nums[0] == 0) {
            //首位为0时，尾部设最小的正值
            nums[1] = RadomMaxToMin(4 - newtruenum[1], 1, random);
        }
        return formatNumSigle(nums);
    }

    /**
     * Uses ceng[roleUsePostion] only for positions strictly between the first and last index.
     * Position 0, the last index and -1 all take a random entry instead. ceng must be non-empty:
     * for length 0 the random index is 0 and the lookup throws.
     */
    public static int random_num_role_cut10_first(int[] ceng, int roleUsePostion, boolean isborder) {
        Random random = new Random();
        int oldnum = 0;
        if (roleUsePostion > 0 && roleUsePostion < ceng.length - 1) {
            oldnum = ceng[roleUsePostion];
        } else {
            oldnum = ceng[RadomMaxToMin(ceng.length - 1, 0, random)];
        }
        return random_num_role_cut10_first_single(oldnum, isborder);
    }

    /**
     * Same position rule as random_num_role_cut10_first.
     */
    public static int random_num_role_add5_first(int[] ceng, int roleUsePostion) {//按单位处理加5的情况,把加5可以到的数拿出来，递增个5位
        Random random = new Random();
        int oldnum = 0;
        if (roleUsePostion > 0 && roleUsePostion < ceng.length - 1) {
            oldnum = ceng[roleUsePostion];
        } else {
            oldnum = ceng[RadomMaxToMin(ceng.length - 1, 0, random)];
        }
        return random_num_role_add5_first_single(oldnum);
    }

    /**
     * Same position rule as random_num_role_cut10_first.
     */
    public static int random_num_role_cut5_first(int[] ceng, int roleUsePostion) {
        Random random = new Random();
        int oldnum = 0;
        if (roleUsePostion > 0 && roleUsePostion < ceng.length - 1) {
            oldnum = ceng[roleUsePostion];
        } else {
            oldnum = ceng[RadomMaxToMin(ceng.length - 1, 0, random)];
        }
        return random_num_role_cut5_first_single(oldnum);
    }

    /**
     * The five part is 0 and the remainder runs from that of 5-oldnum up to 4. For 2, 5-2 = 3
     * gives 3 or 4, so the sum reaches 5; for 0, 5 = {1,0} gives 0 to 4.
     */
    public static int random_num_role_add5_first_single(int oldnum) {//按单位处理加5的情况,把加5可以到的数拿出来，递增个5位
        Random random = new Random();
        int[] nums = new int[2];
        int[] newtruenum = splitNumSigle(5 - oldnum);
        nums[0] = 0;
        nums[1] = RadomMaxToMin(4, newtruenum[1], random);
        return formatNumSigle(nums);
    }

    /**
     * The five part is always 1, so the result is 5 plus a remainder running from that of 5+oldnum
     * up to 4. For 2, 7 = {1,2} gives 7, 8 or 9.
     */
    public static int random_num_role_cut5_first_single(int oldnum) {
        Random random = new Random();
        int[] nums = new int[2];
        int[] newtruenum = splitNumSigle(5 + oldnum);
        nums[0] = 1;
        nums[1] = RadomMaxToMin(4, newtruenum[1], random);
        return formatNumSigle(nums);
    }

    /**
     * Dispatches like getRandomNumByTypeSigle, but cut10 always uses isborder false and any other
     * select gives 0.
     */
    public static int random_num_role_first(int[] ceng, int roleUsePostion, int select) {
        int num = 0;
        switch (select) {
            case 1:
                num = random_num_role_add10_first(ceng, roleUsePostion);
                break;
            case 2:
                num = random_num_role_add5_first(ceng, roleUsePostion);
                break;
            case 3:
                num = random_num_role_add69_first(ceng, roleUsePostion);
                break;
            case 11:
                num = random_num_role_cut10_first(ceng, roleUsePostion);
                break;
            case 12:
                num = random_num_role_cut5_first(ceng, roleUsePostion);
                break;
            case 13:
                num = random_num_role_cut69_first(ceng, roleUsePostion);
                break;
            default:
                num = 0;
        }
        return num;
    }

    /**
     * Same position rule as random_num_role_cut10_first.
     */
    public static int random_num_role_add10_first(int[] ceng, int roleUsePostion) {//按单位处理加10的情况,把加十可以到的数拿出来，递增个十位，
        Random random = new Random();
        int oldnum = 0;
        if (roleUsePostion > 0 && roleUsePostion < ceng.length - 1) {
            oldnum = ceng[roleUsePostion];
        } else {
            oldnum = ceng[RadomMaxToMin(ceng.length - 1, 0, random)];
        }
        return random_num_role_add10_first_single(oldnum);
    }

    /**
     * Same position rule as random_num_role_cut10_first.
     */
    public static int random_num_role_add69_first(int[] ceng, int roleUsePostion) {
        Random random = new Random();
        int oldnum = 0;
        if (roleUsePostion > 0 && roleUsePostion < ceng.length - 1) {
            oldnum = ceng[roleUsePostion];
        } else {
            oldnum = ceng[RadomMaxToMin(ceng.length - 1, 0, random)];
        }
        return random_num_role_add69_first_single(oldnum);
    }

    /**
     * This overload fixes isborder to false.
     */
    public static int random_num_role_cut10_first(int[] ceng, int roleUsePostion) {
        Random random = new Random();
        int oldnum = 0;
        if (roleUsePostion > 0 && roleUsePostion < ceng.length - 1) {
            oldnum = ceng[roleUsePostion];
        } else {
            oldnum = ceng[RadomMaxToMin(ceng.length - 1, 0, random)];
        }
        return random_num_role_cut10_first_single(oldnum, false);
    }

    /**
     * Same position rule as random_num_role_cut10_first.
     */
    public static int random_num_role_cut69_first(int[] ceng, int roleUsePostion) {
        Random random = new Random();
        int oldnum = 0;
        if (roleUsePostion > 0 && roleUsePostion < ceng.length - 1) {
            oldnum = ceng[roleUsePostion];
        } else {
            oldnum = ceng[RadomMaxToMin(ceng.length - 1, 0, random)];
        }
        return random_num_role_cut69_first_single(oldnum);
    }

    /**
     * The five part is 1 and the remainder runs from 0 to one less than that of 10-oldnum. For 7,
     * 3 = {0,3} gives 5, 6 or 7; for 3, 7 = {1,2} gives 5 or 6; for 0 the range is empty, giving
     * 5.
     */
    public static int random_num_role_add69_first_single(int oldnum) {
        Random random = new Random();
        int[] nums = new int[2];
        int[] newtruenum = splitNumSigle(10 - oldnum);
        nums[0] = 1;
        nums[1] = RadomMaxToMin(newtruenum[1] - 1, 0, random);
        return formatNumSigle(nums);
    }

    /**
     * Works on the absolute value. The five part is 0 and the remainder runs from that of |oldnum|
     * up to 4, so -7 gives 7 = {1,2} and then 2, 3 or 4.
     */
    public static int random_num_role_cut69_first_single(int oldnum) {
        Random random = new Random();
        int[] nums = new int[2];
        int[] newtruenum = splitNumSigle(Math.abs(oldnum));
        nums[0] = 0;
        nums[1] = RadomMaxToMin(4, newtruenum[1], random);
        return formatNumSigle(nums);
    }

    /**
     * Applies only to 6, 7 and 8, where 10-oldnum is 4, 3 or 2. The five part is 1 and the
     * remainder runs from 1 to r-1: 6 gives 6, 7 or 8; 7 gives 6 or 7; 8 gives 6. Any other digit
     * returns -1.
     */
    public static int random_num_role_add69(int oldnum) {//按单位处理加69的情况
        if (oldnum >= 6 && oldnum < 9) {
            int[] nums = new int[2];
            int[] newtruenum = splitNumSigle(10 - oldnum);
            Random random = new Random();
            nums[0] = 1;
            nums[1] = RadomMaxToMin(newtruenum[1] - 1, 1, random);
            return formatNumSigle(nums);
        }
        return -1;
    }

    public static int random_num_role_cut69(int oldnum) {
        if (oldnum >= 5 && oldnum > 0) {
            return -1;
        }
        // Below 5 the split is {0,oldnum}. The five part becomes 1 and the remainder runs from 1
        // to oldnum, so 3 gives 6, 7 or 8, while 0 has an empty range and gives 5.
        int[] nums = new int[2];
        int[] newtruenum = splitNumSigle(oldnum);
        Random random = new Random();
        nums[0] = 1;
        nums[1] = RadomMaxToMin(newtruenum[1], 1, random);
        return formatNumSigle(nums);
    }

    //不到5
    public static int random_num_role_add5(int oldnum) {//按单位处理加5的情况,把加5可以到的数拿出来，递增个5位
        // Applies only to 0 to 4. The remainder runs from that of 5-oldnum up to 4, so 3 gives 2,
        // 3 or 4, and 0 (5 = {1,0}) gives 0 to 4. Anything else returns -1.
        if (oldnum >= 0 && oldnum < 5) {
            int[] nums = new int[2];
            int[] newtruenum = splitNumSigle(5 - oldnum);
            Random random = new Random();
            nums[0] = 0;
            nums[1] = RadomMaxToMin(4, newtruenum[1], random);
            return formatNumSigle(nums);
        }
        return -1;
    }

    //	不小于5
    public static int random_num_role_cut5(int oldnum) {
        // Applies only to 5 to 8. The five part is 0 and the remainder runs from one above
        // oldnum's remainder, and at least 1, up to 4. So 5 gives 1 to 4, 7 gives 3 or 4, and 8
        // gives 4. Other digits return -1.
        if (oldnum >= 5 && oldnum < 9) {
            int[] nums = new int[2];
            int[] newtruenum = splitNumSigle(oldnum);
            Random random = new Random();
            nums[0] = 0;
            if (newtruenum[1] == 0) {
                nums[1] = RadomMaxToMin(4, 1, random);
            } else {
                nums[1] = RadomMaxToMin(4, newtruenum[1] + 1, random);
            }


            return formatNumSigle(nums);
        }
        return -1;
    }

    /**
     * Picks an inclusive integer in [min, max]: (5,2) uses nextInt(4)+2 to give 2 to 5. Equal
     * bounds return max directly. max below min returns 0, which callers across this class treat
     * as an empty range. A null generator is replaced with a fresh Random.
     */
    public static int RadomMaxToMin(int max, int min, Random random2) {//获取指间的随机数
        int resultNum = 0;
        if (random2 == null) {
            random2 = new Random();
        }
        if (max == min) {
            return max;//防止random报错
        }
        int dex = max - min + 1;
        if (dex <= 0) {
            resultNum = 0;
        } else {
            resultNum = random2.nextInt(dex) + min;
        }
        return resultNum;
    }

}
