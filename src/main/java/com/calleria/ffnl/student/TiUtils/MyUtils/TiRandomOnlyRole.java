/*
 * Generates mental-arithmetic questions for an abacus drill. getRandomRole builds each question as
 * a chain of signed operands, keeps a running total, and stores the expression, the answer and one
 * MindItemBean per operand in a MindBean. The role list comes from getTestRoleConfig, which wraps
 * one of six fixed TiRoleConfigBean entries chosen by an index. The first two operands are built
 * column by column through getRandomNumFirst_Add. Each later operand comes from getNumNext or
 * getRandomNumNext_Add, which choose addition or subtraction using the digits of the current
 * total. Helpers return 0 when no fitting operand was found, and callers fall back to another
 * strategy on that value.
 */
package com.calleria.ffnl.student.TiUtils.MyUtils;

import android.util.Log;

import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiBean.MindItemBean;
import com.calleria.ffnl.student.TiBean.TiRoleConfigBean;

import java.util.ArrayList;
import java.util.HashMap;

//只使用随机规则进行数字运算的加减
public class TiRandomOnlyRole {
    public static final String TAG = "TiRandomOnlyRole";

    /**
     * 检测一个摸合成数字到另外一个随机规则的中间值
     */
    public static int checkRoleSigle(int num,int[] check,int type){
        // The digit num is split into bead counts (index 0 upper, index 1 lower, as the comments
        // below label them), so wk and hk are the lower and upper beads still free. If the split
        // gives {0,2}, wk is 2, hk is 1 and tl gets (3*2)-1 = 5 slots.
        int[] abs = TiNumberUtils.spliNumToAbacusLine(num);
        int wk = 4 - abs[1];
        int hk = 1 - abs[0];

        int[] tl = new int[(wk +1) * (hk+1) -1];

        int c = 0;
        for (int i = 0;i<=wk;i++){
            for (int j =0;j<=hk;j++){
                // s walks each bead combination that could still be added, with j upper beads
                // worth 5 and i lower beads worth 1. The zero combination is skipped, which is why
                // the array is one shorter than the product, and each slot holds 10 - s.
                int s = j * 5 + i;
                if(s!=0){
                    tl[c] = 10 - s;
                    c++;
                }
            }
        }

        Log.i("titou","checkRoleSigle" + tl.length);

        return 0;
    }


    /**
     * Roles are stored in the order 5, -5, 10, -10, 69, -69, so type 1 to 6 picks one of them;
     * type 3 gives role 10 with digits 1 to 9. The result is a one-element list, and a type
     * outside 1 to 6 makes ll.get throw IndexOutOfBoundsException.
     */
    public static ArrayList<TiRoleConfigBean> getTestRoleConfig(int type){

        ArrayList<TiRoleConfigBean> ll = new ArrayList<TiRoleConfigBean>();
        ArrayList<TiRoleConfigBean> list = new ArrayList<TiRoleConfigBean>();

        TiRoleConfigBean bean = new TiRoleConfigBean(5,new int[]{1,2,3,4});
        TiRoleConfigBean bean2 = new TiRoleConfigBean(10,new int[]{1,2,3,4,5,6,7,8,9});
        TiRoleConfigBean bean3 = new TiRoleConfigBean(69,new int[]{6,7,8,9});
        TiRoleConfigBean bean4 = new TiRoleConfigBean(-5,new int[]{1,2,3,4});
        TiRoleConfigBean bean5 = new TiRoleConfigBean(-10,new int[]{1,2,3,4,5,6,7,8,9});
        TiRoleConfigBean bean6 = new TiRoleConfigBean(-69,new int[]{6,7,8,9});

        ll.add(bean);
        ll.add(bean4);

        ll.add(bean2);
        ll.add(bean5);

        ll.add(bean3);
        ll.add(bean6);

        list.add(ll.get(type-1));
        return list;
    }

