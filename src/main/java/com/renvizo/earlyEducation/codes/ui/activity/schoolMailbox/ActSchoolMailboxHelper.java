/*
 * Router helper that opens ActSchoolMailbox through its router URL, with no parameters.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox;

import kt.router.api.RouterActivityHelper;

public class ActSchoolMailboxHelper extends RouterActivityHelper {
    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActSchoolMailbox";
    }
}
