/*
 * Holds one school's details mapped by fastjson from response keys. SchoolCenterProtocol fills it
 * from the basic-info response and from each element of the area list's data array.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class SchoolBean implements Serializable
{
    private static final long serialVersionUID = 3313794578713207269L;
    @JSONField(name = "schoolId")
    public String schoolId;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "mobile")
    public String mobile;

    @JSONField(name = "street")
    public String street;

    @JSONField(name = "introduction")
    public String introduction;

    @JSONField(name = "email")
    public String email;

    @JSONField(name = "address")
    public String address;

    /**
     * Read from the key photo, whereas SchoolItemBean takes its image from icon.
     */
    @JSONField(name = "photo")
    public String photo;
}
