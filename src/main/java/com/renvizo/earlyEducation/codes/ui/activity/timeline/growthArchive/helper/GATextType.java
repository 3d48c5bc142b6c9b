package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper;

/**
 * Desc   ：成长档案文字组件的类型：标题 或 正文
 */
public enum GATextType {
    // 故事标题，getResult 写入 GATemplateBean.title
    TITLE,
    // 正文，getResult 依次写入 GATemplateBean.textArr
    TEXT
}
