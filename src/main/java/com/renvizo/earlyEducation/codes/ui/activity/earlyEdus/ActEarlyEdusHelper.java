/*
 * Router helper whose base URL targets ActEarlyEdus, so a route built from it opens the site list
 * screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.earlyEdus;

import kt.router.api.RouterActivityHelper;

public class ActEarlyEdusHelper extends RouterActivityHelper {
    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.ActEarlyEdus";
    }
}
