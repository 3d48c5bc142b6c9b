/*
 * Collects one child's health check results as strings. Each field is bound to a same-named JSON
 * key through fastjson's @JSONField and is also marked with @HztNetworkParam. Values can reach the
 * public fields in two ways. Direct assignment leaves the change flag alone. The setters ending in
 * an underscore store a value only when it differs from the current one, and then raise
 * mIsChanged. isChanged reports that flag, and because nothing in the class clears it, a single
 * recorded edit keeps it true for the life of the object.
 */
package com.renvizo.earlyEducation.codes.ui.activity.healthFill.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.tool.net.HztNetworkParam;

public class HealthBasicBean {

    /**
     * Leaves every field null and mIsChanged false, so a fresh object reports no change until a
     * setter stores a differing value.
     */
    public HealthBasicBean() {

    }

    @JSONField(name = "headCircum")
    @HztNetworkParam
    public String headCircum; //头围

    @JSONField(name = "bust")
    @HztNetworkParam
    public String bust; //胸围

    @JSONField(name = "subcutaneousFat")
    @HztNetworkParam
    public String subcutaneousFat; //皮下脂肪

    @JSONField(name = "visionRight")
    @HztNetworkParam
    public String visionRight; //视力（右）

    @JSONField(name = "visionLeft")
    @HztNetworkParam
    public String visionLeft; //视力（左）

    @JSONField(name = "earRight")
    @HztNetworkParam
    public String earRight; //耳（右）

    @JSONField(name = "earLeft")
    @HztNetworkParam
    public String earLeft; //耳（左）

    @JSONField(name = "toothNum")
    @HztNetworkParam
    public String toothNum; //齿

    @JSONField(name = "dentalCaries")
    @HztNetworkParam
    public String dentalCaries; //龋齿

    @JSONField(name = "throatTonsil")
    @HztNetworkParam
    public String throatTonsil; //咽喉扁桃体

    @JSONField(name = "eyeEarNose")
    @HztNetworkParam
    public String eyeEarNose; //眼耳鼻

    @JSONField(name = "oralCavity")
    @HztNetworkParam
    public String oralCavity; //口腔

    @JSONField(name = "lymphNodes")
    @HztNetworkParam
    public String lymphNodes; //淋巴结

    @JSONField(name = "heart")
    @HztNetworkParam
    public String heart; //心脏

    @JSONField(name = "lung")
    @HztNetworkParam
    public String lung; //肺脏

    @JSONField(name = "liver")
    @HztNetworkParam
    public String liver; //肝脏

    @JSONField(name = "spleen")
    @HztNetworkParam
    public String spleen; //脾脏

    @JSONField(name = "bones")
    @HztNetworkParam
    public String bones; //四肢骨骼

    @JSONField(name = "skin")
    @HztNetworkParam
    public String skin; //皮肤

    @JSONField(name = "genitals")
    @HztNetworkParam
    public String genitals; //生殖器

    @JSONField(name = "mentalDeficiency")
    @HztNetworkParam
    public String mentalDeficiency; //智力缺陷

    @JSONField(name = "congenitalDefects")
    @HztNetworkParam
    public String congenitalDefects; //其他先天性疾病

    @JSONField(name = "ageWeight")
    @HztNetworkParam
    public String ageWeight; // 体重/岁龄

    @JSONField(name = "ageHeight")
    @HztNetworkParam
    public String ageHeight;// 身高/岁龄

    @JSONField(name = "heightWeight")
    @HztNetworkParam
    public String heightWeight;// 身高/体重

    @JSONField(name = "other")
    @HztNetworkParam
    public String other; //其他不良状况

    @JSONField(name = "comAssess")
    @HztNetworkParam
    public String comAssess; //综合评价

    /**
     * Private and written only by the setters below, which set it true and never back to false; a
     * new object starts false.
     */
    private boolean mIsChanged; //监听是否修改过

    /**
     * Skips the write when both old and new values are blank, or when they are equal. Otherwise it
     * marks the object changed and stores the new value, which may itself be null or empty.
     */
    public void setHeadCircum_(String headCircum) {
        // TextUtils.isEmpty is true for both null and "", so going from null to "" or from "" to
        // null counts as no change and the stored value stays as it was.
        if ((TextUtils.isEmpty(this.headCircum) && TextUtils.isEmpty(headCircum))) {
            return;
        }

        // The null guard is needed because equals is called on the old value. When the old value
        // is null, the new one must be non-blank to get here, so control falls through. Example:
        // old "48.5", new "48.5" returns; old null, new "48.5" is stored and flagged.
        if (this.headCircum != null && this.headCircum.equals(headCircum)) {
            return;
        }

        mIsChanged = true;
        // The flag is raised before the assignment, and both happen on every path that gets past
        // the two guards.
        this.headCircum = headCircum;
    }

