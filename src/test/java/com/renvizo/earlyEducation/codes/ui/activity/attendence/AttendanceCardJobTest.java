/*
 * Tests binding a child's attendance card. The scanner's result is simulated by posting the card
 * number on the NK_SCAN_CHECKIN_CARD notification, and the card screen shows it. Tapping bind
 * writes the number to the kid's cardId in the server store, and unbinding empties it again. The
 * second test plants another kid holding the same card, so the server refuses the bind.
 */
package com.renvizo.earlyEducation.codes.ui.activity.attendence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import kt.api.tools.notification.NotificationManager;

/** Binding the scanned attendance card and unbinding it. */
@RunWith(FreshProcessRunner.class)
public class AttendanceCardJobTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * The signed-in child is the first entry of the kids list; each call reads the store's current
     * value.
     */
    private JSONObject kid() {
        return device.server.store.list("kids").getJSONObject(0);
    }

    /** Me → attendance card, then the card number as the scanner hands it on. */
    private Device scanCard(String cardNo) {
        device = Device.signedIn("13800000000", "123456").tap("我的").tap("考勤卡");
        // Posted only after the card screen is open so that screen receives it; settle lets the
        // screen update before the test reads it.
        NotificationManager.getInstance().sendMessage(NKey.NK_SCAN_CHECKIN_CARD, cardNo);
        return device.settle();
    }

    @Test
    public void scannedCardIsBoundUntilUnbound() {
        scanCard("0012345678");
        assertTrue(device.screen().contains("\"卡号：0012345678\""));
        // Scanning only shows the number; cardId stays empty until bind is tapped.
        assertEquals("", kid().getString("cardId"));

        device.tap("绑定");
        assertEquals("0012345678", kid().getString("cardId"));
        device.back().tap("考勤卡");
        assertTrue(device.screen().contains("\"卡号：0012345678\""));

        device.tap("解绑").tap("解绑此卡");
        assertEquals("", kid().getString("cardId"));
        assertTrue(device.screen().contains("\"添加考勤卡\""));
    }

    @Test
    public void cardRefusedByTheServerIsDropped() {
        JSONObject other = new JSONObject();
        other.put("kidId", "64a1f0c2e4b0a1b2c3d4e602");
        other.put("cardId", "0099999999");
        // The other kid is added after scanning and before binding, so the server already sees the
        // card as taken when bind is sent.
        scanCard("0099999999").server.store.list("kids").add(other);
        device.tap("绑定");
        String screen = device.screen();
        assertTrue(screen.contains("toast: TextView @id/toast_message \"请求有误\""));
        assertTrue(screen.contains("\"添加考勤卡\""));
        // After the refusal the screen is back to adding a card and the child's cardId is still
        // empty.
        assertEquals("", kid().getString("cardId"));
    }
}
