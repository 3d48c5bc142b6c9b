/*
 * Row model for an activity evaluation list: type holds one of the four constants (0 header, 1
 * question item, 2 footer button, 3 footer remark), and the other fields carry that row's data.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode;

public class EvaluateActivityItemBean {

    public static final int ACTIVITY_ITEM_TYPE_HEADER     = 0;
    public static final int ACTIVITY_ITEM_TYPE_ITEM        = 1;
    public static final int ACTIVITY_ITEM_TYPE_FOOT_BTN    = 2;
    public static final int ACTIVITY_ITEM_TYPE_FOOT_REMARK = 3;

    public int type;

    public EvaluateActivityDetailBean activityDetailBean;

    public String               questionId;
    public ActivityQuestionBean question;

    public ActivityAnswerBean teacherAnswer;
    public ActivityAnswerBean selfAnswer;

    public boolean isInEdit;
}
