/*
 * Picks one push backend per device, keeps the chosen user and token arguments in shared
 * preferences, and reports tokens to the host app's server in the background. get builds the
 * singleton from the platform string, and init must run next so that mPref and the context exist;
 * before that, stored config reads back empty and saves are only logged as errors. A token from
 * onToken, or a user switch through setCurrentUser, leads to ensureSignIn, whose worker thread
 * retries the listener's upload and saves the config once it succeeds. Received and clicked
 * messages are forwarded to the listener.
 */
package com.tools.push.pushlib;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.tools.push.pushlib.baidu.BaiduPushManager;
import com.tools.push.pushlib.huawei.HuaweiHMSPushManager;
import com.tools.push.pushlib.util.ArrayUtil;
import com.tools.push.pushlib.util.LogUtil;
import com.tools.push.pushlib.util.PlatformUtil;
import com.tools.push.pushlib.util.PushUtil;
import com.tools.push.pushlib.xiaomi.XiaomiPushManager;

import java.lang.ref.WeakReference;

/**
 * 平台推送 接口
 */

public abstract class AbstractPushManager {

    private static final String TAG = AbstractPushManager.class.getSimpleName();

    /**
     * Guards mTokenThread and mPendingPushInfo, which both ensureSignIn and the worker's
     * resetThread read and replace.
     */
    private static final Object LOCK = new Object();
    /**
     * Keys in the push_config preferences file; the args array is stored as one string via
     * ArrayUtil and split back by getPushClientInfo.
     */
    private static final String SPF_PUSH = "push_config";
    private static final String PREF_KEY_PUSH_TYPE = "com.tools.push.pushlib.push.type";
    private static final String PREF_KEY_USER_ID = "com.tools.push.pushlib.push.user.id";
    private static final String PREF_KEY_ARGS = "com.tools.push.pushlib.push.args";

    // ----------------------------------------------------------------

    private static volatile AbstractPushManager pushManager;
    /**
     * Set while the singleton is created, and later handed to PushUtil in init to choose which
     * components to enable.
     */
    protected static String platform;//平台信息
    private static BroadcastReceiver mOnMsgReceiver;

    /**
     * Double-checked creation: the volatile field lets later calls skip the lock, and only the
     * first call's context is used to read the platform.
     */
    public static AbstractPushManager get(Context context) {
        if (pushManager == null) {
            synchronized (AbstractPushManager.class) {
                if (pushManager == null) {
                    pushManager = createPushManagerByPlatform(context);
                }
            }
        }
        return pushManager;
    }

    /**
     * Example: platform "sys_miui" gives XiaomiPushManager, "sys_emui" gives HuaweiHMSPushManager,
     * and any other string falls through to BaiduPushManager.
     */
    private static AbstractPushManager createPushManagerByPlatform(Context context) {
        //获取平台信息
        platform = PlatformUtil.getPlatform(context);
        switch (platform) {
            case "sys_miui":
                // 小米
                return new XiaomiPushManager();
            case "sys_emui":
                // 华为
                return new HuaweiHMSPushManager();
        }
        // 其它平台默认使用百度推送
        return new BaiduPushManager();
    }

    public static AbstractPushManager get() {
        return get(null);
    }

    protected boolean debug = false;

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * started means a token has been accepted; starting blocks repeated start calls until
     * setStarted clears it.
     */
    protected boolean started = false;
    protected boolean starting = false;

    public void setStarted(boolean started) {
        LogUtil.d(TAG, "Set push status started=" + started);
        this.started = started;
        this.starting = false;
    }

    public boolean isStarted() {
        return started;
    }

    private PushClientListener mPushClientListener;
    protected WeakReference<Context> mContext = new WeakReference<>(null);

    protected SharedPreferences mPref = null;

    protected String pushType = null;
    protected String token = null;

    /**
     * 设置事件监听
     */
    public void setPushClientListener(PushClientListener l) {
        this.mPushClientListener = l;
    }

    /**
     * Only a weak reference to the context is kept, so setCurrentUser can start registration only
     * while that context is still alive.
     */
    public void init(Context context) {
        LogUtil.d(TAG, "Push init called.");
        mContext = new WeakReference<>(context);
        mPref = context.getSharedPreferences(SPF_PUSH, Context.MODE_PRIVATE);

        // 根据平台，动态开启 Service 和 Receiver
        PushUtil.enablePushComponentsByPlatform(context, platform);
    }

