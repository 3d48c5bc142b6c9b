/*
 * Covers class activities. The class entry lists only the child's class's activities and opens a
 * detail with its address. A recruitment opened by route can be booked once; after that, reopening
 * it shows it as booked and one record sits in recruitSignups. A closed recruitment shows no
 * dialog and stores nothing when its button is tapped.
 */
package com.renvizo.earlyEducation.codes.ui.activity.classActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvizo.earlyEducation.codes.ui.activity.MainActivity;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The class activities list and detail, and the class recruitment sign-up. */
@RunWith(FreshProcessRunner.class)
public class ClassActivityTest {
    /**
     * Route prefix; the appended id picks which recruitment the sign-up screen loads.
     */
    private static final String SIGN_UP = "rd.aty.ktapp://kt.class.signUp?signUpId=";
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void classEntryListsTheChildsClassActivities() {
        device = Device.signedIn("13800000000", "123456").tap("活动").tap("托班活动");
        assertEquals(ActClassActivityList.class, device.current().getClass());
        String list = device.screen();
        assertTrue(list.contains("\"班级名称：亲子一班\"") && list.contains("\"托班户外游戏\""));
        // An activity belonging to another class must not appear in this child's list.
        assertFalse(list.contains("研究班：家庭游戏分享"));

        device.tap("托班户外游戏");
        assertEquals(ActClassActivityDetail.class, device.current().getClass());
        assertTrue(device.screen().contains("@id/tv_address \"活动地点：中心户外场地\""));
    }

    @Test
    public void recruitmentOpenedByItsRouteIsBookedOnce() {
        device = Device.signedIn("13800000000", "123456").route(SIGN_UP + "64a1f0c2e4b0a1b2c3d4ee01");
        assertEquals(ActClassActivitySignUp.class, device.current().getClass());
        device.tap("预约报名");
        assertTrue(device.screen().contains("\"已预约2027年春季托班招生，老师将与您联系\""));
        device.tap("确定");
        assertEquals(MainActivity.class, device.current().getClass());
        // Exactly one booking record proves the confirm path stored it once.
        assertEquals(1, device.server.store.list("recruitSignups").size());

        // Reopening the same route after booking shows the button as already booked rather than
        // offering it again.
        assertTrue(device.route(SIGN_UP + "64a1f0c2e4b0a1b2c3d4ee01").screen().contains("@id/tv_sign_up \"已预约\""));
    }

    @Test
    public void closedRecruitmentCannotBeBooked() {
        device = Device.signedIn("13800000000", "123456").route(SIGN_UP + "64a1f0c2e4b0a1b2c3d4ee02");
        device.tap("预约报名");
        // No dialog means the tap did nothing; the empty list confirms no booking reached the
        // server.
        assertNull(device.dialog());
        assertEquals(0, device.server.store.list("recruitSignups").size());
    }
}
