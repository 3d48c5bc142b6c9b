/*
 * Data record for one early-education site, filled by fastjson from the name, address and mobile
 * keys.
 */
package com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class EarlyEduBean {
    @JSONField(name = "name")
    public String name;//早教点名称

    @JSONField(name = "address")
    public String address;//地址

    @JSONField(name = "mobile")
    public String mobile;//电话
}
