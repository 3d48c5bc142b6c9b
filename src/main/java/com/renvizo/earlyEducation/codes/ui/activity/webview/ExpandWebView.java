/*
 * WebView subclass whose three constructors all build the view on the application context instead
 * of the given one; BaseWebViewFragment leaves such views attached to their parent on destroy.
 */
package com.renvizo.earlyEducation.codes.ui.activity.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * WebView created with the application context.
 */
public class ExpandWebView extends WebView {

    public ExpandWebView(Context context) {
        super(context.getApplicationContext());
    }

    public ExpandWebView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
    }

    public ExpandWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context.getApplicationContext(), attrs, defStyle);
    }

}
