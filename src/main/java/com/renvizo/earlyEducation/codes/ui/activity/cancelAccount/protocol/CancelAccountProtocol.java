/*
 * Builds the two POST requests used by the account-cancellation screen: one asks the server to
 * send a cancellation code to a mobile number, and the other submits that number together with the
 * code. Each returns an anonymous request whose fillParams copies the captured arguments into the
 * parameter map.
 */
package com.renvizo.earlyEducation.codes.ui.activity.cancelAccount.protocol;

import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONProtocol;

import java.util.Map;

public class CancelAccountProtocol {

    /**
     * 获取注销验证码
     */
    public static JSONProtocol accountCancelCode(String mobile) {
        // String.class is passed as the result type, which the screen's callback receives as a
        // String.
        return new SimpleJSONProtocol(Method.POST, "s/account/cancel/code", String.class) {
            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "mobile", mobile);
            }
        };
    }

    /**
     * 注销
     */
    public static JSONProtocol accountCancel(final String mobile, final String code) {
        return new SimpleJSONProtocol(Method.POST, "s/account/cancel") {
            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "mobile", mobile);
                putParam(params, "code", code);
            }
        };
    }
}
