/*
 * Supplies the router base URL that addresses ActPersonalInfo, so the router helper can open the
 * personal info screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.personal;

import kt.router.api.RouterActivityHelper;

public class ActPersonalInfoHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.personal.ActPersonalInfo";
    }

}
