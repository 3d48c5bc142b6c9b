package com.renvizo.earlyEducation.codes.ui.activity.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.renvizo.earlyEducation.codes.HztApp;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import kt.api.ui.Logger.ktlog;

/**
 * Page client for the owner fragment. Every callback uses owner.progressBar, so it must be
 * non-null before loading starts.
 */
class BaseWebViewFragment$1 extends WebViewClient {
    BaseWebViewFragment owner;
    BaseWebViewFragment$1(BaseWebViewFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ktlog.i("BaseWebViewActivity", "onPageStarted");
        owner.progressBar.setVisibility(View.VISIBLE);

        // 每次重新加载都需要重置标记
        owner.clearLoadError();
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        ktlog.i("BaseWebViewActivity", "onPageFinished");
        owner.progressBar.setVisibility(View.GONE);
        String currentTitle = view.getTitle();
        ktlog.d("webview title:" + currentTitle);

        // hasLoadError comes from onReceivedError or the title check. On error, the audio check,
        // title update and onPageReady are all skipped, so handleLoadError can run twice for one
        // load.
        if (owner.hasLoadError) {
            owner.handleLoadError(view, -1, "loadError", url);
        } else {
            // 检查音频支持性
            owner.jsExecutor.execute(owner.getCheckAudioJs());

            // 设置title
            if (currentTitle != null) {
                owner.onTitleChanged(currentTitle);
            }

            // hook点：当页面加载完毕之后执行
            owner.onPageReady();
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // tel: links open the dialer instead of navigating. Both overloads handle them because the
        // WebView may call either one.
        if (url != null && url.startsWith("tel:")) {
            handleTelLink(view, url);
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String u = request.getUrl().toString();
        if (u.startsWith("tel:")) {
            handleTelLink(view, u);
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    private void handleTelLink(WebView view, String url) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
        owner.startActivity(intent);
        view.reload();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onReceivedSslError(WebView view, com.tencent.smtt.export.external.interfaces.SslErrorHandler handler,
                                   SslError error) {
        // Every SSL error cancels the load; no certificate error is ever continued.
        handler.cancel();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        ktlog.d("BaseWebViewActivity", "onReceivedError, errorCode=" + errorCode + " desc=" + description + " failingUrl=" + failingUrl);
        owner.hasLoadError = true;
        // 处理错误页面
        boolean result = owner.handleLoadError(view, errorCode, description, failingUrl);
        // Default handling and the toast run only when the hook returns false. The app context
        // keeps the toast independent of the activity.
        if (!result) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Toast.makeText(HztApp.context, description, Toast.LENGTH_SHORT).show();
        }
    }
}
