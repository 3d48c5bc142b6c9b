/*
 * Maps integer tag codes to enum constants through a static lookup table filled once at class
 * load, with a fallback for unknown codes.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common;

import java.util.HashMap;
import java.util.Map;

public enum E_TemplateTagType {
    TAG_ZHEN_BANG(1), TAG_HAI_XU_JIA_YOU(2);

    private int mType;
    private static final Map<Integer, E_TemplateTagType> map = new HashMap<>();

    static {
        for (E_TemplateTagType type : E_TemplateTagType.values()) {
            map.put(type.getValue(), type);
        }
    }

    E_TemplateTagType(int type) {
        mType = type;
    }

    public int getValue() {
        return mType;
    }

    public static E_TemplateTagType from(int value) {
        E_TemplateTagType type = map.get(value);
        // An unmapped value such as 3 yields TAG_ZHEN_BANG, so callers never get null.
        return type == null ? TAG_ZHEN_BANG : type;
    }
}
