/*
 * Drives the app through the Device helper, whose server store the tests edit directly, to check
 * three things: the main screen's tabs, the course tab disappearing when the school's config turns
 * video off, and the return to the login choice once the server has forgotten the session. Each
 * test puts its Device in the field so the @After method can stop that server.
 */
package com.renvizo.earlyEducation.codes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renvizo.earlyEducation.codes.ui.activity.login.LoginChoiceAct;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The main screen's tabs, the Video tab's gate, and an expired sign-in. */
@RunWith(FreshProcessRunner.class)
public class MainShellTest {
    /**
     * Set by each test; it stays null if a test fails before creating a Device, which is why
     * stopServer checks it.
     */
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void mainScreenOpensOnNewsWithItsTabs() {
        device = Device.signedIn("13800000000", "123456");
        String screen = device.screen();
        assertEquals(MainActivity.class, device.current().getClass());
        assertTrue(screen.contains("\"活动\"") && screen.contains("\"课程\"") && screen.contains("\"我的\""));
        assertTrue(screen.contains("@id/center_text \"资讯\""));

        device.tap("我的");
        assertTrue(device.screen().contains("@id/center_text \"我的\""));
    }

    @Test
    public void centreWithoutVideoHasNoVideoTab() {
        device = Device.start();
        // The school's config is changed in the server store before signing in, so the sign-in
        // below and the relaunch read isVideo as false.
        device.server.store.list("schools").getJSONObject(0).getJSONObject("config").put("isVideo", false);
        device.tapId("tv_btn_sure").tapId("tv_btn_login")
                .type("item_account_layer/et_input_edit", "13800000000")
                .type("item_password_layer/et_input_edit", "123456")
                .tapId("tv_btn").relaunch();
        assertEquals(MainActivity.class, device.current().getClass());
        assertFalse(device.screen().contains("\"课程\""));
    }

    @Test
    public void expiredSignInAsksToSignInAgain() {
        device = Device.signedIn("13800000000", "123456");
        // Clearing every session in the server state makes the app's next request fail as signed
        // out; confirming the dialog that follows must land on LoginChoiceAct.
        device.server.state().getJSONObject("sessions").clear();
        device.tap("我的").tap("消息中心");
        assertNotNull(device.dialog());
        device.tap("确定");
        assertEquals(LoginChoiceAct.class, device.current().getClass());
    }
}
