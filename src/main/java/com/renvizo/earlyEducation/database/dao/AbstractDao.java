/*
 * Static data-access helpers that map entity classes to SQLite tables through PersistenceHelper,
 * which supplies table names and column lists and copies values between objects and a Cursor or
 * ContentValues. Most methods use the shared HztApp.database; the overloads taking an
 * SQLiteDatabase work on the one passed in. QueryBuilder overloads first add an account filter for
 * user-specific entity classes, then unpack the builder into the older argument-list overloads.
 * Updates and deletes by identity drop the entity's ObjectCache entry, and read failures are
 * logged and turned into null, zero or a shorter list rather than thrown.
 */
package com.renvizo.earlyEducation.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.database.db.PersistenceHelper;
import com.renvizo.earlyEducation.database.entity.AbstractEntity;
import com.renvizo.earlyEducation.database.entity.AbstractUserSpecEntity;
import com.renvizo.earlyEducation.database.entity.cache.ObjectCache;

import java.util.ArrayList;
import java.util.List;

import kt.api.ui.Logger.ktlog;

public class AbstractDao {

	/**
	 * 当且仅当where子句中无是否属于对应用户的标记，同时query实现了用户特定化实体的情况下，同步经过一个查询结果用户标记子句
	 * */
	@SuppressWarnings("unchecked")
	private static <T> QueryBuilder appendUserSpecificWhereClause(
			Class<T> clazz, QueryBuilder qb) {
		// Modifies qb in place. Skipped when the where clause already contains account_identity
		// anywhere, so a caller's own account condition is kept as is.
		String whereClause = qb.getWhereClause();
		if (whereClause != null && whereClause.contains("account_identity")) {
			return qb;
		}

		// Only entity classes extending AbstractUserSpecEntity get the current account's identity
		// added as an equality condition.
		if (AbstractUserSpecEntity.class.isAssignableFrom(clazz)) {
			qb.whereEquals("account_identity",
					AbstractUserSpecEntity.buildAccountIdentity());
		}
		return qb;
	}

	public static <T> List<T> getAll(Class<T> clazz, QueryBuilder qb) {
		// A null builder means no caller conditions: all rows, narrowed only by the account filter
		// if it applies.
		if (qb == null) {
			qb = new QueryBuilder();
		}

		appendUserSpecificWhereClause(clazz, qb);

		return getAll(clazz, qb.isDistinct(), qb.getWhereClause(),
				qb.getBindArgs(), qb.getGroupBy(), qb.getHaving(),
				qb.getOrderBy(), qb.getLimit());
	}

	public static <T> int queryCount(Class<T> clazz, QueryBuilder qb) {
		if (qb == null) {
			qb = new QueryBuilder();
		}

		appendUserSpecificWhereClause(clazz, qb);

		return queryCount(clazz, qb.isDistinct(), qb.getWhereClause(),
				qb.getBindArgs(), qb.getGroupBy(), qb.getHaving(),
				qb.getOrderBy(), qb.getLimit());
	}

	public static <T> void deleteAllByQuery(Class<T> clazz, QueryBuilder qb) {
		if (qb == null) {
			qb = new QueryBuilder();
		}

		appendUserSpecificWhereClause(clazz, qb);

		// Builds DELETE FROM table, adding WHERE only when the final clause is non-empty; an empty
		// clause deletes every row of the table.
		StringBuilder sql = new StringBuilder("DELETE FROM ");
		sql.append(PersistenceHelper.getTableName(clazz));

		String whereClause = qb.getWhereClause();
		if (whereClause != null && whereClause.length() > 0) {
			sql.append(" WHERE ").append(whereClause);
		}

		// Values for the ? placeholders come from the builder's bind arguments rather than the SQL
		// text.
		HztApp.database.execSQL(sql.toString(), qb.getBindArgs());
	}

	public static <T> T getObject(Class<T> type, QueryBuilder qb) {
		if (qb == null) {
			qb = new QueryBuilder();
		}

		appendUserSpecificWhereClause(type, qb);

		// Returns the first matching row only; see buildObject.
		return getObject(type, qb.getWhereClause(), qb.getBindArgs());
	}

