/*
 * Builds rows of mental-arithmetic practice terms. Each row is a chain of signed terms with a
 * running total, stored as a MindBean holding the answer, a text form and one MindItemBean per
 * term. RandomRoleTiku sends the ±450 and ±90100 role types to RandomRoleJinTui. That method
 * plants one set-up term that moves the total onto a number with fixed trailing pattern digits,
 * then follows it with a term picked by the total's last digit. Other types are split into add and
 * subtract groups by filterRoleBeans and built term by term in getMindBens, which has
 * backRoleNum_03 and backRoleNumByPreNum compose each operand digit by digit from the roles'
 * allowed-digit sets. Randomness comes from TiRoleTools.RandomNum throughout, and some calls write
 * back into the TiRoleBean objects and lists they are given.
 */
package com.calleria.ffnl.student.TiUtils.TiRole;

import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiBean.MindItemBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.IntToSmallChineseNumber;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleChildBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds only static methods plus one static flag, so every call shares nothing but the bean
 * objects passed in.
 */
public class TiRoleRandom {
    static boolean isBack = true;

    /**
     * Returns the rows for role, or null when the add group or the subtract group ends up empty.
     * For a non-zero roleType, the bean from TiRoleConfig.getRole_zhi() is appended to roleBeen
     * first, so the caller's list grows by one on every such call. A null list is replaced by a
     * new local one only in that non-zero case; filterRoleBeans copes with null otherwise.
     */
    public static ArrayList<MindBean> RandomRoleTiku(int RowNum, int itemNum, int maxDigits , int minNumber, int minDigits,
                                                     TiRoleBean role, ArrayList<TiRoleBean> roleBeen){

        int rolenum = role.roleType;
        if (rolenum != 0){
            if (roleBeen == null)
                roleBeen = new ArrayList<TiRoleBean>();
            roleBeen.add(TiRoleConfig.getRole_zhi());
        }
        // These four types take the carry/borrow-step path, which ignores roleBeen and the
        // grouping below.
        if (rolenum == 450 ||rolenum == -450 || rolenum == 90100 || rolenum == -90100 ){
            return RandomRoleTiku(RowNum, itemNum, maxDigits , minNumber, role);
        }

        // rolesyn lists the signs the main role allows, 1 for add and 2 for subtract; getMindBens
        // draws each term's sign from it.
        int[] rolesyn = getRoleSymbol(role.roleType);
        // Key 1 holds the beans usable for adding and key 2 those usable for subtracting, with
        // role itself at index 0 of each group it joins.
        HashMap<Integer, ArrayList<TiRoleBean>> hashMap = filterRoleBeans(roleBeen, role);
        ArrayList<TiRoleBean> addbean = hashMap.get(1);
        ArrayList<TiRoleBean> cutBean = hashMap.get(2);
        // Both groups must exist and hold at least one bean, because getMindBens can reach into
        // either side for any term, including the first.
        if (addbean != null && addbean.size() > 0 && cutBean != null && cutBean.size() > 0){

        }else {
            return null;
        }

        return getMindBens(rolenum, RowNum, itemNum, maxDigits, minNumber,
         addbean, cutBean, rolesyn);

    }

    /**
     * Turns each child of role into a configured rule bean with its allowed base digits in allws,
     * then hands the list to RandomRoleJinTui. It returns null when maxDigits is below 2, or below
     * 3 for -90100, because the role pattern fills that many trailing digits. Child types other
     * than -10, 10, -69 and 69 contribute nothing, and an empty list is still passed on.
     */
    public static ArrayList<MindBean> RandomRoleTiku(int RowNum, int itemNum, int maxDigits , int minNumber, TiRoleBean role){

        ArrayList<MindBean> data = new ArrayList<>();
        if (maxDigits < 2)
            return null;
        int rolefunction = role.roleType;
        if (rolefunction == -90100 && maxDigits < 3)
            return null;
        if (rolefunction == 90100 && maxDigits < 2)
            return null;

        ArrayList<TiRoleBean> roleList = new ArrayList<>();

        // Each config bean gets a new allws array here; RandomRoleJinTui may later swap it for a
        // shorter array on that same bean object.
        for (int roleChildIdx = 0; roleChildIdx < role.childBeans.size(); roleChildIdx++){
            int childrole1 = role.childBeans.get(roleChildIdx).childType;
            switch (childrole1) {
                // Allowed bases: -10 takes 1 to 8, 10 takes 1 to 9, -69 takes 1 to 4 and 69 takes
                // 5 to 9.
                case -10:
                    TiRoleBean role_cut10 = TiRoleConfig.getRole_cut10();
                    int[] ints = {1, 2, 3, 4, 5, 6, 7, 8};
                    role_cut10.allws = ints;
                    roleList.add(role_cut10);
                    break;
                case 10:
                    TiRoleBean role_add10a = TiRoleConfig.getRole_add10();
                    int[] ints1 = {1, 2, 3, 4, 5, 6, 7, 8, 9};
                    role_add10a.allws = ints1;
                    roleList.add(role_add10a);
                    break;
                case -69:
                    TiRoleBean role_cut69 = TiRoleConfig.getRole_cut69();
                    int[] ints2 = {1, 2, 3, 4};
                    role_cut69.allws = ints2;
                    roleList.add(role_cut69);
                    break;
                case 69:
                    TiRoleBean role_add69 = TiRoleConfig.getRole_add69();
                    ints2 = new int[]{5,6,7,8,9};
                    role_add69.allws = ints2;
                    roleList.add(role_add69);
                    break;
            }
        }
        return RandomRoleJinTui(RowNum,itemNum, maxDigits, minNumber, rolefunction, roleList);

    }

