/*
 * Plain holder for a prompt's text and a keyword; it has no logic.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode;

public class PromptItemBean {
    public String text;
    public String keyword;
}
