package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper;

/**
 * Desc   ：成长档案文字组件对应的用户操作
 */
public enum GATextActionType {
    // 点击后进入文字编辑
    EDIT
}
