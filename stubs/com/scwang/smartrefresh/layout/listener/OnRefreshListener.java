/*
 * Stand-in for OnRefreshListener of SmartRefreshLayout (com.scwang.smartrefresh.layout), which is not
 * served: called when the user pulls the layout down to refresh.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
