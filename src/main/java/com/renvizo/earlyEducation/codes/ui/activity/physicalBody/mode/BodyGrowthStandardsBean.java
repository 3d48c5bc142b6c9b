/*
 * Reference growth data for a single month, holding lists of height and weight values mapped by
 * fastjson from JSON.
 */
package com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class BodyGrowthStandardsBean implements Serializable {

    private static final long serialVersionUID = 6463755154308640206L;

    @JSONField(name = "month")
    public int month ;

    /** 身高*/
    @JSONField(name = "heights")
    public List<Float> heights ;

    /** 体重*/
    @JSONField(name = "weights")
    public List<Float> weights ;
}
