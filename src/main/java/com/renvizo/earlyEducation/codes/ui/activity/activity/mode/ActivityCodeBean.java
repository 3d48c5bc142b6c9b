/*
 * Holds one activity code as parsed by fastjson, with each field taken from the JSON key of the
 * same name. isUsed counts only status 1 as used; any other value counts as unused, including a
 * missing status left at 0.
 */
package com.renvizo.earlyEducation.codes.ui.activity.activity.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class ActivityCodeBean {
    @JSONField(name = "activityId")
    public String activityId;
    /**
     * 1已使用
     */
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "itemId")
    public String itemId;
    @JSONField(name = "code")
    public String code;
    @JSONField(name = "address")
    public String address;
    @JSONField(name = "beginTime")
    public long beginTime;
    @JSONField(name = "endTime")
    public long endTime;

    public boolean isUsed() {
        return status == 1;
    }
}
