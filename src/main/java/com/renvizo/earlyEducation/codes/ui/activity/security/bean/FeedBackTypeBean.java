/*
 * Serializable feedback-type record that fastjson fills from the JSON keys type, name and
 * needMobile, keeping 0, "" and false for keys that are absent.
 */
package com.renvizo.earlyEducation.codes.ui.activity.security.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FeedBackTypeBean implements Serializable {
    private static final long serialVersionUID = 5887438396977943539L;

    @JSONField(name = "type")
    public int type = 0;
    @JSONField(name = "name")
    public String name = "";
    @JSONField(name = "needMobile")
    public boolean needMobile = false;
}
