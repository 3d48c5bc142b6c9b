/*
 * Router helper for ActAskQuestion: setDefaultQuestion stores text under "defaultQuestion", which
 * the activity's @RouterField of that name receives and preloads into its input.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox;

import kt.router.api.RouterActivityHelper;

public class ActAskQuestionHelper extends RouterActivityHelper {
    public ActAskQuestionHelper setDefaultQuestion(String defaultQuestion) {
        putString("defaultQuestion", defaultQuestion);
        return this;
    }

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActAskQuestion";
    }
}
