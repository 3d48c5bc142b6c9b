/*
 * Drives the growth timeline: notes listed newest first, delete from a button or a notification,
 * and publishing with text, a first-time label and pictures. Also checks the first-time label
 * counts, adding and deleting a custom label, the cloud album's count, and the publish rules.
 * Notes, labels and uploads are checked in the server's notes, firstIcons and files collections.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.ActAlumPhotoLIst;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActAddFirstTimeLabel;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.ActTimelinePublish;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.nio.file.Files;
import java.nio.file.Paths;

import kt.api.tools.notification.NotificationManager;

/**
 * The growth timeline, publishing a note, the baby's "first times" and the cloud
 * album; the publish rules and the timeline's delete notification.
 */
@RunWith(FreshProcessRunner.class)
public class TimelineJobsTest {
    /**
     * Both app drawables are picked as gallery images, and the test compares their bytes with what
     * was uploaded.
     */
    private static final String BAOBAO = "src/main/res/drawable/bg_baobao.png";
    private static final String HUZHU = "src/main/res/drawable/bg_huzhu.png";
    /**
     * The toast seen when a note has neither a picture nor a video; it is checked three times
     * below.
     */
    private static final String REFUSED = "toast_message \"请输入内容或添加图片\"";
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * Path from sign-in to the timeline; each test starts from a fresh sign-in.
     */
    private Device timeline() {
        return Device.signedIn("13800000000", "123456").tap("我的").tapId("item_timeline_layer");
    }

    /**
     * Finds a note by its exact content; null means the note is gone or was never stored.
     */
    private JSONObject note(String content) {
        return device.server.store.find("notes", "content", content);
    }

    @Test
    public void timelineShowsTheNotesNewestFirstAndDeletesOne() {
        device = timeline();
        String screen = device.screen();
        // The newer park note is listed above the older rolling-over note.
        assertTrue(screen.indexOf("周末去公园晒太阳") < screen.indexOf("宝宝今天第一次自己翻身"));
        // A note with a first-time label shows that label.
        assertTrue(screen.contains("\"第一次翻身\""));
        // The first delete button belongs to the top note, the park note.
        device.tap("删除#1").tap("确定");
        assertNull(note("周末去公园晒太阳，认识了好多小朋友。"));
        assertFalse(device.screen().contains("周末去公园晒太阳"));
        // Only that note is deleted; the other one stays.
        assertNotNull(note("宝宝今天第一次自己翻身，翻过去还冲我们笑。"));
    }

    @Test
    public void publishedNoteWithLabelAndTwoPicturesHeadsTheTimeline() throws Exception {
        // Publishes text, the walking label and two pictures, one in each slot.
        device = timeline().tapId("iv_publish").type("et_text", "宝宝第一次自己走了三步")
                .tapId("cl_first_time_layer").tap("走路")
                .tapId("iv_pic").tap("从相册选择图片").pick(BAOBAO)
                .tapId("iv_pic#2").tap("从相册选择图片").pick(HUZHU).tap("发布");
        assertEquals(ActTimeline.class, device.current().getClass());
        String screen = device.screen();
        // The new note is now above the earlier top note.
        assertTrue(screen.indexOf("宝宝第一次自己走了三步") < screen.indexOf("周末去公园晒太阳"));
        assertTrue(screen.contains("\"第一次走路\""));
        JSONObject note = note("宝宝第一次自己走了三步");
        // A note with pictures is stored with type i.
        assertEquals("i", note.getString("type"));
        // The note refers to its label by firstId, and that id points to the walking label.
        assertEquals("走路", device.server.store.find("firstIcons", "firstId", note.getString("firstId")).getString("name"));
        JSONArray files = note.getJSONArray("files");
        assertEquals(2, files.size());
        byte[] second = (byte[]) device.server.store.find("files", "url", files.getJSONObject(1).getString("url")).get("bytes");
        // The second file has the second picture's bytes, so the upload keeps the pick order.
        assertArrayEquals(Files.readAllBytes(Paths.get(HUZHU)), second);
    }

