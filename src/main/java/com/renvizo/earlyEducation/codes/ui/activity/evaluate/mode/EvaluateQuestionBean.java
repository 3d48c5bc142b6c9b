/*
 * JSON-mapped evaluation question with an id, a name and a score value taken from the constants
 * below.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 评测问题bean
 */
public class EvaluateQuestionBean implements Serializable {

    private static final long serialVersionUID = -8704721664084267841L;

    /**
     * The graded scores are 0, 1, 3 and 5, so they are not consecutive and cannot serve as list
     * indices.
     */
    public static final int kEvaluateValueBad      = 0;//不合格
    public static final int kEvaluateValuePass     = 1;//及格
    public static final int kEvaluateValueJustGood = 3;//良好
    public static final int kEvaluateValueGood     = 5;//优秀

    public static final int kEvaluateValueNone     = -1;

    @JSONField(name = "questionId")
    public String  questionId;
    @JSONField(name = "name")
    public String  name;
    /**
     * Starts at -1, equal to kEvaluateValueNone, so a question whose JSON has no value keeps
     * kEvaluateValueNone.
     */
    @JSONField(name = "value")
    public int     value = -1;
}
