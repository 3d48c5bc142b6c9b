/*
 * Builds JSON POST request objects for binding and unbinding the user's attendance card; each call
 * returns a new anonymous `SimpleJSONProtocol` whose `fillParams` fills in the request parameters.
 */
package com.renvizo.earlyEducation.codes.ui.activity.attendence.protocol;

import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONProtocol;

import java.util.Map;

public class AttendanceProtocol {

    /**
     * 卡绑定
     */
    public static JSONProtocol cardBind(final String cardNo) {
        return new SimpleJSONProtocol(Method.POST, "s/me/card/bind") {
            @Override
            protected void fillParams(Map<String, Object> params) {
                // The captured card number is sent under the key cardId.
                putObjectParam(params, "cardId", cardNo);
            }
        };
    }

    /**
     * Sends no parameters; the request carries no card number.
     */
    public static JSONProtocol cardUnBind() {
        return new SimpleJSONProtocol(Method.POST, "s/me/card/unbind") {
            @Override
            protected void fillParams(Map<String, Object> params) {
            }
        };
    }
}
