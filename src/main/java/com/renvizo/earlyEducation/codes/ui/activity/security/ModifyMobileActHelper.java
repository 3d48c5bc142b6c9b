/*
 * Route helper for ModifyMobileAct. Its base URL ends with that activity's full class name, and no
 * extras are set.
 */
package com.renvizo.earlyEducation.codes.ui.activity.security;

import kt.router.api.RouterActivityHelper;

/**
 * {@link ModifyMobileAct}
 */
public class ModifyMobileActHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.security.ModifyMobileAct";
    }

}
