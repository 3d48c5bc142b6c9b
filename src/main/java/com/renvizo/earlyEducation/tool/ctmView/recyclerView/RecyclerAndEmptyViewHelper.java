/*
 * Drives an IRecyclerView with an optional pull-to-refresh header, an optional load-more footer
 * and an optional empty-state layer. The main constructor inflates the footer, whose progress bar
 * and tip text mirror the current LoadMoreStatus, and a ClassicRefreshHeaderView. It installs the
 * adapter through setIAdapter when either feature is on and through setAdapter otherwise.
 * IRecyclerView events reach mLoadMoreListener and mRefreshListener, which forward them to the
 * callbacks registered with setLoadMoreListener and setRefreshListener. The caller reports the
 * outcome back with appendPage, setLoadMoreFailed or setRefreshFinish. Data edits go through
 * SimpleRecyclerViewAdapter and end with checkEmpty, which swaps the list and the empty layer
 * unless a custom header was added.
 */
package com.renvizo.earlyEducation.tool.ctmView.recyclerView;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.databinding.KtRecyclerFooterViewBinding;
import com.renvizo.earlyEducation.databinding.RecyclerViewAndEmptyViewBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.refresh.ClassicRefreshHeaderView;

import java.util.List;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * 支持加载更多，支持下拉刷新，支持空页面的工具类
 */

public class RecyclerAndEmptyViewHelper {
    /**
     * 支持"加载更多"的状态标示
     */
    public enum LoadMoreStatus {
        /**
         * Idle state: a scroll to the bottom, through canLoadMore, may start a load.
         */
        INITIAL,
        /**
         * A request is in flight, so further scroll triggers and footer taps are ignored until the
         * status changes.
         */
        LOADING,
        /**
         * The last load failed; both a footer tap and a new scroll trigger may retry.
         */
        ERROR,
        /**
         * No more pages: loads stay blocked until something resets the status to INITIAL, such as
         * setRefreshFinish or a full appendPage.
         */
        THE_END
    }

    /**
     *
     *  数据模块
     */
    RecyclerView.Adapter adapter;


    /**
     * 页面基本模块
     */
    Context context;


    /**
     * 空页面模块
     */
    LinearLayout emptyLayer;

    /**
     * Stays null when a constructor that takes the IRecyclerView directly is used, so setEmptyTips
     * then does nothing.
     */
    TextView emptyTipsView;

    /**
     * Same as emptyTipsView: it is null without a binding, and setEmptyDrawable is then a no-op.
     */
    ImageView emptyIconView;
    /**
     * recyclerView模块
     */
    IRecyclerView recyclerView;


    /**
     *   加载更多模块
     */
    LoadMoreStatus loadMoreStatus = LoadMoreStatus.INITIAL;
    /**
     * Inflated only when load-more is enabled at construction; while it is null, every
     * footer-related method quietly does nothing.
     */
    KtRecyclerFooterViewBinding footerBinding;
    /**
     * Defaults to 0, and in that case only an empty page switches to THE_END. Example with
     * pageSize 20: a page of 20 items keeps INITIAL, while a page of 15 items gives THE_END.
     */
    int pageSize; // 加载更多时，在切换为 the end 状态时，用到的；
    /**
     * Implemented by the caller to fetch the next page. It is invoked only from mLoadMoreListener
     * and mErrorClickListener, after the status has been set to LOADING.
     */
    public interface OnRecyclerViewLoadMore{
        void onLoadMore();
    }

    /**
     * Implemented by the caller to reload data. It is invoked from mRefreshListener after the
     * refresh indicator has been turned on.
     */
    public interface OnRecyclerViewRefresh{
        void onRefresh();
    }

    /**
     * These stay null until setLoadMoreListener or setRefreshListener is called; while null, the
     * matching events are dropped.
     */
    OnRecyclerViewLoadMore loadMoreCallback;
    OnRecyclerViewRefresh refreshCallback;

