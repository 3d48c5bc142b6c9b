/*
 * Builds the router launch for the class activity list; setActivityType stores the type under the
 * key that the list screen's activityType field reads.
 */
package com.renvizo.earlyEducation.codes.ui.activity.classActivity;

import kt.router.api.RouterActivityHelper;

/**
 * 班级活动列表
 */
public class ActClassActivityListHelper extends RouterActivityHelper {


    /**
     * 设置活动类型
     */
    public ActClassActivityListHelper setActivityType(int activityType){
        putInt("activityType", activityType);
        return this;
    }

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivityList";
    }
}
