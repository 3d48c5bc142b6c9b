package com.renvizo.earlyEducation.codes.protocol;

/**
 * A DELETE request; subclasses give getUrl() and, as needed, fillParams and a reply hook.
 */
public abstract class BaseJSONDeleteProtocol extends BaseJSONProtocol {

    public BaseJSONDeleteProtocol() {
        super(Method.DELETE);
    }
}
