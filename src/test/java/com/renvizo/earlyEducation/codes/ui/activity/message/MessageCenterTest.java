/*
 * Exercises the message centre from the "Me" tab. It marks a message read, replies to another and
 * deletes a third with a long press. It then leaves and reopens the centre so the list is reloaded
 * from the server, and checks each change both on screen and in the server's messages collection.
 * A second test checks that an empty reply is refused and leaves the stored reply empty.
 */
package com.renvizo.earlyEducation.codes.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.remark.ActGAAddRemark;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The message centre's read, reply and delete, kept by the server; an empty reply. */
@RunWith(FreshProcessRunner.class)
public class MessageCenterTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * Looks a message up by title in the store; a deleted message is not found, which the deletion
     * check relies on.
     */
    private JSONObject message(String title) {
        return device.server.store.find("messages", "title", title);
    }

    @Test
    public void readReplyAndDeleteStaySo() {
        device = Device.signedIn("13800000000", "123456").tap("我的").tap("消息中心");
        device.tap("标为已读").tap("回复")
                .type("et_text_input", "好的，谢谢老师").tap("确定");
        // A long press offers deletion, and 确定 confirms it.
        device.hold("新活动上线").tap("确定");

        // Leaving and reopening reloads the list, so what shows comes from the server, not the
        // screen's own state.
        device.back().tap("消息中心");
        String screen = device.screen();
        assertTrue(screen.contains("\"已读\"") && !screen.contains("新活动上线"));
        // The replied message is tapped to show the stored reply text.
        assertTrue(device.tap("已回复").screen().contains("好的，谢谢老师"));
        assertTrue(message("冬季传染病预防通知").getBooleanValue("hasRead"));
        assertEquals("好的，谢谢老师", message("王老师的留言").getString("message"));
        assertNull(message("新活动上线"));
    }

    @Test
    public void emptyReplyIsNotSent() {
        device = Device.signedIn("13800000000", "123456").tap("我的").tap("消息中心").tap("回复").tap("确定");
        assertEquals(ActGAAddRemark.class, device.current().getClass());
        assertTrue(device.screen().contains("请添加回复"));

        device.back();
        assertEquals(ActMessageCenter.class, device.current().getClass());
        // The stored reply is still the empty string, so the refused send never reached the
        // server.
        assertEquals("", message("王老师的留言").getString("message"));
    }
}
