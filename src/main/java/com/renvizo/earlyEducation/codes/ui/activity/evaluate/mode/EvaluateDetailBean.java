/*
 * JSON-mapped evaluation as returned by the evaluation detail request: its id, name, an integer
 * month range from beginMonth to endMonth, an isDone flag and its list of sections.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class EvaluateDetailBean implements Serializable {

    private static final long serialVersionUID = -8037622622956373456L;

    @JSONField(name = "evaluateId")
    public String                 evaluateId;
    @JSONField(name = "name")
    public String                 name;
    @JSONField(name = "beginMonth")
    public int                    beginMonth;
    @JSONField(name = "endMonth")
    public int                    endMonth;
    @JSONField(name = "isDone")
    public boolean                isDone;
    @JSONField(name = "sections")
    public List<EvaluateSectionBean> sections;

}
