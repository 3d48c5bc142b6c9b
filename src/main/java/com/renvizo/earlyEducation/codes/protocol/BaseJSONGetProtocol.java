package com.renvizo.earlyEducation.codes.protocol;

/**
 * A GET request; subclasses give getUrl() and, as needed, fillParams and a reply hook.
 */
public abstract class BaseJSONGetProtocol extends BaseJSONProtocol {

    public BaseJSONGetProtocol() {
        super(Method.GET);
    }
}
