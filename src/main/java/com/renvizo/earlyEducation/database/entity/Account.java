/*
 * Stored account record for the signed-in user, with credentials, school and class details and an
 * active or inactive status. activate marks the record active, saves it and starts background
 * services. deactivate saves the current account as inactive, clears the push user, resets the
 * current account and cancels notifications; logoff adds a token cleanup after that. The schema
 * upgrade adds the class columns after the base json_info step.
 */
package com.renvizo.earlyEducation.database.entity;

import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.annotation.JSONField;
import com.ant.db.Column;
import com.ant.db.Table;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.db.PersistenceHelper;
import com.renvizo.earlyEducation.modules.push.PushNotifManager;
import com.tools.push.pushlib.AbstractPushManager;

@Table(name = "account")
public class Account extends AbstractEntity {

	public static final int STATUS_ACTIVE = 1;
	public static final int STATUS_UNACTIVE = 0;
	private static final long serialVersionUID = 5727906790594758722L;
	@JSONField(name="mobile")
    @Column(name = "mobile", needEncrypt = true)
	public String mobile;
	@JSONField(name="userId")
    @Column(name = "user_id")
	public String userId;
	@JSONField(name="token")
    @Column(name = "token")
	public String token;
	@JSONField(name="schoolId")
    @Column(name = "school_id")
	public String schoolId;
	@JSONField(name="schoolName")
    @Column(name = "school_name")
	public String schoolName;
	@JSONField(name="classId")
	@Column(name = "class_id")
	public String classId;
	@JSONField(name="className")
	@Column(name = "class_name")
	public String className;
	@JSONField(name="name")
    @Column(name = "name")
	public String name;
	@JSONField(name="accountNo")
    @Column(name = "account_no")
	public String accountNo;
	@JSONField(name="gender")
    @Column(name = "gender")
	public int gender;
	@JSONField(name="photo")
    @Column(name = "photo")
	public String photo;
	@JSONField(name = "status")
	@Column(name = "status")
	public int status;

	/**
	 * The no-argument form starts userId and token as empty strings rather than null.
	 */
	public Account() {
		userId = "";
		token = "";
	}

	public Account(String userId, String token) {
		this.userId = userId;
		this.token = token;
	}

	/**
	 * Status is set to inactive explicitly; the other constructors leave the int at its default of
	 * 0, which is the same value.
	 */
	public Account(String userId, String token, String accountNo) {
		this.userId = userId;
		this.token = token;
		this.accountNo = accountNo;
		this.status = STATUS_UNACTIVE;
	}

	public boolean isDemo() {
		return false;
	}

	/**
	 * deactivate runs first, so the token cleanup receives whatever AccountDao.getCurrent returns
	 * after resetAccount has run.
	 */
	public static void logoff() {
		deactivate();
		AccountDao.cleanAccountToken(AccountDao.getCurrent());
	}

	public static void deactivate() {
		Account current = AccountDao.getCurrent();
		// With no current account, the push user reset, account reset and notification cancel
		// still run.
		if (current != null) {
			current.status = STATUS_UNACTIVE;
			AccountDao.updateAccount(current);
		}
		AbstractPushManager.get().setCurrentUser("");
		AccountDao.resetAccount();
		PushNotifManager.cancelAll();
	}


	/**
	 * 激活帐号，把状态设为“已激活”，并启动所有后台服务。
	 */
	public void activate() {
		status = STATUS_ACTIVE;
		AccountDao.updateAccount(this);
		HztApp.startAllBackgroundServices();
	}

	@Override
	public void upDateDatabase(SQLiteDatabase db, Integer oldVersion, Integer newVersion, Class entityClazz) throws Exception {
		super.upDateDatabase(db, oldVersion, newVersion, entityClazz);
		// Runs after the base step, so a version-1 database gets json_info, class_id and
		// class_name, while a version-2 database gets only the two class columns.
		if (oldVersion < 3) {
			String[] sql = new String[2];
			sql[0] = ("ALTER TABLE " + PersistenceHelper.getTableName(entityClazz) + " ADD COLUMN class_id TEXT");
			sql[1] = ("ALTER TABLE " + PersistenceHelper.getTableName(entityClazz) + " ADD COLUMN class_name TEXT");
			for (String item : sql) {
				db.execSQL(item);
			}
		}
	}
}
