/*
 * Router helper that opens ActMyQuestion through its router URL; it passes no parameters.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox;

import kt.router.api.RouterActivityHelper;

public class ActMyQuestionHelper extends RouterActivityHelper {
    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActMyQuestion";
    }
}
