/*
 * A video card on the main page that adds play and course figures to the shared item fields.
 * Integer flags from the JSON become booleans through the helper methods.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 视频列表数据
 */

public class VideoItemBean extends MainFragmentItemBaseBean {

    @JSONField(name = "boutique")
    public int boutique;
    @JSONField(name = "clickCount")
    public int clickCount;
    @JSONField(name = "playPercent")
    public int playPercent;
    @JSONField(name = "checkTime")
    public long checkTime;
    @JSONField(name = "courseCount")
    public int courseCount;
    @JSONField(name = "isSerial")
    public int isSerial;
    @JSONField(name = "hasChecked")
    public int hasChecked;

    /**
     * Not mapped from JSON; it stays false until code sets it.
     */
    public boolean isLock;

    /**
     * True only for the value 1; zero or any other number reads as false, and isBoutique follows
     * the same rule.
     */
    public boolean hasChecked() {
        return hasChecked == 1;
    }

    public boolean isBoutique() {
        return boutique == 1;
    }

    public boolean isSerial() {
        return true;
    }

}
