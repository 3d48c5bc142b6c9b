/*
 * Keeps one cached Profile for the signed-in account and writes Profile changes through to the
 * database. getCurrent reloads the row by the account's userId whenever the dirty flag is set or
 * the cache is empty. Every write path clears the cache and sets the flag, so the next read sees
 * fresh data, and update also copies name and photo onto the matching User row.
 */
package com.renvizo.earlyEducation.database.dao;

import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.database.entity.User;

import kt.api.tools.utils.CheckUtils;

/**
 * 当前用户数据缓存类<br>
 */
public class ProfileDao extends AbstractDao {

	private static Profile mProfile_o;

	private static boolean dirty = true;

	public static Profile getCurrent() {
		Profile profile;
		// With no current account this returns null without touching the cache or the flag, so a
		// later sign-in still triggers a load.
		if (dirty || mProfile_o == null) {
			Account account = AccountDao.getCurrent();
			if (account == null) {
				return null;
			}
			profile = getObject(Profile.class, new QueryBuilder().whereEquals("user_id", account.userId));
			mProfile_o = profile;
			dirty = false;
		}
		return mProfile_o;
	}



	public static void updatePhoto(String photo) {
		Profile profile = getCurrent();
		if (profile == null) {
			return;
		}
		profile.photo = photo;
		update(profile);
	}

	public static void updateMobile(String mobile) {
		Profile profile = getCurrent();
		if (profile == null) {
			return;
		}
		profile.mobile = mobile;
		update(profile);
	}

	public static void insert(Profile profile) {
		AbstractDao.insert(profile);
		mProfile_o = null;
		dirty = true;
	}

	public static void update(Profile profile) {
		AbstractDao.update(profile);
		// Only an existing User is updated; no placeholder user is created when the userId is
		// unknown.
		User user = UserDao.getUserByIdIfExist(profile.userId);
		if (user != null) {
			user.name = profile.name;
			user.photo = profile.photo;
			AbstractDao.update(user);
		}
		mProfile_o = null;
		dirty = true;
	}

    /**
     * 删除人员档案
     */
    public static void delete(Profile object){
        AbstractDao.delete(object);
        mProfile_o = null;
        dirty = true;
    }

	public static void clean() {
		// Dropping the cached object alone forces a reload, because getCurrent also reloads when
		// mProfile_o is null.
		mProfile_o = null;
	}


	public static Profile getProfileByUserId(String userId) {
		if (CheckUtils.isEmpty(userId)){
			return null;
		}
		return  getObject(Profile.class,new QueryBuilder().whereEquals("user_id",userId));
	}
}
