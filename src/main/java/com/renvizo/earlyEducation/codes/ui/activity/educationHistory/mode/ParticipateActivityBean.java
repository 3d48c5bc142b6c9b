/*
 * Activity record in the mixed list; its id comes from the activityId key and its item type is
 * ITEM_TYPE_ACTIVITY.
 */
package com.renvizo.earlyEducation.codes.ui.activity.educationHistory.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class ParticipateActivityBean extends BaseParticipateItemBean {
    @JSONField(name = "activityId")
    public String activityId;


    @Override
    public String getId() {
        return activityId;
    }

    @Override
    public int getType() {
        return ITEM_TYPE_ACTIVITY;
    }

}