    /**
     * Builds topic questions of amount operands each. a and b are digit-count bounds passed to
     * RadomMaxToMin, isD fixes the first operands at two digits, mono turns operands into a
     * doubled single digit, isJB switches later operands to getRandomNumNext_Add, and roleType
     * selects the role set.
     */
    public static ArrayList<MindBean> getRandomRole(
            int topic,int amount,int a,int b,
            boolean isD,boolean mono,boolean isJB,int roleType){

        ArrayList<MindBean> list = new ArrayList<MindBean>();
        ArrayList<TiRoleConfigBean> config = getTestRoleConfig(roleType);

        // mono forces single digits and clears isD, because each digit is later doubled into a
        // two-digit number such as 33.
        if(mono) {
            a = 1;
            b = 1;
            isD = false;
        }

        for (int cc = 0;cc < topic;cc++){
            MindBean bean = new MindBean();
            StringBuilder sb = new StringBuilder();
            ArrayList<MindItemBean> nn = new ArrayList<MindItemBean>();
            // xx holds the running total of the chain and becomes the stored answer.
            int xx = 0;
            for (int i = 0;i< amount;i++){
                if(i==0){
                    // banShu is true exactly when isJB is false, and only then are the digit
                    // counts of the first two operands redrawn so they may differ.
                    boolean banShu = false;//mono   false//没有多位数个位数混合 //不是同时为1位数加减法
                    banShu = !isJB;
                    //计算位数  一位数 二位数 还是三位数
                    //或许这里需要规定一下 个位数由于判断规则，加法只有1到4 填充 ，减法  1 -9 的随机数字
                    int tottal = (int)TiNumberUtils.RadomMaxToMin(a,b,null);
                    //这样计算结果超过1000就不是合理的数字了
                    if(isD) tottal = 2;
                    // is holds the first operand's digits and imins the second operand's digits;
                    // both start with the same length.
                    int[] is = new int[tottal];
                    int[] imins = new int[tottal];
                    //检查时候对等 一个加一个减 一个加然后再加再减
                    if(banShu){
                        //位数随机1 - a
                        tottal = (int)TiNumberUtils.RadomMaxToMin(a,b+1,null);
                        //这里回出现类似010这个数字 转化成10之后，abacus会成为两位数
                        if(tottal==0){
                            // A drawn count of 0 is replaced by b so the first operand does not
                            // end up with no digits.
                            tottal = b;//最多到最大位数  主要是为了防止少数据
                        }
                        is = new int[tottal];
                        // The second operand's digit count is drawn between tottal-1 and b, and a
                        // one-digit first operand gets a one-digit second operand.
                        int min = (int)TiNumberUtils.RadomMaxToMin(tottal-1,b,null);
                        if(tottal==1){
                            min = 1;
                        }
                        imins = new int[min];

                    }
                    // p aligns imins with the low end of is. With 3 digits in is and 2 in imins, p
                    // is -1, so column 0 writes no second digit while columns 1 and 2 fill
                    // imins[0] and imins[1].
                    int p = imins.length - is.length;
                    //加法规则规范
                    for (int ccc = 0;ccc < is.length;ccc++){

                        int k = p + ccc;
                        // Each column picks its own random role, so one operand pair can mix
                        // carrying, borrowing and plain columns.
                        TiRoleConfigBean configBean = config.get((int)TiNumberUtils.RadomMaxToMin(config.size()-1,0,null));

                        // The digits already placed are passed as sub, so the subtraction roles
                        // -10 and -69 can tell whether earlier columns hold a value to borrow
                        // from. fra[0] is this column's digit of the first operand and fra[1] the
                        // signed digit of the second.
                        int[] fra = getRandomNumFirst_Add(configBean.roles,configBean.roleType,false,TiNumberUtils.amoutNumArr(is));
                        is[ccc] = fra[0];
                        if(k>=0) {
                            imins[k] = fra[1];
                        }

                    }

                    //根据加法结合减法运算

                    //计算第一批数据的值

                    int first = TiNumberUtils.amoutNumArr(is);
                    // imins may hold negative digits from the subtraction roles, so last can be
                    // negative and is then shown with a minus sign.
                    int last = TiNumberUtils.amoutNumArr(imins);

                    if(mono){
                        //然后加上另外一位数
                        first = first + first*10;
                        // Doubling a digit d as d + 10d gives dd: 4 becomes 44 and -3 becomes -33.
                        last = last+last*10;
                    }
                    // The first pass emits two operands, so i is advanced once more here; with
                    // amount 1 the question still gets two operands.
                    i++;
                    MindItemBean be = new MindItemBean();
                    // symboltype 1 marks plus and 2 marks minus. number keeps the absolute value
                    // and nums the text from IntToSmallChineseNumber.ToCH.
                    be.realmSet$symboltype(1);
                    be.realmSet$number(first);
                    be.realmSet$nums(IntToSmallChineseNumber.ToCH(be.realmGet$number()));
                    nn.add(be);
                    // The first operand is written without a sign, so the expression reads like
                    // 12+3-4.
                    sb.append(first);

                    MindItemBean bebe = new MindItemBean();
                    bebe.realmSet$symboltype(1);
                    if(last < 0){
                        bebe.realmSet$symboltype(2);
                        sb.append("-" + Math.abs(last));
                    }else {
                        sb.append("+" + last);
                    }
                    bebe.realmSet$number(Math.abs(last));
                    bebe.realmSet$nums(IntToSmallChineseNumber.ToCH(bebe.realmGet$number()));
                    nn.add(bebe);

                    xx = (first + last);
                }else {
                    ///计算下一个数字
                    int next = getNumNext(xx,a,b,config,true);
                    // With isJB the value from getNumNext is replaced by getRandomNumNext_Add.
                    if(isJB){
                        next = getRandomNumNext_Add(config,xx,a,b,mono);
                    }

                    MindItemBean bebe = new MindItemBean();
                    bebe.realmSet$symboltype(1);
                    if(next < 0){
                        bebe.realmSet$symboltype(2);
                        sb.append("-" + Math.abs(next));
                    }else {
                        sb.append("+" + next);
                    }
                    bebe.realmSet$number(Math.abs(next));
                    bebe.realmSet$nums(IntToSmallChineseNumber.ToCH(bebe.realmGet$number()));
                    nn.add(bebe);

                    xx = (xx + next);

                }

            }
            bean.realmSet$answer(xx+"");
            // questionStr is read before the log line appends "=" and the total, so the stored
            // expression carries no answer.
            bean.realmSet$questionStr(sb.toString());
            bean.mindArrs = nn;

            list.add(bean);
            Log.i(TAG,"<---->" + sb.append("="+xx).toString());
        }

        return list;
    }

