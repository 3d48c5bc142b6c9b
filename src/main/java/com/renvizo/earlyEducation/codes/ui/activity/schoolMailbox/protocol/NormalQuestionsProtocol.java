/*
 * Makes the same GET request and does the same parsing as MyQuestionsProtocol, against the normal
 * questions endpoint. The reply's "data" array becomes a list of QaItemBean in result.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.protocol;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode.QaItemBean;

import java.util.Map;

import org.json.JSONObject;

public class NormalQuestionsProtocol extends JSONProtocol {

    public NormalQuestionsProtocol() {
        method = Method.GET;
    }

    @Override
    protected void handleJson(JSONObject json) throws Exception {
        result = JSON.parseArray(json.getJSONArray("data").toString(), QaItemBean.class);
    }

    @Override
    protected String getUrl() {
        return "s/mail/box/normal/questions";
    }

    @Override
    protected void fillParams(Map<String, Object> params) {

    }

    /**
     * Unlike MyQuestionsProtocol, which keeps the base class's answer, this returns false.
     * fillParams adds no parameters in either case.
     */
    @Override
    protected boolean usesQueryParams() {
        return false;
    }
}