    /**
     * Builds RowNum rows of itemNum terms. In each row, one random position rolechange gets a
     * set-up term and the next position gets the role term; every other position gets a plain
     * random term. roleDigits is how many trailing digits the pattern fills, roleChildVal is the
     * digit written just before the base, and roleSuppleType is the role term's sign (1 add, 2
     * subtract). itemNum needs to be at least 2 so that a position rolechange+1 exists.
     */
    public static ArrayList<MindBean> RandomRoleJinTui(int RowNum, int itemNum, int maxDigits , int minNumber,  int roleFuncNum,ArrayList<TiRoleBean> role) {
        int roleDigits;//角色所占位数
        int roleChildVal;//小角色值
        int roleSuppleType;//后一个运算类型

        // -90100 uses three pattern digits starting with 1 and a subtracting role term. -450 uses
        // 5 and subtracts, 90100 uses 9 and adds, and 450 or any other value falls to 4 and adds.
        switch (roleFuncNum){
            case -90100:
                roleDigits = 3;
                roleChildVal = 1;
                roleSuppleType = 2;
                break;
            case -450:
                roleDigits = 2;
                roleChildVal = 5;
                roleSuppleType = 2;
                break;
            case 90100:
                roleDigits = 2;
                roleChildVal = 9;
                roleSuppleType = 1;
                break;
            default:
                roleDigits = 2;
                roleChildVal = 4;
                roleSuppleType = 1;
        }
        StringBuilder stringBuilder = new StringBuilder();

        ArrayList<MindBean> list = new ArrayList<>();
        for (int wenshui = 0; wenshui < RowNum; wenshui++) {
            // rolechange is drawn from 0 to itemNum-2, so the role term at rolechange+1 always
            // lies inside the row.
            int rolechange = TiRoleTools.RandomNum(itemNum - 2, 0);//0 - questNum-2
            getRoleSymbol(roleFuncNum);

            int[] roles = new int[itemNum];
            //进退阶梯值
            int random_low = (int) Math.pow(10 , minNumber - 1);
            int random_added_max = (int) Math.pow(10 , maxDigits) - 1;
            //题面
            ArrayList<MindItemBean> qianmian = new ArrayList<>();
            StringBuilder stringBuilder1 = new StringBuilder();
            MindBean mindBean = new MindBean();
            //result
            int result = 0;//结果

            // result is the running total. Each branch stores the signed term in roles[itemIdx]
            // and updates result, and the text and item bean are built from roles after the
            // branches.
            for (int itemIdx = 0; itemIdx < itemNum; itemIdx++) {
                if (itemIdx == rolechange){
                    // splitNum holds the digits of the current total and bounds the length of a
                    // subtracted set-up term.
                    int[] splitNum = TiRoleTools.SplitNum(result);
                    // role_copy is a shallow copy: removing a bean only affects this term, while
                    // the bean objects stay shared with the caller's list.
                    ArrayList<TiRoleBean> role_copy = new ArrayList<>();
                    role_copy.addAll(role);
                    int addedValue;
                    int funtype;
                    if (role_copy.size() > 0){
                        int randomItem = TiRoleTools.RandomNum(role_copy.size() - 1,0);
                        TiRoleBean roleBean = role_copy.get(randomItem);//选角色
                        int[] allws = roleBean.allws;//选基数
                        int randomjishuidx = TiRoleTools.RandomNum(allws.length - 1,0);
                        int funcitnos = allws[randomjishuidx];//选基数
                        TiRoleTools.groupNum(new int[]{roleChildVal,funcitnos});
                        funtype = TiRoleTools.RandomNum(2,1);
                        // A total below random_low is never reduced, so the set-up term adds.
                        if (result < random_low){
                            funtype = 1;
                        }
                        // Adding: digit is drawn between roleDigits and maxDigits. pamrs gets
                        // roleChildVal in its second-to-last slot and the base in its last slot,
                        // and RandomNumJinTuiRole builds num with those positions passed in. Since
                        // addedValue = num - result, the total equals num after the step; result
                        // 37 and num 46 give addedValue 9.
                        if(funtype == 1){
                            int digit = TiRoleTools.RandomNum(maxDigits,roleDigits);
                            int[] pamrs = new int[digit];

                            // For -90100 the last three slots hold 1, a middle digit and the base.
                            // The middle is 0 when minNumber is 1, otherwise another base drawn
                            // from allws. The second call, which passes the first and last of
                            // these slots, decides num.
                            if (roleFuncNum == -90100){
                                pamrs[pamrs.length - roleDigits + 2] = funcitnos;
                                pamrs[pamrs.length - roleDigits + 0] = roleChildVal;
                                if (minNumber == 1){
                                    pamrs[pamrs.length - roleDigits + 1] = 0;
                                }else{
                                    pamrs[pamrs.length - roleDigits + 1] = allws[TiRoleTools.RandomNum(allws.length - 1,0)];
                                }
                            }else {
                                pamrs[pamrs.length - roleDigits + 1] = funcitnos;
                                pamrs[pamrs.length - roleDigits + 0] = roleChildVal; //小角色个位

                            }
                            int num = TiRoleTools.RandomNumJinTuiRole(digit, pamrs, pamrs.length - roleDigits, pamrs.length - roleDigits + 1);

                            if (roleFuncNum == -90100){
                             num = TiRoleTools.RandomNumJinTuiRole(digit, pamrs, pamrs.length - roleDigits, pamrs.length - roleDigits + 2);
                            }
                            addedValue = num - result;

                        }else {
                            // A total with fewer than roleDigits digits cannot have the pattern
                            // subtracted out of it, so this case builds num with the adding length
                            // range.
                            if (splitNum.length < roleDigits){
                                //随机位数
                                int digit = TiRoleTools.RandomNum(maxDigits,roleDigits);
                                int[] pamrs = new int[digit];
                                if (roleFuncNum == -90100){
                                    pamrs[pamrs.length - roleDigits + 2] = funcitnos;
                                    pamrs[pamrs.length - roleDigits + 0] = roleChildVal;
                                    if (minNumber == 1){
                                        pamrs[pamrs.length - roleDigits + 1] = 0;
                                    }else{
                                        pamrs[pamrs.length - roleDigits + 1] = allws[TiRoleTools.RandomNum(allws.length - 1,0)];
                                    }
                                }else {
                                    pamrs[pamrs.length - roleDigits + 1] = funcitnos;
                                    pamrs[pamrs.length - roleDigits + 0] = roleChildVal; //小角色个位

                                }

                                addedValue = TiRoleTools.RandomNumJinTuiRole(digit, pamrs, pamrs.length - roleDigits, pamrs.length - roleDigits + 1) - result;
                                // A total shorter than roleDigits is raised to num, as in the adding branch.
                                funtype = 1;
                            }else {
                                // Subtracting: the length is capped at the total's own digit
                                // count. addedValue = result - num, and the later result -=
                                // addedValue again leaves the total equal to num; result 83 and
                                // num 46 give addedValue 37.
                                int digit = TiRoleTools.RandomNum(splitNum.length,roleDigits);
                                int[] pamrs = new int[digit];

                                if (roleFuncNum == -90100){
                                    pamrs[pamrs.length - roleDigits + 2] = funcitnos;
                                    pamrs[pamrs.length - roleDigits + 0] = roleChildVal;
                                    if (minNumber == 1){
                                        pamrs[pamrs.length - roleDigits + 1] = 0;
                                    }else{
                                        pamrs[pamrs.length - roleDigits + 1] = allws[TiRoleTools.RandomNum(allws.length - 1,0)];
                                    }
                                }else {
                                    pamrs[pamrs.length - roleDigits + 1] = funcitnos;
                                    pamrs[pamrs.length - roleDigits + 0] = roleChildVal; //小角色个位

                                }
                                addedValue = result - TiRoleTools.RandomNumJinTuiRole(digit, pamrs, pamrs.length - roleDigits, pamrs.length - roleDigits + 1);
                            }
                        }
                        //该基数不可用时从基数列表中去掉
                        if (addedValue <= 0){
                            // With one base left, the bean leaves role_copy, which is local to
                            // this term, so the bean is offered again in the next row.
                            if (allws.length == 1){
                                role_copy.remove(randomItem);
                            }else {
                                // The chosen slot is marked -1 and the array is rebuilt without it
                                // by shifting later entries down one. The new array is stored on
                                // the shared bean, so the shrink persists across rows and later
                                // calls; allws {5,6,7} with index 1 chosen becomes {5,7}.
                                allws[randomjishuidx] = -1;
                                int[] allws_new = new int[allws.length - 1];
                                for (int i = 0; i < allws.length; i++){
                                    int k = allws[i];
                                    if (i != randomjishuidx){
                                        if (i > randomjishuidx){
                                            allws_new[i-1] = k;
                                        }else {
                                            allws_new[i] = k;
                                        }
                                    }
                                }
                                role_copy.get(randomItem).allws = allws_new;
                            }
                        }
                    }else {
                        // With no role beans the term is -1 added, which the text then shows as a
                        // subtraction of 1.
                        addedValue = -1;
                        funtype = 1;
                    }

                    if (funtype == 1){
                        result += addedValue;
                        roles[itemIdx] = addedValue;
                    }else {
                        result -= addedValue;
                        roles[itemIdx] = -addedValue;
                    }
                }else if (itemIdx == rolechange + 1){
                    // Role term: both userNumber formulas land on the total's last digit
                    // (ints.length - 3 + 2 for -90100, ints.length - 2 + 1 otherwise). A total
                    // with fewer than roleDigits digits gives userNumber -1.
                    int[] ints = TiRoleTools.SplitNum(result);
                    int userNumber;
                    if(ints.length < roleDigits){
                        userNumber = -1;
                    }else {
                        if (roleFuncNum == -90100){
                            userNumber = ints[ints.length - roleDigits + 2];
                        }else {
                            userNumber = ints[ints.length - roleDigits + 1];
                        }
                    }
                    //依据userNumber寻找换位
                    ArrayList<TiRoleBean> role_copy = new ArrayList<>();
                    role_copy.addAll(role);

                    int change_before;
                    // childCopies is keyed by bean object, so a bean drawn again resumes with the
                    // children not yet rejected for this term.
                    HashMap<TiRoleBean, ArrayList<TiRoleChildBean>> childCopies = new HashMap<>();
                    child_while_break:
                    while (true){
                        if (role_copy.size() > 0){
                            int randomItem = TiRoleTools.RandomNum(role_copy.size() - 1,0);
                            TiRoleBean remove = role_copy.get(randomItem);

                            ArrayList<TiRoleChildBean> childBeans = childCopies.get(remove);
                            if (childBeans == null && remove.childBeans != null){
                                childBeans = new ArrayList<>(remove.childBeans);
                                childCopies.put(remove, childBeans);
                            }
                            if (childBeans != null && childBeans.size() > 0){

                                int role_idx = TiRoleTools.RandomNum(childBeans.size() - 1,0);

                                TiRoleChildBean roleChildBean = childBeans.get(role_idx);

                                // childnumSet serves adding role terms and childnumSet2
                                // subtracting ones, chosen by roleSuppleType.
                                HashSet<Integer> hashSet = roleChildBean.childnumSet;
                                if (roleSuppleType == 2){
                                    hashSet = roleChildBean.childnumSet2;
                                }

                                if(hashSet.contains(userNumber)){
                                    // The matching child's childType becomes the digit placed in
                                    // the role term.
                                    change_before = roleChildBean.childType;
                                    break child_while_break;
                                }else {
                                    // A child whose set lacks userNumber is removed from a
                                    // copy of the bean's childBeans made for this item. A bean with no
                                    // children left is dropped from role_copy, and an empty
                                    // role_copy ends the search with 0.
                                    childBeans.remove(role_idx);
                                    continue;
                                }

                            }else {
                                role_copy.remove(randomItem);
                            }

                        }else {
                            change_before = 0;
                            break child_while_break;
                        }
                    }

                    // A matched childType of -1 is replaced by a random digit from 1 to 9.
                    if (change_before == -1){
                        change_before = TiRoleTools.RandomNum(9,1);
                    }
                    // Adding role term: change_before goes in the last slot with 0 before it, and
                    // the number RandomNumJinTuiRole returns is added to the total.
                    if (roleSuppleType == 1){
                        int digit = TiRoleTools.RandomNum(maxDigits,roleDigits);
                        int[] pamrs = new int[digit];
                        pamrs[pamrs.length - roleDigits + 1] = change_before;
                        pamrs[pamrs.length - roleDigits + 0] = 0; //小角色个位

                        int num = TiRoleTools.RandomNumJinTuiRole(digit, pamrs, pamrs.length - roleDigits, pamrs.length - roleDigits + 1);
                        result += num;
                        roles[itemIdx] = num;
                    }else {
                        // A total shorter than roleDigits is added to instead of subtracted from.
                        if (ints.length < roleDigits){
                            int digit = TiRoleTools.RandomNum(maxDigits,roleDigits);
                            int[] pamrs = new int[digit];
                            pamrs[pamrs.length - roleDigits + 1] = change_before;
                            pamrs[pamrs.length - roleDigits + 0] = 0; //小角色个位

                            int num = TiRoleTools.RandomNumJinTuiRole(digit, pamrs, pamrs.length - roleDigits, pamrs.length - roleDigits + 1);
                            result += num;
                            roles[itemIdx] = num;
                        }else {
                            // The subtracted number is shorter than the total, so it never exceeds it.
                            int digit = TiRoleTools.RandomNum(Math.max(ints.length - 1, roleDigits),roleDigits);
                            int[] ran_ints = new int[digit];
                            // -90100 fills the last three slots with 0, a tens digit and
                            // change_before. The tens digit copies the total's tens digit, or that
                            // digit plus 1 when the total ends in 9 or change_before is 0; a total
                            // ending 45 with change_before 3 gives tens 4.
                            if (roleFuncNum == -90100){
                                ran_ints[ran_ints.length - 1] = change_before;
                                if (ints[ints.length - 1] != 9 && change_before != 0){
                                    //十位跟原结果一致
                                    ran_ints[ran_ints.length - roleDigits + 1] = ints[ints.length - 2];
                                }else {
                                    ran_ints[ran_ints.length - roleDigits + 1] = ints[ints.length - 2] + 1;
                                }
                            }else {
                                ran_ints[ran_ints.length - roleDigits + 1] = change_before;
                            }
                            ran_ints[ran_ints.length - roleDigits + 0] = 0;
                            int num = TiRoleTools.RandomNumJinTuiRole(digit,ran_ints,ran_ints.length - roleDigits,ran_ints.length - roleDigits + 1);
                            // As in the set-up term, the call passing the first and last pattern
                            // slots decides num for -90100.
                            if (roleFuncNum == -90100){
                                num = TiRoleTools.RandomNumJinTuiRole(digit,ran_ints,ran_ints.length - roleDigits,ran_ints.length - roleDigits + 2);
                            }

                            result -= num;
                            roles[itemIdx] = -num;
                        }

                    }

                }else {
                    // Plain term: below random_low the total only grows. Otherwise the sign is
                    // random, and a subtraction is capped at the current total so it cannot go
                    // below zero; with result 40 and random_added_max 99, the subtracted value
                    // lies between random_low and 40.
                    int digit;
                    int symbo_rand;
                    if (result < random_low){
                        digit = TiRoleTools.RandomNum(random_added_max,random_low);
                        symbo_rand = 1;
                    }else {
                        symbo_rand = TiRoleTools.RandomNum(2,1);
                        if (symbo_rand == 1){//加法正常
                            digit = TiRoleTools.RandomNum(random_added_max,random_low);
                        }else{//减的数不能大于结果
                            digit = TiRoleTools.RandomNum(Math.min(random_added_max, result),random_low);
                        }
                    }
                    if (symbo_rand == 1){
                        result += digit;
                        roles[itemIdx] = digit;
                    }else {
                        result -= digit;
                        roles[itemIdx] = -digit;
                    }
                }

                // The sign comes from the stored term. Negatives are appended as they stand, so
                // their own minus sign separates them, and positives after the first get "+";
                // roles {37, 9, -12} print as 37+9-12.
                int rolefuntype = roles[itemIdx] < 0 ? 2 : 1;
                if (rolefuntype == 1){
                    if (itemIdx == 0){
                        stringBuilder1.append(roles[itemIdx]);
                    }else {
                        stringBuilder1.append("+" + roles[itemIdx]);
                    }
                }else {
                    if (itemIdx == 0){
                        stringBuilder1.append(roles[itemIdx]);
                    }else {
                        stringBuilder1.append(roles[itemIdx]);
                    }
                }

                //<数字 运算符号>
                MindItemBean mindItemBean = new MindItemBean();
                // Each item stores the sign code, the absolute value and two text forms from
                // IntToSmallChineseNumber.ToCH and ToChDouble.
                mindItemBean.realmSet$symboltype(rolefuntype);
                mindItemBean.realmSet$number(Math.abs(roles[itemIdx]));
                mindItemBean.realmSet$nums(IntToSmallChineseNumber.ToCH(mindItemBean.realmGet$number()));
                mindItemBean.realmSet$numsStrTemp(IntToSmallChineseNumber.ToChDouble("" + mindItemBean.realmGet$number()));
                qianmian.add(mindItemBean);

            }

            // The answer is the final running total as a decimal string.
            mindBean.realmSet$answer("" + result);
            mindBean.realmSet$questionStr(stringBuilder1.toString());
            mindBean.mindArrs = qianmian;
            list.add(mindBean);

        }


        return list;
    }

