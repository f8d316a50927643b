/*
 * Builds fresh lists of TiRoleBean rules, each holding TiRoleChildBean sub-items whose labels
 * spell out complement formulas such as +1=+5-4, and tags each rule with an integer roleType code.
 * Eleven builder methods each return one new rule. getRoleDefault puts all eleven in a fixed
 * order, and getRoleDefault(int) takes a prefix of that order. getRoleDefault_first also gives
 * each rule a secondary list from getRoleDefault_second, chosen by its roleType. Most children get
 * their numbers from TiRoleRandom through setChildnumArr when they are built, so each call
 * rebuilds them, and backRoleChoose trims a rule's children to the checked ones in place.
 */
package com.calleria.ffnl.student.TiUtils.TiRole;

import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleChildBean;

import java.util.ArrayList;

/***
 * 规律配置表
 */
public class TiRoleConfig {

    /**
     * Static and public, so all callers share it; the methods shown only read it into a local
     * variable.
     */
    public static int roleOrder = 0;

    /**
     * Returns the same eleven rules in the same order as getRoleDefault, and sets fzRoleList on
     * each one. Only roleType values 5, -5, 10, -10, 69 and -69 get a non-empty secondary list.
     * The rule from getRole_zhi and the four 40/50 and 90/100 rules get empty lists.
     */
    public static ArrayList<TiRoleBean> getRoleDefault_first(){
        ArrayList<TiRoleBean> roleBeans = new ArrayList<>();
        int orderkk = roleOrder;
        //返回一级规律列表，每项附带二级规律

        roleBeans.add(getRole_zhi());
        // Index size()-1 read right after an add is the bean just appended, so each add must come
        // before its assignment. Here the size is 1, so index 0 is the zhi rule, and its roleType
        // 0 matches no case, which gives an empty fzRoleList.
        roleBeans.get(roleBeans.size()-1).fzRoleList = getRoleDefault_second(roleBeans.get(roleBeans.size()-1).roleType);
        //加5
        roleBeans.add(getRole_add5());
        // roleType 5 gives the other five add/cut rules: add10, add69, cut5, cut10 and cut69.
        roleBeans.get(roleBeans.size()-1).fzRoleList = getRoleDefault_second(roleBeans.get(roleBeans.size()-1).roleType);
        //加10
        roleBeans.add(getRole_add10());
        roleBeans.get(roleBeans.size()-1).fzRoleList = getRoleDefault_second(roleBeans.get(roleBeans.size()-1).roleType);
        //加6-9
        roleBeans.add(getRole_add69());
        roleBeans.get(roleBeans.size()-1).fzRoleList = getRoleDefault_second(roleBeans.get(roleBeans.size()-1).roleType);
        //减5
        roleBeans.add(getRole_cut5());
        roleBeans.get(roleBeans.size()-1).fzRoleList = getRoleDefault_second(roleBeans.get(roleBeans.size()-1).roleType);
        //减10
        roleBeans.add(getRole_cut10());
        roleBeans.get(roleBeans.size()-1).fzRoleList = getRoleDefault_second(roleBeans.get(roleBeans.size()-1).roleType);
        //减6-9
        roleBeans.add(getRole_cut69());
        roleBeans.get(roleBeans.size()-1).fzRoleList = getRoleDefault_second(roleBeans.get(roleBeans.size()-1).roleType);
        //40进50
        roleBeans.add(getRole_40jin50());
        // roleType 450 has no case in getRoleDefault_second, so this rule and the three after it
        // get empty lists.
        roleBeans.get(roleBeans.size()-1).fzRoleList = getRoleDefault_second(roleBeans.get(roleBeans.size()-1).roleType);
        //50退40
        roleBeans.add(getRole_40tui50());
        roleBeans.get(roleBeans.size()-1).fzRoleList = getRoleDefault_second(roleBeans.get(roleBeans.size()-1).roleType);
        //90进100
        roleBeans.add(getRole_90jin100());
        roleBeans.get(roleBeans.size()-1).fzRoleList = getRoleDefault_second(roleBeans.get(roleBeans.size()-1).roleType);
        //100退90
        roleBeans.add(getRole_90tui100());
        roleBeans.get(roleBeans.size()-1).fzRoleList = getRoleDefault_second(roleBeans.get(roleBeans.size()-1).roleType);

        return roleBeans;
    }
    public static ArrayList<TiRoleBean> getRoleDefault_firsttemptest(){
        ArrayList<TiRoleBean> roleBeans = new ArrayList<>();
        int orderkk = roleOrder;

        return roleBeans;
    }


