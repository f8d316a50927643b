/*
 * Generates randomized arithmetic drill questions as MindBean lists, where each question holds its
 * MindItemBean terms, a display string and its answer as text. Chained addition and subtraction
 * come from two sources: randomQuestion and the listening variants draw every term from a numeric
 * range, while randowChina fills per-length term quotas through gethh, getRandomNumBy and
 * getDigits, and ammout rejects candidates until the running total never dips below zero and ends
 * positive. Multiplication and division come from randowMultiplication and randomDivision, whose
 * quota arrays choose operand digit pairs; their rounding modes retry until two-place half-up
 * rounding goes the wanted way. getTiku and the getTikuChildArr_lever methods turn a level and a
 * subject type into the fixed counts and quota arrays these generators take.
 */
package com.calleria.ffnl.student.TiUtils.MyUtils;

import android.util.Log;

import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiBean.MindItemBean;
import com.calleria.ffnl.student.TiCourseBean.TiLeverBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Random;

/**
 * Holds no state: every method is static, and each generator either takes a Random from its caller
 * and shares it across a batch, or creates a new one.
 */
public class RandowUtil {
    /**
     * 随机生成算式
     */
    public static ArrayList<MindBean> randomQuestion(int questionAMount, int questionAmoumtNum, int max, int min, int countType) {
        // Each question is a running total that starts at 0; every term is drawn from min..max and
        // then added, or subtracted with a bound that keeps the total from going below zero, so
        // answers here are never negative for a valid range.
        ArrayList<MindBean> questionBeans = new ArrayList<>();
        // questionAMount questions are built, and each one gets its own term list, display string
        // and running total.
        for (int i = 0; i < questionAMount; i++) {
            MindBean mindBean = new MindBean();
            // num is the question's zero-based position in the returned list.
            mindBean.realmSet$num(i);
            mindBean.mindArrs = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            int answer = 0;
            for (int j = 0; j < questionAmoumtNum; j++) {
                Random random = new Random();
                // flag 1 means addition and 2 subtraction; the coin flip is overridden below so
                // that countType 1 or 2 produces addition-only chains.
                int flag = random.nextBoolean() ? 1 : 2;
                if (countType == 1 || countType == 2) {
                    flag = 1;
                }
                MindItemBean itemBean = new MindItemBean();
                // The term is drawn before the operator is settled, and the subtraction branches
                // below may redraw it with a different range.
                int num = getRadomMaxtomin(max, min, random);
                if (flag == 1) {
                    answer += num;
                    itemBean.realmSet$number(num);
                    itemBean.realmSet$nums(IntToSmallChineseNumber.ToCH(num));
                    itemBean.realmSet$symboltype(flag);
                } else {
                    // This also covers the first term: the total starts at 0, so with min 0 or
                    // more a question never opens with a minus sign.
                    if (answer <= min) {
                        //答案小于最小值--强制变为+
                        answer += num;
                        itemBean.realmSet$number(num);
                        itemBean.realmSet$nums(IntToSmallChineseNumber.ToCH(num));
                        itemBean.realmSet$symboltype(1);
                    } else if (answer >= max) {
                        //答案大于最大值--减数在最大和最小值之间
                        num = getRadomMaxtomin(max, min, random);
                        answer -= num;
                        itemBean.realmSet$number(num);
                        itemBean.realmSet$nums(IntToSmallChineseNumber.ToCH(num));
                        itemBean.realmSet$symboltype(2);
                    } else {
                        //答案在最大和最小值之间--减数不超过答案
                        num = getRadomMaxtomin(answer, min, random);
                        answer -= num;
                        itemBean.realmSet$number(num);
                        itemBean.realmSet$nums(IntToSmallChineseNumber.ToCH(num));
                        itemBean.realmSet$symboltype(2);
                    }
                }
                // The first term is written without a sign; later terms take + or - from the
                // stored symbol type, so a forced addition shows as + even when a minus was drawn.
                if (j == 0) {
                    sb.append(TiNumberUtils.fromatDouble(num));
                } else {
                    String fh = itemBean.realmGet$symboltype() == 1 ? "+" : "-";
                    sb.append(fh + TiNumberUtils.fromatDouble(num));
                }
                mindBean.mindArrs.add(itemBean);
            }
            // The answer is stored as the decimal text of the integer total.
            mindBean.realmSet$answer(answer + "");
            mindBean.realmSet$questionStr(sb.toString());
            questionBeans.add(mindBean);
        }
        return questionBeans;
    }

    /**
     * 随机生成算式-根据位数
     *
     * @param questionAMount
     * @param questionAmoumtNum
     * @param maxDigit
     * @param minDigit
     * @return
     */
    public static ArrayList<MindBean> randomQuestion_Digits(int questionAMount, int questionAmoumtNum, int maxDigit, int minDigit, int countType) {
        ArrayList<MindBean> questionBeans = new ArrayList<>();
        // maxDigit 3 gives 10^3 - 1 = 999 and minDigit 2 gives 10, so the terms come from 10..999;
        // minDigit 0 makes Math.pow return 0.1, which the int cast turns into 0.
        int max = (int) Math.pow(10d, maxDigit) - 1;
        int min = (int) Math.pow(10d, minDigit - 1);
        // countType is passed through unchanged, so 1 or 2 still forces addition-only chains.
        return randomQuestion(questionAMount, questionAmoumtNum, max, min, countType);
    }

    /**
     * 听力题目
     *
     * @param questionAMount
     * @param questionAmoumtNum
     * @param max
     * @param min
     * @return
     */
    public static ArrayList<MindBean> randowQuestion_Listen(int questionAMount, int questionAmoumtNum, int max, int min) {
        ArrayList<MindBean> questionBeans = new ArrayList<>();
        // Unlike randomQuestion, each term after the first gets a plain coin-flip sign, and
        // nothing bounds the running total, so an answer can be negative: 3 - 7 gives -4.
        for (int i = 0; i < questionAMount; i++) {
            MindBean mindBean = new MindBean();
            mindBean.realmSet$num(i);
            mindBean.mindArrs = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            int answer = 0;
            // min 0 is lifted to 1, so zero never appears as a term; the check sits inside the
            // question loop, but only the first pass changes min.
            if (min == 0) {
                min = 1;
            }
            String send = "";
            for (int j = 0; j < questionAmoumtNum; j++) {
                Random random = new Random();
                // Same draw as getRadomMaxtomin: nextInt(max) lies in 0..max-1, and the modulo
                // folds it into 0..max-min, which gives min..max. Example: max 99, min 10: 0..98 %
                // 90 + 10 spans 10..99. max must be at least 1, or nextInt throws.
                int num = random.nextInt(max) % (max - min + 1) + min;
                send = send + num + "+";
                MindItemBean itemBean = new MindItemBean();
                itemBean.realmSet$number(num);
                itemBean.realmSet$nums(IntToSmallChineseNumber.ToCH(num));
                // The first term is always marked as an addition, so the total starts from its
                // value.
                if (j == 0) {
                    itemBean.realmSet$symboltype(1);
                } else {
                    itemBean.realmSet$symboltype(random.nextBoolean() ? 1 : 2);
                }
                // The total follows the stored symbol, so the answer matches the signs shown in
                // the question string.
                if (itemBean.realmGet$symboltype() == 1) {
                    answer += num;
                } else {
                    answer -= num;
                }
                // The display string uses the same pattern as randomQuestion: an unsigned first
                // term, then a sign and value for each later term.
                if (j == 0) {
                    sb.append(TiNumberUtils.fromatDouble(num));
                } else {
                    String fh = itemBean.realmGet$symboltype() == 1 ? "+" : "-";
                    sb.append(fh + TiNumberUtils.fromatDouble(num));
                }
                mindBean.mindArrs.add(itemBean);
            }
            mindBean.realmSet$answer(answer + "");
            mindBean.realmSet$questionStr(sb.toString());
            Log.i("randowQuestion_Lisen", i + "--->" + send);
            questionBeans.add(mindBean);
        }
        return questionBeans;
    }

    public static ArrayList<MindBean> randowQuestion_Lisents(int questionAMount, int questionAmoumtNum, int maxDigit, int minDigit) {
        ArrayList<MindBean> questionBeans = new ArrayList<>();
        // maxDigit 2 gives 10^2 - 1 = 99, the largest two-digit number.
        int max = (int) Math.pow(10, maxDigit) - 1;
        // minDigit 2 gives a lower bound of 10, the smallest two-digit number. minDigit 1
        // gives 1. Example: maxDigit 2 and minDigit 2 draw from 10..99.
        int min = (int) Math.pow(10, minDigit - 1);
        // minDigit 0 makes Math.pow return 0.1, which the cast truncates to 0; the guard raises it
        // to 1, and randowQuestion_Listen repeats the same guard.
        if (min == 0) {
            min = 1;
        }
        return randowQuestion_Listen(questionAMount, questionAmoumtNum, max, min);
    }

