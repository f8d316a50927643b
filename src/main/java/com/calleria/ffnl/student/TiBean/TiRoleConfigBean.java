/*
 * Links one role type code to an array of role codes, storing the array reference as passed.
 */
package com.calleria.ffnl.student.TiBean;

public class TiRoleConfigBean {
    public int roleType;
    public int[] roles;

    public TiRoleConfigBean(int roleType, int[] roles) {
        this.roleType = roleType;
        this.roles = roles;
    }
}
