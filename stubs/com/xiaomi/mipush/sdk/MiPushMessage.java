/*
 * Stand-in for MiPushMessage of the Xiaomi MiPush SDK (not served): one push message as the SDK
 * hands it to the app's PushMessageReceiver.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private final String content;
    private final String topic;
    private final String alias;
    private final int passThrough;

    public MiPushMessage(String content, String topic, String alias, int passThrough) {
        this.content = content;
        this.topic = topic;
        this.alias = alias;
        this.passThrough = passThrough;
    }

    public String getContent() {
        return content;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    /** 1 for a pass-through message, 0 for a notification message. */
    public int getPassThrough() {
        return passThrough;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + ", topic=" + topic + ", alias=" + alias
                + ", passThrough=" + passThrough + "}";
    }
}
