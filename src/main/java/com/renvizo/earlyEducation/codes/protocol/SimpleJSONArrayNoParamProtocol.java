package com.renvizo.earlyEducation.codes.protocol;

/**
 * A SimpleJSONArrayProtocol that sends no params.
 */
public class SimpleJSONArrayNoParamProtocol<T> extends SimpleJSONArrayProtocol<T> {

    public SimpleJSONArrayNoParamProtocol(Method method, String url, Class<T> clazz) {
        super(method, url, clazz);
    }
}
