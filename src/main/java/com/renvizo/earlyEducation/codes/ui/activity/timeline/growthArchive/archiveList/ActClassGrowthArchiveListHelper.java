/*
 * Route helper for ActClassGrowthArchiveList. getBaseUrl names that activity by its full class
 * name, and no extras are passed along.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList;

import kt.router.api.RouterActivityHelper;

/**
 * {@link ActClassGrowthArchiveList}
 */
public class ActClassGrowthArchiveListHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.ActClassGrowthArchiveList";
    }

}
