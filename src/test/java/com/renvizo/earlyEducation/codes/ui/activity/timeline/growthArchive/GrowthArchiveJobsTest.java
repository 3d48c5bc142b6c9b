/*
 * Drives the growth archive. Records are created and deleted from the list, stories are made from
 * templates with titles, texts and pictures, and a background music can be set or cleared. The
 * record page is a web view, so story actions go through page() bridge calls. Results are checked
 * in the server's diaries collection, in the stored story details, in the uploaded file bytes and
 * in the rendered page.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.ActGARecordDetailHostWeb;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.ActGATemplateStory;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Scanner;

/**
 * The growth archive's records, their stories made from templates, and the
 * background music. No page script runs under Robolectric, so the record page's taps are the
 * bridge calls its script makes ("viewGAItem").
 */
@RunWith(FreshProcessRunner.class)
public class GrowthArchiveJobsTest {
    private static final String SEEDED = "64a1f0c2e4b0a1b2c3d4f601";
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * Path from the Me tab through the timeline to the archive list.
     */
    private Device archive() {
        return Device.signedIn("13800000000", "123456").tap("我的").tap("时光轴").tapId("diary_layer");
    }

    /**
     * Finds a record by its title; null once it is deleted.
     */
    private JSONObject diary(String title) {
        return device.server.store.find("diaries", "title", title);
    }

    /**
     * Each story keeps its detail as JSON text, which is parsed here, for the seeded record only.
     */
    private JSONObject story(int i) {
        return JSON.parseObject(diary("小米的春季学期").getJSONArray("stories").getJSONObject(i).getString("detail"));
    }

    @Test
    public void recordIsCreatedListedAndDeleted() {
        // The new record is listed above the seeded one.
        device = archive().tapId("iv_btn_4").type("item_name", "小米的夏天").tap("确定");
        assertTrue(device.screen().indexOf("\"小米的夏天\"") < device.screen().indexOf("\"小米的春季学期\""));
        // The record is stored under the signed-in user's id.
        assertEquals("64a1f0c2e4b0a1b2c3d4e501", diary("小米的夏天").getString("userId"));

        device.tap("小米的夏天");
        assertEquals(ActGARecordDetailHostWeb.class, device.current().getClass());
        // A long press on the record, then confirm, deletes it from the list and from the server.
        device.back().hold("小米的夏天").tap("确定");
        assertTrue(!device.screen().contains("小米的夏天") && diary("小米的夏天") == null);
    }

