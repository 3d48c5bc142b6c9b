/*
 * Builds the router request that opens SchoolCenterDetailAct. getBaseUrl names that class under
 * the rd.aty.ktapp scheme, and setSchoolBean stores the bean under "schoolBean", the key read by
 * that activity's @RouterField.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolCenter;

import com.renvizo.earlyEducation.codes.ui.activity.schoolList.mode.SchoolItemBean;

import kt.router.api.RouterActivityHelper;

public class SchoolCenterDetailActHelper extends RouterActivityHelper {


    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.SchoolCenterDetailAct";
    }


    /**
     * This returns the helper itself so that calls can be chained.
     */
    public SchoolCenterDetailActHelper setSchoolBean(SchoolItemBean value) {
        putSerializable("schoolBean", value);
        return this;
    }

}
