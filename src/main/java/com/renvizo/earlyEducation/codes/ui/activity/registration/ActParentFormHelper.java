/*
 * Router helper whose base URL names ActParentForm, letting the router open that screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.registration;

import kt.router.api.RouterActivityHelper;

public class ActParentFormHelper extends RouterActivityHelper {
    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.registration.ActParentForm";
    }
}
