/*
 * Holds a name and identification id for account binding, both marked as network parameters and
 * the id also flagged with needEncrypt.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.tool.net.HztNetworkParam;

public class AccountBindInfo {
    @HztNetworkParam
    @JSONField(name = "name")
    public String name;

    @JSONField(name = "identificationId")
    @HztNetworkParam(needEncrypt = true)
    public String identificationId;
}
