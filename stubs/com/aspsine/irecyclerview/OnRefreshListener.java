/*
 * Stand-in for OnRefreshListener of IRecyclerView (com.aspsine.irecyclerview), which is not served:
 * called when a refresh starts.
 */
package com.aspsine.irecyclerview;

public interface OnRefreshListener {
    void onRefresh();
}
