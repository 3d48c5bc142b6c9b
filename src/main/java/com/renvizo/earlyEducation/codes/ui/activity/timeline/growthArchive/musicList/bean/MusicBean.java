/*
 * Holds one background music entry parsed by fastjson from JSON keys of the same names: its id,
 * display name and url.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.musicList.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class MusicBean {
    @JSONField(name = "musicId")
    public String musicId;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "url")
    public String url;
}
