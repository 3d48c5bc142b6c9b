/*
 * Route helper for ActTimeline. Its base URL ends with that activity's full class name, with no
 * extras.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline;

import kt.router.api.RouterActivityHelper;

/**
 * {@link ActTimeline}
 */
public class ActTimelineHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.ActTimeline";
    }

}
