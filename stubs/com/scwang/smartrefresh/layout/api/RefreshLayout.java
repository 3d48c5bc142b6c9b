/*
 * Stand-in for RefreshLayout of SmartRefreshLayout (com.scwang.smartrefresh.layout), which is not
 * served: the layout its refresh and load-more listeners are called with, with the members the app
 * uses on it.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Ends loading more and shows that there is nothing further. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
