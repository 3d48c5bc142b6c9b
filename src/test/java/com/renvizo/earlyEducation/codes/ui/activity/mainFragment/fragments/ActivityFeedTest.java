/*
 * Covers the activity tab's feed and signing in at a venue by scanning its code. The feed test
 * runs on a taller screen qualifier, so all the listed activities are laid out at once and their
 * titles, sign-up label and remaining-count text can be found on screen. The scan tests first add
 * a sign-up record for the parent straight into the server store. They then go through the
 * scanner, handing it the code as Base64 of UTF-8 JSON, and read the same record object back to
 * see whether its signStatus changed.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.codes.ui.activity.MainActivity;
import com.renvizo.earlyEducation.codes.ui.activity.barScanner.BarScannerActivity;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** The "latest" activity feed and signing in at the venue by scanning its code. */
@RunWith(FreshProcessRunner.class)
public class ActivityFeedTest {
    /**
     * Id of the activity the scan tests sign up for; signUp looks it up in the activities
     * collection to take its first item.
     */
    private static final String MUSIC = "64a1f0c2e4b0a1b2c3d4ec01";
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    @Config(qualifiers = "h1400dp")
    public void feedListsTheCentresActivitiesWithTheirState() {
        device = Device.signedIn("13800000000", "123456").tap("活动");
        String screen = device.screen();
        for (String title : new String[]{"亲子律动音乐会", "绘本共读小课堂", "育儿讲座：幼儿睡眠", "冬日手工灯笼", "秋季亲子运动会"}) {
            assertTrue(title, screen.contains("\"" + title + "\""));
        }
        assertFalse(screen.contains("托班户外游戏"));
        assertTrue(screen.contains("@id/tv_label \"已报名\""));
        assertTrue(screen.contains("@id/tv_text \"还需报名二个活动\""));
    }

    @Test
    public void scannedVenueCodeSignsTheParentIn() {
        device = Device.signedIn("13800000000", "123456");
        JSONObject signup = signUp(MUSIC);
        device.tap("活动");
        scan("{\"type\":2,\"data\":{\"machineId\":\"HZT-ACT-0001\"}}");
        assertEquals(MainActivity.class, device.current().getClass());
        assertTrue(device.screen().contains("toast: TextView @id/toast_message \"报名成功\""));
        // The record was added to the store by reference, so the server's update shows here: 3
        // before the scan, 1 after a known machine id.
        assertEquals(1, signup.getIntValue("signStatus"));
    }

    @Test
    public void unknownScannedCodeSignsNothing() {
        device = Device.signedIn("13800000000", "123456");
        JSONObject signup = signUp(MUSIC);
        device.tap("活动");
        scan("{\"type\":2,\"data\":{\"machineId\":\"HZT-ACT-9999\"}}");
        assertTrue(device.screen().contains("toast: TextView @id/toast_message \"请求有误\""));
        // An unknown machine id leaves the record as signUp created it.
        assertEquals(3, signup.getIntValue("signStatus"));
    }

    /** A sign-up the parent made earlier, held by the server. */
    private JSONObject signUp(String activityId) {
        JSONObject signup = new JSONObject();
        // The user id, item id and code are filled so the record matches what the server looks
        // for. itemId comes from the activity's first item.
        signup.put("userId", device.server.store.find("users", "mobile", "13800000000").getString("userId"));
        signup.put("activityId", activityId);
        signup.put("itemId", device.server.store.find("activities", "activityId", activityId)
                .getJSONArray("items").getJSONObject(0).getString("itemId"));
        signup.put("code", "12345678");
        signup.put("signStatus", 3);
        // Uses the current time, so the sign-up counts as recent.
        signup.put("createAt", System.currentTimeMillis());
        device.server.store.list("signups").add(signup);
        return signup;
    }

    /** Taps the scanner, allows the camera, and holds the code (Base64-wrapped JSON) before it. */
    private void scan(String text) {
        device.tapId("iv_btn_1");
        // The camera permission prompt appears only when one is open, so it is handled only then.
        if (device.dialog() != null) {
            device.tap("下一步");
        }
        assertEquals(BarScannerActivity.class, device.current().getClass());
        // The code text is wrapped in Base64 over its UTF-8 bytes, so the Chinese-free JSON passes
        // through as the scanner would read it.
        device.scan(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
    }
}
