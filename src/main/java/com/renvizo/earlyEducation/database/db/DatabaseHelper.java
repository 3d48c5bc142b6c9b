/*
 * Owns the app's single SQLite database and creates one table for each class that TableRegister
 * reports. On a version change it rebuilds every table except account, carrying profile, account
 * and matching user rows across. An upgrade first lets each entity class run its own
 * upDateDatabase hook by reflection, then does the same rebuild. It also empties user-data tables
 * along with their object caches, taking table names and DDL from PersistenceHelper.
 */
package com.renvizo.earlyEducation.database.db;

import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.database.dao.AbstractDao;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.dao.UserDao;
import com.renvizo.earlyEducation.database.entity.AbstractEntity;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.database.entity.User;
import com.renvizo.earlyEducation.database.entity.cache.ObjectCache;
import com.renvizo.earlyEducation.db.TableRegister;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kt.api.ui.Logger.ktlog;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "EarlyEducation.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, and lowering it
     * calls onDowngrade. Both paths end in recreateDatabase.
     */
    private static final int VERSION = 4;

    private static DatabaseHelper mInstance;

    /**
     * Filled once when the class loads; every create, rebuild and clean loop walks this set.
     */
    private static final HashSet<Class> ENTITIES;

    static {
        ENTITIES = TableRegister.getAllTables();
    }

    private DatabaseHelper() {
        super(HztApp.context, DB_NAME, null, VERSION);
    }

    /**
     * Lazily creates one helper bound to the application context; it is synchronized so that
     * concurrent first calls cannot build two.
     */
    public synchronized static DatabaseHelper getInstance() {
        if (mInstance == null) {
            mInstance = new DatabaseHelper();
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // All tables are created in one transaction, so a failing statement rolls back every
            // earlier CREATE before the exception is rethrown to SQLiteOpenHelper.
            db.beginTransaction();
            for (Class clazz : ENTITIES) {
                db.execSQL(PersistenceHelper.getDDL(clazz));
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            ktlog.e("Create Database Failed! ", e);
            throw e;
        } finally {
            db.endTransaction();
        }
    }

    // 保留用户的个人信息和初始化的时候需要获取的信息 其他的数据 完全重新建表
    private static void recreateDatabase(SQLiteDatabase db) {
        // 需要保留的 profile 个人信息 和 用户基本信息
        List<Profile> profiles = AbstractDao.getAll(db,Profile.class);
        // The rows to keep are read before any table is dropped. Only users whose user_id matches
        // a saved account are kept.
        List<User> users=new ArrayList<>();
        List<Account> accounts=AbstractDao.getAll(db,Account.class);
        if (accounts != null) {
            for(Account account :accounts){
                // The account rows stay on disk, so this status change only reaches the table
                // through the AccountDao.update call at the end.
                account.status=0;
                // 获取和账户相关的用户数据
                User user=AbstractDao.getObjectByOnlyColumn(db,User.class,"user_id",account.userId);
                if (user != null) {
                    users.add(user);
                }
            }
        }

        // 处理全库的升级
        try {
            db.beginTransaction();
            for (Class clazz : ENTITIES) {
                String tableName=PersistenceHelper.getTableName(clazz);
                // account 表 在后面再处理 更新status
                if (tableName.equals("account")){
                    continue;
                }
                db.execSQL("DROP TABLE IF EXISTS " +tableName );
                db.execSQL(PersistenceHelper.getDDL(clazz));
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // A failing DROP or CREATE is only logged: the transaction rolls back and the saved
            // rows are still written back below.
            ktlog.e("Recreate Database Failed! ", e);
        } finally {
            db.endTransaction();
        }

        //清除上次区域地址更新的时间
        HztApp.preferences.edit().putLong("com.haizitong.jz_earlyeducations.area_data.initial.timestamp", -1L).commit();

        // profile 表
        if(profiles!=null) {
            // The saved rows are written after the transaction has ended, so each insert runs on
            // its own.
            for (Profile profile : profiles) {
                ProfileDao.insert(db, profile);
            }
        }
        // user 和account
        for(User user:users){
            UserDao.insert(db,user);
        }
        if (accounts != null) {
            for(Account account :accounts){
                AccountDao.update(db,account);
            }
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        recreateDatabase(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        ktlog.i("onUpgrade Database! " + oldVersion + " to " + newVersion);
        // Going from version 3 to 4 takes the second branch: each entity's hook runs first, then
        // the same rebuild a downgrade uses.
        if (oldVersion > newVersion) {
            recreateDatabase(db);
        } else if (oldVersion < newVersion) {
            // The flag stays raised only while the hooks run and is lowered before the rebuild. An
            // exception in one class is logged and the remaining classes still run.
            AbstractEntity.isInitDoNothing = true;
            for (Class clazz : ENTITIES) {
                try {
                    // invokeStaticMethod matches arguments by runtime class, so each hook must be
                    // a public method taking (SQLiteDatabase, Integer, Integer, Class) and
                    // receives the versions boxed. A class without it throws
                    // NoSuchMethodException, which is logged.
                    Object[] params = new Object[4];
                    params[0] = db;
                    params[1] = oldVersion;
                    params[2] = newVersion;
                    params[3] = clazz;
                    PersistenceHelper.invokeStaticMethod(
                            clazz,
                            "upDateDatabase",
                            params
                    );
                } catch (Exception e) {
                    ktlog.e("Update Database Failed! class is " + clazz.getName(), e);
                }
            }
            AbstractEntity.isInitDoNothing = false;
            recreateDatabase(db);
        }
    }

    /**
     * Deletes rows only from the tables TableRegister marks as user data and keeps their schema.
     */
    public static void cleanUserData() {
        doClean(TableRegister.getUserDataTables());
    }


    /**
     * Runs the same rebuild as a version change, so profile, account and matching user rows
     * survive.
     */
    public static void cleanAllDatabase(SQLiteDatabase sqLiteDatabase) {
        recreateDatabase(sqLiteDatabase);
    }


    private static void doClean(Set<Class> set) {
        DatabaseHelper helper = DatabaseHelper.getInstance();
        SQLiteDatabase db = helper.getWritableDatabase();
        // A table is cleared only when its class is in both ENTITIES and the given set. A failure
        // on one table is logged and the others are still cleared.
        for (Class clazz : ENTITIES) {
            try {
                if (set.contains(clazz)) {
                    db.execSQL("delete from " + PersistenceHelper.getTableName(clazz));
                    ObjectCache.getInstance().cleanup(clazz);
                }
            } catch (Exception e) {
                ktlog.e("Exception occurred while cleaning database: " + e);
            }
        }
        // The User cache is cleared even when User is not in the set.
        ObjectCache.getInstance().cleanup(User.class);
        // VACUUM runs after the deletes to rebuild the file and release freed pages; SQLite does
        // not allow it inside a transaction.
        db.execSQL("VACUUM");
    }

    /**
     * 清除账号的 SharedPreferences
     */
    private static void cleanAccounts(){
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = HztApp.context.getSharedPreferences("account.preferences", 0);
        if(preferences!=null){
            preferences.edit().clear().commit();
        }
    }

}
