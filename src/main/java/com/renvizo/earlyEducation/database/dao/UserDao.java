/*
 * Looks up, lists and writes User rows, with single-user reads going through ObjectCache keyed by
 * userId before falling back to the database. getUserByID(id, allowFake) is the core lookup, and
 * callers choose whether a missing user becomes a placeholder from User.getFakeUser or null. The
 * name and school update helpers put the edited object back into the cache after writing. insert
 * acts as an upsert inside a transaction.
 */
package com.renvizo.earlyEducation.database.dao;

import android.text.TextUtils;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.database.entity.User;
import com.renvizo.earlyEducation.database.entity.cache.ObjectCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 本地用户
 */
public class UserDao extends AbstractDao {

    public static User getUserByID(String userId) {
        // Empty or null ids return null here, before the cache or database is consulted; the
        // two-argument overload has no such check.
        if (!TextUtils.isEmpty(userId))
            return getUserByID(userId, true);
        else
            return null;
    }

    /**
     * 仅当用户存在时才返回该用户
     */
    public static User getUserByIdIfExist(String userId) {
        return getUserByID(userId, false);
    }

    public static User getUserByID(String userId, boolean allowFake) {
        ObjectCache cache = ObjectCache.getInstance();

        User user = (User) cache.get(User.class, userId);
        if (user != null) {
            return user;
        }

        // Only users found in the database are cached; placeholders are returned but never stored,
        // so a real row added later is still picked up.
        user = AbstractDao.getObject(User.class, "user_id=?", new String[]{"" + userId});

        if (user == null) {

            if (allowFake) {
                user = User.getFakeUser(userId);
            }

        } else {
            cache.set(User.class, userId, user);
        }

        return user;
    }

    public static List<User> getAll() {
        return getAll(User.class, false, null, null, null, null, null, null);
    }

    public static List<User> getUserListByIds(List<String> userIds) {

        // Returns null, not an empty list, for a null or empty id list.
        if (userIds == null || userIds.size() == 0) {
            return null;
        }
        
        // For ids [a,b,c] this builds "(?,?,?)" with args a, b, c, giving the clause "user_id
        // in(?,?,?)".
        String whereInStr = "";
        String[] args = new String[userIds.size()];
        for(int i=0;i<userIds.size();i++){
            if (i == 0) {
                whereInStr += "(";
            }
            // ids are bound as arguments instead of being concatenated into the SQL
            whereInStr += "?";
            args[i] = String.valueOf(userIds.get(i));
            if (i == userIds.size() - 1) {
                whereInStr += ")";
            } else {
                whereInStr += ",";
            }
        }
        return getAll(User.class, false, "user_id in" + whereInStr, args, null, null, null, null);
    }

    public static boolean exists(String userId) {
        return getUserByID(userId, false) != null;
    }

    /**
     * 获取用户姓名
     */
    public static String getUserNameById(String userId) {
        // allowFake is true, so a missing user falls back to User.getFakeUser instead of the null
        // that the other getters handle.
        User user = getUserByID(userId, true);
        return user.getFullName();
    }

    /**
     * 获取用户头像
     */
    public static String getUserIconUrlById(String userId) {
        User user = getUserByID(userId, false);
        if (user == null) {
            // A missing user yields the default_name string resource rather than null.
            return HztApp.context.getResources().getString(R.string.default_name);
        }
        return user.photo;
    }

    /**
     * 获取用户性别
     */
    public static int getUserGenderById(String userId) {
        User user = getUserByID(userId, false);
        if (user == null) {
            return 0;
        }
        return user.gender;
    }

    /**
     * 更新用户姓名
     */
    public static void updateUserName(String userId, String userName) {
        User user = getUserByID(userId, false);
        if (user == null) {
            return;
        }
        user.name = userName;
        UserDao.update(user);
        ObjectCache.getInstance().set(User.class, userId, user);
    }

    /**
     * 更新该用户的schoolId
     */
    public static void updateUserSchool(String userId, String schoolId) {
        User userByID = getUserByID(userId, false);
        if (userByID == null) {
            return;
        }
        // A null schoolId keeps the stored school, but the user is still rewritten and re-cached.
        if (schoolId != null) {
            userByID.schoolId = schoolId;
        }

        UserDao.update(userByID);
        ObjectCache.getInstance().set(User.class, userId, userByID);
    }

    /**
     * 寻找担任班主任的老师
     */
    public static List<User> getUserInCharge(String classId) {
        // Substring match: the classId is wrapped in % on both sides, so any charge_of_string that
        // contains it matches.
        return getAll(User.class,
                false,
                "charge_of_string LIKE ?",
                new String[]{"%" + classId + "%"},
                null,
                null,
                null,
                null);
    }

    public static List<User> getStaffList(String schoolId) {
        // Returns users of the school whose who value is one of the four listed codes and whose
        // deleted flag is 0, newest created_at first.
        List<User> staffList = AbstractDao
                .getAll(User.class,
                        false,
                        "school_id=? and (who=? or who=? or who=? or who=?) and deleted=?",
                        new String[]{
                                schoolId,
                                String.valueOf(11),
                                String.valueOf(10),
                                String.valueOf(12),
                                String.valueOf(9),
                                String.valueOf(0)},
                        null,
                        null,
                        "created_at desc",
                        null
                );
        return staffList;
    }

    public static List<User> getUsersInGrade(String classId) {
        HashSet<User> userHashSet = new HashSet<User>();

        return new ArrayList<User>(userHashSet);
    }

    public static void deleteUserById(String userId) {
        User user = getUserByID(userId, false);
        if (user != null) {
            UserDao.delete(user);
        }
    }

    public static boolean updatePhoto(String authorId, String photo) {
        User user = getUserByIdIfExist(authorId);
        if (user == null) {
            return false;
        }
        user.photo = photo;
        update(user);
        return true;
    }

    /**
     * Keeps an existing row's identity. When the userId is already known, from the cache or the
     * database, the incoming user takes that identity and is updated; otherwise it is inserted and
     * the new identity is returned.
     */
    public static long insert(User user) {
        long identity;
        // The lookup and the write run in one transaction; endTransaction in finally rolls back if
        // anything throws before setTransactionSuccessful.
        HztApp.database.beginTransaction();
        try {
            User local = UserDao.getUserByID(user.userId, false);
            if (local == null) {
                identity = AbstractDao.insert(user);
            } else {
                identity = local.identity;
                user.identity = identity;
                UserDao.update(user);
            }
            HztApp.database.setTransactionSuccessful();
        } finally {
            HztApp.database.endTransaction();
        }
        return identity;
    }
}
