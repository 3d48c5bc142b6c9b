/*
 * Walks the image picker through the feedback form and the profile photo. The picker caps the
 * selection at three and says so by toast. The chosen images open full-screen in
 * FilterImageActivity, where one can be dropped. The uploaded bytes in the server's files list are
 * then compared with the source files. The second test hands the camera a picture and checks that
 * it becomes the child's photo on the server and is also written into the gallery directory.
 */
package com.renvizo.earlyEducation.codes.ui.activity.album;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.renvizo.earlyEducation.codes.ui.activity._other.FilterImageActivity;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;

/** Picking pictures from the gallery (at most the screen's count), viewing them full-screen, dropping one. */
@RunWith(FreshProcessRunner.class)
public class ImageSelectJobTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void pickedPicturesAreViewedDroppedAndSent() throws Exception {
        // Four item taps are one more than the limit of three, so the last is refused by toast and
        // the counter stays at 3/3.
        device = Device.signedIn("13800000000", "123456").tap("我的").tapId("iv_btn_1").tapId("item_feedback_layer")
                .tap("使用问题").tapId("iv_pic_1").tapId("iv_item#2").tapId("iv_item#3").tapId("iv_item#4").tapId("iv_item#5");
        String picker = device.screen();
        assertTrue(picker.contains("toast: TextView @id/toast_message \"最多只能选择3张图片\""));
        assertTrue(picker.contains("\"完成(3/3)\""));

        // Tapping item #4 again leaves two pictures; btn_sure returns them to the form, and
        // iv_pic_1 opens the viewer at the first of two.
        device.tapId("iv_item#4").tapId("btn_sure").tapId("iv_pic_1");
        assertEquals(FilterImageActivity.class, device.current().getClass());
        assertTrue(device.screen().contains("\"1/2\""));

        // iv_btn_1 in the viewer drops the shown picture, so the counter falls to 1/1.
        device.tapId("iv_btn_1");
        assertTrue(device.screen().contains("\"1/1\""));
        device.back().type("et_content", "图片显示不全").tap("提交");
        assertTrue(device.screen().contains("感谢您的反馈！"));
        JSONArray files = device.server.store.list("feedbacks").getJSONObject(0).getJSONArray("files");
        assertEquals(1, files.size());
        // Looks up the stored upload by the URL the feedback kept and reads its raw bytes, which
        // must equal the gallery's IMG_0002.png.
        byte[] stored = (byte[]) device.server.store.find("files", "url", files.getJSONObject(0).getString("url")).get("bytes");
        assertArrayEquals(Files.readAllBytes(new File(Device.Gallery.DIR, "IMG_0002.png").toPath()), stored);
    }

    @Test
    public void takenPictureBecomesTheAvatar() throws Exception {
        device = Device.signedIn("13800000000", "123456")
                .route("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.setting.ProfileSettingAct")
                .tapId("item_user_photo_layer").tap("拍照").camera("src/main/res/drawable/bg_baobao.png");
        String photo = device.server.store.kidOf(device.server.store.userByAccount("13800000000")).getString("photo");
        byte[] stored = (byte[]) device.server.store.find("files", "url", photo).get("bytes");
        assertArrayEquals(Files.readAllBytes(new File("src/main/res/drawable/bg_baobao.png").toPath()), stored);
        // The same bytes must also be in the gallery as IMG_0005.jpg, so the taken picture is
        // saved locally as well as uploaded.
        assertArrayEquals(stored, Files.readAllBytes(new File(Device.Gallery.DIR, "IMG_0005.jpg").toPath()));
    }
}
