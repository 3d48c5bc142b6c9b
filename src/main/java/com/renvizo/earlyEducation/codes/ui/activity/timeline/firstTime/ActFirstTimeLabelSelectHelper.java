/*
 * Builds the router request that opens the first-time label selection screen, carrying the
 * currently selected label id as a string parameter.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime;

import kt.router.api.RouterActivityHelper;

public class ActFirstTimeLabelSelectHelper extends RouterActivityHelper {
    private static final String PARAM_CURRENT_SELECTED_FIRST_ID = "currentSelectedFirstId";

    @Override protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActFirstTimeLabelSelect";

    }

    /**
     * Stores the id under the currentSelectedFirstId key and returns this helper so calls can be
     * chained.
     */
    public ActFirstTimeLabelSelectHelper setCurrentSelectedFirstId(String firstId) {
        putString(PARAM_CURRENT_SELECTED_FIRST_ID, firstId);
        return this;
    }
}
