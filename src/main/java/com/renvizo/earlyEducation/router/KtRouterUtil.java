/*
 * Groups static factory methods that each construct and return one helper object with a
 * no-argument constructor. No method here reads a field, caches a result or calls another method
 * of this class. Each call therefore yields a separate object that the caller alone holds, and the
 * methods can be called in any order with no setup step. Whatever a helper's own constructor
 * requires still applies, since each getter runs that constructor directly and adds nothing around
 * it.
 */
package com.renvizo.earlyEducation.router;

import com.renvizo.earlyEducation.codes.ui.activity.attendence.ActAttendanceCardManagerHelper;
import com.renvizo.earlyEducation.codes.ui.activity.barScanner.BarScannerActivityHelper;
import com.renvizo.earlyEducation.codes.ui.activity.cancelAccount.ActCancelAccountHelper;
import com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivityDetailHelper;
import com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivityListHelper;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.bindInfo.ActOfflineCheckInfoHelper;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFamilyInfoHelper;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillBabyInfoFormHelper;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillGuardiansInfoFormHelper;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillRemarkInfoFormHelper;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillWaitHelper;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActOnlineApplyHostHelper;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActUploadHouseholdRegisterHelper;
import com.renvizo.earlyEducation.codes.ui.activity.login.AccountBindActHelper;
import com.renvizo.earlyEducation.codes.ui.activity.security.AccountSecurityActHelper;
import com.renvizo.earlyEducation.codes.ui.activity.security.ActFeedBackHelper;
import com.renvizo.earlyEducation.codes.ui.activity.security.ModifyMobileActHelper;
import com.renvizo.earlyEducation.codes.ui.activity.video.ActCourseVideoDetailHelper;
import com.renvizo.earlyEducation.codes.ui.activity.video.ActCourseVideoPlayHelper;
import com.renvizo.earlyEducation.codes.ui.activity.video.ActThirdVideoHelper;
import com.renvizo.earlyEducation.codes.ui.activity.webview.BaseWebViewActivityHelper;
import com.renvizo.earlyEducation.codes.ui.activity.webview.HybridFunctionalActivityHelper;
import com.renvizo.earlyEducation.codes.ui.activity.webview.HybridWebActivityHelper;
import com.renvizo.earlyEducation.codes.ui.activity.webview.WebActivityHelper;

/**
 * Declares only static methods and no constructor, so Java supplies a public no-argument one; an
 * instance can be created but offers nothing the static calls do not. Types imported above are
 * named by their simple names in their getters, while the rest are written with full package names
 * inline. Both forms name the same classes, but adding an import whose simple name clashes with
 * one already imported would stop the file compiling.
 */
public class KtRouterUtil {

    /**
     * Builds a new object on every call rather than handing out a shared one. Two calls give two
     * distinct helpers, and a reference comparison between them is false, so a caller that needs
     * the same helper again must keep the one it received.
     */
    public static ActOfflineCheckInfoHelper getActOfflineCheckInfoHelper() {
        return new ActOfflineCheckInfoHelper();
    }

    /**
     * This getter and the six after it build classes from the same fillForm package. Each uses
     * that class's no-argument constructor, which must stay public, inside a public class, for
     * this class to compile from its own package.
     */
    public static ActFillGuardiansInfoFormHelper getActFillGuardiansInfoFormHelper() {
        return new ActFillGuardiansInfoFormHelper();
    }

    public static ActFillRemarkInfoFormHelper getActFillRemarkInfoFormHelper() {
        return new ActFillRemarkInfoFormHelper();
    }

    /**
     * Any exception thrown by the helper's constructor passes straight to the caller, because
     * nothing here catches it. The result is never null, since a new expression cannot yield null.
     */
    public static ActOnlineApplyHostHelper getActOnlineApplyHostHelper() {
        return new ActOnlineApplyHostHelper();
    }

    public static ActFamilyInfoHelper getActFamilyInfoHelper() {
        return new ActFamilyInfoHelper();
    }

    public static ActFillWaitHelper getActFillWaitHelper() {
        return new ActFillWaitHelper();
    }

    /**
     * State a caller sets on the returned helper lives only in that object; a later call to this
     * getter starts again from whatever the constructor sets up.
     */
    public static ActUploadHouseholdRegisterHelper getActUploadHouseholdRegisterHelper() {
        return new ActUploadHouseholdRegisterHelper();
    }

    public static ActFillBabyInfoFormHelper getActFillBabyInfoFormHelper() {
        return new ActFillBabyInfoFormHelper();
    }

    /**
     * Returns the exact helper class rather than a supertype, so callers can use its own methods
     * without a cast.
     */
    public static ActAttendanceCardManagerHelper getActAttendanceCardManagerHelper() {
        return new ActAttendanceCardManagerHelper();
    }

    public static ActCourseVideoPlayHelper getActCourseVideoPlayHelper() {
        return new ActCourseVideoPlayHelper();
    }

