/*
 * Router helper for ActEducationHistory: the base URL names the screen, and the two setters put
 * the push flag and the activity id under the keys that the activity's RouterField fields read.
 */
package com.renvizo.earlyEducation.codes.ui.activity.educationHistory;

import kt.router.api.RouterActivityHelper;

public class ActEducationHistoryHelper extends RouterActivityHelper {
    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.educationHistory.ActEducationHistory";
    }

    public ActEducationHistoryHelper setIsFromPush(boolean isFromPush) {
        putBoolean("isFromPush", isFromPush);
        return this;
    }

    /**
     * The id is matched against activityId after the list loads, and it only opens the rating
     * dialog when isFromPush is also true.
     */
    public ActEducationHistoryHelper setToEvaluateActivityId(String toEvaluateActivityId) {
        putString("toEvaluateActivityId", toEvaluateActivityId);
        return this;
    }
}
