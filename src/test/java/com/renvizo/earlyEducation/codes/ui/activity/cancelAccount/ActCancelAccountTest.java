/*
 * Cancels the signed-in account through the settings flow, confirming with the verification code
 * the server last issued. The app must then show LoginChoiceAct with the user gone from the store,
 * and a new sign-in with the same credentials must stay on LoginMainAct with an account-not-found
 * message.
 */
package com.renvizo.earlyEducation.codes.ui.activity.cancelAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvizo.earlyEducation.codes.ui.activity.login.LoginChoiceAct;
import com.renvizo.earlyEducation.codes.ui.activity.login.LoginMainAct;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A cancelled account can no longer sign in. */
@RunWith(FreshProcessRunner.class)
public class ActCancelAccountTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void cancelledAccountIsRefusedAtSignIn() {
        // The chain ends by requesting a verification code, which the server records for the next
        // step.
        device = Device.signedIn("13800000000", "123456").tap("我的").tapId("iv_btn_1")
                .tapId("item_safe_layer").tapId("item_yszc_layer").tapId("iv_check").tapId("tv_btn")
                .tap("获取验证码");
        // lastCode reads the code the server recorded for this account, so the test can type it as
        // a user would.
        device.type("edit_text", device.server.lastCode("13800000000")).tap("确认注销");
        assertEquals(LoginChoiceAct.class, device.current().getClass());
        assertNull(device.server.store.userByAccount("13800000000"));

        // Signing in again with the old credentials must be refused.
        device.tapId("tv_btn_login").type("item_account_layer/et_input_edit", "13800000000")
                .type("item_password_layer/et_input_edit", "123456").tapId("tv_btn");
        assertEquals(LoginMainAct.class, device.current().getClass());
        assertTrue(device.screen().contains("账号不存在"));
    }
}
