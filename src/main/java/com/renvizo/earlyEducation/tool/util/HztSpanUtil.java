/*
 * Appends a section to a SpannableStringBuilder with one span covering only that section,
 * returning the same builder so calls can chain.
 */
package com.renvizo.earlyEducation.tool.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

/**
 *  文字多个颜色
 */
public class HztSpanUtil {

    public static SpannableStringBuilder append(SpannableStringBuilder builder,
                                                CharSequence section,
                                                Object span, int flag) {
        // The length before appending is where the section starts: 5 existing chars plus 3 new
        // ones puts the span over 5 to 8.
        int startPos = builder.length();
        builder.append(section);
        builder.setSpan(span, startPos, builder.length(), flag);
        return builder;
    }

    public static SpannableStringBuilder append(SpannableStringBuilder builder,
                                                CharSequence section,
                                                Object span) {
        return append(builder, section, span, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
