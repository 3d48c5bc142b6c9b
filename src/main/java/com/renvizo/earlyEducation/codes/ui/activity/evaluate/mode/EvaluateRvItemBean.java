/*
 * Flat row model for an evaluation list; type picks section (0), question (1) or footer button
 * (2), and the other fields hold that row's data.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode;

public class EvaluateRvItemBean {

    public static final int ITEM_TYPE_SECTION = 0;
    public static final int ITEM_TYPE_QUESTION = 1;
    public static final int ITEM_TYPE_FOOT_BTN = 2;

    public int type;

    public String icon;
    public String name;

    public int value;
    public String questionId;
    public String sectionId;
}
