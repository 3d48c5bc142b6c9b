/*
 * Null-safe emptiness and size checks for strings, collections and maps, plus form validators. The
 * validators trim a TextView's text and, on failure, go through showError, which shakes the view
 * and can show a toast.
 */
package kt.api.tools.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Collection;
import java.util.Map;

import kt.api.ui.toast.KTToast;

public class CheckUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    public static boolean checkEmpty(TextView text, int errorResId) {
        if (text != null) {
            // Because the text is trimmed first, input made only of whitespace counts as empty.
            String str = text.getText().toString().trim();
            if (TextUtils.isEmpty(str)) {
                showError(text, errorResId);
                return false;
            }
            return true;
        }
        // A null view reports failure without any shake or toast.
        return false;
    }

    public static int size(Collection collection) {
        return collection == null ? 0 : collection.size();
    }

    public static boolean checkMobile(TextView text, int errorResId) {
        if (text != null) {
            String str = text.getText().toString().trim();
            // Accepts exactly eleven digits that begin with 1 followed by 3, 4, 5, 7 or 8; e.g.
            // 13812345678 passes and 12812345678 fails.
            if (!str.matches("^1[34578][0-9]{9}$")) {
                showError(text, errorResId);
                return false;
            }
            return true;
        }
        return false;
    }

    public static void showError(View view, int errorResId) {
        YoYo.with(Techniques.Shake).duration(700).playOn(view);

        // A zero or negative resource id still shakes the view but shows no toast, so callers can
        // pass 0 to suppress the message.
        if (errorResId > 0) {
            KTToast.show(view.getContext(), errorResId, Toast.LENGTH_SHORT);
        }
    }
}
