/*
 * JSON-mapped pair of a question id and its chosen integer value, sent as one entry of an
 * evaluation's answer list.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 评测答案bean
 */
public class EvaluateAnswerBean implements Serializable {

    private static final long serialVersionUID = -1546650278178066599L;

    @JSONField(name = "questionId")
    public String questionId;
    @JSONField(name = "value")
    public int    value;
}
