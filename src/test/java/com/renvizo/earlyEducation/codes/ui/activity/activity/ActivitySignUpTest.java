/*
 * Exercises activity sign-up against the server store. Signing up gives signStatus 3 and a code on
 * screen, and cancelling sets signStatus 2 and lowers the session's signNum. The codes screen
 * lists unused and used codes apart. The detail refuses sign-up for a full session, one that has
 * closed, a child over the school's totalCourse limit, and a second session, and it also refuses a
 * late cancel. Each test starts from feed(), which places session dates relative to the clock so
 * the date rules hold on any day.
 */
package com.renvizo.earlyEducation.codes.ui.activity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.codes.ui.activity.MainActivity;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/** Signing up to an activity and cancelling, the codes; then the sign-up rules of the detail. */
@RunWith(FreshProcessRunner.class)
@Config(qualifiers = "h1400dp")
public class ActivitySignUpTest {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds; the L on the last factor makes the product a
     * long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * Activity ids as stored in the server's activities list; sessions() looks them up by
     * activityId.
     */
    private static final String MUSIC = "64a1f0c2e4b0a1b2c3d4ec01";
    private static final String BOOKS = "64a1f0c2e4b0a1b2c3d4ec02";
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * Signs in and opens the feed, the music and book activities' sessions lying 10 and 17 days ahead
     * and the child 20 months old, whatever the day the tests run.
     */
    private void feed() {
        device = Device.start();
        long now = System.currentTimeMillis();
        // Only session dates and the birthday are moved; everything else about the activities
        // comes from the store as it stands.
        sessions(MUSIC).getJSONObject(0).put("beginTime", now + 10 * DAY);
        sessions(MUSIC).getJSONObject(1).put("beginTime", now + 17 * DAY);
        sessions(BOOKS).getJSONObject(0).put("beginTime", now + 10 * DAY);
        // Going back 600 days gives a child of about 20 months (600 / 30 = 20).
        device.server.store.list("kids").getJSONObject(0).put("birthDay", now - 600 * DAY);
        // From a fresh start, the chain goes through the login form with account and password,
        // then opens the activities tab.
        device.tapId("tv_btn_sure").tapId("tv_btn_login")
                .type("item_account_layer/et_input_edit", "13800000000")
                .type("item_password_layer/et_input_edit", "123456")
                .tapId("tv_btn").tap("活动");
    }

    /**
     * Returns the items array held by the stored activity, so puts on it change what the server
     * serves next.
     */
    private JSONArray sessions(String activityId) {
        return device.server.store.find("activities", "activityId", activityId).getJSONArray("items");
    }

    /**
     * The signed-in user's sign-ups, found through the users list by mobile.
     */
    private List<JSONObject> signups() {
        return device.server.store.mine("signups", device.server.store.find("users", "mobile", "13800000000"));
    }

    @Test
    public void signUpShowsTheCodeAndCancelFreesThePlace() {
        feed();
        device.tap("亲子律动音乐会").tap("报名").tap("确定");
        JSONObject signup = signups().get(0);
        // The cancel assertion later reads this same signup object, so it relies on mine returning
        // the stored objects that the server updates.
        assertEquals(3, signup.getIntValue("signStatus"));
        assertTrue(device.screen().contains("@id/tvCode \"" + signup.getString("code") + "\""));

        device.tap("确定");
        String detail = device.screen();
        // 4/10 counts this sign-up on top of the session's signNum; after cancelling, signNum
        // reads 3 and the screen shows 3/10.
        assertTrue(detail.contains("\"取消报名\"") && detail.contains("\"已报名 4/10 人\""));
        device.back();
        assertEquals(MainActivity.class, device.current().getClass());
        // The newline and indent match how screen() prints the next view of the same feed card, so
        // the signed-up label must sit right under the title.
        assertTrue(device.screen().contains("@id/tv_title \"亲子律动音乐会\"\n  TextView @id/tv_label \"已报名\""));

        device.tap("亲子律动音乐会").tap("取消报名").tap("确定");
        assertEquals(2, signup.getIntValue("signStatus"));
        assertEquals(3, sessions(MUSIC).getJSONObject(0).getIntValue("signNum"));
        assertTrue(device.screen().contains("\"已报名 3/10 人\""));
    }

    @Test
    public void codesListTheStandingSignUpsByUse() {
        feed();
        // The first confirm makes the sign-up and the second closes the code dialog, as in the
        // first test; back returns to the feed before opening the codes screen.
        device.tap("亲子律动音乐会").tap("报名").tap("确定").tap("确定").back().tap("活动码");
        assertEquals(ActActivityCode.class, device.current().getClass());
        String unused = device.screen();
        assertTrue(unused.contains("@id/tvCode \"" + signups().get(0).getString("code") + "\""));
        // 26111501 is a used code not created by this test; it must show only once the used tab is
        // tapped.
        assertTrue(!unused.contains("26111501"));

        assertTrue(device.tap("已使用").screen().contains("@id/tvCode \"26111501\""));
    }

    @Test
    public void fullClosedAndOverLimitSessionsRefuseSignUp() {
        feed();
        device.tap("绘本共读小课堂").tap("报名");
        // No sign-up is made; the refusal text appears straight on the detail.
        assertTrue(device.screen().contains("\"活动已满员\""));
        device.back().tap("冬日手工灯笼").tap("报名");
        assertTrue(device.screen().contains("\"活动开始前24小时截止报名\""));
        device.back();

        // totalCourse 1 caps sign-ups per child, and relaunch makes the app read the changed
        // config before the tap.
        device.server.store.list("schools").getJSONObject(0).getJSONObject("config").put("totalCourse", 1);
        device.relaunch().tap("活动").tap("亲子律动音乐会").tap("报名");
        assertTrue(device.screen().contains("\"每位宝宝最多报名1个活动，您已达到上限\""));
        // One sign-up already exists in the store, so a count of 1 means the refused tap added
        // none.
        assertEquals(1, signups().size());
    }

    @Test
    public void signedUpSessionRefusesLateCancelAndSecondSession() {
        feed();
        // Now plus 1.25 days puts the session 30 hours ahead: still open for sign-up, but inside
        // the window where cancelling is refused.
        sessions(MUSIC).getJSONObject(0).put("beginTime", System.currentTimeMillis() + DAY + DAY / 4);
        device.tap("亲子律动音乐会").tap("报名").tap("确定").tap("确定");
        assertEquals(3, signups().get(0).getIntValue("signStatus"));

        device.tap("取消报名");
        assertTrue(device.screen().contains("\"活动即将开始，不能取消报名\""));
        device.tap("报名");
        // Tapping sign-up again meets the one-activity rule; the count of 2 is the existing entry
        // plus this test's sign-up, which keeps status 3.
        assertTrue(device.screen().contains("\"您已报名其他活动\""));
        assertEquals(3, signups().get(0).getIntValue("signStatus"));
        assertEquals(2, signups().size());
    }
}
