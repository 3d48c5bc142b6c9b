/*
 * Wraps a street name so the adapter can show it as a header row through StreetItemBinder.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolList.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class StreetItemBean
{

    public StreetItemBean()
    {}

    public StreetItemBean(String street)
    {
        this.street = street;
    }

    @JSONField(name = "street")
    public String street;
}
