/*
 * Describes crop limits as an X:Y aspect ratio plus a maximum output width and height. It is
 * readable by fastjson and Serializable with a fixed serialVersionUID.
 */
package com.renvizo.earlyEducation.codes.ui.activity.album;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CropConfig implements Serializable{
    private static final long serialVersionUID = 8528889194634917945L;
    @JSONField(name = "aspectRatioX")
    public int aspectRatioX;
    @JSONField(name = "aspectRatioY")
    public int aspectRatioY;
    @JSONField(name = "maxWidth")
    public int maxWidth;
    @JSONField(name = "maxHeight")
    public int maxHeight;
}
