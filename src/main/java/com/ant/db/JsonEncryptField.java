package com.ant.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A String field inside an object kept in a JsonColumn that is encrypted before storing and
 * decrypted after reading.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonEncryptField {
    boolean needEncrypt() default true;
}
