/*
 * A fastjson-mapped section of an evaluation: its id, name, icon and list of questions. Each field
 * is bound by JSONField to the JSON key of the same name.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 评测分类bean, one entry of EvaluateDetailBean.sections.
 */
public class EvaluateSectionBean implements Serializable {

    /**
     * A fixed serialVersionUID, so serialized copies stay readable as long as this value is
     * unchanged.
     */
    private static final long serialVersionUID = 4173960528301977625L;

    @JSONField(name = "sectionId")
    public String                     sectionId;
    @JSONField(name = "name")
    public String                     name;
    @JSONField(name = "icon")
    public String                     icon;
    @JSONField(name = "questions")
    public List<EvaluateQuestionBean> questions;
}
