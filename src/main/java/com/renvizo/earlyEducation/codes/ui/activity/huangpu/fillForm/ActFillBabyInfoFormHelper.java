/*
 * Builds launches of ActFillBabyInfoForm: the base URL names the activity, and each setter stores
 * one boolean flag under the key the activity's router field reads, returning this for chaining.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm;

import kt.router.api.RouterActivityHelper;

public class ActFillBabyInfoFormHelper extends RouterActivityHelper {
    private static final String BASE_URL = "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillBabyInfoForm";

    @Override
    protected String getBaseUrl() {
        return BASE_URL;
    }

    /**
     * 设置是否是修改现有的信息
     *
     * @param value true false
     */
    public ActFillBabyInfoFormHelper setIsModify(boolean value) {
        // The key must match the activity's @RouterField name, or the flag will not arrive.
        this.putBoolean("isModify", value);
        return this;
    }

    /**
     * 设置是否离线的
     *
     * @param value true false
     */
    public ActFillBabyInfoFormHelper setIsOffLine(boolean value) {
        this.putBoolean("isOffLine", value);
        return this;
    }

    /**
     * 设置是否是注册
     *
     * @param value true false
     */
    public ActFillBabyInfoFormHelper setIsRegister(boolean value) {
        this.putBoolean("isRegister", value);
        return this;
    }
}
