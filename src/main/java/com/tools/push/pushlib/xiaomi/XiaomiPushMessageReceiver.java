/*
 * Receives MiPush callbacks and passes them on. Message callbacks record the message's topic, or
 * its alias when the topic is empty. Arrived and clicked notifications then hand their content to
 * the AbstractPushManager singleton through onMessage or onClickMessage. Command results update
 * the cached registration id, alias, account, topic and accept-time window only when the result
 * code is 0. A successful "register" command in onCommandResult also reports the id through
 * onToken, as a PushClientInfo tagged "sys_miui".
 */
package com.tools.push.pushlib.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.tools.push.pushlib.AbstractPushManager;
import com.tools.push.pushlib.PushClientInfo;
import com.tools.push.pushlib.util.LogUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class XiaomiPushMessageReceiver extends PushMessageReceiver {
    private static final String TAG = "XiaomiPushMessageReceiver";
    /**
     * Per-instance copies of the last values seen in callbacks; each stays null until a matching
     * successful callback sets it.
     */
    private String mRegId;
    private String mAlias;
    private String mTopic;
    private String mAccount;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        LogUtil.d(TAG, "onReceivePassThroughMessage is called. ", message.toString());
        // Topic wins over alias: a message with both set updates only mTopic, and one with neither
        // changes nothing. Pass-through messages are recorded but not forwarded to the manager.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        LogUtil.d(TAG, "onNotificationMessageClicked is called. ", message.toString());
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        // The content is forwarded after topic or alias is recorded, so the manager sees the click
        // even when neither field is set.
        AbstractPushManager.get().onClickMessage(message.getContent());
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        LogUtil.d(TAG, "onNotificationMessageArrived is called. ", message.toString());
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        // Arrived notification content goes to onMessage, unlike clicks, which go to
        // onClickMessage.
        AbstractPushManager.get().onMessage(message.getContent());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        LogUtil.d(TAG, "onCommandResult is called. ", message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Arguments are read by position, with null when the list is null or too short; a
        // one-element list gives cmdArg1 that element and cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Every branch acts only on result code 0, so a failed command leaves all cached fields
        // unchanged.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                // Within this class, this is the only place that reports a token to the manager.
                // onReceiveRegisterResult stores mRegId without calling onToken.
                AbstractPushManager.get().onToken(new PushClientInfo("sys_miui", cmdArg1));
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("set-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
            }
        } else if ("unset-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // The first argument is stored as the start time and the second as the end time;
                // either is null when the argument list is shorter.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        } else {
            message.getReason();
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // Handles only the register command, setting mRegId on result code 0 without notifying the
        // manager.
        LogUtil.d(TAG, "onReceiveRegisterResult is called. ", message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else {
            message.getReason();
        }
    }
}
