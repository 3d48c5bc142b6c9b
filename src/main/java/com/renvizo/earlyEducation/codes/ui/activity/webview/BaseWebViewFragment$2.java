package com.renvizo.earlyEducation.codes.ui.activity.webview;

import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import kt.api.ui.Logger.ktlog;

class BaseWebViewFragment$2 extends WebChromeClient {
    BaseWebViewFragment owner;
    BaseWebViewFragment$2(BaseWebViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ktlog.d("BaseWebAct", "progress=" + newProgress);
        // Below 100 the bar is made visible only from INVISIBLE. A GONE bar stays hidden until
        // onPageStarted shows it.
        if (newProgress == 100) {
            owner.progressBar.setVisibility(View.GONE);
        } else {
            if (View.INVISIBLE == owner.progressBar.getVisibility()) {
                owner.progressBar.setVisibility(View.VISIBLE);
            }
            owner.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        ktlog.i("onReceivedTitle: " + title);

        // Runs before onTitleChanged, and the title is passed on even when it flags an error.
        owner.checkWebViewError(title);

        // 设置title
        if (title != null) {
            owner.onTitleChanged(title);
        }
    }
}
