/*
 * Fills the child's basic health form and checks that it round-trips through the server. The
 * stored headCircum shows in its row, a typed value is saved and shown again on reopening, and
 * each row writes its own key in the kid's health object. Submitting an unchanged form shows a
 * message and neither leaves the screen nor writes anything.
 */
package com.renvizo.earlyEducation.codes.ui.activity.healthFill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The child's health form, filled, saved and shown back. */
@RunWith(FreshProcessRunner.class)
public class HealthFillJobTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * The first kid's health object, read fresh on each call so the assertions see what the last
     * submit wrote.
     */
    private JSONObject health() {
        return device.server.store.list("kids").getJSONObject(0).getJSONObject("health");
    }

    private Device openForm() {
        return Device.signedIn("13800000000", "123456").tap("我的").tap("幼儿健康信息").tap("健康基本信息");
    }

    @Test
    public void savedFormIsShownBack() {
        device = openForm();
        // screen() prints a row's label and its EditText on consecutive lines, so this checks the
        // value sits in that row.
        assertTrue(device.screen().contains("\"头围\"\n  EditText @id/et_input_edit \"48.5\""));
        device.typeAt("皮下脂肪", "1.2").tap("提交");
        assertTrue(device.screen().contains("toast: TextView @id/toast_message \"提交成功\""));
        assertEquals(ActHealthFill.class, device.tap("健康基本信息").current().getClass());
        assertTrue(device.screen().contains("\"皮下脂肪\"\n  EditText @id/et_input_edit \"1.2\""));
        assertEquals("48.5", health().getString("headCircum"));
    }

    @Test
    public void eachRowWritesItsOwnFieldAndAnUnchangedFormIsNotSent() {
        device = openForm().tap("提交");
        // With nothing typed, the form is not sent and stays open, and earLeft is still absent
        // from the stored object.
        assertTrue(device.screen().contains("数据未改动"));
        assertEquals(ActHealthFill.class, device.current().getClass());
        assertFalse(health().containsKey("earLeft"));

        device.typeAt("听力（左）", "左耳正常").typeAt("听力（右）", "右耳正常").typeAt("骨骼", "正常").tap("提交");
        assertEquals("左耳正常", health().getString("earLeft"));
        assertEquals("右耳正常", health().getString("earRight"));
        assertEquals("正常", health().getString("bones"));
        // toothNum was not typed, yet it still reads 16 after the submit.
        assertEquals("16", health().getString("toothNum"));
    }
}
