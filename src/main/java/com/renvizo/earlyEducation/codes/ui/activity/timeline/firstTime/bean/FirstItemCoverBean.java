/*
 * Extends a first-time label with a record count and a cover string, parsed from the note list
 * response.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class FirstItemCoverBean extends FirstItemBean {
    private static final long serialVersionUID = 6602105234115644361L;
    @JSONField(name = "count") public int count;
    @JSONField(name = "cover") public String cover;

}
