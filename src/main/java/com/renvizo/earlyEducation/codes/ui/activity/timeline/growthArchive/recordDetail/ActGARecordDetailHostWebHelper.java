/*
 * Builds the router request that opens ActGARecordDetailHostWeb. getBaseUrl names the target
 * activity, and each setter stores one extra under a fixed key and returns the helper for
 * chaining. Only the studentName and studentRecordId keys match the activity's RouterField names.
 * Those two setters are how its fields get their values, and the record id is what the activity
 * needs to build its page URL and fetch the detail.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail;

import com.renvizo.earlyEducation.codes.ui.activity.webview.menu.HybridMenuItem;
import com.renvizo.earlyEducation.codes.ui.activity.webview.store.HybridTransmitDataSerializable;

import kt.router.api.RouterActivityHelper;

public class ActGARecordDetailHostWebHelper extends RouterActivityHelper {
    @Override
    protected String getBaseUrl() {
        // The router scheme and the activity's package are joined to its simple class name by a
        // dot.
        return "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail"+"."+"ActGARecordDetailHostWeb";
    }


    public ActGARecordDetailHostWebHelper setLoadUrl(String loadUrl) {
        this.putString("url",loadUrl);
        return this;
    }


    /**
     * The value is stored under the key isLoadHtmlSource.
     */
    public ActGARecordDetailHostWebHelper setIsLoadHtmlObj(boolean isLoadHtmlObj) {
        this.putBoolean("isLoadHtmlSource",isLoadHtmlObj);
        return this;
    }


    public ActGARecordDetailHostWebHelper setIsResize(boolean isResize) {
        this.putBoolean("isResize",isResize);
        return this;
    }


    public ActGARecordDetailHostWebHelper setTitle(String title) {
        this.putString("title",title);
        return this;
    }


    public ActGARecordDetailHostWebHelper setNeedAuth(boolean needAuth) {
        this.putBoolean("needAuth",needAuth);
        return this;
    }


    public ActGARecordDetailHostWebHelper setCanAutoPlayAudio(boolean canAutoPlayAudio) {
        this.putBoolean("canAutoPlayAudio",canAutoPlayAudio);
        return this;
    }


    /**
     * The menu item is stored under rightMenu as a serializable extra.
     */
    public ActGARecordDetailHostWebHelper setMenu(HybridMenuItem rightMenu) {
        this.putSerializable("rightMenu",rightMenu);
        return this;
    }


    public ActGARecordDetailHostWebHelper setTransmitData(HybridTransmitDataSerializable data) {
        this.putSerializable("transmitData",data);
        return this;
    }


    public ActGARecordDetailHostWebHelper setIsAddAuthToHeader(boolean isAddAuthToHeader) {
        this.putBoolean("isAddAuthToHeader",isAddAuthToHeader);
        return this;
    }


    /**
     * titleTheme is the only int extra; every other setter stores a string, a boolean or a
     * serializable.
     */
    public ActGARecordDetailHostWebHelper setTitleTheme(int titleTheme) {
        this.putInt("titleTheme",titleTheme);
        return this;
    }


    public ActGARecordDetailHostWebHelper setContainsMedia(boolean containsMedia) {
        this.putBoolean("containsMedia",containsMedia);
        return this;
    }


    public ActGARecordDetailHostWebHelper setClassId(String classId) {
        this.putString("classId",classId);
        return this;
    }


    public ActGARecordDetailHostWebHelper setStudentId(String studentId) {
        this.putString("studentId",studentId);
        return this;
    }


    public ActGARecordDetailHostWebHelper setStudentName(String studentName) {
        this.putString("studentName",studentName);
        return this;
    }


    /**
     * The activity puts this id into its page URL and into its detail request.
     */
    public ActGARecordDetailHostWebHelper setStudentRecordId(String studentRecordId) {
        this.putString("studentRecordId",studentRecordId);
        return this;
    }

}
