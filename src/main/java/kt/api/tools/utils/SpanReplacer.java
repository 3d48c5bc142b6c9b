package kt.api.tools.utils;

import android.text.SpannableString;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kt.api.ui.Logger.ktlog;

/**
 * Marks each http or https link in a text with a span of the given class, built through its
 * public (String url) constructor.
 */
public class SpanReplacer {
    private static final Pattern URL = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");

    public static CharSequence replace(CharSequence text, Class<?> spanClass) {
        SpannableString result = new SpannableString(text);
        Matcher m = URL.matcher(text);
        try {
            while (m.find()) {
                Object span = spanClass.getConstructor(String.class).newInstance(m.group());
                result.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            ktlog.e("SpanReplacer", e);
            return text;
        }
        return result;
    }
}
