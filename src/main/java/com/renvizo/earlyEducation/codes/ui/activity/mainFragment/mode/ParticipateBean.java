/*
 * A participation record parsed from JSON that reports its stored type through
 * ParticipateTypeGetter, so it can sit in one list with the simpler record beans.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.ParticipateTypeGetter;

/**
 * 参与情况的,最新参与情况的活动，视频的实体类
 */

public class ParticipateBean extends ParticipateTypeGetter {

    @JSONField(name = "dataId")
    public String dataId;
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "createAt")
    public long createAt;

    public ParticipateBean() {

    }

    public ParticipateBean(int type) {
        this.type = type;
    }

    /**
     * 参与活动课程
     */
    public boolean isActivityCourse(){
        // Compares the stored type with the TYPE_ACTIVITY constant inherited from its supertype.
        return type == TYPE_ACTIVITY;
    }

    @Override
    public int getParticipateType() {
        return type;
    }
}
