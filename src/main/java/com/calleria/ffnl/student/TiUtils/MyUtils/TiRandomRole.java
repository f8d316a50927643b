/*
 * Generates randomized mental-arithmetic practice questions and returns them as MindBean lists
 * whose terms are MindItemBean entries, logging each question under one tag. The question types
 * are chains of additions and subtractions, multiplications and divisions. Chained questions keep
 * a running total and choose each new term against it. getRandomNumFirst and getRandomNum build
 * numbers rod by rod as [upper, lower] bead counts, so an added or subtracted term only moves free
 * or already-set beads. Comprehensive and ComprehensiveHight draw subtrahends with the running
 * total as the upper bound. explainSuject walks one addition or subtraction digit by digit and
 * logs its carry and borrow steps; it and zhiAddCut return nothing.
 */
package com.calleria.ffnl.student.TiUtils.MyUtils;

import android.util.Log;

import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiBean.MindItemBean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 *练习部分题目包装类
 */
public class TiRandomRole {

    /**
     * Tag for every log line in this class; the question text from zhiAddCut and the steps from
     * explainSuject are visible only through these logs.
     */
    public static final String TAG_TIRANDOMROLE = "TiRandomRole";

    /**
     * Runs explainSuject on one fixed addition; its output exists only in the log.
     */
    public static void Test(){
        explainSuject(999930,70,1);
    }

    /**
     * 加减法按位拆解，使用口诀处理进退位并输出说明
     * num1O + num2i（type为1时加，否则减）
     */
    public static void explainSuject(int num1O,int num2i,int type){
        // modes holds the column names from ones upward, so modes[index] names the column a digit
        // of num2i acts on and modes[index+1] names the next column left, which receives a carry
        // or borrow.
        String num1g="个位挡";
        String num2g="十位挡";
        String num3g="百位挡";
        String num4g="千位挡";
        String num5g="万位挡";
        String num6g="十万位挡";
        String num7g="百万位位挡";
        String num8g="千万位挡";
        String modes[]={num1g,num2g,num3g,num4g,num5g,num6g,num7g,num8g};

        //转换后的数据，对应，十位，百位，千位
        int numArr2[];
        //确定加数的数据
        numArr2 = TiNumberUtils.splitNumtoArr(num2i);
        //题目说明
        String mm2 = IntToSmallChineseNumber.ToCH(num1O);
        String mm3 = IntToSmallChineseNumber.ToCH(num2i);
        // The question header is built here and logged once as step 01; type 1 reads as addition
        // and any other value as subtraction.
        StringBuilder sb=new StringBuilder();
        if(type==1){
            sb.append(mm2+"加"+mm3);
        }else{
            sb.append(mm2+"减"+mm3);
        }

        int numArr1[];
        //被加数按位拆分
        numArr1=TiNumberUtils.splitNumToResultDigits(num1O);
        Log.i(TAG_TIRANDOMROLE, "01==>"+sb.toString());
        // Both digit arrays end with their ones digit, so poso1 shifts num2i's digits under the
        // matching entries of numArr1. For example, with numArr1 of length 6 and numArr2 of length
        // 2, i=0 maps to newPosition 4 with index 1 (tens) and i=1 maps to newPosition 5 with
        // index 0 (ones).
        int poso1=numArr1.length-numArr2.length;
        for(int i=0;i<numArr2.length;i++){
            int newPosition=poso1+i;
            int index=numArr2.length-(i+1);
            String modeName1=modes[index];
            Log.i(TAG_TIRANDOMROLE, "==>"+modeName1);
            // A negative newPosition means num2i has more digits than numArr1 holds; that digit is
            // only named in the log and numArr1 is not changed.
            if(newPosition<0){
                //被加数该位没有数字
                modeName1+="拨入"+numArr2[i];
                Log.i(TAG_TIRANDOMROLE, "==>num01该位没有==>"+modeName1);
            }else{
                //被加数该位有数字
                int zhiandOpet1=numArr1[newPosition];
                int numFrom2=numArr2[i];
                // getRoleType picks the rule for this column: 10 or 69 takes the carry branch, -10
                // takes the borrow branch, and any other value takes the plain digit add or
                // subtract at the end.
                int roleType= TiRoleUtils.getRoleType(zhiandOpet1,numFrom2,type);
                Log.i(TAG_TIRANDOMROLE, "==>使用口诀"+roleType);
                // In the carry branch the column keeps numFrom2 - 10 added, e.g. 3 plus 9 becomes
                // 3 + (9-10) = 2, and one is then carried into the column to its left.
                if(roleType==10||roleType==69){
                    //加数在当前位进一（多加）
                    numArr1[newPosition]+=(numFrom2-10);
                    Log.i(TAG_TIRANDOMROLE, "==>使用口诀当前位先处理:");
                    // When the column is at index 1 of numArr1, the carry goes straight into
                    // position 0 with no check on that digit.
                    if(newPosition==1){
                        //下一位处理对象
                        String modeName2=modes[index+1];
                        //下一位处理位置
                        int position2=newPosition-1;
                        Log.i(TAG_TIRANDOMROLE, "==>使用口诀0:"+modeName2+"+1");
                        numArr1[position2]+=1;
                    }else{
                        // In the ripple loop, k walks leftward from the neighbouring column. A
                        // column whose value plus one stays below 10 takes the 1 and ends the
                        // loop; a column holding 9 or more drops by 9 and passes the carry on. For
                        // 993 + 9, the ones become 2, the tens and hundreds become 0, and the
                        // carry lands one column higher.
                        int newPosition2=newPosition-1;
                        boolean processing=false;
                        int k=0;
                        while(!processing){
                            int position2=newPosition2-k;
                            int zhiandnum2;
                            // Positions left of index 0 read as 0, and 0 + 1 < 10, so the loop
                            // always stops once it passes the highest digit.
                            if(position2>=0){
                                //数值安全
                                zhiandnum2=numArr1[position2];              //存在负数
                            }else{
                                //数值不安全
                                zhiandnum2=0;
                            }
                            //获取处理位模式类型(更改处于模式)
                            String modeName2=modes[index+k+1];
                            if(zhiandnum2+1<10){
                                //更改位数据安全
                                Log.i(TAG_TIRANDOMROLE, "==>使用口诀while:"+modeName2+"+1");
                                //处理模式（对应处理位）
                                // A carry past the highest digit is only written to the log.
                                if(position2>=0){
                                    numArr1[position2]+=1;
                                }
                                processing=true;
                            }else{
                                Log.i(TAG_TIRANDOMROLE, "==>使用口诀while:"+modeName2+"+1-->大于10，继续向上一位进行累加");
                                numArr1[position2]-=9;
                                k++;
                            }
                        }
                    }

                }else if(roleType==-10||roleType==69){
                    //加数在当前位退一（多减）

                    //取出该位的数字处理对象，并修改
                    numArr1[newPosition]+=(10-numFrom2);
                    // The column has already gained 10 - numFrom2, e.g. 2 minus 7 becomes 2 + 3 =
                    // 5. One is then taken from the column to its left, directly when the column
                    // is at index 1 and through the ripple loop otherwise.
                    if(newPosition==1){
                        //下一位处理对象
                        String modeName2=modes[index+1];
                        //下一位处理位置
                        int position2=newPosition-1;
                        Log.i(TAG_TIRANDOMROLE, "==>使用口诀0:"+modeName2+"-1");
                        numArr1[position2]-=1;
                    }else{
                        // In the borrow ripple, a column holding at least 1 gives one up and ends
                        // the loop, while a 0 column becomes 9 and passes the borrow further left.
                        // For example, 1003 - 7 leaves the ones at 6, turns both zeros into 9s and
                        // takes the 1 from the thousands, giving 996.
                        int newPosition2=newPosition-1;
                        boolean processing=false;
                        int k=0;
                        while(!processing){
                            int position2=newPosition2-k;
                            int zhiandnum2;
                            if(position2>=0){
                                //数值安全
                                zhiandnum2=numArr1[position2];              //存在负数
                            }else{
                                //数值不安全
                                zhiandnum2=0;
                            }
                            //获取处理位模式类型
                            String modeName2=modes[index+k+1];
                            if(zhiandnum2-1>=0){
                                //更改位数据安全
                                Log.i(TAG_TIRANDOMROLE, "==>使用口诀while:"+modeName2+"-1");
                                //处理模式（对应处理位）
                                numArr1[position2]-=1;
                                processing=true;
                            }else{
                                Log.i(TAG_TIRANDOMROLE, "==>使用口诀while:"+modeName2+"-1-->不够借10，继续向上一位进行累加");
                                numArr1[position2]+=9;
                                k++;
                            }
                        }
                    }

                }else{
                    //此位不处理
                    if(type==1){
                        // No carry or borrow is needed here, so the digit is added or subtracted
                        // in place, following type as the header does.
                        numArr1[newPosition]+=numFrom2;
                    }else{
                        numArr1[newPosition]-=numFrom2;
                    }
                }
            }
        }

        for(int i=0;i<=numArr1.length-1;i++){
        }

        // amoutNumArr receives the adjusted digits; its result and the array length are logged,
        // and that log line is the method's only output.
        int result=TiNumberUtils.amoutNumArr(numArr1);
        Log.i(TAG_TIRANDOMROLE, numArr1.length+"--"+result);
    }

