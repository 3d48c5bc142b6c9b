/*
 * Carries one note as fastjson reads and writes it, each field bound to the JSON key of the same
 * name; files holds its attached media as SimpleFileBean items.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.SimpleFileBean;

import java.util.List;

public class NoteBean {

    @JSONField(name = "noteId")
    public String noteId;
    @JSONField(name = "icon")
    public String icon;
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "text")
    public String text;
    @JSONField(name = "createAt")
    public long createAt;
    @JSONField(name = "files")
    public List<SimpleFileBean> files;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "firstId")
    public String firstId;
}
