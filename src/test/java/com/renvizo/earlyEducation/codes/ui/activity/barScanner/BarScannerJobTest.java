/*
 * Feeds text to the scanner screen as a read QR code and checks what each entry point accepts. The
 * attendance card screen takes a download URL and uses its no parameter as the card number. The
 * education history takes only Base64 JSON of type 2 and reports it to the server's activity scan
 * path. Plain text, and type 1 JSON in the history, keep the scanner open with an invalid-card
 * message.
 */
package com.renvizo.earlyEducation.codes.ui.activity.barScanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvizo.earlyEducation.codes.ui.activity.attendence.ActAttendanceCardManager;
import com.renvizo.earlyEducation.codes.ui.activity.educationHistory.ActEducationHistory;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** The scanner reads a real QR code from its camera: a card's URL, an activity's code, foreign codes. */
@RunWith(FreshProcessRunner.class)
public class BarScannerJobTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void cardUrlIsReadAndBoundAfterAForeignCodeIsRefused() {
        // A plain string is no card URL, so the scanner stays in front and shows the refusal.
        device = Device.signedIn("13800000000", "123456").tap("我的").tap("考勤卡").tapId("iv_add").scan("hello-world");
        assertEquals(BarScannerActivity.class, device.current().getClass());
        assertTrue(device.screen().contains("无效的卡号"));

        // The value after no=, here 2024000123, becomes the card number, and the scanner hands
        // back to the card manager.
        device.scan("https://app-server.example/download?no=2024000123");
        assertEquals(ActAttendanceCardManager.class, device.current().getClass());
        assertTrue(device.screen().contains("\"卡号：2024000123\""));
        device.tap("绑定");
        assertEquals("2024000123", device.server.store.list("kids").getJSONObject(0).getString("cardId"));
    }

    @Test
    public void activityCodeIsHandedToTheHistoryAfterAnotherKindIsRefused() {
        device = Device.signedIn("13800000000", "123456").tap("我的").tap("早教记录").tapId("iv_btn_1")
                .scan("hello-world");
        assertEquals(BarScannerActivity.class, device.current().getClass());
        assertTrue(device.screen().contains("无效的卡号"));

        // Type 1 JSON with a streetId is refused here like plain text, so the history accepts only
        // the type 2 kind.
        device.scan(base64("{\"type\":1,\"data\":{\"streetId\":\"64a1f0c2e4b0a1b2c3d4e801\"}}"));
        assertEquals(BarScannerActivity.class, device.current().getClass());
        assertTrue(device.screen().contains("无效的卡号"));

        // Clearing the request log first makes the later check see only what this scan sent.
        device.server.store.log.clear();
        device.scan(base64("{\"type\":2,\"data\":{\"machineId\":\"M-0001\"}}"));
        assertEquals(ActEducationHistory.class, device.current().getClass());
        assertTrue(String.join("\n", device.server.store.log).contains("s/activity/scan"));
    }

    /**
     * Encodes UTF-8 text as standard Base64, the form the history's codes take in these tests.
     */
    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
