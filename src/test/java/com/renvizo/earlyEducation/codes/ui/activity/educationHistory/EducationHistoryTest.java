/*
 * Checks the education history screen. Rating an attended activity needs at least one star; it
 * stores the three star values in activityRemarks and removes one rate button from the list. The
 * activity and video tabs each list only their own kind, and the video tab is dropped when the
 * school's config turns isVideo off.
 */
package com.renvizo.earlyEducation.codes.ui.activity.educationHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Rating an attended activity from the history; the history's activity and video tabs. */
@RunWith(FreshProcessRunner.class)
public class EducationHistoryTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void ratingAnAttendedActivityIsKept() {
        device = Device.signedIn("13800000000", "123456").tap("我的").tap("早教记录");
        // split with limit -1 keeps trailing empty pieces, so two rate labels give 3 pieces;
        // comparing lengths before and after still gives the change in count.
        int offered = device.screen().split("\"评价\"", -1).length;
        device.tap("评价");
        // Submitting with no star chosen is refused with a message.
        assertTrue(device.tap("提交").screen().contains("请至少选择一颗星"));

        // The three rows get 4, 5 and 3 stars, which the store keeps in that order as [4,5,3].
        device.tapId("eval_1/star4").tapId("eval_2/star5").tapId("eval_3/star3").tap("提交");
        assertTrue(device.screen().contains("评价成功"));
        assertEquals("[4,5,3]", device.server.store.find("activityRemarks", "activityId", "64a1f0c2e4b0a1b2c3d4f201")
                .getJSONArray("stars").toJSONString());

        device.back().tap("早教记录");
        assertEquals(offered - 1, device.screen().split("\"评价\"", -1).length);
    }

    @Test
    public void tabsListActivitiesAndVideos() {
        device = Device.signedIn("13800000000", "123456");
        // Adds an attended record with signStatus 1 for a new activity, together with that
        // activity, so the list is expected to show it with an absence label.
        JSONObject attended = new JSONObject();
        attended.put("userId", "64a1f0c2e4b0a1b2c3d4e501");
        attended.put("activityId", "64a1f0c2e4b0a1b2c3d4f299");
        attended.put("signStatus", 1);
        attended.put("createAt", 1796866200000L);
        device.server.store.list("signups").add(attended);
        JSONObject activity = new JSONObject();
        activity.put("activityId", "64a1f0c2e4b0a1b2c3d4f299");
        activity.put("title", "冬日亲子手工坊");
        device.server.store.list("activities").add(activity);

        String activities = device.tap("我的").tap("早教记录").screen();
        assertTrue(activities.contains("冬日亲子手工坊") && activities.contains("\"缺席\""));
        assertFalse(activities.contains("婴幼儿辅食添加"));
        String videos = device.tap("视频").screen();
        assertTrue(videos.contains("婴幼儿辅食添加") && videos.contains("\"已学完\"") && videos.contains("\"学习中\""));
        assertFalse(videos.contains("冬日亲子手工坊"));
        assertTrue(device.tap("活动").screen().contains("冬日亲子手工坊"));

        // With isVideo false and a relaunch, the history loses its video tab, as the main screen
        // loses its course tab.
        device.server.store.list("schools").getJSONObject(0).getJSONObject("config").put("isVideo", false);
        device.back().relaunch().tap("我的").tap("早教记录");
        assertFalse(device.screen().contains("\"视频\""));
    }
}
