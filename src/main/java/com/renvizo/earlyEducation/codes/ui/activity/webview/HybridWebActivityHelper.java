/*
 * Builds the routing request that opens HybridWebActivity. Each setter stores one option under a
 * fixed string key through the inherited put methods and returns this, so options can be chained.
 * getBaseUrl supplies the route that the stored values travel with.
 */
package com.renvizo.earlyEducation.codes.ui.activity.webview;

import com.renvizo.earlyEducation.codes.ui.activity.webview.menu.HybridMenuItem;
import com.renvizo.earlyEducation.codes.ui.activity.webview.store.HybridTransmitDataSerializable;

import kt.router.api.RouterActivityHelper;

public class HybridWebActivityHelper extends RouterActivityHelper {
    //load web pages
    public HybridWebActivityHelper setLoadUrl(String url) {
        // Sets the address to load. The key text must match the name that the receiving activity
        // reads.
        putString("url", url);
        return this;
    }

    // load Html source
    public HybridWebActivityHelper setIsLoadHtmlObj(boolean isLoadHtmlSource) {
        putBoolean("isLoadHtmlSource", isLoadHtmlSource);
        return this;
    }

    public HybridWebActivityHelper setIsResize(boolean isResize) {
        putBoolean("isResize", isResize);
        return this;
    }

    public HybridWebActivityHelper setTitle(String title) {
        putString("title", title);
        return this;
    }

    public HybridWebActivityHelper setNeedAuth(boolean needAuth) {
        putBoolean("needAuth", needAuth);
        return this;
    }

    public HybridWebActivityHelper setCanAutoPlayAudio(boolean canAutoPlayAudio) {
        putBoolean("canAutoPlayAudio", canAutoPlayAudio);
        return this;
    }

    public HybridWebActivityHelper setMenu(HybridMenuItem rightMenu) {
        // The whole menu tree travels as one Serializable value, including its sub-items and their
        // HybridMenuAction objects. Every object in that tree must therefore be serializable.
        putSerializable("rightMenu", rightMenu);
        return this;
    }

    public HybridWebActivityHelper setTransmitData(HybridTransmitDataSerializable serializable) {
        // Carries caller data to the page. HybridTransmitDataSerializable implements Serializable
        // so it can be passed through a Bundle.
        putSerializable("transmitData", serializable);
        return this;
    }

    public HybridWebActivityHelper setIsAddAuthToHeader(boolean isAddAuthToHeader) {
        putBoolean("isAddAuthToHeader", isAddAuthToHeader);
        return this;
    }

    public HybridWebActivityHelper setTitleTheme(int titleTheme) {
        putInt("titleTheme", titleTheme);
        return this;
    }

    public HybridWebActivityHelper setContainsMedia(boolean containsMedia) {
        putBoolean("containsMedia", containsMedia);
        return this;
    }

    @Override
    protected String getBaseUrl() {
        // The route is the router scheme followed by the fully qualified name of the target
        // activity.
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.webview.HybridWebActivity";
    }
}