    /**
     * Same rule as setHeadCircum_. Example: old "52", new null passes the first guard because the
     * old value is not blank; "52".equals(null) is false, so bust becomes null and the object is
     * flagged.
     */
    public void setBust_(String bust) {
        if ((TextUtils.isEmpty(this.bust) && TextUtils.isEmpty(bust))) {
            return;
        }

        if (this.bust != null && this.bust.equals(bust)) {
            return;
        }

        mIsChanged = true;
        this.bust = bust;
    }

    public void setSubcutaneousFat_(String subcutaneousFat) {
        if ((TextUtils.isEmpty(this.subcutaneousFat) && TextUtils.isEmpty(subcutaneousFat))) {
            return;
        }

        if (this.subcutaneousFat != null && this.subcutaneousFat.equals(subcutaneousFat)) {
            return;
        }

        mIsChanged = true;
        this.subcutaneousFat = subcutaneousFat;
    }

    /**
     * Comparison is exact and case-sensitive, so "5.0" replacing "5.0 " with a trailing space
     * counts as a change and sets the flag.
     */
    public void setVisionLeft_(String visionLeft) {
        if ((TextUtils.isEmpty(this.visionLeft) && TextUtils.isEmpty(visionLeft))) {
            return;
        }

        if (this.visionLeft != null && this.visionLeft.equals(visionLeft)) {
            return;
        }

        mIsChanged = true;
        this.visionLeft = visionLeft;
    }

    public void setVisionRight_(String visionRight) {
        if ((TextUtils.isEmpty(this.visionRight) && TextUtils.isEmpty(visionRight))) {
            return;
        }

        if (this.visionRight != null && this.visionRight.equals(visionRight)) {
            return;
        }

        mIsChanged = true;
        this.visionRight = visionRight;
    }

    public void setEarLeft_(String earLeft) {
        if ((TextUtils.isEmpty(this.earLeft) && TextUtils.isEmpty(earLeft))) {
            return;
        }

        if (this.earLeft != null && this.earLeft.equals(earLeft)) {
            return;
        }

        mIsChanged = true;
        this.earLeft = earLeft;
    }

    public void setEarRight_(String earRight) {
        if ((TextUtils.isEmpty(this.earRight) && TextUtils.isEmpty(earRight))) {
            return;
        }

        if (this.earRight != null && this.earRight.equals(earRight)) {
            return;
        }

        mIsChanged = true;
        this.earRight = earRight;
    }

    /**
     * toothNum is stored as text, so "20" and "020" differ under equals, and a switch between them
     * flags the object.
     */
    public void setToothNum_(String toothNum) {
        if ((TextUtils.isEmpty(this.toothNum) && TextUtils.isEmpty(toothNum))) {
            return;
        }

        if (this.toothNum != null && this.toothNum.equals(toothNum)) {
            return;
        }

        mIsChanged = true;
        this.toothNum = toothNum;
    }

    public void setDentalCaries_(String dentalCaries) {
        if ((TextUtils.isEmpty(this.dentalCaries) && TextUtils.isEmpty(dentalCaries))) {
            return;
        }

        if (this.dentalCaries != null && this.dentalCaries.equals(dentalCaries)) {
            return;
        }

        mIsChanged = true;
        this.dentalCaries = dentalCaries;
    }

    public void setThroatTonsil_(String throatTonsil) {
        if ((TextUtils.isEmpty(this.throatTonsil) && TextUtils.isEmpty(throatTonsil))) {
            return;
        }

        if (this.throatTonsil != null && this.throatTonsil.equals(throatTonsil)) {
            return;
        }

        mIsChanged = true;
        this.throatTonsil = throatTonsil;
    }

    public void setEyeEarNose_(String eyeEarNose) {
        if ((TextUtils.isEmpty(this.eyeEarNose) && TextUtils.isEmpty(eyeEarNose))) {
            return;
        }

        if (this.eyeEarNose != null && this.eyeEarNose.equals(eyeEarNose)) {
            return;
        }

        mIsChanged = true;
        this.eyeEarNose = eyeEarNose;
    }

    public void setOralCavity_(String oralCavity) {
        if ((TextUtils.isEmpty(this.oralCavity) && TextUtils.isEmpty(oralCavity))) {
            return;
        }

        if (this.oralCavity != null && this.oralCavity.equals(oralCavity)) {
            return;
        }

        mIsChanged = true;
        this.oralCavity = oralCavity;
    }

    public void setLymphNodes_(String lymphNodes) {
        if ((TextUtils.isEmpty(this.lymphNodes) && TextUtils.isEmpty(lymphNodes))) {
            return;
        }

        if (this.lymphNodes != null && this.lymphNodes.equals(lymphNodes)) {
            return;
        }

        mIsChanged = true;
        this.lymphNodes = lymphNodes;
    }

    /**
     * Repeated calls with the same value after the first change do nothing further; the flag stays
     * true either way.
     */
    public void setHeart_(String heart) {
        if ((TextUtils.isEmpty(this.heart) && TextUtils.isEmpty(heart))) {
            return;
        }

        if (this.heart != null && this.heart.equals(heart)) {
            return;
        }

        mIsChanged = true;
        this.heart = heart;
    }

