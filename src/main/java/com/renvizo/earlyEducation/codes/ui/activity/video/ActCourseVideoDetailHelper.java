/*
 * Builds a routing request that opens ActCourseVideoDetail. Each setter stores one extra under a
 * fixed string key and returns this, so the calls can be chained before the route from getBaseUrl
 * is used.
 */
package com.renvizo.earlyEducation.codes.ui.activity.video;

import kt.router.api.RouterActivityHelper;

public class ActCourseVideoDetailHelper extends RouterActivityHelper {

    public ActCourseVideoDetailHelper setDataId(String dataId) {
        putString("dataId", dataId);
        return this;
    }

    public ActCourseVideoDetailHelper setCanSignUp(boolean canSignUp) {
        putBoolean("canSignUp", canSignUp);
        return this;
    }

    public ActCourseVideoDetailHelper setVideoWatchPercent(int videoWatchPercent) {
        putInt("videoWatchPercent", videoWatchPercent);
        return this;
    }

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.video.ActCourseVideoDetail";
    }
}
