/*
 * Push message stored per account and built from a received JSON object by fromJSON. Alert,
 * creation time and receiving user come from the top level. Type, data id and type-specific extras
 * come from the payload, and the extras go into pushJc, which is saved as JSON in the json_info
 * column. Two notifications are equal when their creation times match.
 */
package com.renvizo.earlyEducation.database.entity;

import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.annotation.JSONField;
import com.ant.db.Column;
import com.ant.db.JsonColumn;
import com.ant.db.Table;
import com.renvizo.earlyEducation.database.dao.AccountDao;

import kt.api.ui.Logger.ktlog;

import org.json.JSONObject;

@Table(name = "push_notification")
public class PushNotification extends AbstractUserSpecEntity {

	@Column(name = "data_id")
	public String dataId;

	@Column(name = "type")
	public int type;

	@Column(name = "create_at")
	public long createAt;

	@Column(name = "alert")
	public String alert;

	@Column(name = "sound")
	public String sound;

	/**
	 * Created up front so fromJSON can fill extras without a null check; classType starts at 1.
	 */
	@JsonColumn
	@Column(name = "json_info")
	public PushJsonClazz pushJc = new PushJsonClazz();
	public static class PushJsonClazz extends AbstractJsonClazz {
		@JSONField(name = "classType")
		public int classType = 1;
		@JSONField(name = "question")
		public String question;
		@JSONField(name = "answer")
		public String answer;
		@JSONField(name = "url")
		public String url;
	}

	@Column(name = "receive_at")
	public long receiveAt;

	@Column(name = "receiver_user_id")
	public String receiverUserId;

	public static final String CHANNEL = "push_notification";

	public static final int TYPE_ACTIVITY = 1;

	public static final int TYPE_MESSAGE = 2;
	/**
	 * 视频课程
	 */
	public static final int TYPE_VIDEO_COURSE = 3;

	public static final int TYPE_PARENT_EVALUATE = 4; //家长评价
	public static final int TYPE_ACTIVITY_EVALUATE = 12; // 活动评价
	public static final int TYPE_QUESTION = 13; // 问答

	public static final int TYPE_NOTICE_PARENT_ATTEND_ACTIVITY = 8; //邀请家长新建活动
	public static final int TYPE_VACCINE = 20;

	//摇号分班通知
	public static final int TYPE_RECRUIT_STUDENT = 21;

	//编班
	public static final int TYPE_DIVIDE_CLASS = 22;

	//问卷调查
	public static final int TYPE_QUESTIONNAIRE = 23;


	public static PushNotification fromJSON(JSONObject json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		PushNotification pushNotification = new PushNotification();
		// receiveAt comes from the local clock, not from the message.
		pushNotification.receiveAt = System.currentTimeMillis();
		pushNotification.alert = json.optString("alert", "");
		pushNotification.createAt = json.optLong("createAt", 0);
		pushNotification.receiverUserId = json.optString("u", null);
		JSONObject payload = json.optJSONObject("payload");
		// A push addressed to another user is logged and dropped as null; a push with no "u" is
		// accepted for whoever is signed in.
		if (pushNotification.receiverUserId != null && !pushNotification.receiverUserId.equals(AccountDao.getCurrentUserId())) {
			ktlog.w("Received another user's push. current is " +
			AccountDao.getCurrentUserId()  + ", received is " + pushNotification.receiverUserId);
			return null;
		}
		// Only question, class division and questionnaire types fill extras; e.g. type 13 copies
		// question and answer, each defaulting to "none". A missing payload makes the push a plain
		// message (type 2).
		if (payload != null) {
			pushNotification.type = payload.optInt("type", 0);
			pushNotification.dataId = payload.optString("dataId", "");
			if(pushNotification.type == TYPE_QUESTION){
				pushNotification.pushJc.question = payload.optString("question", "none");
				pushNotification.pushJc.answer = payload.optString("answer", "none");
			}else if(pushNotification.type==TYPE_DIVIDE_CLASS){
				pushNotification.pushJc.classType = payload.optInt("classType",1);
			} else if (pushNotification.type == TYPE_QUESTIONNAIRE) {
				pushNotification.pushJc.url = payload.optString("url","");
			}
		} else {
			pushNotification.type = TYPE_MESSAGE;
		}

		return pushNotification;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality rests on createAt alone, so two pushes with the same creation time count as the
		// same; hashCode hashes that value to stay consistent.
		return obj != null && obj instanceof PushNotification && this.createAt==((PushNotification) obj).createAt;
	}

	@Override
	public int hashCode() {
		return String.valueOf(this.createAt).hashCode();
	}

	/**
	 * Returns dataId whatever the type.
	 */
	public String getKeyIdByType() {
		return dataId;
	}

	@Override
	public void upDateDatabase(SQLiteDatabase db, Integer oldVersion, Integer newVersion, Class entityClazz) throws Exception {
		super.upDateDatabase(db, oldVersion, newVersion, entityClazz);
	}

}