    @Test
    public void storyFromTemplateWithItsTextsAndPicturesJoinsTheRecord() throws Exception {
        // The bridge call with position 1, one past the single seeded story, leads to the template
        // list; the second template is chosen, then both picture slots, the title and the first
        // text are filled.
        device = archive().tap("小米的春季学期").page("viewGAItem", "{\"type\":5,\"position\":1}").tapId("iv_image#2")
                .tapId("img_1_layer/iv_image").tap("从手机相册选择").pick("src/main/res/drawable/bg_baobao.png")
                .tapId("img_2_layer/iv_image").tap("从手机相册选择").pick("src/main/res/drawable/bg_huzhu.png")
                .tapId("tv_title").type("et_text_input", "第一次去动物园").tap("确定")
                .tapId("tv_text_1").type("et_text_input", "看到了长颈鹿").tap("确定").tap("保存");

        assertEquals(ActGARecordDetailHostWeb.class, device.current().getClass());
        JSONObject detail = story(1);
        // The second template is stored with tid 2.
        assertEquals(2, detail.getIntValue("tid"));
        assertEquals("第一次去动物园", detail.getString("title"));
        // textArr keeps the texts in slot order; the first slot holds the typed text.
        assertEquals("看到了长颈鹿", detail.getJSONArray("textArr").getString(0));
        // fileArr has one entry per picture slot, each with type i and a URL into the files
        // collection.
        JSONArray files = detail.getJSONArray("fileArr");
        String[] picked = {"bg_baobao.png", "bg_huzhu.png"};
        for (int i = 0; i < 2; i++) {
            assertEquals("i", files.getJSONObject(i).getString("type"));
            byte[] stored = (byte[]) device.server.store.find("files", "url", files.getJSONObject(i).getString("url")).get("bytes");
            // Each slot's stored bytes match the drawable picked for it, in order.
            assertArrayEquals(Files.readAllBytes(Paths.get("src/main/res/drawable", picked[i])), stored);
        }
        // The page's web view is a wrapper; getView gives the Android WebView that Robolectric can
        // shadow.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) device.current().findViewById(R.id.web_view)).getView();
        // The last loaded URL is fetched again, and the scanner with a \A delimiter reads the
        // whole body as one string.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            String page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            // The saved story shows up in the rendered page as a heading and a paragraph.
            assertTrue(page.contains("<h2>第一次去动物园</h2>") && page.contains("<p>看到了长颈鹿</p>"));
        }
    }

    @Test
    public void editedStoryKeepsItsChange() {
        // Position 0 opens the seeded story for editing.
        device = archive().tap("小米的春季学期").page("viewGAItem", "{\"type\":2,\"position\":0}");
        assertTrue(device.screen().contains("\"第一次自己穿鞋\""));
        device.tapId("tv_text_1").type("et_text_input", "第一次自己穿鞋和袜子").tap("确定").tap("保存");

        // Saving an edit replaces the story instead of adding one.
        assertEquals(1, diary("小米的春季学期").getJSONArray("stories").size());
        assertEquals("第一次自己穿鞋和袜子", story(0).getJSONArray("textArr").getString(0));
        // The title that was not edited is kept.
        assertEquals("我长大了", story(0).getString("title"));
        // Opening the story again shows the edited text.
        device.page("viewGAItem", "{\"type\":2,\"position\":0}");
        assertTrue(device.screen().contains("\"第一次自己穿鞋和袜子\""));
    }

    @Test
    public void chosenMusicIsTheRecords() {
        device = archive().tap("小米的春季学期").tap("背景音乐").tap("摇篮曲").tap("确定");
        assertEquals(ActGARecordDetailHostWeb.class, device.current().getClass());
        // The chosen track's id is stored on the record.
        assertEquals("64a1f0c2e4b0a1b2c3d4f702", diary("小米的春季学期").getString("musicId"));

        device.tap("背景音乐").tap("无音乐").tap("确定");
        // The no-music choice removes the id, so reading it returns null.
        assertNull(diary("小米的春季学期").getString("musicId"));
    }

    @Test
    public void storyNeedsATitleOfAtMostTwelveAndEveryPicture() {
        // Chooses the first template and clears its title.
        device = archive().tap("小米的春季学期").page("viewGAItem", "{\"type\":5,\"position\":1}").tapId("iv_image#1")
                .tapId("tv_title").type("et_text_input", "").tap("确定").tap("保存");
        // Saving with an empty title is refused.
        assertTrue(device.screen().contains("请输入标题"));

        device.tapId("tv_title").type("et_text_input", "宝宝第一次自己走到了小区门口");
        // The 14-character title is cut to its first 12, and a limit message is shown.
        assertTrue(device.screen().contains("已达到字数上限") && device.screen().contains("\"宝宝第一次自己走到了小区\""));
        device.tap("确定").tap("保存");
        // With the title accepted, saving is refused next for the empty picture slot; the screen
        // stays and no story is added.
        assertTrue(device.screen().contains("请先添加图片"));
        assertEquals(ActGATemplateStory.class, device.current().getClass());
        assertEquals(1, diary("小米的春季学期").getJSONArray("stories").size());

        // Each slot offers the phone's pictures and videos and the class album, whose picture is cropped
        // to the slot before it fills it; a cancelled crop leaves the slot empty.
        device.tapId("img_1_layer/iv_image");
        assertTrue(device.screen().contains("从手机相册选择") && device.screen().contains("从手机视频选择"));
        // The third option lists the timeline pictures grouped by day.
        device.tap("从时光轴选择");
        assertTrue(device.screen().contains("\"2026-03-09\"") && device.screen().contains("\"2026-03-02\""));
        device.tapId("iv_image#1").tap("确定");
        // A timeline picture goes to the crop screen before it fills the slot.
        assertEquals(UCropActivity.class, device.current().getClass());
        // Three backs leave the crop and return to the template with the slot still empty, so
        // saving is refused again.
        device.back().back().back().tap("保存");
        assertTrue(device.screen().contains("请先添加图片"));

        device.tapId("img_1_layer/iv_image").tap("从手机相册选择").pick("src/main/res/drawable/bg_baobao.png").tap("保存");
        assertEquals("宝宝第一次自己走到了小区", story(1).getString("title"));
        // Once the slot is filled from the phone, the story saves with the shortened title and a
        // single file, so this template has one picture slot.
        assertEquals(1, story(1).getJSONArray("fileArr").size());
    }
}
