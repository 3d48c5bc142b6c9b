/*
 * Signs in, opens the child-health screen and marks the remaining doses of the first unfinished
 * vaccine done. It then checks both the shown row and the dose count the server stored, and the
 * @After hook stops the server that the test's Device started.
 */
package com.renvizo.earlyEducation.codes.ui.activity.vaccine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Marking vaccine doses done from Me → child health. */
@RunWith(FreshProcessRunner.class)
public class VaccineJobTest {
    private Device device;

    @After
    public void stopServer() {
        // device stays null when signing in throws, and this guard keeps a second error from
        // hiding the first.
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void markingTheRemainingDosesDoneCompletesTheVaccine() {
        device = Device.signedIn("13800000000", "123456").tap("我的").tap("幼儿健康信息");
        // The first one not done yet: 麻腮风 (0 of 2).
        device.tap("去接种");
        assertTrue(device.screen().contains("麻腮风疫苗还需要完成2次接种"));
        // The arrow raises the dose count to the 2 still needed; once it reaches the top the arrow
        // is gone, as the next assertion checks.
        device.tapId("right_arrow");
        String dialog = device.screen();
        assertTrue(dialog.contains("@id/times_tv \"2\"") && !dialog.contains("right_arrow"));
        device.tap("确定");

        String screen = device.screen();
        assertTrue(screen.contains("\"麻腮风疫苗（2/2）\"\n  TextView @id/vaccine_time_tv \"8月龄,18月龄\"\n  TextView @id/success_tv \"已完成\""));
        // The first kid record on the server keeps a done-dose count per key; 2 means both doses
        // are stored.
        assertEquals(2, device.server.store.list("kids").getJSONObject(0)
                .getJSONObject("vaccineDoses").getIntValue("64a1f0c2e4b0a1b2c3d4ec05"));
    }
}
