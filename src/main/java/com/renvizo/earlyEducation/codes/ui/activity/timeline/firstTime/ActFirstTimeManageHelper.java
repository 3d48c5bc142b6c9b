/*
 * Route helper for ActFirstTimeManage. getBaseUrl names that activity by its full class name, and
 * no extras are set.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime;

import kt.router.api.RouterActivityHelper;

/**
 * {@link ActFirstTimeManage}
 */
public class ActFirstTimeManageHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActFirstTimeManage";
    }

}
