/*
 * Builds the router address that opens HybridFunctionalActivity through chainable setters, each
 * storing one named value and returning the helper. The key names are what the target reads, so
 * renaming one on either side breaks the link. For example, "share" and "t" match the @RouterField
 * fields in HybridFunctionalActivity.
 */
package com.renvizo.earlyEducation.codes.ui.activity.webview;

import com.renvizo.earlyEducation.codes.ui.activity.webview.menu.HybridMenuItem;
import com.renvizo.earlyEducation.codes.ui.activity.webview.store.HybridTransmitDataSerializable;

import kt.router.api.RouterActivityHelper;

public class HybridFunctionalActivityHelper extends RouterActivityHelper {
    @Override
    protected String getBaseUrl() {
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.webview.HybridFunctionalActivity";
    }

    public HybridFunctionalActivityHelper setLoadUrl(String url) {
        putString("url", url);
        return this;
    }

    public HybridFunctionalActivityHelper setIsLoadHtmlObj(boolean needLoadHtmlSource) {
        putBoolean("isLoadHtmlSource", needLoadHtmlSource);
        return this;
    }

    public HybridFunctionalActivityHelper setIsResize(boolean isResize) {
        putBoolean("isResize", isResize);
        return this;
    }

    /**
     * The parameter is stored under the key "title".
     */
    public HybridFunctionalActivityHelper setTitle(String tile) {
        putString("title", tile);
        return this;
    }

    public HybridFunctionalActivityHelper setNeedAuth(boolean needAuth) {
        putBoolean("needAuth", needAuth);
        return this;
    }

    public HybridFunctionalActivityHelper setCanAutoPlayAudio(boolean canAutoPlayAudio) {
        putBoolean("canAutoPlayAudio", canAutoPlayAudio);
        return this;
    }

    /**
     * Menu and transmit data are stored as Serializable values, so their classes must remain
     * serializable.
     */
    public HybridFunctionalActivityHelper setMenu(HybridMenuItem menu) {
        putSerializable("rightMenu", menu);
        return this;
    }

    public HybridFunctionalActivityHelper setTransmitData(HybridTransmitDataSerializable transmitDataSerializable) {
        putSerializable("transmitData", transmitDataSerializable);
        return this;
    }

    public HybridFunctionalActivityHelper setIsAddAuthToHeader(boolean isAddAuthToHeader) {
        putBoolean("isAddAuthToHeader", isAddAuthToHeader);
        return this;
    }

    public HybridFunctionalActivityHelper setTitleTheme(int theme) {
        putInt("titleTheme", theme);
        return this;
    }

    public HybridFunctionalActivityHelper setContainsMedia(boolean containsMedia) {
        putBoolean("containsMedia", containsMedia);
        return this;
    }

    public HybridFunctionalActivityHelper setShareInfoStr(String shareInfoStr) {
        putString("share", shareInfoStr);
        return this;
    }

    /**
     * Only 1 makes HybridFunctionalActivity set needAuth; any other value leaves it false.
     */
    public HybridFunctionalActivityHelper setIsToken(int isToken) {
        putInt("t", isToken);
        return this;
    }
}