    @Test
    public void firstTimesCountNotesByLabelAndLabelsAreAddedAndDeleted() {
        device = timeline().tap("宝宝第一次");
        String screen = device.screen();
        // The label count sits next to the label name; the screen is passed as the message so a
        // failure shows what was on screen.
        assertTrue(screen, screen.contains("\"翻身\"\n  TextView @id/tv_count \"1\""));
        // Opening a label shows the pictures of its notes.
        assertTrue(device.tap("翻身").screen().contains("ImageView @id/iv_image"));
        // Two backs return to the timeline, and a custom label is then added from the publish
        // screen.
        device.back().back().tapId("iv_publish").tapId("cl_first_time_layer").tap("自定义")
                .type("et_text", "洗澡").tap("确定");
        // The new custom label appears on the publish screen straight away.
        assertTrue(device.screen().contains("@id/tv_first_time_text \"洗澡\""));
        JSONObject label = device.server.store.find("firstIcons", "name", "洗澡");
        // A custom label is stored with type 1.
        assertEquals(1, label.getIntValue("type"));
        // The custom label is then deleted through the label management screen.
        device.back().tap("确定").tap("宝宝第一次").tap("管理").tapId("iv_delete_icon#2").tap("确定");
        // Deleting removes the label both from the server and from the screen.
        assertNull(device.server.store.find("firstIcons", "name", "洗澡"));
        assertFalse(device.screen().contains("洗澡"));
    }

    @Test
    public void cloudAlbumListsThePicturesOfTheNotes() {
        device = Device.signedIn("13800000000", "123456")
                .route("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.ActCloudAlbum");
        // The album counts three pictures across the seeded notes.
        assertTrue(device.screen().contains("@id/tv_count \"3\""));
        device.tapId("my_album_layer");
        assertEquals(ActAlumPhotoLIst.class, device.current().getClass());
        String screen = device.screen();
        // Splitting with limit -1 keeps a trailing empty piece, so three image rows give four
        // pieces, and the count is four minus one.
        assertEquals(3, screen.split("@id/iv_image\n", -1).length - 1);
    }

    @Test
    public void aNoteNeedsAPictureOrVideoAndALabelNameAtMostFourCharacters() {
        // Publishing is refused three times: with nothing, with text only, and after the only
        // picture was deleted again.
        device = timeline().tapId("iv_publish").tap("发布");
        assertTrue(device.screen().contains(REFUSED));
        device.type("et_text", "只有文字").tap("发布");
        assertTrue(device.screen().contains(REFUSED));
        device.tapId("iv_pic").tap("从相册选择图片").pick(BAOBAO).tapId("iv_delete_icon").tap("发布");
        assertTrue(device.screen().contains(REFUSED));
        assertEquals(ActTimelinePublish.class, device.current().getClass());
        // None of the refused attempts stored a note.
        assertNull(note("只有文字"));

        device.tapId("cl_first_time_layer").tap("自定义");
        ActAddFirstTimeLabel add = (ActAddFirstTimeLabel) device.current();
        // The confirm button stays disabled while the label name is empty.
        assertFalse(add.findViewById(R.id.tv_sure).isEnabled());
        // The five-character name is cut to its first four characters, and any non-empty name
        // enables the confirm button.
        device.type("et_text", "第一次洗澡");
        assertTrue(device.screen().contains("EditText @id/et_text \"第一次洗\""));
        assertTrue(add.findViewById(R.id.tv_sure).isEnabled());
    }

    @Test
    public void deleteNotificationAsksFirstAndIgnoresRowsThatAreGone() {
        device = timeline();
        // With two notes shown, position 2 has no row, so the notification raises no dialog.
        NotificationManager.getInstance().sendMessage(NKey.NK_DELETE_NOTE, 2);
        assertNull(device.settle().dialog());
        // Position 1 is the second row, the older note; the notification asks before deleting it.
        NotificationManager.getInstance().sendMessage(NKey.NK_DELETE_NOTE, 1);
        assertTrue(device.settle().screen().contains("确定删除这条记录吗？"));
        // Cancelling keeps the note.
        device.tap("取消");
        assertNotNull(note("宝宝今天第一次自己翻身，翻过去还冲我们笑。"));
        // The second delete button removes that same note, and the park note stays.
        device.tap("删除#2").tap("确定");
        assertNull(note("宝宝今天第一次自己翻身，翻过去还冲我们笑。"));
        assertNotNull(note("周末去公园晒太阳，认识了好多小朋友。"));
    }
}
