/*
 * Writes a file into the image disk cache, checks that the settings screen shows a non-zero cache
 * size, and checks that clearing the cache deletes the file and shows 0B. A second test signs out
 * and checks that the server has no sessions left and that a relaunch opens the login choice.
 */
package com.renvizo.earlyEducation.codes.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvizo.earlyEducation.codes.ui.activity.login.LoginChoiceAct;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;

import kt.api.tools.glide.HztGlideModule;

/** The settings clean the image cache; signing out ends the token and the local account. */
@RunWith(FreshProcessRunner.class)
public class MeSettingActTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void cleaningTheCacheEmptiesTheImageCache() throws Exception {
        device = Device.signedIn("13800000000", "123456").tap("我的");
        // A 2048-byte file placed in the image disk cache directory gives the settings screen a
        // size other than 0B.
        File cached = new File(HztGlideModule.getImageDiskDir(), "cached.0");
        // The cache directory may not exist in a fresh process, so it is created before the write.
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        // The size is read when settings opens, so the file is written before the tap.
        device.tapId("iv_btn_1");
        assertFalse(device.screen().contains("@id/tv_item_label_1 \"0B\""));

        // Clearing and confirming must delete the file as well as reset the label.
        device.tapId("item_clear_layer").tap("确定");
        assertFalse(cached.exists());
        assertTrue(device.screen().contains("@id/tv_item_label_1 \"0B\""));
    }

    @Test
    public void signOutEndsTheTokenAndTheLocalAccount() {
        device = Device.signedIn("13800000000", "123456").tap("我的").tapId("iv_btn_1")
                .tapId("item_logout_layer").tap("确定");
        assertEquals(LoginChoiceAct.class, device.current().getClass());
        // Signing out ends the session on the server too, so the server's session map is empty.
        assertTrue(device.server.state().getJSONObject("sessions").isEmpty());

        // After a relaunch the app opens the login choice again, so no signed-in account survived
        // locally.
        device.relaunch();
        assertEquals(LoginChoiceAct.class, device.current().getClass());
    }
}
