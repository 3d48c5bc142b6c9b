/*
 * Router helper that opens ActCreateBodyGrowth. Its setters store a standards bean and a previous
 * record as serializable extras under "standard" and "lastRecord", the names that the activity's
 * @RouterField fields read. Each setter returns this for chaining.
 */
package com.renvizo.earlyEducation.codes.ui.activity.physicalBody;

import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode.BodyGrowthRecordBean;
import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode.BodyGrowthStandardsBean;

import kt.router.api.RouterActivityHelper;

public class ActCreateBodyGrowthHelper extends RouterActivityHelper {
    public ActCreateBodyGrowthHelper setStandardsBean(BodyGrowthStandardsBean standard) {
        putSerializable("standard", standard);
        return this;
    }

    public ActCreateBodyGrowthHelper setLastRecordBean(BodyGrowthRecordBean lastRecord) {
        putSerializable("lastRecord", lastRecord);
        return this;
    }

    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.physicalBody.ActCreateBodyGrowth";
    }
}