	public static <T> int countRows(Class<T> type, QueryBuilder qb) {
		if (qb == null) {
			qb = new QueryBuilder();
		}

		appendUserSpecificWhereClause(type, qb);

		// Counts with SELECT COUNT(*) rather than by loading rows, unlike queryCount.
		return countRows(type, qb.getWhereClause(), qb.getBindArgs());
	}

	/**
	 * 非用户特定化的针对指定类Class对应的表的查询，返回表内该类所限定字段的全部数据，可能为空
	 * */
	public static <T> List<T> getAll(Class<T> clazz) {
		// No account filter here: every row of the table is returned, mapped over the class's own
		// column list. The result is an empty list for an empty table and null only if no cursor
		// was produced.
		Cursor cursor = HztApp.database.query(
				PersistenceHelper.getTableName(clazz),
				PersistenceHelper.getColumnNames(clazz), null, null, null,
				null, null);
		if (cursor == null)
			return null;
		List<T> objs = null;
		try {
			objs = buildResult(clazz, cursor);
		} catch (Exception e) {
			ktlog.e(e);
		} finally {
			cursor.close();
		}
		return objs;
	}

    /**
     * 非用户特定化的针对指定类Class对应的表针对一些动态业务情况筛选的查询，返回表内该类所限定字段的全部数据，可能为空
     */
    public static <T> List<T> getAll(Class<T> clazz, String sql) {
		// The given SQL runs as is, with no bind arguments and no account filter; its rows are
		// mapped onto new instances of the class.
		Cursor cursor = HztApp.database.rawQuery(sql, null);
		if (cursor == null)
			return null;
		List<T> objs = null;
		try {
			objs = buildResult(clazz, cursor);
		} catch (Exception e) {
			ktlog.e(e);
		} finally {
			cursor.close();
		}
		return objs;
	}

	@Deprecated
	public static <T> List<T> getAll(Class<T> clazz, boolean distinct,
			String selection, String[] selectionArgs, String groupBy,
			String having, String orderBy, String limit) {
		Cursor cursor = HztApp.database.query(distinct,
				PersistenceHelper.getTableName(clazz),
				PersistenceHelper.getColumnNames(clazz), selection,
				selectionArgs, groupBy, having, orderBy, limit);
		if (cursor == null)
			return null;
		List<T> objs = null;
		try {
			objs = buildResult(clazz, cursor);
		} catch (Exception e) {
			ktlog.e(e);
		} finally {
			cursor.close();
		}
		return objs;
	}

	@Deprecated
	public static <T> int queryCount(Class<T> clazz, boolean distinct,
			String selection, String[] selectionArgs, String groupBy,
			String having, String orderBy, String limit) {
		Cursor cursor = HztApp.database.query(distinct,
				PersistenceHelper.getTableName(clazz),
				PersistenceHelper.getColumnNames(clazz), selection,
				selectionArgs, groupBy, having, orderBy, limit);
		if (cursor == null)
			return 0;
		int count = 0;
		try {
			// The count comes from a cursor over the full query, so limit and distinct affect it;
			// e.g. a limit of "10" caps the count at 10.
			count = cursor.getCount();
		} catch (Exception e) {
			ktlog.e(e);
		} finally {
			cursor.close();
		}
		return count;
	}

	private static <T> List<T> buildResult(Class<T> clazz, Cursor cursor) {
		List<T> objs = new ArrayList<T>();
		if (cursor.moveToFirst()) {
			// Each row becomes a new instance built with the no-argument constructor; a row that
			// fails to build or map is logged and skipped, so the list can be shorter than the
			// cursor.
			while (!cursor.isAfterLast()) {
				try {
					T pojo = clazz.newInstance();
					PersistenceHelper.mapping(pojo, cursor);
					objs.add(pojo);
				} catch (Exception e) {
					ktlog.e(e);
				}
				cursor.moveToNext();
			}
		}
		return objs;
	}

