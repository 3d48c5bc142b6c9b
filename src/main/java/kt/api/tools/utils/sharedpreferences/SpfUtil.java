/*
 * Wraps Android SharedPreferences in two ways. Each instance is bound to one named preferences
 * file chosen at construction, and it reads and writes single typed values, with every write
 * committed synchronously. The static methods share one fixed file and store any object as a
 * string, under the caller's key joined with a user name. Strings and the four boxed number types
 * are stored through toString, and any other object is stored as fastjson JSON. Reading chooses
 * how to parse from the runtime type of the supplied default, so the writer and reader must agree
 * on that type.
 */
package kt.api.tools.utils.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import kt.api.ui.Logger.ktlog;

public class SpfUtil {

    private static final String TAG = "SpfUtil";

    /**
     * Opened once in the constructor with MODE_PRIVATE, so every instance method reads or edits
     * this same file.
     */
    private SharedPreferences spf;

    public SpfUtil(Context context, String spfName) {
        spf = context.getSharedPreferences(spfName, Context.MODE_PRIVATE);
    }

    public void putPrefs(String key, String value) {
        SharedPreferences.Editor editor = spf.edit();
        // Null is stored as an empty string, so a later getPrefsStr for this key returns "" rather
        // than its default.
        editor.putString(key, value == null ? "" : value);
        // commit writes synchronously on the calling thread, so the value is persisted before the
        // method returns.
        editor.commit();
    }

    public void putStringPrefs(String key, String value) {
        SharedPreferences.Editor editor = spf.edit();
        editor.putString(key, value == null ? "" : value);
        editor.commit();
    }

    public void putIntPrefs(String key, int value) {
        SharedPreferences.Editor editor = spf.edit();
        editor.putInt(key, value == 0 ? 0 : value);
        editor.commit();
    }

    public void putLongPrefs(String key, long value) {
        SharedPreferences.Editor editor = spf.edit();
        editor.putLong(key, value == 0 ? 0 : value);
        editor.commit();
    }

    public void putBooleanPrefs(String key, boolean value) {
        SharedPreferences.Editor editor = spf.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * defValue comes back only when the key is absent from the file.
     */
    public String getPrefsStr(String key, String defValue) {
        return spf.getString(key, defValue);
    }

    public int getPrefsInt(String key, int defValue) {
        // As with all SharedPreferences getters, reading a key that was written with a different
        // put type throws ClassCastException.
        return spf.getInt(key, defValue);
    }

    public long getPrefsLong(String key, long defValue) {
        return spf.getLong(key, defValue);
    }

    public boolean getPrefsBoolean(String key, boolean defValue) {
        return spf.getBoolean(key, defValue);
    }

    public void transferOldVersion2NewVersion(String nowVersion,
                                              String oldVersion) {
        nowVersion.equals(oldVersion);
    }

    public void remove(String key) {
        // Removal is committed synchronously, and removing an absent key changes nothing.
        spf.edit().remove(key).commit();
    }


    //#################################################################################################
    // 可存储所有对象
    //#################################################################################################

    private static final String OBJECT_TABLE_NAME = "spf_object";

    /**
     * 将对象以字符串形式存入 SharedPreferences
     */
    public static <T> void writeObject(Context context, String key, String userName, T item) {
        // A null item, or an empty key or user name, means nothing is written and no error is
        // raised.
        if (item == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(userName)) {
            return;
        }
        try {
            SharedPreferences prf = context.getSharedPreferences(OBJECT_TABLE_NAME, Context.MODE_PRIVATE);
            // Composite key: key "token" with user "u1" becomes "token:u1", so one key holds a
            // separate value for each user.
            String nameKey = key + ":" + userName;
            String value = "";

            // Integer 42 is stored as "42", which readObject parses back with Integer.valueOf;
            // Boolean and every other type fall through to the fastjson branch.
            if (item instanceof String) {
                value = item.toString();
            } else if (item instanceof Integer) {
                value = item.toString();
            } else if (item instanceof Long) {
                value = item.toString();
            } else if (item instanceof Float) {
                value = item.toString();
            } else if (item instanceof Double) {
                value = item.toString();
            } else {
                value = JSON.toJSONString(item);
            }

            prf.edit().putString(nameKey, value).commit();
        } catch (Exception e) {
            // Any failure, such as a serialisation error, is logged and the write is dropped.
            ktlog.e(e);
        }
    }

    /**
     * 兼容所有类型对象 获取
     */
    public static <T> T readObject(Context context, String key, String userName, T defItem) {
        // A null default is returned at once, because its runtime class is needed to choose the
        // parse route.
        if (defItem == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(userName)) {
            return defItem;
        }
        try {
            SharedPreferences prf = context.getSharedPreferences(OBJECT_TABLE_NAME, Context.MODE_PRIVATE);
            String nameKey = key + ":" + userName;
            String value = prf.getString(nameKey, "");
            // An empty stored string counts as missing, so an item written as "" reads back as
            // defItem.
            if (!TextUtils.isEmpty(value)) {
                // The branch follows defItem's runtime type, not what was written: storing Long 5
                // and reading with an Integer default parses "5" as an Integer, while non-numeric
                // text makes valueOf throw and lands in the catch.
                if (defItem instanceof String) {
                    return (T) value;
                } else if (defItem instanceof Integer) {
                    return (T) Integer.valueOf(value);
                } else if (defItem instanceof Long) {
                    return (T) Long.valueOf(value);
                } else if (defItem instanceof Float) {
                    return (T) Float.valueOf(value);
                } else if (defItem instanceof Double) {
                    return (T) Double.valueOf(value);
                } else {
                    // fastjson builds a new instance of defItem's runtime class from the stored
                    // JSON; defItem itself is only used for its type.
                    defItem = (T) JSON.parseObject(value, defItem.getClass());
                    return defItem;
                }
            }
        } catch (Exception e) {
            // Parse failures are logged, and the default is returned unchanged.
            ktlog.e(e);
        }
        return defItem;
    }

    /**
     * 清理对应键值对
     */
    public static <T> void clearObject(Context context, String key, String userName) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(userName)) {
            return;
        }
        try {
            SharedPreferences prf = context.getSharedPreferences(OBJECT_TABLE_NAME, Context.MODE_PRIVATE);
            String nameKey = key + ":" + userName;
            // Only the entry for this key and user pair is removed.
            prf.edit().remove(nameKey).commit();
        } catch (Exception e) {
            ktlog.e(e);
        }
    }
}
