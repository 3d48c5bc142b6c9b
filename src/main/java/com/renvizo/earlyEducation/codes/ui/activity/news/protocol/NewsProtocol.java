/*
 * Builds a JSON request that searches notices. The returned protocol sends the search word as its
 * only parameter to the relative path s/notice/search. It parses the response's data array into a
 * list of NoticeItemBean, which it stores in result.
 */
package com.renvizo.earlyEducation.codes.ui.activity.news.protocol;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONGetProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.NoticeItemBean;

import java.util.Map;

import org.json.JSONObject;

public class NewsProtocol {

    public static JSONProtocol search(final String searchWord) {
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject jo) throws Exception {
                // getJSONArray throws when the response has no data array. The array is turned
                // back into text so that fastjson can map it onto NoticeItemBean.
                result = JSON.parseArray(jo.getJSONArray("data").toString(), NoticeItemBean.class);
            }

            @Override
            protected void fillParams(Map<String, Object> param) {
                putParam(param, "searchWord", searchWord);
            }

            @Override
            protected String getUrl() {
                return "s/notice/search";
            }
        };
    }
}
