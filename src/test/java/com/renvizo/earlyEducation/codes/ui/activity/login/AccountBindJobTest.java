/*
 * Checks binding a child to an account that is signed in but unbound. A name and ID number that
 * match a record bind the account, store the child's kidId and survive a relaunch. An empty name
 * or a malformed number is refused on the screen. A name that does not match the number gives a
 * failure dialog and leaves kidId unset. Registering a mobile already tied to a child shows that
 * child's details, and choosing to bind fills in the name.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.codes.ui.activity.MainActivity;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Binding the child to an unbound account after sign-in, and what the check refuses. */
@RunWith(FreshProcessRunner.class)
public class AccountBindJobTest {
    /**
     * Null until a test creates the device, so stopServer can tell whether there is a server to
     * stop.
     */
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    private Device bind(String name, String id) {
        // Types the name and then the ID number and taps the button, with no settling of its own.
        // Each test checks the screen right after the call.
        return device.type("item_account_layer/et_input_edit", name).type("item_code_layer/et_input_edit", id).tapId("tv_btn");
    }

    @Test
    public void bindingAChildOnRecordOpensTheMainScreen() {
        device = Device.signedIn("13800000001", "123456");
        assertEquals(AccountBindAct.class, device.current().getClass());
        bind("王小宝", "110101202303150034");
        assertEquals(MainActivity.class, device.current().getClass());
        JSONObject user = device.server.store.find("users", "mobile", "13800000001");
        // The kidId comes from the record that matches both name and number. The test also shows
        // the name must match: at 273 the same number with another name fails.
        assertEquals("64a1f0c2e4b0a1b2c3d4e602", user.getString("kidId"));

        device.relaunch();
        assertEquals(MainActivity.class, device.current().getClass());
    }

    @Test
    public void emptyNameInvalidNumberAndWrongNameAreRefused() {
        device = Device.signedIn("13800000001", "123456");
        bind("", "110101202303150034");
        assertTrue(device.screen().contains("请输入宝宝姓名"));
        bind("王小宝", "110101202303150035");
        assertTrue(device.screen().contains("身份证号格式不正确"));
        assertEquals(AccountBindAct.class, device.current().getClass());

        bind("王小明", "110101202303150034");
        assertTrue(device.screen().contains("绑定失败"));
        device.tap("重新绑定");
        assertEquals(AccountBindAct.class, device.current().getClass());
        // Checks the server, not the screen: a failed attempt must not write a partial binding.
        assertFalse(device.server.store.find("users", "mobile", "13800000001").containsKey("kidId"));
    }

    @Test
    public void registeringTheMobileOfAChildThatLeftShowsItsDetails() {
        device = Device.start().tapId("tv_btn_sure").tapId("tv_btn_register")
                .type("item_account_layer/et_input_edit", "13900000002")
                .tap("获取验证码");
        // The code is read from the server's log of sent codes, so the test needs no SMS.
        device.type("item_code_layer/et_input_edit", device.server.lastCode("13900000002"))
                .type("item_password_layer/et_input_edit", "abc123")
                .tapId("tv_btn");
        String screen = device.screen();
        assertTrue(screen, screen.contains("该宝宝信息已存在") && screen.contains("赵小月") && screen.contains("110101202405210042"));
        device.tapId("bind_tv");
        // The bind screen opens with the child's name already in the field; the hint text is shown
        // beside it.
        assertTrue(device.screen().contains("\"赵小月\" [请输入宝宝姓名]"));
    }
}
