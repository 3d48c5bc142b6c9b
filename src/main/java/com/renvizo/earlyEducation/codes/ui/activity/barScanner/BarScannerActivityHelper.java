/*
 * Builds the router launch request for `BarScannerActivity`; `setContentType` stores the
 * contentType extra that the activity reads through its `@RouterField` and returns this helper so
 * calls can be chained.
 */
package com.renvizo.earlyEducation.codes.ui.activity.barScanner;

import kt.router.api.RouterActivityHelper;

public class BarScannerActivityHelper extends RouterActivityHelper {

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.barScanner.BarScannerActivity";
    }

    public BarScannerActivityHelper setContentType(String contentType) {
        putString("contentType", contentType);
        return this;
    }

}
