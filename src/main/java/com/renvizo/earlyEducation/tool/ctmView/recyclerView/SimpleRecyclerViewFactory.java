/*
 * Base holder factory for lists with a single layout, where every item reports view type zero.
 */
package com.renvizo.earlyEducation.tool.ctmView.recyclerView;

public abstract class SimpleRecyclerViewFactory<D> implements RecyclerViewHolderFactory<D> {
    @Override
    public int getItemViewType(D data, int position) {
        return 0;
    }
}
