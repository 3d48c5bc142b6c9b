/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which is not served: a frame
 * around one scrolling child. Pulling down while the child is at its top asks for a refresh; pulling
 * up while it is at its end asks for more; the finish calls end the pending request.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library, this stub shows no header or footer and does not follow the finger; a
 * request fires only when the finger lifts.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /**
     * This is raw pixels, not density-scaled.
     */
    private static final float PULL = 120f;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean noMoreData;
    private boolean busy;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !busy && getChildCount() > 0) {
            float dy = ev.getY() - downY;
            View child = getChildAt(0);
            // A pull counts only once the finger lifts past PULL, and the layout never takes the
            // touch from its child.
            if (dy > PULL && enableRefresh && refreshListener != null && !child.canScrollVertically(-1)) {
                busy = true;
                noMoreData = false;
                refreshListener.onRefresh(this);
            } else if (-dy > PULL && enableLoadMore && !noMoreData && loadMoreListener != null
                    && !child.canScrollVertically(1)) {
                busy = true;
                loadMoreListener.onLoadMore(this);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        busy = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        busy = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        busy = false;
        noMoreData = true;
        return this;
    }
}
