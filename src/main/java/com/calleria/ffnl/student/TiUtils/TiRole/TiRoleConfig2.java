/*
 * Builds rule descriptors. Each getRole_ factory returns a new TiRoleBean holding a display name,
 * a signed numeric roleType and an ordered list of TiRoleChildBean entries. The six 5, 10 and 6-9
 * rules also attach number arrays fetched from TiRoleNumTools to each child. The list builders put
 * these factories together as the full eleven-rule default list, a leading slice of it, or a
 * six-rule list that leaves out one rule chosen by its roleType. backRoleChoose then narrows one
 * bean's children to those whose isCheck flag is set. Every call builds new objects, so filtering
 * one bean never changes a list returned by another call.
 */
package com.calleria.ffnl.student.TiUtils.TiRole;

import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleChildBean;

import java.util.ArrayList;

public class TiRoleConfig2 {

    /**
     * 针对避做
     * @return
     */
    public static ArrayList<TiRoleBean> getRoleDefault_first(){
        // Builds the same eleven rules in the same order as getRoleDefault(): the seven rules
        // typed 0, 5, 10, 69, -5, -10 and -69, then the four typed 450, -450, 90100 and -90100.
        ArrayList<TiRoleBean> roleBeans = new ArrayList<>();
        int tiRoleOrder = roleOrder;
        roleBeans.add(getRole_zhi());
        roleBeans.add(getRole_add5());
        roleBeans.add(getRole_add10());
        roleBeans.add(getRole_add69());
        roleBeans.add(getRole_cut5());
        roleBeans.add(getRole_cut10());
        roleBeans.add(getRole_cut69());
        roleBeans.add(getRole_40jin50());
        roleBeans.add(getRole_40tui50());
        roleBeans.add(getRole_90jin100());
        roleBeans.add(getRole_90tui100());
        return roleBeans;
    }

    // 每种类型返回除该类型规则以外的常用规则
    public static ArrayList<TiRoleBean> getRoleDefault_second(int roleType){
        // The result is either empty or has six entries: every rule typed 0, ±5, ±10 or ±69 except
        // the one whose roleType equals the argument. None of the four ±450 or ±90100 rules is
        // ever included.
        ArrayList<TiRoleBean> roleBeans = new ArrayList<>();
        // Each case drops exactly the factory whose roleType matches the case label; for example,
        // case -10 leaves out getRole_cut10 and keeps the other six in the usual order.
        switch (roleType){
          case -69 :   //6-9的分解
              roleBeans.add(getRole_zhi());
              roleBeans.add(getRole_add5());
              roleBeans.add(getRole_add10());
              roleBeans.add(getRole_add69());
              roleBeans.add(getRole_cut5());
              roleBeans.add(getRole_cut10());
              break;
          case -10 :  //10的分解
              roleBeans.add(getRole_zhi());
              roleBeans.add(getRole_add5());
              roleBeans.add(getRole_add10());
              roleBeans.add(getRole_add69());
              roleBeans.add(getRole_cut5());
              roleBeans.add(getRole_cut69());
              break;
          case -5 : //5的分解
              roleBeans.add(getRole_zhi());
              roleBeans.add(getRole_add5());
              roleBeans.add(getRole_add10());
              roleBeans.add(getRole_add69());
              roleBeans.add(getRole_cut10());
              roleBeans.add(getRole_cut69());
              break;
          case 5 :  //5的组合
              roleBeans.add(getRole_zhi());
              roleBeans.add(getRole_add10());
              roleBeans.add(getRole_add69());
              roleBeans.add(getRole_cut5());
              roleBeans.add(getRole_cut10());
              roleBeans.add(getRole_cut69());
              break;
          case 10 :  //10的组合
              roleBeans.add(getRole_zhi());
              roleBeans.add(getRole_add5());
              roleBeans.add(getRole_add69());
              roleBeans.add(getRole_cut5());
              roleBeans.add(getRole_cut10());
              roleBeans.add(getRole_cut69());
              break;
          case 69 :    //6-9的组合
              roleBeans.add(getRole_zhi());
              roleBeans.add(getRole_add5());
              roleBeans.add(getRole_add10());
              roleBeans.add(getRole_cut5());
              roleBeans.add(getRole_cut10());
              roleBeans.add(getRole_cut69());
              break;
        }
        // A roleType with no case, such as 0, 450 or -90100, falls through the switch and returns
        // an empty list.
        return roleBeans;
    }

