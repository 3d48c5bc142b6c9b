package com.renvizo.earlyEducation.tool.net;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 网络资源请求的参数
 * 此参数主要用于：
 *   HztNetworkParam注解一般用于请求参数的字段，若字段是必须用上了，
 *   那么是否需要加密？默认为false。
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HztNetworkParam {
    /**
     * 是否需要加密
     */
    boolean needEncrypt() default false;
}