    /**
     * 直加直减
     * 条件：
     * 练习位数，
     * 最全位，
     * 加减是否随机、
     * 每题总项、
     * 每题总个数
     *首位只加
     *减法得不到数值则变加法
     **/
    public static void zhiAddCut(int num1, int sumNum, int weishu,int headNum,int level,boolean isJinJie,boolean isMiddleJiBie) {

        //随机加减判断依据
        boolean isftp0=isJinJie;
        // isMiddleJiBie overrides isJinJie, so the repeated-digit path in the else branch runs
        // whenever isMiddleJiBie is set; num1 is handed to the rod generators as weishu01.
        if(isMiddleJiBie)isftp0=false;

        // num3H is the running answer of the current question and is reset to 0 after each
        // question is logged.
        int num3H=0;                //总和变量

        //循环数量
        for(int i=0;i<sumNum;i++){
            StringBuilder sb=new StringBuilder();
            sb.append("第"+i+"题目:");
            //单元题目总项个数
            for(int k=0;k<weishu;k++){
                //确定加减法(随机加减法)
                if(isftp0){
                    //确定第一位数值
                    if(k==0){
                        //首位只加不减
                        int FristNunm=getRandomNumFirst(num1,2);
                        // In the random add/subtract mode the first term always has two rods and
                        // is added. level is overwritten here and reused as the rod count for
                        // later terms, so the caller's level is not read in this mode.
                        num3H+=FristNunm;
                        sb.append("+"+FristNunm);
                        level=1;
                    }else{
                        // ftp 1 means add and any other value means subtract. The second term is
                        // forced to a two-rod addition, and every later term uses one rod.
                        int ftp=TiNumberUtils.RadomMaxToMin(2,1,null);
                        //第二项固定为两位加法，其他项一位，可加可减
                        if(k==1){
                            ftp=1;
                            level=2;
                        }else{
                            level=1;
                        }
                        // getRandomNum builds the term against the running total so that no carry
                        // or borrow is needed. A result of 0 or less, such as a subtrahend wider
                        // than the total, flips the operation and draws once more; that second
                        // result is used whatever it is.
                        int overNum01=getRandomNum(num3H,ftp,num1,level);
                        if(overNum01<=0){
                            if(ftp==1){
                                ftp=2;
                            }else{
                                ftp=1;
                            }
                            overNum01=getRandomNum(num3H,ftp,num1,level);
                        }
                        if (ftp==1){
                            num3H+=overNum01;
                            sb.append("+"+overNum01);
                        }else{
                            num3H-=overNum01;
                            sb.append("-"+overNum01);
                        }
                    }
                }else{
                    //可进可退,可随机加减
                    int ftp=TiNumberUtils.RadomMaxToMin(headNum,level,null);
                    if(isMiddleJiBie)ftp=1;
                    if(k==0){
                        //确定第一位数值
                        int FristNunm=getRandomNumFirst(num1,ftp);
                        if (isMiddleJiBie){
                            // Middle level turns a one-digit value into a repeated two-digit one,
                            // e.g. 3 becomes 3 + 30 = 33.
                            FristNunm=FristNunm+FristNunm*10;
                        }
                        num3H+=FristNunm;
                        sb.append("+"+FristNunm);
                    }else{
                        int ftp0=TiNumberUtils.RadomMaxToMin(2,1,null);
                        // This is the same retry as in random mode: a term of 0 or less switches
                        // between add and subtract for one more draw.
                        int overNum01=getRandomNum(num3H,ftp0,num1,ftp);
                        if(overNum01<=0){
                            if(ftp0==1){
                                ftp0=2;
                            }else{
                                ftp0=1;
                            }
                            overNum01=getRandomNum(num3H,ftp0,num1,ftp);
                        }
                        //一位数重复为双位数
                        if(isMiddleJiBie){
                            // getRandomNum worked on the single digit, but the term added to or
                            // taken from num3H is its repeated form, e.g. 4 becomes 44.
                            overNum01=overNum01*10+overNum01;
                        }

                        if (ftp0==1){
                            num3H+=overNum01;
                            sb.append("+"+overNum01);
                        }else{
                            num3H-=overNum01;
                            sb.append("-"+overNum01);
                        }
                    }
                }
            }
            // The question and its total are logged here; the method returns nothing, so the log
            // is its only output.
            Log.i(TAG_TIRANDOMROLE,sb.append("\n"+"第"+i+"题目"+"="+num3H).toString()+"");
            num3H=0;
        }
    }

