/*
 * Pairs a role layout type with an array of role codes. The constructor keeps the given array
 * itself, not a copy.
 */
package com.calleria.ffnl.student.TiCourseBean;

public class TiRoleConfigBean {
    public int roleType;//1直板
    public int[]roles;//对于排边角色：0：老师，1：学生，2：对方老师
    public TiRoleConfigBean(int roleType,int[]roles) {
        this.roleType = roleType;
        this.roles = roles;
    }
}
