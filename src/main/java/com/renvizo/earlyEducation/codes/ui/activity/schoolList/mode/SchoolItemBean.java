/*
 * Holds one school from the list response. fastjson maps keys such as name, icon, mobile and brief
 * onto fields with other names. SchoolItemBinder passes the bean to the detail screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolList.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class SchoolItemBean implements Serializable
{
    private static final long serialVersionUID = 173402281677101989L;

    @JSONField(name = "schoolId")
    public String schoolId;

    @JSONField(name = "name")
    public String schoolName;

    @JSONField(name = "street")
    public String street;

    @JSONField(name = "address")
    public String addr;

    @JSONField(name = "icon")
    public String photo;

    @JSONField(name = "mobile")
    public String call;

    @JSONField(name = "email")
    public String email;

    @JSONField(name = "brief")
    public String introduction;

    /**
     * Has no JSONField; only buildItems sets it, to mark the last school under a street.
     */
    public boolean isBottom;
}
