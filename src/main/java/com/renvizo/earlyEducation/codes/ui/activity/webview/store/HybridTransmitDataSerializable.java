package com.renvizo.earlyEducation.codes.ui.activity.webview.store;

import java.io.Serializable;

/**
 * 作为HybridWebActivity的属性, 需要序列化然后通过 Bundle 传递, 故此类必须 implements Serializable
 */
public class HybridTransmitDataSerializable implements Serializable {
    /**
     * Data travels in subclasses, and their fields must also be serializable to pass through the
     * Bundle.
     */
    private static final long serialVersionUID = 2658608541046248509L;
}
