/*
 * Base for records owned by one account: the constructor stamps accountIdentity with the current
 * user id from AccountDao, unless the shared isInitDoNothing flag is set, in which case the field
 * stays null.
 */
package com.renvizo.earlyEducation.database.entity;

import com.ant.db.Column;
import com.renvizo.earlyEducation.database.dao.AccountDao;

public class AbstractUserSpecEntity extends AbstractEntity {
	private static final long serialVersionUID = -6759694376262816634L;

	public static final String ACCOUNT_IDENTITY_COLUMN = "account_identity";
	@Column(name = ACCOUNT_IDENTITY_COLUMN)
	public String accountIdentity;

	protected AbstractUserSpecEntity() {
		if (isInitDoNothing) {
			return;
		}
		accountIdentity = buildAccountIdentity();
	}

	public static String buildAccountIdentity() {
		return AccountDao.getCurrentUserId();
	}
}
