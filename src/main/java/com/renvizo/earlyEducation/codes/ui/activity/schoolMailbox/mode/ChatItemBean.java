/*
 * Chat message model holding the text and who, which the factory methods set to WHO_ROBOT or
 * WHO_MY.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode;

import android.content.Context;

import com.renvizo.earlyEducation.R;

public class ChatItemBean {
    public static final int WHO_ROBOT = 1;
    public static final int WHO_MY = 2;

    public String text;
    public int who;

    /**
     * The welcome message is built as a robot message from a fixed string resource, so its who is
     * WHO_ROBOT.
     */
    public static ChatItemBean createWelcomeBean(Context context) {
        return createRobotMsg(context.getString(R.string.kt_nihaowoshixiaojing));
    }

    public static ChatItemBean createMyMsg(String text) {
        ChatItemBean bean = new ChatItemBean();
        bean.text = text;
        bean.who = WHO_MY;
        return bean;
    }

    public static ChatItemBean createRobotMsg(String text) {
        ChatItemBean bean = new ChatItemBean();
        bean.text = text;
        bean.who = WHO_ROBOT;
        return bean;
    }
}
