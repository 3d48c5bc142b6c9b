/*
 * Media reference for one template slot: a URL plus a one-character type, which the view holders
 * read as 'v' for video or 'i' for image.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class GATemplateFileBean implements Serializable {

    private static final long serialVersionUID = -1182557663493134453L;

    @JSONField(name = "type")
    public char type;

    @JSONField(name = "url")
    public String url;
}
