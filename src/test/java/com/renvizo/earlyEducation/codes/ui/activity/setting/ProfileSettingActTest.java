/*
 * Opens the older profile screen through the router helper and picks a photo from the gallery. The
 * gallery's answer is fed back through Robolectric, and the test checks that the uploaded photo's
 * URL becomes the kid's photo on the server.
 */
package com.renvizo.earlyEducation.codes.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

/** The older profile screen, reached by its route, sets a gallery photo as the avatar. */
@RunWith(FreshProcessRunner.class)
public class ProfileSettingActTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    @Test
    public void galleryPhotoBecomesTheProfilePhoto() {
        device = Device.signedIn("13800000000", "123456");
        // The helper starts the screen from the current activity; settle lets it come up before
        // the tap.
        KtRouterUtil.getProfileSettingActHelper().startActivity(device.current());
        device.settle().tapId("item_user_photo_layer").tap("从相册选择");
        Activity screen = device.current();
        assertEquals(ProfileSettingAct.class, screen.getClass());
        // Robolectric records the gallery intent instead of opening it, so the test answers that
        // intent itself.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The reply has RESULT_OK and a media content URI as its data, the shape a gallery pick
        // returns.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        // Settle again so the upload and the profile update finish before the store is read.
        device.settle();

        String photo = device.server.store.list("kids").getJSONObject(0).getString("photo");
        // The kid's photo is a URL under the server's file route.
        assertTrue(photo.startsWith(device.server.baseUrl() + "file/"));
        // That URL has a matching entry in the files collection, so the upload was stored.
        assertTrue(device.server.store.find("files", "url", photo) != null);
    }
}
