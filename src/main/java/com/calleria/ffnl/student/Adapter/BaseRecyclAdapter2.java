/*
 * Generic RecyclerView adapter over an ArrayList: subclasses give the row layout, a fixed row
 * width and the binding in covert. onCreateViewHolder inflates and sizes each row, then
 * onBindViewHolder sets its click handler and passes the item at that position to covert.
 */
package com.calleria.ffnl.student.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BaseRecyclAdapter2<T> extends RecyclerView.Adapter<BaseViewHolder> {
    ArrayList<T> mList;
    Context mContext;
    private OnItemClickListener mOnItemClickListener;
    public BaseRecyclAdapter2(ArrayList<T> list, Context mContext) {
        this.mContext = mContext;
        this.mList = list;
    }
    @NonNull @Override public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getContentView(viewType),parent,false);
        // Inflating with the parent but not attaching lets the parent create the params, so they
        // are RecyclerView.LayoutParams here; width is in pixels, and height fills the parent.
        RecyclerView.LayoutParams lp= (RecyclerView.LayoutParams) view.getLayoutParams();
        lp. width =(int) getItemWidth();
        lp. height=ViewGroup.LayoutParams.FILL_PARENT;
        view.setLayoutParams(lp);
        return new BaseViewHolder(view);
    }

    @Override public void onBindViewHolder(@NonNull BaseViewHolder holder,final int position) {
        // The position is fixed at bind time, while the listener is read at click time, so a
        // listener set later still fires and having none makes clicks do nothing.
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener == null){
                    return;
                }else{
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        covert(holder,mList.get(position),position);
    }

    @Override public int getItemCount() {
        Log.i("baseadapter",(mList == null?0:mList.size())+"");
        // A null list counts as zero rows.
        return mList == null?0:mList.size();
    }

    protected abstract void covert(BaseViewHolder holder, T t, int position);
    /**
     * 返回布局资源ID
     */
    protected abstract int getContentView(int viewType);
    protected abstract int getItemWidth();
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
