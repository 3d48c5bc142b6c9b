/*
 * Builds the routing request that opens ActGASortStoryWeb, putting each value under a fixed key
 * string and returning this for chaining. Of these keys, only studentRecordId matches a field
 * declared in ActGASortStoryWeb; the rest target routed fields not declared in that class. The
 * activity's validateUrl overwrites url with the sort page address built from studentRecordId, so
 * studentRecordId is the value that decides which page loads.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.sortStory;

import com.renvizo.earlyEducation.codes.ui.activity.webview.menu.HybridMenuItem;
import com.renvizo.earlyEducation.codes.ui.activity.webview.store.HybridTransmitDataSerializable;

import kt.router.api.RouterActivityHelper;

@SuppressWarnings("unchecked")
public class ActGASortStoryWebHelper extends RouterActivityHelper {
    /**
     * Whatever is set here is replaced in the activity's validateUrl by the sort page address.
     */
    public ActGASortStoryWebHelper setLoadUrl(String url) {
        putString("url", url);
        return this;
    }

    /**
     * The key is "isLoadHtmlSource", not a name derived from this method, and the reading field
     * must use that exact string.
     */
    public ActGASortStoryWebHelper setIsLoadHtmlObj(boolean load) {
        putBoolean("isLoadHtmlSource", load);
        return this;
    }

    public ActGASortStoryWebHelper setIsResize(boolean resize) {
        putBoolean("isResize", resize);
        return this;
    }

    public ActGASortStoryWebHelper setTitle(String title) {
        putString("title", title);
        return this;
    }

    public ActGASortStoryWebHelper setNeedAuth(boolean needAuth) {
        putBoolean("needAuth", needAuth);
        return this;
    }

    public ActGASortStoryWebHelper setCanAutoPlayAudio(boolean canAutoPlayAudio) {
        putBoolean("canAutoPlayAudio", canAutoPlayAudio);
        return this;
    }

    /**
     * Stored under "rightMenu"; the menu object must be Serializable to travel as an extra.
     */
    public ActGASortStoryWebHelper setMenu(HybridMenuItem menu) {
        putSerializable("rightMenu", menu);
        return this;
    }

    public ActGASortStoryWebHelper setTransmitData(HybridTransmitDataSerializable transmitData) {
        putSerializable("transmitData", transmitData);
        return this;
    }

    public ActGASortStoryWebHelper setIsAddAuthToHeader(boolean isAddAuthToHeader) {
        putBoolean("isAddAuthToHeader", isAddAuthToHeader);
        return this;
    }

    /**
     * ActGASortStoryWeb applies this theme to its toolbar only when the value is not -1.
     */
    public ActGASortStoryWebHelper setTitleTheme(int titleTheme) {
        putInt("titleTheme", titleTheme);
        return this;
    }

    public ActGASortStoryWebHelper setContainsMedia(boolean containsMedia) {
        putBoolean("containsMedia", containsMedia);
        return this;
    }

    /**
     * A null id still builds a url, with the text "null" as the query value, because the activity
     * joins it by string concatenation.
     */
    public ActGASortStoryWebHelper setStudentRecordId(String studentRecordId) {
        putString("studentRecordId", studentRecordId);
        return this;
    }

    @Override
    protected String getBaseUrl() {
        // The part after the scheme is the activity's fully qualified class name and must match it
        // for routing to resolve.
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.sortStory.ActGASortStoryWeb";
    }
}