    public static int roleOrder;

    // 获取默认配置
    public static ArrayList<TiRoleBean> getRoleDefault()
    {
        // The index order set here is what getRoleDefault(int) slices, so reordering these adds
        // changes which rules a given size returns.
        ArrayList<TiRoleBean> roleBeans = new ArrayList<>();
        int tiRoleOrder = roleOrder;
        roleBeans.add(getRole_zhi());
        roleBeans.add(getRole_add5());
        roleBeans.add(getRole_add10());
        roleBeans.add(getRole_add69());
        roleBeans.add(getRole_cut5());
        roleBeans.add(getRole_cut10());
        roleBeans.add(getRole_cut69());
        roleBeans.add(getRole_40jin50());
        roleBeans.add(getRole_40tui50());
        roleBeans.add(getRole_90jin100());
        roleBeans.add(getRole_90tui100());
        return roleBeans;
    }

    /**
     * 获取前n项
     * @param size
     * @return
     */
    public static ArrayList<TiRoleBean> getRoleDefault(int size){
        // Builds a complete new eleven-entry list and copies its first size entries; for example,
        // size 3 yields 直加直减, 5的组合 and 10的组合 in that order.
        ArrayList<TiRoleBean> result = getRoleDefault();
        ArrayList<TiRoleBean> backBeans = new ArrayList<>();
        // A negative size also returns an empty list, because the loop below never runs.
        if(size == 0){
            return backBeans;
        }
        // size must be at most 11; a larger value makes result.get throw IndexOutOfBoundsException
        // partway through the copy.
        for(int i = 0 ; i<size ; i++){
            backBeans.add(result.get(i));
        }
        return backBeans;
    }



    /**
     * 通过选择判定，返回最小子项单元数据
     */
    public static TiRoleBean backRoleChoose(TiRoleBean roleBeanParent)
    {
        // Collects into a new list, so the child list the bean held before is left as it was; the
        // checked children keep their original relative order.
        ArrayList<TiRoleChildBean> roleChildBeans = new ArrayList<>();
        for(int k = 0;k<roleBeanParent.childBeans.size();k++)
        {
            TiRoleChildBean roleChildBean = roleBeanParent.childBeans.get(k);
            if(roleChildBean.isCheck)
                roleChildBeans.add(roleChildBean);
        }
        // The passed bean itself is changed and also returned. If no child is checked, it ends up
        // with an empty child list. Running the method again on the result changes nothing,
        // because only checked children remain.
        roleBeanParent.childBeans = roleChildBeans;
        return roleBeanParent;
    }


    //直加直减
    public static TiRoleBean getRole_zhi(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "直加直减";
        // Type 0 falls outside every case of getRoleDefault_second, so that method always includes
        // this rule. Its three children are numbered 1 to 3 and get no number arrays, unlike the
        // digit rules.
        roleBean.roleType = 0;
        TiRoleChildBean childBean1 = new TiRoleChildBean("1-4下珠",1);
        TiRoleChildBean  childBean2 = new TiRoleChildBean("1-5上下珠",2);;
        TiRoleChildBean  childBean3 = new TiRoleChildBean("6-9上下珠",3);;
        ArrayList<TiRoleChildBean> roleChildBeans = new ArrayList<TiRoleChildBean>();
        roleChildBeans.add(childBean1);roleChildBeans.add(childBean2);roleChildBeans.add(childBean3);
        roleBean.childBeans = roleChildBeans;
        return roleBean;
    }

    // 40进50
    public static TiRoleBean getRole_40jin50(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "40进50";
        // The two children are numbered 0 and 1 rather than from 1, and their labels name the 10
        // and 6-9 combination rules; no number arrays are attached.
        roleBean.roleType = 450;
        TiRoleChildBean childBean1 = new TiRoleChildBean("10的组合",0);
        TiRoleChildBean  childBean2 = new TiRoleChildBean("6-9的组合",1);;
        ArrayList<TiRoleChildBean> roleChildBeans = new ArrayList<TiRoleChildBean>();
        roleChildBeans.add(childBean1);roleChildBeans.add(childBean2);
        roleBean.childBeans = roleChildBeans;
        return roleBean;
    }

