package com.ant.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an entity class as a database table. PersistenceHelper reads name() for the DDL and every
 * query; TableRegister reads userDate() to find the tables emptied when a user's data is cleaned.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    String name();

    /**
     * True for tables holding per-user data (the element name keeps its original spelling).
     */
    boolean userDate() default false;
}
