/*
 * Opens the web page behind a notice and exercises the page's "HztUtil" bridge. Since no page
 * script runs, call() takes the JavaScript interface registered on the underlying platform
 * WebView, invokes callFun on it directly, then settles the Device so any screen, dialog or toast
 * the call causes is shown. The tests check the served page, the title, messages and route calls,
 * and that tokenExpire signs out only on a page carrying the token.
 */
package com.renvizo.earlyEducation.codes.ui.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.login.LoginChoiceAct;
import com.renvizo.earlyEducation.codes.ui.activity.news.ActNewsSearch;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * The web page a notice opens, and the page's bridge calls. No page script runs under
 * Robolectric, so the tests call the "HztUtil" bridge the way the page's script would.
 */
@RunWith(FreshProcessRunner.class)
public class HybridBridgeTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * The SDK WebView wraps a platform view that getView returns; only that view has the
     * Robolectric shadow holding the registered interfaces and the last loaded URL.
     */
    private WebView webView() {
        com.tencent.smtt.sdk.WebView web = device.current().findViewById(R.id.webview);
        return (WebView) web.getView();
    }

    private Device call(String name, String params) {
        ((BaseHybridWebActivity.HybridInterface) shadowOf(webView()).getJavascriptInterface("HztUtil"))
                .callFun(name, "1", params, null);
        return device.settle();
    }

    @Test
    public void noticePageIsTheServersPageOfThatNotice() throws Exception {
        device = Device.signedIn("13800000000", "123456").tap("春季亲子课程开始报名");
        assertEquals(HybridWebActivity.class, device.current().getClass());
        // The URL the view last loaded is fetched with a plain stream, so the test checks the HTML
        // the server actually serves.
        try (InputStream in = new URL(shadowOf(webView()).getLastLoadedUrl()).openStream()) {
            // With the \A delimiter, next() returns the whole stream as one token.
            String page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(page.contains("<title>春季亲子课程开始报名</title>") && page.contains("3月2日开课"));
        }
    }

    @Test
    public void pageSetsTitleShowsMessageAndOpensAScreenByRoute() {
        device = Device.signedIn("13800000000", "123456").tap("春季亲子课程开始报名");
        assertTrue(call("setNavigatorTitle", "报名须知").screen().contains("@id/center_text \"报名须知\""));
        assertTrue(call("showMessage", "已收藏").screen().contains("已收藏"));
        // An unknown call name shows an upgrade prompt instead of failing.
        assertTrue(call("noSuchCall", "").screen().contains("请升级到最新版本后使用该功能"));

        // An open call whose path is a route link starts the screen named by the class in that
        // link.
        call("open", "{\"path\":\"rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.news.ActNewsSearch\"}");
        assertEquals(ActNewsSearch.class, device.current().getClass());
    }

    @Test
    public void tokenExpireSignsOutOnlyOnAPageThatCarriesTheToken() {
        device = Device.signedIn("13800000000", "123456").tap("春季亲子课程开始报名");
        // The notice page carries no token, so tokenExpire raises no dialog there.
        assertNull(call("tokenExpire", "").dialog());

        // Two swipes move the banner pager on two pages, where the parents' classroom entry opens
        // a HybridFunctionalActivity page.
        device.back().swipe("view_pager").swipe("view_pager").tap("家长课堂");
        assertEquals(HybridFunctionalActivity.class, device.current().getClass());
        assertNotNull(call("tokenExpire", "").dialog());
        // Confirming the dialog signs out and lands on the login choice screen.
        device.tap("确定");
        assertEquals(LoginChoiceAct.class, device.current().getClass());
    }
}