	/** 根据标识identity选择对象，若要封装特定化应重写Query内的方法 */
	public static <T> T getObject(Class<T> clazz, long identity) {
		// Looks up by the identity column that insert fills with the row ID, with no account
		// filter; null when no row matches.
		Cursor cursor = HztApp.database.query(
				PersistenceHelper.getTableName(clazz),
				PersistenceHelper.getColumnNames(clazz), "identity=?",
				new String[] { String.valueOf(identity) }, null, null, null);
		if (cursor == null)
			return null;
		T obj = null;
		try {
			obj = buildObject(cursor, clazz);
		} catch (Exception e) {
			ktlog.e(e);
		} finally {
			cursor.close();
		}
		return obj;
	}

	@Deprecated
	public static <T> T getObject(Class<T> clazz, String selection,
			String[] selectionArgs) {
		Cursor cursor = HztApp.database.query(
				PersistenceHelper.getTableName(clazz),
				PersistenceHelper.getColumnNames(clazz), selection,
				selectionArgs, null, null, null);
		if (cursor == null)
			return null;
		T obj = null;
		try {
			obj = buildObject(cursor, clazz);
		} catch (Exception e) {
			ktlog.e(e);
		} finally {
			cursor.close();
		}
		return obj;
	}

	private static <T> T buildObject(Cursor cursor, Class<T> clazz) {
		// Proceeds only when the cursor has rows and can move to the first one; any further rows
		// are ignored.
		if (!(cursor.getCount() == 0 || !cursor.moveToFirst())) {
			try {
				T pojo = clazz.newInstance();
				PersistenceHelper.mapping(pojo, cursor);
				return pojo;
			} catch (Exception e) {
				ktlog.e(e);
			}
		}
		return null;
	}

	public static long insert(AbstractEntity pojo) {
		ContentValues values = new ContentValues();
		PersistenceHelper.mapping(pojo, values);
		// insertOrThrow lets an SQLException escape instead of returning -1; on success the new
		// row ID is written back into pojo.identity.
		pojo.identity = HztApp.database.insertOrThrow(
				PersistenceHelper.getTableName(pojo.getClass()), null, values);
		return pojo.identity;
	}

	public static boolean insertOrUpdate(AbstractEntity pojo, AbstractEntity result) {
		// 是否新增
		boolean newRow = false;
		// result is the existing row the caller looked up; null means insert and return true,
		// otherwise pojo takes its identity, overwrites that row and returns false.
		if (result == null) {
			// 插入新数据
			pojo.identity = insert(pojo);
			newRow = true;
		} else {
			// 更新数据
			pojo.identity = result.identity;
			update(pojo);
		}
		return newRow;
	}

	public static int update(AbstractEntity pojo) {
		ContentValues values = new ContentValues();
		PersistenceHelper.mapping(pojo, values);
		int updated = 0;
		try {
			// Matches by identity only, so pojo.identity must already be set; an SQLiteException
			// leaves updated at 0.
			updated = HztApp.database.update(
					PersistenceHelper.getTableName(pojo.getClass()), values,
					"identity=?", new String[] { String.valueOf(pojo.identity) });
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		// Removes the cached entry for this class and pojo.key() only when at least one row
		// changed.
		if (updated > 0) {
			ObjectCache cache = ObjectCache.getInstance();
			cache.remove(pojo.getClass(), pojo.key());
		}
		return updated;
	}

	public static int delete(AbstractEntity pojo) {
		int deleted = 0;
		try {
			deleted = HztApp.database.delete(
					PersistenceHelper.getTableName(pojo.getClass()),
					"identity=?", new String[] { String.valueOf(pojo.identity) });
		} catch (SQLiteException e) {
			ktlog.e(e);
		}
		if (deleted > 0) {
			ObjectCache cache = ObjectCache.getInstance();
			cache.remove(pojo.getClass(), pojo.key());
		}
		return deleted;
	}

	public static <T> void clear(Class<T> clazz) {
		try {
			// Empties the table and then cleans the class's cache; if execSQL throws
			// SQLiteException, both steps are skipped silently.
			HztApp.database.execSQL("DELETE FROM "
					+ PersistenceHelper.getTableName(clazz));
			ObjectCache cache = ObjectCache.getInstance();
			cache.cleanup(clazz);
		} catch (SQLiteException e) {
		}
	}

	public static <T> int countRows(Class<T> entityClass, String selection,
			String[] selectionArgs) {
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT COUNT(*) FROM ").append(
				PersistenceHelper.getTableName(entityClass));
		// A null or empty selection counts all rows, as in SELECT COUNT(*) FROM table; otherwise
		// selectionArgs fill its placeholders.
		if (null != selection && selection.length() > 0) {
			sql.append(" where ");
			sql.append(selection);
		}
		Cursor c = null;
		int result = 0;
		try {
			c = HztApp.database.rawQuery(sql.toString(), selectionArgs);
			if (c.moveToFirst()) {
				result = c.getInt(0);
			}
		} catch (SQLiteException e) {
			e.printStackTrace();
		} finally {
			if (null != c) {
				c.close();
			}
		}
		return result;
	}

