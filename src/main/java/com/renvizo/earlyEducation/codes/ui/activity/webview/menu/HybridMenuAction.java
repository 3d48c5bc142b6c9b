/*
 * Click action attached to a HybridMenuItem. doAction does nothing here, so subclasses override
 * it. It is Serializable because it travels inside the menu through a Bundle.
 */
package com.renvizo.earlyEducation.codes.ui.activity.webview.menu;

import com.renvizo.earlyEducation.codes.ui.activity.webview.HybridWebActivity;
import com.renvizo.earlyEducation.codes.ui.activity.webview.store.HybridTransmitDataSerializable;

import java.io.Serializable;

/**
 * 菜单点击时执行的动作, 默认不做任何事
 */
public class HybridMenuAction implements Serializable {
    private static final long serialVersionUID = -6666186575062249170L;

    public void doAction(HybridWebActivity context, HybridTransmitDataSerializable dataSerializable) {

    }
}
