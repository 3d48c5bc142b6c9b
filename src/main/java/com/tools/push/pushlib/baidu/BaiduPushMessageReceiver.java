/*
 * Receives Baidu push SDK callbacks and passes their results into the library. A successful bind
 * hands the Baidu channel and user ids to the shared manager singleton as its token. A successful
 * unbind clears the manager's started flag. Each non-empty passthrough message is rebroadcast
 * inside the app to HztReceivePushMsgReceiver. The tag and notification callbacks only log or
 * parse and pass nothing onward.
 */
package com.tools.push.pushlib.baidu;

import android.content.Context;
import android.content.Intent;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.tools.push.pushlib.AbstractPushManager;
import com.tools.push.pushlib.HztReceivePushMsgReceiver;
import com.tools.push.pushlib.PushClientInfo;
import com.tools.push.pushlib.util.LogUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduPushMessageReceiver extends PushMessageReceiver {


    /**
     * TAG to Log
     */
    public static final String TAG = "BaiduPushMessageReceiver";

    /**
     * 调用PushManager.startWork后，sdk将对push
     * server发起绑定请求，这个过程是异步的。绑定请求的结果通过onBind返回。
     *
     * @param context   BroadcastReceiver的执行Context
     * @param errorCode 绑定接口返回值，0 - 成功
     * @param appid     应用id
     * @param userId    应用user id
     * @param channelId 应用channel id
     * @param requestId 向服务端发起的请求id
     */
    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        LogUtil.d(TAG, "onBind errorCode=" + errorCode, " appid="
                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId);

        // Only errorCode 0 forwards the ids; any other code is just logged, so this call gives the
        // manager no token. The client info is tagged "sys_other", the same value as
        // PlatformUtil.SYS_OTHER, which selects the Baidu component group in PushUtil.
        if (errorCode == 0) {
            // 绑定成功
            AbstractPushManager.get().onToken(new PushClientInfo("sys_other", channelId, userId));
        }
    }

    /**
     * 接收透传消息的函数。
     *
     * @param context             上下文
     * @param message             推送的消息
     * @param customContentString 自定义内容，为空或者json字符串
     */
    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        String messageString = "onMessage message=" + message
                + " customContentString=" + customContentString;
        LogUtil.d(TAG, messageString);

        // Null or empty messages are dropped before any broadcast is built. The custom content
        // string is only logged and is never forwarded.
        if ((message == null) || (true == message.isEmpty())) return;
        if (context == null) {
            LogUtil.e(TAG, "context is null, can't send push msg");
            return;
        }

        String broadcastPermission;
        Context appContext;
        // The application context is preferred for building and sending the broadcast; the passed
        // context is used only when getApplicationContext returns null.
        if (context.getApplicationContext() != null) {
            appContext = context.getApplicationContext();
        } else {
            appContext = context;
        }

        // The permission name ends with the app's package name, so for a package named
        // com.example.app it becomes "haizitong.push.permission.PUSH_RECEIVER.com.example.app".
        // Only receivers that hold that permission get the broadcast.
        broadcastPermission = "haizitong.push.permission.PUSH_RECEIVER." + appContext.getPackageName();

        // setClass makes the intent explicit, so the message is delivered only to
        // HztReceivePushMsgReceiver in this app, carried under the extra
        // "com.haizitong.push.lib.extra.msg".
        Intent intent = new Intent("com.haizitong.push.lib.on.receive.msg");
        intent.setClass(appContext, HztReceivePushMsgReceiver.class);
        intent.putExtra("com.haizitong.push.lib.extra.msg", message);
        appContext.sendBroadcast(intent, broadcastPermission);

        LogUtil.d(TAG, "send broadcast success, permission = " + broadcastPermission);
    }

    /**
     * 接收通知点击的函数。
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        LogUtil.d(TAG, "onNotificationClicked ", "title=" + title
                + " description=" + description + " customContent="
                + customContentString);

        // 自定义内容获取方式，mykey对应通知推送时自定义内容中设置的键
        if (customContentString != null && customContentString.length() > 0) {
            // Only non-empty custom content is parsed. Malformed JSON is caught and printed, so a
            // click never throws out of this callback.
            JSONObject customJson = null;
            try {
                customJson = new JSONObject(customContentString);
                if (!customJson.isNull("mykey")) {
                    customJson.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * setTags() 的回调函数。
     *
     * @param context    上下文
     * @param errorCode  错误码。0表示某些tag已经设置成功；非0表示所有tag的设置均失败。
     * @param sucessTags 设置成功的tag
     * @param failTags   设置失败的tag
     * @param requestId  分配给对云推送的请求的id
     */
    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        // This callback, like onDelTags and onListTags, only logs the SDK's tag result and changes
        // no state.
        LogUtil.d(TAG, "onSetTags errorCode=" + errorCode,
                " successTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId);

    }

    /**
     * delTags() 的回调函数。
     *
     * @param context    上下文
     * @param errorCode  错误码。0表示某些tag已经删除成功；非0表示所有tag均删除失败。
     * @param sucessTags 成功删除的tag
     * @param failTags   删除失败的tag
     * @param requestId  分配给对云推送的请求的id
     */
    @Override
    public void onDelTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        LogUtil.d(TAG, "onDelTags errorCode=" + errorCode,
                " successTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId);

    }

    /**
     * listTags() 的回调函数。
     *
     * @param context   上下文
     * @param errorCode 错误码。0表示列举tag成功；非0表示失败。
     * @param tags      当前应用设置的所有tag。
     * @param requestId 分配给对云推送的请求的id
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {
        LogUtil.d(TAG, "onListTags errorCode=" + errorCode, " tags="
                + tags);

    }

    /**
     * A notification's arrival is only logged here; nothing is forwarded to the manager.
     */
    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContentString) {
        LogUtil.d(TAG, "onNotificationArrived ", "title=" + title
                + " description=" + description + " customContent="
                + customContentString);
    }

    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        LogUtil.d(TAG, "onUnbind errorCode=" + errorCode,
                " requestId = " + requestId);

        // Only a successful unbind clears the shared manager's started flag; a non-zero errorCode
        // leaves the flag unchanged.
        if (errorCode == 0) {
            // 解绑定成功
            AbstractPushManager.get().setStarted(false);
        }
    }
}
