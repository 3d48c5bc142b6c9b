/*
 * A short video record holding an id, a title and a boutique flag. getParticipateType always
 * returns the fixed value 2, unlike the 1 of SimpleActivityRecordBean.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper.ParticipateTypeGetter;

public class SimpleVideoRecordBean extends ParticipateTypeGetter {

    @JSONField(name = "dataId")
    public String dataId;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "boutique")
    public int boutique;

    @Override
    public int getParticipateType() {
        return  2;
    }
}
