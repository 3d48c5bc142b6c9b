/*
 * Builds the request that opens ActFillGuardiansInfoForm. Each setter stores a boolean extra under
 * the key of the matching @RouterField and returns this helper, so calls chain.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm;

import kt.router.api.RouterActivityHelper;

/**
 * {@link ActFillGuardiansInfoForm}
 */
public class ActFillGuardiansInfoFormHelper extends RouterActivityHelper {

    public ActFillGuardiansInfoFormHelper setIsOffLine(boolean isOffLine) {
        putBoolean("isOffLine", isOffLine);
        return this;
    }

    public ActFillGuardiansInfoFormHelper setIsRegister(boolean isRegister) {
        putBoolean("isRegister", isRegister);
        return this;
    }

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillGuardiansInfoForm";
    }
}
