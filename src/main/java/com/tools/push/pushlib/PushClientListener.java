/*
 * Callbacks the host app implements: token upload and unregistration, current-user lookup, and
 * received or clicked messages.
 */
package com.tools.push.pushlib;

/**
 * 推送服务与接口调用方的事件
 */
public interface PushClientListener {

    boolean ensureTokenSync(PushClientInfo push);

    void unregisterToken(PushClientInfo push, PushUnregisterListener listener);

    String getCurrentUserId();

    void onMessage(String msg);

    void onClickMessage(String msg);

}
