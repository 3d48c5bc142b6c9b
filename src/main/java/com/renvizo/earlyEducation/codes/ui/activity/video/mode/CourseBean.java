/*
 * One course entry inside a video detail, filled by fastjson from lowercase JSON keys that match
 * the field names, including play progress in seconds and a percentage.
 */
package com.renvizo.earlyEducation.codes.ui.activity.video.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class CourseBean {

    @JSONField(name = "accumulateSec")
    public int accumulateSec;
    @JSONField(name = "boutique")
    public int boutique;
    @JSONField(name = "currentSec")
    public int currentSec;
    @JSONField(name = "icon")
    public String icon;
    @JSONField(name = "playPercent")
    public int playPercent;
    /**
     * Local UI state with no JSON key; VideoDetailBean.selectCourse sets it on exactly one course.
     */
    public boolean isSelected;
    @JSONField(name = "summary")
    public String summary;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "videoId")
    public String videoId;
    @JSONField(name = "videoUrl")
    public String videoUrl;

}
