/*
 * Route helper for LoginChoiceAct. Its base URL ends with that activity's full class name, with no
 * extras.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login;

import kt.router.api.RouterActivityHelper;

/**
 * {@link LoginChoiceAct}
 */
public class LoginChoiceActHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.login.LoginChoiceAct";
    }

}
