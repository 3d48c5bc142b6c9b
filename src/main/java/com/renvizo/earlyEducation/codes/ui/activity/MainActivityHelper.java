/*
 * Builds the router request that opens MainActivity, carrying the optional first-login text under
 * the key that MainActivity binds with @RouterField.
 */
package com.renvizo.earlyEducation.codes.ui.activity;

import kt.router.api.RouterActivityHelper;

public class MainActivityHelper extends RouterActivityHelper {

    public MainActivityHelper setFirstLoginText(String firstLoginText) {
        putString("firstLoginText",firstLoginText);
        return this;
    }

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.MainActivity";
    }
}
