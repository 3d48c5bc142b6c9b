package com.renvizo.earlyEducation.router;

import java.util.HashMap;
import java.util.Map;

/**
 * The route table the router's generator writes from the @RouterClass screens: each screen under
 * "rd.aty.ktapp://" + its full class name, and under "rd.aty.ktapp://" + each name its annotation gives.
 */
public class KtRouterRegister {

    public static Map<String, Class> getRegister() {
        Map<String, Class> map = new HashMap<>();
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.GalleryImageAct", com.renvizo.earlyEducation.codes.ui.activity.GalleryImageAct.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.MainActivity", com.renvizo.earlyEducation.codes.ui.activity.MainActivity.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.activity.ActActivityCode", com.renvizo.earlyEducation.codes.ui.activity.activity.ActActivityCode.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.activity.ActActivityDetail", com.renvizo.earlyEducation.codes.ui.activity.activity.ActActivityDetail.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.attendence.ActAttendanceCardManager", com.renvizo.earlyEducation.codes.ui.activity.attendence.ActAttendanceCardManager.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.barScanner.BarScannerActivity", com.renvizo.earlyEducation.codes.ui.activity.barScanner.BarScannerActivity.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.cancelAccount.ActCancelAccount", com.renvizo.earlyEducation.codes.ui.activity.cancelAccount.ActCancelAccount.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivityDetail", com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivityDetail.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivityList", com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivityList.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivitySignUp", com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivitySignUp.class);
        map.put("rd.aty.ktapp://kt.class.signUp", com.renvizo.earlyEducation.codes.ui.activity.classActivity.ActClassActivitySignUp.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.dropAccount.ActDropAccount", com.renvizo.earlyEducation.codes.ui.activity.dropAccount.ActDropAccount.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.ActEarlyEdus", com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.ActEarlyEdus.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.educationHistory.ActEducationHistory", com.renvizo.earlyEducation.codes.ui.activity.educationHistory.ActEducationHistory.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.evaluate.ActActivityEvaluateDetail", com.renvizo.earlyEducation.codes.ui.activity.evaluate.ActActivityEvaluateDetail.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.evaluate.ActEvaluateDetail", com.renvizo.earlyEducation.codes.ui.activity.evaluate.ActEvaluateDetail.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.healthFill.ActHealthFill", com.renvizo.earlyEducation.codes.ui.activity.healthFill.ActHealthFill.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.huangpu.bindInfo.ActOfflineCheckInfo", com.renvizo.earlyEducation.codes.ui.activity.huangpu.bindInfo.ActOfflineCheckInfo.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFamilyInfo", com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFamilyInfo.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillBabyInfoForm", com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillBabyInfoForm.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillGuardiansInfoForm", com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillGuardiansInfoForm.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillRemarkInfoForm", com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillRemarkInfoForm.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillWait", com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActFillWait.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActOnlineApplyHost", com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActOnlineApplyHost.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActUploadHouseholdRegister", com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.ActUploadHouseholdRegister.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.login.AccountBindAct", com.renvizo.earlyEducation.codes.ui.activity.login.AccountBindAct.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.login.ForgetPasswordAct", com.renvizo.earlyEducation.codes.ui.activity.login.ForgetPasswordAct.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.login.LoginChoiceAct", com.renvizo.earlyEducation.codes.ui.activity.login.LoginChoiceAct.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.login.LoginMainAct", com.renvizo.earlyEducation.codes.ui.activity.login.LoginMainAct.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.login.ResetPasswordAct", com.renvizo.earlyEducation.codes.ui.activity.login.ResetPasswordAct.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.message.ActMessageCenter", com.renvizo.earlyEducation.codes.ui.activity.message.ActMessageCenter.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.news.ActNewsSearch", com.renvizo.earlyEducation.codes.ui.activity.news.ActNewsSearch.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.personal.ActPersonalInfo", com.renvizo.earlyEducation.codes.ui.activity.personal.ActPersonalInfo.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.physicalBody.ActBodyGrowthRecords", com.renvizo.earlyEducation.codes.ui.activity.physicalBody.ActBodyGrowthRecords.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.physicalBody.ActCreateBodyGrowth", com.renvizo.earlyEducation.codes.ui.activity.physicalBody.ActCreateBodyGrowth.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.registration.ActParentForm", com.renvizo.earlyEducation.codes.ui.activity.registration.ActParentForm.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.registration.ActRegistrationForm", com.renvizo.earlyEducation.codes.ui.activity.registration.ActRegistrationForm.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.CenterListAct", com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.CenterListAct.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.SchoolCenterDetailAct", com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.SchoolCenterDetailAct.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolList.ActSchoolList", com.renvizo.earlyEducation.codes.ui.activity.schoolList.ActSchoolList.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActAskQuestion", com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActAskQuestion.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActMyQuestion", com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActMyQuestion.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActQaDetail", com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActQaDetail.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActSchoolMailbox", com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActSchoolMailbox.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActXiaojing", com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.ActXiaojing.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.security.AccountSecurityAct", com.renvizo.earlyEducation.codes.ui.activity.security.AccountSecurityAct.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.security.ActFeedBack", com.renvizo.earlyEducation.codes.ui.activity.security.ActFeedBack.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.security.ModifyMobileAct", com.renvizo.earlyEducation.codes.ui.activity.security.ModifyMobileAct.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.setting.MeSettingAct", com.renvizo.earlyEducation.codes.ui.activity.setting.MeSettingAct.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.setting.ProfileSettingAct", com.renvizo.earlyEducation.codes.ui.activity.setting.ProfileSettingAct.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.ActTimeline", com.renvizo.earlyEducation.codes.ui.activity.timeline.ActTimeline.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.ActAlumPhotoLIst", com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.ActAlumPhotoLIst.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.ActCloudAlbum", com.renvizo.earlyEducation.codes.ui.activity.timeline.cloudAlbum.ActCloudAlbum.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActAddFirstTimeLabel", com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActAddFirstTimeLabel.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActBabyFirstTimeList", com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActBabyFirstTimeList.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActFirstTimeLabelSelect", com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActFirstTimeLabelSelect.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActFirstTimeManage", com.renvizo.earlyEducation.codes.ui.activity.timeline.firstTime.ActFirstTimeManage.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.ActClassGrowthArchiveList", com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.ActClassGrowthArchiveList.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.classAlbum.ActGAClassAlbum", com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.classAlbum.ActGAClassAlbum.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.musicList.ActGAMusicList", com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.musicList.ActGAMusicList.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.ActGARecordDetailHostWeb", com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.ActGARecordDetailHostWeb.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.remark.ActGAAddRemark", com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.remark.ActGAAddRemark.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.sortStory.ActGASortStoryWeb", com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.sortStory.ActGASortStoryWeb.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.ActGASelectTemplate", com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.ActGASelectTemplate.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.ActGATemplateStory", com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.ActGATemplateStory.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.ActTimelinePublish", com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.ActTimelinePublish.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.vaccine.ActVaccine", com.renvizo.earlyEducation.codes.ui.activity.vaccine.ActVaccine.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.video.ActCourseVideoDetail", com.renvizo.earlyEducation.codes.ui.activity.video.ActCourseVideoDetail.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.video.ActCourseVideoPlay", com.renvizo.earlyEducation.codes.ui.activity.video.ActCourseVideoPlay.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.video.ActThirdVideo", com.renvizo.earlyEducation.codes.ui.activity.video.ActThirdVideo.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.webview.HybridFunctionalActivity", com.renvizo.earlyEducation.codes.ui.activity.webview.HybridFunctionalActivity.class);
        map.put("rd.aty.ktapp://kt.h5web", com.renvizo.earlyEducation.codes.ui.activity.webview.HybridFunctionalActivity.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.webview.HybridWebActivity", com.renvizo.earlyEducation.codes.ui.activity.webview.HybridWebActivity.class);
        map.put("rd.aty.ktapp://kt.hybrid.activity", com.renvizo.earlyEducation.codes.ui.activity.webview.HybridWebActivity.class);
        map.put("rd.aty.ktapp://kt.discovery.vote.activity.details", com.renvizo.earlyEducation.codes.ui.activity.webview.HybridWebActivity.class);
        map.put("rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.webview.WebActivity", com.renvizo.earlyEducation.codes.ui.activity.webview.WebActivity.class);
        return map;
    }
}
