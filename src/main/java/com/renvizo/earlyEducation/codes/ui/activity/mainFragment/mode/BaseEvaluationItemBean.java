/*
 * The shared row of the evaluation list, filled by EvaluateListItemBean and
 * ELActivityListItemBean. type holds one of the three constants, with 0 marking a section row.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

public class BaseEvaluationItemBean {

    public static final int EVALUATION_ITEM_TYPE_SECTION  = 0;
    public static final int EVALUATION_ITEM_TYPE_ITEM_EVALUATE = 1;
    public static final int EVALUATION_ITEM_TYPE_ITEM_ACTIVITY = 2;

    public String id;
    public String title;
    public boolean isNew;
    public boolean teacherDone;
    public boolean selfDone;
    public int type;

}
