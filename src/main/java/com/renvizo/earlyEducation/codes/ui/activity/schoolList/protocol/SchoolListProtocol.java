/*
 * Requests the school list with a GET to the relative path s/school/list. It parses the response's
 * "data" array into SchoolItemBean objects with fastjson, passes each item's addr and call through
 * decrypt2, and stores the list as the protocol result.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolList.protocol;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.ui.activity.schoolList.mode.SchoolItemBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SchoolListProtocol extends JSONProtocol {
    public SchoolListProtocol(){
        method = Method.GET;
    }

    @Override
    protected void fillParams(Map<String, Object> params) {

    }

    @Override
    protected void handleJson(JSONObject json) throws Exception {
        List<SchoolItemBean> schoolItemBeans = JSON.parseArray(json.getJSONArray("data").toString(),
                SchoolItemBean.class);
        // The parse result is checked for null before the loop, and whatever parseArray returned,
        // null included, becomes the result.
        if (schoolItemBeans != null) {
            for (SchoolItemBean schoolItemBean : schoolItemBeans) {
                schoolItemBean.addr = decrypt2(schoolItemBean.addr);
                schoolItemBean.call = decrypt2(schoolItemBean.call);
            }
        }
        this.result = schoolItemBeans;
    }

    @Override
    protected String getUrl() {
        return "s/school/list";
    }
}
