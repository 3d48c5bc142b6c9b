package com.renvizo.earlyEducation.codes.protocol;

/**
 * HTTP method of a protocol. POST and PUT send a form body, GET and DELETE a query string.
 */
public enum Method {
    GET, POST, PUT, DELETE
}
