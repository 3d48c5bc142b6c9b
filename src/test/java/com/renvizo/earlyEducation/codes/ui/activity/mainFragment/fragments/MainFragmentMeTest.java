/*
 * Signs in with the account that already has a child and opens the "Me" tab. It checks that the
 * child's name and a countdown to kindergarten are shown, and that the settings button opens the
 * settings screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvizo.earlyEducation.codes.ui.activity.setting.MeSettingAct;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The "Me" tab shows the child of the profile and leads to the settings. */
@RunWith(FreshProcessRunner.class)
public class MainFragmentMeTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void meTabShowsTheChildAndOpensSettings() {
        device = Device.signedIn("13800000000", "123456").tap("我的");
        String screen = device.screen();
        // The child's name comes from the server profile of the signed-in account, not from local
        // data.
        assertTrue(screen.contains("@id/tv_item_label \"李小米\""));
        assertTrue(screen.contains("\"距离上幼儿园还有"));

        device.tapId("iv_btn_1");
        assertEquals(MeSettingAct.class, device.current().getClass());
    }
}
