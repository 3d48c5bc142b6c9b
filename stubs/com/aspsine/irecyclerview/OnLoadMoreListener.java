/*
 * Stand-in for OnLoadMoreListener of IRecyclerView (com.aspsine.irecyclerview), which is not served:
 * called when the list comes to rest with its last row shown.
 */
package com.aspsine.irecyclerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
