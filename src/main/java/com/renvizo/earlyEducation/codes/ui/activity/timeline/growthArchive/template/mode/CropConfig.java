/*
 * Serializable crop limits, holding a maximum height and width plus an X:Y aspect ratio, whose
 * public fields fastjson maps to JSON keys of the same names.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CropConfig implements Serializable {

    private static final long serialVersionUID = 8528889194634917945L;
    @JSONField(name = "maxHeight")
    public int maxHeight;

    @JSONField(name = "maxWidth")
    public int maxWidth;

    @JSONField(name = "aspectRatioX")
    public int aspectRatioX;

    @JSONField(name = "aspectRatioY")
    public int aspectRatioY;
}
