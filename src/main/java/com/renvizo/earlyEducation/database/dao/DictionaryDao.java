package com.renvizo.earlyEducation.database.dao;

import com.renvizo.earlyEducation.database.entity.Dictionary;

import java.util.Calendar;
import java.util.List;

import kt.api.tools.utils.CheckUtils;

/**
 * 字典
 */
public class DictionaryDao extends AbstractDao {

    public static void remove(String type, String key) {
        Dictionary dictionary = getObject(Dictionary.class, "type=? and key=?", new String[]{type, key});
        if (dictionary != null) {
            DictionaryDao.delete(dictionary);
        }
    }

    public static void save(String type, String key, String value) {
        Dictionary dict = getObject(Dictionary.class, "type=? and key=?", new String[]{type, key});
        if (dict != null) {
            dict.value = value;
            dict.updateAt = Calendar.getInstance();
            update(dict);
        } else {
            Dictionary dictionary;
            dictionary = new Dictionary();
            dictionary.type = type;
            dictionary.key = key;
            dictionary.value = value;
            dictionary.updateAt = Calendar.getInstance();
            insert(dictionary);
        }
    }

    public static void delByValue(String type, String value) {
        Dictionary dictionary = getObject(Dictionary.class, "type=? and value=?", new String[]{type, value});
        if (dictionary != null) {
            DictionaryDao.delete(dictionary);
        }
    }

    public static String getString(String type, String key, String def) {
        Dictionary dictionary = getObject(Dictionary.class, "type=? and key=?", new String[]{type, key});
        if (dictionary != null) {
            return dictionary.value;
        }
        return def;
    }

    public static void removeLike(String type, String key) {
        deleteAllByQuery(Dictionary.class, new QueryBuilder().whereLike("type", type).whereEquals("key", key));
    }

    public static List<Dictionary> getLikeResult(String type, String key) {
        return getAll(Dictionary.class, new QueryBuilder().whereLike("type", type).whereEquals("key", key));
    }

    public static int getInt(String type, String key, int def) {
        String value = getString(type, key, null);
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return def;
    }

    public static long getLong(String type, String key, long def) {
        String value = getString(type, key, null);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return def;
    }

    public static boolean getBoolean(String type, String key, boolean def) {
        String value = getString(type, key, null);
        if (value != null) {
            try {
                return Boolean.parseBoolean(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return def;
    }

    public static void setFirstTimeStatus(boolean firstTime) {
        String user = AccountDao.getCurrentUserId();
        save(Dictionary.KEY_FIRST_TIME, user, String.valueOf(firstTime));
    }

    public static void setNotifySoundEnabled(boolean enabled) {
        String user = AccountDao.getCurrentUserId();
        save(Dictionary.KEY_NOTIFY_SOUND_SETTING_KEY, user, String.valueOf(enabled));
    }

    public static boolean getNotifySoundEnabled() {
        String user = AccountDao.getCurrentUserId();
        if (user != null) {
            return getBoolean(Dictionary.KEY_NOTIFY_SOUND_SETTING_KEY, user, false);
        }
        return false;
    }

    public static void setUnreadCountByType(String type, int value) {
        if (CheckUtils.isEmpty(type))
            return;
        String user = AccountDao.getCurrentUserId();
        save(type, user, String.valueOf(value));
    }

    public static int getUnreadCountByType(String type) {
        String user = AccountDao.getCurrentUserId();
        if (user != null) {
            return getInt(type, user, 0);
        }
        return 0;
    }

    public static void setActivitiesUnreadCount(int value) {
        setUnreadCountByType(Dictionary.KEY_UNREAD_ACTIVITIES_COUNT, value);
    }

    public static int getActivitiesUnreadCount() {
        return getUnreadCountByType(Dictionary.KEY_UNREAD_ACTIVITIES_COUNT);
    }

    public static int getAllSubTypeCount(String type) {
        String user = AccountDao.getCurrentUserId();
        int count = 0;
        List<Dictionary> dictionaries = getLikeResult(type + ".", user);
        if (dictionaries != null && dictionaries.size() > 0) {
            for (Dictionary dictionary : dictionaries) {
                try {
                    count += Integer.parseInt(dictionary.value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return count;
    }

    public static void removeAllSubType(String type) {
        String user = AccountDao.getCurrentUserId();
        removeLike(type + ".", user);
    }
}