    //更具规则计算数字 如果能行 d位数下的随机数字
    public static int getNumNext(int num,int a,int b,ArrayList<TiRoleConfigBean> config,boolean zf){
        //计算这个数字中，需要几个 进行加减运算的数字
        //1 加
        //-1 减
        //0 不进位
        int value = 0;
        int asa = (int)Math.pow(10,a);
        int asb = (int)Math.pow(10,b-1);

        // Only the digit count of num is used below, to cap the operand length in the fallback.
        int[] is = TiNumberUtils.splitNumtoArr(num);//获取每一个id值

        //这里有一个价值的概念，如果没有价值，再怎么循环都找不到正确的规则
            //这里就可以验证法则了
            //从随机数字里面去挑选出一个
        ArrayList<TiRoleConfigBean> configBeans = new ArrayList<TiRoleConfigBean>();
        // Roles are copied so that removing failed entries does not shrink the caller's list.
        configBeans.addAll(config);

        int fx = 0;
        // With zf each attempt picks a random remaining role; without it fx stays 0 and roles are
        // tried in list order.
        if(zf) fx = (int)TiNumberUtils.RadomMaxToMin(configBeans.size()-1,0,null);

            boolean canFind = true;
            while (canFind){
                if(configBeans.size()>0){
                    TiRoleConfigBean xvalue = configBeans.get(fx);
                    // A checkRole result of 0 is treated as no match, so that role is dropped and
                    // another is tried. Any other value ends the loop as the operand.
                    int src_c = TiRoleUtils.checkRole(num,xvalue.roleType,xvalue.roles,a,b);
                    if(src_c == 0){
                        //继续永行一次下次试试
                        configBeans.remove(fx);
                        if(zf) fx = (int)TiNumberUtils.RadomMaxToMin(configBeans.size()-1,0,null);
                    }else {
                        canFind = false;
                        value = src_c;
                    }
                }else {
                    // The loop ends when a role matches or the copy is empty, so it makes at most
                    // config.size() checks.
                    canFind = false;
                }
            }

            // If no role matched, TiRandomRole.getRandomNum is called directly with a random mode
            // ty of 1 or 2 and a digit count. A 0 from the first call is retried with mode 2, and
            // value may still be 0 after both.
            if(value == 0){
                //需要手动随机规则
                int ty = (int)TiNumberUtils.RadomMaxToMin(2,1,null);
                int ad =(int)TiNumberUtils.RadomMaxToMin(a,b,null);

                if(ty == 1){
                    //更具规则搜索下一个随机数字,最大，最小 匹配
                    value = TiRandomRole.getRandomNum(num,ty,9,ad);

                    if(value == 0){
                        // This digit count is capped at the number of digits in num.
                        value = TiRandomRole.getRandomNum(num,2,9,(int)TiNumberUtils.RadomMaxToMin(Math.min(is.length,a),b,null));
                    }

                }else {
                    //司机最大 ， 最小 匹配
                    value = TiRandomRole.getRandomNum(num,ty,9,(int)TiNumberUtils.RadomMaxToMin(Math.min(is.length,a),b,null));

                    if(value == 0){
                        value = TiRandomRole.getRandomNum(num,2,9,(int)TiNumberUtils.RadomMaxToMin(a,b,null));
                    }

                }
            }
            return value;

    }

