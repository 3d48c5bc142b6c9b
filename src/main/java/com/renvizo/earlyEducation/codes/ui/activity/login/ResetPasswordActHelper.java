/*
 * Builds router requests that open ResetPasswordAct, putting extras under the same keys that its
 * @RouterField fields read.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login;

import kt.router.api.RouterActivityHelper;

public class ResetPasswordActHelper extends RouterActivityHelper {
   @Override
   protected String getBaseUrl() {
       return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.login.ResetPasswordAct";
   }

    
    /**
     * Each setter stores one extra and returns this, so calls can be chained.
     */
    public ResetPasswordActHelper setIsSetting(boolean isSetting) {
        putBoolean("isSetting", isSetting);
        return this;
    }

    
    public ResetPasswordActHelper setPhone(String phone) {
        putString("phone", phone);
        return this;
    }

    
    public ResetPasswordActHelper setCode(String code) {
        putString("code", code);
        return this;
    }

    
}
