package kt.api.tools.utils;

import android.net.Uri;

/**
 * URL helpers.
 */
public class URLUtil {

    /**
     * The decoded value of the named query parameter, or null when the url has none.
     */
    public static String getURLParam(String url, String name) {
        if (url == null || name == null) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(name);
        } catch (UnsupportedOperationException e) {
            // not a hierarchical url, such as "mailto:"
            return null;
        }
    }
}
