/*
 * Builds the router request that opens the class-activity sign-up screen. getBaseUrl names the
 * target route, and each setter stores one extra under a fixed key and returns this so calls can
 * be chained. Only the "signUpId" key matches a @RouterField in that activity.
 */
package com.renvizo.earlyEducation.codes.ui.activity.classActivity;

import kt.router.api.RouterActivityHelper;

public class ActClassActivitySignUpHelper extends RouterActivityHelper {
    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivitySignUp";
    }

    public ActClassActivitySignUpHelper setLoadUrl(String value) {
        putString("url", value);
        return this;
    }

    public ActClassActivitySignUpHelper setIsLoadHtmlObj(boolean value) {
        putBoolean("isLoadHtmlSource", value);
        return this;
    }

    public ActClassActivitySignUpHelper setIsResize(boolean value) {
        putBoolean("isResize", value);
        return this;
    }

    public ActClassActivitySignUpHelper setSignUpId(String value) {
        putString("signUpId", value);
        return this;
    }
}
