/*
 * Holds one entry of the user's activity or video history, filled by fastjson from same-named JSON
 * keys. The constants give the meaning of type and status, so callers can compare against names
 * instead of raw numbers.
 */
package com.renvizo.earlyEducation.codes.ui.activity.activity.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class ActivityRecordBean {
    @JSONField(name = "activityId")
    public String activityId;
    /**
     * 1从活动来的, 2从视频来的
     */
    @JSONField(name = "type")
    public int type;
    /**
     * 活动状态：1已参加 2已取消 3进行中 4缺席
     */
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "createAt")
    public long createAt;

    public static final int TYPE_ACTIVITY = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int STATUS_PARTICIPATED = 1;
    public static final int STATUS_CANCELED = 2;
    public static final int STATUS_ON_PROGRESS = 3;
    public static final int STATUS_ABSENCE = 4;
}
