/*
 * Shows a web page inside a fragment, with pull-to-refresh and an error view. initView hands this
 * layout's refresh layout, web view and touch flags to the inherited fields, then calls
 * initWebView. It loads homeUrl when the network check passes and shows the error view otherwise.
 * A load error swaps in the error view and stops the spinner, and a pull-to-refresh restores the
 * web view and reloads homeUrl.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments;

import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.net.NetworkUtils;
import com.renvizo.earlyEducation.codes.ui.activity.webview.BaseWebViewFragment;
import com.renvizo.earlyEducation.databinding.KtFragmentParentBinding;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

import kt.api.tools.notification.NotificationObj;

public class MainFragmentParent extends BaseWebViewFragment<KtFragmentParentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.kt_fragment_parent;
    }

    @Override
    protected void setupToolbar() {
        toolbarHelper = ToolbarHelper.create(getActivity(), binding.toolbar)
                .setCenterText(getTitleText());
    }

    @Override
    protected void initView() {
        // The inherited fields are assigned before initWebView is called.
        refreshLayout = binding.refreshLayout;
        webView = binding.webView;
        touchFlagUp = "touch";
        touchFlagDown = "touch";
        initWebView();

        homeUrl = "https://www.baidu.com";
        // If the check fails, no request is made and the error view replaces the page.
        if (NetworkUtils.checkNetworkOrToast(binding.getRoot().getContext())) {
            webView.loadUrl(homeUrl);
        } else {
            showErrorPage();
        }

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Undoes showErrorPage before reloading, so a failed or offline load can be retried by
            // pulling down.
            webView.setVisibility(View.VISIBLE);
            binding.errorView.setVisibility(View.GONE);
            webView.loadUrl(homeUrl);
        });
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_color));
    }

    private void showErrorPage() {
        // INVISIBLE rather than GONE keeps the web view's space in the layout while the error view
        // shows.
        webView.setVisibility(View.INVISIBLE);
        binding.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    protected List<NotificationObj> createNotifications() {
        // No notifications are registered for this fragment.
        return null;
    }

    @Override
    protected boolean onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        showErrorPage();
        // A failed load also ends any pull-refresh animation, then the base handling decides the
        // return value.
        binding.swipeRefreshLayout.setRefreshing(false);
        return super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    protected void onRefreshDone() {
        super.onRefreshDone();

        // The swipe spinner is stopped after the base class finishes its own refresh handling.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public int getColumnCount(int itemViewType) {
        return 0;
    }
}