    /**
     * Builds rows for roles other than ±450 and ±90100. Each term comes from backRoleNum_03 with
     * the add or subtract group. A result of -1 or 0 counts as failure, and the other sign is then
     * tried once; when that sign also gives -1, the term is 0 added.
     */
    public static ArrayList<MindBean> getMindBens(int roleType, int RowNum, int itemNum, int maxDigits , int minNumber,
                                             ArrayList<TiRoleBean> addbean, ArrayList<TiRoleBean> cutBean, int[] rolesyn){
        ArrayList<MindBean> data = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();

        for (int wenshui = 0; wenshui < RowNum; wenshui++) {
            int[] roles = new int[itemNum];
            StringBuilder stringBuilder1 = new StringBuilder();
            //<数字 运算符号>
            ArrayList<MindItemBean> qianmian = new ArrayList<>();
            MindBean mindBean = new MindBean();

            // result starts at 0, so the first term always goes through the zero branch and is
            // added.
            int result = 0;
            for (int itemIdx = 0; itemIdx < itemNum; itemIdx++) {
                int rolelast = rolesyn[0];//本项的运算符号
                int roleNum;
                if (result == 0){//结果为零时只能加
                    //随机选一边开始，
                    if (rolesyn[TiRoleTools.RandomNum(rolesyn.length - 1,0)] == 1){
                        roleNum = backRoleNum_03(roleType,maxDigits, minNumber, 1,result,addbean,rolesyn);

                    }else{
                        roleNum = backRoleNum_03(roleType,maxDigits, minNumber, 1,result,cutBean,rolesyn);

                    }

                    rolelast = 1;

                }else {
                    // With a one-sign role, rolelast stays rolesyn[0] for every non-zero total.
                    if (rolesyn.length > 1){
                        rolelast = rolesyn[TiRoleTools.RandomNum(rolesyn.length - 1,0)];
                    }

                    if (rolelast == 1){
                        roleNum = backRoleNum_03(roleType,maxDigits, minNumber, rolelast,result,addbean,rolesyn);
                    }else{
                        roleNum = backRoleNum_03(roleType,maxDigits, minNumber, rolelast,result,cutBean,rolesyn);

                    }

                    //出不来时改用另一个符号
                    if (roleNum == -1 || roleNum == 0){
                        if (rolelast == 1){
                            roleNum = backRoleNum_03(roleType,maxDigits, minNumber, 2,result,cutBean,rolesyn);
                            rolelast = 2;
                        }else {
                            roleNum = backRoleNum_03(roleType,maxDigits, minNumber, 1,result,addbean,rolesyn);
                            rolelast = 1;
                        }
                        if (roleNum == -1){//两边都出不来时加零
                            roleNum = 0;
                            rolelast = 1;
                        }
                    }

                }
                // The text writes the absolute value with an explicit sign. The first term never
                // takes the subtract branch, since the total is 0 then.
                if (rolelast == 1){
                    result += roleNum;
                    roles[itemIdx] = roleNum;
                    if (itemIdx == 0){
                        stringBuilder1.append(roleNum);
                    }else {
                        stringBuilder1.append("+" + roleNum);
                    }
                }else {
                    result -= roleNum;
                    roles[itemIdx] = -roleNum;
                    if (itemIdx == 0){
                        stringBuilder1.append(roleNum);
                    }else {
                        stringBuilder1.append("-" + roleNum);
                    }

                }
                MindItemBean mindItemBean = new MindItemBean();
                mindItemBean.realmSet$symboltype(rolelast);
                mindItemBean.realmSet$number(roleNum);
                mindItemBean.realmSet$nums(IntToSmallChineseNumber.ToCH(mindItemBean.realmGet$number()));

                // A 0 term gets a fixed string instead of ToChDouble's output.
                if (mindItemBean.realmGet$number() == 0){
                    mindItemBean.realmSet$numsStrTemp("\u96f6");
                }else {
                    mindItemBean.realmSet$numsStrTemp(IntToSmallChineseNumber.ToChDouble("" + mindItemBean.realmGet$number()));
                }
                qianmian.add(mindItemBean);

            }
            mindBean.realmSet$answer("" + result);
            mindBean.realmSet$questionStr(stringBuilder1.toString());
            mindBean.mindArrs = qianmian;
            data.add(mindBean);

        }
        return data;
    }

