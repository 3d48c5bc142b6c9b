/*
 * Response body of the participation list, split into an activity list and a video list, both
 * parsed by fastjson.
 */
package com.renvizo.earlyEducation.codes.ui.activity.educationHistory.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class MeParticipateListBean {
    @JSONField(name = "activity")
    public List<ParticipateActivityBean> activity;
    @JSONField(name = "video")
    public List<ParticipateVideoBean> video;
}
