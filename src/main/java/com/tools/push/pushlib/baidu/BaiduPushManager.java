/*
 * Connects the Baidu push SDK to the shared AbstractPushManager lifecycle. init reads the manifest
 * meta-data key "BAIDU_APPKEY" into the inherited token field. start passes that key to
 * PushManager.startWork only when the base start returns true, and the client id then arrives
 * later through the SDK's receiver callback. setDebug mirrors the flag into the SDK's own debug
 * mode.
 */
package com.tools.push.pushlib.baidu;

import android.content.Context;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushSettings;
import com.tools.push.pushlib.AbstractPushManager;
import com.tools.push.pushlib.util.LogUtil;
import com.tools.push.pushlib.util.SystemUtil;

/**
 * 百度推送实现
 */
public class BaiduPushManager extends AbstractPushManager {
    private static final String TAG = "BaiduPushManager";

    @Override
    public void init(Context context) {
        super.init(context);
        token = SystemUtil.getAppMetaValue(context, "BAIDU_APPKEY");
        LogUtil.d(TAG, "Push init called.", "appKey=" + token);
    }

    @Override
    public void setDebug(boolean debug) {
        super.setDebug(debug);
        PushSettings.enableDebugMode(debug);
    }

    @Override
    public synchronized boolean start(Context context) {
        boolean result = super.start(context);
        LogUtil.d(TAG, "Push start called.");
        if (result) {
            PushManager.startWork(context,
                    0,
                    token);
            // PushMessageReceiver 的onBind()方法中获取clientId
        }
        return result;
    }

    @Override
    public void stop(Context context) {
        LogUtil.d(TAG, "Push stop called.");
        // The SDK is stopped first, and only then does the base class run its own stop logic.
        PushManager.stopWork(context);
        super.stop(context);
    }

}
