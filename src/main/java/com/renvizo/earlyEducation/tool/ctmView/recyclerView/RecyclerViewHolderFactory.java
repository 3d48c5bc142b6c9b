/*
 * Maps each item and its position to a view type, then builds the holder for that view type.
 */
package com.renvizo.earlyEducation.tool.ctmView.recyclerView;

import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

public interface RecyclerViewHolderFactory<D> {
    int getItemViewType(D data, int adapterPos);
    <T extends ViewDataBinding, D> SimpleRecyclerViewHolder<T, D> create(ViewGroup parent, int viewType);
}
