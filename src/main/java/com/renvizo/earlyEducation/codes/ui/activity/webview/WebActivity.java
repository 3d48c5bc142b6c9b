/*
 * Shows a single web page in a WebView with an optional toolbar. onCreate marks token checking
 * off, lets the base class initialise, then injects router values into the annotated fields. Next
 * it builds the toolbar, wires the progress bar and WebView, and loads url only when a network
 * check passes. onPageLoaded hides the progress bar and calls a script function on the page. Back
 * presses go through the page history first.
 */
package com.renvizo.earlyEducation.codes.ui.activity.webview;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.net.NetworkUtils;
import com.tencent.smtt.sdk.WebView;

import kt.router.api.Router;

/**
 * 通用web Activity
 */
@RouterClass
public class WebActivity extends BaseWebViewActivity {

    /**
     * Because toolbarType defaults to this value, the toolbar shows when no type is passed. Any
     * other value hides it.
     */
    public static int WEBVIEW_WITH_TITLE = 0X2711;//顶部有标题的

    /**
     * The key is spelled exactly as WebActivityHelper.setCurrentTitle writes it, so both must
     * change together.
     */
    @RouterField(value = "cuttentTitle")
    protected String currentTitle;
    @RouterField(value = "toolbarType")
    protected int toolbarType = WEBVIEW_WITH_TITLE;

    @Override
    protected void initViews2() {
        View view = findViewById(R.id.toolbar);
        toolbarHelper=ToolbarHelper.build(this,view).setTitle(currentTitle).setCommonLeftImgBtnByActionFinish();
        if (toolbarType == WEBVIEW_WITH_TITLE) {
            view.setVisibility(View.VISIBLE);

        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate, so the flag is already in place while the base class
        // creates itself.
        mNotCheckTokenInvalid=true;
        super.onCreate(savedInstanceState);
        // Injection must come before initViews2, which reads currentTitle and toolbarType.
        Router.inject(this, savedInstanceState);
        setContentView(R.layout.web_activity);
        initViews2();
        if (mInitViewFail){
            return;
        }
        progressBar = (ProgressBar) findViewById(R.id.web_load_progress);
        progressBar.setVisibility(View.VISIBLE);
        webView = (WebView) findViewById(R.id.webview);
        // Both bridges are exposed to page scripts under the same name, "touch".
        utilBridgeName = "touch";
        audioBridgeName = "touch";
        setupWebView();
        // With no network the page is never loaded, and the progress bar stays visible.
        if (NetworkUtils.judgeNetwork(this)) {
            webView.loadUrl(url);
        }

    }

    @Override
    protected void onPageLoaded() {
        progressBar.setVisibility(View.GONE);
        // The try/catch makes pages that define no setType ignore the call.
        webView.loadUrl("javascript:try{setType(1);}catch(err){}");
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


}
