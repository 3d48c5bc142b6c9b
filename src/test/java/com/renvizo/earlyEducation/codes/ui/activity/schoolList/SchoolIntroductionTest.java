/*
 * Walks from the Me tab through the centre list, grouped under street headers, to one centre's
 * detail page. From there it opens the centre's photo gallery, checks that the first photo was
 * fetched from the test server, and swipes between photos.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.GalleryImageAct;
import com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.SchoolCenterDetailAct;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The centres grouped by street, a centre's introduction, and its photos in the gallery. */
@RunWith(FreshProcessRunner.class)
public class SchoolIntroductionTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void listDetailAndSwipedPhotos() {
        device = Device.signedIn("13800000000", "123456").tap("我的").tap("分中心介绍");
        String list = device.screen();
        // Each street header is placed before its own centres, which shows the list is grouped by
        // street.
        assertTrue(list.indexOf("\"城东街道\"") < list.indexOf("\"城东区早教指导中心\""));
        assertTrue(list.indexOf("\"和平街道\"") < list.indexOf("\"城东区和平早教分中心\""));
        // Unlike the routed list filtered by area, this list also includes the other district's
        // centre.
        assertTrue(list.contains("\"城西区早教指导中心\""));

        device.tap("城东区早教指导中心");
        assertEquals(SchoolCenterDetailAct.class, device.current().getClass());
        // The detail page shows the centre's contact details from the server.
        assertTrue(device.screen().contains("\"chengdong@zaojiao.example\""));

        device.tap("图片").tapId("iv_bg");
        // The pager reference is taken once, so the checks after the swipe read the same instance.
        ViewPager pager = device.current().findViewById(R.id.gallery_viewpager);
        assertEquals(GalleryImageAct.class, device.current().getClass());
        // Three pages, one for each of this centre's photos.
        assertEquals(3, pager.getAdapter().getCount());
        // The store's request log shows that the gallery loaded the first photo from the server's
        // file route.
        assertTrue(device.server.store.log.contains("GET files/school-east-1.png/m -> 200"));

        // A 250 px leftward drag moves the pager from page 0 to page 1.
        device.drag("gallery_viewpager", -250);
        assertEquals(1, pager.getCurrentItem());
        // Back closes the gallery and returns to the centre's detail page.
        device.back();
        assertEquals(SchoolCenterDetailAct.class, device.current().getClass());
    }
}