    public static void getAddRole(int num1, int sumNum, int weishu,int headNum,int level,boolean isJinJie,boolean isMiddleJiBie) {

        TiNumberUtils.RadomToDigitis(1);
    }

    /**
     * Builds count questions with one term per entry of arrWeishu, each entry being a digit count
     * used once per question in random order. Each term is scaled down by 10^isfloat, and maxPlus
     * caps the subtractions per question while also forcing subtractions once the remaining terms
     * are just enough to reach it.
     */
    public static ArrayList<MindBean> ComprehensiveHight(int count,Integer arrWeishu[],int maxPlus,int isfloat){
        //可选位数，每项取出一个后删除，每题重新开始
        Integer numsRandom[]=arrWeishu;
        //一个数组可以记录小数或整数
        ArrayList<MindBean> beans=new ArrayList<>();
        for(int i=0;i<count;i++){
            StringBuilder sbb=new StringBuilder();
            MindBean bean=new MindBean();
            bean.realmSet$num(i);
            // mindArrs receives one item per term, in the order the terms appear in the question
            // text.
            bean.mindArrs=new ArrayList<MindItemBean>();
            //此处指随机生成多位数四则运算形式
            bean.realmSet$numType(1);

            // aswer holds the exact decimal answer, while maxHandle tracks the same total in
            // unscaled integers, which is what the digit-count bounds are compared against.
            BigDecimal aswer=new BigDecimal(0);
            //已出现的减法次数
            int positive=0;
            //整数形式的当前结果，用于随机减数
            int maxHandle=0;
            for(int k=0;k<arrWeishu.length;k++){
                MindItemBean itembean=new MindItemBean();
                //选择的数位，位数，数值
                int position=TiNumberUtils.RadomMaxToMin(numsRandom.length-1,0,null);
                int weishu=numsRandom[position];
                //最大可操作数值
                int winMax=(int) Math.pow(10,weishu)-1;
                int winMin=(int) Math.pow(10,(weishu-1));
                //生成数据
                int randomnum=TiNumberUtils.RadomToDigitis(weishu);
                // The term is the drawn integer divided by 10^isfloat, e.g. 465 with isfloat 2
                // gives 4.65. Dividing by a power of ten always ends in a finite decimal, so
                // divide without a rounding mode does not throw.
                BigDecimal bigdecimala=new BigDecimal(Math.pow(10,isfloat));
                BigDecimal bigdecimalb=new BigDecimal(randomnum);
                BigDecimal bigdecimalc=bigdecimalb.divide(bigdecimala);         //除后数字最终赋值
                String strc=TiNumberUtils.fromatDouble(bigdecimalc.doubleValue());
                // The first term is always added and carries symbol type 1.
                if(k==0){
                    aswer=aswer.add(bigdecimalc);
                    maxHandle+=randomnum;
                    sbb.append(strc);
                    //数据赋值
                    itembean=initMind(bigdecimalc,1,itembean,isfloat);
                }else {
                    //随机加减，减法次数达到maxPlus后只加，剩余项不足时必须减
                    int random=TiNumberUtils.RadomMaxToMin(1,0,null);
                    // Once maxPlus subtractions have happened, only additions follow. The next
                    // check runs later and wins: with 5 terms, maxPlus 2 and no subtraction yet,
                    // k=3 leaves 5-3=2 terms, 2 <= 2, so this term and the last are set to
                    // subtract.
                    if(positive==maxPlus){
                        random=1;
                    }
                    if((arrWeishu.length-k)<=(maxPlus-positive)) {
                        random=2;
                    }
                    if(random==1){
                        //加号
                        //数据赋值
                        itembean=initMind(bigdecimalc,1,itembean,isfloat);
                        aswer=aswer.add(bigdecimalc);
                        maxHandle+=randomnum;
                        sbb.append("+"+strc);
                    }else{
                        // When the running total (unscaled, like the row bounds) is below winMin,
                        // the term is added instead and positive stays unchanged, so a later term
                        // may be forced to subtract again.
                        if(maxHandle<winMin){
                            //累加
                            aswer=aswer.add(bigdecimalc);
                            maxHandle+=randomnum;
                            sbb.append("+"+strc);
                            //数据赋值
                            itembean=initMind(bigdecimalc,1,itembean,isfloat);
                        }else if(maxHandle>=winMax){
                            positive++;
                            aswer=aswer.subtract(bigdecimalc);
                            maxHandle-=randomnum;
                            sbb.append("-"+strc);
                            //数据赋值
                            itembean=initMind(bigdecimalc,2,itembean,isfloat);
                        }else{
                            //减数在当前结果范围内随机
                            positive++;
                            // The drawn term is replaced by a subtrahend from RadomMaxToMin with
                            // maxHandle as the upper bound and winMin as the lower bound.
                            int randomCut=TiNumberUtils.RadomMaxToMin(maxHandle,winMin,null);
                            maxHandle-=randomCut;
                            // Scaled exactly, like the added terms, so the answer has no binary
                            // tail (4.65, not 4.6499999999999995).
                            BigDecimal bigdecimalcc=new BigDecimal(randomCut).divide(bigdecimala);
                            aswer=aswer.subtract(bigdecimalcc);
                            sbb.append("-"+ TiNumberUtils.fromatDouble(bigdecimalcc.doubleValue()));
                            //数据赋值
                            itembean=initMind(bigdecimalcc,2,itembean,isfloat);
                        }
                    }
                }
                numsRandom=TiNumberUtils.delete2(position,numsRandom);
                bean.mindArrs.add(itembean);
            }
            Log.i(TAG_TIRANDOMROLE,sbb.toString());
            // Decimal questions store the answer through doubleValue; integer ones go through
            // intValue, which drops any fraction.
            if(isfloat>0){
                bean.realmSet$answer(TiNumberUtils.fromatDouble(aswer.doubleValue()));
            }else{
                bean.realmSet$answer(TiNumberUtils.fromatDouble(aswer.intValue()));
            }
            bean.realmSet$questionStr(sbb.toString());
            bean.realmSet$subjectType(0);
            beans.add(bean);
            // Restores the full digit-count list for the next question.
            numsRandom=arrWeishu;
        }
        return beans;
    }
    /**
     * 多位数乘以给定乘数，可设定小数*/
    public static ArrayList<MindBean> multiplication_one(int count,int weishu,int isFlout,ArrayList<Integer>multnums){
        ArrayList<MindBean> beans=new ArrayList<>();
        for (int i=0;i<count;i++){
            MindBean mindBean=new MindBean();
            // The multiplier is taken from multnums by question index modulo its size, e.g. with
            // three multipliers the fourth question reuses the first; an empty list makes i % 0
            // throw ArithmeticException.
            StringBuilder stringBuilder=new StringBuilder();
            //被乘数
            int NumA=TiNumberUtils.RadomToDigitis(weishu);
            //乘数
            int Amutli=multnums.get(i%multnums.size());
            //乘积
            int Bamutli=NumA*Amutli;
            // With isFlout set, the multiplicand and the integer product are both divided by
            // 10^isFlout in double arithmetic, which keeps c equal to a times the integer
            // multiplier, e.g. 123 * 4 with isFlout 1 gives 12.3 * 4 = 49.2.
            if(isFlout!=0){
                //有小数
                double b=Math.pow(10,isFlout);
                double a=NumA;
                a=a/b;
                double c=Bamutli;
                c=c/b;
                Log.i(TAG_TIRANDOMROLE,stringBuilder.append("第"+(i+1)+"题目:").append(a+"*"+Amutli).append("="+c).toString());
                mindBean.setDataX(a,Amutli,c,3);
            }else{
                //无小数
                Log.i(TAG_TIRANDOMROLE,stringBuilder.append("第"+(i+1)+"题目:").append(NumA+"*"+Amutli).append("="+Bamutli).toString());
                mindBean.setDataX(NumA,Amutli,Bamutli,3);
            }
            beans.add(mindBean);
        }
        return beans;
    }
    /**
     * This integer-only variant uses one fixed multiplier for every question and builds no
     * question text beyond the log line.
     */
    public static ArrayList<MindBean> multiplication_one(int count,int weishu,int Amutli){
        ArrayList<MindBean> beans=new ArrayList<>();
        for (int i=0;i<count;i++){
            MindBean mindBean=new MindBean();
            //被乘数
            int NumA=TiNumberUtils.RadomToDigitis(weishu);
            //乘积
            int Bamutli=NumA*Amutli;
            Log.i(TAG_TIRANDOMROLE,("第"+(i+1)+"题目:")+(NumA+"*"+Amutli)+("="+Bamutli));
            mindBean.setDataX(NumA,Amutli,Bamutli,3);
            beans.add(mindBean);
        }
        return beans;
    }
    /**
     * 计算每题两因数题目，可设定小数
     */
    public static ArrayList<MindBean> multiplication_subject(int count,int weishuA, int  weishuB, int Amutli,int isAflout,int isBflout){
        ArrayList<MindBean> beans=new ArrayList<>();
        for (int i=0;i<count;i++){
            MindBean mindBean=new MindBean();
            StringBuilder stringBuilder=new StringBuilder();
            //计算数
            stringBuilder.append("第"+(i+1)+"题目:");
            //因数
            int numA;
            int numB;
            // A non-zero Amutli fixes the second factor; zero draws the second factor with weishuB
            // digits.
            if(Amutli!=0){
                //普通乘法
                numB=Amutli;
            }else{
                numB=TiNumberUtils.RadomToDigitis(weishuB);
            }
            numA=TiNumberUtils.RadomToDigitis(weishuA);
            //随机交换两个因数
            if(isBflout==1&&Amutli==0){
                // When isBflout is exactly 1 and no fixed multiplier is used, the factors are
                // swapped at random before scaling, so the weishuA-digit value may end up scaled
                // by isBflout.
                int ftp=TiNumberUtils.RadomMaxToMin(2,1,null);
                if(ftp==1){
                    int temp=numA;
                    numA=numB;
                    numB=temp;
                }
            }

            if(isAflout>0||isBflout>0){
                //有小数
                //使用BigDecimal做除法处理小数，防止误差
                BigDecimal a_f= new BigDecimal(Math.pow(10,isAflout));
                BigDecimal b_f= new BigDecimal(Math.pow(10,isBflout));
                BigDecimal a_z= new BigDecimal(numA);
                BigDecimal b_z= new BigDecimal(numB);
                BigDecimal a= a_z.divide(a_f);
                BigDecimal b= b_z.divide(b_f);
                BigDecimal c= a.multiply(b);

                // The exact BigDecimal product is cut to two places with HALF_DOWN, e.g. 1.23 *
                // 4.5 = 5.535 becomes 5.53, while 12.3 * 4.5 = 55.35 is kept.
                c = c.setScale(2,BigDecimal.ROUND_HALF_DOWN);
                // The log text shows b before a, the reverse of the order passed to setDataX.
                stringBuilder.append(b.toString()+"*"+a.toString()+"="+c.toString());
                mindBean.setDataX(a.doubleValue(),b.doubleValue(),c.doubleValue(),3);
                beans.add(mindBean);
            }else{
                //无小数
                int c=numA*numB;
                stringBuilder.append(numA+"*"+numB+"="+c);
                mindBean.setDataX(numA,numB,c,3);
                beans.add(mindBean);
            }
            Log.i(TAG_TIRANDOMROLE,stringBuilder.toString());
        }
        return beans;
    }

