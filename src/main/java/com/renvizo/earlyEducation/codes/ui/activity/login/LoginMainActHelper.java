/*
 * Builds router navigation to LoginMainAct: getBaseUrl gives its route address, and setIsRegister
 * stores the boolean under the key LoginMainAct's @RouterField names.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login;

import kt.router.api.RouterActivityHelper;

public class LoginMainActHelper extends RouterActivityHelper{
    @Override protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.login.LoginMainAct";
    }

    public LoginMainActHelper setIsRegister(boolean isRegister){
        putBoolean("isRegister",isRegister);
        return this;
    }
}