	public static <T> List<T> getAll(SQLiteDatabase database, Class<T> clazz) {
		// select * maps every column the table has, on the given database rather than
		// HztApp.database, and with no account filter.
		String sql = "select * from " + PersistenceHelper.getTableName(clazz);
		Cursor cursor = database.rawQuery(sql, null);
		if (cursor == null)
			return null;
		List<T> objs = null;
		try {
			objs = buildResult(clazz, cursor);
		} catch (Exception e) {
			ktlog.e(e);
		} finally {
			cursor.close();
		}
		return objs;
	}

	/** 若要封装特定化应重写Query内的方法 */
	public static long insert(SQLiteDatabase database, AbstractEntity pojo) {
		ContentValues values = new ContentValues();
		PersistenceHelper.mapping(pojo, values);
		// Same as insert but against the given database; failures throw.
		pojo.identity = database.insertOrThrow(PersistenceHelper.getTableName(pojo.getClass()), null,
				values);
		return pojo.identity;
	}

	/** 若要封装特定化应重写Query内的方法 */
	public static int update(SQLiteDatabase database, AbstractEntity pojo) {
		ContentValues values = new ContentValues();
		PersistenceHelper.mapping(pojo, values);
		int updated = 0;
		try {
			updated = database.update(
					PersistenceHelper.getTableName(pojo.getClass()), values,
					"identity=?", new String[] { String.valueOf(pojo.identity) });
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		if (updated > 0) {
			ObjectCache cache = ObjectCache.getInstance();
			cache.remove(pojo.getClass(), pojo.key());
		}
		return updated;
	}

	public static <T> T getObjectById(SQLiteDatabase database, Class<T> tClass,
			String srcId) {
		// Matches the id column, which is separate from the identity row ID used elsewhere.
		String sql = "select * from " + PersistenceHelper.getTableName(tClass)
				+ " where id=?";
		Cursor cursor = database.rawQuery(sql, new String[] { srcId });
		if (cursor == null)
			return null;
		T obj = null;
		try {
			obj = buildObject(cursor, tClass);
		} catch (Exception e) {
			ktlog.e(e);
		} finally {
			cursor.close();
		}
		return obj;
	}

    public static <T> T getObjectByOnlyColumn(SQLiteDatabase database, Class<T> tClass,
            String column, String srcId) {
        // column is placed in the SQL text as given; only srcId is bound, and only the first
        // matching row is returned.
        String sql = "select * from " + PersistenceHelper.getTableName(tClass)
                + " where " + column + "=?";
        Cursor cursor = database.rawQuery(sql, new String[] { srcId });
        if (cursor == null)
            return null;
        T obj = null;
        try {
            obj = buildObject(cursor, tClass);
        } catch (Exception e) {
            ktlog.e(e);
        } finally {
            cursor.close();
        }
        return obj;
    }

}
