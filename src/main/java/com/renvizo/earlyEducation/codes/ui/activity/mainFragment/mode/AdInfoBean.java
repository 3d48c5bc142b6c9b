package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

/**
 * Plain holder of an advertisement's icon, type and url.
 */
public class AdInfoBean {
    public String icon;
    public int type;
    public String url;
}
