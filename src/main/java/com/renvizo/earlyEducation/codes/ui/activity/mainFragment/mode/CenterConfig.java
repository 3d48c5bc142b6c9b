/*
 * Holds personal-centre flags, community data and counts parsed from JSON. Fields missing from the
 * JSON keep their initial values, so isVideo and isEvaluate stay false and totalCourse stays 3.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 个人中心中是否要显示视频评测和宝宝成长信息
 */

public class CenterConfig {

    public final static String SPF_TABLE_NAME = "spf_table_center_config";

    /**
     * isStreet has no initializer, so it also defaults to false when the JSON leaves it out.
     */
    @JSONField(name = "isStreet")
    public boolean isStreet;
    @JSONField(name = "isVideo")
    public boolean isVideo = false;
    @JSONField(name = "isEvaluate")
    public boolean isEvaluate = false;
    @JSONField(name = "totalCourse")
    public int totalCourse = 3;

    //社区名称
    @JSONField(name = "street")
    public String street;
    //社区id
    @JSONField(name = "streetId")
    public String streetId;
    // 地区
    @JSONField(name = "area")
    public String area;
    // 总视频量
    @JSONField(name = "videoCount")
    public int videoCount;
    // 精品视频量
    @JSONField(name = "videoBoutiqueCount")
    public int videoBoutiqueCount;
    // 参加活动数
    @JSONField(name = "activityCount")
    public int activityCount;
    @JSONField(name = "videoUrl")
    public String videoUrl;
    // 宝宝视频观看百分比
    @JSONField(name = "videoWatchPercent")
    public int videoWatchPercent;

}
