/*
 * Covers the push module on a signed-in Device: the push token registered on the server,
 * notifications posted while the app is in the background, the start intent each payload type
 * resolves to, and foreground pushes that only raise a badge. push() builds a message addressed to
 * USER, because getNotification returns null for a message meant for another user. shown() counts
 * the active notifications in the system notification manager. Device.push delivers each message
 * through the push service and settles, so every assertion sees the outcome.
 */
package com.renvizo.earlyEducation.modules.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.codes.ui.RootActivity;
import com.renvizo.earlyEducation.codes.ui.activity.activity.ActActivityDetail;
import com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivityList;
import com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivitySignUp;
import com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.ActEarlyEdus;
import com.renvizo.earlyEducation.codes.ui.activity.educationHistory.ActEducationHistory;
import com.renvizo.earlyEducation.codes.ui.activity.message.ActMessageCenter;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActQaDetail;
import com.renvizo.earlyEducation.codes.ui.activity.vaccine.ActVaccine;
import com.renvizo.earlyEducation.codes.ui.activity.video.ActCourseVideoDetail;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.database.dao.PushDao;
import com.renvizo.earlyEducation.modules.badge.BadgeManager;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;
import com.tools.push.pushlib.AbstractPushManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Push sign-in, notifications and the screens they open. */
@RunWith(FreshProcessRunner.class)
public class PushJobsTest {
    /**
     * The "u" value each built message carries; the pushClients rows are looked up by this userId
     * after sign-in.
     */
    private static final String USER = "64a1f0c2e4b0a1b2c3d4e501";
    /**
     * The dataId for type-3 messages; tapping such a notification opens that course's detail
     * screen.
     */
    private static final String VIDEO = "64a1f0c2e4b0a1b2c3d4ee01";
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * For example, push(2, "m1", "x") gives
     * {"alert":"x","u":USER,"payload":{"type":2,"dataId":"m1"}}. The values are concatenated
     * without escaping, so alert and dataId must not contain quotes.
     */
    private static String push(int type, String dataId, String alert) {
        return "{\"alert\":\"" + alert + "\",\"u\":\"" + USER + "\",\"payload\":{\"type\":" + type + ",\"dataId\":\"" + dataId + "\"}}";
    }

