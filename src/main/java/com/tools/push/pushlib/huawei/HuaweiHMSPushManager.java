/*
 * Requests and deletes a Huawei HMS push token and reports it to the shared manager. When the base
 * class allows it, start launches a thread that chooses an app id and requests an "HCM" token. The
 * app id is the "client/app_id" value from the AGConnect config, or the manifest HUAWEI_APPID kept
 * in pushType when that value is null or empty. A non-empty token is forwarded as a "sys_emui"
 * PushClientInfo. stop deletes the token the same way on another thread. init must run before
 * start or stop, because both threads read pushType as their fallback.
 */
package com.tools.push.pushlib.huawei;

import android.content.Context;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.tools.push.pushlib.AbstractPushManager;
import com.tools.push.pushlib.PushClientInfo;
import com.tools.push.pushlib.util.LogUtil;
import com.tools.push.pushlib.util.SystemUtil;

public class HuaweiHMSPushManager extends AbstractPushManager {

    private static final String TAG = "HuaweiHMSPushManager";

    @Override
    public void init(Context context) {
        super.init(context);
        LogUtil.d(TAG, "Push init called.");
        // The manifest app id is stored in pushType. It is the fallback app id for getToken and
        // deleteToken.
        pushType = SystemUtil.getAppMetaValue(context, "HUAWEI_APPID");
    }

    @Override
    public synchronized boolean start(Context context) {
        boolean result = super.start(context);
        LogUtil.d(TAG, "Push start called.");
        if (result) {
            // The token request runs on a new thread, so start returns the base result at once and
            // the token reaches onToken later. Each successful start spawns its own thread.
            new Thread() {
                @Override
                public void run() {
                    try {
                        String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                        LogUtil.d(TAG, "manifest appId:\"" + pushType + "\"");
                        LogUtil.d(TAG, "json appId:\"" + appId + "\"");

                        if (appId == null || appId.isEmpty()) {
                            appId = pushType;
                        }
                        LogUtil.d(TAG, "final appId:\"" + appId + "\"");

                        String push_token = HmsInstanceId.getInstance(context)
                                .getToken(appId, "HCM");
                        // A null or empty token ends the thread without calling onToken, so this
                        // start reports no client info.
                        if (push_token == null || push_token.isEmpty()) {
                            return;
                        }
                        AbstractPushManager.get().onToken(new PushClientInfo("sys_emui", push_token));

                    } catch (Exception e) {
                        // Any exception from reading the config or requesting the token is logged
                        // and dropped. The caller has already received true.
                        LogUtil.e(TAG, e);
                    }
                }
            }.start();
        }
        return result;
    }

    @Override
    public void stop(Context context) {
        LogUtil.d(TAG, "Push stop called.");
        // With a null context no deletion is attempted, but the base stop still runs. delToken
        // works asynchronously, so super.stop does not wait for the deletion to finish.
        if (context != null) {
            delToken(context);
        }
        super.stop(context);
    }

    private void delToken(Context context) {
        new Thread() {
            @Override
            public void run() {
                try {
                    String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                    if (appId == null || appId.isEmpty()) {
                        appId = pushType;
                    }
                    HmsInstanceId.getInstance(context).deleteToken(appId, "HCM");
                } catch (Exception e) {
                    LogUtil.e(TAG, e);
                }
            }
        }.start();
    }

}
