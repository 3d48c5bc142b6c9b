/*
 * Route helper for CenterListAct. Its base URL ends with that activity's full class name, and no
 * extras are set.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolCenter;

import kt.router.api.RouterActivityHelper;

/**
 * {@link CenterListAct}
 */
public class CenterListActHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.CenterListAct";
    }

}
