/*
 * Grid decoration giving each item space at left and bottom, except first-column items, which get
 * no left gap.
 */
package com.calleria.ffnl.student.Adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Class: GridDividers<p>
 * Description: 自定义RecyclerView的分割线<p>
 */

public class GridDividers extends RecyclerView.ItemDecoration {
    private int space, count;

    public GridDividers(int space, int count) {
        this.space = space;
        this.count = count;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = outRect.bottom = space;
        // With count 3, positions 0, 3 and 6 get no left gap; count must not be zero.
        if ((parent.getChildLayoutPosition(view)) % count == 0) {   // 第一列的左边
            outRect.left = 0;
        }
    }


}
