/*
 * Sends one question string to the create endpoint under the "question" parameter. No method is
 * set, so the JSONProtocol default applies. handleJson is empty, so no result is parsed from the
 * reply.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.protocol;

import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;

import java.util.Map;

import org.json.JSONObject;

public class CreateQuestionProtocol extends JSONProtocol {
    private String question;

    public CreateQuestionProtocol(String question) {
        this.question = question;
    }

    @Override
    protected void fillParams(Map<String, Object> params) {
        params.put("question", question);
    }

    @Override
    protected void handleJson(JSONObject json) throws Exception {

    }

    @Override
    protected String getUrl() {
        return "s/mail/box/question/create";
    }
}
