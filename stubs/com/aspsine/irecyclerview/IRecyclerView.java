/*
 * Stand-in for IRecyclerView (com.aspsine.irecyclerview), which is not served: a RecyclerView with a
 * pull-to-refresh header, added header views and a load-more footer. setIAdapter wraps the adapter so
 * that row 0 is the refresh header, row 1 holds the added headers, and the last row is the footer;
 * item positions therefore start at 2. The header jumps to its height instead of animating.
 */
package com.aspsine.irecyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

public class IRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_HEADERS = Integer.MIN_VALUE + 1;
    private static final int TYPE_LOAD_MORE_FOOTER = Integer.MIN_VALUE + 2;
    /** Rows the wrapper puts before the items. */
    private static final int LEADING_ROWS = 2;

    private final FrameLayout mRefreshHeaderContainer;
    private final LinearLayout mHeaderViewContainer;
    private final FrameLayout mLoadMoreFooterContainer;
    private View mRefreshHeaderView;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mRefreshEnabled;
    private boolean mLoadMoreEnabled;
    private boolean mRefreshing;
    private float mLastY = -1;
    /** Pixels the header is pulled open by the finger; 0 when no pull is under way. */
    private int mPulled;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeaderContainer = new FrameLayout(context);
        mRefreshHeaderContainer.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mHeaderViewContainer = new LinearLayout(context);
        mHeaderViewContainer.setOrientation(LinearLayout.VERTICAL);
        mHeaderViewContainer.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mLoadMoreFooterContainer = new FrameLayout(context);
        mLoadMoreFooterContainer.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /** The header must implement RefreshTrigger, which is told each step of a refresh. */
    public void setRefreshHeaderView(View refreshHeaderView) {
        if (!(refreshHeaderView instanceof RefreshTrigger)) {
            throw new ClassCastException("Refresh header view must implement RefreshTrigger");
        }
        mRefreshHeaderView = refreshHeaderView;
        mRefreshHeaderContainer.removeAllViews();
        mRefreshHeaderContainer.addView(refreshHeaderView);
    }

    public void setLoadMoreFooterView(View loadMoreFooterView) {
        mLoadMoreFooterContainer.removeAllViews();
        mLoadMoreFooterContainer.addView(loadMoreFooterView);
    }

    public void addHeaderView(View headerView) {
        mHeaderViewContainer.addView(headerView);
    }

    public void setIAdapter(Adapter adapter) {
        setAdapter(new WrapperAdapter(adapter));
    }

    /**
     * true starts a refresh when refreshing is enabled and none is running: the header opens and the
     * listener is called. false ends a running refresh and closes the header.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && !mRefreshing && mRefreshEnabled) {
            // Starting a refresh here opens the header to its full height and calls the listener
            // within this same call, whereas the library animates the header open first and calls
            // onRefresh only when that animation ends.
            startRefresh(true);
        } else if (!refreshing && mRefreshing) {
            mRefreshing = false;
            RefreshTrigger trigger = trigger();
            if (trigger != null) {
                trigger.c();
            }
            // The header closes at once here, so d() follows c() within this call, whereas the
            // library calls its reset step only after the closing animation ends.
            setRefreshHeaderHeight(0);
            if (trigger != null) {
                trigger.d();
            }
        }
    }

    private void startRefresh(boolean automatic) {
        mRefreshing = true;
        RefreshTrigger trigger = trigger();
        int height = refreshHeaderHeight();
        if (trigger != null && automatic) {
            trigger.a(true, height, height);
        }
        setRefreshHeaderHeight(height);
        if (trigger != null) {
            trigger.a();
        }
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    private RefreshTrigger trigger() {
        return (RefreshTrigger) mRefreshHeaderView;
    }

    private int refreshHeaderHeight() {
        if (mRefreshHeaderView == null) {
            return 0;
        }
        ViewGroup.LayoutParams params = mRefreshHeaderView.getLayoutParams();
        if (params != null && params.height > 0) {
            return params.height;
        }
        mRefreshHeaderView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return mRefreshHeaderView.getMeasuredHeight();
    }

    private void setRefreshHeaderHeight(int height) {
        ViewGroup.LayoutParams params = mRefreshHeaderContainer.getLayoutParams();
        params.height = height;
        mRefreshHeaderContainer.setLayoutParams(params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = e.getY();
            mPulled = 0;
        }
        return super.onInterceptTouchEvent(e);
    }

    /** A downward drag at the top opens the header by half the finger's travel. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        RefreshTrigger trigger = trigger();
        if (mRefreshEnabled && !mRefreshing && trigger != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = e.getY();
                    mPulled = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = mLastY < 0 ? 0 : e.getY() - mLastY;
                    mLastY = e.getY();
                    if (mPulled > 0 || (dy > 0 && !canScrollVertically(-1))) {
                        int height = refreshHeaderHeight();
                        if (mPulled == 0) {
                            trigger.a(false, height, height);
                        }
                        mPulled = Math.max(0, mPulled + (int) (dy / 2));
                        setRefreshHeaderHeight(mPulled);
                        trigger.a(false, false, mPulled);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mLastY = -1;
                    if (mPulled > 0) {
                        int pulled = mPulled;
                        mPulled = 0;
                        if (pulled > refreshHeaderHeight()) {
                            trigger.b();
                            startRefresh(false);
                        } else {
                            setRefreshHeaderHeight(0);
                            trigger.d();
                        }
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    /** Coming to rest with the last row shown asks for more. */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        Adapter adapter = getAdapter();
        if (state != SCROLL_STATE_IDLE || !mLoadMoreEnabled || mRefreshing
                || mOnLoadMoreListener == null || adapter == null) {
            return;
        }
        int last = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            last = Math.max(last, getChildAdapterPosition(getChildAt(i)));
        }
        if (last != NO_POSITION && last == adapter.getItemCount() - 1) {
            mOnLoadMoreListener.onLoadMore();
        }
    }

    /** Puts the refresh header, the header container and the footer around the app's adapter. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class WrapperAdapter extends Adapter<ViewHolder> {
        private final Adapter mAdapter;

        WrapperAdapter(Adapter adapter) {
            mAdapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + LEADING_ROWS, count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start + LEADING_ROWS, count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + LEADING_ROWS, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + LEADING_ROWS, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    if (count == 1) {
                        notifyItemMoved(from + LEADING_ROWS, to + LEADING_ROWS);
                    } else {
                        notifyDataSetChanged();
                    }
                }
            });
        }

        private boolean isFixedRow(int position) {
            return position < LEADING_ROWS || position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount() + LEADING_ROWS + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            } else if (position == 1) {
                return TYPE_HEADERS;
            } else if (position == getItemCount() - 1) {
                return TYPE_LOAD_MORE_FOOTER;
            }
            return mAdapter.getItemViewType(position - LEADING_ROWS);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_REFRESH_HEADER:
                    return new FixedHolder(mRefreshHeaderContainer);
                case TYPE_HEADERS:
                    return new FixedHolder(mHeaderViewContainer);
                case TYPE_LOAD_MORE_FOOTER:
                    return new FixedHolder(mLoadMoreFooterContainer);
                default:
                    return mAdapter.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!isFixedRow(position)) {
                mAdapter.onBindViewHolder(holder, position - LEADING_ROWS);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (!isFixedRow(position)) {
                mAdapter.onBindViewHolder(holder, position - LEADING_ROWS, payloads);
            }
        }

        /** In a grid the fixed rows take the full width. */
        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mAdapter.onAttachedToRecyclerView(recyclerView);
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                final GridLayoutManager.SpanSizeLookup itemLookup = grid.getSpanSizeLookup();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isFixedRow(position) ? grid.getSpanCount()
                                : itemLookup.getSpanSize(position - LEADING_ROWS);
                    }
                });
            }
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (holder instanceof FixedHolder && params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        }
    }

    private static final class FixedHolder extends ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }
}
