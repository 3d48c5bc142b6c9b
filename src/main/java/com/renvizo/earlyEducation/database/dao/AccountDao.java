/*
 * Account storage on top of AbstractDao, plus a process-wide cached current account in mAccount.
 * The current account is the row whose status is 1, loaded on first use by getCurrent and given a
 * schoolId from ProfileDao when it has none. Methods that write or drop accounts also set or clear
 * mAccount, and several clear ProfileDao's cache too, so later getCurrent calls see the change.
 */
package com.renvizo.earlyEducation.database.dao;

import android.text.TextUtils;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.database.db.PersistenceHelper;
import com.renvizo.earlyEducation.database.entity.Account;

import java.util.List;

/**
 * 账户信息管理服务
 */
public class AccountDao extends AbstractDao {

    private static Account mAccount;
    public static String secretaryId = "506a84eee59b00485b0024ad";

    public static Account getCurrent() {

        // A query that finds no status-1 row leaves mAccount null, so the next call queries again.
        if (mAccount == null) {
        	mAccount = AccountDao.getObject(Account.class, new QueryBuilder().whereEquals(
                    "status", Integer.valueOf(1)));
        	// An empty or null schoolId is copied from the current profile into the cached object
        	// only, not saved to the table.
        	if (mAccount != null) {
                // schoolId为空时从profile中取
                if (TextUtils.isEmpty(mAccount.schoolId)) {
                    mAccount.schoolId = ProfileDao.getCurrent().schoolId;
                }
            }
        }

        return mAccount;
    }
    
    /**
     * 获取验证字符串
     * @return AuthString
     */
    public static String getAuthString() {
    	Account account = AccountDao.getCurrent();
    	if (account != null) {
    		// The format is userId:token; e.g. user "u1" with token "t9" gives "u1:t9".
    		return account.userId + ":" + account.token;
    	}
    	return null;
    }
    
    /**
     * 获取Current账户的schoolId
     */
    public static String getCurrentSchoolId() {
    	Account account = AccountDao.getCurrent();
    	if (account == null) {
    		return "";
    	}
        // Only null triggers the profile lookup here; an empty schoolId was already replaced in
        // getCurrent.
        if (account.schoolId == null) {
            account.schoolId = ProfileDao.getCurrent().schoolId;
        }
    	return account.schoolId;
    }

    /**
     * 获取Current账户的userId
     */
    public static String getCurrentUserId() {
    	Account account = AccountDao.getCurrent();
    	if (account == null) {
    		return "";
    	}
    	return account.userId;
    }

    /**
     * Drops the cached account and profile without touching stored rows.
     */
    public static void clean() {
    	mAccount = null;
        // 同步清除 Profile
        ProfileDao.clean();
    }
    
    /**
     * 退出当前账号
     */
    public static void resetAccount() {
        List<Account> accounts = AccountDao.getAll(Account.class);
        if (accounts != null) {
            for (Account account : accounts) {
                // Setting status to 0 on every stored account leaves no row for getCurrent to
                // find, which logs the user out.
                account.status = 0;
                AccountDao.update(account);
            }
        }
        mAccount = null;
    }

    /**
     * 根据账户ID获取账号
     * 
     * @param userId
     *            账号ID
     * */
    public static Account getAccountByUserId(String userId) {
        return AccountDao.getObject(Account.class, new QueryBuilder().whereEquals("user_id",
                userId));
    }

    /**
     * 根据账号名获取某个账户
     * */
    public static Account getAccountById(String accountId) {
        return AccountDao.getObject(Account.class, new QueryBuilder().whereEquals("account_no",
                accountId));
    }

    /**
     * 删除当前用户从数据库
     * */
    public static void deleteCurrentAccountByUserId() {
        String sql = "delete from " + PersistenceHelper.getTableName(Account.class) + " where user_id=?";
        // Deletes by the current user ID through raw SQL; with no current account the ID is an
        // empty string.
        HztApp.database.execSQL(sql,
                new String[] { String.valueOf(AccountDao.getCurrentUserId()) });
        mAccount = null;
    }

    public static void deleteAccountByUserId(String userId) {
        String sql = "delete from " + PersistenceHelper.getTableName(Account.class) + " where user_id=?";
        HztApp.database.execSQL(sql,
                new String[] { String.valueOf(userId) });
    }

    public static List<Account> getAccounts() {
        return AccountDao.getAll(Account.class);
    }
    
    /**更新Account(若不存在则插入)*/
    public static void updateAccount(Account account) {
    	// Upsert keyed by userId: an existing row's identity is reused so that update overwrites
    	// it.
    	Account existAccount = getAccountByUserId(account.userId);
        if (existAccount == null) {
            AccountDao.insert(account);
        } else {
            account.identity = existAccount.identity;
            AccountDao.update(account);
        }
        // The passed object becomes the current account directly, without rereading the status-1
        // row.
        mAccount = account;

        ProfileDao.clean();
    }
    
    /**
     * 登出时，需要清除令牌
     */
    public static void cleanAccountToken(Account account) {

        if (account == null) {
            return;
        }

        Account existAccount = getAccountByUserId(account.userId);
        if (existAccount == null) {
            // The token is blanked in the passed object before saving, whether it is inserted or
            // updated.
            account.token = "";
            AccountDao.insert(account);
        } else {
            account.identity = existAccount.identity;
            account.token = "";
            AccountDao.update(account);
        }
        // Clearing the cache makes the next getCurrent reload from the table.
        mAccount = null;

        ProfileDao.clean();
    }
}
