/*
 * Null-safe emptiness checks: a collection counts as empty when it is null or has no elements, and
 * a character sequence as TextUtils.isEmpty judges it.
 */
package kt.api.tools;

import android.text.TextUtils;

import java.util.Collection;

public class CommonUtil {
    public static  boolean isEmpty(Collection collection) {
        if (collection == null || collection.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public static  boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }
}
