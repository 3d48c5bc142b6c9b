/*
 * One growth measurement, with check time, height and weight, mapped by fastjson from same-named
 * JSON keys and Java-serializable.
 */
package com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BodyGrowthRecordBean implements Serializable {

    private static final long serialVersionUID = -1070707056192929426L;

    /** 校验时间*/
    @JSONField(name = "checkTime")
    public long checkTime ;

    /** 身高*/
    @JSONField(name = "height")
    public float height ;

    /** 体重*/
    @JSONField(name = "weight")
    public float weight ;

}
