/*
 * Turns incoming push payloads into Android status-bar notifications and keeps three things in
 * step: the stored push table in PushDao, the launcher badge count and the posted notifications.
 * getNotification parses a JSON string into a PushNotification. onBackgroundNotification stores
 * it, refreshes the badge and posts a notification whose tap action comes from getToStartIntent,
 * wrapped by getContentIntent. A per-user preference map from a push's key to its notification id
 * is written by generateNotificationId, so a later push with the same dataId replaces the earlier
 * entry and the clear methods can find the id to cancel. The static fields read HztApp.context
 * when the class loads, so that context must already be set.
 */
package com.renvizo.earlyEducation.modules.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.ui.RootActivity;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.dao.DictionaryDao;
import com.renvizo.earlyEducation.database.dao.PushDao;
import com.renvizo.earlyEducation.database.entity.Dictionary;
import com.renvizo.earlyEducation.database.entity.PushNotification;
import com.renvizo.earlyEducation.modules.badge.BadgeManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.util.ImageUtil;
import com.renvizo.earlyEducation.tool.util.SystemUtil;
import com.tools.push.pushlib.AbstractPushManager;

import java.util.List;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;
import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.router.api.Router;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotifManager {

    protected static final int NOTIFICATION_ID = R.id.push_notification;
    /**
     * Package name used as a prefix so these action and extra strings are distinct for each
     * installed package.
     */
    private static final String PREFIX = SystemUtil.getPackageName();

    public static final String INTENT_ACTION_NOTIFICATION_RECEIVED = PREFIX + ".util.NotificationUtil.INTENT_ACTION_NOTIFICATION_RECEIVED";
    public static final String INTENT_ACTION_NOTIFICATION_ALARM = PREFIX + ".util.NotificationUtil.INTENT_ACTION_NOTIFICATION_ALARM";
    public static final String INTENT_ACTION_BADGE_RECEIVED = PREFIX + ".util.NotificationUtil.INTENT_ACTION_BADGE_RECEIVED";

    public static final String EXTRA_ACTION_NOTIFICATION_RECEIVED = PREFIX + ".extra.push_notification";
    public static final String EXTRA_PUSH_NOTIFICATION_TYPE = PREFIX + ".extra.push_notification.type";

    public static final String EXTRA_PUSH_NOTIFICATION_UNIQUE_ID = "com.haizitong.notification.dataId";
    public static final String EXTRA_PUSH_NOTIFY_BY_XIAOMI = "com.haizitong.notify";
    public static final String EXTRA_PUSH_NOTIFY_BY_XIAOMI_DATA = "com.haizitong.notify.data";
    /**
     * Read from an integer resource at class load; callers can pass it to getIntentFilter as a
     * broadcast receiver priority.
     */
    public static final int RECEIVER_PRIORITY_UI = HztApp.context.getResources().getInteger(R.integer.push_receiver_priority_ui);

    private static final String NOTIFI_TITLE = HztApp.context.getString(R.string.push_new_notification_title);
    private static final int NOTIFY_ICON_ID = R.drawable.ic_launcher;

    /**
     * Acts only while the app is in the background; a null notification or a foreground app leaves
     * the table, badge and status bar untouched.
     */
    public static void onBackgroundNotification(PushNotification notification) {

        if (notification == null) {
            return;
        }

        if (SystemUtil.isAppRunningBackground()) {
            // The insert comes before the badge update so that the unread count includes this
            // push.
            PushDao.insert(notification);
            //更新小红点
            updateShortcutBadgerNum();

            // 创建通知Builder
            NotificationCompat.Builder pushNotifBuilder = getNotificationBuilderWithIcon(HztApp.context, "push_notification");

            // 决定推送提示音
            long now = System.currentTimeMillis();
            // Example: gLastPushTimestamp starts at 0, so the first push plays a sound; pushes at
            // 10000, 13000 and 16000 ms play sound, lights only (diff 3000), then sound (diff
            // 6000). The timestamp moves only when a sound plays.
            long diff = now - gLastPushTimestamp;
            if (diff > MIN_PUSH_SOUND_INTERVAL) {
                pushNotifBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
                gLastPushTimestamp = now;
            } else {
                // 5秒之内仅使用指示灯,不播放提示音
                pushNotifBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
            }

            // An empty or null dataId becomes "", which makes generateNotificationId return a
            // fresh random id, so such pushes never replace each other.
            String targetId = getTargetId(notification);
            int notificationId = generateNotificationId(targetId);
            Intent intent = getToStartIntent(notification);
            // Using notificationId as the request code gives each distinct id its own
            // PendingIntent; FLAG_UPDATE_CURRENT refreshes the extras when a push reuses an id.
            PendingIntent contentIntent = PendingIntent.getActivity(HztApp.context, notificationId, getContentIntent(intent), PendingIntent.FLAG_UPDATE_CURRENT);

            Notification noti = pushNotifBuilder
                    .setContentText(notification.alert)
                    .setOngoing(false) // 划掉通知
                    .setAutoCancel(true) // 点击自动消失
                    .setContentIntent(contentIntent)
                    .setContentTitle(NOTIFI_TITLE)
                    .build();
            if (noti != null) {
                mNotiMgr.notify(notificationId, noti);
            }
        }
    }

    /**
     * Returns null when msg is not valid JSON; onBackgroundNotification accepts that null and
     * returns early.
     */
    public static PushNotification getNotification(final String msg) {
        PushNotification notification = null;
        try {
            JSONObject jsonObj = new JSONObject(msg);
            notification = PushNotification.fromJSON(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return notification;
    }

    /**
     * Milliseconds; pushes closer together than this get lights without sound.
     */
    private static final long MIN_PUSH_SOUND_INTERVAL = 5000;

    /**
     * Name of the preference file; its keys are a push key followed by the current user id, and
     * its values are notification ids stored as decimal strings.
     */
    protected static final String NOTIFI_ID_MAP = SystemUtil.getPackageName() + ".notificationid";
    protected static final SpfUtil spfUtil = new SpfUtil(HztApp.context, NOTIFI_ID_MAP);
    protected static final NotificationManager mNotiMgr = (NotificationManager) HztApp.context.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Shared across all calls to hold the time of the last push that played a sound.
     */
    private static long gLastPushTimestamp = 0;

    /**
     * Sets the launcher badge to the number of unread rows in PushDao, so it must run after every
     * insert or delete to stay accurate.
     */
    public static void updateShortcutBadgerNum() {
        int count = PushDao.countMessageUnread();
        //显示还没被阅读的数目
        ShortcutBadger.applyCount(HztApp.context, count);
    }

    /**
     * 获取专门用于生成NotificationId 的tagetID
     *
     * @param notification
     * @return
     */
    protected static String getTargetId(PushNotification notification) {
        // Maps a null or empty dataId to "" so callers test only for emptiness.
        return !CheckUtils.isEmpty(notification.dataId) ? notification.dataId : "";
    }

    /**
     * 根据 targetId 或者uniqueId 产生notification 的id ,这样可以保证创建的 targetId 的消息可以在通知栏
     * 覆盖同一个targetID的消息,而不至于消息过多的时候通知栏永远都显示一个消息.
     *
     * @param targetId 可用于唯一标示一条消息
     * @return 用户生成消息的ID,id保证大于 0
     */
    private static int generateNotificationId(String targetId) {

        // Math.random() lies in [0,1), so this gives an int from 0 to 999999; it is kept only when
        // no stored id exists for the key.
        int notificationId = (int) (Math.random() * 1000000); // 如果targetid 为null, 将返回 随机的ID,避免两个notification没有标记,导致clear to not exist 的情况.

        // Example: dataId "42" and user "u7" give key "42u7". The first push stores, say,
        // "315220", and a later push reads it back, so notify replaces the earlier notification
        // instead of adding one.
        if (!TextUtils.isEmpty(targetId)) {
            String userid = AccountDao.getCurrentUserId();
            String tagetid_id = spfUtil.getPrefsStr(targetId + userid, null);
            // The stored value was written by this method as a decimal string, so parseInt
            // succeeds on it.
            if (!TextUtils.isEmpty(tagetid_id)) {
                notificationId = Integer.parseInt(tagetid_id);
            } else {
                spfUtil.putStringPrefs(targetId + userid, notificationId + "");
            }
        }
        return notificationId;
    }


    /**
     * 带activity intent的
     *
     * @param withAcIntent
     * @return
     */
    public static Intent getContentIntent(Intent withAcIntent) {
        // Always opens RootActivity and carries the real target intent as an extra, with
        // EXTRA_NOTIFY set to true to mark a launch from the notification bar.
        Intent intent = new Intent(HztApp.context, RootActivity.class);
        intent.putExtra(BaseActivity.EXTRA_ACTIVITY, withAcIntent);
        intent.putExtra(BaseActivity.EXTRA_NOTIFY, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        //标识该intent 是用于打开通知栏
        return intent;
    }

    /**
     * 根据通知生成一个应该跳转的intent
     */

    public static Intent getToStartIntent(PushNotification notification) {
        // Chooses the destination by type; a type not listed below leaves intent null, and the
        // wrapper then carries a null activity extra.
        Intent intent = null;
        //    type = 1  活动
        if (notification.type == PushNotification.TYPE_ACTIVITY) {
            intent = KtRouterUtil.getActActivityDetailHelper()
                    .setActivityId(notification.dataId)
                    .setFromPush(true)
                    .getIntent(HztApp.context);
        }
        //   type = 2  消息
        else if (notification.type == PushNotification.TYPE_MESSAGE) {
            intent = KtRouterUtil.getActMessageCenterHelper().getIntent(HztApp.context);
        }
        //   type = 3  视频
        else if (notification.type == PushNotification.TYPE_VIDEO_COURSE) {
            intent = KtRouterUtil.getActCourseVideoDetailHelper()
                    .setDataId(notification.dataId)
                    .setCanSignUp(true)
                    .getIntent(HztApp.context);
        }
        //   type = 13  一问一答
        else if (notification.type == PushNotification.TYPE_QUESTION) {
            // The question, divide-class and questionnaire branches read notification.pushJc, so
            // that object must be present for these types.
            intent = KtRouterUtil.getActQaDetailHelper()
                    .setQuestion(notification.pushJc.question)
                    .setAnswer(notification.pushJc.answer)
                    .getIntent(HztApp.context);
        }
        //   type = 4 / 12 课程
        else if (notification.type == PushNotification.TYPE_ACTIVITY_EVALUATE || notification.type == PushNotification.TYPE_PARENT_EVALUATE) {
            intent = KtRouterUtil.getActEducationHistoryHelper()
                    .setIsFromPush(true)
                    .setToEvaluateActivityId(notification.dataId)
                    .getIntent(HztApp.context);
        }
        //   type = 8  打开 活动详情
        else if (notification.type == PushNotification.TYPE_NOTICE_PARENT_ATTEND_ACTIVITY) {
            intent = KtRouterUtil.getActActivityDetailHelper()
                    .setActivityId(notification.dataId)
                    .setFromPush(true)
                    .getIntent(HztApp.context);
        }
        //   type = 20  打开 疫苗接种
        else if (notification.type == PushNotification.TYPE_VACCINE) {
            intent = KtRouterUtil.getActVaccineHelper()
                    .getIntent(HztApp.context);
        }
        //   type = 21  打开 签到活动详情
        else if (notification.type == PushNotification.TYPE_RECRUIT_STUDENT) {
            intent = KtRouterUtil.getActClassActivitySignUpHelper()
                    .setSignUpId(notification.dataId)
                    .getIntent(HztApp.context);
        }
        //   type = 22  打开 班级课堂类型列表
        else if (notification.type == PushNotification.TYPE_DIVIDE_CLASS) {
            intent = KtRouterUtil.getActClassActivityListHelper()
                    .setActivityType(notification.pushJc.classType)
                    .getIntent(HztApp.context);
        }
        //   type = 23  打开url
        else if (notification.type == PushNotification.TYPE_QUESTIONNAIRE) {
            intent = Router.build(HztApp.context, notification.pushJc.url).getIntent();
        }
        // Adds the push type and dataId so the opened screen can tell it came from a push.
        // setFlags replaces any flags the router set: SINGLE_TOP and CLEAR_TOP reuse an existing
        // instance of the target activity in the task instead of stacking a new one.
        if (intent != null) {
            intent.putExtra(EXTRA_PUSH_NOTIFICATION_TYPE, notification.type);
            intent.putExtra(EXTRA_PUSH_NOTIFICATION_UNIQUE_ID, notification.dataId);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            return intent;
        }
        return intent;
    }

    /**
     * 获取包含有图标的pushNotifBuilder 不能过过大
     *
     * @param context
     * @param channelId
     * @return
     */
    private static NotificationCompat.Builder getNotificationBuilderWithIcon(Context context, String channelId) {
        NotificationCompat.Builder pushNotifBuilder;
        // From API 26 the builder takes the channel id passed in; earlier versions use the
        // one-argument constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pushNotifBuilder = new NotificationCompat.Builder(context,channelId);
        } else {
            pushNotifBuilder = new NotificationCompat.Builder(context);
        }
        // The launcher icon is scaled to a 48dp square before it is set as the large icon; if
        // decoding or resizing yields no usable bitmap, the large icon is skipped.
        if (SystemUtil.getAPILevel() > 10) {
            final int iconWidth = ViewUtils.dipToPx(context, 48.0F);
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap = ImageUtil.resizeImage(bitmap, iconWidth, iconWidth).getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    pushNotifBuilder.setLargeIcon(bitmap);
                }
            }
        }
        // The small icon is set on every path, so the builder returned here is ready for content
        // to be added.
        return pushNotifBuilder.setSmallIcon(NOTIFY_ICON_ID);
    }

    /**
     * 从数据库中删除推送消息并且重新更新shortcutBadge
     *
     * @param notifiForDoc
     */
    private static void deletePush(PushNotification notifiForDoc) {
        // Deletes the row first and then recounts, so the badge reflects the removal.
        PushDao.delete(notifiForDoc);
        //更新小红点的数目
        updateShortcutBadgerNum();
    }

    /**
     * 获取包含推送数据的广播的IntentFilter
     *
     * @param priority
     * @return
     */
    public static IntentFilter getIntentFilter(int priority) {
        // Receivers registered with this filter for an ordered broadcast are called in order of
        // priority, highest first.
        IntentFilter filter = new IntentFilter(PushNotifManager.INTENT_ACTION_NOTIFICATION_RECEIVED);
        filter.setPriority(priority);
        return filter;
    }

    /**
     * 清楚通知
     *
     * @param type
     */
    public static void clearNotification(int type) {
        // 删除通知
        String userid = AccountDao.getCurrentUserId();
        // Only cancels the posted notifications for this type; the rows stay in PushDao, so the
        // recount below does not fall unless other code deleted them.
        List<PushNotification> list = PushDao.FindDataByType(type);
        if (list != null) {
            for (PushNotification item : list) {
                String _id = item.getKeyIdByType();
                // A row with an empty key, or with no stored id, is skipped rather than parsed.
                String notiId = TextUtils.isEmpty(_id) ? null : spfUtil.getPrefsStr(_id + userid, null);
                if (!TextUtils.isEmpty(notiId)) {
                    mNotiMgr.cancel(Integer.parseInt(notiId));
                }
            }
        }
        //更新小红点的数目
        updateShortcutBadgerNum();
    }

    /**
     * 根据推送KnPushType  清楚红点和通知
     *
     * @param type
     */
    public static void clearNotificationByType(int type) {
        // Delegates each keyed row to clearNotificationById, which, unlike clearNotification, also
        // deletes the rows from the table.
        List<PushNotification> list = PushDao.FindDataByType(type);
        if (list != null && list.size() > 0) {
            for (PushNotification item : list) {
                String _id = item.getKeyIdByType();
                if (!TextUtils.isEmpty(_id)) {
                    clearNotificationById(type, _id);
                }
            }
        }
    }

    /**
     * 根据推送dataId，删除对应type类型的一条未读消息，消息中心点击会删除对应的所有消息
     *
     * @param type
     * @param dataId
     */
    public static void clearNotificationById(int type, String dataId) {
        // 删除notification 用于全局显示
        String userid = AccountDao.getCurrentUserId();
        // Opens the same preference file that spfUtil uses, keyed by dataId plus the current user
        // id, as generateNotificationId writes it.
        String notiId = new SpfUtil(HztApp.context, NOTIFI_ID_MAP).getPrefsStr(dataId + userid, null);
        // With no stored id for this key, nothing is deleted and the badge is not recounted.
        if (notiId != null) {
            // For the message type every message row is deleted, matching one tap in the message
            // center; other types delete only the row with this dataId, and only when dataId is
            // non-empty.
            if (type != PushNotification.TYPE_MESSAGE) {
                //其他类型的删除指定dataId的一条消息
                if (!CheckUtils.isEmpty(dataId))
                    PushDao.deletePushByDataId(dataId);
            } else {
                //消息中心点击，删除所有消息推送
                PushDao.deletePushByType(PushNotification.TYPE_MESSAGE);
            }
            // 全局显示删除
            cancel(Integer.parseInt(notiId));
        }
    }

    /**
     * 删除对应id 的notification ，不删除推送表
     *
     * @param notificationId
     */
    public static void cancel(int notificationId) {
        // 删除通知
        mNotiMgr.cancel(notificationId);
        //更新小红点的数目
        updateShortcutBadgerNum();
    }

    /**
     * 取消所有通知和小红点
     */
    public static void cancelAll() {
        // The push library clears the notifications; PushDao rows are not deleted here, so the
        // recount reflects whatever unread rows remain.
        AbstractPushManager.get().clearAll(HztApp.context);
        //更新小红点的数目
        updateShortcutBadgerNum();
    }

    /**
     * 获取最新推送
     */
    public static void getPush() {
        // Fetching is delegated to the app's push alarm, so no result comes back from this call.
        HztApp.startPushAlarm();
    }

    /**
     * 处理小红点
     *
     * @param notification
     */
    public static void handleBadge(PushNotification notification) {
        // Adds one to the stored unread count for four types and writes it to a badge slot:
        // activity → 1, video course → 3, message → 2, question → 7. For example, 4 stored unread
        // messages set slot 2 to 5. Any other type leaves the badges unchanged.
        if (notification.type == PushNotification.TYPE_ACTIVITY) {
            int cnt = DictionaryDao.getUnreadCountByType(Dictionary.KEY_UNREAD_ACTIVITIES_COUNT);
            BadgeManager.getInstance().setBadgeCnts(1, cnt + 1);
        } else if (notification.type == PushNotification.TYPE_VIDEO_COURSE) {
            int cnt = DictionaryDao.getUnreadCountByType(Dictionary.KEY_UNREAD_VIDEO_COURSE_COUNT);
            BadgeManager.getInstance().setBadgeCnts(3, cnt + 1);
        } else if (notification.type == PushNotification.TYPE_MESSAGE) {
            int cnt = DictionaryDao.getUnreadCountByType(Dictionary.KEY_UNREAD_MESSAGE_COUNT);
            BadgeManager.getInstance().setBadgeCnts(2, cnt + 1);
        } else if (notification.type == PushNotification.TYPE_QUESTION) {
            int cnt = DictionaryDao.getUnreadCountByType(Dictionary.KEY_UNREAD_QUESTION_COUNT);
            BadgeManager.getInstance().setBadgeCnts(7, cnt + 1);
        }
    }
}