    /**
     * Maps an add/cut roleType to the other five of the six add/cut rules, each built fresh, so
     * the result never repeats the rule it was keyed by.
     */
    public static ArrayList<TiRoleBean> getRoleDefault_second(int typeid){
        ArrayList<TiRoleBean> roleBeans = new ArrayList<>();
        //返回二级规律
        switch (typeid){
            // Every case keeps the fixed order add5, add10, add69, cut5, cut10, cut69 and leaves
            // out only the rule matching typeid. For typeid 5 that is add5, so five beans remain.
            case 5:
                //加10
                roleBeans.add(getRole_add10());
                //加6-9
                roleBeans.add(getRole_add69());
                //减5
                roleBeans.add(getRole_cut5());
                //减10
                roleBeans.add(getRole_cut10());
                //减6-9
                roleBeans.add(getRole_cut69());
                break;
            case -5:
                //加5
                roleBeans.add(getRole_add5());
                //加10
                roleBeans.add(getRole_add10());
                //加6-9
                roleBeans.add(getRole_add69());
                //减10
                roleBeans.add(getRole_cut10());
                //减6-9
                roleBeans.add(getRole_cut69());
                break;
            case 10:
                //加5
                roleBeans.add(getRole_add5());
                //加6-9
                roleBeans.add(getRole_add69());
                //减5
                roleBeans.add(getRole_cut5());
                //减10
                roleBeans.add(getRole_cut10());
                //减6-9
                roleBeans.add(getRole_cut69());
                break;
            case -10:
                //加5
                roleBeans.add(getRole_add5());
                //加10
                roleBeans.add(getRole_add10());
                //加6-9
                roleBeans.add(getRole_add69());
                //减5
                roleBeans.add(getRole_cut5());
                //减6-9
                roleBeans.add(getRole_cut69());
                break;
            case 69:
                //加5
                roleBeans.add(getRole_add5());
                //加10
                roleBeans.add(getRole_add10());
                //减5
                roleBeans.add(getRole_cut5());
                //减10
                roleBeans.add(getRole_cut10());
                //减6-9
                roleBeans.add(getRole_cut69());
                break;
            case -69:
                //加5
                roleBeans.add(getRole_add5());
                //加10
                roleBeans.add(getRole_add10());
                //加6-9
                roleBeans.add(getRole_add69());
                //减5
                roleBeans.add(getRole_cut5());
                //减10
                roleBeans.add(getRole_cut10());
                break;
        }
        // Any typeid without a case, such as 0, 450 or 90100, falls through the switch and returns
        // a new empty list.
        return roleBeans;
    }

    /***
     * 构造配置
     * @return
     */
    public static ArrayList<TiRoleBean> getRoleDefault(){
        // The order fixes the indices that getRoleDefault(int) relies on: 0 zhi, 1 add5, 2 add10,
        // 3 add69, 4 cut5, 5 cut10, 6 cut69, 7 40jin50, 8 50tui40, 9 90jin100, 10 100tui90.
        ArrayList<TiRoleBean> roleBeans = new ArrayList<>();
        int orderkk = roleOrder;
        //直加直減
        roleBeans.add(getRole_zhi());
        //加5
        roleBeans.add(getRole_add5());
        //加10
        roleBeans.add(getRole_add10());
        //加6-9
        roleBeans.add(getRole_add69());
        //减5
        roleBeans.add(getRole_cut5());
        //减10
        roleBeans.add(getRole_cut10());
        //减6-9
        roleBeans.add(getRole_cut69());
        //40进50
        roleBeans.add(getRole_40jin50());
        //50退40
        roleBeans.add(getRole_40tui50());
        //90进100
        roleBeans.add(getRole_90jin100());
        //100退90
        roleBeans.add(getRole_90tui100());

        return roleBeans;
    }

    /***
     * 构造配置
     * @param need:返回数量
     * @return
     */
    public static ArrayList<TiRoleBean> getRoleDefault(int need){
        // Builds all eleven rules, including their TiRoleRandom calls, even when fewer are asked
        // for.
        ArrayList<TiRoleBean> roleBeans = getRoleDefault();
        ArrayList<TiRoleBean> tt = new ArrayList<>();
        if(need==0){
            return tt;
        }
        // Copies the first need rules in order, so need=3 gives zhi, add5 and add10. A need above
        // 11 makes get throw IndexOutOfBoundsException. A negative need skips the loop and returns
        // an empty list.
        for(int i = 0;i<need;i++){
            tt.add(roleBeans.get(i));
        }
        return tt;
    }

