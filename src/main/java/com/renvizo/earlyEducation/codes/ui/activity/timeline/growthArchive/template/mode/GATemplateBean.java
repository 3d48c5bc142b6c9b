/*
 * Serializable story payload that fastjson writes to and reads from JSON: media files, evaluation
 * files, text blocks, a title, tag settings and a template id. The view holders read fileArr and
 * textArr by slot position, and GATemplateProtocol serializes the whole bean into one detail
 * string. The GA_STORY_TEMPLATE_ID constants are the values the template holders return from
 * getTemplateId.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common.E_TemplateTagType;

import java.io.Serializable;
import java.util.ArrayList;

public class GATemplateBean implements Serializable {
    public static final int GA_STORY_TEMPLATE_ID_1 = 1;//Story one image & one Text
    public static final int GA_STORY_TEMPLATE_ID_2 = 2; //Story two images & one Text
    public static final int GA_STORY_TEMPLATE_ID_3 = 3;
    public static final int GA_STORY_TEMPLATE_ID_4 = 4;
    public static final int GA_STORY_TEMPLATE_ID_5 = 5;
    public static final int GA_STORY_TEMPLATE_ID_6 = 6;
    public static final int GA_STORY_TEMPLATE_ID_7 = 7;
    public static final int GA_STORY_TEMPLATE_ID_8 = 8;
    public static final int GA_STORY_TEMPLATE_ID_9 = 9;

    private static final long serialVersionUID = -5795991034646580734L;
    /**
     * The three lists start empty rather than null, so a freshly constructed bean reports size
     * zero.
     */
    @JSONField(name = "fileArr")
    public ArrayList<GATemplateFileBean> fileArr = new ArrayList<>();
    @JSONField(name = "evaFileArr")
    public ArrayList<GATemplateFileBean> evaFileArr = new ArrayList<>();
    @JSONField(name = "textArr")
    public ArrayList<String> textArr = new ArrayList<>();
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "showTag")
    public int showTag;
    @JSONField(name = "tag")
    public int tag;
    @JSONField(name = "tid")
    public int tid;

    /**
     * Stores the flag as an int, 1 for shown and 0 for hidden. BaseTemplateStoryViewHolder treats
     * any value other than 1 as hidden.
     */
    public void setIsShowTag(boolean isShow) {
        showTag = isShow ? 1 : 0;
    }

    /**
     * Keeps only the enum's numeric value; E_TemplateTagType.from turns it back into the enum when
     * a holder binds.
     */
    public void setTagByType(E_TemplateTagType tagType) {
        tag = tagType.getValue();
    }
}