    // 90进100
    public static TiRoleBean getRole_90jin100(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "90进100";
        // Built the same way as the 450 rule, with children numbered 0 and 1 and no number arrays;
        // only the name and type differ.
        roleBean.roleType = 90100;
        TiRoleChildBean childBean1 = new TiRoleChildBean("10的组合",0);
        TiRoleChildBean  childBean2 = new TiRoleChildBean("6-9的组合",1);;
        ArrayList<TiRoleChildBean> roleChildBeans = new ArrayList<TiRoleChildBean>();
        roleChildBeans.add(childBean1);roleChildBeans.add(childBean2);
        roleBean.childBeans = roleChildBeans;
        return roleBean;
    }

    // 5的组合
    public static TiRoleBean getRole_add5(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "5的组合";
        // Positive types mark the combination rules and negative ones the matching decomposition
        // rules; getRoleDefault_second switches on these exact values.
        roleBean.roleType = 5;
        TiRoleChildBean childBean1 = new TiRoleChildBean("+1=+5-4",1);
        TiRoleChildBean  childBean2 = new TiRoleChildBean("+2=+5-3",2);;
        TiRoleChildBean  childBean3 = new TiRoleChildBean("+3=+5-2",3);;
        TiRoleChildBean  childBean4 = new TiRoleChildBean("+4=+5-1",4);;
        // 分别配置内部加减
        childBean1.setChildnumArr(TiRoleNumTools.backRole5numBychild(1), null);
        childBean2.setChildnumArr(TiRoleNumTools.backRole5numBychild(2), null);
        childBean3.setChildnumArr(TiRoleNumTools.backRole5numBychild(3), null);
        childBean4.setChildnumArr(TiRoleNumTools.backRole5numBychild(4), null);
        ArrayList<TiRoleChildBean> roleChildBeans = new ArrayList<TiRoleChildBean>();
        roleChildBeans.add(childBean1);roleChildBeans.add(childBean2);roleChildBeans.add(childBean3);roleChildBeans.add(childBean4);
        roleBean.childBeans = roleChildBeans;
        return roleBean;
    }


    // 10的组合
    public static TiRoleBean getRole_add10(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "10的组合";
        // Type 10 is the value getRoleDefault_second uses to drop this rule.
        roleBean.roleType = 10;
        TiRoleChildBean childBean1 = new TiRoleChildBean("+1=-9+10",1);
        TiRoleChildBean  childBean2 = new TiRoleChildBean("+2=-8+10",2);;
        TiRoleChildBean  childBean3 = new TiRoleChildBean("+3=-7+10",3);;
        TiRoleChildBean  childBean4 = new TiRoleChildBean("+4=-6+10",4);;
        TiRoleChildBean  childBean5 = new TiRoleChildBean("+5=-5+10",5);;
        TiRoleChildBean  childBean6 = new TiRoleChildBean("+6=-4+10",6);;
        TiRoleChildBean  childBean7 = new TiRoleChildBean("+7=-3+10",7);;
        TiRoleChildBean  childBean8 = new TiRoleChildBean("+8=-2+10",8);;
        TiRoleChildBean  childBean9 = new TiRoleChildBean("+9=-1+10",9);;
        // 分别配置内部加减
        childBean1.setChildnumArr(TiRoleNumTools.back10njumbyChild(1), null);
        childBean2.setChildnumArr(TiRoleNumTools.back10njumbyChild(2), null);
        childBean3.setChildnumArr(TiRoleNumTools.back10njumbyChild(3), null);
        childBean4.setChildnumArr(TiRoleNumTools.back10njumbyChild(4), null);
        childBean5.setChildnumArr(TiRoleNumTools.back10njumbyChild(5), null);
        childBean6.setChildnumArr(TiRoleNumTools.back10njumbyChild(6), null);
        childBean7.setChildnumArr(TiRoleNumTools.back10njumbyChild(7), null);
        childBean8.setChildnumArr(TiRoleNumTools.back10njumbyChild(8), null);
        childBean9.setChildnumArr(TiRoleNumTools.back10njumbyChild(9), null);
        ArrayList<TiRoleChildBean> roleChildBeans = new ArrayList<TiRoleChildBean>();
        roleChildBeans.add(childBean1);roleChildBeans.add(childBean2);roleChildBeans.add(childBean3);roleChildBeans.add(childBean4);roleChildBeans.add(childBean5);roleChildBeans.add(childBean6);roleChildBeans.add(childBean7);roleChildBeans.add(childBean8);roleChildBeans.add(childBean9);
        roleBean.childBeans = roleChildBeans;
        return roleBean;
    }

