/*
 * Enables the manifest components of one push vendor and disables those of the others, so only the
 * chosen SDK's receivers and services can run. A PlatformUtil platform string is mapped to a row
 * of PUSH_COMPONENTS. Every row is then set enabled or disabled through PackageManager. An
 * unrecognized platform changes nothing.
 */
package com.tools.push.pushlib.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.baidu.android.pushservice.CommandService;
import com.baidu.android.pushservice.PushService;
import com.baidu.android.pushservice.PushServiceReceiver;
import com.baidu.android.pushservice.RegistrationReceiver;
import com.huawei.hms.support.api.push.service.HmsMsgService;
import com.tools.push.pushlib.baidu.BaiduPushMessageReceiver;
import com.tools.push.pushlib.huawei.HuaweiHmsMessageService;
import com.tools.push.pushlib.xiaomi.XiaomiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MessageHandleService;
import com.xiaomi.mipush.sdk.PushMessageHandler;
import com.xiaomi.push.service.XMJobService;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;
import com.xiaomi.push.service.receivers.PingReceiver;

/**
 * 关于推送实现的工具类
 */
public class PushUtil {

    private static final String TAG = "PushUtil";

    /**
     * 所有与推送相关的组件（按推送平台归类, 每一个平台一组
     */
    private static final Class[][] PUSH_COMPONENTS = new Class[][]{
            new Class[]{BaiduPushMessageReceiver.class, PushServiceReceiver.class, RegistrationReceiver.class,
                    PushService.class, CommandService.class},
            new Class[]{HmsMsgService.class, HuaweiHmsMessageService.class                    },
            new Class[]{XiaomiPushMessageReceiver.class, NetworkStatusReceiver.class, PingReceiver.class,
                    XMPushService.class, XMJobService.class, PushMessageHandler.class, MessageHandleService.class}};

    /**
     * 启用对应平台的推送组件
     */
    public static void enablePushComponentsByPlatform(Context context, String platform) {
        // Row indexes follow getPlatformId: 0 is the Baidu row for SYS_OTHER, 1 the Huawei row for
        // SYS_EMUI and 2 the Xiaomi row for SYS_MIUI. An unknown name gives -1 and returns early,
        // and a null platform makes the String switch throw NullPointerException.
        int platformId = getPlatformId(platform);
        if (platformId < 0) {
            return;
        }

        // For example, SYS_EMUI maps to 1, so the Huawei row is enabled and the Baidu and Xiaomi
        // rows are disabled.
        for (int i = 0; i < PUSH_COMPONENTS.length; ++i) {
            enableComponentGroup(context, i,
                    (i == platformId) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
        }
    }

    private static void enableComponentGroup(Context context, int groupId, int flag) {
        Class[] compoents = PUSH_COMPONENTS[groupId];
        for (int i = 0; i < compoents.length; i++) {
            try {
                ComponentName compName = new ComponentName(context, compoents[i]);
                // The setting is written only when the current state differs. DONT_KILL_APP keeps
                // the app's process running while a component's state changes.
                if (context.getPackageManager().getComponentEnabledSetting(compName) != flag) {
                    context.getPackageManager()
                            .setComponentEnabledSetting(compName, flag, PackageManager.DONT_KILL_APP);
                }
            } catch (Exception e) {
                // Each component is handled separately, so a failure is logged and the rest of the
                // row is still processed.
                Log.e(TAG, "enable component failed!", e);
            }
        }
    }

    private static int getPlatformId(String platform) {
        int id = 0;
        switch (platform) {
            case PlatformUtil.SYS_OTHER:
                id = 0;
                break;
            case PlatformUtil.SYS_EMUI:
                id = 1;
                break;
            case PlatformUtil.SYS_MIUI:
                id = 2;
                break;
            default:
                Log.e(TAG, "unknow platform:" + platform);
                id = -1;
        }
        return id;
    }

}
