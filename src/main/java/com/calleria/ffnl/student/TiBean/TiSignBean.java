/*
 * One page of sign records with total count, page count and current page.
 */
package com.calleria.ffnl.student.TiBean;

import java.util.ArrayList;

public class TiSignBean {
    public int total;//列表总个数
    public int totalPage;//分页总数
    public int page;//当前分页数
    public ArrayList<TiSignItemBean> list;
}