    /**
     * 返回选中的child
     * @param roleBean
     * @return
     */
    public static TiRoleBean backRoleChoose(TiRoleBean roleBean){
        // Keeps the checked children in their original order. An empty list, or one with nothing
        // checked, leaves the bean with an empty list, and a null childBeans throws
        // NullPointerException on size().
        ArrayList<TiRoleChildBean> tempArr = new ArrayList<TiRoleChildBean>();
        for(int i  = 0;i<roleBean.childBeans.size();i++){
            TiRoleChildBean temp = roleBean.childBeans.get(i);
            if(temp.isCheck){
                tempArr.add(temp);
            }
        }
        // Changes the bean passed in rather than a copy, so the caller's own reference loses its
        // unchecked children too. The return value is that same object.
        roleBean.childBeans = tempArr;

        return roleBean;
    }


    /***
     * 直加直减
     * @return
     */
    public static TiRoleBean getRole_zhi(){
        // roleType 0 has no case in getRoleDefault_second, so this rule never gets secondary
        // rules.
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "直加直减";
        roleBean.roleType = 0;
        // Each child's code (14, 50, 69) is passed to its constructor and again as the second
        // argument to RandomSingleNumByroleA below.
        TiRoleChildBean r14 = new TiRoleChildBean("1-4下珠",14);
        TiRoleChildBean r1_5 = new TiRoleChildBean("1-5上下珠",50);
        TiRoleChildBean r6_9 = new TiRoleChildBean("6-9上下珠",69);

        // This is the only builder that fills both slots of setChildnumArr, with third argument 1
        // for the first slot and 2 for the second.
        r14.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,14,1,false),TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,14,2,false));
        r1_5.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,50,1,false),TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,50,2,false));
        r6_9.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,69,1,false),TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,69,2,false));


        ArrayList<TiRoleChildBean> r1 = new ArrayList<TiRoleChildBean>();
        r1.add(r14);
        r1.add(r1_5);
        r1.add(r6_9);
        roleBean.childBeans = r1;
        return roleBean;
    }

    /***
     * 40进50
     * @return
     */
    public static TiRoleBean getRole_40jin50(){
        // The four 40/50 and 90/100 rules never call setChildnumArr, so their children hold only a
        // label and a code.
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "40进50";
        roleBean.roleType = 450;
        // Children labelled 组合 take positive codes 10 and 69, and the matching 分解 rules below use
        // -10 and -69.
        TiRoleChildBean d10 = new TiRoleChildBean("10的组合",10);
        TiRoleChildBean d6_9 = new TiRoleChildBean("6-9的组合",69);

        ArrayList<TiRoleChildBean> r1 = new ArrayList<TiRoleChildBean>();
        r1.add(d10);
        r1.add(d6_9);
        roleBean.childBeans = r1;
        return roleBean;
    }
    /***
     * 50退40
     * @return
     */
    public static TiRoleBean getRole_40tui50(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "50退40";
        // The reverse rule mirrors 450 with a negative roleType. Its children's codes are negative
        // too, unlike the cut rules, whose child codes stay positive.
        roleBean.roleType = -450;
        TiRoleChildBean d10 = new TiRoleChildBean("10的分解",-10);
        TiRoleChildBean d6_9 = new TiRoleChildBean("6-9的分解",-69);

        ArrayList<TiRoleChildBean> r1 = new ArrayList<TiRoleChildBean>();
        r1.add(d10);
        r1.add(d6_9);
        roleBean.childBeans = r1;
        return roleBean;
    }
    /***
     * 90进100
     * @return
     */
    public static TiRoleBean getRole_90jin100(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "90进100";
        // roleType 90100 joins the two boundary numbers in one code and has the same two children
        // as 40jin50.
        roleBean.roleType = 90100;
        TiRoleChildBean d10 = new TiRoleChildBean("10的组合",10);
        TiRoleChildBean d6_9 = new TiRoleChildBean("6-9的组合",69);

        ArrayList<TiRoleChildBean> r1 = new ArrayList<TiRoleChildBean>();
        r1.add(d10);
        r1.add(d6_9);
        roleBean.childBeans = r1;
        return roleBean;
    }
    /***
     * 100退90
     * @return
     */
    public static TiRoleBean getRole_90tui100(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "100退90";
        // Negative code for the reverse of 90100, with the same -10 and -69 children as 50tui40.
        roleBean.roleType = -90100;
        TiRoleChildBean d10 = new TiRoleChildBean("10的分解",-10);
        TiRoleChildBean d6_9 = new TiRoleChildBean("6-9的分解",-69);

        ArrayList<TiRoleChildBean> r1 = new ArrayList<TiRoleChildBean>();
        r1.add(d10);
        r1.add(d6_9);
        roleBean.childBeans = r1;
        return roleBean;
    }


    /***
     * 加5
     * @return
     */
    public static TiRoleBean getRole_add5(){
        // Children are coded 1 to 4, which is the amount the label adds.
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "5的组合";
        roleBean.roleType = 5;
        TiRoleChildBean d1 = new TiRoleChildBean("+1=+5-4",1);
        TiRoleChildBean d2 = new TiRoleChildBean("+2=+5-3",2);
        TiRoleChildBean d3 = new TiRoleChildBean("+3=+5-2",3);
        TiRoleChildBean d4 = new TiRoleChildBean("+4=+5-1",4);

        // Add rules fill only the first slot (third argument 1, flag false) and pass null for the
        // second. The child's own code is the second argument, so d1 passes 5 and 1.
        d1.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,1,1,false),null);
        d2.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,2,1,false),null);
        d3.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,3,1,false),null);
        d4.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,4,1,false),null);
        ArrayList<TiRoleChildBean> r1 = new ArrayList<TiRoleChildBean>();
        r1.add(d1);
        r1.add(d2);
        r1.add(d3);
        r1.add(d4);
        roleBean.childBeans = r1;
        return roleBean;
    }
    /***
     * 加10
     * @return
     */
    public static TiRoleBean getRole_add10(){
        // Nine children, coded 1 to 9, one for each amount added in its label.
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "10的组合";
        roleBean.roleType = 10;
        TiRoleChildBean d1 = new TiRoleChildBean("+1=-9+10",1);
        TiRoleChildBean d2 = new TiRoleChildBean("+2=-8+10",2);
        TiRoleChildBean d3 = new TiRoleChildBean("+3=-7+10",3);
        TiRoleChildBean d4 = new TiRoleChildBean("+4=-6+10",4);
        TiRoleChildBean d5 = new TiRoleChildBean("+5=-5+10",5);
        TiRoleChildBean d6 = new TiRoleChildBean("+6=-4+10",6);
        TiRoleChildBean d7 = new TiRoleChildBean("+7=-3+10",7);
        TiRoleChildBean d8 = new TiRoleChildBean("+8=-2+10",8);
        TiRoleChildBean d9 = new TiRoleChildBean("+9=-1+10",9);

        // Same pattern as add5: first slot only, third argument 1, flag false, and the second
        // argument equal to each child's code.
        d1.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,1,1,false),null);
        d2.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,2,1,false),null);
        d3.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,3,1,false),null);
        d4.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,4,1,false),null);
        d5.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,5,1,false),null);
        d6.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,6,1,false),null);
        d7.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,7,1,false),null);
        d8.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,8,1,false),null);
        d9.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,9,1,false),null);

        ArrayList<TiRoleChildBean> r1 = new ArrayList<TiRoleChildBean>();
        r1.add(d1);
        r1.add(d2);
        r1.add(d3);
        r1.add(d4);
        r1.add(d5);
        r1.add(d6);
        r1.add(d7);
        r1.add(d8);
        r1.add(d9);
        roleBean.childBeans = r1;
        return roleBean;
    }

    /***
     * 加6-9的组合
     * @return
     */
    public static TiRoleBean getRole_add69(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "6-9的组合";
        roleBean.roleType = 69;
        // Codes start at 6, so the child's code matches the amount in its label rather than its
        // place in the list. d6, at index 0, carries code 6.
        TiRoleChildBean d6 = new TiRoleChildBean("+6=+1-5+10",6);
        TiRoleChildBean d7 = new TiRoleChildBean("+7=+2-5+10",7);
        TiRoleChildBean d8 = new TiRoleChildBean("+8=+3-5+10",8);
        TiRoleChildBean d9 = new TiRoleChildBean("+9=+4-5+10",9);

        // The second argument runs 6 to 9 here, the same as the constructor codes.
        d6.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,6,1,false),null);
        d7.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,7,1,false),null);
        d8.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,8,1,false),null);
        d9.setChildnumArr(TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,9,1,false),null);

        ArrayList<TiRoleChildBean> r1 = new ArrayList<TiRoleChildBean>();
        r1.add(d6);
        r1.add(d7);
        r1.add(d8);
        r1.add(d9);
        roleBean.childBeans = r1;
        return roleBean;
    }


    /***
     * 减5
     * @return
     */
    public static TiRoleBean getRole_cut5(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "5的分解";
        // A negative roleType marks the subtraction rules, while the child codes stay positive
        // amounts 1 to 4.
        roleBean.roleType = -5;
        TiRoleChildBean d1 = new TiRoleChildBean("-1=+4-5",1);
        TiRoleChildBean d2 = new TiRoleChildBean("-2=+3-5",2);
        TiRoleChildBean d3 = new TiRoleChildBean("-3=+2-5",3);
        TiRoleChildBean d4 = new TiRoleChildBean("-4=+1-5",4);
        // Subtraction rules fill only the second slot, with third argument 2, and pass null for
        // the first. This rule passes flag false.
        d1.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,1,2,false));
        d2.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,2,2,false));
        d3.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,3,2,false));
        d4.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,4,2,false));

        ArrayList<TiRoleChildBean> r1 = new ArrayList<TiRoleChildBean>();
        r1.add(d1);
        r1.add(d2);
        r1.add(d3);
        r1.add(d4);
        roleBean.childBeans = r1;
        return roleBean;
    }
    /***
     * 减10
     * @return
     */
    public static TiRoleBean getRole_cut10(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "10的分解";
        roleBean.roleType = -10;
        TiRoleChildBean d1 = new TiRoleChildBean("-1=-10+9",1);
        TiRoleChildBean d2 = new TiRoleChildBean("-2=-10+8",2);
        TiRoleChildBean d3 = new TiRoleChildBean("-3=-10+7",3);
        TiRoleChildBean d4 = new TiRoleChildBean("-4=-10+6",4);
        TiRoleChildBean d5 = new TiRoleChildBean("-5=-10+5",5);
        TiRoleChildBean d6 = new TiRoleChildBean("-6=-10+4",6);
        TiRoleChildBean d7 = new TiRoleChildBean("-7=-10+3",7);
        TiRoleChildBean d8 = new TiRoleChildBean("-8=-10+2",8);
        TiRoleChildBean d9 = new TiRoleChildBean("-9=-10+1",9);
        // Same slot pattern as cut5, but the fourth argument is true for every child here.
        d1.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,1,2,true));
        d2.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,2,2,true));
        d3.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,3,2,true));
        d4.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,4,2,true));
        d5.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,5,2,true));
        d6.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,6,2,true));
        d7.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,7,2,true));
        d8.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,8,2,true));
        d9.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,9,2,true));

        ArrayList<TiRoleChildBean> r1 = new ArrayList<TiRoleChildBean>();
        r1.add(d1);
        r1.add(d2);
        r1.add(d3);
        r1.add(d4);
        r1.add(d5);
        r1.add(d6);
        r1.add(d7);
        r1.add(d8);
        r1.add(d9);
        roleBean.childBeans = r1;
        return roleBean;
    }
    /***
     * 减6-9的分解
     * @return
     */
    public static TiRoleBean getRole_cut69(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "6-9的分解";
        roleBean.roleType = -69;
        TiRoleChildBean d6 = new TiRoleChildBean("-6=-10+5-1",6);
        TiRoleChildBean d7 = new TiRoleChildBean("-7=-10+5-2",7);
        TiRoleChildBean d8 = new TiRoleChildBean("-8=-10+5-3",8);
        TiRoleChildBean d9 = new TiRoleChildBean("-9=-10+5-4",9);
        // Like cut10, only the second slot is filled, with flag true, and the codes run 6 to 9 to
        // match the amounts in the labels.
        d6.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,6,2,true));
        d7.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,7,2,true));
        d8.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,8,2,true));
        d9.setChildnumArr(null,TiRoleRandom.RandomSingleNumByroleA(roleBean.roleType,9,2,true));

        ArrayList<TiRoleChildBean> r1 = new ArrayList<TiRoleChildBean>();
        r1.add(d6);
        r1.add(d7);
        r1.add(d8);
        r1.add(d9);
        roleBean.childBeans = r1;
        return roleBean;
    }

}
