/*
 * Robolectric tests of app start-up, the privacy consent dialog on the splash screen and the login
 * choice screen, each run in a fresh process. Device launches the app, taps views by id and text,
 * and reports the current activity and dialog. Tests that start a Device stop its server
 * afterwards.
 */
package com.renvizo.earlyEducation.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvizo.earlyEducation.codes.ui.activity.PrivacyDialogHelper;
import com.renvizo.earlyEducation.codes.ui.activity.SplashActivity;
import com.renvizo.earlyEducation.codes.ui.activity.login.LoginChoiceAct;
import com.renvizo.earlyEducation.codes.ui.activity.login.LoginMainAct;
import com.renvizo.earlyEducation.start.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.renvizo.earlyEducation.start.FreshProcessRunner;
import org.robolectric.RuntimeEnvironment;

import kt.router.api.Router;

/** The app's start, the privacy consent on the splash, the login choice. */
@RunWith(FreshProcessRunner.class)
public class AppStartTest {
    private Device device;

    /**
     * device is still null in tests that never start one, hence the check.
     */
    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void appStartOpensDatabaseAndRegistersRoutes() {
        // This test uses no Device; it relies only on the start-up that the runner performs.
        assertTrue(HztApp.database.isOpen());
        // The route string must resolve to the login choice activity once start-up has registered
        // its routes.
        assertEquals(LoginChoiceAct.class,
                Router.getActivityClass("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.login.LoginChoiceAct"));
    }

    @Test
    public void agreeingOpensLoginChoiceAndIsRemembered() {
        device = Device.start();
        assertEquals(SplashActivity.class, device.current().getClass());
        assertNotNull(device.dialog());
        assertTrue(device.screen().contains("@id/tv_btn_sure"));

        // Tapping the accept button has to both store the consent and move on to the login choice
        // screen.
        device.tapId("tv_btn_sure");
        assertTrue(PrivacyDialogHelper.isAgree(RuntimeEnvironment.getApplication()));
        assertEquals(LoginChoiceAct.class, device.current().getClass());

        // After a relaunch the stored consent suppresses the dialog and opens the login choice
        // screen directly.
        device.relaunch();
        assertNull(device.dialog());
        assertEquals(LoginChoiceAct.class, device.current().getClass());
    }

    @Test
    public void decliningClosesTheAppAndAsksAgain() {
        device = Device.start();
        // Declining leaves no current activity, meaning the app has closed.
        device.tapId("tv_btn_cancel");
        assertNull(device.current());
        assertFalse(PrivacyDialogHelper.isAgree(RuntimeEnvironment.getApplication()));

        // No consent was stored, so the dialog appears again on the next launch.
        device.relaunch();
        assertNotNull(device.dialog());
    }

    @Test
    public void loginChoiceOpensLoginScreen() {
        // tapId returns the Device, so accepting the consent can be chained onto the start.
        device = Device.start().tapId("tv_btn_sure");
        device.tapId("tv_btn_login");
        assertEquals(LoginMainAct.class, device.current().getClass());
    }
}
