/*
 * Builds the router request that opens AccountBindAct. setIsRegister stores the flag under the
 * "isRegister" key that the activity's router field reads.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login;

import kt.router.api.RouterActivityHelper;

/**
 * {@link AccountBindAct}
 */
public class AccountBindActHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.login.AccountBindAct";
    }

    /**
     * @param isRegisters isRegister
     * @return this
     */
    public AccountBindActHelper setIsRegister(boolean isRegisters) {
        putBoolean("isRegister", isRegisters);
        return this;
    }

}
