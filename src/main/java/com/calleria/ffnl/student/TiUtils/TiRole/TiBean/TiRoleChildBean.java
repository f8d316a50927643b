/*
 * Named, typed child entry that can hold two int arrays, each paired with a HashSet of its values
 * so that membership can be tested without scanning the array.
 */
package com.calleria.ffnl.student.TiUtils.TiRole.TiBean;

import java.util.HashSet;

public class TiRoleChildBean {
    public String childName;
    public int[] childnumArr;
    public int[] childnumArr2;
    public int childType;
    public HashSet<Integer> childnumSet;
    public HashSet<Integer> childnumSet2;
    public boolean isCheck = false;

    public TiRoleChildBean(String childName, int childType) {
        this.childName = childName;
        this.childType = childType;
    }

    /**
     * Each array is stored and gets a fresh set only when it is non-null and non-empty; otherwise
     * that array and its set keep their old values, which stay null on a new instance. For
     * example, {3,3,5} is stored whole and gives the set {3,5}, while passing null for the second
     * argument leaves childnumArr2 and childnumSet2 untouched.
     */
    public void setChildnumArr(int[] childnumArr, int[] childnumArr2) {
        if (childnumArr!=null&&childnumArr.length > 0) {
            childnumSet = new HashSet<>();
            this.childnumArr = childnumArr;
            for (int i = 0; i < childnumArr.length; i++) {
                childnumSet.add(childnumArr[i]);
            }
        }

        if (childnumArr2!=null&&childnumArr2.length > 0) {
            childnumSet2 = new HashSet<>();
            this.childnumArr2 = childnumArr2;
            for (int i = 0; i < childnumArr2.length; i++) {
                childnumSet2.add(childnumArr2[i]);
            }
        }
    }
}
