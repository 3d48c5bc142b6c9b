/*
 * Route helper for ActCloudAlbum. getBaseUrl names that activity by its full class name, and no
 * extras are set.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum;

import kt.router.api.RouterActivityHelper;

/**
 * {@link ActCloudAlbum}
 */
public class ActCloudAlbumHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.ActCloudAlbum";
    }

}
