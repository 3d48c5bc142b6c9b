/*
 * Offers trace overloads that supply an empty legend or a line number of -1 where one is omitted,
 * and pass both to one private toTrace method.
 */
package com.renvizo.earlyEducation.tool.util;

public class HztDebugUtil {
    final static private String TAG = "HztDebugUtil";

    public static void trace() {
        toTrace("", -1);
    }

    public static void trace(int lineNumber) {
        toTrace("", lineNumber);
    }

    public static void trace(String legend) {
        toTrace(legend, -1);
    }

    public static void trace(String legend, int lineNumber) {
        toTrace(legend, lineNumber);
    }

    private static void toTrace(String legend, int lineNumber) {
    }
}
