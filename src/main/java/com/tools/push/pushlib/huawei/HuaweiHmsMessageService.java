/*
 * Forwards HMS push callbacks to the push manager obtained with this service as context. Null or
 * empty tokens and payloads are dropped, so the manager only gets non-empty values.
 */
package com.tools.push.pushlib.huawei;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.tools.push.pushlib.AbstractPushManager;
import com.tools.push.pushlib.PushClientInfo;
import com.tools.push.pushlib.util.LogUtil;

/**
 * 华为推送HMS版本的消息服务：新token与透传消息交给当前的推送管理器
 */
public class HuaweiHmsMessageService extends HmsMessageService {

    private static final String TAG = "HuaweiHmsMessageService";

    @Override
    public void onNewToken(String token) {
        LogUtil.d(TAG, "onNewToken ", token);
        // Same "sys_emui" tag as the token HuaweiHMSPushManager fetches itself.
        if (token != null && !token.isEmpty()) {
            AbstractPushManager.get(this).onToken(new PushClientInfo("sys_emui", token));
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // A null message gives null content, which the check below skips.
        String content = message == null ? null : message.getData();
        LogUtil.d(TAG, "onMessageReceived ", content);
        if (content != null && !content.isEmpty()) {
            AbstractPushManager.get(this).onMessage(content);
        }
    }
}
