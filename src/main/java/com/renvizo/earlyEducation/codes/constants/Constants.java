package com.renvizo.earlyEducation.codes.constants;

/**
 * App-wide constants shared between screens.
 */
public class Constants {
    /**
     * Generic String extra of an Intent, e.g. the account number handed to the login screen.
     */
    public static final String EXTRA_STRING = "com.haizitong.jz_earlyeducations.extra.string";
}
