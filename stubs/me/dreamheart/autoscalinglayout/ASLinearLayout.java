/*
 * Stand-in for ASLinearLayout of AutoScalingLayout (me.dreamheart.autoscalinglayout), which is not
 * served. It lays out as a plain LinearLayout: children keep their given sizes, not scaled to a
 * design size.
 */
package me.dreamheart.autoscalinglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ASLinearLayout extends LinearLayout {
    public ASLinearLayout(Context context) {
        super(context);
    }

    public ASLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ASLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
