/*
 * Factory for the two feedback requests: a GET that reads the available types and a POST that
 * creates a feedback entry. Each returns an anonymous JSONProtocol whose method is set in an
 * instance initializer, whose fillParams adds the body fields, and whose handleJson turns the
 * reply into result.
 */
package com.renvizo.earlyEducation.codes.ui.activity.security;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.ui.activity.security.bean.FeedBackTypeBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.SimpleFileBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FeedBackProtocol {
    /**
     * 获取反馈类型列表
     */
    public static JSONProtocol getTypeList() {
        return new JSONProtocol() {

            {
                method = Method.GET;
            }

            @Override
            protected String getUrl() {
                return "s/feedback/types";
            }

            @Override
            protected void fillParams(Map<String, Object> params) {

            }

            // Parses the reply's data array into FeedBackTypeBean objects; ActFeedBack closes the
            // screen when this list is empty.
            @Override
            protected void handleJson(JSONObject json) throws Exception {
                result = JSON.parseArray(json.getJSONArray("data").toString(), FeedBackTypeBean.class);
            }
        };
    }

    //创建反馈
    public static JSONProtocol createFeedBack(final int type,
                                              final String text,
                                              final List<SimpleFileBean> files ,
                                              final String mobile) {
        return new JSONProtocol() {

            {
                method = Method.POST;
            }

            @Override
            protected String getUrl() {
                return "s/feedback/create";
            }

            // files is null when no pictures were attached, because getFinalPics returns null in
            // that case; mobile carries the contact text.
            @Override
            protected void fillParams(Map<String, Object> params) {
                putObjectParam(params, "type", type);
                putStringParam(params, "text", text);
                putCollectionParam(params, "files", files);
                putStringParam(params, "mobile", mobile);
            }

            // The reply body is ignored; callers only need the request to succeed.
            @Override
            protected void handleJson(JSONObject json) throws Exception {

            }
        };
    }
}
