package com.renvizo.earlyEducation.codes.protocol;

import org.json.JSONObject;

/**
 * Shared base of BaseJSONGet/Post/DeleteProtocol: no params by default, and the reply goes
 * handleJson -> parseResult -> parseResponse, so a subclass overrides whichever hook it likes.
 */
public abstract class BaseJSONProtocol extends JSONProtocol {

    protected BaseJSONProtocol(Method method) {
        this.method = method;
    }

    @Override
    protected void handleJson(JSONObject root) throws Exception {
        parseResult(root);
    }

    protected void parseResult(JSONObject root) throws Exception {
        parseResponse(root);
    }

    protected void parseResponse(JSONObject root) throws Exception {
    }
}
