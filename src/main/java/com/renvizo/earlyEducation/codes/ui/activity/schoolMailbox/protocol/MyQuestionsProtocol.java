/*
 * Sends a GET request with no parameters to the mine questions endpoint. handleJson turns the
 * reply's "data" array into a list of QaItemBean and stores it in result.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.protocol;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode.QaItemBean;

import java.util.Map;

import org.json.JSONObject;

public class MyQuestionsProtocol extends JSONProtocol {

    public MyQuestionsProtocol() {
        method = Method.GET;
    }

    @Override
    protected void handleJson(JSONObject json) throws Exception {
        // getJSONArray throws if "data" is missing or is not an array. The exception then leaves
        // handleJson, which declares throws Exception.
        result = JSON.parseArray(json.getJSONArray("data").toString(), QaItemBean.class);
    }

    @Override
    protected String getUrl() {
        return "s/mail/box/mine/questions";
    }

    @Override
    protected void fillParams(Map<String, Object> params) {

    }
}
