/*
 * Pairs the text shown to the user with the value that the form models store.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode;

public class AlertItemBean {
    public String showValue;
    public String realValue;

    public AlertItemBean(String showValue, String realValue) {
        this.showValue = showValue;
        this.realValue = realValue;
    }
}