    /**
     * Maps a child type to a baccZhiB range: 69 allows 6..9, 50 allows 1..5 and 14 allows 1..4.
     * jishu is the sign and black the choose flag; any other child type returns 0.
     */
    public static int backZhiRoleNum(TiRoleChildBean bean, int num, int jishu,int black){
        int back = 0;
        switch (bean.childType){
            case 69:
                back = baccZhiB(num,jishu,9,6, black);
                break;
            case 50:
                back = baccZhiB(num,jishu,5,1, black);
                break;
            case 14:
                back = baccZhiB(num,jishu,4,1, black);
                break;
        }
        return back;
    }

    /**
     * @param roleType 当前位置操作的类型
     * @param maxdigit 最大位数
     * @param mindiget 最小位数
     * @param symboltype 符号类型
     * @param numOne 前一个数字
     * @return
     */
    public static int backRoleNumByPreNum(int roleType, int maxdigit, int mindiget, int symboltype, int numOne, ArrayList<TiRoleBean> roleBeen,int[] rolesyn){

        // Works through numOne's digits from index 0. For each digit it finds a bean child whose
        // set for the sign contains that digit, then records the amount for that position in
        // roleBannerArrs and the digit after applying it in roleArrs. The operand is assembled
        // from roleBannerArrs at the end.
        int[] ints = TiRoleTools.SplitNum(numOne);
        int roletype_first = roleBeen.get(0).roleType;
        int[] roleBannerArrs = new int[ints.length];//每一位要加减的数字
        int[] roleArrs = new int[ints.length];//每一位运算后的数字

        int ifanhuan = ints.length;
        for (int idx = 0; idx < ints.length; idx++) {
            int numOneItme = ints[idx];
            ArrayList<TiRoleBean> roleBeen_new = new ArrayList<>();
            roleBeen_new.addAll(roleBeen);
            int randomI;
            // When the first bean's type equals roleType, index 0 is tried first; in calls from
            // getMindBens that bean is the main role.
            if (roletype_first == roleType){//首次
                randomI = 0;
            }else {
                randomI = TiRoleTools.RandomNum(roleBeen_new.size() - 1, 0);
            }
            boolean run2 = true;//继续考虑别的角色
            while (run2){
                if(roleBeen_new.size() > 0){
                    TiRoleBean roleBean = roleBeen_new.get(randomI);
                    ArrayList<TiRoleChildBean> roleChildBeans = new ArrayList<>();
                    roleChildBeans.addAll(roleBean.childBeans);
                    boolean run3 = true;//是不是已经找出对应的角色
                    while (run3){
                        if (roleChildBeans.size() > 0){
                            //随机操作角色
                            int childrenIdx = TiRoleTools.RandomNum(roleChildBeans.size() - 1, 0);
                            TiRoleChildBean roleChildBean = roleChildBeans.get(childrenIdx);
                            HashSet<Integer> numSet;
                            if (symboltype == 1){
                                numSet = roleChildBean.childnumSet;
                            }else {
                                numSet = roleChildBean.childnumSet2;
                            }
                            //直接计算
                            if(roleBean.roleType == 0 && roleType != 0){
                                int add = baccZhiB(numOneItme, symboltype,9,1, -1);
                                if (symboltype == 1){
                                    roleArrs[idx] = ints[idx] + add;
                                }else {
                                    add = baccZhiB(numOneItme, symboltype,9,1, 1);

                                    roleArrs[idx] = ints[idx] - add;
                                }
                                roleBannerArrs[idx] = add;
                            }else {
                                // A child whose set lacks the digit is dropped from this local
                                // copy, and another child is drawn.
                                if (!numSet.contains(numOneItme)){
                                    //移除childItem
                                    roleChildBeans.remove(childrenIdx);
                                    continue;
                                }
                                if (roleBean.roleType != 0){
                                    int childType = roleChildBean.childType;
                                    // Index 0 has no earlier digit to carry into, so a result
                                    // below zero falls back to a baccZhiB amount; a sum of 10 or
                                    // more is kept as it is.
                                    if (idx == 0){//首位
                                        if ((symboltype == 1 ? childType + numOneItme : numOneItme - childType) < 0){
                                            int add = baccZhiB(numOneItme, symboltype,9,1, -1);
                                            if (symboltype == 1){
                                                roleArrs[idx] = add + numOneItme;
                                            }else {
                                                add = baccZhiB(numOneItme, symboltype,9,1, 1);

                                                roleArrs[idx] = numOneItme - add;
                                            }
                                            roleBannerArrs[idx] = add;
                                        }else {
                                            if (symboltype == 1){
                                                roleArrs[idx] = childType + numOneItme;
                                            }else {
                                                roleArrs[idx] = numOneItme - childType;
                                            }
                                            roleBannerArrs[idx] = childType;
                                        }
                                    }else {

                                        //先看算后位的数字是否爆位
                                        int beforeIdx = idx - 1;
                                        int beforeIdnum = roleArrs[beforeIdx];//前位结果
                                        int nowlast;
                                        if (symboltype == 1){
                                            nowlast = ints[idx] + childType;
                                        }else {
                                            nowlast = ints[idx] - childType;
                                        }
                                        // Carrying or borrowing walks left through roleArrs. Each
                                        // earlier digit is first checked with CheckisCanUserRole
                                        // for a change of 1, then moved by 1, and the walk stops
                                        // at the first digit that stays within 0..9. Adding 5 to
                                        // digit 7 after a 2 gives nowlast 12, turns the 2 into 3
                                        // and leaves 2 here.
                                        if (nowlast >= 10 || nowlast < 0){//需要进位或者需要借位
                                            boolean successminas = true;
                                            boolean canCarry = false;
                                            while (successminas && beforeIdx >= 0){
                                                int nowlast_Beforenum = roleArrs[beforeIdx];//前位的数字
                                                int nowlast_Beforenum2;
                                                if (symboltype == 1){
                                                    nowlast_Beforenum2 = nowlast_Beforenum + 1;
                                                }else {
                                                    nowlast_Beforenum2 = nowlast_Beforenum - 1;
                                                }

                                                if (!CheckisCanUserRole(nowlast_Beforenum,1,symboltype, roleBeen)){
                                                    canCarry = false;
                                                    break;
                                                }
                                                roleArrs[beforeIdx] = nowlast_Beforenum2;

                                                if (nowlast_Beforenum2 < 10 && nowlast_Beforenum2 >= 0){
                                                    successminas = false;
                                                    canCarry = true;
                                                    continue;
                                                }
                                                //继续往更前的一位进位或借位
                                                beforeIdx--;
                                                successminas = true;
                                            }
                                            // A refused step, or a carry past index 0, leaves
                                            // canCarry false, and the child is discarded.
                                            if (!canCarry){
                                                roleChildBeans.remove(childrenIdx);
                                                continue;
                                            }
                                            if (symboltype == 1){
                                                roleArrs[idx] = childType + numOneItme - 10;
                                            }else {
                                                roleArrs[idx] = numOneItme - childType + 10;
                                            }
                                            roleBannerArrs[idx] = childType;
                                        }else {//不需要进位或者不需要借位
                                            roleArrs[idx] = nowlast;
                                            roleBannerArrs[idx] = childType;
                                        }

                                    }
                                    // Clearing both flags makes continue exit both loops, ending
                                    // the search for this digit.
                                    run3 = false;
                                    run2 = false;
                                    continue;
                                }
                                // Reached only when the bean and the main role both have type 0:
                                // backZhiRoleNum picks the amount from the child's type.
                                int result = backZhiRoleNum(roleChildBean,numOneItme, symboltype, -1);
                                if (symboltype == 1){
                                    roleArrs[idx] = result + numOneItme;
                                }else {
                                    roleArrs[idx] = numOneItme - result;
                                }
                                roleBannerArrs[idx] = result;
                                roleChildBeans.remove(childrenIdx);
                            }
                            run3 = false;
                            run2 = false;

                        }else {
                            //移除object，重新随机到下一个角色继续检验
                            roleBeen_new.remove(randomI);
                            run3 = false;
                            randomI = TiRoleTools.RandomNum(roleBeen_new.size() - 1, 0);
                        }
                    }
                }else {
                    roleBannerArrs[idx] = 0;
                    run2 = false;
                }
            }
        }
        // The operand length is drawn between mindiget and maxdigit, and when subtracting it is
        // also capped at numOne's length.
        int length = TiRoleTools.RandomNum(symboltype == 2?Math.min(ints.length, maxdigit):maxdigit, mindiget);//新加位数
        int[] randomArrs = new int[length];
        // roleBannerArrs is right-aligned into randomArrs. A longer operand gets random leading
        // digits from a child of the first bean, while a shorter one keeps only the last length
        // amounts: amounts {1,2,3} with length 2 give {2,3}.
        int idx = length - roleBannerArrs.length;
        for (int i = 0; i < length; i++) {
            int j = i - idx;
            if (j >= 0){
                randomArrs[i] = roleBannerArrs[j];
            }else {
                ArrayList<TiRoleChildBean> roleChildBeans = roleBeen.get(0).childBeans;
                TiRoleChildBean roleChildBean = roleChildBeans.get(TiRoleTools.RandomNum(roleChildBeans.size() - 1, 0));
                int[] ints1;
                if (symboltype == 1){
                    ints1 = roleChildBean.childnumArr;
                }else {
                    ints1 = roleChildBean.childnumArr2;
                }
                randomArrs[i] = ints1[TiRoleTools.RandomNum(ints1.length - 1, 0)];

            }
        }
        // groupNum combines the digit slots into the returned operand.
        return TiRoleTools.groupNum(randomArrs);
    }

