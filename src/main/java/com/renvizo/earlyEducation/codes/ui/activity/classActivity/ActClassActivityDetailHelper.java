/*
 * Builds the router launch for the class activity detail screen. Each setter stores one value
 * under a string key and returns this for chaining, and getBaseUrl names the target screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.classActivity;

import kt.router.api.RouterActivityHelper;

public class ActClassActivityDetailHelper extends RouterActivityHelper {

    /**
     * 设置webView加载界面
     * @param url 传入的是数据
     */
    public ActClassActivityDetailHelper setLoadUrl(String url) {
        putString("url", url);
        return this;
    }

    /**
     * 动态改变webView内容
     */
    public ActClassActivityDetailHelper setIsLoadHtmlObj(boolean isLoadHtmlSource) {
        putBoolean("isLoadHtmlSource", isLoadHtmlSource);
        return this;
    }

    /**
     * 动态调整webView界面
     */
    public ActClassActivityDetailHelper setIsResize(boolean isResize) {
        putBoolean("isResize", isResize);
        return this;
    }

    /**
     * 设置activityId
     */
    public ActClassActivityDetailHelper setActivityId(String activityId) {
        // The key must match the name activityId on the detail screen's @RouterField.
        putString("activityId", activityId);
        return this;
    }

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivityDetail";
    }
}
