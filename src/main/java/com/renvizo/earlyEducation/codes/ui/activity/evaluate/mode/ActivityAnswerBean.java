/*
 * JSON-mapped answer to one activity question, keyed by questionId, with free text and an integer
 * star rating.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class ActivityAnswerBean {

    @JSONField(name = "questionId")
    public String questionId;
    @JSONField(name = "text")
    public String  text;
    @JSONField(name = "star")
    public int     star;
}
