/*
 * Builds in code a horizontal row of two text views: a large coloured value, then a smaller grey
 * unit padded 4dp from it, centred across and aligned on their bottom edges. setValue formats with
 * one decimal in the default locale, so 7.06 shows as 7.1, or as 7,1 where a comma is the decimal
 * mark.
 */
package com.renvizo.earlyEducation.tool.ctmView.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the ruler's current value with one decimal, followed by its unit, centred on one line.
 */
public class CTMRulerUnitLayout extends LinearLayout {
    private final TextView valueView;
    private final TextView unitView;

    public CTMRulerUnitLayout(Context context) {
        this(context, null);
    }

    public CTMRulerUnitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        valueView = new TextView(context);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        valueView.setTextColor(0xFF29AB91);
        unitView = new TextView(context);
        unitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        unitView.setTextColor(0xFF666666);
        // 4dp is converted to pixels by the screen density; for example, 12 px at density 3.
        unitView.setPadding((int) (4 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(valueView);
        addView(unitView);
    }

    public void setUnit(String unit) {
        unitView.setText(unit);
    }

    public void setValue(float value) {
        valueView.setText(String.format(Locale.getDefault(), "%.1f", value));
    }

    /** Called while the ruler moves. */
    public void onScaleChanging(float value) {
        // Delegates to setValue, so a moving ruler shows its value in the same one-decimal format.
        setValue(value);
    }
}
