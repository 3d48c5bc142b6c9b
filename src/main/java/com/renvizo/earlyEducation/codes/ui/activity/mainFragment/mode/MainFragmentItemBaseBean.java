/*
 * Shared JSON fields of the notice, activity and video cards on the main page. NoticeItemBean,
 * ActivityItemBean and VideoItemBean extend it, and type holds one of the three TYPE constants.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 主页上的课程，活动，通知的基类数据项
 */

public class MainFragmentItemBaseBean {

    public static final int TYPE_NOTICE          = 1;
    public static final int TYPE_ACTIVITY        = 2;
    public static final int TYPE_VIDEO           = 3;

    @JSONField(name = "isNew")
    public int isNew;
    @JSONField(name = "dataId")
    public String dataId;
    @JSONField(name = "images")
    public List<String> images;
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "summary")
    public String summary;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "createAt")
    public long createAt;

    /**
     * Returns the list itself, which is null when the JSON has no images.
     */
    public List<String> getImages() {
        return images;
    }

}
