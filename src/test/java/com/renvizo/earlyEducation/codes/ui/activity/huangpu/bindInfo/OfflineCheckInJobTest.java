/*
 * Runs the on-site check-in flow in a fresh process against the device's own in-process server. It
 * signs in an unbound account, opens the check-in screen through its route helper, and feeds scan
 * results by posting the scanner's message on the notification bus, so no camera is involved. A
 * street id that matches no centre must end in the refusal toast. A known one shows the centre and
 * then goes through the child, address and guardian forms shared with FamilyFormJobsTest.
 * Afterwards the test reads the server's store and relaunches to check that the binding lasts.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.bindInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.MainActivity;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.FamilyFormJobsTest;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import kt.api.tools.notification.NotificationManager;

/**
 * On-site registration at the centre. Its screen is opened by its route only (a banner or
 * a push names it); the scanner hands on the street of the centre's code as it does for an
 * offline-review code.
 */
@RunWith(FreshProcessRunner.class)
public class OfflineCheckInJobTest {
    /**
     * Assigned by the test itself, so it stays null if Device.signedIn throws; stopServer checks
     * for that before stopping the server.
     */
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * Posts the message the scanner would send for an offline code, then settles so the returned
     * Device's screen already shows the server's reply.
     */
    private Device scanned(String streetId) {
        JSONObject data = new JSONObject();
        data.put("streetId", streetId);
        data.put("isOffLine", true);
        NotificationManager.getInstance().sendMessage(NKey.NK_SCAN_SCHOOL_INFO, data);
        return device.settle();
    }

    @Test
    public void scanningTheCentresCodeRegistersAndBindsTheChild() {
        device = Device.signedIn("13800000001", "123456");
        // The screen has no tab or button leading to it, so the test starts it directly through
        // its route helper on top of the current activity.
        KtRouterUtil.getActOfflineCheckInfoHelper().startActivity(device.current());
        device.settle();
        // A code of no centre: the server refuses it and no dialog opens.
        assertTrue(scanned("64a1f0c2e4b0a1b2c3d4e8ff").screen().contains("toast: TextView @id/toast_message \"请求有误\""));
        assertEquals(null, device.dialog());

        assertTrue(scanned("64a1f0c2e4b0a1b2c3d4e801").screen().contains("城东区早教指导中心"));
        // Child form: name, ID number and gender go in first, in that order. The shared helpers
        // then continue from the address step.
        device.tapId("tv_btn").type("et_input_edit#1", "陈小乐").type("et_input_edit#2", "310106202308080054")
                .tap("性别").tap("男");
        FamilyFormJobsTest.fillGuardianAndRemarks(FamilyFormJobsTest.fillAddresses(device));
        assertEquals(MainActivity.class, device.current().getClass());

        JSONObject user = device.server.store.find("users", "mobile", "13800000001");
        JSONObject kid = device.server.store.find("kids", "kidId", user.getString("kidId"));
        assertEquals("陈小乐", kid.getString("name"));
        // The stored school id is not the scanned street id (…e801 scanned, …e701 stored), so the
        // server resolved the centre from the street.
        assertEquals("64a1f0c2e4b0a1b2c3d4e701", user.getString("schoolId"));
        assertEquals(1, user.getIntValue("userStatus"));
        // Relaunch checks that the bound state comes back from the server and the start still
        // lands on the main screen.
        device.relaunch();
        assertEquals(MainActivity.class, device.current().getClass());
    }
}