    /**
     * 计算两位/个位除法题目
     */
    public static ArrayList<MindBean> division_one(int count,int weishu,int weishuB){
        ArrayList<MindBean> beans=new ArrayList<>();
        //被除数随机值
        int NumA;
        //除数随机值
        int NumB;
        for (int i=0;i<count;i++){
            NumA=TiNumberUtils.RadomToDigitis(weishu);
            NumB=TiNumberUtils.RadomToDigitis(weishuB);
            //Yshang=A/B
            double Yshang=(double)NumA/(double)NumB;
            Log.i(TAG_TIRANDOMROLE,"第"+(i+1)+"题:"+(NumA+"/"+NumB+"="+Yshang));

            MindBean mindBean=new MindBean();
            mindBean.setDataDivides(NumA,NumB,Yshang,2);
            beans.add(mindBean);
        }
        return beans;
    }

    /**
     *两位/两位除法题目，可设定小数
     */
    public static ArrayList<MindBean> division_subject02(int count,int weishu,int weishuB,int isAflout,int isBflout){
        ArrayList<MindBean> beans=new ArrayList<>();

        for (int i=0;i<count;i++){
            StringBuilder stringBuilder=new StringBuilder();
            // Both values are drawn first and the dividend is then made as their product, so every
            // question divides exactly: the dividend is NumA*NumB, the divisor is NumA and the
            // quotient is NumB.
            double NumA=TiNumberUtils.RadomToDigitis(weishu);
            double NumB=TiNumberUtils.RadomToDigitis(weishuB);
            if(isAflout>0){
                BigDecimal Amutli=new BigDecimal(Math.pow(10,isAflout));
                NumA=NumA/Amutli.doubleValue();
            }
            // NumB is scaled by 10^isBflout only when weishuB is positive; with isBflout 0 the
            // divisor is 1 and NumB is unchanged.
            if(weishuB>0){
                BigDecimal Bmutli=new BigDecimal(Math.pow(10,isBflout));
                NumB=NumB/Bmutli.doubleValue();
            }
            // Building the BigDecimals from the doubles' string forms multiplies the decimal
            // values as written, e.g. 1.2 * 3.4 gives exactly 4.08 before doubleValue.
            BigDecimal Yshang=new BigDecimal(NumA+"");
            double YshangA=Yshang.multiply(new BigDecimal(NumB+"")).doubleValue();
            Log.i(TAG_TIRANDOMROLE,stringBuilder.append("第"+(i+1)+"题:").append(YshangA+"/"+NumA+"="+NumB).toString());

            MindBean mindBean=new MindBean();
            mindBean.setDataDivides(YshangA,NumA,NumB,2);
            beans.add(mindBean);
        }
        return beans;
    }

