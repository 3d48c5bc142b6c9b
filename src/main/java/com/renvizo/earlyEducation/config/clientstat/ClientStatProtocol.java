/*
 * Request for the relative URL "s/device/register" that sends the given string as the single
 * "data" parameter; the JSON response is accepted and ignored.
 */
package com.renvizo.earlyEducation.config.clientstat;

import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;

import java.util.Map;

import org.json.JSONObject;

public class ClientStatProtocol extends JSONProtocol {

    private static final String clientDataUrl = "s/device/register";

    private String msg = "";

    public ClientStatProtocol(String data) {
        super();
        this.msg = data;
    }

    @Override
    protected String getUrl() {
        return clientDataUrl;
    }

    @Override
    protected void fillParams(Map<String, Object> params) {
        params.put("data", msg);
    }

    /**
     * Empty body: a successful response counts as done and nothing is read from it.
     */
    @Override
    protected void handleJson(JSONObject json) throws Exception {
    }
}
