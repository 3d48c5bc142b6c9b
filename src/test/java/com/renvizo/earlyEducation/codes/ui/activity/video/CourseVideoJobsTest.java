/*
 * Drives a signed-in Device through the course screens: watching a lesson and then checking in, a
 * check-in refused while lessons are below the watch threshold, and the third-party entry opening
 * a web view. Each test checks both the screen dump and the server's store, and the server is
 * stopped after every test.
 */
package com.renvizo.earlyEducation.codes.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A course's detail, play and check-in; the third-party video page. */
@RunWith(FreshProcessRunner.class)
public class CourseVideoJobsTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void watchingTheLessonThenCheckingInShowsOnTheList() {
        device = Device.signedIn("13800000000", "123456").tap("课程").tap("亲子抓握游戏")
                .tap("开始学习").back().tap("签到");
        assertTrue(device.screen().contains("报名成功"));
        // Opening the player and going back records progress on the server; this run leaves 3000
        // accumulated seconds in the first row.
        assertEquals(3000, device.server.store.list("videoProgress").getJSONObject(0).getIntValue("accumulateSec"));
        assertEquals(1, device.server.store.list("videoChecks").size());

        device.back();
        String list = device.screen();
        // Back on the list, the course shows as checked in, along with its learner count.
        assertTrue(list.contains("已报名") && list.contains("13人学习"));
    }

    @Test
    public void checkInWaitsUntilEveryLessonReachesTheCentresPercent() {
        device = Device.signedIn("13800000000", "123456").tap("课程")
                .tapId("iv_btn_1").tap("语言启蒙").tap("宝宝语言启蒙").tap("签到");
        assertTrue(device.screen().contains("每个课程观看进度达到80%后才可以报名"));

        // Watching one lesson is not enough when the course holds several, so check-in is refused
        // again.
        device.tap("开始学习").back().tap("签到");
        assertTrue(device.screen().contains("每个课程观看进度达到80%后才可以报名"));
        // A refused check-in writes no row to videoChecks.
        assertTrue(device.server.store.list("videoChecks").isEmpty());
    }

    @Test
    public void thirdPartyEntryOpensTheCentresLinkAndCountsTheClick() {
        device = Device.signedIn("13800000000", "123456").tap("课程").tap("公益课程");
        assertEquals(ActThirdVideo.class, device.current().getClass());
        // The app's web view is the SDK class from com.tencent.smtt.sdk, not android.webkit, so
        // the lookup is typed to it.
        WebView web = device.current().findViewById(R.id.webview);
        assertEquals("https://video.example/public/courses", web.getUrl());
        // Opening the entry also records one click on the kid record.
        assertEquals(1, device.server.store.list("kids").getJSONObject(0).getIntValue("clickVideoCount"));
    }
}
