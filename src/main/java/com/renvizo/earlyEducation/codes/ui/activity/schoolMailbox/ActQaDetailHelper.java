/*
 * Router helper for ActQaDetail: setQuestion and setAnswer store strings under the keys question
 * and answer, matching the activity's @RouterField names, and each returns the helper for
 * chaining.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox;

import kt.router.api.RouterActivityHelper;

public class ActQaDetailHelper extends RouterActivityHelper {
    public ActQaDetailHelper setQuestion(String question) {
        putString("question", question);
        return this;
    }

    public ActQaDetailHelper setAnswer(String answer) {
        putString("answer", answer);
        return this;
    }

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActQaDetail";
    }
}
