/*
 * Names a role and holds its child entries, a type, an int array, a check flag and a nested list
 * of further roles.
 */
package com.calleria.ffnl.student.TiUtils.TiRole.TiBean;

import java.util.ArrayList;

public class TiRoleBean {
    public String roleName;
    public ArrayList<TiRoleChildBean> childBeans;
    public int roleType;
    public int[] allws;
    public boolean isCheck = false;

    public ArrayList<TiRoleBean> fzRoleList;
}
