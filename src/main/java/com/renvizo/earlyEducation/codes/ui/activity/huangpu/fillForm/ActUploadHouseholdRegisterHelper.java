/*
 * Route helper for ActUploadHouseholdRegister. getBaseUrl names that activity by its full class
 * name, and no extras are added.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm;

import kt.router.api.RouterActivityHelper;

/**
 * {@link ActUploadHouseholdRegister}
 */
public class ActUploadHouseholdRegisterHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActUploadHouseholdRegister";
    }

}
