/*
 * JSON-mapped activity question holding its id, display name and list of answers; it is
 * Serializable, so it can be passed through Java serialization.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class ActivityQuestionBean implements Serializable {

    private static final long serialVersionUID = 173402281677101964L;

    @JSONField(name = "questionId")
    public String                   questionId;
    @JSONField(name = "questionName")
    public String                   questionName;
    @JSONField(name = "answers")
    public List<ActivityAnswerBean> answers;

}
