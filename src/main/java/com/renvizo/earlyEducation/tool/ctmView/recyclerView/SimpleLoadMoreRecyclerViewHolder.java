/*
 * View holder whose position getters each subtract two, so the first two adapter positions fall
 * outside the data and the third maps to data index 0.
 */
package com.renvizo.earlyEducation.tool.ctmView.recyclerView;

import android.databinding.ViewDataBinding;

/**
 * 带有“加载更多”和“下拉刷新”功能的ViewHolder
 *
 */
public abstract class SimpleLoadMoreRecyclerViewHolder<T extends ViewDataBinding, D> extends SimpleRecyclerViewHolder<T, D> {
    public SimpleLoadMoreRecyclerViewHolder(T itemBinding) {
        super(itemBinding);
    }

    public final int getIPosition() {
        return getPosition() - 2;
    }

    public final int getILayoutPosition() {
        return getLayoutPosition() - 2;
    }

    public int getIAdapterPosition() {
        // Example: adapter position 5 yields 3, while NO_POSITION (-1) yields -3, so any negative
        // result is not a data item.
        return getAdapterPosition() - 2;
    }

    public final int getIOldPosition(){
        return getOldPosition() - 2;
    }
}
