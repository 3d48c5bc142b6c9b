/*
 * Text row model with a hint, a display unit, a default value and ruler bounds (min, max and
 * step), which BabyInfoRulerHelper reads.
 */
package com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode;

import kt.api.tools.utils.CheckUtils;

public class InfoTextEntry<T> extends BaseInfoEntry<T> {
    public String hint = "";
    public String unit = "";
    public T defaultValue ;
    public float minValue ;
    public float maxValue ;
    public float stepValue ;

    public InfoTextEntry(int iconResId, int titleResId, int subType, int action) {
        super(iconResId, titleResId, subType, action);
        type = TYPE_TEXT ;
    }

    /**
     * A null value gives empty text so the row's hint shows. Otherwise the unit is appended after
     * a space. For example, 98.76 with unit "cm" becomes "98.8 cm".
     */
    public String getText() {
        if (value == null) return "";
        String text = formatValue();
        if (!CheckUtils.isEmpty(unit)) {
            text += " " + unit;
        }
        return text;
    }

    protected String formatValue() {
        String text = value.toString();
        if (value instanceof Float || value instanceof Double) {
            // Floating values get one decimal place, formatted in the default locale.
            text = String.format("%.1f", value);
        }
        return text;
    }
}
