/*
 * Holds one media entry of a note as fastjson maps it: its kind string, URL and pixel size, plus
 * an extra value of type T that the caller attaches.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.classAlbum.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class NoteImage<T> {
	public static final String TYPE_IMAGE = "i";
	public static final String TYPE_VIDEO = "v";
	public static final String TYPE_TITLE = "title";

	@JSONField(name = "type")
	public String type;
	@JSONField(name = "url")
	public String url;
	@JSONField(name = "picWidth")
	public int picWidth;
	@JSONField(name = "picHeight")
	public int picHeight;

	/**
	 * This field is excluded from JSON output, so it only carries local per-item state.
	 */
	@JSONField(serialize = false)
	public T extra;
}