    // 6-9的组合
    public static TiRoleBean getRole_add69(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "6-9的组合";
        // Type 69 is the value getRoleDefault_second uses to drop this rule.
        roleBean.roleType = 69;
        // These children are numbered 6 to 9 rather than 1 to 4, so each number equals the digit
        // on the left of its label; for example, "+6=+1-5+10" carries 6.
        TiRoleChildBean childBean1 = new TiRoleChildBean("+6=+1-5+10",6);
        TiRoleChildBean  childBean2 = new TiRoleChildBean("+7=+2-5+10",7);;
        TiRoleChildBean  childBean3 = new TiRoleChildBean("+8=+3-5+10",8);;
        TiRoleChildBean  childBean4 = new TiRoleChildBean("+9=+4-5+10",9);;
        // 分别配置内部加减
        childBean1.setChildnumArr(TiRoleNumTools.back69numbyChild(6), null);
        childBean2.setChildnumArr(TiRoleNumTools.back69numbyChild(7), null);
        childBean3.setChildnumArr(TiRoleNumTools.back69numbyChild(8), null);
        childBean4.setChildnumArr(TiRoleNumTools.back69numbyChild(9), null);
        ArrayList<TiRoleChildBean> roleChildBeans = new ArrayList<TiRoleChildBean>();
        roleChildBeans.add(childBean1);roleChildBeans.add(childBean2);roleChildBeans.add(childBean3);roleChildBeans.add(childBean4);
        roleBean.childBeans = roleChildBeans;
        return roleBean;
    }

    // 50退40
    public static TiRoleBean getRole_40tui50(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "50退40";
        // The negative counterpart of the 450 rule. Its labels name the 10 and 6-9 decomposition
        // rules, and the children are numbered 0 and 1 with no arrays.
        roleBean.roleType = -450;
        TiRoleChildBean childBean1 = new TiRoleChildBean("10的分解",0);
        TiRoleChildBean  childBean2 = new TiRoleChildBean("6-9的分解",1);;
        ArrayList<TiRoleChildBean> roleChildBeans = new ArrayList<TiRoleChildBean>();
        roleChildBeans.add(childBean1);roleChildBeans.add(childBean2);
        roleBean.childBeans = roleChildBeans;
        return roleBean;
    }

    // 100退90
    public static TiRoleBean getRole_90tui100(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "100退90";
        // The negative counterpart of the 90100 rule, built with the same two unnumbered-array
        // children as the -450 rule.
        roleBean.roleType = -90100;
        TiRoleChildBean childBean1 = new TiRoleChildBean("10的分解",0);
        TiRoleChildBean  childBean2 = new TiRoleChildBean("6-9的分解",1);;
        ArrayList<TiRoleChildBean> roleChildBeans = new ArrayList<TiRoleChildBean>();
        roleChildBeans.add(childBean1);roleChildBeans.add(childBean2);
        roleBean.childBeans = roleChildBeans;
        return roleBean;
    }




    //5的分解
    public static TiRoleBean getRole_cut5(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "5的分解";
        // Type -5 is the value getRoleDefault_second uses to drop this rule.
        roleBean.roleType = -5;
        TiRoleChildBean childBean1 = new TiRoleChildBean("-1=+4-5",1);
        TiRoleChildBean  childBean2 = new TiRoleChildBean("-2=+3-5",2);;
        TiRoleChildBean  childBean3 = new TiRoleChildBean("-3=+2-5",3);;
        TiRoleChildBean  childBean4 = new TiRoleChildBean("-4=+1-5",4);;
        // 分别配置内部加减
        childBean1.setChildnumArr(null,TiRoleNumTools.backRole5numBychild(-1));
        childBean2.setChildnumArr(null,TiRoleNumTools.backRole5numBychild(-2));
        childBean3.setChildnumArr(null,TiRoleNumTools.backRole5numBychild(-3));
        childBean4.setChildnumArr(null,TiRoleNumTools.backRole5numBychild(-4));
        ArrayList<TiRoleChildBean> roleChildBeans = new ArrayList<TiRoleChildBean>();
        roleChildBeans.add(childBean1);roleChildBeans.add(childBean2);roleChildBeans.add(childBean3);roleChildBeans.add(childBean4);
        roleBean.childBeans = roleChildBeans;
        return roleBean;
    }