    /**
     *除法题目：除数可固定，被除数由商乘除数得出或直接随机，可设定小数
     *randomAll为0时整除，为1时被除数随机（商保留两位小数），其他值时两种方式随机
     */
    public static ArrayList<MindBean> division_subject(int count,int shangweishu,int chuweishushu,int yushu,int randomAll,int isAflout,int isBflout){
        ArrayList<MindBean> beans=new ArrayList<>();

        for (int i=0;i<count;i++){
            //除数
            double f_bei_chushu;
            // A positive yushu fixes the divisor; otherwise the divisor is drawn with chuweishushu
            // digits.
            if(yushu>0){
                f_bei_chushu=yushu;
            }else{
                f_bei_chushu=TiNumberUtils.RadomToDigitis(chuweishushu);
            }

            //被除数位数的上限和下限
            int f_bei_chushu2=(int) Math.pow(10,shangweishu)-1;
            int f_bei_beichushu2=(int) Math.pow(10,(shangweishu-1));
            if(shangweishu==1){
                f_bei_beichushu2=1;
            }
            //商的范围：上限和下限
            int maxB=(int)((double)f_bei_chushu2/(double)f_bei_chushu);
            // This is the quotient range that keeps the dividend within shangweishu digits. For
            // example, divisor 7 with 3 digits gives maxB 142 and minB 15 (rounded up: 15*7=105).
            int minB=(int)Math.ceil((double)f_bei_beichushu2/(double)f_bei_chushu);
            if(minB==0){
                minB=1;
            }
            //被除数
            double sh_bei_chushu;
            //商
            double mmod;
            // maybe is drawn for every question but only read in the mixed mode, where 0 builds an
            // exact dividend and 1 draws it freely; it also decides below whether that quotient is
            // rounded.
            int maybe=TiNumberUtils.RadomMaxToMin(1,0,null);
            if(randomAll!=0){
                if(randomAll==1){
                    //被除数随机
                    sh_bei_chushu=TiNumberUtils.RadomToDigitis(shangweishu);
                }else if(maybe==0){
                    //随机商乘除数得被除数
                    sh_bei_chushu=TiNumberUtils.RadomMaxToMin(maxB,minB,null)*f_bei_chushu;
                }else{
                    sh_bei_chushu=TiNumberUtils.RadomToDigitis(shangweishu);
                }
            }else{
                // randomAll 0 always multiplies a quotient drawn between minB and maxB by the
                // divisor, so the division is exact and the dividend stays within shangweishu
                // digits.
                sh_bei_chushu=TiNumberUtils.RadomMaxToMin(maxB,minB,null)*f_bei_chushu;
            }
            mmod=sh_bei_chushu/f_bei_chushu;

            // Decimal scaling keeps mmod equal to dividend over divisor: dividing the dividend by
            // 10^a divides the quotient too, and dividing the divisor by 10^b multiplies the
            // quotient. For example, 105 / 7 = 15 becomes 10.5 / 7 = 1.5 with isAflout 1, and 10.5
            // / 0.7 = 15 if isBflout is also 1.
            if(isAflout>0){
                //被除数小数
                double pow=Math.pow(10,isAflout);
                sh_bei_chushu=sh_bei_chushu/pow;
                mmod=mmod/pow;
            }
            if(isBflout>0){
                //除数小数
                double pow=Math.pow(10,isBflout);
                f_bei_chushu=f_bei_chushu/pow;
                mmod=mmod*pow;
            }
            // The log shows the quotient before any rounding.
            Log.i(TAG_TIRANDOMROLE,"第"+(i+1)+"题:"+(sh_bei_chushu+"/"+f_bei_chushu+"="+mmod));
            //被除数随机时商保留两位小数
            if(randomAll==1){
                // Only freely drawn dividends are rounded, to two places HALF_UP from the exact
                // binary value of the double, e.g. 100 / 7 = 14.2857... gives 14.29; exact
                // quotients are kept as they are.
                mmod=new BigDecimal(mmod).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            }else if(randomAll!=0&&randomAll!=1&&maybe==1){
                mmod=new BigDecimal(mmod).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            }

            MindBean mindBean=new MindBean();
            mindBean.setDataDivides(sh_bei_chushu,f_bei_chushu,mmod,2);
            beans.add(mindBean);
        }
        return beans;
    }

