/*
 * Route helper for ActCancelAccount. Its base URL ends with that activity's full class name, and
 * no extras are set.
 */
package com.renvizo.earlyEducation.codes.ui.activity.cancelAccount;

import kt.router.api.RouterActivityHelper;

/**
 * {@link ActCancelAccount}
 */
public class ActCancelAccountHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.cancelAccount.ActCancelAccount";
    }

}
