/*
 * Builds the network requests for first-time labels. Each static factory returns a JSONProtocol
 * subclass that supplies a relative URL, optional parameters and a handleJson that stores a parsed
 * value in result for the caller's TaskPoolManager callback. Create is a POST, the two lists are
 * GETs and delete is a DELETE.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.protocol;

import com.renvizo.earlyEducation.codes.protocol.BaseJSONDeleteProtocol;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONGetProtocol;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONPostProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.bean.FirstItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.bean.FirstItemCoverBean;

import java.util.Map;

import org.json.JSONObject;

public class FirstTimeProtocol {

    public static JSONProtocol createFirstItem(final String name) {
        return new BaseJSONPostProtocol() {
            @Override protected void handleJson(JSONObject j) throws Exception {
                // The server response gives the new entry, such as its id. The name and type are
                // then set locally, so the returned bean is always a custom label carrying the
                // requested name. If parsing yields null, result is null.
                FirstItemBean b = parseObject(j, FirstItemBean.class);
                if (b != null) {
                    b.name = name;
                    b.type = FirstItemBean.TYPE_CUSTOM;
                }
                result = b;
            }

            @Override protected void fillParams(Map<String, Object> params) {
                putParam(params, "name", name);
            }

            @Override protected String getUrl() {
                return "s/first/icon/create";
            }
        };
    }

    public static JSONProtocol getFirstList() {
        return new BaseJSONGetProtocol() {
            @Override protected void handleJson(JSONObject j) throws Exception {
                // Each list element is parsed as a plain FirstItemBean; the type field separates
                // custom entries from the rest.
                result = parseList(j, FirstItemBean.class);
            }

            @Override protected String getUrl() {
                return "s/first/icon/list";
            }
        };
    }


    public static JSONProtocol deleteFirstItem(final String firstId) {
        return new BaseJSONDeleteProtocol() {
            // The response body is ignored, so result keeps whatever the base class holds. Callers
            // only learn whether the call succeeded.
            @Override protected void handleJson(JSONObject j) throws Exception {

            }

            @Override protected void fillParams(Map<String, Object> params) {
                // The label is identified only by firstId, which the caller takes from the listed
                // bean.
                putParam(params, "firstId", firstId);
            }

            @Override protected String getUrl() {
                return "s/first/icon/delete";
            }
        };
    }


    public static JSONProtocol getFirstIconNoteList() {
        return new BaseJSONGetProtocol() {
            @Override protected void handleJson(JSONObject j) throws Exception {
                // Parses elements as FirstItemCoverBean so each also carries count and cover.
                result = parseList(j, FirstItemCoverBean.class);
            }

            @Override protected String getUrl() {
                return "s/first/icon/note/list";
            }
        };
    }


}
