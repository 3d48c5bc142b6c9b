package com.renvizo.earlyEducation.codes.ui.activity.webview.menu;

import java.io.Serializable;

/**
 * Share info handed to HybridFunctionalActivity as JSON in the "share" extra. The page only checks
 * that it parsed; no field of it is read yet, so fastjson skips every key.
 */
public class HybridShareData implements Serializable {
    private static final long serialVersionUID = 3528187005370415396L;
}
