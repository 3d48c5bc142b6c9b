/*
 * Covers the course tab: listing courses with their learner count and progress, filtering by
 * category through the filter button, and the lock on boutique courses. That lock is lifted once
 * the user's check-ins and clicks reach the required count. The second test adds one check-in
 * record to the store before signing in. A click on a third-party public course then makes the
 * second one.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.codes.ui.activity.video.ActCourseVideoDetail;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The video courses tab, its filter, and the lock on boutique courses. */
@RunWith(FreshProcessRunner.class)
public class MainFragmentVideoTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void videoTabListsCoursesAndFiltersByCategory() {
        device = Device.signedIn("13800000000", "123456").tap("课程");
        String screen = device.screen();
        assertTrue(screen.contains("亲子抓握游戏") && screen.contains("12人学习") && screen.contains("已学习0%"));

        device.tapId("iv_btn_1").tap("语言启蒙");
        screen = device.screen();
        assertTrue(screen.contains("宝宝语言启蒙"));
        assertFalse(screen.contains("亲子抓握游戏"));
    }

    @Test
    public void boutiqueCourseOpensOnceCheckInsAndThirdPartyClicksReachTheCount() {
        device = Device.start();
        JSONObject check = new JSONObject();
        // These ids are the signed-in account's user id and a course's data id, so the server
        // counts this record for that user.
        check.put("userId", "64a1f0c2e4b0a1b2c3d4e501");
        check.put("dataId", "64a1f0c2e4b0a1b2c3d4ee01");
        check.put("createAt", 1767830400000L);
        device.server.store.list("videoChecks").add(check);
        device.tapId("tv_btn_sure").tapId("tv_btn_login")
                .type("item_account_layer/et_input_edit", "13800000000")
                .type("item_password_layer/et_input_edit", "123456")
                .tapId("tv_btn").tap("课程").tapId("iv_btn_1").tap("科学育儿").tap("科学喂养讲座");
        // With only one counted record the boutique course stays locked and the dialog names the
        // requirement of two.
        assertTrue(device.screen().contains("报名2个活动或课程后即可观看精品课程"));

        // Opening the public course and coming back adds the second count, so the same boutique
        // course now opens its detail screen.
        device.tap("我知道了").tap("公益课程").back().tap("科学喂养讲座");
        assertEquals(ActCourseVideoDetail.class, device.current().getClass());
    }
}
