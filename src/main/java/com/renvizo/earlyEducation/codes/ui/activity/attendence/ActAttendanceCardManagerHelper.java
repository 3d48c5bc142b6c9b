/*
 * Route helper for ActAttendanceCardManager. getBaseUrl names that activity by its full class
 * name, and no extras are set.
 */
package com.renvizo.earlyEducation.codes.ui.activity.attendence;

import kt.router.api.RouterActivityHelper;

/**
 * {@link ActAttendanceCardManager}
 */
public class ActAttendanceCardManagerHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.attendence.ActAttendanceCardManager";
    }

}