    /**
     * Fills an item with an integer term: its value, its formatted text and its sign, where
     * callers pass 1 for addition and 2 for subtraction. A null item is replaced by a new one, and
     * the item that is filled is the one returned.
     */
    public static MindItemBean initMind(int value,int symbolType,MindItemBean mindItemBean){
        mindItemBean = mindItemBean ==null?new MindItemBean(): mindItemBean;
        mindItemBean.realmSet$number(value);
        mindItemBean.realmSet$nums(TiNumberUtils.fromatDouble(value));
        mindItemBean.realmSet$symboltype(symbolType);
        return mindItemBean;
    }

    /**
     * This decimal variant stores the double and its formatted text, then removes commas from that
     * text before ToChDouble converts it into numsStrTemp; nums itself keeps any commas.
     */
    public static MindItemBean initMind(double value,int symbolType,MindItemBean mindItemBean,int isfloat){
        mindItemBean = mindItemBean ==null?new MindItemBean(): mindItemBean;
        mindItemBean.realmSet$numberdouble(value);
        mindItemBean.realmSet$nums(TiNumberUtils.fromatDouble(value));
        String numfortmat=mindItemBean.realmGet$nums();
        numfortmat=numfortmat.replace(",","");
        mindItemBean.realmSet$symboltype(symbolType);
        mindItemBean.realmSet$numsStrTemp(IntToSmallChineseNumber.ToChDouble(numfortmat+""));
        return mindItemBean;
    }
    /**
     * Works like the double overload but reads the BigDecimal through doubleValue, so both numeric
     * fields come from its nearest double.
     */
    public static MindItemBean initMind(BigDecimal value,int symbolType,MindItemBean mindItemBean,int isfloat){
        mindItemBean = mindItemBean ==null?new MindItemBean(): mindItemBean;
        mindItemBean.realmSet$numberdouble(value.doubleValue());
        mindItemBean.realmSet$nums(TiNumberUtils.fromatDouble(value.doubleValue()));
        String numfortmat=mindItemBean.realmGet$nums();
        numfortmat=numfortmat.replace(",","");
        mindItemBean.realmSet$symboltype(symbolType);
        mindItemBean.realmSet$numsStrTemp(IntToSmallChineseNumber.ToChDouble(numfortmat+""));
        return mindItemBean;
    }
    /**
     * 基本题目单元
     * @param count 题量
     * @param symbolCount 每题项数
     * @param weishu 最大位数
     * @param minWeiShoo 最小位数
     * @param minSymbolCount 0为加减混合，1为只加
     * @return 题目列表
     */
    public static ArrayList<MindBean> Comprehensive(int count,int symbolCount,int weishu,int minWeiShoo,int minSymbolCount){
        // max and min bound a weishu-digit value, e.g. 999 and 100 for weishu 3, and they limit
        // every subtrahend whatever digit count the term drew.
        int max=(int)Math.pow(10,weishu)-1;
        int min=(int)Math.pow(10,(weishu-1));
        ArrayList<MindBean> beans=new ArrayList<>();
        for(int i=0;i<count;i++){
            StringBuilder sbb=new StringBuilder();
            MindBean bean=new MindBean();
            bean.realmSet$num(i);
            bean.mindArrs=new ArrayList<>();
            //默认从0开始，第一项只加
            int winAnswer=0;
            for(int k=0;k<symbolCount;k++){
                MindItemBean itembean=new MindItemBean();
                //本项位数
                int weishu01=TiNumberUtils.RadomMaxToMin(weishu,minWeiShoo,null);

                if(k==0){
                    //第一项：直出特定位数
                    int zhiandOpet=TiNumberUtils.RadomToDigitis(weishu01);
                    winAnswer+=zhiandOpet;
                    // winAnswer starts at 0, so appending it here writes the first term itself.
                    sbb.append(winAnswer+"");

                    itembean=initMind(zhiandOpet,1,itembean);
                }else if(minSymbolCount!=0){
                    // A minSymbolCount other than 0 or 1 appends no text and adds an item with no
                    // fields set.
                    if(minSymbolCount==1){
                        int zhiandOpet=TiNumberUtils.RadomToDigitis(weishu01);
                        winAnswer+=zhiandOpet;
                        sbb.append("+"+zhiandOpet);
                        itembean=initMind(zhiandOpet,1,itembean);
                    }
                }else{
                    //1为加法，2为减法；当前结果小于min时只能加法
                    int ftp=TiNumberUtils.RadomMaxToMin(2,1,null);
                    // Addition is forced while the total is below min, because a subtrahend drawn
                    // from min upward could exceed the total.
                    if((winAnswer-min)<0||ftp==1){
                        int zhiandOpet=TiNumberUtils.RadomToDigitis(weishu01);
                        winAnswer+=zhiandOpet;
                        sbb.append("+"+zhiandOpet+"");
                        itembean=initMind(zhiandOpet,1,itembean);
                    }else{
                        int zhiandOpet;
                        // The subtrahend's upper bound is the total while the total is at most
                        // max, and max once it is larger. With weishu 2, for example, a total of
                        // 57 draws between 10 and 57, and a total of 130 draws between 10 and 99.
                        if(winAnswer<=max){                          //不大于max时减数不超过当前结果
                            zhiandOpet=TiNumberUtils.RadomMaxToMin(winAnswer,min,null);
                        }else{
                            zhiandOpet=TiNumberUtils.RadomMaxToMin(max,min,null);
                        }
                        winAnswer-=zhiandOpet;
                        sbb.append("-"+zhiandOpet+"");
                        itembean=initMind(zhiandOpet,2,itembean);
                    }
                }
                bean.mindArrs.add(itembean);
            }
            Log.i(TAG_TIRANDOMROLE,sbb.toString());
            bean.realmSet$answer(""+winAnswer);
            bean.realmSet$questionStr(sbb.toString());
            beans.add(bean);
        }
        return beans;
    }

