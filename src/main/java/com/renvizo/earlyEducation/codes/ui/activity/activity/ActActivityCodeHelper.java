/*
 * Supplies the router base URL that targets ActActivityCode, for navigation through
 * RouterActivityHelper.
 */
package com.renvizo.earlyEducation.codes.ui.activity.activity;

import kt.router.api.RouterActivityHelper;

public class ActActivityCodeHelper extends RouterActivityHelper {
    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.activity.ActActivityCode";
    }
}
