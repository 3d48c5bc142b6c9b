/*
 * A notice card on the main page: the shared item fields plus a link parsed from JSON.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 通知列表数据
 */

public class NoticeItemBean extends MainFragmentItemBaseBean {

    @JSONField(name = "link")
    public String link;

}
