/*
 * Stored user record keyed by userId rather than the numeric identity, holding name, contact,
 * school, gender and photo. Role codes (WHO_*), gender codes and organisation type codes are plain
 * ints, and the static helpers return or test them. getFakeUser builds a placeholder user with a
 * localized default name. isAccountSelf compares this user against the current profile.
 */
package com.renvizo.earlyEducation.database.entity;

import android.util.SparseIntArray;

import com.alibaba.fastjson.annotation.JSONField;
import com.ant.db.Column;
import com.ant.db.Table;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.database.dao.ProfileDao;

@Table(name = "user")
public class User extends AbstractEntity {

	public static final int WHO_KID = 0;
	public static final int WHO_DAD = 1;
	public static final int WHO_MOM = 2;
	public static final int WHO_NURSE_TEACHER = 9;
	public static final int WHO_TEACHER = 10;
	public static final int WHO_MASTER = 11;
	public static final int WHO_ADMIN = 12;
	/**
	 * The unknown role uses Integer.MAX_VALUE, which no other role code matches.
	 */
	public static final int WHO_UNKONW = Integer.MAX_VALUE;
	public static final int WHO_ZONGYUAN = 9999;

	/**
	 * 性别：未知
	 */
	public static final int GENDER_UNKNOWN = 0;

	/**
	 * 性别：女
	 */
	public static final int GENDER_FEMALE = 1;

	/**
	 * 性别：男
	 */
	public static final int GENDER_MALE = 2;

	public static final int TYPE_COMMON = 1;
	public static final int TYPE_ORG = 2;
	public static final int SIGIN_USER = 3;

	private static SparseIntArray mRoleWeightMap;

	@JSONField(name = "userId")
	@Column(name = "user_id")
	public String userId;

	@JSONField(name = "name")
	@Column(name = "name")
	public String name;

	@JSONField(name = "mobile")
	@Column(name = "mobile" , needEncrypt = true)
	public String mobile;

	@JSONField(name = "accountNo")
	@Column(name = "account_no")
	public String accountNo;

	/**
	 * Not a column, so it is never stored; getFakeUser sets it true.
	 */
	public boolean isFakeUser = false;

	public static final int ORG_TYPE_ROLE = 0;
	public static final int ORG_TYPE_SCHOOL = 1;
	public static final int ORG_TYPE_GRADE = 2;
	public static final int ORG_TYPE_CLASS = 3;

	@JSONField(name = "schoolId")
	@Column(name = "school_id")
	public String schoolId;
	@JSONField(name = "schoolName")
	@Column(name = "school_name")
	public String schoolName;

	@JSONField(name = "gender")
	@Column(name = "gender")
	public int gender;

	@JSONField(name = "photo")
	@Column(name = "photo")
	public String photo;

	/**
	 * Sets every other text field to the empty string and gender to unknown; HztApp.context must
	 * already be set for the name lookup.
	 */
	public static User getFakeUser(String userId) {
		User me = new User();
		me.userId = userId;
		me.name = HztApp.context.getResources().getString(R.string.default_name);
		me.accountNo = "";
		me.gender = GENDER_UNKNOWN;
		me.photo = "";
		me.schoolId = "";
		me.schoolName = "";
		me.mobile = "";
		me.isFakeUser = true;
		return me;
	}

	public String getFullName() {
		return name;
	}

	/**
	 * @return primary key.
	 */
	@Override
	public Object key() {
		return userId;
	}

	@Override
	public int hashCode() {
		// Hashes userId to match key(); userId must be non-null here.
		return userId.hashCode();
	}

	/**
	 * 是否帐号自己。
	 */
	public boolean isAccountSelf() {
		// False when there is no current profile or its userId is null.
		Profile profile = ProfileDao.getCurrent();
		return (profile != null && profile.userId != null && profile.userId.equals(userId));
	}

	public static int getWhoAdmin() {
		return WHO_ADMIN;
	}

	public static int getWhoMaster() {
		return WHO_MASTER;
	}

	public static int getWhoNurse() {
		return WHO_NURSE_TEACHER;
	}

	public static int getWhoTeacher() {
		return WHO_TEACHER;
	}

	public static boolean isAdmin(int who) {
		return who == WHO_ADMIN;
	}

	public static boolean isDad(int who) {
		return who == WHO_DAD;
	}

	public static boolean isKid(int who) {
		return who == WHO_KID;
	}

	public static boolean isMaster(int who) {
		return who == WHO_MASTER;
	}

	/**
	 * Compares the argument with the gender code GENDER_MALE (2), not with a role code.
	 */
	public static boolean isMale(int who) {
		return who == GENDER_MALE;
	}

	public static boolean isNurse(int who) {
		return who == WHO_NURSE_TEACHER;
	}

	/**
	 * Both WHO_DAD (1) and WHO_MOM (2) count as a parent.
	 */
	public static boolean isParent(int who) {
		return who == WHO_DAD || who == WHO_MOM;
	}
	public static boolean isTeacher(int who) {
		return who == WHO_TEACHER;
	}
}