    /**
     * 判断可不可以插入下一个角色
     * @param num
     * @param jishu
     * @param symboltype
     * @param roleList
     * @return
     */
    public static boolean CheckisCanUserRole(int num, int jishu,int symboltype,ArrayList<TiRoleBean> roleList){
        // Beans are checked in list order. The first bean of type 0 decides at once through
        // CheckCanbaccZhiB with choose 1, that is, whether 1 fits when added to or taken from num.
        // Before that bean is reached, any bean having a child of type 1 whose set for the sign
        // holds a non-zero num gives true.
        for (int idx = 0; idx < roleList.size(); idx++) {
            TiRoleBean roleBean = roleList.get(idx);
            if(roleBean.roleType == 0) {
                return CheckCanbaccZhiB(num, symboltype, 1);
            }
            if (num != 0){
                for (int jj = 0; jj < roleBean.childBeans.size(); jj++) {
                    TiRoleChildBean roleChildBean = roleBean.childBeans.get(jj);
                    if (roleChildBean.childType == 1){
                        HashSet<Integer> numSet;
                        if (symboltype == 1){
                            numSet = roleChildBean.childnumSet;
                        }else {
                            numSet = roleChildBean.childnumSet2;
                        }
                        if (numSet.contains(num)){
                            return true;
                        }
                    }
                }
            }
        }//遍历结束
        return false;
    }

