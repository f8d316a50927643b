/*
 * Row holder that keeps the inflated item view so adapters can reach it through getView.
 */
package com.calleria.ffnl.student.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    View mView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mView = itemView;
    }
    public View getView(){
        return mView;
    }
}
