/*
 * Opens the centre list through its route URI, which names the activity class. Checks that the
 * screen lists only the centres of the signed-in user's street area.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The centres of the user's area, opened by the screen's route. */
@RunWith(FreshProcessRunner.class)
public class CenterListActTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void routeListsTheCentresOfTheUsersArea() {
        // The route string names the activity class, so it reaches the screen without any taps.
        device = Device.signedIn("13800000000", "123456")
                .route("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.CenterListAct");
        assertEquals(CenterListAct.class, device.current().getClass());
        String screen = device.screen();
        assertTrue(screen.contains("\"您所在的街道：城东街道\""));
        // Both centres of the user's district are listed.
        assertTrue(screen.contains("\"城东区早教指导中心\"") && screen.contains("\"城东区和平早教分中心\""));
        // A centre from another district is left out.
        assertFalse(screen.contains("城西区早教指导中心"));
    }
}
