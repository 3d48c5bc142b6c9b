/*
 * Actions a message row triggers: start a reply, show a reply, mark a message read.
 */
package com.renvizo.earlyEducation.codes.ui.activity.message;

public interface IMessageOptListener {

    void onRemark();
    void showReply(String message);
    void onRead(String messageId);
}
