package com.tools.push.pushlib;

/**
 * 推送 解绑 事件
 */
public interface PushUnregisterListener {
    /**
     * Only success is reported. If this never fires, the user switch is never applied.
     */
    void onUnregisterSuccess();
}