    /**
     *
     * @param maxdigit
     * @param mindiget
     * @param symboltype
     * @param numOne
     * @param roleBeen
     * @return
     */
    public static int backRoleNum_03(int roleType,int maxdigit, int mindiget, int symboltype, int numOne, ArrayList<TiRoleBean> roleBeen, int[] rolesyn){

        // A zero total cannot be subtracted from, so -1 reports failure to getMindBens.
        if (numOne == 0 && symboltype == 2){
            return -1;
        }
        int roletype_first = roleBeen.get(0).roleType;

        // From zero, a new operand is built slot by slot. The length comes from
        // mindiget..maxdigit, with the minimum raised by one for -69 and -10. Each slot takes a
        // random entry from a child's childnumArr or childnumArr2, according to one sign drawn for
        // the whole number.
        if (numOne == 0){
            int rolesym = rolesyn[TiRoleTools.RandomNum(rolesyn.length - 1,0)];
            int randomL = TiRoleTools.RandomNum(maxdigit, mindiget);
            if (roleType == -69 || roleType == -10){
                randomL = TiRoleTools.RandomNum(maxdigit, mindiget + 1);
            }
            int[] roles_addROZero = new int[randomL];
            for (int idx = 0; idx < roles_addROZero.length; idx++) {
                int roelidx;
                if (roletype_first == roleType){
                    roelidx = 0;
                }else {
                    roelidx = TiRoleTools.RandomNum(roleBeen.size() - 1, 0);

                }

                TiRoleBean remove = roleBeen.get(roelidx);
                // Slot 0 never takes a -10 bean and never a 0 digit, so the leading slot is
                // non-zero.
                while (remove.roleType == -10 && idx == 0){//首位不放减十角色
                    remove = roleBeen.get(TiRoleTools.RandomNum(roleBeen.size() - 1, 0));
                }

                ArrayList<TiRoleChildBean> roleChildBeans = remove.childBeans;
                TiRoleChildBean roleChildBean = roleChildBeans.get(TiRoleTools.RandomNum(roleChildBeans.size() - 1, 0));
                int[] ints1;
                if (rolesym == 1){
                    ints1 = roleChildBean.childnumArr;
                }else {
                    ints1 = roleChildBean.childnumArr2;
                }
                int realnum = ints1[TiRoleTools.RandomNum(ints1.length - 1, 0)];
                while (realnum == 0 && idx == 0){
                    realnum = ints1[TiRoleTools.RandomNum(ints1.length - 1, 0)];

                }
                roles_addROZero[idx] = realnum;
            }
            return TiRoleTools.groupNum(roles_addROZero);
        }

        // A non-zero total gets its operand from backRoleNumByPreNum unless one of the bounds
        // below makes it return -1.
        int[] ints = TiRoleTools.SplitNum(numOne);
        if (ints.length < mindiget && symboltype == 2){//模拟减法已经小于最小位
            return -1;
        }
        if (symboltype == 1){
            if (roleBeen.get(0).roleType == 0){
                // With a type 0 first bean, adding fails when mindiget equals maxdigit and the
                // total has exactly mindiget digits starting with 9.
                if (ints.length == mindiget && ints[0] == 9 && mindiget == maxdigit){
                    return -1;
                }else {
                    return backRoleNumByPreNum(roleType,maxdigit, mindiget, symboltype, numOne, roleBeen,rolesyn);

                }
            }else {
                return backRoleNumByPreNum(roleType,maxdigit, mindiget, symboltype, numOne, roleBeen,rolesyn);
            }
        }else {//减法
            if (roleBeen.get(0).roleType == 0){

                return backRoleNumByPreNum(roleType,maxdigit, mindiget, symboltype, numOne, roleBeen,rolesyn);
            }else {
                // A subtraction also fails when the total is below the smallest mindiget-digit
                // value, for example below 10 when mindiget is 2.
                if(numOne < (int) Math.pow(10,mindiget - 1 )){//预防随机以后减的小于最小位
                    return -1;
                }else if (ints.length < mindiget){//预防随机以后减的小于最小位
                    return -1;
                }else {
                    return backRoleNumByPreNum(roleType,maxdigit, mindiget, symboltype, numOne, roleBeen,rolesyn);
                }
            }
        }

    }


