/*
 * Shows one class activity: its detail page is loaded from a link into a web view, and its related
 * items fill a list below it. The activity id comes from the router, and without it the screen
 * closes at once. loadData fetches the detail, then hands the link to the web view and the items
 * to the adapter. The load-state layer stays visible until the page reports it has loaded, and
 * tapping it retries after a failure. onResize sizes the web view to the page's reported height.
 */
package com.renvizo.earlyEducation.codes.ui.activity.classActivity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.activity.protocol.ActivityProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.classActivity.holder.ClassActivityItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ActivityDetailBean;
import com.renvizo.earlyEducation.codes.ui.activity.webview.BaseWebViewActivity;
import com.renvizo.earlyEducation.databinding.KtActClassActivityDetailBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import kt.api.tools.utils.CheckUtils;
import kt.api.ui.toast.KTToast;
import kt.router.api.Router;

/**
 *
 * 班级活动详情
 *
 */
@RouterClass
public class ActClassActivityDetail extends BaseWebViewActivity {
    private KtActClassActivityDetailBinding mBinding;

    /**
     * Filled by Router.inject from the launch key activityId; an empty value means nothing can be
     * loaded.
     */
    @RouterField("activityId")
    private String mActivityId;

    private ActivityDetailBean mData;
    /**
     * Guards against overlapping requests, such as repeated taps on the load-state layer; it is
     * cleared on both success and failure.
     */
    private boolean isLoading = false;
    private SimpleRecyclerViewAdapter mAdapter;

    @Override
    protected void initViews2() {
        //初始化顶部
        toolbarHelper = ToolbarHelper.build(this, mBinding.toolbar)
                .setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(R.string.activity_detail_title);
    }

    @Override
    protected void onResize(float contentHeight) {
        // Adds 30 to the reported height and scales it by screen density: a height of 500 on a
        // density-3 screen gives (500 + 30) * 3 = 1590 pixels.
        int realHeight = (int)((contentHeight + 30) * getResources().getDisplayMetrics().density);
        // New layout params replace the web view's existing ones, using the full screen width in
        // pixels.
        webView.setLayoutParams(new ConstraintLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
                realHeight));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while the base class runs its
        // own onCreate.
        immersive = true;
        super.onCreate(savedInstanceState);
        // Injection must come before the id check, since this is the only place mActivityId is
        // set.
        Router.inject(this, savedInstanceState);
        // The binding is created before initViews2, which reads the toolbar from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.kt_act_class_activity_detail);
        if (CheckUtils.isEmpty(mActivityId)) {
            KTToast.show(this, R.string.invalidate_data);
            finish();
            return;
        }

        initViews2();
        initViews();
        loadData();
    }

    private void initViews() {
        // The base class's webView and progressBar fields are assigned before setupWebView is
        // called.
        webView = mBinding.webview;
        progressBar = mBinding.webLoadProgress;
        setupWebView();

        mBinding.llLoadStateLayer.setOnClickListener(v -> loadData());

        mAdapter = new SimpleRecyclerViewAdapter();
        mAdapter.setFactory(new SuperSimpleRecyclerViewHolderFactory(ClassActivityItemHolder.class));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onPageLoaded() {
        super.onPageLoaded();
        // INVISIBLE hides the layer but keeps its space; the content scroll view appears only once
        // the page has loaded.
        mBinding.llLoadStateLayer.setVisibility(View.INVISIBLE);
        mBinding.scrollView.setVisibility(View.VISIBLE);
    }

    private void loadData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        mBinding.tvLoadStateText.setText(R.string.common_loading);
        TaskPoolManager.execute(ActivityProtocol.getActivityDetail(mActivityId),
                this,
                this,
                new TaskPoolCallback<ActivityDetailBean>() {
                    @Override
                    public void onSucceed(ActivityDetailBean data) {
                        isLoading = false;
                        mData = data;
                        // Only the link is loaded here; onPageLoaded hides the load-state layer
                        // later.
                        loadUrlWithHeaders(mData.link, null);

                        // 加载推荐内容列表
                        mAdapter.setData(mData.items);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public boolean onFailed(int code, HztException error) {
                        isLoading = false;
                        // The failure text stays on the load-state layer, and a tap on it calls
                        // loadData again.
                        mBinding.tvLoadStateText.setText(R.string.common_loading_failed);
                        return false;
                    }
                }
        );
    }
}
