/*
 * Opens ActEarlyEdus through its rd.aty.ktapp route and checks that a school from the server data
 * appears, with its name, address and phone each in their own view.
 */
package com.renvizo.earlyEducation.codes.ui.activity.earlyEdus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The other early-education schools, opened by the screen's route. */
@RunWith(FreshProcessRunner.class)
public class ActEarlyEdusTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void routeListsTheOtherSchools() {
        // The route's path is the fully qualified activity class, so the screen opens without
        // tapping through menus.
        device = Device.signedIn("13800000000", "123456")
                .route("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.ActEarlyEdus");
        assertEquals(ActEarlyEdus.class, device.current().getClass());
        String screen = device.screen();
        assertTrue(screen.contains("@id/nameTv \"阳光宝贝早教园\""));
        assertTrue(screen.contains("@id/addressTv \"城西区长安街108号\""));
        // Matching on the view ids also checks that each value lands in the right field.
        assertTrue(screen.contains("@id/mobileTv \"010-66660003\""));
    }
}
