/*
 * Converts between string arrays and JSON array text. str2array parses text such as ["a","b"] into
 * {"a","b"}. array2Str builds that text back from an array and gives "[]" for null.
 */
package com.tools.push.pushlib.util;

import android.util.Log;

import org.json.JSONArray;

public class ArrayUtil {
    private static final String TAG = "ArrayUtil";

    public static String[] str2array(String argsStr) {
        String[] argsArray = null;
        final int len = 2;
        // Null text, and text of two characters or fewer such as "[]", skip parsing and return
        // null. A parse failure is logged rather than thrown.
        if (argsStr != null && argsStr.length() > len) {
            // 输入为JSON数组字符串
            try {
                JSONArray argsJsonArray = new JSONArray(argsStr);
                argsArray = new String[argsJsonArray.length()];
                for (int i = 0; i < argsArray.length; i++) {
                    argsArray[i] = argsJsonArray.getString(i);
                }
            } catch (Exception e) {
                Log.e(TAG, "transfer argsStr 2 array failed", e);
            }
        }
        return argsArray;
    }

    public static String array2Str(String[] array) {
        String resultStr = "[]";
        if (array != null) {
            JSONArray argsJsonArray = new JSONArray();
            for (String item : array) {
                argsJsonArray.put(item);
            }
            resultStr = argsJsonArray.toString();
        }
        return resultStr;
    }
}
