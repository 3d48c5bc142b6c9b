/*
 * Builds router launches for BaseWebViewActivity. getBaseUrl gives the activity's router address,
 * and each setter stores an extra under the key of the matching @RouterField. Setters return this
 * so calls chain, as in setLoadUrl(u).setIsResize(true).
 */
package com.renvizo.earlyEducation.codes.ui.activity.webview;

import kt.router.api.RouterActivityHelper;

public class BaseWebViewActivityHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.webview.BaseWebViewActivity";
    }

    public BaseWebViewActivityHelper setLoadUrl(String loadUrl) {
        putString("url", loadUrl);
        return this;
    }

    public BaseWebViewActivityHelper setIsLoadHtmlObj(boolean isLoadHtml) {
        putBoolean("isLoadHtmlSource", isLoadHtml);
        return this;
    }


    public BaseWebViewActivityHelper setIsResize(boolean isResize) {
        putBoolean("isResize", isResize);
        return this;
    }


}