    //更具规则计算数字 如果能行 d位数下的随机数字  只产生加法
    public static int getNumNext_add(int num,int a,int b,ArrayList<TiRoleConfigBean> config){
        // Builds an addition operand column by column, aligned to the low end of num through p2 =
        // is.length - is2.length. With num 47 and a three-digit operand, p2 is -1, so column 0
        // lies beyond num's digits.
        int[] is = TiNumberUtils.splitNumtoArr(num);//获取每一个id值

        //位数随机1 - a
        int tottal = (int)TiNumberUtils.RadomMaxToMin(a,b,null);
        //这里回出现类似010这个数字 转化成10之后，abacus会成为两位数
        int[] is2 = new int[tottal];
        int p2 = is.length - is2.length;

        //加法规则规范
        for (int ccc = 0;ccc < is2.length;ccc++){

            int k = p2 + ccc;
            //多位数 个位去不到的用随机数字来
            if(k < 0){
                // A column with no matching digit in num gets any digit, but a leading column is
                // drawn from 1 to 9 so the operand keeps its length.
                is2[ccc] = (int)TiNumberUtils.RadomMaxToMin(9,0,null);
                //出来0的多位数 例如 023 变成 103
                if(ccc == 0){
                    is2[ccc] = (int)TiNumberUtils.RadomMaxToMin(9,1,null);
                }
            }else {

                //多位数情况下从高往地下数是对的  0	0	001
                int pp = is[k];
                // A 0 in num gives the column a free digit under the same leading-digit rule, and
                // the role lookup is skipped.
                if(pp == 0){
                    is2[ccc] = (int) TiNumberUtils.RadomMaxToMin(9,0,null);
                    //出来0的多位数 例如 023 变成 103
                    if(ccc == 0){
                        is2[ccc] = (int)TiNumberUtils.RadomMaxToMin(9,1,null);

                    }
                    continue;
                }

                // Otherwise the digit pp decides which addition roles fit, and a random digit from
                // a random fitting role's list becomes the column digit.
                ArrayList<TiRoleConfigBean> doin = getBackRoleByNum_Add(pp,config);

                if(doin.size()>0){
                    TiRoleConfigBean fromBean = doin.get((int)TiNumberUtils.RadomMaxToMin(doin.size()-1,0,null));
                    int[] wh = fromBean.roles;
                    int value22 = wh[(int)TiNumberUtils.RadomMaxToMin(wh.length - 1,0,null)];

                    is2[ccc] = value22;
                }else {
                    // With no fitting role, the column adds only beads still free on pp: lower
                    // beads between 1 and 4 - abs[1], upper beads between 1 and 1 - abs[0].
                    int[] abs = TiNumberUtils.spliNumToAbacusLine(pp);

                    //[0] 上珠  [1] 下珠
                    int ds[] = new int[2];
                    ds[1] = (int)TiNumberUtils.RadomMaxToMin(4-abs[1],1,null);
                    ds[0] = (int)TiNumberUtils.RadomMaxToMin(1-abs[0],1,null);
                    is2[ccc] = TiNumberUtils.amountNumToAbacusLien(ds);
                }
            }

        }

        //计算第一批数据的值

        int first = TiNumberUtils.amoutNumArr(is2);

        return first;
    }

