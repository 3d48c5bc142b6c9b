/*
 * Video detail that the s/video/detail request parses with fastjson, including its list of
 * courses. hasChecked is an int flag in which only the value 1 counts as checked in. setChecked
 * marks that flag locally, and selectCourse keeps a single course flagged as selected.
 */
package com.renvizo.earlyEducation.codes.ui.activity.video.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import kt.api.tools.utils.CheckUtils;

public class VideoDetailBean {

    @JSONField(name = "boutique")
    public int boutique;
    @JSONField(name = "categoryId")
    public String categoryId;
    @JSONField(name = "categoryName")
    public String categoryName;
    @JSONField(name = "clickCount")
    public int clickCount;
    @JSONField(name = "dataId")
    public String dataId;
    @JSONField(name = "hasChecked")
    public int hasChecked;
    @JSONField(name = "icon")
    public String icon;
    @JSONField(name = "moonAgeId")
    public String moonAgeId;
    @JSONField(name = "moonAgeName")
    public String moonAgeName;
    @JSONField(name = "sender")
    public String sender;
    @JSONField(name = "summary")
    public String summary;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "courses")
    public List<CourseBean> courses;

    public boolean hasChecked() {
        return hasChecked == 1;
    }

    public void setChecked() {
        this.hasChecked = 1;
    }

    /**
     * Does nothing when CheckUtils reports the list empty or the index falls outside 0..size-1, so
     * existing selections stay as they are. Otherwise it clears every flag before setting one, so
     * selectCourse(2) on three courses leaves only the third one selected.
     */
    public void selectCourse(int index) {
        if (!CheckUtils.isEmpty(this.courses) && index >= 0 && index < this.courses.size()) {
            for (final CourseBean course : courses) {
                course.isSelected = false;
            }
            this.courses.get(index).isSelected = true;
        }
    }
}
