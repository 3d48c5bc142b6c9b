/*
 * Holds the name and committeeId of one committee as mapped from JSON.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class CommitteeBean {
    @JSONField(name = "name")
    public String name;

    @JSONField(name = "committeeId")
    public String committeeId;
}
