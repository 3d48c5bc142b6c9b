/*
 * Builds the router request that opens ForgetPasswordAct. setIsSetting stores the flag under the
 * "isSetting" key that its router field reads.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login;

import kt.router.api.RouterActivityHelper;

/**
 * {@link ForgetPasswordAct}
 */
public class ForgetPasswordActHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.login.ForgetPasswordAct";
    }

    /**
     * @param isSettings isSetting
     * @return this
     */
    public ForgetPasswordActHelper setIsSetting(boolean isSettings) {
        putBoolean("isSetting", isSettings);
        return this;
    }

}