    /**
     * 根据分类树字段出题
     *
     * @param bean
     * @return
     */
    public static ArrayList<MindBean> getTiku(TiLeverBean bean) {
        // bean.type is handed on as the level, not as a subject type, and it selects which quota
        // set applies.
        ArrayList<MindBean> questiondatas = new ArrayList<>();
        int tileverType = bean.type;//一数的类型
        // When the whole node is selected, the full level set from getTiku(int) is returned and
        // childBeans is ignored; otherwise each child's type picks one subject set at this level.
        if (bean.isCheckAll) {
            //当前类型全部被选中
            ArrayList<MindBean> tempData = getTiku(tileverType);
            questiondatas.addAll(tempData);//放进去
            return questiondatas;
        } else {
            //父被选中，子未都选中
            ArrayList<MindBean> tiku = getTikuChild(bean, tileverType);
            questiondatas.addAll(tiku);
        }
        return questiondatas;
    }

    /**
     * 自由模式拆数
     *
     * @param vipStuLever
     * @return
     */
    public static int[] getCutDigit(int vipStuLever) {
        // Each array is a quota of term lengths for the terms after a minus sign in gethh: index 0
        // counts one-digit terms, index 1 two-digit terms, and so on up to four digits at index 3.
        // Its sum must equal the level's minus-sign count: level 2's {1,1,0,0} sums to 2, matching
        // the symbolCount 2 used for levels 2 and 3.
        if (vipStuLever == 0) {
            return new int[]{1, 0, 0, 0};
        } else if (vipStuLever == 1) {
            return new int[]{1, 0, 0, 0};
        } else if (vipStuLever == 2) {
            return new int[]{1, 1, 0, 0};
        } else if (vipStuLever == 3) {
            return new int[]{1, 1, 0, 0};
        } else if (vipStuLever == 4) {
            return new int[]{2, 1, 0, 0};
        } else if (vipStuLever == 5) {
            return new int[]{1, 2, 0, 0};
        } else if (vipStuLever == 6) {
            return new int[]{1, 1, 1, 0};
        } else if (vipStuLever == 7) {
            return new int[]{1, 1, 1, 0};
        } else if (vipStuLever == 8) {
            return new int[]{1, 1, 1, 0};
        } else if (vipStuLever == 9) {
            return new int[]{0, 1, 1, 1};
        }
        // Levels outside 0..9 get null; gethh fetches this array for every question but reads it
        // only when subtraction is on, so null matters only on that path.
        return null;
    }

    /**
     * Quota of term lengths, in the same one-to-four-digit order, for the first term and every
     * term after a plus sign. Its sum must equal the term count minus the minus count: level 4's
     * {1,2,1,0} sums to 4, and with getCutDigit's 3 that covers the seven terms of {3,3,1,0}.
     */
    public static int[] getAddDigit(int vipStuLever) {
        if (vipStuLever == 0) {
            return new int[]{2, 0, 0, 0};
        } else if (vipStuLever == 1) {
            return new int[]{2, 1, 0, 0};
        } else if (vipStuLever == 2) {
            return new int[]{2, 1, 0, 0};
        } else if (vipStuLever == 3) {
            return new int[]{2, 1, 1, 0};
        } else if (vipStuLever == 4) {
            return new int[]{1, 2, 1, 0};
        } else if (vipStuLever == 5) {
            return new int[]{1, 1, 2, 0};
        } else if (vipStuLever == 6) {
            return new int[]{1, 2, 1, 1};
        } else if (vipStuLever == 7) {
            return new int[]{1, 1, 1, 2};
        } else if (vipStuLever == 8) {
            return new int[]{1, 2, 2, 2};
        } else if (vipStuLever == 9) {
            return new int[]{0, 2, 3, 2};
        }
        // As with getCutDigit, a level outside 0..9 yields null.
        return null;
    }

    /**
     * 根据父分类获取子
     *
     * @param vipStuLever
     * @param bean
     * @return
     */
    public static ArrayList<MindBean> getTikuChild(TiLeverBean bean, int vipStuLever) {
        // Concatenates one subject set per child node, all at the parent's level, in child order;
        // a node with no children gives an empty list.
        ArrayList<MindBean> questiondatas = new ArrayList<>();
        for (int index = 0; index < bean.childBeans.size(); index++) {
            int subject_type = bean.childBeans.get(index).type;
            ArrayList<MindBean> tempData = getTikuChildBytype(vipStuLever, subject_type);
            questiondatas.addAll(tempData);
        }
        return questiondatas;
    }

    /**
     * Level 0 goes to getTikuChildArr_lever10 and level 9 to getTikuChildArr_lever1, so the method
     * suffix counts down as the level rises; any other level returns an empty list.
     */
    public static ArrayList<MindBean> getTikuChildBytype(int vipStuLever, int subject_type) {
        ArrayList<MindBean> tempData = new ArrayList<>();
        switch (vipStuLever) {
            case 0:
                tempData.addAll(getTikuChildArr_lever10(subject_type, vipStuLever));
                break;
            case 1:
                tempData.addAll(getTikuChildArr_lever9(subject_type, vipStuLever));
                break;
            case 2:
                tempData.addAll(getTikuChildArr_lever8(subject_type, vipStuLever));
                break;
            case 3:
                tempData.addAll(getTikuChildArr_lever7(subject_type, vipStuLever));
                break;
            case 4:
                tempData.addAll(getTikuChildArr_lever6(subject_type, vipStuLever));
                break;
            case 5:
                tempData.addAll(getTikuChildArr_lever5(subject_type, vipStuLever));
                break;
            case 6:
                tempData.addAll(getTikuChildArr_lever4(subject_type, vipStuLever));
                break;
            case 7:
                tempData.addAll(getTikuChildArr_lever3(subject_type, vipStuLever));
                break;
            case 8:
                tempData.addAll(getTikuChildArr_lever2(subject_type, vipStuLever));
                break;
            case 9:
                tempData.addAll(getTikuChildArr_lever1(subject_type, vipStuLever));
                break;
        }
        return tempData;
    }

