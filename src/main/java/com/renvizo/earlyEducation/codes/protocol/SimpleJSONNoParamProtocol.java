/*
 * Passes its arguments straight to SimpleJSONProtocol and overrides nothing, so the empty
 * fillParams inherited from JSONProtocol sends no params.
 */
package com.renvizo.earlyEducation.codes.protocol;

/**
 * A SimpleJSONProtocol that sends no params.
 */
public class SimpleJSONNoParamProtocol<T> extends SimpleJSONProtocol<T> {

    public SimpleJSONNoParamProtocol(Method method, String url) {
        super(method, url);
    }

    public SimpleJSONNoParamProtocol(Method method, String url, Class<T> clazz) {
        super(method, url, clazz);
    }
}
