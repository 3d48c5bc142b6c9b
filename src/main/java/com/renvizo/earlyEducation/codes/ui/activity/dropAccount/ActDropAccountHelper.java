/*
 * Route helper for ActDropAccount. Its base URL ends with that activity's full class name, and no
 * extras are set.
 */
package com.renvizo.earlyEducation.codes.ui.activity.dropAccount;

import kt.router.api.RouterActivityHelper;

/**
 * {@link ActDropAccount}
 */
public class ActDropAccountHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.dropAccount.ActDropAccount";
    }

}
