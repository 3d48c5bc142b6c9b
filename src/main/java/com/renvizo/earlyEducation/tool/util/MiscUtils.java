package com.renvizo.earlyEducation.tool.util;

import android.widget.TextView;

import java.security.MessageDigest;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.FileUtil;

/**
 * Mobile number checks and MD5 names.
 */
public class MiscUtils {
    private static final String MOBILE_REGEX = "^1[34578][0-9]{9}$";

    /**
     * Eleven digits, "1" first; the same rule as CheckUtils.checkMobile. Null is not a mobile.
     */
    public static boolean checkMobile(String mobile) {
        return mobile != null && mobile.trim().matches(MOBILE_REGEX);
    }

    /**
     * Checks the view's text and, when it is no mobile number, shakes the view and shows the
     * message.
     */
    public static boolean checkMobile(TextView text, int errorResId) {
        return CheckUtils.checkMobile(text, errorResId);
    }

    /**
     * Lower-case hex MD5 of the string's UTF-8 bytes; "" for null.
     */
    public static String makeMD5(String str) {
        if (str == null) {
            return "";
        }
        try {
            return FileUtil.md5BytesToString(MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
