/*
 * Drives the app through a simulated device to edit the child's name in personal info. It then
 * checks the name twice: in the test server's stored kid record, and on the Me tab after a
 * relaunch.
 */
package com.renvizo.earlyEducation.codes.ui.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvizo.earlyEducation.codes.ui.activity.MainActivity;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Personal info, edited and saved, is the profile the server and the "Me" tab show. */
@RunWith(FreshProcessRunner.class)
public class ActPersonalInfoTest {
    private Device device;

    /**
     * device stays null when the chain that builds it throws before the assignment, so the guard
     * keeps a NullPointerException from hiding that first failure.
     */
    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void savedNameIsTheProfileMeShows() {
        device = Device.signedIn("13800000000", "123456").tap("我的").tapId("item_profile_layer");
        assertEquals(ActPersonalInfo.class, device.current().getClass());
        device.tap("修改").type("et_input_edit", "李小禾").tapId("submit_tv");
        assertTrue(device.screen().contains("已提交至园方审核"));
        device.tap("知道了");
        // Reading the server store rather than the screen proves the edited name was actually
        // sent, not just shown locally.
        assertEquals("李小禾", device.server.store.list("kids").getJSONObject(0).getString("name"));

        // After the relaunch the Me tab has to show the name again, so the check covers the saved
        // profile and not the screen that was edited.
        device.relaunch().tap("我的");
        assertTrue(device.screen().contains("@id/tv_item_label \"李小禾\""));
        assertEquals(MainActivity.class, device.current().getClass());
    }
}
