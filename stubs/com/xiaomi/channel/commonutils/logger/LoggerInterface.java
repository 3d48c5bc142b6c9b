/*
 * Stand-in for LoggerInterface of the Xiaomi MiPush SDK (not served): the sink the SDK writes its
 * log to.
 */
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String msg);

    void log(String msg, Throwable t);
}