    public static int getNumNext_add_zhi(int num,int b,int a){
        int[] is = TiNumberUtils.splitNumtoArr(num);//获取每一个id值


        int tottal = (int)TiNumberUtils.RadomMaxToMin(a,b,null);
        int[] is2 = new int[tottal];

        //计算第一批数据的值

        int first = TiNumberUtils.amoutNumArr(is2);

        return first;
    }
    /**
     * Builds a subtraction amount that, column by column, takes only beads already set on the
     * matching digit of num, so no column needs a borrow. A result of 0 tells callers no
     * subtraction was possible.
     */
    public static int getNumNext_cut_zhi(int num,int b,int a){
        int[] is = TiNumberUtils.splitNumtoArr(num);//获取每一个id值

        int total = (int)TiNumberUtils.RadomMaxToMin(a,b,null);
        // When num has at most a digits, the operand length is capped at num's length, which keeps
        // k = p2 + ccc from going negative.
        if(is.length <= a){
            total = (int)TiNumberUtils.RadomMaxToMin(is.length,b,null);
        }

        int[] is2 = new int[total];
        int p2 = is.length - is2.length;

        for (int ccc = 0;ccc < is2.length;ccc++){

            int k = p2 + ccc;
            int[] nums = TiNumberUtils.spliNumToAbacusLine(is[k]);

            //[0] 上珠  [1] 下珠
            int[] cc = new int[2];
            // Each bead count is drawn between 0 and the count present on that digit, so the
            // column takes only beads that digit holds.
            cc[1] = (int)TiNumberUtils.RadomMaxToMin(nums[1],0,null);
            cc[0] = (int)TiNumberUtils.RadomMaxToMin(nums[0],0,null);

            int abs = TiNumberUtils.amountNumToAbacusLien(cc);
            //第一位数保证000这样会导致  空数字 0数字是不能放在第一位的
             if(abs == 0 && ccc == 0){

                 // A zero leading digit would shorten the operand. The leading column is therefore
                 // redrawn with at least one lower bead, or with at least one upper bead when that
                 // still yields 0.
                 cc[1] = (int)TiNumberUtils.RadomMaxToMin(nums[1],1,null);

                 if(cc[1] == 0){
                     //保证 这一位数字不能为0
                     cc[0] = (int)TiNumberUtils.RadomMaxToMin(nums[0],1,null);
                 }else {
                     cc[0] = (int)TiNumberUtils.RadomMaxToMin(nums[0],0,null);
                 }
                abs = TiNumberUtils.amountNumToAbacusLien(cc);
             }

            is2[ccc] = abs;

        }

        //计算第一批数据的值
        int first = TiNumberUtils.amoutNumArr(is2);

        return first;
    }

