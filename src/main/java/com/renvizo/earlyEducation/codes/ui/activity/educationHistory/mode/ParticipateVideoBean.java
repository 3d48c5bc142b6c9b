/*
 * Video record in the mixed list; its id comes from the dataId key and its item type is
 * ITEM_TYPE_VIDEO.
 */
package com.renvizo.earlyEducation.codes.ui.activity.educationHistory.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class ParticipateVideoBean extends BaseParticipateItemBean {
    @JSONField(name = "dataId")
    public String dataId;


    @Override
    public String getId() {
        return dataId;
    }

    @Override
    public int getType() {
        return ITEM_TYPE_VIDEO;
    }
}
