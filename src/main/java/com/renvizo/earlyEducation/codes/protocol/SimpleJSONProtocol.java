package com.renvizo.earlyEducation.codes.protocol;

import org.json.JSONObject;

/**
 * A request with a fixed method and path whose reply object becomes result as a bean of the given
 * class (String.class gives the raw JSON text). Without a class the reply is ignored. Params
 * come from an overridden fillParams.
 */
public class SimpleJSONProtocol<T> extends JSONProtocol {

    protected final String url;
    protected final Class<T> clazz;

    public SimpleJSONProtocol(Method method, String url) {
        this(method, url, null);
    }

    public SimpleJSONProtocol(Method method, String url, Class<T> clazz) {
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
        if (clazz == null) {
            return;
        }
        if (clazz == String.class) {
            result = root.toString();
        } else if (clazz == JSONObject.class) {
            result = root;
        } else {
            result = parseObject(root, clazz);
        }
    }
}