    //更具规则计算数字 如果能行 d位数下的随机数字
    public static int getRandomNumNext_Add(ArrayList<TiRoleConfigBean> config,int num,int a,int b,boolean mono){
        // Chooses the next operand for isJB questions; a positive result is added and a negative
        // one subtracted by getRandomRole.
        int value = 0;
        if(mono) {
            a = 1;
            b = 1;
        }

        int asa = (int)Math.pow(10,a);
        // asb is the smallest b-digit number, 10^(b-1). When num is not above it, for example num
        // 10 with b = 2, only addition is tried.
        int asb = (int)Math.pow(10,b-1);
        int[] is = TiNumberUtils.splitNumtoArr(num);//获取每一个id值

        if((num - asb)<=0){
            value = getNumNext_add(num,a,b,config);
        }else {
            //如果和个位数完全一样的话， 1 减
            //同时，两个6维数是找不到的

            int type = (int)TiNumberUtils.RadomMaxToMin(2,1,null);

               //加法
               if(type == 1){

                   value = getNumNext_add(num,a,b,config);
                   // A leading 9 in a total that already has a digits, with a equal to b, forces a
                   // subtraction, since adding could lengthen the total. If no subtraction fits,
                   // addition is used.
                   if(is[0] == 9 && a==b && is.length==a){
                       //必须使用减法
                       value = getNumNext_cut_zhi(num,b,a);
                       if(value == 0){
                           //没法减
                           value = getNumNext_add(num,a,b,config);
                       }else {
                           // Subtraction amounts come back positive from getNumNext_cut_zhi and
                           // are negated so the sign carries the operation.
                           value = -value;
                       }
                   }else if(value == 0){
                       //随机选择减法
                       value = getNumNext_cut_zhi(num,b,a);
                       if(value == 0){
                           //没法减
                           value = getNumNext_add(num,a,b,config);
                       }else {
                           value = -value;
                       }
                   }

               }else {
                   //减法
                   value = getNumNext_cut_zhi(num,b,a);
                   if(value == 0){
                       //没法减
                       value = getNumNext_add(num,a,b,config);
                   }else {
                       value = -value;
                   }
               }


        }
        // As in getRandomRole, mono doubles the digit, so 5 becomes 55 and -2 becomes -22.
        if(mono){
            //然后加上另外一位数
            value = value + value*10;
        }

        return value;


    }



    //解析减法第一个角标的加法数字
    public static ArrayList<TiRoleConfigBean> getBackRoleByNum_Add(int first,ArrayList<TiRoleConfigBean> config){

        // Roles are keyed by roleType, so a later role with the same type replaces an earlier one.
        HashMap<Integer,TiRoleConfigBean> hash_k = new HashMap<Integer,TiRoleConfigBean>();
        for (int xx = 0; xx < config.size();xx++){
            TiRoleConfigBean xvalue = config.get(xx);
            hash_k.put(xvalue.roleType,xvalue);
        }

        ArrayList<TiRoleConfigBean> out = new ArrayList<TiRoleConfigBean>();
        // Only roles 10, 69 and 5 are looked up. A digit from 5 to 8 gets 10 and 69, a 9 gets only
        // 10, and 0 to 4 get 10 and 5, each only when present in config. With the single role 69
        // and digit 2, the result is empty.
        if(first >=5){

            if(first == 9){
                //可以被10填充的
                if(hash_k.get(10)!=null){
                    out.add(hash_k.get(10));
                }
            }else {
                if(hash_k.get(10)!= null){
                    out.add(hash_k.get(10));
                }

                if(hash_k.get(69)!= null){
                    out.add(hash_k.get(69));
                }
            }

        }else {

            if(hash_k.get(10)!= null){
                out.add(hash_k.get(10));
            }

            if(hash_k.get(5)!= null){
                out.add(hash_k.get(5));
            }


        }

        return out;
    }

