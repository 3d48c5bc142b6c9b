/*
 * Covers the notice search opened from the news tab. A word matches notices by their text, not
 * only by title, and opening a result goes to the web screen. The word is kept in the search
 * history, where tapping it runs the same search again. A blank query must send no request to the
 * server and shows the empty-list text.
 */
package com.renvizo.earlyEducation.codes.ui.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvizo.earlyEducation.codes.ui.activity.webview.HybridWebActivity;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The notice search from the news tab, its history, and an empty search. */
@RunWith(FreshProcessRunner.class)
public class ActNewsSearchTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void searchFindsNoticesByTheirTextAndKeepsTheWord() {
        device = Device.signedIn("13800000000", "123456").tapId("iv_btn_1");
        assertEquals(ActNewsSearch.class, device.current().getClass());

        // The word is typed into the search view's text field and submitted with the enter key.
        device.type("search_src_text", "毛毛虫").enter("search_src_text");
        String screen = device.screen();
        assertTrue(screen.contains("\"亲子绘本阅读会预告\""));
        assertFalse(screen.contains("\"如何培养宝宝的阅读习惯\""));
        device.tap("亲子绘本阅读会预告");
        assertEquals(HybridWebActivity.class, device.current().getClass());

        // Two backs leave the result page and the search screen. Reopening search shows the word
        // saved as a history entry.
        device.back().back().tapId("iv_btn_1");
        assertTrue(device.screen().contains("@id/tv_text \"毛毛虫\""));
        device.tap("毛毛虫");
        assertTrue(device.screen().contains("\"亲子绘本阅读会预告\""));
    }

    @Test
    public void emptySearchAsksNothing() {
        device = Device.signedIn("13800000000", "123456").tapId("iv_btn_1");
        // The request log is cleared after the screen opens, so only requests made by the blank
        // search would be found.
        device.server.store.log.clear();
        device.type("search_src_text", "  ").enter("search_src_text");
        // The query is only spaces, so it is taken as empty and the search endpoint is never
        // called.
        assertFalse(device.server.store.log.toString().contains("s/notice/search"));
        assertTrue(device.screen().contains("\"暂无内容\""));
    }
}
