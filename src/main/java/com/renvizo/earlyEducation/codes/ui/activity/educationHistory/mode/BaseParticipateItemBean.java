/*
 * Common fields of one participation record, parsed by fastjson from the @JSONField keys;
 * subclasses supply the id and the RecyclerView item type.
 */
package com.renvizo.earlyEducation.codes.ui.activity.educationHistory.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public abstract class BaseParticipateItemBean {
    /** 已完成状态 */
    public static final int STATUS_FINISH = 1;
    /** 未完成状态 */
    public static final int STATUS_UNFINISH = 2;

    /** 视频itemType 用户区分RecyclerView的相同ItemView*/
    public static final int ITEM_TYPE_VIDEO = 2;
    /** 活动itemType 用户区分RecyclerView的相同ItemView*/
    public static final int ITEM_TYPE_ACTIVITY = 1;

    @JSONField(name = "title")
    public String title;
    @JSONField(name = "time")
    public long time;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "stars")
    public List<Integer> stars;

    /**
     * Returns ITEM_TYPE_ACTIVITY or ITEM_TYPE_VIDEO, a value set kept apart from the status
     * constants.
     */
    public abstract int getType();

    public abstract String getId();
}
