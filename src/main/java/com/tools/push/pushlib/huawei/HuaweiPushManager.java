/*
 * Huawei push channel built on AbstractPushManager. Both init and start run the base logic first
 * and then log. start requests a token from the Huawei push agent only when the base start reports
 * success.
 */
package com.tools.push.pushlib.huawei;

import android.content.Context;

import com.huawei.android.pushagent.PushManager;
import com.tools.push.pushlib.AbstractPushManager;
import com.tools.push.pushlib.util.LogUtil;

/**
 * 华为推送平台
 */

public class HuaweiPushManager extends AbstractPushManager {
    private static final String TAG = "HuaweiPushManager";

    public HuaweiPushManager() {
    }

    @Override
    public void init(Context context) {
        super.init(context);
        LogUtil.log(TAG, "Push init called.");
    }

    @Override
    public synchronized boolean start(Context context) {
        boolean success = super.start(context);
        LogUtil.log(TAG, "Push start called.");
        if (success) {
            PushManager.requestToken(context);
        }
        return success;
    }
}