    /**
     * 按加减符号把大关和小角色分组，1为加，2为减
     * @return
     */
    public static HashMap<Integer, ArrayList<TiRoleBean>> filterRoleBeans(ArrayList<TiRoleBean> roles, TiRoleBean daguan){
        //大关
        int[] rolesyn = getRoleSymbol(daguan.roleType);
        // The main role goes in first, so it sits at index 0 of each group it joins; other roles
        // follow in input order. A role whose getRoleSymbol has two entries joins both groups. A
        // group that stays empty gets no key, so get returns null for it.
        HashMap<Integer, ArrayList<TiRoleBean>> hashMap = new HashMap<>();
        ArrayList<TiRoleBean> typesetItem = new ArrayList<>();//加
        ArrayList<TiRoleBean> typesetItem2 = new ArrayList<>();//减
        if (rolesyn.length == 2){
            typesetItem.add(daguan);
            typesetItem2.add(daguan);
        }else {
            if (rolesyn[0] == 1){
                typesetItem.add(daguan);
            }else {
                typesetItem2.add(daguan);
            }
        }
        if(roles != null && roles.size() > 0){
            for (int i = 0; i < roles.size() ; i++) {
                TiRoleBean xiaojue = roles.get(i);
                int[] rolesyn_xiaojue = getRoleSymbol(xiaojue.roleType);
                //加或者减
                if (rolesyn_xiaojue.length == 2){
                    typesetItem.add(xiaojue);
                    typesetItem2.add(xiaojue);
                }else {
                    if (rolesyn_xiaojue[0] == 1){
                        typesetItem.add(xiaojue);
                    }else {
                        typesetItem2.add(xiaojue);
                    }
                }
            }
        }
        if(typesetItem.size() > 0){
            hashMap.put(1,typesetItem);
        }
        if(typesetItem2.size() > 0){
            hashMap.put(2,typesetItem2);
        }
        return hashMap;

    }


    public static int backRoleNum02(int maxdigit, int mindiget, int symboltype, int numOne, TiRoleBean daguan, ArrayList<TiRoleBean> roleBeen){

        int[] rolesyn = getRoleSymbol(daguan.roleType);

        if (numOne == 0 && symboltype == 2){
            return -1;
        }else if (numOne == 0 && symboltype == 1){
            //挑选位数
            int digits = TiRoleTools.RandomNum(maxdigit, mindiget);
            int rolesym = rolesyn[0];
            if (rolesyn.length > 1){
                rolesym = rolesyn[TiRoleTools.RandomNum(rolesyn.length - 1,0)];
            }
            int[] roles_addROZero = new int[digits];
            for (int i = 0; i < digits; i++) {
                ArrayList<TiRoleChildBean> roleChildBeans = daguan.childBeans;
                TiRoleChildBean roleChildBean = roleChildBeans.get(roleChildBeans.size() > 1
                        ? TiRoleTools.RandomNum(roleChildBeans.size() - 1, 0) : 0);
                int[] ints1 = roleChildBean.childnumArr;
                if (rolesym == 2){
                    ints1 = roleChildBean.childnumArr2;
                }
                roles_addROZero[i] = ints1[TiRoleTools.RandomNum(ints1.length - 1, 0)];

            }
        }else {
            TiRoleTools.SplitNum(numOne);
        }

        return -1;
    }

    public static void backRoleNum(int digits, int symboltype, int numOne, TiRoleBean daguan, ArrayList<TiRoleBean> roleBeen){
        if (symboltype == 1 && numOne == 0){
            int[] roles_addROZero = new int[digits];
            for (int i = 0; i < digits; i++) {
                ArrayList<TiRoleChildBean> roleChildBeans = daguan.childBeans;
                int[] ints1 = roleChildBeans.get(roleChildBeans.size() > 1
                        ? TiRoleTools.RandomNum(roleChildBeans.size() - 1, 0) : 0).childnumArr;
                roles_addROZero[i] = ints1[TiRoleTools.RandomNum(ints1.length - 1, 0)];
            }
        }
    }


    /**
     * 按角色得到可选的数字
     * @param roleA 角色类型
     * @param numOne 操作数字
     * @param opSymbol 加减类型
     * @return
     */
    public static int[] RandomSingleNumByroleA(int roleA, int numOne, int opSymbol, boolean ifgroup){
        // Routes by role type to the per-role tables. For type 0, numOne is passed as
        // backRoleZhiA's selector, so only 69, 50 or 14 give a table. Other types return null, and
        // ifgroup only reaches backRole10A.
        switch (roleA){
            case 10:
            case -10:
                return backRole10A(numOne, opSymbol, ifgroup);
            case 69:
            case -69:
                return backRole69A(numOne, opSymbol);
            case 0:
                return backRoleZhiA(numOne, opSymbol);
            case 5:
            case -5:
                return backRole5A(numOne, opSymbol);

            default:
                return null;
        }

    }

    /**
     * 得到角色的有效符号列表
     * @return
     */
    public static int[] getRoleSymbol(int guanroleType){

        // -69, -10 and -5 allow only subtraction, while 5, 10 and 69 allow only adding. 0, ±450,
        // ±90100 and any other value keep both signs, and each call returns a new array.
        int[] roles = {1,2};//默认加减
        switch (guanroleType){
            case -69:
            case -10:
            case -5:
                roles = new int[]{2};
                break;
            case 5:
            case 10:
            case 69:
                roles = new int[]{1};
                break;
        }
        return roles;
    }
    /**
     *
     * @param digit 角色类型
     * @param jishu 加→1   减→2
     * @return
     */
    public static int[] backRoleZhiA(int digit, int jishu){
        // Returns a new table of allowed digits for the child type and sign, or null for other
        // types.
        switch (digit){
            case 69:
                if (jishu == 1){
                    return new int[]{0,1,2,3};
                }else {
                    return new int[]{6,7,8,9};
                }
            case 50:
                if (jishu == 1){
                    return new int[]{0,1,2,3,4,5};
                }else {
                    return new int[]{1,2,3,4,5,6,7,8,9};
                }
            case 14:
                if (jishu == 1){
                    return new int[]{0,1,2,3};
                }else {
                    return new int[]{1,2,3,4};
                }

            default:
                return null;
        }
    }
    /**
     * 几加几减
     * @param num 当前数字
     * @param symbolOp 要进行加或者减的运算
     * @param max 最大值
     * @param min 最小值
     * @param choose 选哪个范围
     * @return
     */
    public static int baccZhiB(int num, int symbolOp,int max, int min,int choose){
        // Lists every value i*5+j within [min, max] and draws one. When adding, i runs up to 1 -
        // ints[0] and j up to 4 - ints[1]; when subtracting, they run up to ints[0] and ints[1].
        int[] ints = TiRoleTools.SplitSingleNumOne(num);
        if (symbolOp == 1){//加
            // num 9 returns 0 when adding, just as num 0 does when subtracting.
            if (num == 9){//全1行  加不用
                return 0;
            }
            int jia10 = 1 - ints[0];
            int jia5 = 4 - ints[1];
            ArrayList<Integer> list = new ArrayList<>();
            for (int i = 0; i <= jia10; i++) {
                for (int j = 0; j <= jia5 ; j++) {
                    int res = i * 5 + j * 1;

                    if (res <= max && res >= min){
                        list.add(res);
                    }
                }
            }
            // Unless choose is -1, the draw starts at index 1, skipping the first listed value,
            // and a one-entry list uses index 0. If ints were {0,2} with min 1 and max 9, the list
            // is {1,2,5,6,7}.
            int ranNum = list.get(TiRoleTools.RandomNum(list.size() - 1, 1));
            if (list.size() == 1){
                ranNum = list.get(0);
            }
            if (choose == -1){
                ranNum = list.get(TiRoleTools.RandomNum(list.size() - 1, 0));
            }
            return ranNum;
        }else {//减
            if (num == 0){//全0行 减不用
                return 0;
            }else {
                int jia10 = ints[0];
                int jia5 = ints[1];

                ArrayList<Integer> list = new ArrayList<>();
                // With choose 1, num itself sits at index 0 and is kept out of the loop, so the
                // draw from index 1 returns num only when nothing else qualifies.
                if(choose == 1){
                    list.add(num);
                }
                for (int i = 0; i <= jia10; i++) {
                    for (int j = 0; j <= jia5 ; j++) {
                        int res = i * 5 + j * 1;
                        if (res <= max && res >= min){
                            if (choose == 1){
                                if (res != num){
                                    list.add(res);
                                }
                            }else {
                                list.add(res);
                            }
                        }
                    }
                }
                list.get(TiRoleTools.RandomNum(list.size() - 1, 0));
                int ranNum2;
                if (choose == -1){
                    ranNum2 = list.get(TiRoleTools.RandomNum(list.size() - 1, 0));
                }else {
                    ranNum2 = list.get(TiRoleTools.RandomNum(list.size() - 1, 1));
                    if (list.size() == 1){
                        ranNum2 = list.get(0);
                    }
                }
                return ranNum2;
            }
        }
    }

