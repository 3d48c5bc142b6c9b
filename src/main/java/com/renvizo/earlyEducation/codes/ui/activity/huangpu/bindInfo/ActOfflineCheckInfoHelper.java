/*
 * Route helper for ActOfflineCheckInfo. getBaseUrl names that activity by its full class name, and
 * no extras are set.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.bindInfo;

import kt.router.api.RouterActivityHelper;

/**
 * {@link ActOfflineCheckInfo}
 */
public class ActOfflineCheckInfoHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.huangpu.bindInfo.ActOfflineCheckInfo";
    }

}
