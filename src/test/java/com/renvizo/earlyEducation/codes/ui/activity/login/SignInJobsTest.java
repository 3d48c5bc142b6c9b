/*
 * Covers sign-in, registration and password reset against the in-process server. It also covers
 * the automatic sign-in the splash screen does on relaunch. The tests go through the first-run
 * notice (tv_btn_sure) and the login choice screen with taps, then assert on the current activity
 * and on the users collection in the server's store. Verification codes are read back from the
 * server's log instead of an SMS, so each registration or reset runs within one test.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.codes.ui.activity.MainActivity;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Sign-in and registration, the splash's own sign-in, the password reset. */
@RunWith(FreshProcessRunner.class)
public class SignInJobsTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * Returns null when no user has that mobile, as the wrong-code test relies on.
     */
    private JSONObject user(String mobile) {
        return device.server.store.find("users", "mobile", mobile);
    }

    @Test
    public void signInOpensMainScreenAndRelaunchSignsInByItself() {
        // Device.signedIn goes through the visible login screen, so the relaunch that follows
        // tests the splash's stored sign-in, not a second manual one.
        device = Device.signedIn("13800000000", "123456");
        assertEquals(MainActivity.class, device.current().getClass());

        device.relaunch();
        assertEquals(MainActivity.class, device.current().getClass());
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        device = Device.signedIn("13800000000", "654321");
        assertEquals(LoginMainAct.class, device.current().getClass());
        assertTrue(device.screen().contains("密码错误"));
    }

    @Test
    public void failedAutoSignInAtSplashGoesToLoginChoice() {
        device = Device.signedIn("13800000000", "123456");
        // Changes the password on the server after the device has stored the old one, so the
        // splash's automatic sign-in is refused.
        user("13800000000").put("password", "changed");
        device.relaunch();
        assertEquals(LoginChoiceAct.class, device.current().getClass());
    }

    @Test
    public void registerWithLoggedCodeCreatesAccountAndRoutesToBinding() {
        device = Device.start().tapId("tv_btn_sure").tapId("tv_btn_register")
                .type("item_account_layer/et_input_edit", "13900000001")
                .tap("获取验证码");
        device.type("item_code_layer/et_input_edit", device.server.lastCode("13900000001"))
                .type("item_password_layer/et_input_edit", "abc123")
                .tapId("tv_btn");
        assertNotNull(user("13900000001"));
        assertEquals(AccountBindAct.class, device.current().getClass());
    }

    @Test
    public void wrongCodeRegistersNothing() {
        device = Device.start().tapId("tv_btn_sure").tapId("tv_btn_register")
                .type("item_account_layer/et_input_edit", "13900000001")
                .tap("获取验证码");
        // Picks a code that cannot match the logged one: 000000 unless that is the real code, then
        // 111111.
        String wrong = "000000".equals(device.server.lastCode("13900000001")) ? "111111" : "000000";
        device.type("item_code_layer/et_input_edit", wrong)
                .type("item_password_layer/et_input_edit", "abc123")
                .tapId("tv_btn");
        assertEquals(null, user("13900000001"));
        assertEquals(LoginMainAct.class, device.current().getClass());
    }

    @Test
    public void forgotPasswordSetsTheNewOneForSignIn() {
        device = Device.start().tapId("tv_btn_sure").tapId("tv_btn_login").tapId("tv_forget_password")
                .type("item_account_layer/et_input_edit", "13800000000")
                .tap("获取验证码");
        // After the code step, the same two input layers take the new password and its repeat, so
        // both get the same value.
        device.type("item_code_layer/et_input_edit", device.server.lastCode("13800000000")).tapId("tv_btn")
                .type("item_account_layer/et_input_edit", "newpass1")
                .type("item_password_layer/et_input_edit", "newpass1")
                .tapId("tv_btn");
        assertEquals("newpass1", user("13800000000").getString("password"));
        // 确定 closes the success dialog and returns to the login form, which is filled in by hand
        // here.
        device.tap("确定")
                .type("item_account_layer/et_input_edit", "13800000000")
                .type("item_password_layer/et_input_edit", "newpass1")
                .tapId("tv_btn");
        assertEquals(MainActivity.class, device.current().getClass());
    }

    @Test
    public void passwordChangedInSettingsFillsTheNextSignIn() {
        // The reset is reached from the settings' security item, which is tapped twice. The mobile
        // is typed again for the code step.
        device = Device.signedIn("90260001", "123456").tap("我的").tapId("iv_btn_1")
                .tapId("item_safe_layer").tapId("item_safe_layer")
                .type("item_account_layer/et_input_edit", "13800000000").tap("获取验证码");
        device.type("item_code_layer/et_input_edit", device.server.lastCode("13800000000")).tapId("tv_btn")
                .type("item_account_layer/et_input_edit", "newpass1")
                .type("item_password_layer/et_input_edit", "newpass1")
                .tapId("tv_btn").tap("确定").tapId("tv_btn_login").tapId("tv_btn");
        assertEquals(MainActivity.class, device.current().getClass());
    }
}
