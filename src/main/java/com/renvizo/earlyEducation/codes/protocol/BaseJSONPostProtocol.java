package com.renvizo.earlyEducation.codes.protocol;

/**
 * A POST request; subclasses give getUrl() and, as needed, fillParams and a reply hook.
 */
public abstract class BaseJSONPostProtocol extends BaseJSONProtocol {

    public BaseJSONPostProtocol() {
        super(Method.POST);
    }
}
