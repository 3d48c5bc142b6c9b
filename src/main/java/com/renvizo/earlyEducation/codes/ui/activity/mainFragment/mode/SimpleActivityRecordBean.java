/*
 * A short activity record holding an id and a title. getParticipateType always returns 1 whatever
 * the data, unlike the 2 of SimpleVideoRecordBean.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.ParticipateTypeGetter;

public class SimpleActivityRecordBean extends ParticipateTypeGetter {

    @JSONField(name = "activityId")
    public String activityId;
    @JSONField(name = "title")
    public String title;

    @Override
    public int getParticipateType() {
        return  1;
    }
}
