/*
 * Fastjson model for mailbox prompt and reply items. Note that the question field is read from the
 * JSON key "questing", not "question".
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class StringItemBean {
    @JSONField(name = "answer")
    public String answer;

    @JSONField(name = "questing")
    public String question;

    @JSONField(name = "boxId")
    public String boxId;

    @JSONField(name = "status")
    public int status;
}
