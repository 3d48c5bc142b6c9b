/*
 * Builds the router request that opens ActAddFirstTimeLabel, with an optional preset name stored
 * under the "name" key that the activity reads.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime;

import kt.router.api.RouterActivityHelper;

public class ActAddFirstTimeLabelHelper extends RouterActivityHelper {
    public ActAddFirstTimeLabelHelper setName(String value){
        putString("name", value);
        return this;
    }

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActAddFirstTimeLabel";
    }
}
