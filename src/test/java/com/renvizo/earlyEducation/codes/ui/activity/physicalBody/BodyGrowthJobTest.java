/*
 * Adds a growth record through the height and weight ruler screens. Each ruler drag is turned into
 * a value, and the tests check it in the record list and in the server's growthRecords. Also
 * checks the ruler's limits, how a zero height is refused, and the question asked when a height
 * falls below the last one.
 */
package com.renvizo.earlyEducation.codes.ui.activity.physicalBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Growth records, a height and weight added with the ruler. */
@RunWith(FreshProcessRunner.class)
public class BodyGrowthJobTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * Shared path from sign-in to the add-record form; each test starts from a fresh sign-in.
     */
    private Device openNewRecord() {
        return Device.signedIn("13800000000", "123456").tap("我的").tap("幼儿健康信息")
                .tap("幼儿身高体重基本信息").tap("添加");
    }

    @Test
    public void recordAddedWithTheRulerJoinsTheList() {
        // The rulers start at the last record (81.0 cm, 10.9 kg); 8 px of ruler are 0.1.
        device = openNewRecord().tap("0.0 cm").drag("ruler", -40).back()
                .tap("0.0 kg").drag("ruler", -16).back().tap("确定");

        // Confirming returns to the records list instead of staying on the form.
        assertEquals(ActBodyGrowthRecords.class, device.current().getClass());
        String screen = device.screen();
        // Newest first: the 81.5 entry, which is 81.0 plus five 0.1 steps from the 40 px drag,
        // must come before the earlier 81.0 record.
        assertTrue(screen.indexOf("\"81.5cm\"") < screen.indexOf("\"81.0cm\""));
        // 10.9 plus two steps from the 16 px drag gives 11.1, shown with two decimals.
        assertTrue(screen.contains("\"11.10kg\""));
        // Index 3 is the fourth entry, after the three seeded records.
        JSONObject added = device.server.store.list("growthRecords").getJSONObject(3);
        assertEquals(81.5f, added.getFloatValue("height"), 0.001f);
        assertEquals(11.1f, added.getFloatValue("weight"), 0.001f);
    }

    @Test
    public void rulerKeepsToItsRangeAndZeroOrLowerHeightsAreQueried() {
        // Dragging 8000 px would add 1000 steps, or 100.0, to 81.0, but the ruler stops at its
        // 150.0 maximum.
        device = openNewRecord().tap("0.0 cm").drag("ruler", -8000);
        assertTrue(device.screen().contains("\"150.0\""));
        // Dragging back 20000 px would go far below zero; the ruler stops at 0.0, which the form
        // then treats as no height.
        device.drag("ruler", 20000).back();
        assertTrue(device.screen().contains("\"0.0 cm\""));
        device.tap("确定");
        assertTrue(device.screen().contains("请输入身高"));

        // An unset height shows the last one again; one below it asks before it is sent.
        device.tap("0.0 cm");
        assertTrue(device.screen().contains("\"81.0\""));
        // A 40 px drag the other way takes 81.0 down to 80.5, 0.50 below the last record, and 8 px
        // adds 0.1 kg; the lower height triggers the confirmation.
        device.drag("ruler", 40).back().tap("0.0 kg").drag("ruler", -8).back().tap("确定");
        assertTrue(device.screen().contains("上次记录身高为81.0cm，本次低了0.50cm，确定提交吗？"));
        device.tap("取消");
        // Cancelling the confirmation sends nothing, so only the three seeded records remain.
        assertEquals(3, device.server.store.list("growthRecords").size());
    }
}
