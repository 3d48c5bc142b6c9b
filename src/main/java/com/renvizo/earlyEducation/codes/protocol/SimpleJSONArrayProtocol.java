package com.renvizo.earlyEducation.codes.protocol;

import org.json.JSONObject;

/**
 * A request with a fixed method and path whose reply is {"data":[...]}; result becomes a
 * List of the given class. Params come from an overridden fillParams.
 */
public class SimpleJSONArrayProtocol<T> extends JSONProtocol {

    protected final String url;
    protected final Class<T> clazz;

    public SimpleJSONArrayProtocol(Method method, String url, Class<T> clazz) {
        this.method = method;
        this.url = url;
        this.clazz = clazz;
    }

    @Override
    protected String getUrl() {
        return url;
    }

    @Override
    protected void handleJson(JSONObject root) throws Exception {
        result = parseList(root, clazz);
    }
}