    //生成第一个数字
    public static int getRandomNumFirst(int weishu01, int wei) {
        //每位一个算珠轴：[上珠, 下珠]
        int chars[][]=new int[wei][2];
        // With weishu01 9, the first rod comes from a value drawn between 1 and 8 and the other
        // rods from values between 0 and 9. With weishu01 4, the first rod gets 1 to 3 lower beads
        // and the other rods values between 0 and 4. Any other weishu01 leaves every rod at 0.
        for(int i=0;i<wei;i++){
            if(i==0){
                //首位
                if(weishu01==9){
                    int zhouswich=TiNumberUtils.RadomMaxToMin(8,1,null);
                    //返回轴
                    chars[i]= TiNumberUtils.spliNumToAbacusLine(zhouswich);
                }else if(weishu01==4){
                    //只用下珠1-3
                    int position=TiNumberUtils.RadomMaxToMin(3,1,null);
                    chars[i][1]=position;
                }
            }else{
                if(weishu01==9){
                    int zhouswich=TiNumberUtils.RadomMaxToMin(9,0,null);
                    chars[i]=TiNumberUtils.spliNumToAbacusLine(zhouswich);
                }else if(weishu01==4){
                    int zhouswich=TiNumberUtils.RadomMaxToMin(4,0,null);
                    chars[i]=TiNumberUtils.spliNumToAbacusLine(zhouswich);
                }
            }
        }
        // The [upper, lower] pairs are combined by amoutNumAbacusArr into the returned int.
        return TiNumberUtils.amoutNumAbacusArr(chars);
    }
    //根据当前数生成可直加（ftp为1）或直减的数值，num2i为位数
    public static int getRandomNum(int in_num01, int ftp, int weishu01, int num2i) {
        //当前数按位拆成算珠轴：[上珠, 下珠]
        int numAbacus[][]=TiNumberUtils.spliNumToAbacus(in_num01);
        //新增轴数组
        int chars[][]=new int[num2i][2];
        // num2w lines the new number's rods up under the lowest num2i rods of the current total.
        // For example, if 37 splits into two rods, num2i 1 gives num2w 1, so the single new rod
        // pairs with the second rod. A negative num2w means the new number is wider than the
        // total.
        int num2w=numAbacus.length-num2i;
        if(ftp==1){
            //加数
            for(int i=0;i<num2i;i++){
                int newPosition1=num2w+i;
                if(newPosition1<0){
                    //当前数没有该位，任意取值
                    int zhouswich2=TiNumberUtils.RadomMaxToMin(4,0,null);
                    int zhouswich1=TiNumberUtils.RadomMaxToMin(1,0,null);
                    if(i==0&&zhouswich2==0&&weishu01==4){
                        //首位不能为0
                        zhouswich2=TiNumberUtils.RadomMaxToMin(4,1,null);
                    }
                    chars[i][1]=zhouswich2;
                    if(weishu01==9){
                        chars[i][0]=zhouswich1;
                    }
                }else{
                    int charSD[]=numAbacus[newPosition1];
                    // Only beads not already set may be added, so the sum needs no carry; a rod
                    // showing upper 0 and lower 3 allows at most one upper bead and one lower
                    // bead.
                    int winSDMax2=1-charSD[0];              //上珠可加数
                    int winSDMax=4-charSD[1];              //下珠可加数
                    int zhouswich2=TiNumberUtils.RadomMaxToMin(winSDMax2,0,null);
                    int zhouswich1=TiNumberUtils.RadomMaxToMin(winSDMax,1,null);
                    if(i==0&&zhouswich1==0&&weishu01==4&&winSDMax!=0){
                        //首位保证有数
                        zhouswich1=TiNumberUtils.RadomMaxToMin(winSDMax,1,null);
                    }
                    chars[i][1]=zhouswich1;
                    if(weishu01==9){
                        chars[i][0]=zhouswich2;
                        if(zhouswich1==0&&charSD[0]==0){
                            //防止一个都没有
                            chars[i][0]=1;
                        }
                    }
                }
            }
        }else {
            // A subtrahend wider than the total cannot be taken rod by rod, so 0 is returned, and
            // zhiAddCut treats that as the cue to switch to addition.
            if(num2w<0){return 0;}
            for(int i=0;i<num2i;i++){
                int newPosition1=num2w+i;
                if(newPosition1<0){
                    //当前数没有该位，任意取值
                    int zhouswich2=TiNumberUtils.RadomMaxToMin(4,0,null);
                    int zhouswich1=TiNumberUtils.RadomMaxToMin(1,0,null);
                    if(i==0&&zhouswich2==0&&weishu01==4){
                        //首位不能为0
                        zhouswich2=TiNumberUtils.RadomMaxToMin(4,1,null);
                    }
                    chars[i][1]=zhouswich2;
                    if(weishu01==9){
                        chars[i][0]=zhouswich1;
                    }
                }else{
                    int charSD[]=numAbacus[newPosition1];
                    // For subtraction, only beads already set may be removed, so no borrow is
                    // needed; a rod with upper 1 and lower 2 allows removing up to one upper bead
                    // and two lower beads.
                    int winSDMax2=charSD[1];              //下珠可减数
                    int winSDMax=charSD[0];              //上珠可减数
                    int zhouswich2=TiNumberUtils.RadomMaxToMin(winSDMax2,1,null);
                    int zhouswich1=TiNumberUtils.RadomMaxToMin(winSDMax,0,null);

                    chars[i][1]=zhouswich2;
                    if(weishu01==9){
                        chars[i][0]=zhouswich1;
                        if(zhouswich2==0&&charSD[0]==1){
                            //防止一个都没有
                            chars[i][0]=1;
                        }
                    }
                }
            }
        }
        return TiNumberUtils.amoutNumAbacusArr(chars);
    }
}
