/*
 * Route helper for ActMessageCenter. Its base URL ends with that activity's full class name, and
 * no extras are set.
 */
package com.renvizo.earlyEducation.codes.ui.activity.message;

import kt.router.api.RouterActivityHelper;

/**
 * {@link ActMessageCenter}
 */
public class ActMessageCenterHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.message.ActMessageCenter";
    }

}