    /**
     * 基类构造函数
     * @param recyclerView
     * @param adapter
     * @param layoutManager
     * @param enableLoadMore
     * @param enableRefresh
     */
    public RecyclerAndEmptyViewHelper(IRecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, boolean enableLoadMore, boolean enableRefresh) {
        // The context is read first because the footer inflation and the header's dip conversion
        // below both need it.
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        recyclerView.setLayoutManager(layoutManager);

        if (enableLoadMore || enableRefresh){

            if(enableLoadMore){
                // attachToRoot is false because setLoadMoreFooterView attaches the footer itself.
                footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context) , R.layout.kt_recycler_footer_view, recyclerView, false);
                // The whole footer is clickable, but the listener acts only in the ERROR state.
                footerBinding.getRoot().setOnClickListener(mErrorClickListener);
                // This sets the status to INITIAL and shows the initial tip before the footer is
                // attached.
                setLoadMoreInitial();
                //可以调用setLoadMoreFailed()测试失败界面
                //设置加载更多底部View
                recyclerView.setLoadMoreFooterView(footerBinding.getRoot());
                recyclerView.setOnLoadMoreListener(mLoadMoreListener);
            }

            if (enableRefresh){
                recyclerView.setOnRefreshListener(mRefreshListener);
                ClassicRefreshHeaderView headerView = new ClassicRefreshHeaderView(this.context);
                // The header height is 80dp, converted to pixels for this device.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT, ViewUtils.dipToPx(this.context,80));
                headerView.setLayoutParams(params);
                //设置下拉刷新Header
                recyclerView.setRefreshHeaderView(headerView);
            }
            // In both branches the adapter field is set, so later data calls and checkEmpty see
            // the same adapter.
            setIAdapter(adapter);

        }else{
            setAdapter(adapter);
        }
        // In the binding constructors this runs before emptyLayer is assigned, so here it only
        // forces the list visible. The empty layer is first synced by a later checkEmpty or data
        // call.
        checkEmpty();

    }

    /**
     * 可以使用databinding的构造函数
     */

    public RecyclerAndEmptyViewHelper(RecyclerViewAndEmptyViewBinding binding, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        // Turns on both load-more and refresh.
        this(binding, adapter, layoutManager, true);
    }

    public RecyclerAndEmptyViewHelper(RecyclerViewAndEmptyViewBinding binding, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, boolean enabled) {
        // A single flag controls both load-more and refresh.
        this(binding, adapter, layoutManager, enabled, enabled);
    }

    public RecyclerAndEmptyViewHelper(RecyclerViewAndEmptyViewBinding binding, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, boolean enableLoadMore, boolean enableRefresh) {
        this(binding.recyclerView, adapter, layoutManager, enableLoadMore, enableRefresh);
        // These are assigned only after the delegated constructor returns, which is why its
        // checkEmpty call still saw no empty layer.
        this.emptyLayer = binding.llEmptyLayer;
        this.emptyTipsView = binding.tvEmptyTips;
        this.emptyIconView = binding.ivEmptyIcon;
    }

    /**
     * 无databinding都构造函数
     */
    public RecyclerAndEmptyViewHelper(IRecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, boolean enabled) {
        // Without a binding there is no empty layer, so checkEmpty always leaves the list visible.
        this(recyclerView, adapter, layoutManager, enabled, enabled);
    }



    // 全部刷新
    public void refreshAll() {
        // No empty check runs here; use notifyAndCheckEmpty when the item count may have changed.
        adapter.notifyDataSetChanged();
    }

    // 局部刷新
    public void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }

    // 刷新
    public void notifyAndCheckEmpty() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        checkEmpty();
    }


    public void checkEmpty() {
        // Once a custom header has been added the list never counts as empty. For example, zero
        // items plus a header still shows the list, because the header is treated as content.
        boolean isEmpty = (adapter == null || (adapter != null && adapter.getItemCount() == 0)) && !hasCtmHeader;
        if(null != emptyLayer){
            emptyLayer.setVisibility(isEmpty ? VISIBLE : INVISIBLE);
            recyclerView.setVisibility(isEmpty ? INVISIBLE : VISIBLE);
        }else{
            // Without an empty layer there is nothing to swap, so the list is kept visible.
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the list regardless of its contents, but only until the next checkEmpty, which any
     * data method triggers.
     */
    public RecyclerAndEmptyViewHelper forceShow(){

        if(null != emptyLayer){
            emptyLayer.setVisibility(INVISIBLE);
        }
        recyclerView.setVisibility(View.VISIBLE);
        return this;
    }

    public RecyclerAndEmptyViewHelper setLayoutManager(RecyclerView.LayoutManager layoutManager){
        recyclerView.setLayoutManager(layoutManager);
        return this;
    }

    public RecyclerAndEmptyViewHelper setAdapter(RecyclerView.Adapter adapter){
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);

        return this;
    }

    public RecyclerAndEmptyViewHelper setIAdapter(RecyclerView.Adapter adapter){
        this.adapter = adapter;
        recyclerView.setIAdapter(adapter);
        return this;
    }

    public RecyclerAndEmptyViewHelper setHolderFactory(RecyclerViewHolderFactory holderFactory) {

        // Applies only to SimpleRecyclerViewAdapter; with any other adapter the factory is
        // silently ignored.
        if (adapter != null && adapter instanceof SimpleRecyclerViewAdapter) {
            SimpleRecyclerViewAdapter sraa = (SimpleRecyclerViewAdapter) adapter;
            sraa.setFactory(holderFactory);

        }
        return this;
    }

    public RecyclerAndEmptyViewHelper setPageSize(int pageSize){
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Set by setCtmHeaderView and never cleared, so checkEmpty keeps treating the list as
     * non-empty from then on.
     */
    boolean hasCtmHeader = false;

    public RecyclerAndEmptyViewHelper setCtmHeaderView(View ctmHeader){
        if(null != ctmHeader){
            // A null header is ignored and leaves hasCtmHeader unchanged.
            recyclerView.addHeaderView(ctmHeader);
            hasCtmHeader = true;
        }
        return this;
    }


    /**
     * 设置数据
     *
     * @param data
     */
    public RecyclerAndEmptyViewHelper setData(List data) {
        if (adapter != null && adapter instanceof SimpleRecyclerViewAdapter) {
            SimpleRecyclerViewAdapter simpleRecyclerViewAdapter = (SimpleRecyclerViewAdapter) adapter;
            simpleRecyclerViewAdapter.setData(data);
        }
        checkEmpty();
        return this;
    }

    /**
     * 设置数据前缀添加
     *
     * @param data
     */
    public RecyclerAndEmptyViewHelper prepend(List data) {
        if (adapter != null && adapter instanceof SimpleRecyclerViewAdapter) {
            SimpleRecyclerViewAdapter simpleRecyclerViewAdapter = (SimpleRecyclerViewAdapter) adapter;
            simpleRecyclerViewAdapter.prepend(data);
        }
        checkEmpty();
        return this;
    }

    /**
     * 设置数据后缀添加
     *
     * @param data
     */
    public RecyclerAndEmptyViewHelper append(List data) {
        if (adapter != null && adapter instanceof SimpleRecyclerViewAdapter) {
            SimpleRecyclerViewAdapter simpleRecyclerViewAdapter = (SimpleRecyclerViewAdapter) adapter;
            simpleRecyclerViewAdapter.append(data);
        }
        checkEmpty();
        return this;
    }

    /**
     * 根据pageSize 自动判断是否设置 the end
     * @param data
     * @return
     */
    public RecyclerAndEmptyViewHelper appendPage(List data){
        // The status is chosen before the data is appended, so the footer text is already updated
        // by the time the rows appear. Example with pageSize 10: a page of 10 items keeps INITIAL;
        // a page of 3 items, or a list CheckUtils reports empty, gives THE_END.
        if(!CheckUtils.isEmpty(data) && data.size()>=pageSize){
            setLoadMoreInitial();
        }else{
          setTLoadMoreTheEnd();
        }
        return append(data);

    }

    public RecyclerAndEmptyViewHelper remove(int positon) {
        if (adapter != null && adapter instanceof SimpleRecyclerViewAdapter) {
            SimpleRecyclerViewAdapter simpleRecyclerViewAdapter = (SimpleRecyclerViewAdapter) adapter;
            simpleRecyclerViewAdapter.remove(positon);
        }
        checkEmpty();
        return this;
    }

    public RecyclerAndEmptyViewHelper clear() {
        if (adapter != null && adapter instanceof SimpleRecyclerViewAdapter) {
            SimpleRecyclerViewAdapter simpleRecyclerViewAdapter = (SimpleRecyclerViewAdapter) adapter;
            simpleRecyclerViewAdapter.clear();
        }
        checkEmpty();
        return this;
    }

    public RecyclerAndEmptyViewHelper setEmptyTips(String tips) {
        if(null != emptyTipsView){
            emptyTipsView.setText(tips);
        }
        return this;
    }

    public RecyclerAndEmptyViewHelper setEmptyTips(@StringRes int tipsStrRes) {
        if(null != emptyTipsView){
            emptyTipsView.setText(tipsStrRes);
        }
        return this;
    }

    public RecyclerAndEmptyViewHelper setEmptyDrawable(@DrawableRes int res) {
        if(null != emptyIconView){
            // The drawable is resolved through the context captured at construction.
            Drawable drawable = context.getResources().getDrawable(res);
            emptyIconView.setImageDrawable(drawable);
        }
        return this;
    }

    /****************************************************************
     * 上拉加载更多与下拉刷新相关
     ******************************************************************/

    public View.OnClickListener mErrorClickListener = new View.OnClickListener() {
        // A footer tap retries only after a failure. The status becomes LOADING before the
        // callback runs, so a result reported synchronously from inside the callback is not
        // overwritten.
        @Override
        public void onClick(View view) {
            if (loadMoreStatus==LoadMoreStatus.ERROR && null != loadMoreCallback) {
               setLoadMoreStatus(LoadMoreStatus.LOADING);
               loadMoreCallback.onLoadMore();
            }
        }
    };

    public RecyclerAndEmptyViewHelper setRefreshListener(OnRecyclerViewRefresh callback) {
        // Enables the gesture on IRecyclerView; the callback itself is reached through
        // mRefreshListener.
        recyclerView.setRefreshEnabled(true); // 开启下拉刷新功能
        this.refreshCallback = callback;
        return this;
    }

    /**
     * 关闭下拉刷新功能
     *
     * @return
     */
    public RecyclerAndEmptyViewHelper setRefreshDisable() {
        // The refresh callback is kept, so a later setRefreshListener or a direct enable turns
        // refresh back on.
        recyclerView.setRefreshEnabled(false); // 关闭下拉刷新功能
        return this;
    }


    public RecyclerAndEmptyViewHelper setLoadMoreListener(OnRecyclerViewLoadMore callback) {
        // The status is not reset here: a helper already at THE_END stays blocked until
        // setLoadMoreInitial or setRefreshFinish.
        recyclerView.setLoadMoreEnabled(true); // 开启上拉加载功能
        this.loadMoreCallback = callback;

        return this;
    }

    public RecyclerAndEmptyViewHelper setLoadMoreDisable() {
        recyclerView.setLoadMoreEnabled(false); // 关闭上拉加载功能
        // THE_END makes canLoadMore false even if events still arrive. The footer is hidden with
        // GONE, and later status changes update its text but do not make it visible again.
        setLoadMoreStatus(LoadMoreStatus.THE_END);

        if(null != footerBinding){
            footerBinding.getRoot().setVisibility(View.GONE);
        }
        return this;
    }


    /**
     * Every status change goes through here, so the footer always shows the text that matches the
     * status.
     */
    private RecyclerAndEmptyViewHelper setLoadMoreStatus(LoadMoreStatus status) {

        this.loadMoreStatus = status;
        changeLoadMoreStatus();
        return this;
    }

    private void changeLoadMoreStatus() {

        // INITIAL, ERROR and THE_END show a text tip with no spinner; only LOADING shows the
        // progress bar.
        switch (this.loadMoreStatus) {
            case INITIAL:
                setLoadMoreResult(R.string.load_more_initial_state);
                break;
            case LOADING:
                setLoadingMore();
                break;
            case ERROR:
                setLoadMoreResult(R.string.load_more_failed);
                break;
            case THE_END:
                setLoadMoreResult(R.string.load_more_no_more_data);
                break;
        }
    }

    public RecyclerAndEmptyViewHelper setLoadMoreInitial() {
        setLoadMoreStatus(LoadMoreStatus.INITIAL);
        return this;
    }

    public RecyclerAndEmptyViewHelper setLoadMoreFailed() {
        setLoadMoreStatus(LoadMoreStatus.ERROR);
        return this;
    }
    /**
     * Marks the list as finished, and appendPage uses it for short pages.
     */
    public RecyclerAndEmptyViewHelper setTLoadMoreTheEnd() {
        setLoadMoreStatus(LoadMoreStatus.THE_END);
        return this;
    }

    public RecyclerAndEmptyViewHelper startRefresh() {
        recyclerView.setRefreshing(true);
        return this;
    }

    public RecyclerAndEmptyViewHelper setRefreshFinish() {
        recyclerView.setRefreshing(false);
        // Resetting to INITIAL after a refresh lets paging start again even if the previous list
        // had reached THE_END.
        setLoadMoreInitial();
        return this;
    }

    /**
     * 设置footer view背景色,防止透明色与背景融不了
     * @param color
     */
    public RecyclerAndEmptyViewHelper setFooterBackgroundColor(@ColorRes int color){
        if(null != footerBinding){
            Resources r = footerBinding.getRoot().getContext().getResources();
            // Resources.getColor converts the colour resource id into the colour value.
            int backgroundColor = r.getColor(color);
            footerBinding.getRoot().setBackgroundColor(backgroundColor);
        }
        return this;
    }

    public RecyclerAndEmptyViewHelper setFooterBackgroundTransparent(){
        // Delegates to setFooterBackgroundColor with the app's transparent colour resource.
        return setFooterBackgroundColor(R.color.transparent);
    }

    private void setLoadMoreResult(@StringRes int tipStrRes) {
        if(null != footerBinding){
            // Hides the spinner, because every state that goes through this method is a final text
            // tip rather than a running load.
            footerBinding.progressBar.setVisibility(View.GONE);
            footerBinding.tvTips.setText(tipStrRes);
        }
    }

    private void setLoadingMore() {
        if(null != footerBinding){
            footerBinding.progressBar.setVisibility(View.VISIBLE);
            footerBinding.tvTips.setText(R.string.load_more_info);
        }
    }

    /**
     * IRecyclerView calls this when the footer is reached. Only INITIAL or ERROR may start a load,
     * which keeps a second request from starting while one is in flight and stops all requests
     * after THE_END.
     */
    public OnLoadMoreListener mLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {

            if(canLoadMore() && null != loadMoreCallback){
                setLoadMoreStatus(LoadMoreStatus.LOADING);
                loadMoreCallback.onLoadMore();
            }


        }
    };

    public OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            if(null != refreshCallback){
                // The indicator is turned on before the callback, and it stays on until the caller
                // calls setRefreshFinish.
                recyclerView.setRefreshing(true);
                refreshCallback.onRefresh();

            }
        }
    };

    private boolean canLoadMore(){
        // ERROR counts as loadable, so after a failure the next scroll to the bottom retries on
        // its own.
        return loadMoreStatus==LoadMoreStatus.INITIAL || loadMoreStatus==LoadMoreStatus.ERROR;
    }


}
