/*
 * Provides the router URL by which RouterActivityHelper opens the ActRegistrationForm screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.registration;

import kt.router.api.RouterActivityHelper;

public class ActRegistrationFormHelper extends RouterActivityHelper {
    /**
     * @return the router url of ActRegistrationForm
     */
    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.registration.ActRegistrationForm";
    }
}
