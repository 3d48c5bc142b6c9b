/*
 * Router builder that opens ActNewsSearch; getBaseUrl names the target screen, and setHistory
 * attaches a keyword list under history, the name of the activity's RouterField.
 */
package com.renvizo.earlyEducation.codes.ui.activity.news;

import java.util.ArrayList;

import kt.router.api.RouterActivityHelper;

public class ActNewsSearchHelper extends RouterActivityHelper {
    public ActNewsSearchHelper setHistory(ArrayList<String> history) {
        putExtra("history", history);
        return this;
    }

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.news.ActNewsSearch";
    }
}
