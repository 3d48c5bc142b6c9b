/*
 * Gives the router URL for ActHealthFill; the URL embeds that class's fully qualified name, so
 * renaming or moving the activity means updating it.
 */
package com.renvizo.earlyEducation.codes.ui.activity.healthFill;

import kt.router.api.RouterActivityHelper;

public class ActHealthFillHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.healthFill.ActHealthFill";
    }

}
