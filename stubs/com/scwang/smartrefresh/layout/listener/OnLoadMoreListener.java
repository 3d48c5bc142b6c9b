/*
 * Stand-in for OnLoadMoreListener of SmartRefreshLayout (com.scwang.smartrefresh.layout), which is not
 * served: called when the user pulls past the end of the content to load more.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
