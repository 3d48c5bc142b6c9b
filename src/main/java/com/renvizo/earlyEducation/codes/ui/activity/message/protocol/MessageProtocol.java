/*
 * Static factories that each build a one-off JSONProtocol request for system messages and return
 * it to the caller to run. Each anonymous subclass supplies its request parameters through
 * fillParams. Where it extends a base protocol class, it also supplies its path through getUrl and
 * its response handling through handleJson. Only the list request turns the response into objects:
 * it reads the data array and stores the parsed MessageBean list in result. The reply and read
 * requests instead hand the HTTP method and path to the SimpleJSONProtocol constructor.
 */
package com.renvizo.earlyEducation.codes.ui.activity.message.protocol;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONDeleteProtocol;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONGetProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.message.mode.MessageBean;

import java.util.Map;

import org.json.JSONObject;

public class MessageProtocol {

    /**
     * count and skip are Integer objects added with putObjectParam, unlike the String parameters
     * of the other factories, which go through putParam.
     */
    public static JSONProtocol getMessageList(final Integer count, final Integer skip) {
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject data) throws Exception {
                // The org.json array is turned back into text because fastjson's parseArray takes
                // a string; if the data key is missing, getJSONArray throws and the exception
                // leaves handleJson through its throws clause.
                String jsonStr = data.getJSONArray("data").toString();
                result = JSON.parseArray(jsonStr, MessageBean.class);
            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                putObjectParam(params, "count", count);
                putObjectParam(params, "skip", skip);
            }

            @Override
            protected String getUrl() {
                return "s/messsage/system/list";
            }
        };
    }

    public static JSONProtocol deleteMessage(final String messageId) {
        return new BaseJSONDeleteProtocol() {
            // The delete response body is not read, so result is not set by this request.
            @Override
            protected void handleJson(JSONObject json) throws Exception {
                //nothing need to do
            }

            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "messageId", messageId);
            }

            @Override
            protected String getUrl() {
                return "s/messsage/system/delete";
            }
        };
    }

    public static JSONProtocol replyMessage(final String messageId, final String message) {
        // Method and path go straight to the constructor, so this subclass needs no getUrl or
        // handleJson override.
        return new SimpleJSONProtocol(Method.POST, "s/message/system/reply") {
            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "messageId", messageId);
                putParam(params, "message", message);
            }
        };
    }

    public static JSONProtocol readMessage(final String messageId) {
        return new SimpleJSONProtocol(Method.POST, "s/message/system/read") {
            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "messageId", messageId);
            }
        };
    }
}
