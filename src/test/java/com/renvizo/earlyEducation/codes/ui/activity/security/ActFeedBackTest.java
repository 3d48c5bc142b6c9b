/*
 * Sends feedback with a type, some text and one picture picked from the device gallery. Checks the
 * stored type and text, and that the uploaded bytes match the gallery file. Also checks that
 * feedback with no text is refused and nothing is stored.
 */
package com.renvizo.earlyEducation.codes.ui.activity.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;

/** Feedback with a picture picked from the gallery, and an empty text refused. */
@RunWith(FreshProcessRunner.class)
public class ActFeedBackTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * Path from the Me tab into the settings screen and on to feedback.
     */
    private Device feedback() {
        return Device.signedIn("13800000000", "123456").tap("我的").tapId("iv_btn_1").tapId("item_feedback_layer");
    }

    @Test
    public void feedbackIsStoredWithItsTypeAndPicture() throws Exception {
        // The chosen usage-problem type is the one stored as type 2; the second gallery tile is
        // picked and confirmed before the text is typed.
        device = feedback().tap("使用问题").tapId("iv_pic_1").tapId("iv_item#2").tapId("btn_sure")
                .type("et_content", "视频加载很慢").tap("提交");
        assertTrue(device.screen().contains("感谢您的反馈！"));
        JSONObject fb = device.server.store.list("feedbacks").getJSONObject(0);
        assertEquals(2, fb.getIntValue("type"));
        assertEquals("视频加载很慢", fb.getString("text"));
        // The feedback keeps only the file's URL; the bytes are looked up in the files collection
        // by that URL.
        String url = fb.getJSONArray("files").getJSONObject(0).getString("url");
        byte[] stored = (byte[]) device.server.store.find("files", "url", url).get("bytes");
        // Matching bytes show the upload carries the picked gallery file unchanged.
        assertArrayEquals(Files.readAllBytes(new File(Device.Gallery.DIR, "IMG_0001.png").toPath()), stored);
    }

    @Test
    public void emptyTextIsRefused() {
        device = feedback().tap("提交");
        // With no text, the submit is refused even though a type could still be chosen; the screen
        // stays open and the feedback list stays empty.
        assertTrue(device.screen().contains("请先输入反馈问题或投诉内容"));
        assertEquals(ActFeedBack.class, device.current().getClass());
        assertTrue(device.server.store.list("feedbacks").isEmpty());
    }
}
