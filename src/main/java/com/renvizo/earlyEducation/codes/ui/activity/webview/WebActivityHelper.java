/*
 * Builds the routing request for WebActivity. Each chained setter stores one value under the key
 * that WebActivity reads.
 */
package com.renvizo.earlyEducation.codes.ui.activity.webview;

import kt.router.api.RouterActivityHelper;

public class WebActivityHelper extends RouterActivityHelper {

    //load网页
    public WebActivityHelper setLoadUrl(String url){
        putString("url",url);
        return this;
    }
    //load HTML源码
    public WebActivityHelper setIsLoadHtmlObj(boolean isLoadHtmlSource){
        putBoolean("isLoadHtmlSource",isLoadHtmlSource);
        return this;
    }

    public WebActivityHelper setIsResize(boolean isResize){
        putBoolean("isResize",isResize);
        return this;
    }
    public WebActivityHelper setCurrentTitle(String currentTitle){
        // The key "cuttentTitle" matches the @RouterField name in WebActivity. Renaming either one
        // breaks the title.
        putString("cuttentTitle",currentTitle);
        return this;
    }
    public WebActivityHelper setType(int toolbarType){
        // Pass WebActivity.WEBVIEW_WITH_TITLE to show the toolbar; any other int hides it.
        putInt("toolbarType",toolbarType);
        return this;
    }
    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.webview.WebActivity";
    }
}
