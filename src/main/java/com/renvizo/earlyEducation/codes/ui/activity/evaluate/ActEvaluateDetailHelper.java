/*
 * Builds the route that opens ActEvaluateDetail, storing id, title and isDone under the same keys
 * the activity's RouterField annotations read.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate;

import kt.router.api.RouterActivityHelper;

public class ActEvaluateDetailHelper extends RouterActivityHelper
{
    public ActEvaluateDetailHelper setId(String id)
    {
        putString("id", id);
        return this;
    }

    public ActEvaluateDetailHelper setTitle(String title)
    {
        putString("title", title);
        return this;
    }

    public ActEvaluateDetailHelper setIsDone(boolean isDone)
    {
        putBoolean("isDone", isDone);
        return this;
    }

    @Override
    protected String getBaseUrl()
    {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.evaluate.ActEvaluateDetail";
    }
}
