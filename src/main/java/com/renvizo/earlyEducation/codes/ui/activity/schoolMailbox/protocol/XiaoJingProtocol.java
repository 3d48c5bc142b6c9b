/*
 * Factory for two requests, each built as an anonymous subclass that captures the word argument.
 * getPrompts sends a GET search and passes StringItemBean.class to SimpleJSONArrayProtocol.
 * sendProblem POSTs the word as a message and passes the same class to SimpleJSONProtocol. Each
 * call returns a new protocol object.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.protocol;

import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONArrayProtocol;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode.StringItemBean;

import java.util.Map;

public class XiaoJingProtocol {
    public static JSONProtocol getPrompts(String word) {
        return new SimpleJSONArrayProtocol(Method.GET, "s/search/parent/box", StringItemBean.class) {
            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "word", word);
            }
        };
    }

    public static JSONProtocol sendProblem(String word) {
        return new SimpleJSONProtocol(Method.POST, "s/parent/box/message", StringItemBean.class) {
            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "word", word);
            }
        };
    }
}
