/*
 * Fastjson target for one note record: the server's "_id" key fills id, alongside a type string, a
 * long creation time and the note's photo list.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.classAlbum.mode;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.bean.PhotoBean;

import java.util.List;

/**
 * desc   : 笔记模型类，json解析后自动转换为该NoteInfo
 */
public class NoteInfo {
	@JSONField(name = "_id")
	public String id;
	@JSONField(name = "type")
	public String type;
	@JSONField(name = "createAt")
	public long createAt;
	@JSONField(name = "images")
	public List<PhotoBean> images;
}
