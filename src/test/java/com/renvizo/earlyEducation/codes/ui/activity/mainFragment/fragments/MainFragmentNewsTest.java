/*
 * Covers the news tab on the main screen: notices filtered by category, opening a notice's web
 * page, and the banners. A banner can link to a web page or to an in-app route, or it can have no
 * usable link. Web pages are checked by the URL the web screen actually loaded. The banner-failure
 * test edits the banners in the store before signing in, so the first fetch already returns the
 * bad links.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.MainActivity;
import com.renvizo.earlyEducation.codes.ui.activity.news.ActNewsSearch;
import com.renvizo.earlyEducation.codes.ui.activity.webview.HybridWebActivity;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The news tab's notices by category, a notice's page, and the banners' link kinds. */
@RunWith(FreshProcessRunner.class)
public class MainFragmentNewsTest {
    /**
     * Null until a test assigns it, so stopServer checks it first.
     */
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    private String loadedUrl() {
        // The SDK WebView wraps a platform WebView returned by getView. Robolectric's shadow of
        // that inner view records the last URL loaded.
        com.tencent.smtt.sdk.WebView web = device.current().findViewById(R.id.webview);
        return shadowOf((WebView) web.getView()).getLastLoadedUrl();
    }

    @Test
    public void categoryListsItsNoticesAndANoticeOpensItsPage() {
        device = Device.signedIn("13800000000", "123456");
        assertTrue(device.screen().contains("\"春季亲子课程开始报名\""));

        device.tap("育儿知识");
        String screen = device.screen();
        assertTrue(screen.contains("\"如何培养宝宝的阅读习惯\"") && screen.contains("\"春季宝宝常见病预防\""));
        // Switching category replaces the list, so a notice from the first category must be gone.
        assertFalse(screen.contains("\"春季亲子课程开始报名\""));

        device.tap("如何培养宝宝的阅读习惯");
        assertEquals(HybridWebActivity.class, device.current().getClass());
        assertTrue(device.screen().contains("@id/center_text \"资讯详情\""));
        // A notice opens the page path plus its id, for example
        // page/notice/64a1f0c2e4b0a1b2c3d4f203 for the reading-habit notice.
        assertEquals(device.server.baseUrl() + "page/notice/64a1f0c2e4b0a1b2c3d4f203", loadedUrl());

        device.back();
        assertEquals(MainActivity.class, device.current().getClass());
    }

    @Test
    public void bannersOpenTheirPageOrTheScreenOfTheirRoute() {
        device = Device.signedIn("13800000000", "123456");
        device.tap("亲子阅读月");
        assertEquals(HybridWebActivity.class, device.current().getClass());
        // A banner with a web link loads page/ plus the banner's id, without the notice segment.
        assertEquals(device.server.baseUrl() + "page/64a1f0c2e4b0a1b2c3d4f401", loadedUrl());

        // Swiping the pager brings the second banner into view; its route opens the search screen.
        device.back().swipe("view_pager").tap("查找往期资讯");
        assertEquals(ActNewsSearch.class, device.current().getClass());
    }

    @Test
    public void bannerWithoutLinkOrWithUnknownRouteOpensNothing() {
        device = Device.start();
        JSONObject noLink = device.server.store.list("banners").getJSONObject(0);
        // An empty link on the first banner and an unknown route on the second. Both are set
        // before sign-in, so they are what the banners load.
        noLink.put("link", "");
        device.server.store.list("banners").getJSONObject(1).put("link", "rd.aty.ktapp://kt.no.such.screen");
        device.tapId("tv_btn_sure").tapId("tv_btn_login")
                .type("item_account_layer/et_input_edit", "13800000000")
                .type("item_password_layer/et_input_edit", "123456")
                .tapId("tv_btn");

        device.tap("亲子阅读月");
        assertEquals(MainActivity.class, device.current().getClass());
        assertTrue(device.screen().contains("链接有误"));

        device.swipe("view_pager").tap("查找往期资讯");
        assertEquals(MainActivity.class, device.current().getClass());
        // An unknown route keeps the main screen and asks the user to upgrade, instead of failing.
        assertTrue(device.screen().contains("当前版本不支持该内容，请升级到最新版本"));
    }
}