    public void setLung_(String lung) {
        if ((TextUtils.isEmpty(this.lung) && TextUtils.isEmpty(lung))) {
            return;
        }

        if (this.lung != null && this.lung.equals(lung)) {
            return;
        }

        mIsChanged = true;
        this.lung = lung;
    }

    public void setLiver_(String liver) {
        if ((TextUtils.isEmpty(this.liver) && TextUtils.isEmpty(liver))) {
            return;
        }

        if (this.liver != null && this.liver.equals(liver)) {
            return;
        }

        mIsChanged = true;
        this.liver = liver;
    }

    public void setSpleen_(String spleen) {
        if ((TextUtils.isEmpty(this.spleen) && TextUtils.isEmpty(spleen))) {
            return;
        }

        if (this.spleen != null && this.spleen.equals(spleen)) {
            return;
        }

        mIsChanged = true;
        this.spleen = spleen;
    }

    /**
     * Example with old "" and new "normal": the first guard fails because the new value is not
     * blank, and the second fails because "" does not equal "normal". So bones is replaced and the
     * flag is set.
     */
    public void setBones_(String bones) {
        if ((TextUtils.isEmpty(this.bones) && TextUtils.isEmpty(bones))) {
            return;
        }

        if (this.bones != null && this.bones.equals(bones)) {
            return;
        }

        mIsChanged = true;
        this.bones = bones;
    }

    public void setSkin_(String skin) {
        if ((TextUtils.isEmpty(this.skin) && TextUtils.isEmpty(skin))) {
            return;
        }

        if (this.skin != null && this.skin.equals(skin)) {
            return;
        }

        mIsChanged = true;
        this.skin = skin;
    }

    public void setGenitals_(String genitals) {
        if ((TextUtils.isEmpty(this.genitals) && TextUtils.isEmpty(genitals))) {
            return;
        }

        if (this.genitals != null && this.genitals.equals(genitals)) {
            return;
        }

        mIsChanged = true;
        this.genitals = genitals;
    }

    public void setMentalDeficiency_(String mentalDeficiency) {
        if ((TextUtils.isEmpty(this.mentalDeficiency) && TextUtils.isEmpty(mentalDeficiency))) {
            return;
        }

        if (this.mentalDeficiency != null && this.mentalDeficiency.equals(mentalDeficiency)) {
            return;
        }

        mIsChanged = true;
        this.mentalDeficiency = mentalDeficiency;
    }

    /**
     * A value changed and then changed back, such as "a" to "b" to "a", still leaves the flag
     * true, since each step differs from the value just before it.
     */
    public void setCongenitalDefects_(String congenitalDefects) {
        if ((TextUtils.isEmpty(this.congenitalDefects) && TextUtils.isEmpty(congenitalDefects))) {
            return;
        }

        if (this.congenitalDefects != null && this.congenitalDefects.equals(congenitalDefects)) {
            return;
        }

        mIsChanged = true;
        this.congenitalDefects = congenitalDefects;
    }

    public void setAgeWeight_(String ageWeight) {
        if ((TextUtils.isEmpty(this.ageWeight) && TextUtils.isEmpty(ageWeight))) {
            return;
        }

        if (this.ageWeight != null && this.ageWeight.equals(ageWeight)) {
            return;
        }

        mIsChanged = true;
        this.ageWeight = ageWeight;
    }

    public void setAgeHeight_(String ageHeight) {
        if ((TextUtils.isEmpty(this.ageHeight) && TextUtils.isEmpty(ageHeight))) {
            return;
        }

        if (this.ageHeight != null && this.ageHeight.equals(ageHeight)) {
            return;
        }

        mIsChanged = true;
        this.ageHeight = ageHeight;
    }

    /**
     * heightWeight is set and compared on its own, with no link to ageHeight or ageWeight in this
     * class.
     */
    public void setHeightWeight_(String heightWeight) {
        if ((TextUtils.isEmpty(this.heightWeight) && TextUtils.isEmpty(heightWeight))) {
            return;
        }

        if (this.heightWeight != null && this.heightWeight.equals(heightWeight)) {
            return;
        }

        mIsChanged = true;
        this.heightWeight = heightWeight;
    }

    public void setOther_(String other) {
        if ((TextUtils.isEmpty(this.other) && TextUtils.isEmpty(other))) {
            return;
        }

        if (this.other != null && this.other.equals(other)) {
            return;
        }

        mIsChanged = true;
        this.other = other;
    }

    /**
     * A field without such a setter can only change by direct assignment, which isChanged does not
     * see.
     */
    public void setComAssess_(String comAssess) {
        if ((TextUtils.isEmpty(this.comAssess) && TextUtils.isEmpty(comAssess))) {
            return;
        }

        if (this.comAssess != null && this.comAssess.equals(comAssess)) {
            return;
        }

        mIsChanged = true;
        this.comAssess = comAssess;
    }

    /**
     * Returns true once any underscore setter has stored a differing value, even if the field has
     * since been set back. It does not compare against the values the object first held.
     */
    public boolean isChanged() {
        return mIsChanged;
    }
}
