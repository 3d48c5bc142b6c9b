/*
 * Describes a banner entry: type, image, link, id and name come from JSON, while share state,
 * share text, share icon and description sit alongside with setters. equals and hashCode compare
 * by content, and canShare reads the share state against the SHARE_STATE constants. The class is
 * Serializable with a fixed version id.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AdNewInfoStruct implements Serializable{

	/**
	 * Java serialization uses this version id; if it changes, instances serialized earlier can no
	 * longer be read.
	 */
	private static final long serialVersionUID = 4699624240668476691L;

	public static final int BANNER_TYPE_NORMAL = 0;
	public static final int BANNER_TYPE_1 = 1;
	public static final int BANNER_TYPE_2 = 2;
	public static final int BANNER_TYPE_3 = 3;
	public static final int BANNER_TYPE_4 = 4;
	public static final int BANNER_TYPE_5 = 5;
	public static final int BANNER_TYPE_6 = 6;


	public static final int BANNER_TYPE_MAX = 100;

	/**
	 * 可以分享的标识
	 */
	public static final int SHARE_STATE_ENABLE  = 1;
	public static final int SHARE_STATE_DISABLE = 0;


	@JSONField(name = "type")
	private int                         type;
	@JSONField(name = "imgUrl")
	private String                      imgUrl;
	@JSONField(name = "link")
	private String                      link;
	private int                         shareState;
	private String                      shareDetail;
	private String                      shareIcon;
	@JSONField(name = "id")
	private String                      id;
	@JSONField(name = "name")
	private String                      name;

	private String                      desc;


	@Override
	public String toString() {
		// Prints only type, imgUrl and link; the other fields are left out.
		return "type :" + type + ",\t"
				+"imgUrl :" + imgUrl + ",\t"
				+"link :" + link;
	}

	public AdNewInfoStruct() {

	}

	public AdNewInfoStruct(int type) {
		this.type = type;
	}

	/**
	 * True only when shareState is exactly SHARE_STATE_ENABLE (1). Zero, the default of a new
	 * instance, or any other value gives false.
	 */
	public boolean canShare() {
		boolean result = false;
		if (shareState == SHARE_STATE_ENABLE) {
			result = true;
		}
		return result;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public int getShareState() {
		return shareState;
	}

	public void setShareState(int shareState) {
		this.shareState = shareState;
	}

	public String getShareDetail() {
		return shareDetail;
	}

	public void setShareDetail(String shareDetail) {
		this.shareDetail = shareDetail;
	}

	public String getShareIcon() {
		return shareIcon;
	}

	public void setShareIcon(String shareIcon) {
		this.shareIcon = shareIcon;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = false;
		boolean imgUrlEqual = true;
		boolean linkEqual = true;
		boolean idEqual = true;
		boolean descEqual = true;
		boolean shareStateEqual = true;
		boolean shareDetailEqual = true;
		boolean shareIceEqual = true;

		// Entries of different type are never equal. Within the same type, each string field
		// matches when both sides are null or hold equal text, id is matched ignoring case, and
		// name is not compared. For example, ids abc and ABC with all else equal give true.
		if (o == null || !(o instanceof AdNewInfoStruct)) {
			return false;
		}
		AdNewInfoStruct struct = (AdNewInfoStruct) o;
		if (type == struct.type) {
			if ((imgUrl != null || struct.imgUrl != null) && (struct.imgUrl == null || !struct.imgUrl.equals(imgUrl))) {
				imgUrlEqual = false;
			}
			if ((link != null || struct.link != null) && (struct.link == null || !struct.link.equals(link))) {
				linkEqual = false;
			}
			if ((id != null || struct.id != null) && (struct.id == null || !struct.id.equalsIgnoreCase(id))) {
				idEqual = false;
			}
			if ((desc != null || struct.desc != null) && (struct.desc == null || !struct.desc.equals(desc))) {
				descEqual = false;
			}
			if (shareState != struct.shareState) {
				shareStateEqual = false;
			}
			if ((shareDetail != null || struct.shareDetail != null) && (struct.shareDetail == null || !struct.shareDetail.equals(shareDetail))) {
				shareDetailEqual = false;
			}
			if ((shareIcon != null || struct.shareIcon != null) && (struct.shareIcon == null || !struct.shareIcon.equals(shareIcon))) {
				shareIceEqual = false;
			}

			// All seven flags must hold, so any single difference makes the result false.
			result = imgUrlEqual
					&& linkEqual
					&& idEqual
					&& descEqual
					&& shareStateEqual
					&& shareDetailEqual
					&& shareIceEqual;
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Folds type and then each field in the same order as equals, using 31 as the multiplier
		// and 0 for null. name is left out, just as equals leaves it out.
		int result = type;
		result = 31 * result + (imgUrl != null ? imgUrl.hashCode() : 0);
		result = 31 * result + (link != null ? link.hashCode() : 0);
		// id is compared ignoring case, so only its length is used here.
		result = 31 * result + (id != null ? id.length() : 0);
		result = 31 * result + (desc != null ? desc.hashCode() : 0);
		result = 31 * result + shareState;
		result = 31 * result + (shareDetail != null ? shareDetail.hashCode() : 0);
		result = 31 * result + (shareIcon != null ? shareIcon.hashCode() : 0);
		return result;
	}
}
