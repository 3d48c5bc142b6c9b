package com.ant;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen the router can open. With no value its route is "rd.aty.ktapp://" + the class's
 * full name; each value adds a named route "rd.aty.ktapp://" + value. KtRouterRegister lists them.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterClass {
    String[] value() default {};
}
