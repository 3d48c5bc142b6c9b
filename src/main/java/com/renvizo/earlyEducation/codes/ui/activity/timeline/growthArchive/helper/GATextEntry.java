/*
 * Plain holder for one text editing unit: its TextView with input and count limits, hint, starting
 * text, type and user action, and no behavior of its own.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper;

import android.widget.TextView;

/**
 * Desc   ：成长档案内容编辑 文字内容 单元组件 参数
 */

public class GATextEntry {
    public static final int STORY_TITLE_MAX_COUNT = 12;
    public int maxLength; // 输入框的输入长度
    public int maxCount; // 字数统计框的最大显示字数
    public String text; // 原始值
    public TextView view;
    public GATextType type;
    public String hint;
    public int minLength;
    // 此组件对应的用户操作
    public GATextActionType actionType;
}