    /**
     * Subject type 1 gives ten integer subtraction chains and type 0 ten integer addition chains,
     * each of three one-digit terms. randowChina(10, 10, 0, 0, 10) puts all ten into the
     * subtraction share because 10 * 10 / 10 = 10. Any other subject type returns an empty list.
     */
    public static ArrayList<MindBean> getTikuChildArr_lever10(int subject_type, int vipStuLever) {
        ArrayList<MindBean> tempData = new ArrayList<>();

        //一数的小分类
        switch (subject_type) {
            case 1:
                int[] arr = new int[]{3, 0, 0, 0};
                tempData.addAll(randowChina(10, 10, 0, 0, 10, 1, arr, vipStuLever));
                // Only the first question of the set is tagged with subject type 3; get(0) needs a
                // non-empty list, which these counts always produce.
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 0:
                int[] arr1 = new int[]{3, 0, 0, 0};
                tempData.addAll(randowChina(10, 10, 0, 10, 0, 1, arr1, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
        }
        return tempData;
    }

    /**
     * Same subject split as getTikuChildArr_lever10, with one extra two-digit term per chain: four
     * terms, with one minus sign in each subtraction chain.
     */
    public static ArrayList<MindBean> getTikuChildArr_lever9(int subject_type, int vipStuLever) {
        ArrayList<MindBean> tempData = new ArrayList<>();

        //一数的小分类
        switch (subject_type) {
            case 1:
                int[] arr = new int[]{3, 1, 0, 0};
                tempData.addAll(randowChina(10, 10, 0, 0, 10, 1, arr, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 0:
                int[] arr1 = new int[]{3, 1, 0, 0};
                tempData.addAll(randowChina(10, 10, 0, 10, 0, 1, arr1, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
        }
        return tempData;
    }

    /**
     * Five terms per chain (three one-digit and two two-digit), with symbolCount 2, so each
     * subtraction chain carries exactly two minus signs.
     */
    public static ArrayList<MindBean> getTikuChildArr_lever8(int subject_type, int vipStuLever) {
        ArrayList<MindBean> tempData = new ArrayList<>();

        //一数的小分类
        switch (subject_type) {
            case 1:
                int[] arr = new int[]{3, 2, 0, 0};
                tempData.addAll(randowChina(10, 10, 0, 0, 10, 2, arr, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 0:
                int[] arr1 = new int[]{3, 2, 0, 0};
                tempData.addAll(randowChina(10, 10, 0, 10, 0, 2, arr1, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
        }
        return tempData;
    }

    /**
     * Six terms per chain, with up to three digits each, and two minus signs in every subtraction
     * chain.
     */
    public static ArrayList<MindBean> getTikuChildArr_lever7(int subject_type, int vipStuLever) {
        ArrayList<MindBean> tempData = new ArrayList<>();

        //一数的小分类
        switch (subject_type) {
            case 1:
                int[] arr = new int[]{3, 2, 1, 0};
                tempData.addAll(randowChina(10, 10, 0, 0, 10, 2, arr, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 0:
                int[] arr1 = new int[]{3, 2, 1, 0};
                tempData.addAll(randowChina(10, 10, 0, 10, 0, 2, arr1, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
        }
        return tempData;
    }

    /**
     * Adds multiplication (subject type 2) and division (subject type 3) sets beside the integer
     * addition and subtraction chains; the first question of those two sets is tagged 4 instead of
     * 3.
     */
    public static ArrayList<MindBean> getTikuChildArr_lever6(int subject_type, int vipStuLever) {
        ArrayList<MindBean> tempData = new ArrayList<>();

        //一数的小分类
        switch (subject_type) {
            case 1:
                int[] arr = new int[]{3, 3, 1, 0};
                tempData.addAll(randowChina(10, 10, 0, 0, 10, 3, arr, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 0:
                int[] arr1 = new int[]{3, 3, 1, 0};
                tempData.addAll(randowChina(10, 10, 0, 10, 0, 3, arr1, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 2:
                // The nine quota slots for randowMultiplication are, in order, 3x3, 3x2, 2x3, 3x1,
                // 1x3, 2x2, 2x1, 1x2 and 1x1 operand digits; 2 + 3 + 5 makes ten exact products:
                // 2x1, 1x2 and 1x1.
                int[] arr2 = new int[]{0, 0, 0, 0, 0, 0, 2, 3, 5};
                tempData.addAll(randowMultiplication(10, 10, 0, 0,
                        0, arr2));
                tempData.get(0).realmSet$subjectType(4);
                break;
            case 3:
                // The eight quota slots for randomDivision are divisor-by-quotient digits 3x2,
                // 2x3, 2x2, 1x3, 3x1, 1x2, 2x1 and 1x1; here that means two 1x2, two 2x1 and six
                // 1x1 exact divisions.
                int[] arr3 = new int[]{0, 0, 0, 0, 0, 2, 2, 6};
                tempData.addAll(randomDivision(10, 10, 0, 0, 0, arr3));
                tempData.get(0).realmSet$subjectType(4);
                break;
        }
        return tempData;
    }

    /**
     * Types 0 and 1 call randowChina(10, 5, 5, ...), which gives five integer and five decimal
     * chains of one kind; types 4 and 5 move all ten to decimals, additions for 4 and subtractions
     * for 5.
     */
    public static ArrayList<MindBean> getTikuChildArr_lever5(int subject_type, int vipStuLever) {
        ArrayList<MindBean> tempData = new ArrayList<>();

        //一数的小分类
        switch (subject_type) {
            case 1:
                int[] arr = new int[]{2, 3, 2, 0};
                tempData.addAll(randowChina(10, 5, 5, 0, 10, 3, arr, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 0:
                int[] arr1 = new int[]{2, 3, 2, 0};
                tempData.addAll(randowChina(10, 5, 5, 10, 0, 3, arr1, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 4:
                int[] arr2 = new int[]{2, 3, 2, 0};
                tempData.addAll(randowChina(10, 0, 10, 10, 0, 3, arr2, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 5:
                int[] arr3 = new int[]{2, 3, 2, 0};
                tempData.addAll(randowChina(10, 0, 10, 0, 10, 3, arr3, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 2:
                // A quota of 2 + 4 + 4 gives ten products in the 2x2, 2x1 and 1x2 digit slots.
                int[] arr4 = new int[]{0, 0, 0, 0, 0, 2, 4, 4, 0};
                tempData.addAll(randowMultiplication(10, 10, 0, 0,
                        0, arr4));
                tempData.get(0).realmSet$subjectType(4);
                break;
            case 3:
                // One 1x3, one 3x1, four 1x2 and four 2x1 exact divisions, ten in all.
                int[] arr5 = new int[]{0, 0, 0, 1, 1, 4, 4, 0};
                tempData.addAll(randomDivision(10, 10, 0, 0, 0, arr5));
                tempData.get(0).realmSet$subjectType(4);
                break;

        }
        return tempData;
    }

    /**
     * Cases 6 and 7 are the rounding forms of 2 and 3: five questions rounded down and five
     * rounded up at two decimal places, using the same digit quotas as the exact sets.
     */
    public static ArrayList<MindBean> getTikuChildArr_lever4(int subject_type, int vipStuLever) {
        ArrayList<MindBean> tempData = new ArrayList<>();

        //一数的小分类
        switch (subject_type) {
            case 0:
                // Eight terms per chain; for subtraction, getAddDigit(6)'s {1,2,1,1} covers the
                // five terms not after a minus and getCutDigit(6)'s {1,1,1,0} covers the three
                // that are.
                int[] arr = new int[]{2, 3, 2, 1};
                tempData.addAll(randowChina(10, 10, 0, 10, 0, 3, arr, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 1:
                int[] arr1 = new int[]{2, 3, 2, 1};
                tempData.addAll(randowChina(10, 10, 0, 0, 10, 3, arr1, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 4:
                int[] arr2 = new int[]{2, 3, 2, 1};
                tempData.addAll(randowChina(10, 0, 10, 10, 0, 3, arr2, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 5:
                int[] arr3 = new int[]{2, 3, 2, 1};
                tempData.addAll(randowChina(10, 0, 10, 0, 10, 3, arr3, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 2:
                int[] arr4 = new int[]{0, 0, 0, 0, 0, 6, 2, 2, 0};
                tempData.addAll(randowMultiplication(10, 10, 0, 0,
                        0, arr4));
                tempData.get(0).realmSet$subjectType(4);
                break;
            case 3:
                int[] arr5 = new int[]{0, 0, 0, 2, 2, 3, 3, 0};
                tempData.addAll(randomDivision(10, 10,
                        0, 0, 0, arr5));
                tempData.get(0).realmSet$subjectType(4);
                break;
            case 6:
                int[] arr6 = new int[]{0, 0, 0, 0, 0, 6, 2, 2, 0};
                // randowMultiplication(10, 0, 10, 5, 5) passes 5 + 5 rounded questions against a
                // decimal count of 10, which meets its check that rounded questions are at least
                // the decimal count.
                tempData.addAll(randowMultiplication(10, 0, 10, 5,
                        5, arr6));
                tempData.get(0).realmSet$subjectType(4);
                break;
            case 7: {
                int[] arr7 = new int[]{0, 0, 0, 2, 2, 3, 3, 0};
                tempData.addAll(randomDivision(10, 0,
                        10, 5, 5, arr7));
                tempData.get(0).realmSet$subjectType(4);
                break;
            }
        }
        return tempData;
    }

    /**
     * Same subject-type layout as getTikuChildArr_lever4, with two terms each of one to four
     * digits per chain and larger multiplication operands starting at 2x3.
     */
    public static ArrayList<MindBean> getTikuChildArr_lever3(int subject_type, int vipStuLever) {
        ArrayList<MindBean> tempData = new ArrayList<>();

        //一数的小分类
        switch (subject_type) {
            case 0:
                int[] arr = new int[]{2, 2, 2, 2};
                tempData.addAll(randowChina(10, 10, 0, 10, 0, 3, arr, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 1:
                int[] arr1 = new int[]{2, 2, 2, 2};
                tempData.addAll(randowChina(10, 10, 0, 0, 10, 3, arr1, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 4:
                int[] arr2 = new int[]{2, 2, 2, 2};
                tempData.addAll(randowChina(10, 0, 10, 10, 0, 3, arr2, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 5:
                int[] arr3 = new int[]{2, 2, 2, 2};
                tempData.addAll(randowChina(10, 0, 10, 0, 10, 3, arr3, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 2:
                int[] arr4 = new int[]{0, 0, 2, 2, 2, 4, 0, 0, 0};
                tempData.addAll(randowMultiplication(10, 10, 0, 0,
                        0, arr4));
                tempData.get(0).realmSet$subjectType(4);
                break;
            case 3:
                int[] arr5 = new int[]{0, 0, 0, 3, 3, 2, 2, 0};
                tempData.addAll(randomDivision(10, 10,
                        0, 0, 0, arr5));
                tempData.get(0).realmSet$subjectType(4);
                break;
            case 6:
                int[] arr6 = new int[]{0, 0, 2, 2, 2, 4, 0, 0, 0};
                tempData.addAll(randowMultiplication(10, 0, 10, 5,
                        5, arr6));
                tempData.get(0).realmSet$subjectType(4);
                break;
            case 7: {
                int[] arr7 = new int[]{0, 0, 0, 3, 3, 2, 2, 0};
                tempData.addAll(randomDivision(10, 0,
                        10, 5, 5, arr7));
                tempData.get(0).realmSet$subjectType(4);
                break;
            }
        }
        return tempData;
    }

    /**
     * Ten terms per chain with lengths {2, 3, 3, 2}; products and quotients move further toward
     * three-digit operands.
     */
    public static ArrayList<MindBean> getTikuChildArr_lever2(int subject_type, int vipStuLever) {
        ArrayList<MindBean> tempData = new ArrayList<>();

        //一数的小分类
        switch (subject_type) {
            case 0:
                int[] arr = new int[]{2, 3, 3, 2};
                tempData.addAll(randowChina(10, 10, 0, 10, 0, 3, arr, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 1:
                int[] arr1 = new int[]{2, 3, 3, 2};
                tempData.addAll(randowChina(10, 10, 0, 0, 10, 3, arr1, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 4:
                int[] arr2 = new int[]{2, 3, 3, 2};
                tempData.addAll(randowChina(10, 0, 10, 10, 0, 3, arr2, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 5:
                int[] arr3 = new int[]{2, 3, 3, 2};
                tempData.addAll(randowChina(10, 0, 10, 0, 10, 3, arr3, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 2:
                int[] arr4 = new int[]{0, 3, 3, 1, 1, 2, 0, 0, 0};
                tempData.addAll(randowMultiplication(10, 10, 0, 0,
                        0, arr4));
                tempData.get(0).realmSet$subjectType(4);
                break;
            case 3:
                int[] arr5 = new int[]{0, 0, 6, 2, 2, 0, 0, 0};
                tempData.addAll(randomDivision(10, 10,
                        0, 0, 0, arr5));
                tempData.get(0).realmSet$subjectType(4);
                break;
            case 6:
                int[] arr6 = new int[]{0, 3, 3, 1, 1, 2, 0, 0, 0};
                tempData.addAll(randowMultiplication(10, 0, 10, 5,
                        5, arr6));
                tempData.get(0).realmSet$subjectType(4);
                break;
            case 7: {
                int[] arr7 = new int[]{0, 0, 6, 2, 2, 0, 0, 0};
                tempData.addAll(randomDivision(10, 0,
                        10, 5, 5, arr7));
                tempData.get(0).realmSet$subjectType(4);
                break;
            }
        }
        return tempData;
    }

    /**
     * Chains of ten terms with no one-digit values; multiplication weights 3x3 most heavily, and
     * division uses only the 3x2, 2x3 and 2x2 slots.
     */
    public static ArrayList<MindBean> getTikuChildArr_lever1(int subject_type, int vipStuLever) {
        ArrayList<MindBean> tempData = new ArrayList<>();

        //一数的小分类
        switch (subject_type) {
            case 0:
                int[] arr = new int[]{0, 3, 4, 3};
                tempData.addAll(randowChina(10, 10, 0, 10, 0, 3, arr, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 1:
                int[] arr1 = new int[]{0, 3, 4, 3};
                tempData.addAll(randowChina(10, 10, 0, 0, 10, 3, arr1, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 4:
                int[] arr2 = new int[]{0, 3, 4, 3};
                tempData.addAll(randowChina(10, 0, 10, 10, 0, 3, arr2, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 5:
                int[] arr3 = new int[]{0, 3, 4, 3};
                tempData.addAll(randowChina(10, 0, 10, 0, 10, 3, arr3, vipStuLever));
                tempData.get(0).realmSet$subjectType(3);
                break;
            case 2:
                int[] arr4 = new int[]{4, 2, 2, 1, 1, 0, 0, 0, 0};
                tempData.addAll(randowMultiplication(10, 10, 0, 0,
                        0, arr4));
                tempData.get(0).realmSet$subjectType(4);
                break;
            case 3:
                int[] arr5 = new int[]{3, 3, 4, 0, 0, 0, 0, 0};
                tempData.addAll(randomDivision(10, 10,
                        0, 0, 0, arr5));
                tempData.get(0).realmSet$subjectType(4);
                break;
            case 6:
                int[] arr6 = new int[]{4, 2, 2, 1, 1, 0, 0, 0, 0};
                tempData.addAll(randowMultiplication(10, 0, 10, 5,
                        5, arr6));
                tempData.get(0).realmSet$subjectType(4);
                break;
            case 7: {
                int[] arr7 = new int[]{3, 3, 4, 0, 0, 0, 0, 0};
                tempData.addAll(randomDivision(10, 0,
                        10, 5, 5, arr7));
                tempData.get(0).realmSet$subjectType(4);
                break;
            }
        }
        return tempData;
    }

    /**
     * 根据分类类型出题
     *
     * @param vipStuLever
     * @return
     */
    public static ArrayList<MindBean> getTiku(int vipStuLever) {
        // Builds a whole level: levels 0 to 3 give ten addition and subtraction chains, and levels
        // 4 to 9 append ten multiplication and ten division questions after them. Any other level
        // returns an empty list.
        ArrayList<MindBean> questiondatas = new ArrayList<>();
        switch (vipStuLever) {
            case 0:
                int type_count0_0 = 10;
                int type_count0_1 = 10;
                int[] arr0 = new int[]{3, 0, 0, 0};
                // randowChina(10, 10, 0, 6, 4) gives 6 * 10 / 10 = 6 integer addition chains and 4
                // integer subtraction chains, ten in all.
                questiondatas.addAll(randowChina(type_count0_0, type_count0_1, 0, 6, 4, 1, arr0, vipStuLever));
                // Only the first element of the list receives the subject type; the others are not
                // touched here.
                questiondatas.get(0).realmSet$subjectType(3);
                break;
            case 1:
                int type_count1_0 = 10;
                int type_count1_1 = 10;
                int[] arr1 = new int[]{3, 1, 0, 0};
                questiondatas.addAll(randowChina(type_count1_0, type_count1_1, 0, 6, 4, 1, arr1, vipStuLever));
                questiondatas.get(0).realmSet$subjectType(3);
                break;
            case 2:
                int type_count2_0 = 10;
                int type_count2_1 = 10;
                int[] arr2 = new int[]{3, 2, 0, 0};
                questiondatas.addAll(randowChina(type_count2_0, type_count2_1, 0, 6, 4, 2, arr2, vipStuLever));
                questiondatas.get(0).realmSet$subjectType(3);
                break;
            case 3:
                int type_count3_0 = 10;
                int type_count3_1 = 10;
                int[] arr3 = new int[]{3, 2, 1, 0};
                questiondatas.addAll(randowChina(type_count3_0, type_count3_1, 0, 6, 4, 2, arr3, vipStuLever));
                questiondatas.get(0).realmSet$subjectType(3);
                break;
            case 4:
                int type_count4_0 = 10;
                int type_count4_1 = 10;

                int[] arr4 = new int[]{3, 3, 1, 0};
                questiondatas.addAll(randowChina(type_count4_0, type_count4_1, 0, 6, 4, 3, arr4, vipStuLever));
                int[] arr5 = new int[]{0, 0, 0, 0, 0, 0, 2, 3, 5};
                questiondatas.addAll(randowMultiplication(10, 10, 0, 0,
                        0, arr5));
                int[] arr6 = new int[]{0, 0, 0, 0, 0, 2, 2, 6};
                questiondatas.addAll(randomDivision(10, 10,
                        0, 0, 0, arr6));
                questiondatas.get(0).realmSet$subjectType(4);
                break;
            case 5:
                int type_count5_0 = 10;
                int type_count5_1 = 5;

                int[] arr7 = new int[]{2, 3, 2, 0};
                // From level 5 on, (10, 5, 5, 6, 4) gives 6 * 5 / 10 = 3 and 4 * 5 / 10 = 2, that
                // is three addition and two subtraction chains each for integers and for decimals.
                questiondatas.addAll(randowChina(type_count5_0, type_count5_1, 5, 6, 4, 3, arr7, vipStuLever));
                int[] arr8 = new int[]{0, 0, 0, 0, 0, 2, 4, 4, 0};
                questiondatas.addAll(randowMultiplication(10, 10, 0, 0,
                        0, arr8));
                int[] arr9 = new int[]{0, 0, 0, 1, 1, 4, 4, 0};
                questiondatas.addAll(randomDivision(10, 10,
                        0, 0, 0, arr9));
                questiondatas.get(0).realmSet$subjectType(4);
                break;
            case 6:
                int type_count6_0 = 10;
                int type_count6_1 = 5;

                int[] arr10 = new int[]{2, 3, 2, 1};
                questiondatas.addAll(randowChina(type_count6_0, type_count6_1, 5, 6, 4, 3, arr10, vipStuLever));
                int[] arr11 = new int[]{0, 0, 0, 0, 0, 6, 2, 2, 0};
                // From level 6 on, (10, 8, 2, 1, 1) gives eight exact products plus one rounded
                // down and one rounded up; the randomDivision call with the same counts does the
                // same for quotients.
                questiondatas.addAll(randowMultiplication(10, 8, 2, 1,
                        1, arr11));
                int[] arr12 = new int[]{0, 0, 0, 2, 2, 3, 3, 0};
                questiondatas.addAll(randomDivision(10, 8,
                        2, 1, 1, arr12));
                questiondatas.get(0).realmSet$subjectType(4);
                break;
            case 7:
                int type_count7_0 = 10;
                int type_count7_1 = 5;

                int[] arr13 = new int[]{2, 2, 2, 2};
                questiondatas.addAll(randowChina(type_count7_0, type_count7_1, 5, 6, 4, 3, arr13, vipStuLever));
                int[] arr14 = new int[]{0, 0, 2, 2, 2, 4, 0, 0, 0};
                questiondatas.addAll(randowMultiplication(10, 8, 2, 1,
                        1, arr14));
                int[] arr15 = new int[]{0, 0, 0, 3, 3, 2, 2, 0};
                questiondatas.addAll(randomDivision(10, 8,
                        2, 1, 1, arr15));
                questiondatas.get(0).realmSet$subjectType(4);
                break;
            case 8:
                int type_count8_0 = 10;
                int type_count8_1 = 5;

                int[] arr16 = new int[]{2, 3, 3, 2};
                questiondatas.addAll(randowChina(type_count8_0, type_count8_1, 5, 6, 4, 3, arr16, vipStuLever));
                int[] arr17 = new int[]{0, 3, 3, 1, 1, 2, 0, 0, 0};
                questiondatas.addAll(randowMultiplication(10, 8, 2, 1,
                        1, arr17));
                int[] arr18 = new int[]{0, 0, 6, 2, 2, 0, 0, 0};
                questiondatas.addAll(randomDivision(10, 8,
                        2, 1, 1, arr18));
                questiondatas.get(0).realmSet$subjectType(4);
                break;
            case 9:
                int type_count9_0 = 10;
                int type_count9_1 = 5;

                int[] arr19 = new int[]{0, 3, 4, 3};
                questiondatas.addAll(randowChina(type_count9_0, type_count9_1, 5, 6, 4, 3, arr19, vipStuLever));
                int[] arr20 = new int[]{4, 2, 2, 1, 1, 0, 0, 0, 0};
                questiondatas.addAll(randowMultiplication(10, 8, 2, 1,
                        1, arr20));
                int[] arr21 = new int[]{3, 3, 4, 0, 0, 0, 0, 0};
                questiondatas.addAll(randomDivision(10, 8,
                        2, 1, 1, arr21));
                questiondatas.get(0).realmSet$subjectType(4);
                break;
        }
        return questiondatas;
    }

    /**
     * 除法算数生成
     *
     * @param type_division_10
     * @param type_division_2
     * @param type_division_3
     * @param type_division_4
     * @param type_division_5
     * @param arr5
     * @return
     */
    public static ArrayList<MindBean> randomDivision(int type_division_10, int type_division_2, int type_division_3, int type_division_4, int type_division_5, int[] arr5) {
        // Three batches share one quota counter array and one Random: type_division_4 questions
        // rounded down (tipiao 1), then type_division_5 rounded up (tipiao 2), then
        // type_division_2 exact ones. Example: (10, 8, 2, 1, 1, arr) gives 1 + 1 + 8 = 10
        // questions. arr5 must leave room for all of them, because getDigits keeps drawing until
        // it finds an open slot.
        ArrayList<MindBean> mindDatas = new ArrayList<>();
        // Counts of questions produced so far in each of the eight digit slots, indexed by slot
        // number minus one.
        int[] digitarr = new int[8];
        Random ran = new Random();
        boolean isOk = true;
        getRandomDivision(type_division_4, digitarr, arr5, false, 1, isOk, ran, mindDatas);
        getRandomDivision(type_division_5, digitarr, arr5, false, 2, isOk, ran, mindDatas);
        getRandomDivision(type_division_2, digitarr, arr5, true, 0, isOk, ran, mindDatas);
        return mindDatas;
    }

    /**
     * Makes amount questions; for each one, a slot is drawn from the open quotas and mapped to
     * divisor and quotient digit lengths. A slot's counter moves only after a question is actually
     * added, so a failed attempt uses up none of the quota.
     */
    public static void getRandomDivision(int amount, int[] digitarr, int[] arr5, boolean isZZ, int tipiao, boolean isOk, Random ran, ArrayList<MindBean> mindDatas) {
        for (int j = 0; j < amount; j++) {
            int flag = 1;
            //生成失败时重新选位数
            while (flag != 0) {
                int digit1, digit2;
                int digit = getDigits(digitarr, arr5, ran);
                // Slots 1 to 8 map to divisor-by-quotient digit pairs 3x2, 2x3, 2x2, 1x3, 3x1,
                // 1x2, 2x1 and 1x1; in rounding mode the quotient length only sets the dividend
                // range.
                switch (digit) {
                    case 1:
                        digit1 = 3;
                        digit2 = 2;
                        flag = getRandomDivisionNum(digit1, digit2, ran, isZZ, tipiao, isOk, mindDatas) ? 1 : 0;
                        break;
                    case 2:
                        digit1 = 2;
                        digit2 = 3;
                        flag = getRandomDivisionNum(digit1, digit2, ran, isZZ, tipiao, isOk, mindDatas) ? 1 : 0;
                        break;
                    case 3:
                        digit1 = 2;
                        digit2 = 2;
                        flag = getRandomDivisionNum(digit1, digit2, ran, isZZ, tipiao, isOk, mindDatas) ? 1 : 0;
                        break;
                    case 4:
                        digit1 = 1;
                        digit2 = 3;
                        flag = getRandomDivisionNum(digit1, digit2, ran, isZZ, tipiao, isOk, mindDatas) ? 1 : 0;
                        break;
                    case 5:
                        digit1 = 3;
                        digit2 = 1;
                        flag = getRandomDivisionNum(digit1, digit2, ran, isZZ, tipiao, isOk, mindDatas) ? 1 : 0;
                        break;
                    case 6:
                        digit1 = 1;
                        digit2 = 2;
                        flag = getRandomDivisionNum(digit1, digit2, ran, isZZ, tipiao, isOk, mindDatas) ? 1 : 0;
                        break;
                    case 7:
                        digit1 = 2;
                        digit2 = 1;
                        flag = getRandomDivisionNum(digit1, digit2, ran, isZZ, tipiao, isOk, mindDatas) ? 1 : 0;
                        break;
                    case 8:
                        digit1 = 1;
                        digit2 = 1;
                        flag = getRandomDivisionNum(digit1, digit2, ran, isZZ, tipiao, isOk, mindDatas) ? 1 : 0;
                        break;
                    default:
                        break;
                }
                // flag 0 means a question was appended to mindDatas.
                if (flag == 0) {
                    digitarr[digit - 1]++;
                }
            }
        }
    }

    /**
     * 生成一道除法题，返回true表示需要重新生成
     *
     * @param digit1
     * @param digit2
     * @param ran
     * @param isZZ
     * @param tipiao
     * @param isOk
     * @param mindDatas
     * @return
     */
    public static boolean getRandomDivisionNum(int digit1, int digit2, Random ran, boolean isZZ, int tipiao, boolean isOk, ArrayList<MindBean> mindDatas) {
        // num1 is the divisor with digit1 digits and num2 the quotient with digit2 digits;
        // one-digit values from getRadom lie in 2..9.
        int num1 = getRadom(digit1, ran);
        int num2 = getRadom(digit2, ran);
        // In exact mode the dividend is the product, so dividing it by num1 leaves no remainder:
        // 37 and 6 give 222 / 37 = 6.
        int zzs = (num1 * num2);
        if (!isZZ) {
            // In rounding mode every digit2 can yield a question. A failed attempt returns true,
            // and the slot is drawn again without its counter moving.
            if (digit2 >= 1) {
                // Dividend upper bound: with fewer than three quotient digits it is 2 * num1 - 1,
                // which keeps the quotient in [1, 2); otherwise it is 9 * num1, which allows a
                // quotient up to 9.
                int bs;//被除数的上限
                if (digit2 < 3) {
                    bs = num1 * 2 - 1;
                } else {
                    bs = num1 * 9;
                }
                // The dividend is drawn from num1..bs; num1 37 with a short quotient gives 37..73.
                int bcs = getRadomMaxtomin(bs, num1, ran);
                double result = bcs / (double) num1;
                // Example: 50 / 37 = 1.35135..., which rounds to 1.35, below the exact value, so
                // it counts as a round-down question and is kept only when tipiao is 1.
                double result2 = getDoubelHlaf(result);
                if (result2 > result) {
                    //向上
                    if (tipiao == 2) {
                        MindBean mindBean = new MindBean();
                        // The last argument marks the direction: 3 for rounded up and 2 for
                        // rounded down, the same codes the multiplication path passes to setDataX.
                        mindBean.setDataDivides(bcs, num1, result2, 3);
                        mindDatas.add(mindBean);
                        return false;
                    }
                } else if (result2 < result) {
                    if (tipiao == 1) {
                        MindBean mindBean = new MindBean();
                        mindBean.setDataDivides(bcs, num1, result2, 2);
                        mindDatas.add(mindBean);
                        return false;
                    }
                }
            }
        } else {
            MindBean mindBean = new MindBean();
            // Passes the dividend zzs, the divisor num1 and the exact quotient num2.
            mindBean.setDataDivides(zzs, num1, num2);
            mindDatas.add(mindBean);
            return false;
        }
        // Reached when the rounding goes the other way or the quotient needs none (74 / 37 = 2.0
        // rounds to itself); the caller then draws a new slot and numbers.
        return true;
    }

    /**
     * 乘法算式
     *
     * @param type_multi_10
     * @param type_multi_2
     * @param type_multi_3
     * @param type_multi_4
     * @param type_multi_5
     * @param arr4
     * @return
     */
    public static ArrayList<MindBean> randowMultiplication(int type_multi_10, int type_multi_2, int type_multi_3, int type_multi_4, int type_multi_5, int[] arr4) {
        ArrayList<MindBean> mindDatas = new ArrayList<>();
        // The number of rounded questions must be at least type_multi_3, or null comes back
        // instead of a list; every call shown meets this, for example 1 + 1 against 2.
        int num5 = type_multi_4 + type_multi_5;//四舍五入的题目数量
        if (num5 < type_multi_3) {
            Log.i("random_chinax", "四舍五入题目数量大于小数题目数量");
            return null;
        } else {
            // Nine counters, one per digit slot, shared by all batches so that the combined output
            // follows the arr4 quotas.
            int[] digitarr4 = new int[9];
            Random ran4 = new Random();
            // Batches in order: type_multi_4 rounded down (imsok 1), type_multi_5 rounded up
            // (imsok 2), then type_multi_2 exact products (imsok 0); (10, 8, 2, 1, 1) gives 1 + 1
            // + 8 = 10 questions.
            getRandomxNum(type_multi_4, digitarr4, arr4, 1, ran4, mindDatas);
            getRandomxNum(type_multi_5, digitarr4, arr4, 2, ran4, mindDatas);
            int types_two = type_multi_4 + type_multi_5;
            getRandomxNum(type_multi_2, digitarr4, arr4, 0, ran4, mindDatas);
            getRandomxNum(type_multi_3 - types_two, digitarr4, arr4, 0, ran4, mindDatas);
        }
        return mindDatas;
    }

    /**
     * Appends types questions; each takes a slot drawn from the open quotas of arr4, and
     * getRandomx bumps that slot's counter so the next draw sees the updated quotas.
     */
    public static void getRandomxNum(int types, int[] digitarr4, int[] arr4, int imsok, Random ran4, ArrayList<MindBean> mindDatas) {
        for (int j = 0; j < types; j++) {
            int digit = getDigits(digitarr4, arr4, ran4);
            MindBean mindBean = getRandomx(digit, digitarr4, ran4, imsok);
            mindDatas.add(mindBean);
        }
    }

    /**
     * 乘法算式生成
     *
     * @param digit
     * @param digitarr
     * @param ran
     * @return
     */
    public static MindBean getRandomx(int digit, int[] digitarr, Random ran, int imsok) {
        // One MindBean is filled in place; getRandomRound writes to it only when it accepts a
        // pair, so rejected pairs leave nothing behind.
        MindBean mindBean = new MindBean();
        int digit1, digit2;
        int flag = 1;
        while (flag != 0) {
            // Slots 1 to 9 map to operand digit pairs 3x3, 3x2, 2x3, 3x1, 1x3, 2x2, 2x1, 1x2 and
            // 1x1, the same order as the nine-slot quota arrays.
            switch (digit) {
                case 1:
                    digit1 = 3;
                    digit2 = 3;
                    // flag is cleared before the empty-bodied retry loop, so the outer while runs
                    // once for any slot 1..9, while the inner call repeats until getRandomRound
                    // returns false.
                    flag = 0;
                    while (getRandomRound(digit1, digit2, imsok, mindBean, ran));
                    break;
                case 2:
                    digit1 = 3;
                    digit2 = 2;
                    flag = 0;
                    while (getRandomRound(digit1, digit2, imsok, mindBean, ran));
                    break;
                case 3:
                    digit1 = 2;
                    digit2 = 3;
                    flag = 0;
                    while (getRandomRound(digit1, digit2, imsok, mindBean, ran));
                    break;
                case 4:
                    digit1 = 3;
                    digit2 = 1;
                    flag = 0;
                    while (getRandomRound(digit1, digit2, imsok, mindBean, ran));
                    break;
                case 5:
                    digit1 = 1;
                    digit2 = 3;
                    flag = 0;
                    while (getRandomRound(digit1, digit2, imsok, mindBean, ran));
                    break;
                case 6:
                    digit1 = 2;
                    digit2 = 2;
                    flag = 0;
                    while (getRandomRound(digit1, digit2, imsok, mindBean, ran));
                    break;
                case 7:
                    digit1 = 2;
                    digit2 = 1;
                    flag = 0;
                    while (getRandomRound(digit1, digit2, imsok, mindBean, ran));
                    break;
                case 8:
                    digit1 = 1;
                    digit2 = 2;
                    flag = 0;
                    while (getRandomRound(digit1, digit2, imsok, mindBean, ran));
                    break;
                case 9:
                    digit1 = 1;
                    digit2 = 1;
                    flag = 0;
                    while (getRandomRound(digit1, digit2, imsok, mindBean, ran));
                    break;
            }
            // The slot's counter is bumped only after the question is built.
            if (flag == 0) {
                digitarr[digit - 1]++;
            }
        }
        return mindBean;
    }

    /**
     * Rounds half up to two decimal places; the generators compare the result with the unrounded
     * value to tell whether a question rounds up or down.
     */
    public static double getDoubelHlaf(double result) {
        // BigDecimal.valueOf takes the decimal text of the double, so 0.435 rounds up to 0.44
        // rather than down from its binary form 0.43499999....
        BigDecimal b = BigDecimal.valueOf(result);
        // For example, 1.35135 becomes 1.35 and 2.415 becomes 2.42.
        double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return f1;
    }

    /**
     * Rounds half up to a whole number; new BigDecimal(double) keeps the exact binary value, so
     * 2.5, which a double holds exactly, becomes 3.0.
     */
    public static double getDoubelInt(double result) {
        BigDecimal b = new BigDecimal(result);
        double f1 = b.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
        return f1;
    }

    /**
     * Returns false once mindBean holds an accepted question, and true to ask the caller for a new
     * pair with the same digit lengths.
     */
    public static boolean getRandomRound(int digit1, int digit2, int imsok, MindBean mindBean, Random ran) {
        int[] arr = getRandomX(digit1, digit2, ran);
        //两数的乘积
        int bigNum = arr[2];
        int num1 = arr[0];
        int num2 = arr[1];
        // imsok 0 keeps the integer product at once, with no rounding check.
        if (imsok == 0) {
            mindBean.setDataX(arr[0], arr[1], arr[2]);
            return false;
        } else {
            // The number of decimal places the product is scaled by: 4 when neither operand has
            // one digit, otherwise 3.
            int number = 4;//小数点位数
            if (digit1 != 1 && digit2 != 1) {

            } else {
                number = 3;
            }
            double intNum = Math.pow(10, number);//小数位的倍数
            // Example: 345 x 67 = 23115, scaled to 2.3115; getDoubelHlaf gives 2.31, which is
            // lower, so this pair is a round-down question.
            double bs = bigNum / intNum;
            double result = getDoubelHlaf(bs);
            if (result > bs) {
                //向上
                if (imsok == 2) {
                    // Operands are scaled for display: a one-digit operand is divided by 10 and a
                    // longer one by 100, so 345 and 7 become 3.45 and 0.7, and their product 2415
                    // / 1000 = 2.415 rounds up to 2.42.
                    int chhimp = digit1 == 1 ? 10 : 100;
                    int chhimp2 = digit2 == 1 ? 10 : 100;
                    mindBean.setDataX(num1 / (double) chhimp, num2 / (double) chhimp2, result, 3);
                    return false;
                }
            } else if (result < bs) {
                //向下
                if (imsok == 1) {
                    int chhimp = digit1 == 1 ? 10 : 100;
                    int chhimp2 = digit2 == 1 ? 10 : 100;
                    mindBean.setDataX(num1 / (double) chhimp, num2 / (double) chhimp2, result, 2);
                    return false;
                }
            }
            // Reached when the scaled product needs no rounding at two places or rounds in the
            // other direction.
            return true;
        }
    }

    /**
     * 随机乘法算式
     *
     * @param digit1
     * @param digit2
     * @param ran
     */
    public static int[] getRandomX(int digit1, int digit2, Random ran) {
        // Returns {first operand, second operand, product}; the largest case, 999 x 999 = 998001,
        // fits easily in an int.
        int num1 = getRadom(digit1, ran);
        int num2 = getRadom(digit2, ran);
        int bigNum = num1 * num2;
        int[] arr = new int[]{num1, num2, bigNum};
        Log.i("mind_chinax", "==>" + digit1 + "x" + digit2 + "--->" + num1 + "x" + num2 + "=" + bigNum);
        return arr;
    }

    /**
     * 小数加减混合题目
     *
     * @param type_count1 总题目数量
     * @param type_count2 整数题目
     * @param type_count3 小数题目
     * @param type_count4 加法题目
     * @param type_count5 减法题目
     * @param symbolCount 每道减法题的减号数量
     * @param arr         位数规则
     * @param vipStuLever 分类几级
     * @return
     */
    public static ArrayList<MindBean> randowChina(int type_count1, int type_count2, int type_count3, int type_count4, int type_count5, int symbolCount, int[] arr, int vipStuLever) {
        ArrayList<MindBean> mindBeans = new ArrayList<>();
        int digit1 = arr[0];//位数
        int digit2 = arr[1];
        int digit3 = arr[2];
        int digit4 = arr[3];
        // digitCount is the number of terms in every chain; {2, 3, 2, 1} gives eight.
        int digitCount = digit1 + digit2 + digit3 + digit4;
        // Each share is proportional and truncated by integer division: (10, 5, 5, 6, 4) gives 6 *
        // 5 / 10 = 3 integer additions and 4 * 5 / 10 = 2 integer subtractions, and likewise for
        // decimals; shares of 3 and 5 out of 10 would give 15 / 10 = 1. type_count1 must not be
        // zero.
        int jiafadishu = type_count4 * type_count2 / type_count1;//加法整数
        int jianfadishu = type_count5 * type_count2 / type_count1;
        int jiafaxiaoshu = type_count4 * type_count3 / type_count1;
        int jianfaxiaoshu = type_count5 * type_count3 / type_count1;
        Log.i("mind_china", "每道题目有多少个数字--" + digitCount);
        Log.i("mind_china", jianfadishu + "--" + jianfaxiaoshu + "--" + jiafadishu + "--" + jiafaxiaoshu);
        // Batches append in a fixed order: integer additions, integer subtractions, decimal
        // additions, then decimal subtractions.
        if (jiafadishu > 0) {
            //加法整数
            gethh(jiafadishu, digitCount, symbolCount, mindBeans, arr, false, false, vipStuLever);
        }
        if (jianfadishu > 0) {
            //减法整数
            gethh(jianfadishu, digitCount, symbolCount, mindBeans, arr, false, true, vipStuLever);
        }
        if (type_count3 != 0) {
            //小数
            if (jiafaxiaoshu > 0) {
                //加法小数
                gethh(jiafaxiaoshu, digitCount, symbolCount, mindBeans, arr, true, false, vipStuLever);
            }
            if (jianfaxiaoshu > 0) {
                //减法小数
                gethh(jianfaxiaoshu, digitCount, symbolCount, mindBeans, arr, true, true, vipStuLever);
            }
        }
        return mindBeans;
    }

    /**
     * @param addSub--题目数量
     * @param numberS--每道题的数字个数
     * @param symbolCount--减号的数量
     * @param arrList--最终集合
     * @param arr--                         （int[]{1, 0, 0, 0}）位数规则
     * @param isXs--是否小数
     * @param addSub2--是否有减法
     * @param vipStuLever--分类几级
     */
    public static void gethh(int addSub, int numberS, int symbolCount, ArrayList<MindBean> arrList, int[] arr, boolean isXs, boolean addSub2, int vipStuLever) {
        for (int g = 0; g < addSub; g++) {
            // number holds the raw term values; for decimal chains these are hundredths, scaled in
            // ammout.
            int[] number = new int[numberS];
            // digit and jiandigitarray count the terms drawn so far per length against the
            // addition and subtraction quotas.
            int[] digit = new int[4];
            int[] jiandigitarray = new int[4];
            MindBean mindBean = new MindBean();
            ArrayList<MindItemBean> mindItemBeens = new ArrayList<>();
            // Both quota arrays are fetched for every question, but only the subtraction path
            // reads them.
            int[] jianarr = getCutDigit(vipStuLever);
            int[] addarr = getAddDigit(vipStuLever);
            // xType 1 marks a chain that contains subtraction.
            if (addSub2) {
                //是否有减法
                mindBean.realmSet$xType(1);
            }
            // The operator pattern is chosen once per question and kept across retries; only the
            // numbers are redrawn.
            int[] symbol = getFhArr(numberS, symbolCount, addSub2);
            boolean isOk = true;
            int gh = 0;
            while (isOk) {
                Random random = new Random();
                // Once all terms are drawn, ammout either appends the question and returns false,
                // which ends the loop, or returns true, after which the terms and both quota
                // counters are reset for another draw.
                if (gh == numberS) {
                    //判断符合是否符合要求结束
                    isOk = ammout(number, symbol, mindItemBeens, mindBean, arrList, isXs);
                    if (isOk) {
                        number = new int[numberS];
                        digit = new int[4];
                        jiandigitarray = new int[4];
                        mindItemBeens.clear();
                        isOk = true;
                        gh = 0;
                    }
                } else {
                    //每次获取到一个数字--根据符合和位数判断应该是什么数字
                    if (addSub2) {
                        //是否有减法--有减法的情况随机出现减法
                        int fh = 0;
                        // symbol[gh - 1] is the operator in front of term gh; the first term has
                        // none and draws from the addition quota.
                        if (gh > 0) {
                            //有运算符
                            fh = symbol[gh - 1];
                        }
                        // The subtraction quota must supply exactly the minus-sign count and the
                        // addition quota the rest, or getDigits finds no open slot and never
                        // returns; level 0 pairs {2,0,0,0} with {1,0,0,0} for three one-digit
                        // terms and one minus.
                        if (fh == 2) {
                            //减法--按照减法的位数作为规定
                            number[gh] = getRandomNumBy(jiandigitarray, jianarr, random);
                        } else {
                            //加法--按照加法的位数作为规定
                            number[gh] = getRandomNumBy(digit, addarr, random);
                        }
                        gh++;
                    } else {
                        //无减法--只有加法--按照常规进行
                        number[gh] = getRandomNumBy(digit, arr, random);
                        gh++;
                    }
                }
            }
        }
    }

    /**
     * @param number
     * @param symbol-（1是加法，2是减法）每个数字前的运算符
     * @param mindItemBeens
     * @param mindBean
     * @param mindBeans-      最终集合
     * @param isXs-           是否小数
     * @return true表示需要重新出题
     */
    public static boolean ammout(int[] number, int[] symbol, ArrayList<MindItemBean> mindItemBeens, MindBean mindBean, ArrayList<MindBean> mindBeans, boolean isXs) {
        // result runs in raw integer units (hundredths when isXs is set), so decimal totals are
        // computed without floating-point error.
        int result = number[0];
        StringBuilder sb = new StringBuilder();
        for (int ss = 0; ss < number.length; ss++) {
            MindItemBean mindItemBean = new MindItemBean();
            mindItemBean.realmSet$number(number[ss]);
            // numberdouble is always number / 100 (350 gives 3.5), but it is shown only when isXs
            // is set.
            mindItemBean.realmSet$numberdouble(number[ss] / 100d);
            if (isXs) {
                mindItemBean.realmSet$nums(TiNumberUtils.fromatDouble(mindItemBean.realmGet$numberdouble()));
                // numsStrTemp is built from the display text after any commas are removed.
                mindItemBean.realmSet$numsStrTemp(IntToSmallChineseNumber.ToChDouble("" + mindItemBean.realmGet$nums().replace(",", "")));
            } else {
                mindItemBean.realmSet$nums(TiNumberUtils.fromatDouble(mindItemBean.realmGet$number()));
                mindItemBean.realmSet$numsStrTemp(IntToSmallChineseNumber.ToChDouble("" + mindItemBean.realmGet$nums().replace(",", "")));
            }
            if (ss == 0) {
                result = number[0];
                //第一个默认加法
                sb.append(TiNumberUtils.fromatDouble(isXs ? mindItemBean.realmGet$numberdouble() : mindItemBean.realmGet$number()));
                mindItemBean.realmSet$symboltype(1);
            } else {
                int tempNum = number[ss];
                // symbol has one entry fewer than number, so term ss takes its operator from
                // symbol[ss - 1].
                int fhflg = symbol[ss - 1];//取前一个符号表示是什么操作
                if (fhflg == 1) {
                    //加法
                    mindItemBean.realmSet$symboltype(symbol[ss - 1]);
                    result += tempNum;
                    sb.append("+" + TiNumberUtils.fromatDouble(isXs ? mindItemBean.realmGet$numberdouble() : mindItemBean.realmGet$number()));
                } else {
                    //减法
                    mindItemBean.realmSet$symboltype(symbol[ss - 1]);
                    result -= tempNum;
                    sb.append("-" + TiNumberUtils.fromatDouble(isXs ? mindItemBean.realmGet$numberdouble() : mindItemBean.realmGet$number()));
                }
                // A partial total below zero rejects the whole question at once: 12 - 30 + 40
                // fails at -18 even though it would end at 22.
                if (result < 0) {
                    //当结果小于0的时候丢弃
                    mindItemBeens.clear();
                    return true;
                }
            }
            mindItemBeens.add(mindItemBean);
        }
        // A final total of zero is rejected too, so stored answers are positive. Example with
        // isXs: 350 - 120 + 80 gives 310 hundredths, and the answer is formatted from 3.1.
        if (result > 0) {
            if (isXs) {
                mindBean.realmSet$answer(TiNumberUtils.fromatDouble(result / 100d) + "");
            } else {
                mindBean.realmSet$answer(TiNumberUtils.fromatDouble((double) result) + "");
            }
            // The item list becomes the bean's own list; gethh creates a fresh list for each
            // question, so questions never share items.
            mindBean.mindArrs = mindItemBeens;
            mindBean.realmSet$numType(isXs ? 1 : 0);
            mindBean.realmSet$questionStr(sb.toString());
            mindBeans.add(mindBean);
            return false;
        } else {
            mindItemBeens.clear();
            return true;
        }
    }

    /**
     * @param i--                          数字长度
     * @param squeueCount--减号的数量
     * @param isSub--是否有减法
     * @return
     */
    public static int[] getFhArr(int i, int squeueCount, boolean isSub) {
        // One operator for each gap between i terms, so i must be at least 1 for the array size to
        // be valid.
        int[] squeue = new int[i - 1];//（1是加法，2是减法）
        int ff = 0;
        for (int p = 0; p < squeue.length; p++) {
            if (isSub) {
                Random rs = new Random();
                // Once squeueCount minus signs have been placed, every remaining slot is a plus.
                if (ff == squeueCount) {
                    squeue[p] = 1;
                } else {
                    // When the slots left, squeue.length - p, equal the minus signs still owed,
                    // the slot is forced to minus, so the result holds exactly squeueCount of them
                    // if squeueCount <= i - 1. Example: i = 4 and squeueCount 2: if slot 0 flips
                    // to plus, slots 1 and 2 are forced, giving {1, 2, 2}.
                    if (p == (squeue.length - squeueCount + ff)) {
                        //剩余位置只够放剩下的减号--必须是减法
                        squeue[p] = 2;
                        ff++;
                    } else {
                        //随机加减
                        boolean isadd = rs.nextBoolean();
                        // A randomly chosen minus counts toward the owed total, just as a forced
                        // one does.
                        if (!isadd) {
                            ff = ff + 1;
                        }
                        squeue[p] = isadd ? 1 : 2;
                    }
                }
            } else {
                //全是加法
                squeue[p] = 1;
            }
        }
        return squeue;
    }

    /**
     * 根据规划位数出数
     *
     * @param digitarray---总数组
     * @param arr--位数规划
     * @return
     */
    public static int getRandomNumBy(int[] digitarray, int[] arr, Random random) {
        // getDigits returns a length whose quota is still open, and this method bumps the matching
        // counter, so callers never update digitarray themselves. One-digit values lie in 2..9 and
        // four-digit values in 1000..9999.
        int digit = getDigits(digitarray, arr, random);
        int num = 0;
        switch (digit) {
            case 1:
                //一位数
                num = getRadom(1, random);
                digitarray[0]++;
                break;
            case 2:
                //两位数
                num = getRadom(2, random);
                digitarray[1]++;
                break;
            case 3:
                //三位数
                num = getRadom(3, random);
                digitarray[2]++;
                break;
            case 4:
                //四位数
                num = getRadom(4, random);
                digitarray[3]++;
                break;
        }
        return num;
    }

    /**
     * 随机取一个还未达到规划数量的位数
     *
     * @param digitarray
     * @param arr
     * @return
     */
    public static int getDigits(int[] digitarray, int[] arr, Random ran) {
        if (ran == null) {
            ran = new Random();
        }
        boolean isOk = true;
        int length = arr.length;
        int digit = 1;
        while (isOk) {
            // getRadomMaxtomin(length, 1) works out to nextInt(length) % length + 1, an even draw
            // over 1..length.
            digit = getRadomMaxtomin(length, 1, ran);
            int number = digitarray[digit - 1];
            int xx = arr[digit - 1];
            // A slot is open while its counter differs from its quota. Example: quota {2, 1, 0, 0}
            // with counts {2, 0, 0, 0}: slot 1 is full and slots 3 and 4 have zero quota, so only
            // 2 can be returned. If every slot is full, the loop never ends.
            if (number != xx) {
                isOk = false;
            } else {
                isOk = true;
            }
        }
        return digit;
    }

    /**
     * @param digit--位数
     * @return
     */
    public static int getRadom(int digit, Random random) {
        if (random == null) {
            random = new Random();
        }
        // d digits span 10^(d-1)..10^d - 1; for two digits that is 10..99.
        int max = (int) (Math.pow(10, digit)) - 1;
        int min = (int) (Math.pow(10, digit - 1));
        // One-digit values start at 2, so 0 and 1 never appear: nextInt(9) % 8 + 2 spans 2..9.
        if (digit == 1) {
            min = (int) (Math.pow(10, digit - 1)) + 1;
        }
        // nextInt(max) lies in 0..max-1, and the modulo folds it into 0..max-min; for two digits,
        // 0..98 % 90 + 10 covers 10..99.
        int s = random.nextInt(max) % (max - min + 1) + min;
        return s;
    }

    /**
     * 根据位数获取随机数
     *
     * @param maxdigit
     * @param mindigit
     * @param ran      0以上的随机数
     * @return
     */
    public static int getRadomMaxDigitsToMin(int maxdigit, int mindigit, Random ran) {
        if (ran == null) {
            ran = new Random();
        }
        // maxdigit 3 and mindigit 2 give the range 10..999; mindigit 0 leaves a lower bound of 0
        // after the cast.
        int max = (int) (Math.pow(10, maxdigit)) - 1;
        int min = (int) (Math.pow(10, mindigit - 1));
        int s = getRadomMaxtomin(max, min, ran);
        return s;
    }

    /**
     * 获取两数之间的随机数
     *
     * @param max--最大
     * @param min--最小
     * @param ran--Random                                      0以上的随机数
     * @return
     */
    public static int getRadomMaxtomin(int max, int min, Random ran) {
        if (ran == null) {
            ran = new Random();
        }
        // Equal bounds return the bound itself without using the Random.
        if (max == min) {
            return max;
        } else if (max - min + 1 <= 0) {
            return 0;
        } else {
            // For min 1 or more the result spans min..max; with min 0 it spans 0..max-1, because
            // nextInt(max) never returns max, so (10, 0) gives 0..9. max must be positive here,
            // since nextInt rejects a bound of 0 or less.
            int s = ran.nextInt(max) % (max - min + 1) + min;//除于最大数的余数+则为取值范围
            return s;
        }
    }

    /**
     * 获取两数之间的随机数
     *
     * @param max--最大
     * @param min--最小
     * @param ran--Random                                      0以上的随机数
     * @return
     */
    public static int RadomMaxToMin(int max, int min, Random ran) {
        if (ran == null) {
            ran = new Random();
        }
        if (max == min) {
            return max;
        } else if (max - min + 1 <= 0) {
            return 0;
        } else {
            // nextInt(max - min + 1) + min covers min..max inclusive with equal odds, so (9, 2)
            // gives 2..9; it also accepts min 0 or a non-positive max, as long as max exceeds min.
            return ran.nextInt(max - min + 1) + min;
        }
    }
}
