/*
 * Question-and-answer record parsed by fastjson. The four JSONField names map server keys, while
 * isCommonQ and isEndQ carry no JSON name.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class QaItemBean {
    @JSONField(name = "question")
    public String question;

    @JSONField(name = "answer")
    public String answer;

    @JSONField(name = "createAt")
    public long createAt;

    @JSONField(name = "replyAt")
    public long replyAt;

    public boolean isCommonQ;
    public boolean isEndQ;

}
