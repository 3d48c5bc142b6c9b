package com.renvizo.earlyEducation.codes.constants;

import com.renvizo.earlyEducation.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Per-channel settings. This build has one channel.
 */
public class FlavorConfig {

    /**
     * Whether video courses can be signed up (checked in) from the video tab and detail page.
     */
    public static boolean canSignUpVideo() {
        return true;
    }

    /**
     * Background, icon and shadow of the login choice screen, in that order.
     */
    public static Integer[] getLoginChoiceBgResList() {
        return new Integer[]{R.drawable.default_bg_16_9, R.drawable.ic_launcher, R.color.transparent};
    }

    /**
     * Root view ids of the "me" tab entries this channel shows.
     */
    public static Set<Integer> getSettingItemIds() {
        return new HashSet<>(Arrays.asList(R.id.item_notice_layer, R.id.item_record_layer,
                R.id.item_introduction_layer, R.id.item_timeline_layer, R.id.item_attendance_layer,
                R.id.item_school_mailbox_layer, R.id.item_child_health_layer, R.id.item_in_registration_layer));
    }

    /**
     * Appended to the file-server address from sign-in. The address is expected to end with "/",
     * like SYSTEM_HOST, so upload paths become "&lt;fileServer&gt;s/file/i/part/".
     */
    public static String getFileServerHostSliceName() {
        return "";
    }
}