    //10子项分解
    public static TiRoleBean getRole_cut10(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "10的分解";
        // Type -10 is the value getRoleDefault_second uses to drop this rule.
        roleBean.roleType = -10;
        TiRoleChildBean childBean1 = new TiRoleChildBean("-1=-10+9",1);
        TiRoleChildBean  childBean2 = new TiRoleChildBean("-2=-10+8",2);;
        TiRoleChildBean  childBean3 = new TiRoleChildBean("-3=-10+7",3);;
        TiRoleChildBean  childBean4 = new TiRoleChildBean("-4=-10+6",4);;
        TiRoleChildBean  childBean5 = new TiRoleChildBean("-5=-10+5",5);;
        TiRoleChildBean  childBean6 = new TiRoleChildBean("-6=-10+4",6);;
        TiRoleChildBean  childBean7 = new TiRoleChildBean("-7=-10+3",7);;
        TiRoleChildBean  childBean8 = new TiRoleChildBean("-8=-10+2",8);;
        TiRoleChildBean  childBean9 = new TiRoleChildBean("-9=-10+1",9);;
        // 分别配置内部加减
        childBean1.setChildnumArr(null, TiRoleNumTools.back10njumbyChild(-1));
        childBean2.setChildnumArr(null, TiRoleNumTools.back10njumbyChild(-2));
        childBean3.setChildnumArr(null, TiRoleNumTools.back10njumbyChild(-3));
        childBean4.setChildnumArr(null, TiRoleNumTools.back10njumbyChild(-4));
        childBean5.setChildnumArr(null, TiRoleNumTools.back10njumbyChild(-5));
        childBean6.setChildnumArr(null, TiRoleNumTools.back10njumbyChild(-6));
        childBean7.setChildnumArr(null, TiRoleNumTools.back10njumbyChild(-7));
        childBean8.setChildnumArr(null, TiRoleNumTools.back10njumbyChild(-8));
        childBean9.setChildnumArr(null, TiRoleNumTools.back10njumbyChild(-9));
        ArrayList<TiRoleChildBean> roleChildBeans = new ArrayList<TiRoleChildBean>();
        roleChildBeans.add(childBean1);roleChildBeans.add(childBean2);roleChildBeans.add(childBean3);roleChildBeans.add(childBean4);roleChildBeans.add(childBean5);roleChildBeans.add(childBean6);roleChildBeans.add(childBean7);roleChildBeans.add(childBean8);roleChildBeans.add(childBean9);
        roleBean.childBeans = roleChildBeans;
        return roleBean;
    }

    //6-9子项分解
    public static TiRoleBean getRole_cut69(){
        TiRoleBean roleBean = new TiRoleBean();
        roleBean.roleName = "6-9的分解";
        // Type -69 is the value getRoleDefault_second uses to drop this rule.
        roleBean.roleType = -69;
        // As in getRole_add69, these children are numbered 6 to 9 to match the digit in each
        // label.
        TiRoleChildBean childBean1 = new TiRoleChildBean("-6=-10+5-1",6);
        TiRoleChildBean  childBean2 = new TiRoleChildBean("-7=-10+5-2",7);;
        TiRoleChildBean  childBean3 = new TiRoleChildBean("-8=-10+5-3",8);;
        TiRoleChildBean  childBean4 = new TiRoleChildBean("-9=-10+5-4",9);;
        // 分别配置内部加减
        childBean1.setChildnumArr(null, TiRoleNumTools.back69numbyChild(-6));
        childBean2.setChildnumArr(null, TiRoleNumTools.back69numbyChild(-7));
        childBean3.setChildnumArr(null, TiRoleNumTools.back69numbyChild(-8));
        childBean4.setChildnumArr(null, TiRoleNumTools.back69numbyChild(-9));
        ArrayList<TiRoleChildBean> roleChildBeans = new ArrayList<TiRoleChildBean>();
        roleChildBeans.add(childBean1);roleChildBeans.add(childBean2);roleChildBeans.add(childBean3);roleChildBeans.add(childBean4);
        roleBean.childBeans = roleChildBeans;
        return roleBean;
    }




}
