/*
 * Deserialized record detail that holds metadata and a list of stories. Each story's detail JSON
 * must be expanded by buildSubFields before it is used. getAddStoryItem makes the page item for
 * the card that adds a new story.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.mode;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common.E_TemplateType;

import java.io.Serializable;
import java.util.List;

import kt.api.tools.utils.CheckUtils;

import org.json.JSONException;

public class GARecordDetailBean implements Serializable {

    private static final long serialVersionUID = 5392150786220517184L;

    @JSONField(name = "link")
    public String link;
    @JSONField(name = "musicId")
    public String musicId;
    @JSONField(name = "musicUrl")
    public String musicUrl;
    @JSONField(name = "timeDiaryId")
    public String timeDiaryId;
    @JSONField(name = "updateAt")
    public long updateAt;
    @JSONField(name = "createAt")
    public long createAt;
    @JSONField(name = "title")
    public String title;

    @JSONField(name = "labels")
    public List<String> labels;
    @JSONField(name = "stories")
    public List<GAStoriesBean> stories;

    /**
     * Parses each story's detail text into detailObj. Call it after deserializing and before
     * building page items, because story cards read detailObj. The loop is skipped when
     * CheckUtils.isEmpty reports the list as empty.
     */
    public void buildSubFields() throws JSONException {
        if (!CheckUtils.isEmpty(stories)) {
            for (GAStoriesBean parent : stories) {
                parent.buildSubFields();
            }
        }
    }

    /**
     * The placeholder has an empty story and canEdit set to true, so the add holder shows its add
     * layer; studentName is not set here.
     */
    public GAPageItemData getAddStoryItem() {
        GAPageItemData pageItem = new GAPageItemData();
        pageItem.itemType = E_TemplateType.eAddChengZhangGuShi;
        pageItem.canEdit = true;
        pageItem.story = new GAStoriesBean();
        return pageItem;
    }
}