    private int shown() {
        return ((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getActiveNotifications().length;
    }

    @Test
    public void signedInAppHoldsTokenOnServerAndBackgroundPushOpensItsScreen() {
        device = Device.signedIn("13800000000", "123456");
        List<JSONObject> clients = device.server.store.where("pushClients", "userId", USER);
        // Polls at most 40 times with 2-second real sleeps, about 80 s in all, until the token
        // registration reaches the server.
        for (int i = 0; i < 40 && clients.isEmpty(); i++) { // the token sign-in retries each minute
            clients = device.sleep(2000).server.store.where("pushClients", "userId", USER);
        }
        assertEquals("sys_other", clients.get(0).getString("type"));
        assertFalse(clients.get(0).getString("token").isEmpty());

        // home() stops the top screen and marks the app away, so the push posts a notification
        // titled 新消息 instead of only raising a badge.
        device.home().push(push(3, VIDEO, "新课程：亲子抓握游戏"));
        assertTrue(device.screen().contains("notification: 新消息 | 新课程：亲子抓握游戏"));
        device.tapNotification("新课程：亲子抓握游戏");
        assertEquals(ActCourseVideoDetail.class, device.current().getClass());
        assertTrue(device.screen().contains("\"亲子抓握游戏\""));
    }

    @Test
    public void backgroundPushesReplaceByDataIdSkipBadContentAndMessageCentreClearsThem() {
        device = Device.signedIn("13800000000", "123456").back().back(); // leaves the app
        // The same dataId m1 is sent twice, so the second message replaces the first notification;
        // "不是推送" is not JSON and is skipped.
        device.push(push(2, "m1", "王老师给您留言")).push(push(2, "m1", "王老师又给您留言"))
                .push("不是推送").push(push(2, "m2", "李老师给您留言"));
        String screen = device.screen();
        // Two notifications remain: m1 with its later text, and m2.
        assertEquals(2, shown());
        assertFalse(screen.contains("王老师给您留言"));
        assertTrue(screen.contains("王老师又给您留言") && screen.contains("李老师给您留言"));
        // The DAO still holds all three valid type-2 pushes, the replaced one included.
        assertEquals(3, PushDao.FindDataByType(2).size());

        device.tapNotification("李老师给您留言");
        assertEquals(ActMessageCenter.class, device.current().getClass());
        assertEquals(0, shown());
        // Opening the message centre cancels the notifications and deletes the stored type-2
        // pushes.
        assertEquals(0, PushDao.FindDataByType(2).size());
    }

    @Test
    public void eachPushTypeOpensItsScreenThroughRootActivity() {
        device = Device.signedIn("13800000000", "123456");
        // Each pair maps a payload type to the screen its start intent targets; some types share a
        // screen (1 and 8, 4 and 12).
        Object[][] cases = {{1, ActActivityDetail.class}, {8, ActActivityDetail.class}, {2, ActMessageCenter.class},
                {3, ActCourseVideoDetail.class}, {4, ActEducationHistory.class}, {12, ActEducationHistory.class},
                {13, ActQaDetail.class}, {20, ActVaccine.class}, {21, ActClassActivitySignUp.class},
                {22, ActClassActivityList.class}};
        for (Object[] c : cases) {
            Intent intent = PushNotifManager.getToStartIntent(PushNotifManager.getNotification(push((Integer) c[0], "d1", "x")));
            assertEquals(((Class<?>) c[1]).getName(), intent.getComponent().getClassName());
            // The intent also carries the payload type under EXTRA_PUSH_NOTIFICATION_TYPE; 0 is
            // the default read when it is missing.
            assertEquals(c[0], intent.getIntExtra(PushNotifManager.EXTRA_PUSH_NOTIFICATION_TYPE, 0));
        }
        // Type 23 carries a url instead: a router link resolves to the class it names, and a web
        // address to an ACTION_VIEW intent with that data.
        String route = "{\"payload\":{\"type\":23,\"url\":\"rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.ActEarlyEdus\"}}";
        Intent routed = PushNotifManager.getToStartIntent(PushNotifManager.getNotification(route));
        assertEquals(ActEarlyEdus.class.getName(), routed.getComponent().getClassName());
        String page = "{\"payload\":{\"type\":23,\"url\":\"https://app-server.example/survey\"}}";
        Intent web = PushNotifManager.getToStartIntent(PushNotifManager.getNotification(page));
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://app-server.example/survey", web.getDataString());
        // An unknown type, here 99, yields no start intent.
        assertNull(PushNotifManager.getToStartIntent(PushNotifManager.getNotification(push(99, "d1", "x"))));
        assertNull(PushNotifManager.getNotification("{\"u\":\"someone-else\",\"payload\":{\"type\":2}}"));

        // A notification tap goes through RootActivity, which receives the real target intent as
        // its EXTRA_ACTIVITY extra.
        Intent tap = PushNotifManager.getContentIntent(routed);
        assertEquals(RootActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(routed, tap.getParcelableExtra(BaseActivity.EXTRA_ACTIVITY));
    }

    @Test
    public void foregroundPushRaisesBadgeOnlyAndClicksOpenScreenInForegroundAndBackground() {
        device = Device.signedIn("13800000000", "123456");
        // The badge is read first, because sign-in may already have raised it.
        int messages = BadgeManager.getInstance().getBadgeCnt(2);
        device.push(push(2, "m1", "王老师给您留言"));
        // With a screen in the foreground no notification is posted; only the type-2 badge goes up
        // by one.
        assertEquals(0, shown());
        assertEquals(messages + 1, BadgeManager.getInstance().getBadgeCnt(2));

        // onClickMessage acts as a tap on a delivered message; in the foreground it opens the
        // vaccine screen.
        AbstractPushManager.get().onClickMessage(push(20, "v1", "疫苗接种提醒"));
        device.settle();
        assertEquals(ActVaccine.class, device.current().getClass());

        // After leaving the app, a click still opens the course detail and also raises the type-3
        // badge by one.
        device.back().back().back(); // leaves the app
        int videos = BadgeManager.getInstance().getBadgeCnt(3);
        AbstractPushManager.get().onClickMessage(push(3, VIDEO, "新课程"));
        device.settle();
        assertEquals(ActCourseVideoDetail.class, device.current().getClass());
        assertEquals(videos + 1, BadgeManager.getInstance().getBadgeCnt(3));
    }
}
