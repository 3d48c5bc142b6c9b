/*
 * Changes the account's mobile number in account security. The test reads the verification code
 * the server issued, then signs out and signs in again with the new number. A second test shows
 * that requesting a code for the same number issues none, and that a wrong code leaves the stored
 * mobile as it was.
 */
package com.renvizo.earlyEducation.codes.ui.activity.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvizo.earlyEducation.codes.ui.activity.MainActivity;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Account security's mobile change with the logged code, and the codes it refuses. */
@RunWith(FreshProcessRunner.class)
public class ModifyMobileActTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * Navigates to the mobile change screen, types the new number into the account row's input and
     * requests a code. Inputs are addressed as row/field because every row uses the same edit id.
     */
    private Device modifyMobile(String mobile) {
        return Device.signedIn("13800000000", "123456").tap("我的").tapId("iv_btn_1")
                .tapId("item_safe_layer").tapId("item_yhxy_layer")
                .type("item_account_layer/et_input_edit", mobile).tap("获取验证码");
    }

    @Test
    public void newMobileIsTheOneToSignInWith() {
        device = modifyMobile("13900000002");
        // The server's last issued code for the new number is typed back in.
        device.type("item_code_layer/et_input_edit", device.server.lastCode("13900000002")).tap("完成");
        assertEquals(AccountSecurityAct.class, device.current().getClass());
        // Back in account security the new number is shown masked, keeping the first three and
        // last four digits.
        assertTrue(device.screen().contains("\"139****0002\""));

        // Signs out, confirms, and signs in again with the new number and the unchanged password.
        device.back().tapId("item_logout_layer").tap("确定").tapId("tv_btn_login")
                .type("item_account_layer/et_input_edit", "13900000002")
                .type("item_password_layer/et_input_edit", "123456").tapId("tv_btn");
        assertEquals(MainActivity.class, device.current().getClass());
        // The old number no longer finds a user.
        assertNull(device.server.store.userByAccount("13800000000"));
    }

    @Test
    public void sameMobileAndWrongCodeChangeNothing() {
        device = modifyMobile("13800000000");
        // Asking for a code for the number already on the account issues none.
        assertNull(device.server.lastCode("13800000000"));

        device.type("item_account_layer/et_input_edit", "13900000002").tap("获取验证码");
        // Picks a code certain to differ from the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        String wrong = "000000".equals(device.server.lastCode("13900000002")) ? "111111" : "000000";
        device.type("item_code_layer/et_input_edit", wrong).tap("完成");
        assertEquals(ModifyMobileAct.class, device.current().getClass());
        // The wrong code keeps the screen open, and the first user keeps the original mobile.
        assertEquals("13800000000", device.server.store.list("users").getJSONObject(0).getString("mobile"));
    }
}