    //解析第一位加法数字 返回一个数字数组
    public static int[] getRandomNumFirst_Add(int[] src,int type,boolean mono,int sub){

        // Returns one column of the first two operands: index 0 is the first operand's digit and
        // index 1 the second operand's digit, negative for subtracting roles. r is a random digit
        // from the role's list src.
        int[] first = new int[2];
        int value = 0;

        //这么随机也不是很好
        int r = src[TiNumberUtils.RadomMaxToMin(src.length-1,0,null)];

        // A type without a case leaves both digits at 0.
        switch (type){
            case -10:
                //更具规则计算下一个数字
                if(sub > 0){
                    //后面在存在减法的情况下使用
                    //这个尾数 补充成10不进位 之后的还有进位的可能性
                    int[] xx = TiNumberUtils.spliNumToAbacusLine(10 - r);
                    // With earlier digits present, the first digit uses only beads that 10 - r
                    // leaves free, so value + (10 - r) stays at most 9 and value is below r;
                    // subtracting r then borrows. For r = 3, 10 - r is 7 with its upper bead set,
                    // the upper bead is dropped, and value is 0 to 2.
                    int[] ds = new int[]{(int)TiNumberUtils.RadomMaxToMin(1,xx[0],null),(int)TiNumberUtils.RadomMaxToMin(4 - xx[1],0,null)};

                    if(xx[0] == 1){
                        ds[0] = 0;
                    }
                    value = TiNumberUtils.amountNumToAbacusLien(ds);

                    first[0] = value;
                    first[1] = -r;

                }else {
                    //直接减一位进位的数字
                    int xx = (int)TiNumberUtils.RadomMaxToMin(9,1,null);

                    // Without earlier digits the column is a plain subtraction. A 5 pairs with -5;
                    // otherwise the second digit takes at least one lower bead and only beads
                    // present on xx, so xx minus it needs no borrow.
                    if(xx == 5){
                        //上五 下0
                        first[0] = xx;
                        first[1] = -5;

                    }else {
                        int[] fromAb = TiNumberUtils.spliNumToAbacusLine(xx);
                        value = TiNumberUtils.amountNumToAbacusLien(new int[]{(int)TiNumberUtils.RadomMaxToMin(fromAb[0],0,null),(int)TiNumberUtils.RadomMaxToMin(fromAb[1],1,null)});
                        //第二个数字必须是0 - 5之间 必须从个位开始补充
                        first[0] = xx;
                        first[1] = -value;
                    }

                }


                break;
            case -5:
                // The first digit is 5 plus at most r - 1 lower beads, so subtracting r has to
                // release the upper bead. For r = 3 the digit is 5 to 7, and 6 - 3 cannot come
                // from its single lower bead.
                first[0] = (int)TiNumberUtils.RadomMaxToMin(4 - ((5- r)),0,null) + 5;
                first[1] = -r;
                break;
            case 0:
                int p = (int)TiNumberUtils.RadomMaxToMin(8,1,null);

                if(mono){
                    //一位数才有的道理
                    p = (int)TiNumberUtils.RadomMaxToMin(9,0,null);
                }

                int el = 0;

                // A plain addition column. For p of 5 or more, el keeps p + el at 9 or less. For p
                // from 1 to 4, el is 1 to 4 - p lower beads plus 5 when up is 1 or the lower count
                // is 0, so p = 3 gives 1 or 6.
                if(p>=5){
                    el = (int)TiNumberUtils.RadomMaxToMin(9 - p,1,null);
                }else if(p >0){
                    el = (int)TiNumberUtils.RadomMaxToMin(4 - p,1,null);
                    int up = (int)TiNumberUtils.RadomMaxToMin(1,0,null);
                    el = el + (el==0?1:up) * 5;
                }else {
                    //等于一位数的
                    el = (int)TiNumberUtils.RadomMaxToMin(9,1,null);
                }
                first[0] = p;
                first[1] = el;

                break;
            case 5:
                // Adding r to a first digit between 5 - r and 4 has to bring in the upper bead: r
                // = 2 gives 3 or 4, and 3 + 2 reaches 5.
                first[0] = (int)TiNumberUtils.RadomMaxToMin(4,5 - r,null);
                first[1] = r;
                break;
            case 10:
                //凑成10所需的数字
                int rest = 10 - r;
                // The first digit is at least rest = 10 - r, so the column sum reaches 10 and
                // carries. For r = 7, rest is 3 and the first digit is 3, 4, 8 or 9.
                if(rest >= 5){
                    first[0] = (int)TiNumberUtils.RadomMaxToMin(9,rest,null);
                    first[1] = r;
                }else {
                    first[0] = (int)TiNumberUtils.RadomMaxToMin(4,rest,null) + (int)TiNumberUtils.RadomMaxToMin(1,0,null) * 5;
                    first[1] = r;
                }

                break;
            case 69:
                // For r from 6 to 9 the first digit runs from 5 to 14 - r. For r = 7 that is 5 to
                // 7, giving sums of 12 to 14 that carry into the next column.
                first[0] = (int)TiNumberUtils.RadomMaxToMin(14 -r,5,null);
                first[1] = r;
                break;
            case -69:
                //判断有没有进位
                if(sub>0){
                    // With earlier digits present, the first digit lies between r - 5 and 4, below
                    // r, so subtracting r borrows; r = 8 gives 3 or 4. Otherwise the same plain
                    // subtraction as role -10 is used.
                    first[0] = (int)TiNumberUtils.RadomMaxToMin(4,r - 5,null);
                    first[1] = -r;
                }else {
                    //直接减一位进位的数字
                    int xx = (int)TiNumberUtils.RadomMaxToMin(9,1,null);

                    if(xx == 5){
                        //上五 下0
                        first[0] = xx;
                        first[1] = -5;

                    }else {
                        int[] fromAb = TiNumberUtils.spliNumToAbacusLine(xx);
                        value = TiNumberUtils.amountNumToAbacusLien(new int[]{(int)TiNumberUtils.RadomMaxToMin(fromAb[0],0,null),(int)TiNumberUtils.RadomMaxToMin(fromAb[1],1,null)});
                        //第二个数字必须是0 - 5之间 必须从个位开始补充
                        first[0] = xx;
                        first[1] = -value;
                    }

                }
                break;
        }
        return first;
    }

