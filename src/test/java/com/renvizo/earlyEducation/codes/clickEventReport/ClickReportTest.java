/*
 * Checks the click-event counters that the app keeps in the "click_event_report" shared
 * preferences, one int per event key.
 */
package com.renvizo.earlyEducation.codes.clickEventReport;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The app's start, the main screen's load and a course's click are counted on the device. */
@RunWith(FreshProcessRunner.class)
public class ClickReportTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void startMainScreenAndCourseClicksAreCounted() {
        device = Device.signedIn("13800000000", "123456");
        SharedPreferences events = RuntimeEnvironment.getApplication().getSharedPreferences("click_event_report", Context.MODE_PRIVATE);
        // A signed-in start must have counted each of these two load events exactly once.
        assertEquals(1, events.getInt("LD_1000000", 0));
        assertEquals(1, events.getInt("LD_1001000", 0));
        // The course-click count is read before the taps, so the check is relative and does not
        // depend on any earlier clicks.
        int video = events.getInt("CLK_1003000", 0);
        device.tap("课程").tap("亲子抓握游戏");
        assertEquals(video + 1, events.getInt("CLK_1003000", 0));
    }
}
