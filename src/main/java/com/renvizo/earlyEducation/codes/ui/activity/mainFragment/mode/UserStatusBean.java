/*
 * JSON holder of a user's status code, audit flag and the text sent as the verify cause.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class UserStatusBean {

    @JSONField(name = "userStatus")
    public int userStatus;
    @JSONField(name = "isAudit")
    public int isAudit;
    @JSONField(name = "verifyCause")
    public String verifyCause;

}