    /**
     * 是否可以成功计算得出num
     * @param num 数字
     * @param symbolOp 运算符
     * @param choose 选哪个值
     * @return 结果能否操作
     */
    public static boolean CheckCanbaccZhiB(int num, int symbolOp,int choose){
        // Uses baccZhiB's i*5+j enumeration without bounds and reports whether choose is among the
        // values. num 9 when adding and num 0 when subtracting accept only choose 0; for choose 1
        // the answer is true exactly when the j bound is at least 1.
        int[] ints = TiRoleTools.SplitSingleNumOne(num);
        if (symbolOp == 1){//加
            if (num == 9){//全1行  加不用
                if(choose == 0){
                    return true;
                }else {
                    return false;
                }
            }
            int jia10 = 1 - ints[0];
            int jia5 = 4 - ints[1];
            for (int i = 0; i <= jia10; i++) {
                for (int j = 0; j <= jia5 ; j++) {
                    int res = i * 5 + j * 1;
                    if (res == choose){
                        return true;
                    }
                }
            }
            return false;

        }else {//减
            if (num == 0){//全0行 减不用
                if(choose == 0){
                    return true;
                }else {
                    return false;
                }
            }
            int jia10 = ints[0];
            int jia5 = ints[1];

            for (int i = 0; i <= jia10; i++) {
                for (int j = 0; j <= jia5 ; j++) {
                    int res = i * 5 + j * 1;
                    if (res == choose){
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public static int[] backRole5A(int numOne, int opSymbol){
        // cha is how far numOne lies below 5 when adding, or above 5 when subtracting, and 0 gives
        // null. A positive cha lists 5 - ints[1] values counting up from ints[1], and a negative
        // one the same count upward from 5: ints[1] 2 gives {2,3,4} or {5,6,7}.
        int[] roles5 = new int[]{};
        int cha = 0;
        if (opSymbol == 1){
            cha = 5 - numOne;
        }else {
            cha = numOne - 5;
        }

        int[] ints = TiRoleTools.SplitSingleNum(Math.abs(cha));

        if (cha > 0){
            roles5 = new int[5 - ints[1]];
            int idx = 0;
            for (int i = 0; i < 5 - ints[1]; i++) {
                roles5[idx] = ints[1] + i;
                idx++;
            }
        }else if (cha < 0){
            roles5 = new int[5 - ints[1]];
            for (int i = 0, idx = 0; i < 5 - ints[1]; i++) {
                roles5[idx] = i + 5;
                idx++;
            }
        }
        if (cha == 0){
            return null;
        }
        return roles5;
    }
    public static int[] backRole69A(int numOne, int opSymbol){
        // cha is |numOne| - 5 when adding and 5 - |numOne| when subtracting, the reverse of
        // backRole5A. Positive cha lists values from 5 upward and negative cha from |cha| upward,
        // each list 5 - ints[1] long; 0 gives null.
        int[] roles5 = new int[]{};
        int cha = 0;
        if (opSymbol == 1){
            cha = Math.abs(numOne) - 5;
        }else {
            cha = 5 - Math.abs(numOne);
        }
        int[] ints = TiRoleTools.SplitSingleNum(Math.abs(cha));
        if (cha > 0){
            roles5 = new int[5 - ints[1]];
            for (int i = 0, idx = 0; i < 5 - ints[1]; i++) {
                roles5[idx] = i + 5;
                idx++;
            }
        }else if (cha < 0){
            roles5 = new int[5 - ints[1]];
            for (int i = 0, idx = 0; i < 5 - ints[1]; i++) {
                roles5[idx] = i + Math.abs(cha);
                idx++;
            }
        }

        if (cha == 0){
            return null;
        }
        return roles5;
    }


    public static int[] backRole10A(int numOne, int opSymbol, boolean ifgroup){
        // cha compares |numOne| with 10 and gives null when 0. The list has 5 - ints[1] values per
        // block, with two blocks unless ints[0] is 5. For positive cha the values are i + 5j, so
        // ints[1] 3 with two blocks gives {0,1,5,6}. For negative cha each value is shifted by
        // ints[1] + ints[0], and a value of 0 is not written.
        int[] roles5 = new int[]{};
        int cha = 0;
        if (opSymbol == 1){
            cha = Math.abs(numOne) - 10;
        }else {
            cha = 10 - Math.abs(numOne);
        }
        int[] ints = TiRoleTools.SplitSingleNum(Math.abs(cha));
        if (cha > 0){
            int error = 2;
            if (ints[0] == 5){
                error = 1;
            }
            roles5 = new int[(5 - ints[1]) * error];
            for (int j = 0, idx = 0; j < error; j++) {
                for (int i = 0; i < 5 - ints[1]; i++) {
                    roles5[idx] = i + 5 * j;
                    idx++;
                }
            }

        }else if (cha < 0){
            int error = 2;
            if (ints[0] == 5){
                error = 1;
            }
            roles5 = new int[(5 - ints[1]) * error];
            for (int j = 0, idx = 0; j < error; j++) {
                for (int i = 0; i < 5 - ints[1]; i++) {
                    int value = i + j * 5 + ints[1] + ints[0];
                    if (value != 0){//防止0当十展开
                        roles5[idx] = value;
                        idx++;
                    }
                }
            }
        }

        if (cha == 0){
            return null;
        }
        return roles5;
    }

}