    //解析第一位减法
    //随机
    public static int[] getRandomNumFirst_Cut(int[] src,int type,boolean mono,int sub){
        // Covers roles -5, 0, 10 and 69, and each case returns the second digit as a positive
        // value. Any other type leaves both digits at 0.
        int[] first = new int[2];

        int r = src[TiNumberUtils.RadomMaxToMin(src.length-1,0,null)];

        switch (type){
            case -5:
                // For -5 the first digit lies between 5 - r and 4, the same range as the addition
                // role 5.
                first[0] = (int)TiNumberUtils.RadomMaxToMin(4,5-r,null);
                first[1] = r;
                break;
            case 0:
                int p = (int)TiNumberUtils.RadomMaxToMin(8,1,null);

                if(mono){
                    //一位数才有的道理
                    p = (int)TiNumberUtils.RadomMaxToMin(9,0,null);
                }

                int el = 0;
                if(p>=5){
                    el = (int)TiNumberUtils.RadomMaxToMin(9 - p,1,null);
                }else if(p >0){
                    el = (int)TiNumberUtils.RadomMaxToMin(4 - p,1,null);
                    int up = (int)TiNumberUtils.RadomMaxToMin(1,0,null);
                    el = el + (el==0?1:up) * 5;
                }else {
                    //等于一位数的
                    el = (int)TiNumberUtils.RadomMaxToMin(9,1,null);
                }
                first[0] = p;
                first[1] = el;

                break;
            case 10:
                //凑成10所需的数字
                int rest = 10 - r;
                if(rest >= 5){
                    first[0] = (int)TiNumberUtils.RadomMaxToMin(9,rest,null);
                    first[1] = r;
                }else {
                    first[0] = (int)TiNumberUtils.RadomMaxToMin(4,rest,null) + (int)TiNumberUtils.RadomMaxToMin(1,0,null) * 5;
                    first[1] = r;
                }

                break;
            case 69:
                first[0] = (int)TiNumberUtils.RadomMaxToMin(14 -r,5,null);
                first[1] = r;
                break;
        }
        return first;
    }

    //测试代码
    public static void Test(){
    }
}
