/*
 * Route helper for ProfileSettingAct. Its base URL ends with that activity's full class name, and
 * no extras are set.
 */
package com.renvizo.earlyEducation.codes.ui.activity.setting;

import kt.router.api.RouterActivityHelper;

/**
 * {@link ProfileSettingAct}
 */
public class ProfileSettingActHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.setting.ProfileSettingAct";
    }

}