    public static ActCancelAccountHelper getActCancelAccountHelper() {
        return new ActCancelAccountHelper();
    }

    /**
     * Like every getter here, it takes no arguments, so any input the helper needs must be passed
     * to the returned object after construction, not through this method.
     */
    public static BarScannerActivityHelper getBarScannerActivityHelper() {
        return new BarScannerActivityHelper();
    }

    public static AccountSecurityActHelper getAccountSecurityActHelper() {
        return new AccountSecurityActHelper();
    }

    public static ActFeedBackHelper getActFeedBackHelper() {
        return new ActFeedBackHelper();
    }

    public static ModifyMobileActHelper getModifyMobileActHelper() {
        return new ModifyMobileActHelper();
    }

    /**
     * Uses the full package name instead of an import. Moving or renaming that package means
     * editing both the return type and the new expression on the next line, and the two must name
     * compatible types for the method to compile.
     */
    public static com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.CenterListActHelper getCenterListActHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.CenterListActHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.SchoolCenterDetailActHelper getSchoolCenterDetailActHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.SchoolCenterDetailActHelper();
    }

    /**
     * This getter and the three after it each construct a different class from the webview
     * package. Each call builds only the one object it names and never touches the others.
     */
    public static HybridWebActivityHelper getHybridWebActivityHelper() {
        return new HybridWebActivityHelper();
    }

    public static BaseWebViewActivityHelper getBaseWebViewActivityHelper() {
        return new BaseWebViewActivityHelper();
    }

    public static WebActivityHelper getWebActivityHelper() {
        return new WebActivityHelper();
    }

    public static HybridFunctionalActivityHelper getHybridFunctionalActivityHelper() {
        return new HybridFunctionalActivityHelper();
    }

    /**
     * Keeps no reference to the object it creates, so the returned helper becomes unreachable as
     * soon as the caller drops it. Nothing here reuses or releases it.
     */
    public static com.renvizo.earlyEducation.codes.ui.activity.MainActivityHelper getMainActivityHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.MainActivityHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.message.ActMessageCenterHelper getActMessageCenterHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.message.ActMessageCenterHelper();
    }

    /**
     * This getter and the next one build two different classes from the evaluate package. Calling
     * one getter does not construct or affect the other class.
     */
    public static com.renvizo.earlyEducation.codes.ui.activity.evaluate.ActActivityEvaluateDetailHelper getActActivityEvaluateDetailHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.evaluate.ActActivityEvaluateDetailHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.evaluate.ActEvaluateDetailHelper getActEvaluateDetailHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.evaluate.ActEvaluateDetailHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.news.ActNewsSearchHelper getActNewsSearchHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.news.ActNewsSearchHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.GalleryImageActHelper getGalleryImageActHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.GalleryImageActHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.setting.MeSettingActHelper getMeSettingActHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.setting.MeSettingActHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.setting.ProfileSettingActHelper getProfileSettingActHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.setting.ProfileSettingActHelper();
    }

    /**
     * This getter and the three after it build classes from the timeline firstTime package. Each
     * is independent, so no order of calls is needed among them.
     */
    public static com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActAddFirstTimeLabelHelper getActAddFirstTimeLabelHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActAddFirstTimeLabelHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActBabyFirstTimeListHelper getActBabyFirstTimeListHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActBabyFirstTimeListHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActFirstTimeManageHelper getActFirstTimeManageHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActFirstTimeManageHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActFirstTimeLabelSelectHelper getActFirstTimeLabelSelectHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActFirstTimeLabelSelectHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.timeline.ActTimelineHelper getActTimelineHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.ActTimelineHelper();
    }

    /**
     * Keeps the member name exactly as the class is spelled, including its capitalisation. A
     * caller must use this exact method name, and renaming the class would mean renaming this
     * method and every call site.
     */
    public static com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.ActAlumPhotoLIstHelper getActAlumPhotoLIstHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.ActAlumPhotoLIstHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.ActCloudAlbumHelper getActCloudAlbumHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.ActCloudAlbumHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.ActTimelinePublishHelper getActTimelinePublishHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.ActTimelinePublishHelper();
    }

    /**
     * This getter and the six after it construct classes spread across several subpackages of
     * growthArchive. Each is written with its full path, so a move within that tree touches only
     * the matching getter here.
     */
    public static com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.ActGARecordDetailHostWebHelper getActGARecordDetailHostWebHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.ActGARecordDetailHostWebHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.ActGATemplateStoryHelper getActGATemplateStoryHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.ActGATemplateStoryHelper();
    }

    /**
     * The extra space after static makes no difference to the compiler; the method behaves like
     * its neighbours.
     */
    public static  com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.ActGASelectTemplateHelper getActGASelectTemplateHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.ActGASelectTemplateHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.remark.ActGAAddRemarkHelper getActGAAddRemarkHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.remark.ActGAAddRemarkHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.classAlbum.ActGAClassAlbumHelper getActGAClassAlbumHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.classAlbum.ActGAClassAlbumHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.musicList.ActGAMusicListHelper getActGAMusicListHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.musicList.ActGAMusicListHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.ActClassGrowthArchiveListHelper getActClassGrowthArchiveListHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.ActClassGrowthArchiveListHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.sortStory.ActGASortStoryWebHelper getActGASortStoryWebHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.sortStory.ActGASortStoryWebHelper();
    }

    /**
     * This getter and the three after it build classes from the login package. The getter for
     * AccountBindActHelper, from the same package, uses the imported short name further down.
     */
    public static com.renvizo.earlyEducation.codes.ui.activity.login.ForgetPasswordActHelper getForgetPasswordActHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.login.ForgetPasswordActHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.login.ResetPasswordActHelper getResetPasswordActHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.login.ResetPasswordActHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.login.LoginChoiceActHelper getLoginChoiceActHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.login.LoginChoiceActHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.login.LoginMainActHelper getLoginMainActHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.login.LoginMainActHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.personal.ActPersonalInfoHelper getActPersonalInfoHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.personal.ActPersonalInfoHelper();
    }

    /**
     * This getter and the next one cover two classes from the physicalBody package. Each call
     * gives a new, independent object.
     */
    public static com.renvizo.earlyEducation.codes.ui.activity.physicalBody.ActBodyGrowthRecordsHelper getActBodyGrowthRecordsHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.physicalBody.ActBodyGrowthRecordsHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.physicalBody.ActCreateBodyGrowthHelper getActCreateBodyGrowthHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.physicalBody.ActCreateBodyGrowthHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.registration.ActParentFormHelper getActParentFormHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.registration.ActParentFormHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.registration.ActRegistrationFormHelper getActRegistrationFormHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.registration.ActRegistrationFormHelper();
    }

    public static ActCourseVideoDetailHelper getActCourseVideoDetailHelper() {
        return new ActCourseVideoDetailHelper();
    }

    public static ActThirdVideoHelper getActThirdVideoHelper() {
        return new ActThirdVideoHelper();
    }

    /**
     * Both getters for the activity package follow the same pattern of a single constructor call
     * and return. Adding another class there means adding a matching static method with the same
     * shape.
     */
    public static com.renvizo.earlyEducation.codes.ui.activity.activity.ActActivityDetailHelper getActActivityDetailHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.activity.ActActivityDetailHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.activity.ActActivityCodeHelper getActActivityCodeHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.activity.ActActivityCodeHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.dropAccount.ActDropAccountHelper getActDropAccountHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.dropAccount.ActDropAccountHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.healthFill.ActHealthFillHelper getActHealthFillHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.healthFill.ActHealthFillHelper();
    }

    /**
     * This getter and the four after it build classes from the schoolMailbox package. None shares
     * an instance with another, even when callers use several of them together.
     */
    public static com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActXiaojingHelper getActXiaojingHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActXiaojingHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActMyQuestionHelper getActMyQuestionHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActMyQuestionHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActSchoolMailboxHelper getActSchoolMailboxHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActSchoolMailboxHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActAskQuestionHelper getActAskQuestionHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActAskQuestionHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActQaDetailHelper getActQaDetailHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActQaDetailHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.educationHistory.ActEducationHistoryHelper getActEducationHistoryHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.educationHistory.ActEducationHistoryHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.vaccine.ActVaccineHelper getActVaccineHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.vaccine.ActVaccineHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.schoolList.ActSchoolListHelper getActSchoolListHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.schoolList.ActSchoolListHelper();
    }

    /**
     * The space before the parentheses is ignored by the compiler, so this is an ordinary
     * no-argument constructor call like the others.
     */
    public static com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.ActEarlyEdusHelper getActEarlyEdusHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.ActEarlyEdusHelper ();
    }

    /**
     * Uses the imported short name, unlike the login getters above, which spell out the same
     * package in full. Both resolve to classes in that package.
     */
    public static AccountBindActHelper getAccountBindActHelper() {
        return new AccountBindActHelper();
    }

    /**
     * This getter, the next one written in full, and the last one cover three classes from the
     * classActivity package. Only the detail and list helpers are imported; the sign-up helper is
     * written with its full path.
     */
    public static ActClassActivityDetailHelper getActClassActivityDetailHelper() {
        return new ActClassActivityDetailHelper();
    }

    public static com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivitySignUpHelper getActClassActivitySignUpHelper() {
        return new com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivitySignUpHelper();
    }

    /**
     * The last getter follows the same construct-and-return pattern. Any new helper getter added
     * after it must also be static to be callable without an instance.
     */
    public static ActClassActivityListHelper getActClassActivityListHelper() {
        return new ActClassActivityListHelper();
    }

}
