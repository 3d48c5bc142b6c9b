/*
 * Holds the result of signing in to an activity item, mapped by fastjson. The success dialog shows
 * its code and address, and its begin and end times as a range.
 */
package com.renvizo.earlyEducation.codes.ui.activity.activity.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class SignupBean {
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
}
