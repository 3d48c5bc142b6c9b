/*
 * Wraps a data-bound layout that holds a RecyclerView, an empty-state layer and a SmartRefresh
 * refresh layout, so one object drives all three. Data edits are forwarded to the adapter only
 * when it is a SimpleRecyclerViewAdapter, and each edit then runs checkEmpty, which shows either
 * the list or the empty layer. The remaining setters configure the tip text, icon, decorations and
 * refresh or load-more behaviour on the bound views and return this so calls can be chained. After
 * a refresh or load-more callback fires, the caller ends the indicator with one of the finish
 * methods.
 */
package com.renvizo.earlyEducation.tool.ctmView.recyclerView;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;

import com.renvizo.earlyEducation.databinding.EmptyAndRecyclerViewBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

public class EmptyAndRecyclerViewHelper {


    private RecyclerView.Adapter mAdapter;
    private EmptyAndRecyclerViewBinding mBinding;

    /**
     * The layout manager is set before the adapter. No checkEmpty runs here, so the list and empty
     * layer keep their layout-defined visibility until a data method or checkEmpty is called.
     */
    public EmptyAndRecyclerViewHelper(EmptyAndRecyclerViewBinding binding, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {

        mBinding = binding;
        mAdapter = adapter;

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * With any other adapter type the list is ignored, but checkEmpty still runs against whatever
     * item count that adapter reports.
     */
    public EmptyAndRecyclerViewHelper setData(List data) {
        if (mAdapter != null && mAdapter instanceof SimpleRecyclerViewAdapter) {
            SimpleRecyclerViewAdapter simpleRecyclerViewAdapter = (SimpleRecyclerViewAdapter) mAdapter;
            simpleRecyclerViewAdapter.setData(data);
        }
        checkEmpty();
        return this;
    }

    public EmptyAndRecyclerViewHelper prepend(List data) {
        if (mAdapter != null && mAdapter instanceof SimpleRecyclerViewAdapter) {
            SimpleRecyclerViewAdapter simpleRecyclerViewAdapter = (SimpleRecyclerViewAdapter) mAdapter;
            simpleRecyclerViewAdapter.prepend(data);
        }
        checkEmpty();
        return this;
    }

    public EmptyAndRecyclerViewHelper append(List data) {
        if (mAdapter != null && mAdapter instanceof SimpleRecyclerViewAdapter) {
            SimpleRecyclerViewAdapter simpleRecyclerViewAdapter = (SimpleRecyclerViewAdapter) mAdapter;
            simpleRecyclerViewAdapter.append(data);
        }
        checkEmpty();
        return this;
    }

    /**
     * The position goes straight to the adapter's remove with no range check here.
     */
    public EmptyAndRecyclerViewHelper remove(int positon) {
        if (mAdapter != null && mAdapter instanceof SimpleRecyclerViewAdapter) {
            SimpleRecyclerViewAdapter simpleRecyclerViewAdapter = (SimpleRecyclerViewAdapter) mAdapter;
            simpleRecyclerViewAdapter.remove(positon);
        }
        checkEmpty();
        return this;
    }

    public EmptyAndRecyclerViewHelper clear() {
        if (mAdapter != null && mAdapter instanceof SimpleRecyclerViewAdapter) {
            SimpleRecyclerViewAdapter simpleRecyclerViewAdapter = (SimpleRecyclerViewAdapter) mAdapter;
            simpleRecyclerViewAdapter.clear();
        }
        checkEmpty();
        return this;
    }

    public EmptyAndRecyclerViewHelper setEmptyTips(String tips) {

        mBinding.tvEmptyTips.setText(tips);
        return this;
    }

    public EmptyAndRecyclerViewHelper setEmptyTips(@StringRes int tips) {

        mBinding.tvEmptyTips.setText(tips);
        return this;
    }

    public EmptyAndRecyclerViewHelper setEmptyDrawable(@DrawableRes int res) {
        // The drawable is resolved through the resources of the bound root view's context.
        mBinding.ivEmptyIcon.setImageDrawable(mBinding.getRoot().getContext().getResources().getDrawable(res));

        return this;
    }

    public EmptyAndRecyclerViewHelper addItemDecoration(RecyclerView.ItemDecoration itemDecoration){
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        return this;
    }

    // 刷新
    public void notifyAndCheckEmpty() {
        // Meant for changes made to the adapter's data outside this helper, so the list is redrawn
        // and the empty state is recomputed together.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        checkEmpty();
    }


    public void checkEmpty() {
        // A null adapter counts as empty. For example, with zero items the empty layer becomes
        // VISIBLE and the list INVISIBLE; INVISIBLE keeps each view's layout space, whereas GONE
        // would not.
        boolean isEmpty = mAdapter == null || (mAdapter.getItemCount() == 0);
        mBinding.llEmptyLayer.setVisibility(isEmpty ? VISIBLE : INVISIBLE);
        mBinding.recyclerView.setVisibility(isEmpty ? INVISIBLE : VISIBLE);
    }


    public EmptyAndRecyclerViewHelper setOnRefreshListener(OnRefreshListener onRefreshListener) {
        // Registering a listener also switches refresh on; a later setEnableRefresh(false) can
        // switch it off while keeping the listener.
        mBinding.layoutRefresh.setEnableRefresh(true);
        mBinding.layoutRefresh.setOnRefreshListener(onRefreshListener);
        return this;

    }

    public EmptyAndRecyclerViewHelper setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        // As with refresh, registering a listener also switches load-more on.
        mBinding.layoutRefresh.setEnableLoadMore(true);
        mBinding.layoutRefresh.setOnLoadMoreListener(onLoadMoreListener);
        return this;

    }

    public EmptyAndRecyclerViewHelper setEnableLoadMore(boolean enabled) {
        mBinding.layoutRefresh.setEnableLoadMore(enabled);
        return this;
    }

    public EmptyAndRecyclerViewHelper setEnableRefresh(boolean enable) {
        mBinding.layoutRefresh.setEnableRefresh(enable);
        return this;
    }

    public void finishRefresh(){
        mBinding.layoutRefresh.finishRefresh();
    }

    public void finishLoadMore(){
        mBinding.layoutRefresh.finishLoadMore();
    }

    /**
     * Ends the load-more indicator and also puts the SmartRefresh layout into its no-more-data
     * state.
     */
    public void finishLoadMoreWithNoMoreData(){
        mBinding.layoutRefresh.finishLoadMoreWithNoMoreData();
    }


}