    /**
     * 启动PUSH服务的注册
     */
    public synchronized boolean start(Context context) {
        // Returns true only to the first caller; later calls return false until setStarted resets
        // starting, so work done on a true result runs once per cycle.
        LogUtil.d(TAG, "Push start called. is starting = " + starting);
        if (starting) {
            return false;
        }
        LogUtil.d(TAG, "Push starting...");
        starting = true;
        return true;
    }

    public void stop(Context context) {
        LogUtil.d(TAG, "Push stop called.");
        // Passing an empty user means that, with stored args and a stored user, the old token is
        // unregistered through the listener and the empty user id is then saved.
        setStarted(false);
        setCurrentUser("");
    }

    /**
     * 清除消息
     */
    public void clearAll(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);//获取NotificationManager对象
        notificationManager.cancelAll();
    }

    /**
     * 清除单条
     */
    public void clear(int notifyId, Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);//获取NotificationManager对象
        notificationManager.cancel(notifyId);
    }

    /**
     * 保存推送配置
     */
    public void savePushConfig(PushClientInfo pushInfo) {
        // Uses commit, so the call blocks until written; it runs on the worker thread after a
        // successful upload and on the caller's thread when a user is cleared.
        if (mPref != null && pushInfo != null) {
            mPref.edit()
                    .putString(PREF_KEY_PUSH_TYPE, pushInfo.getType())
                    .putString(PREF_KEY_USER_ID, pushInfo.getUserId())
                    .putString(PREF_KEY_ARGS, ArrayUtil.array2Str(pushInfo.getArgs()))
                    .commit();
            LogUtil.d(TAG, "save push config",
                    " PushClientInfo=" + getPushClientInfo().toString());
        } else {
            LogUtil.e(TAG, "mPref is null=" + (mPref == null) + " info is null="
                    + (pushInfo == null));
        }
    }

    // 保存推送信息，并上报服务
    public synchronized void ensureSignIn(final PushClientInfo pushInfo) {
        // Only one upload thread runs at a time. A call made while one is running is kept as
        // pending, replacing any earlier pending one, and is uploaded after that thread ends.
        synchronized (LOCK) {
            if (mTokenThread == null) {
                mTokenThread = new EnsureTokenSavedThread(pushInfo);
                mTokenThread.start();
            } else {
                mPendingPushInfo = pushInfo;
            }
        }
    }

    /**
     * 获取推送信息
     */
    public PushClientInfo getPushClientInfo() {
        // Never returns null; before init every field stays null, which setCurrentUser treats as
        // not yet registered.
        PushClientInfo pushInfo = new PushClientInfo();

        if (mPref != null) {
            pushInfo.setType(mPref.getString(PREF_KEY_PUSH_TYPE, ""));
            pushInfo.setUserId(mPref.getString(PREF_KEY_USER_ID, ""));
            pushInfo.setArgs(ArrayUtil.str2array(mPref.getString(PREF_KEY_ARGS, "")));
        }
        return pushInfo;
    }

    /**
     * 收到 推送Token
     */
    public void onToken(final PushClientInfo pushInfo) {
        // Only the first token after a stop or a fresh start is uploaded; later tokens are ignored
        // while started is true.
        if (!isStarted()) {
            setStarted(true);
            // 设置推送信息，并上报服务
            ensureSignIn(pushInfo);
        }
    }

    public void onMessage(String msg) {
        Log.d(TAG, "onMessage, listener is null = " + (mPushClientListener == null)
                + ", msg = " + msg);
        if (mPushClientListener != null) {
            mPushClientListener.onMessage(msg);
        }
    }

    public void onClickMessage(String msg) {
        if (mPushClientListener != null) {
            mPushClientListener.onClickMessage(msg);
        }
    }

    /**
     * 接口调用方，需设置当前用户，并提供监听事件
     */
    public void setCurrentUser(String userId) {
        PushClientInfo pushInfo = getPushClientInfo();
        // 如果没有初始化的情况下，针对推送进行初始化
        if (pushInfo == null || pushInfo.getArgs() == null || pushInfo.getArgs().length <= 0) {
            LogUtil.d(TAG, "push info is empty, to start");
            Context context = mContext.get();
            if (context != null) {
                start(context);
            }
        } else if (userId != null && !userId.equals(pushInfo.getUserId())) {
            if (!TextUtils.isEmpty(pushInfo.getUserId())) {
                if (mPushClientListener != null) {
                    mPushClientListener.unregisterToken(pushInfo, new PushUnregisterListener() {
                        @Override
                        public void onUnregisterSuccess() {
                            // Reuses the stored type and args, so the token stays the same and
                            // only the user changes.
                            pushInfo.setUserId(userId);
                            setCurrentUser(pushInfo);
                        }
                    });
                } else {
                    LogUtil.e(TAG, "PushClientListener is null, can't unregisterToken!");
                }
            } else {
                LogUtil.d(TAG, "setCurrentUser old is empty, no need to sign out");
                pushInfo.setUserId(userId);
                setCurrentUser(pushInfo);
            }
        } else {
            LogUtil.d(TAG, "setCurrentUser User not changed.");
        }

    }

    public static void registerOnReceiveMsgBroadcast(Context context) {
    }

    /**
     * An empty id saves the config at once to record the sign-out; a non-empty id is uploaded only
     * if it still matches the listener's current user, so a switch that went stale while
     * unregistering is dropped.
     */
    private void setCurrentUser(final PushClientInfo pushInfo) {
        if (TextUtils.isEmpty(pushInfo.getUserId())) {
            // 退出当前用户
            LogUtil.d(TAG, "clear user info", " PushClientInfo=" + pushInfo.toString());
            savePushConfig(pushInfo);
        } else {
            LogUtil.d(TAG, "start to set user,", " PushClientInfo=" + pushInfo.toString());
            if (mPushClientListener != null) {
                if (pushInfo.getUserId().equals(mPushClientListener.getCurrentUserId())) {
                    ensureSignIn(pushInfo);
                }
            }
        }
    }

    /**
     * Both are guarded by LOCK; at most one pending info is kept, the latest.
     */
    private EnsureTokenSavedThread mTokenThread;
    private PushClientInfo mPendingPushInfo;

    private class EnsureTokenSavedThread extends Thread {
        private PushClientInfo pushInfo;
        private final String THREAD_TAG = "Push" + EnsureTokenSavedThread.class.getSimpleName();

        public EnsureTokenSavedThread(PushClientInfo pushInfo) {
            this.pushInfo = pushInfo;
        }

        @Override
        public void run() {
            try {
                LogUtil.d(THREAD_TAG, "begin ensure token..");
                boolean isEnsured = ensureTokenSavedToServer();
                LogUtil.d(THREAD_TAG, "ensure state: " + (isEnsured ? "success" : "false"));
                if (isEnsured) {
                    // 首先保存当前推送的 tokenType 与 userId
                    LogUtil.d(THREAD_TAG, "token ensured, to save push config");
                    // The config is saved only after the server accepted the token, so the stored
                    // user and args match what was uploaded.
                    savePushConfig(pushInfo);
                } else {
                    LogUtil.e(THREAD_TAG, "ensure token saved to server failed");
                }
                // Runs on both the success and the exception path, so a pending info is picked up
                // and ensureSignIn can start a new thread.
                resetThread();
            } catch (Exception e) {
                LogUtil.e(THREAD_TAG, e);
                resetThread();
            }
        }

        private void resetThread() {
            synchronized (LOCK) {
                mTokenThread = null;
                if (mPendingPushInfo != null) {
                    PushClientInfo next = mPendingPushInfo;
                    mPendingPushInfo = null;
                    mTokenThread = new EnsureTokenSavedThread(next);
                    mTokenThread.start();
                }
            }
        }

        /**
         * One minute, in milliseconds, between failed uploads.
         */
        private static final long NETWORK_ERROR_DELAY = 60 * 1000;

        /**
         * Loops until ensureTokenSync returns true, sleeping a minute after each failure; there is
         * no retry limit, so only an interrupt ends a failing loop, returning false. Without a
         * listener nothing is tried and false is returned. Example: two failures then success take
         * about two minutes and log retry 0 and 1.
         */
        private boolean ensureTokenSavedToServer() {
            boolean isSaved = false;
            if (mPushClientListener != null) {
                int retry = 0;
                while (true) {
                    isSaved = mPushClientListener.ensureTokenSync(pushInfo);
                    if (isSaved) {
                        break;
                    }
                    LogUtil.d(THREAD_TAG, "ensureTokenSync .. " + retry++);
                    LogUtil.e(THREAD_TAG, "save failed, no one tells to quit, sleep then retry");
                    try {
                        Thread.sleep(NETWORK_ERROR_DELAY);
                    } catch (InterruptedException e) {
                        return false;
                    }
                }
            }
            return isSaved;
        }

    }

}
