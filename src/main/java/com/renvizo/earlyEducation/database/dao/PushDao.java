/*
 * Queries and deletes PushNotification rows that belong to the current account, matched on
 * receiver_user_id from AccountDao.getCurrent. Each read or delete first fetches the account. When
 * there is none, it returns an empty list or zero, or does nothing, so no query runs. Lists come
 * back newest first by create_at.
 */
package com.renvizo.earlyEducation.database.dao;

import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.database.entity.PushNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送
 */
public class PushDao extends AbstractDao {

	public static List<PushNotification> getAll() {
		// A limit of 0 means no LIMIT clause, so this returns every notification for the account.
		return getAll(0);
	}

	public static List<PushNotification> getAll(int limit) {
		Account account = AccountDao.getCurrent();
		if (account == null) {
			return new ArrayList<PushNotification>();
		}
		QueryBuilder queryBuilder = new QueryBuilder()
                .whereEquals("receiver_user_id", account.userId)
                .orderByDesc("create_at");
		// Zero or negative values leave the builder's limit at -1, which QueryBuilder turns into a
		// null limit.
		if (limit > 0) {
            queryBuilder.setLimit(limit);
		}
		return getAll(PushNotification.class, queryBuilder);
	}

	public static void clear() {
		Account account = AccountDao.getCurrent();
		if (account == null) {
			return;
		}
		deleteAllByQuery(PushNotification.class, new QueryBuilder().whereEquals("receiver_user_id", account.userId));

	}

	public static int countMessageUnread() {
		Account account = AccountDao.getCurrent();
		if (account == null) {
			return 0;
		}
		// Counts only the rows for this receiver whose type equals 2; the two conditions are
		// joined with AND.
		return countRows(PushNotification.class,
				new QueryBuilder()
						.whereEquals("type", Integer.valueOf(2))
						.whereEquals("receiver_user_id", account.userId));
	}

    /**
     * 删除
     */
    public static void deletePushByDataId(String id){
        deletePushByColumn("data_id",id);
    }

	private static void deletePushByColumn(String columName, String id) {
		Account account = AccountDao.getCurrent();
		if (account == null) {
			return;
		}
		// The receiver filter is added after the column match, so a matching data_id on another
		// user's notification is left alone.
		deleteAllByQuery(PushNotification.class, new QueryBuilder().whereEquals(columName, id).whereEquals("receiver_user_id", account.userId));
	}


	public static boolean insert(PushNotification pushNotification){
		// Unlike the other methods, this does not check the current account; the row is written
		// with whatever receiver it carries.
		if (pushNotification == null)
			return false;
		AbstractDao.insert(pushNotification);
		return true;
	}


    /**
	 * 根据不同类型，删除所有的
	 */
    public static void deletePushByType(int type){
        Account account = AccountDao.getCurrent();
        if (account == null)
            return;
        deleteAllByQuery(PushNotification.class, new QueryBuilder()
                .whereEquals("type", type)
                .whereEquals("receiver_user_id", account.userId));
    }


    public static List<PushNotification> FindDataByType(int type){
        Account account = AccountDao.getCurrent();
        if (account == null){
            return new ArrayList<PushNotification>();
        }
        return getAll(PushNotification.class, new QueryBuilder()
          .whereEquals("type", type)
          .whereEquals("receiver_user_id", account.userId)
          .orderByDesc("create_at"));
    }
}
