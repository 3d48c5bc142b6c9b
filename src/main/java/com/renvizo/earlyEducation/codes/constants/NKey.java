/*
 * Names the app module's notification keys as plain static fields; each field stays null until the
 * start-up call assigns it, so no key may be read before that call.
 */
package com.renvizo.earlyEducation.codes.constants;

/**
 * Notification keys of the app module. Every NK_ field is filled at start-up by
 * NotificationManager.initializeNkeys("earlyEducation", NKey.class) with "<appId>.NK.earlyEducation.<field name>",
 * so the fields must stay static and non-final.
 */
public class NKey {
    /**
     * Each value is built from the field's name. Renaming a field therefore changes its key, and a
     * new key needs only a new field: NK_SIGN_OUT becomes "<appId>.NK.earlyEducation.NK_SIGN_OUT".
     */
    public static String NK_ACTIVITY_EVALUATE_IS_DONE;
    public static String NK_ACTIVITY_PUSH_ITEM;
    public static String NK_ACTIVITY_SIGN_IN_SUCCESS;
    public static String NK_ACTIVITY_SIGN_UP_STATE_CHANGED;
    public static String NK_BINDING_KID_SUCCESS;
    public static String NK_COURSE_VIDEO_INFO_UPDATE;
    public static String NK_DELETE_NOTE;
    public static String NK_EVALUATE_IS_DONE;
    public static String NK_NETWORK_CHANGED;
    public static String NK_NETWORK_CHANGE_TO_G;
    public static String NK_NETWORK_CHANGE_TO_WIFI;
    public static String NK_NETWORK_NOT_AVAILABLE;
    public static String NK_NETWORK_RECOVERED;
    public static String NK_PLAY_VIDEO;
    public static String NK_PUBLISH_NOTE;
    public static String NK_REFRESH_HYBRID_VIEW;
    public static String NK_SCAN_CHECKIN_CARD;
    public static String NK_SCAN_SCHOOL_INFO;
    public static String NK_SIGN_OUT;
    public static String NK_SIGN_UP_VIDEO_COURSE;
    public static String NK_TO_CHOOSE_DATE;
    public static String NK_TO_CHOOSE_RULER;
    public static String NK_TO_EDIT_TEXT;
    public static String NK_UPDATE_USER_INFO;
    public static String NK_UPLOAD_REGISTRATION_FORM;
}
