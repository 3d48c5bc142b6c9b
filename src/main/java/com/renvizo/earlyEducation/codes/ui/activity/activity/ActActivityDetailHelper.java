/*
 * Builds the routing request that opens the activity detail screen. Each setter stores one extra
 * under a fixed key and returns the helper, so the calls can be chained before navigating. The
 * "activityId" key matches the @RouterField that BaseActActivityDetail reads and requires.
 */
package com.renvizo.earlyEducation.codes.ui.activity.activity;

import kt.router.api.RouterActivityHelper;

public class ActActivityDetailHelper extends RouterActivityHelper {
    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.activity.ActActivityDetail";
    }

    public ActActivityDetailHelper setLoadUrl(String url) {
        putString("url", url);
        return this;
    }

    public ActActivityDetailHelper setIsLoadHtmlObj(boolean isHtmlObject) {
        // The key is "isLoadHtmlSource", not the setter's name, so the receiving screen must read
        // it under that key.
        putBoolean("isLoadHtmlSource", isHtmlObject);
        return this;
    }

    public ActActivityDetailHelper setIsResize(boolean isResize) {
        putBoolean("isResize", isResize);
        return this;
    }

    public ActActivityDetailHelper setActivityId(String activityId) {
        putString("activityId", activityId);
        return this;
    }

    /**
     * 由推送消息进来的
     */
    public ActActivityDetailHelper setFromPush(boolean fromPush) {
        putBoolean("fromPush", fromPush);
        return this;
    }
}
