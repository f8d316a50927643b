/*
 * Feeds a list into a RecyclerView. onCreateViewHolder inflates the subclass's getContentView
 * layout into a BaseViewHolder. onBindViewHolder hooks the row click to the shared listener, then
 * hands the row's item to covert. The list is kept as given, not copied.
 */
package com.calleria.ffnl.student.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Base adapter for a list of T whose rows keep the size their layout gives them. Subclasses
 * supply the layout and fill each row in covert.
 */
public abstract class BaseRecyclAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    ArrayList<T> mList;
    Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclAdapter(ArrayList<T> list, Context mContext) {
        this.mContext = mContext;
        this.mList = list;
    }

    @NonNull @Override public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies the layout params, but RecyclerView attaches
        // the row itself.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(getContentView(viewType), parent, false));
    }

    @Override public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still gets the
                // clicks.
                if (mOnItemClickListener != null) {
                    // Reports the position captured when the row was bound.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        covert(holder, mList.get(position), position);
    }

    @Override public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Runs after the click listener is set, so a subclass may replace the row's click handling
     * here.
     */
    protected abstract void covert(BaseViewHolder holder, T t, int position);

    /**
     * 返回布局资源ID
     */
    protected abstract int getContentView(int viewType);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
