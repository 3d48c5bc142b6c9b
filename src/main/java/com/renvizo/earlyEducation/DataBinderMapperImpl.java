/*
 * Resolves a layout id and its root view to the binding object for that layout. It also answers
 * two reverse questions: which layout id a tag string names, and which property name a small
 * integer id stands for. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns
 * it into a local number from 1 to 149. getDataBinder then picks one of three chunk methods from
 * that number, and the chunk method checks the view's tag string before constructing the binding.
 * getLayoutId and convertBrIdToString read two nested tables, and all state is static and written
 * only in static initializers.
 */
package com.renvizo.earlyEducation;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.renvizo.earlyEducation.databinding.ActActivityDetailBindingImpl;
import com.renvizo.earlyEducation.databinding.ActAddFirstTimeLabelBindingImpl;
import com.renvizo.earlyEducation.databinding.ActAttendanceCardManagerBindingImpl;
import com.renvizo.earlyEducation.databinding.ActBindChooseBindingImpl;
import com.renvizo.earlyEducation.databinding.ActCancelAccountBindingImpl;
import com.renvizo.earlyEducation.databinding.ActCloudAlbumBindingImpl;
import com.renvizo.earlyEducation.databinding.ActCourseVideoDetailBindingImpl;
import com.renvizo.earlyEducation.databinding.ActCourseVideoPlayBindingImpl;
import com.renvizo.earlyEducation.databinding.ActEvaluateDetailBindingImpl;
import com.renvizo.earlyEducation.databinding.ActFeedBackBindingImpl;
import com.renvizo.earlyEducation.databinding.ActFillBabyInfoFormBindingImpl;
import com.renvizo.earlyEducation.databinding.ActFillGuardiansInfoFormBindingImpl;
import com.renvizo.earlyEducation.databinding.ActFillWaitBindingImpl;
import com.renvizo.earlyEducation.databinding.ActFindChildCollectViewBindingImpl;
import com.renvizo.earlyEducation.databinding.ActGaAddRemarkBindingImpl;
import com.renvizo.earlyEducation.databinding.ActGaRecordDetailHostWebBindingImpl;
import com.renvizo.earlyEducation.databinding.ActGaTemplateBindingImpl;
import com.renvizo.earlyEducation.databinding.ActGalleryImageBindingImpl;
import com.renvizo.earlyEducation.databinding.ActListAndEmptyBindingImpl;
import com.renvizo.earlyEducation.databinding.ActLoginChoseBindingImpl;
import com.renvizo.earlyEducation.databinding.ActLoginMainBindingImpl;
import com.renvizo.earlyEducation.databinding.ActMeSettingBindingImpl;
import com.renvizo.earlyEducation.databinding.ActOfflineCheckInfoBindingImpl;
import com.renvizo.earlyEducation.databinding.ActOnlineApplyHostBindingImpl;
import com.renvizo.earlyEducation.databinding.ActProfileSettingBindingImpl;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBindingImpl;
import com.renvizo.earlyEducation.databinding.ActSearchBindingImpl;
import com.renvizo.earlyEducation.databinding.ActTabAndCententBindingImpl;
import com.renvizo.earlyEducation.databinding.ActTimelineBindingImpl;
import com.renvizo.earlyEducation.databinding.ActTimelinePublishBindingImpl;
import com.renvizo.earlyEducation.databinding.ActUploadHouseholdRegisterBindingImpl;
import com.renvizo.earlyEducation.databinding.ActVaccineBindingImpl;
import com.renvizo.earlyEducation.databinding.ActivityBarcodeBindingImpl;
import com.renvizo.earlyEducation.databinding.ActivityItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.ActivityMainBindingImpl;
import com.renvizo.earlyEducation.databinding.CellVaccineItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.ClassActivityItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.ClassManageCreatedItemBindingImpl;
import com.renvizo.earlyEducation.databinding.EmptyAndRecyclerViewBindingImpl;
import com.renvizo.earlyEducation.databinding.ExitBabyInfoDialogBindingImpl;
import com.renvizo.earlyEducation.databinding.FragmentEvaluationBindingImpl;
import com.renvizo.earlyEducation.databinding.FragmentMeBindingImpl;
import com.renvizo.earlyEducation.databinding.KtActAskQuestionBindingImpl;
import com.renvizo.earlyEducation.databinding.KtActClassActivityDetailBindingImpl;
import com.renvizo.earlyEducation.databinding.KtActClassActivityListBindingImpl;
import com.renvizo.earlyEducation.databinding.KtActClassActivitySignupBindingImpl;
import com.renvizo.earlyEducation.databinding.KtActMyQuestionBindingImpl;
import com.renvizo.earlyEducation.databinding.KtActPersonalInfoBindingImpl;
import com.renvizo.earlyEducation.databinding.KtActQaDetailBindingImpl;
import com.renvizo.earlyEducation.databinding.KtActSchoolListBindingImpl;
import com.renvizo.earlyEducation.databinding.KtActSchoolMailboxBindingImpl;
import com.renvizo.earlyEducation.databinding.KtActXiaojingBindingImpl;
import com.renvizo.earlyEducation.databinding.KtActivityCodeItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtActivityEvaluateDialogBindingImpl;
import com.renvizo.earlyEducation.databinding.KtActivitySignupSuccessBindingImpl;
import com.renvizo.earlyEducation.databinding.KtBabayFirstTimeItemCardViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCateItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellActivityHeaderBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellActivityRecordItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellAdViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellArchiveItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellBottomHelpBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellCenterInfoBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellChooseLayerBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellCommonRulerBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellEarlyEduItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellFamilyFormSectionBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellFamilyFormTitleBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellFamilyInfoItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellFeedBackTypeItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellFilterCellItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellFilterItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellFormDottedLineBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellFormSimpleItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellFormSpace10BindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellHealthItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellHujiInfoBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellIconTextTextBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellKeywordItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellLoginItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellMyTalkItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellProfileHeadItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellQuestionnaireViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellRecyclerViewAndEmptyViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellRobotTalkItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellSettingItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellSingleBtnBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellTextChoiceHeaderViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellThirdPartLoginBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellUploadPageBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCellWaitItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtClassActivityViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCloudAlbumItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtCtmRulerUnitLayoutBindingImpl;
import com.renvizo.earlyEducation.databinding.KtDialogConfirmChildInfoBindingImpl;
import com.renvizo.earlyEducation.databinding.KtDialogFirstTimeBindingImpl;
import com.renvizo.earlyEducation.databinding.KtDialogMediaUploadProgressBindingImpl;
import com.renvizo.earlyEducation.databinding.KtDialogSchoolLocationBindingImpl;
import com.renvizo.earlyEducation.databinding.KtDialogStartTipsBindingImpl;
import com.renvizo.earlyEducation.databinding.KtDropAccountBindingImpl;
import com.renvizo.earlyEducation.databinding.KtEvaluateItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtFirstTimeLabelItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtFragmentParentBindingImpl;
import com.renvizo.earlyEducation.databinding.KtGaClassAlbumDateItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtGaClassAlbumImageItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtGaRecordAddItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtGaRecordItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtItemActivityQuestionBindingImpl;
import com.renvizo.earlyEducation.databinding.KtItemBodyGrowthRecordItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtItemBottomBtnBindingImpl;
import com.renvizo.earlyEducation.databinding.KtItemEvaluateBindingImpl;
import com.renvizo.earlyEducation.databinding.KtItemEvaluateSectionBindingImpl;
import com.renvizo.earlyEducation.databinding.KtItemPicBindingImpl;
import com.renvizo.earlyEducation.databinding.KtItemQuestionBindingImpl;
import com.renvizo.earlyEducation.databinding.KtItemRemarkBindingImpl;
import com.renvizo.earlyEducation.databinding.KtMsgFlowFilterLabelViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtPublishItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtQuestionItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtRecyclerFooterViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtRightDeleteListItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtSchoolItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtSchoolItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtSearchHistoryItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtSearchViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtSimple1To1ImgItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtStateDialogBindingImpl;
import com.renvizo.earlyEducation.databinding.KtStreetItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtTemplate1P1T1BindingImpl;
import com.renvizo.earlyEducation.databinding.KtTemplate2P2T1BindingImpl;
import com.renvizo.earlyEducation.databinding.KtTemplate3P2T1BindingImpl;
import com.renvizo.earlyEducation.databinding.KtTemplate4P2T2BindingImpl;
import com.renvizo.earlyEducation.databinding.KtTemplate5P2T2BindingImpl;
import com.renvizo.earlyEducation.databinding.KtTemplate6P2T1BindingImpl;
import com.renvizo.earlyEducation.databinding.KtTemplate7P3T1BindingImpl;
import com.renvizo.earlyEducation.databinding.KtTemplate8P3T3BindingImpl;
import com.renvizo.earlyEducation.databinding.KtTemplateImageViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtTemplateTagViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtThirdVideoViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtTimelineHeaderBindingImpl;
import com.renvizo.earlyEducation.databinding.KtTimelineHeaderItemBindingImpl;
import com.renvizo.earlyEducation.databinding.KtTimelineItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.KtVideoCourseItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.MainListCellItemBindingImpl;
import com.renvizo.earlyEducation.databinding.MainResFragmentBindingImpl;
import com.renvizo.earlyEducation.databinding.MessageItemViewBindingImpl;
import com.renvizo.earlyEducation.databinding.RecyclerViewAndEmptyViewBindingImpl;
import com.renvizo.earlyEducation.databinding.SignUpTimesViewBindingImpl;
import com.renvizo.earlyEducation.databinding.TabItemMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four places must stay in step for each layout: a LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the chunk method chosen by (number - 1) / 50, and a tag
 * entry in InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout. With
 * the case in the wrong chunk method, that method falls through its switch and also returns null.
 * Without the tag entry, getLayoutId answers 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get yields 0 for a key it does not hold, and
   * getDataBinder treats a result of 0 or less as an unknown layout. A constant set to 0 would
   * therefore never reach a chunk method. The value 1 gives (1 - 1) / 50 = 0, so this layout is
   * handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTACTIVITYDETAIL = 1;

  /**
   * Each constant is private static final with a literal value, which makes it a compile-time
   * constant. That is what lets it serve as a case label in the chunk switches; a value that is
   * not a constant expression would not compile there.
   */
  private static final int LAYOUT_ACTADDFIRSTTIMELABEL = 2;

  private static final int LAYOUT_ACTATTENDANCECARDMANAGER = 3;

  private static final int LAYOUT_ACTBINDCHOOSE = 4;

  /**
   * Values must be distinct within a chunk. Two constants both holding 5 would give
   * internalGetViewDataBinding0 duplicate case labels, which does not compile.
   * INTERNAL_LAYOUT_ID_LOOKUP, by contrast, would accept both puts without complaint.
   */
  private static final int LAYOUT_ACTCANCELACCOUNT = 5;

  private static final int LAYOUT_ACTCLOUDALBUM = 6;

  private static final int LAYOUT_ACTCOURSEVIDEODETAIL = 7;

  private static final int LAYOUT_ACTCOURSEVIDEOPLAY = 8;

  private static final int LAYOUT_ACTEVALUATEDETAIL = 9;

  private static final int LAYOUT_ACTFEEDBACK = 10;

  private static final int LAYOUT_ACTFILLBABYINFOFORM = 11;

  private static final int LAYOUT_ACTFILLGUARDIANSINFOFORM = 12;

  private static final int LAYOUT_ACTFILLWAIT = 13;

  private static final int LAYOUT_ACTFINDCHILDCOLLECTVIEW = 14;

  private static final int LAYOUT_ACTGAADDREMARK = 15;

  /**
   * The values follow the order of the puts in the static block, not the order of these
   * declarations: this constant is declared before the ones holding 16 and 17 but holds 18. Its
   * chunk is (18 - 1) / 50 = 0. Reordering declarations is harmless. Changing a value that crosses
   * a multiple of 50 means moving its case into the chunk method the new number selects.
   */
  private static final int LAYOUT_ACTGALLERYIMAGE = 18;

  /**
   * Holds 16 though it is declared after the constant holding 18. The switch in
   * internalGetViewDataBinding0 lists its cases by value, so its case comes before the one for 18
   * there.
   */
  private static final int LAYOUT_ACTGARECORDDETAILHOSTWEB = 16;

  private static final int LAYOUT_ACTGATEMPLATE = 17;

  /**
   * Declared among the Act constants but numbered 33, directly after ACTVACCINE at 32. Since (33 -
   * 1) / 50 = 0, it still falls in the first chunk, as do 34 and 35 below.
   */
  private static final int LAYOUT_ACTIVITYBARCODE = 33;

  private static final int LAYOUT_ACTIVITYITEMVIEW = 34;

  private static final int LAYOUT_ACTIVITYMAIN = 35;

  /**
   * The act_list_and_empty layout takes 19, right after the gallery layout's 18. That is why the
   * three Activity constants declared above it jump ahead to 33 through 35.
   */
  private static final int LAYOUT_ACTLISTANDEMPTY = 19;

  private static final int LAYOUT_ACTLOGINCHOSE = 20;

  private static final int LAYOUT_ACTLOGINMAIN = 21;

  private static final int LAYOUT_ACTMESETTING = 22;

  private static final int LAYOUT_ACTOFFLINECHECKINFO = 23;

  private static final int LAYOUT_ACTONLINEAPPLYHOST = 24;

  private static final int LAYOUT_ACTPROFILESETTING = 25;

  private static final int LAYOUT_ACTRECYCLERVIEWANDEMPTY = 26;

  private static final int LAYOUT_ACTSEARCH = 27;

  private static final int LAYOUT_ACTTABANDCENTENT = 28;

  private static final int LAYOUT_ACTTIMELINE = 29;

  private static final int LAYOUT_ACTTIMELINEPUBLISH = 30;

  private static final int LAYOUT_ACTUPLOADHOUSEHOLDREGISTER = 31;

  private static final int LAYOUT_ACTVACCINE = 32;

  /**
   * Numbering resumes at 36 after the three Activity layouts, because 1 to 35 are already taken in
   * put order.
   */
  private static final int LAYOUT_CELLVACCINEITEMVIEW = 36;

  private static final int LAYOUT_CLASSACTIVITYITEMVIEW = 37;

  private static final int LAYOUT_CLASSMANAGECREATEDITEM = 38;

  private static final int LAYOUT_EMPTYANDRECYCLERVIEW = 39;

  private static final int LAYOUT_EXITBABYINFODIALOG = 40;

  private static final int LAYOUT_FRAGMENTEVALUATION = 41;

  private static final int LAYOUT_FRAGMENTME = 42;

  private static final int LAYOUT_KTACTASKQUESTION = 43;

  private static final int LAYOUT_KTACTCLASSACTIVITYDETAIL = 44;

  private static final int LAYOUT_KTACTCLASSACTIVITYLIST = 45;

  private static final int LAYOUT_KTACTCLASSACTIVITYSIGNUP = 46;

  /**
   * Declared among the 40s but holding 53. Since (53 - 1) / 50 = 1, it goes to
   * internalGetViewDataBinding1, which is where its case sits, not in internalGetViewDataBinding0
   * beside the other KtAct constants.
   */
  private static final int LAYOUT_KTACTIVITYCODEITEM = 53;

  private static final int LAYOUT_KTACTIVITYEVALUATEDIALOG = 54;

  private static final int LAYOUT_KTACTIVITYSIGNUPSUCCESS = 55;

  /**
   * 47 follows 46 for the class-activity signup layout. The values 47 to 52 cover the remaining
   * KtAct layouts, before the KtActivity ones at 53 to 55.
   */
  private static final int LAYOUT_KTACTMYQUESTION = 47;

  private static final int LAYOUT_KTACTPERSONALINFO = 48;

  private static final int LAYOUT_KTACTQADETAIL = 49;

  /**
   * 50 is the last value of the first chunk, since (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division. Its case is the final one in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_KTACTSCHOOLLIST = 50;

  /**
   * 51 opens the second chunk: (51 - 1) / 50 = 1, so its case is the first in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_KTACTSCHOOLMAILBOX = 51;

  private static final int LAYOUT_KTACTXIAOJING = 52;

  private static final int LAYOUT_KTBABAYFIRSTTIMEITEMCARDVIEW = 56;

  private static final int LAYOUT_KTCATEITEMVIEW = 57;

  private static final int LAYOUT_KTCELLACTIVITYHEADER = 58;

  private static final int LAYOUT_KTCELLACTIVITYRECORDITEM = 59;

  private static final int LAYOUT_KTCELLADVIEW = 60;

  private static final int LAYOUT_KTCELLARCHIVEITEM = 61;

  private static final int LAYOUT_KTCELLBOTTOMHELP = 62;

  private static final int LAYOUT_KTCELLCENTERINFO = 63;

  private static final int LAYOUT_KTCELLCHOOSELAYER = 64;

  private static final int LAYOUT_KTCELLCOMMONRULER = 65;

  private static final int LAYOUT_KTCELLEARLYEDUITEM = 66;

  private static final int LAYOUT_KTCELLFAMILYFORMSECTION = 67;

  private static final int LAYOUT_KTCELLFAMILYFORMTITLE = 68;

  private static final int LAYOUT_KTCELLFAMILYINFOITEM = 69;

  private static final int LAYOUT_KTCELLFEEDBACKTYPEITEM = 70;

  private static final int LAYOUT_KTCELLFILTERCELLITEMVIEW = 71;

  private static final int LAYOUT_KTCELLFILTERITEMVIEW = 72;

  private static final int LAYOUT_KTCELLFORMDOTTEDLINE = 73;

  private static final int LAYOUT_KTCELLFORMSIMPLEITEM = 74;

  /**
   * Worked dispatch for a middle entry: 75 gives (75 - 1) / 50 = 74 / 50 = 1.
   * internalGetViewDataBinding1 then builds this binding once the tag equals
   * "layout/kt_cell_form_space_10_0".
   */
  private static final int LAYOUT_KTCELLFORMSPACE10 = 75;

  private static final int LAYOUT_KTCELLHEALTHITEM = 76;

  private static final int LAYOUT_KTCELLHUJIINFO = 77;

  private static final int LAYOUT_KTCELLICONTEXTTEXT = 78;

  private static final int LAYOUT_KTCELLKEYWORDITEM = 79;

  private static final int LAYOUT_KTCELLLOGINITEM = 80;

  private static final int LAYOUT_KTCELLMYTALKITEM = 81;

  /**
   * 82 gives (82 - 1) / 50 = 81 / 50 = 1, so the profile head item is built in the second chunk
   * along with the other KtCell layouts from 58 to 91.
   */
  private static final int LAYOUT_KTCELLPROFILEHEADITEM = 82;

  private static final int LAYOUT_KTCELLQUESTIONNAIREVIEW = 83;

  private static final int LAYOUT_KTCELLRECYCLERVIEWANDEMPTYVIEW = 84;

  private static final int LAYOUT_KTCELLROBOTTALKITEM = 85;

  private static final int LAYOUT_KTCELLSETTINGITEM = 86;

  private static final int LAYOUT_KTCELLSINGLEBTN = 87;

  private static final int LAYOUT_KTCELLTEXTCHOICEHEADERVIEW = 88;

  private static final int LAYOUT_KTCELLTHIRDPARTLOGIN = 89;

  private static final int LAYOUT_KTCELLUPLOADPAGE = 90;

  private static final int LAYOUT_KTCELLWAITITEM = 91;

  private static final int LAYOUT_KTCLASSACTIVITYVIEW = 92;

  private static final int LAYOUT_KTCLOUDALBUMITEMVIEW = 93;

  private static final int LAYOUT_KTCTMRULERUNITLAYOUT = 94;

  private static final int LAYOUT_KTDIALOGCONFIRMCHILDINFO = 95;

  private static final int LAYOUT_KTDIALOGFIRSTTIME = 96;

  private static final int LAYOUT_KTDIALOGMEDIAUPLOADPROGRESS = 97;

  private static final int LAYOUT_KTDIALOGSCHOOLLOCATION = 98;

  private static final int LAYOUT_KTDIALOGSTARTTIPS = 99;

  /**
   * 100 is the top of the second chunk: (100 - 1) / 50 = 99 / 50 = 1. The next value, 101, moves
   * to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_KTDROPACCOUNT = 100;

  /**
   * 101 opens the third chunk, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_KTEVALUATEITEM = 101;

  private static final int LAYOUT_KTFIRSTTIMELABELITEMVIEW = 102;

  private static final int LAYOUT_KTFRAGMENTPARENT = 103;

  private static final int LAYOUT_KTGACLASSALBUMDATEITEM = 104;

  private static final int LAYOUT_KTGACLASSALBUMIMAGEITEM = 105;

  private static final int LAYOUT_KTGARECORDADDITEM = 106;

  private static final int LAYOUT_KTGARECORDITEM = 107;

  private static final int LAYOUT_KTITEMACTIVITYQUESTION = 108;

  private static final int LAYOUT_KTITEMBODYGROWTHRECORDITEM = 109;

  private static final int LAYOUT_KTITEMBOTTOMBTN = 110;

  private static final int LAYOUT_KTITEMEVALUATE = 111;

  private static final int LAYOUT_KTITEMEVALUATESECTION = 112;

  private static final int LAYOUT_KTITEMPIC = 113;

  private static final int LAYOUT_KTITEMQUESTION = 114;

  private static final int LAYOUT_KTITEMREMARK = 115;

  private static final int LAYOUT_KTMSGFLOWFILTERLABELVIEW = 116;

  private static final int LAYOUT_KTPUBLISHITEMVIEW = 117;

  private static final int LAYOUT_KTQUESTIONITEMVIEW = 118;

  private static final int LAYOUT_KTRECYCLERFOOTERVIEW = 119;

  private static final int LAYOUT_KTRIGHTDELETELISTITEMVIEW = 120;

  private static final int LAYOUT_KTSCHOOLITEM = 121;

  private static final int LAYOUT_KTSCHOOLITEMVIEW = 122;

  private static final int LAYOUT_KTSEARCHHISTORYITEM = 123;

  private static final int LAYOUT_KTSEARCHVIEW = 124;

  private static final int LAYOUT_KTSIMPLE1TO1IMGITEMVIEW = 125;

  private static final int LAYOUT_KTSTATEDIALOG = 126;

  private static final int LAYOUT_KTSTREETITEMVIEW = 127;

  /**
   * The template constants run from 128 to 135 in the order their layouts are put. Each gives (n -
   * 1) / 50 = 2, so they share internalGetViewDataBinding2.
   */
  private static final int LAYOUT_KTTEMPLATE1P1T1 = 128;

  private static final int LAYOUT_KTTEMPLATE2P2T1 = 129;

  private static final int LAYOUT_KTTEMPLATE3P2T1 = 130;

  private static final int LAYOUT_KTTEMPLATE4P2T2 = 131;

  private static final int LAYOUT_KTTEMPLATE5P2T2 = 132;

  private static final int LAYOUT_KTTEMPLATE6P2T1 = 133;

  private static final int LAYOUT_KTTEMPLATE7P3T1 = 134;

  private static final int LAYOUT_KTTEMPLATE8P3T3 = 135;

  private static final int LAYOUT_KTTEMPLATEIMAGEVIEW = 136;

  private static final int LAYOUT_KTTEMPLATETAGVIEW = 137;

  private static final int LAYOUT_KTTEMPLATETITLEVIEW = 138;

  private static final int LAYOUT_KTTHIRDVIDEOVIEW = 139;

  private static final int LAYOUT_KTTIMELINEHEADER = 140;

  private static final int LAYOUT_KTTIMELINEHEADERITEM = 141;

  /**
   * 142 gives (142 - 1) / 50 = 141 / 50 = 2. The timeline header, header item and item view sit
   * together at 140 to 142 because their puts are adjacent.
   */
  private static final int LAYOUT_KTTIMELINEITEMVIEW = 142;

  private static final int LAYOUT_KTVIDEOCOURSEITEMVIEW = 143;

  private static final int LAYOUT_MAINLISTCELLITEM = 144;

  /**
   * Names without the Kt prefix also land in the third chunk, here with 145, because numbering
   * follows put order rather than any prefix.
   */
  private static final int LAYOUT_MAINRESFRAGMENT = 145;

  private static final int LAYOUT_MESSAGEITEMVIEW = 146;

  private static final int LAYOUT_RECYCLERVIEWANDEMPTYVIEW = 147;

  private static final int LAYOUT_SIGNUPTIMESVIEW = 148;

  /**
   * 149 is the highest number and equals the count of layouts. A 150th layout would still give
   * (150 - 1) / 50 = 2 and belong in internalGetViewDataBinding2. A 151st would give 3, which
   * getDataBinder has no case for, so it would return null until a fourth chunk method and case
   * exist.
   */
  private static final int LAYOUT_TABITEMMAIN = 149;

  /**
   * Maps each R.layout value to its local number. The constructor argument 149 is the initial
   * capacity, equal to the number of puts below, so filling it needs no growth. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so the puts may arrive in any key
   * order. A second put with the same key replaces the earlier value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(149);

  static {
    // The puts run in ascending local-number order, 1 through 149, so a line's position in this
    // block matches its constant's value. A new layout's line and number belong where its name
    // falls in this order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_detail, LAYOUT_ACTACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_first_time_label, LAYOUT_ACTADDFIRSTTIMELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_attendance_card_manager, LAYOUT_ACTATTENDANCECARDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_choose, LAYOUT_ACTBINDCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cancel_account, LAYOUT_ACTCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cloud_album, LAYOUT_ACTCLOUDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_course_video_detail, LAYOUT_ACTCOURSEVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_course_video_play, LAYOUT_ACTCOURSEVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_evaluate_detail, LAYOUT_ACTEVALUATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_feed_back, LAYOUT_ACTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_fill_baby_info_form, LAYOUT_ACTFILLBABYINFOFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_fill_guardians_info_form, LAYOUT_ACTFILLGUARDIANSINFOFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_fill_wait, LAYOUT_ACTFILLWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_find_child_collect_view, LAYOUT_ACTFINDCHILDCOLLECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ga_add_remark, LAYOUT_ACTGAADDREMARK);
    // These three puts give 16, 17 and 18 in that order, even though the constants are declared as
    // 18, 16, 17.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ga_record_detail_host_web, LAYOUT_ACTGARECORDDETAILHOSTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ga_template, LAYOUT_ACTGATEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_gallery_image, LAYOUT_ACTGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_list_and_empty, LAYOUT_ACTLISTANDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_chose, LAYOUT_ACTLOGINCHOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_main, LAYOUT_ACTLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_me_setting, LAYOUT_ACTMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_offline_check_info, LAYOUT_ACTOFFLINECHECKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_online_apply_host, LAYOUT_ACTONLINEAPPLYHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_profile_setting, LAYOUT_ACTPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_recycler_view_and_empty, LAYOUT_ACTRECYCLERVIEWANDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search, LAYOUT_ACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tab_and_centent, LAYOUT_ACTTABANDCENTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_timeline, LAYOUT_ACTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_timeline_publish, LAYOUT_ACTTIMELINEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_upload_household_register, LAYOUT_ACTUPLOADHOUSEHOLDREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vaccine, LAYOUT_ACTVACCINE);
    // The Activity layouts get 33 to 35 here, after act_vaccine's 32 and before
    // cell_vaccine_item_view's 36.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode, LAYOUT_ACTIVITYBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_view, LAYOUT_ACTIVITYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_vaccine_item_view, LAYOUT_CELLVACCINEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_activity_item_view, LAYOUT_CLASSACTIVITYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_manage_created_item, LAYOUT_CLASSMANAGECREATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_and_recycler_view, LAYOUT_EMPTYANDRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_baby_info_dialog, LAYOUT_EXITBABYINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation, LAYOUT_FRAGMENTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_act_ask_question, LAYOUT_KTACTASKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_act_class_activity_detail, LAYOUT_KTACTCLASSACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_act_class_activity_list, LAYOUT_KTACTCLASSACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_act_class_activity_signup, LAYOUT_KTACTCLASSACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_act_my_question, LAYOUT_KTACTMYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_act_personal_info, LAYOUT_KTACTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_act_qa_detail, LAYOUT_KTACTQADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_act_school_list, LAYOUT_KTACTSCHOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_act_school_mailbox, LAYOUT_KTACTSCHOOLMAILBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_act_xiaojing, LAYOUT_KTACTXIAOJING);
    // After 52 for kt_act_xiaojing, numbering continues at 53 with the KtActivity layouts, whose
    // constants are declared earlier in the field list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_activity_code_item, LAYOUT_KTACTIVITYCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_activity_evaluate_dialog, LAYOUT_KTACTIVITYEVALUATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_activity_signup_success, LAYOUT_KTACTIVITYSIGNUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_babay_first_time_item_card_view, LAYOUT_KTBABAYFIRSTTIMEITEMCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cate_item_view, LAYOUT_KTCATEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_activity_header, LAYOUT_KTCELLACTIVITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_activity_record_item, LAYOUT_KTCELLACTIVITYRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_ad_view, LAYOUT_KTCELLADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_archive_item, LAYOUT_KTCELLARCHIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_bottom_help, LAYOUT_KTCELLBOTTOMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_center_info, LAYOUT_KTCELLCENTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_choose_layer, LAYOUT_KTCELLCHOOSELAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_common_ruler, LAYOUT_KTCELLCOMMONRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_early_edu_item, LAYOUT_KTCELLEARLYEDUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_family_form_section, LAYOUT_KTCELLFAMILYFORMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_family_form_title, LAYOUT_KTCELLFAMILYFORMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_family_info_item, LAYOUT_KTCELLFAMILYINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_feed_back_type_item, LAYOUT_KTCELLFEEDBACKTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_filter_cell_item_view, LAYOUT_KTCELLFILTERCELLITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_filter_item_view, LAYOUT_KTCELLFILTERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_form_dotted_line, LAYOUT_KTCELLFORMDOTTEDLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_form_simple_item, LAYOUT_KTCELLFORMSIMPLEITEM);
    // Put for 75. The key is the R.layout value and the value is the local number, so this line
    // alone decides which chunk method sees kt_cell_form_space_10.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_form_space_10, LAYOUT_KTCELLFORMSPACE10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_health_item, LAYOUT_KTCELLHEALTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_huji_info, LAYOUT_KTCELLHUJIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_icon_text_text, LAYOUT_KTCELLICONTEXTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_keyword_item, LAYOUT_KTCELLKEYWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_login_item, LAYOUT_KTCELLLOGINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_my_talk_item, LAYOUT_KTCELLMYTALKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_profile_head_item, LAYOUT_KTCELLPROFILEHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_questionnaire_view, LAYOUT_KTCELLQUESTIONNAIREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_recycler_view_and_empty_view, LAYOUT_KTCELLRECYCLERVIEWANDEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_robot_talk_item, LAYOUT_KTCELLROBOTTALKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_setting_item, LAYOUT_KTCELLSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_single_btn, LAYOUT_KTCELLSINGLEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_text_choice_header_view, LAYOUT_KTCELLTEXTCHOICEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_third_part_login, LAYOUT_KTCELLTHIRDPARTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_upload_page, LAYOUT_KTCELLUPLOADPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cell_wait_item, LAYOUT_KTCELLWAITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_class_activity_view, LAYOUT_KTCLASSACTIVITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_cloud_album_item_view, LAYOUT_KTCLOUDALBUMITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_ctm_ruler_unit_layout, LAYOUT_KTCTMRULERUNITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_dialog_confirm_child_info, LAYOUT_KTDIALOGCONFIRMCHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_dialog_first_time, LAYOUT_KTDIALOGFIRSTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_dialog_media_upload_progress, LAYOUT_KTDIALOGMEDIAUPLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_dialog_school_location, LAYOUT_KTDIALOGSCHOOLLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_dialog_start_tips, LAYOUT_KTDIALOGSTARTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_drop_account, LAYOUT_KTDROPACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_evaluate_item, LAYOUT_KTEVALUATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_first_time_label_item_view, LAYOUT_KTFIRSTTIMELABELITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_fragment_parent, LAYOUT_KTFRAGMENTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_ga_class_album_date_item, LAYOUT_KTGACLASSALBUMDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_ga_class_album_image_item, LAYOUT_KTGACLASSALBUMIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_ga_record_add_item, LAYOUT_KTGARECORDADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_ga_record_item, LAYOUT_KTGARECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_item_activity_question, LAYOUT_KTITEMACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_item_body_growth_record_item, LAYOUT_KTITEMBODYGROWTHRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_item_bottom_btn, LAYOUT_KTITEMBOTTOMBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_item_evaluate, LAYOUT_KTITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_item_evaluate_section, LAYOUT_KTITEMEVALUATESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_item_pic, LAYOUT_KTITEMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_item_question, LAYOUT_KTITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_item_remark, LAYOUT_KTITEMREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_msg_flow_filter_label_view, LAYOUT_KTMSGFLOWFILTERLABELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_publish_item_view, LAYOUT_KTPUBLISHITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_question_item_view, LAYOUT_KTQUESTIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_recycler_footer_view, LAYOUT_KTRECYCLERFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_right_delete_list_item_view, LAYOUT_KTRIGHTDELETELISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_school_item, LAYOUT_KTSCHOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_school_item_view, LAYOUT_KTSCHOOLITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_search_history_item, LAYOUT_KTSEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_search_view, LAYOUT_KTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_simple_1_to_1_img_item_view, LAYOUT_KTSIMPLE1TO1IMGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_state_dialog, LAYOUT_KTSTATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_street_item_view, LAYOUT_KTSTREETITEMVIEW);
    // The template puts give 128 to 135 in ascending order of the digit after template_. A new
    // template placed between them would shift no values, since each number is set in its own
    // constant rather than by position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_template_1_p1_t1, LAYOUT_KTTEMPLATE1P1T1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_template_2_p2_t1, LAYOUT_KTTEMPLATE2P2T1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_template_3_p2_t1, LAYOUT_KTTEMPLATE3P2T1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_template_4_p2_t2, LAYOUT_KTTEMPLATE4P2T2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_template_5_p2_t2, LAYOUT_KTTEMPLATE5P2T2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_template_6_p2_t1, LAYOUT_KTTEMPLATE6P2T1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_template_7_p3_t1, LAYOUT_KTTEMPLATE7P3T1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_template_8_p3_t3, LAYOUT_KTTEMPLATE8P3T3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_template_image_view, LAYOUT_KTTEMPLATEIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_template_tag_view, LAYOUT_KTTEMPLATETAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_template_title_view, LAYOUT_KTTEMPLATETITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_third_video_view, LAYOUT_KTTHIRDVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_timeline_header, LAYOUT_KTTIMELINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_timeline_header_item, LAYOUT_KTTIMELINEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_timeline_item_view, LAYOUT_KTTIMELINEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_video_course_item_view, LAYOUT_KTVIDEOCOURSEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_list_cell_item, LAYOUT_MAINLISTCELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_res_fragment, LAYOUT_MAINRESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_view, LAYOUT_MESSAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_and_empty_view, LAYOUT_RECYCLERVIEWANDEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_times_view, LAYOUT_SIGNUPTIMESVIEW);
    // Last of the 149 puts. Its value, 149, is also the capacity given to the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_main, LAYOUT_TABITEMMAIN);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares the tag with the one string
   * that layout accepts and, on a match, returns a new binding built from the component and view.
   * Otherwise it throws IllegalArgumentException naming the layout and the tag it received. Every
   * case ends in a return or a throw, so none falls into the next. The tag arriving here is not
   * null, because getDataBinder throws first when it is.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch uses the local number rather than the R.layout value. The cases in this method
    // are therefore the values 1 to 50 that getDataBinder routes here.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTACTIVITYDETAIL:
        // The string literal is on the left of equals, so a tag that is not a String, such as an
        // Integer, simply fails the comparison and reaches the throw. The suffix must be exactly
        // _0; a tag such as "layout/act_activity_detail_1" is rejected.
        if ("layout/act_activity_detail_0".equals(tag)) {
          // Trace: getDataBinder looks up R.layout.act_activity_detail and gets 1. It computes (1
          // - 1) / 50 = 0 and calls this method, which lands here when the tag is
          // "layout/act_activity_detail_0" and returns a new ActActivityDetailBindingImpl.
          return new ActActivityDetailBindingImpl(component, view);
        }
        // The message joins the layout name with the received tag by string concatenation, which
        // calls the tag's toString.
        throw new IllegalArgumentException("The tag for act_activity_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTADDFIRSTTIMELABEL:
        if ("layout/act_add_first_time_label_0".equals(tag)) {
          return new ActAddFirstTimeLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_add_first_time_label is invalid. Received: " + tag);
      case  LAYOUT_ACTATTENDANCECARDMANAGER:
        if ("layout/act_attendance_card_manager_0".equals(tag)) {
          return new ActAttendanceCardManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_attendance_card_manager is invalid. Received: " + tag);
      case  LAYOUT_ACTBINDCHOOSE:
        if ("layout/act_bind_choose_0".equals(tag)) {
          return new ActBindChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bind_choose is invalid. Received: " + tag);
      case  LAYOUT_ACTCANCELACCOUNT:
        if ("layout/act_cancel_account_0".equals(tag)) {
          return new ActCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cancel_account is invalid. Received: " + tag);
      case  LAYOUT_ACTCLOUDALBUM:
        if ("layout/act_cloud_album_0".equals(tag)) {
          return new ActCloudAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cloud_album is invalid. Received: " + tag);
      case  LAYOUT_ACTCOURSEVIDEODETAIL:
        if ("layout/act_course_video_detail_0".equals(tag)) {
          return new ActCourseVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_course_video_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTCOURSEVIDEOPLAY:
        if ("layout/act_course_video_play_0".equals(tag)) {
          return new ActCourseVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_course_video_play is invalid. Received: " + tag);
      // The check accepts a tag only when it names this same layout. A view whose tag names
      // act_evaluate_detail, passed with a different layout id, fails in that other layout's case
      // instead of being built here.
      case  LAYOUT_ACTEVALUATEDETAIL:
        if ("layout/act_evaluate_detail_0".equals(tag)) {
          return new ActEvaluateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_evaluate_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTFEEDBACK:
        if ("layout/act_feed_back_0".equals(tag)) {
          return new ActFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_feed_back is invalid. Received: " + tag);
      case  LAYOUT_ACTFILLBABYINFOFORM:
        if ("layout/act_fill_baby_info_form_0".equals(tag)) {
          return new ActFillBabyInfoFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_fill_baby_info_form is invalid. Received: " + tag);
      case  LAYOUT_ACTFILLGUARDIANSINFOFORM:
        if ("layout/act_fill_guardians_info_form_0".equals(tag)) {
          return new ActFillGuardiansInfoFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_fill_guardians_info_form is invalid. Received: " + tag);
      case  LAYOUT_ACTFILLWAIT:
        if ("layout/act_fill_wait_0".equals(tag)) {
          return new ActFillWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_fill_wait is invalid. Received: " + tag);
      case  LAYOUT_ACTFINDCHILDCOLLECTVIEW:
        if ("layout/act_find_child_collect_view_0".equals(tag)) {
          return new ActFindChildCollectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_find_child_collect_view is invalid. Received: " + tag);
      case  LAYOUT_ACTGAADDREMARK:
        if ("layout/act_ga_add_remark_0".equals(tag)) {
          return new ActGaAddRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ga_add_remark is invalid. Received: " + tag);
      case  LAYOUT_ACTGARECORDDETAILHOSTWEB:
        if ("layout/act_ga_record_detail_host_web_0".equals(tag)) {
          return new ActGaRecordDetailHostWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ga_record_detail_host_web is invalid. Received: " + tag);
      case  LAYOUT_ACTGATEMPLATE:
        if ("layout/act_ga_template_0".equals(tag)) {
          return new ActGaTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ga_template is invalid. Received: " + tag);
      // The case for 18 follows the cases for 16 and 17. This matches value order and put order,
      // not the order in which the constants were declared.
      case  LAYOUT_ACTGALLERYIMAGE:
        if ("layout/act_gallery_image_0".equals(tag)) {
          return new ActGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_gallery_image is invalid. Received: " + tag);
      case  LAYOUT_ACTLISTANDEMPTY:
        if ("layout/act_list_and_empty_0".equals(tag)) {
          return new ActListAndEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_list_and_empty is invalid. Received: " + tag);
      case  LAYOUT_ACTLOGINCHOSE:
        if ("layout/act_login_chose_0".equals(tag)) {
          return new ActLoginChoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login_chose is invalid. Received: " + tag);
      case  LAYOUT_ACTLOGINMAIN:
        if ("layout/act_login_main_0".equals(tag)) {
          return new ActLoginMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login_main is invalid. Received: " + tag);
      case  LAYOUT_ACTMESETTING:
        if ("layout/act_me_setting_0".equals(tag)) {
          return new ActMeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_me_setting is invalid. Received: " + tag);
      case  LAYOUT_ACTOFFLINECHECKINFO:
        if ("layout/act_offline_check_info_0".equals(tag)) {
          return new ActOfflineCheckInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_offline_check_info is invalid. Received: " + tag);
      case  LAYOUT_ACTONLINEAPPLYHOST:
        if ("layout/act_online_apply_host_0".equals(tag)) {
          return new ActOnlineApplyHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_online_apply_host is invalid. Received: " + tag);
      case  LAYOUT_ACTPROFILESETTING:
        if ("layout/act_profile_setting_0".equals(tag)) {
          return new ActProfileSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_profile_setting is invalid. Received: " + tag);
      case  LAYOUT_ACTRECYCLERVIEWANDEMPTY:
        if ("layout/act_recycler_view_and_empty_0".equals(tag)) {
          return new ActRecyclerViewAndEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_recycler_view_and_empty is invalid. Received: " + tag);
      case  LAYOUT_ACTSEARCH:
        if ("layout/act_search_0".equals(tag)) {
          return new ActSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
      // The layout name is spelled act_tab_and_centent in the id, the tag and the class name
      // alike. All three must keep the same spelling for the lookup and the tag check to meet.
      case  LAYOUT_ACTTABANDCENTENT:
        if ("layout/act_tab_and_centent_0".equals(tag)) {
          return new ActTabAndCententBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_tab_and_centent is invalid. Received: " + tag);
      case  LAYOUT_ACTTIMELINE:
        if ("layout/act_timeline_0".equals(tag)) {
          return new ActTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_timeline is invalid. Received: " + tag);
      case  LAYOUT_ACTTIMELINEPUBLISH:
        if ("layout/act_timeline_publish_0".equals(tag)) {
          return new ActTimelinePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_timeline_publish is invalid. Received: " + tag);
      case  LAYOUT_ACTUPLOADHOUSEHOLDREGISTER:
        if ("layout/act_upload_household_register_0".equals(tag)) {
          return new ActUploadHouseholdRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_upload_household_register is invalid. Received: " + tag);
      case  LAYOUT_ACTVACCINE:
        if ("layout/act_vaccine_0".equals(tag)) {
          return new ActVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_vaccine is invalid. Received: " + tag);
      // The case for 33 sits after the case for 32. The three Activity layouts are handled here
      // because 33, 34 and 35 all divide to chunk 0.
      case  LAYOUT_ACTIVITYBARCODE:
        if ("layout/activity_barcode_0".equals(tag)) {
          return new ActivityBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYITEMVIEW:
        if ("layout/activity_item_view_0".equals(tag)) {
          return new ActivityItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_view is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMAIN:
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  LAYOUT_CELLVACCINEITEMVIEW:
        if ("layout/cell_vaccine_item_view_0".equals(tag)) {
          return new CellVaccineItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_vaccine_item_view is invalid. Received: " + tag);
      case  LAYOUT_CLASSACTIVITYITEMVIEW:
        if ("layout/class_activity_item_view_0".equals(tag)) {
          return new ClassActivityItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_activity_item_view is invalid. Received: " + tag);
      case  LAYOUT_CLASSMANAGECREATEDITEM:
        if ("layout/class_manage_created_item_0".equals(tag)) {
          return new ClassManageCreatedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_manage_created_item is invalid. Received: " + tag);
      case  LAYOUT_EMPTYANDRECYCLERVIEW:
        if ("layout/empty_and_recycler_view_0".equals(tag)) {
          return new EmptyAndRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_and_recycler_view is invalid. Received: " + tag);
      case  LAYOUT_EXITBABYINFODIALOG:
        if ("layout/exit_baby_info_dialog_0".equals(tag)) {
          return new ExitBabyInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exit_baby_info_dialog is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTEVALUATION:
        if ("layout/fragment_evaluation_0".equals(tag)) {
          return new FragmentEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTME:
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      // First case with the Kt prefix, value 43. Like the others in this method, it returns or
      // throws and never reaches the return null below.
      case  LAYOUT_KTACTASKQUESTION:
        if ("layout/kt_act_ask_question_0".equals(tag)) {
          return new KtActAskQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_ask_question is invalid. Received: " + tag);
      case  LAYOUT_KTACTCLASSACTIVITYDETAIL:
        if ("layout/kt_act_class_activity_detail_0".equals(tag)) {
          return new KtActClassActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_class_activity_detail is invalid. Received: " + tag);
      case  LAYOUT_KTACTCLASSACTIVITYLIST:
        if ("layout/kt_act_class_activity_list_0".equals(tag)) {
          return new KtActClassActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_class_activity_list is invalid. Received: " + tag);
      case  LAYOUT_KTACTCLASSACTIVITYSIGNUP:
        if ("layout/kt_act_class_activity_signup_0".equals(tag)) {
          return new KtActClassActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_class_activity_signup is invalid. Received: " + tag);
      case  LAYOUT_KTACTMYQUESTION:
        if ("layout/kt_act_my_question_0".equals(tag)) {
          return new KtActMyQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_my_question is invalid. Received: " + tag);
      case  LAYOUT_KTACTPERSONALINFO:
        if ("layout/kt_act_personal_info_0".equals(tag)) {
          return new KtActPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_personal_info is invalid. Received: " + tag);
      case  LAYOUT_KTACTQADETAIL:
        if ("layout/kt_act_qa_detail_0".equals(tag)) {
          return new KtActQaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_qa_detail is invalid. Received: " + tag);
      // Last case of this chunk, value 50. A case for a number above 50 added here would compile
      // but never be reached, since getDataBinder sends such numbers to another method.
      case  LAYOUT_KTACTSCHOOLLIST:
        if ("layout/kt_act_school_list_0".equals(tag)) {
          return new KtActSchoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_school_list is invalid. Received: " + tag);
    }
    // Reached only for a local number with no case in this switch. With the tables as filled,
    // getDataBinder passes this method only 1 to 50, and each of those has a case that returns or
    // throws.
    return null;
  }

  /**
   * Same tag check and throw as internalGetViewDataBinding0, for local numbers 51 to 100.
   * getDataBinder reaches it for numbers whose (n - 1) / 50 equals 1; for 60, (60 - 1) / 50 = 1
   * selects this method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of the chunk, 51. The tag must be the exact string below, including the _0
      // suffix.
      case  LAYOUT_KTACTSCHOOLMAILBOX:
        if ("layout/kt_act_school_mailbox_0".equals(tag)) {
          return new KtActSchoolMailboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_school_mailbox is invalid. Received: " + tag);
      case  LAYOUT_KTACTXIAOJING:
        if ("layout/kt_act_xiaojing_0".equals(tag)) {
          return new KtActXiaojingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_xiaojing is invalid. Received: " + tag);
      // The case for 53 follows 52 here, even though its constant is declared among the 40s. Case
      // order does not affect matching; only the value does.
      case  LAYOUT_KTACTIVITYCODEITEM:
        if ("layout/kt_activity_code_item_0".equals(tag)) {
          return new KtActivityCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_activity_code_item is invalid. Received: " + tag);
      case  LAYOUT_KTACTIVITYEVALUATEDIALOG:
        if ("layout/kt_activity_evaluate_dialog_0".equals(tag)) {
          return new KtActivityEvaluateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_activity_evaluate_dialog is invalid. Received: " + tag);
      case  LAYOUT_KTACTIVITYSIGNUPSUCCESS:
        if ("layout/kt_activity_signup_success_0".equals(tag)) {
          return new KtActivitySignupSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_activity_signup_success is invalid. Received: " + tag);
      case  LAYOUT_KTBABAYFIRSTTIMEITEMCARDVIEW:
        if ("layout/kt_babay_first_time_item_card_view_0".equals(tag)) {
          return new KtBabayFirstTimeItemCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_babay_first_time_item_card_view is invalid. Received: " + tag);
      case  LAYOUT_KTCATEITEMVIEW:
        if ("layout/kt_cate_item_view_0".equals(tag)) {
          return new KtCateItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cate_item_view is invalid. Received: " + tag);
      case  LAYOUT_KTCELLACTIVITYHEADER:
        if ("layout/kt_cell_activity_header_0".equals(tag)) {
          return new KtCellActivityHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_activity_header is invalid. Received: " + tag);
      case  LAYOUT_KTCELLACTIVITYRECORDITEM:
        if ("layout/kt_cell_activity_record_item_0".equals(tag)) {
          return new KtCellActivityRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_activity_record_item is invalid. Received: " + tag);
      // Trace: R.layout.kt_cell_ad_view maps to 60, and (60 - 1) / 50 = 1 selects this method. A
      // tag of "layout/kt_cell_ad_view_0" yields a KtCellAdViewBindingImpl. A tag naming another
      // layout, such as "layout/kt_cell_archive_item_0", throws here rather than building that
      // other binding.
      case  LAYOUT_KTCELLADVIEW:
        if ("layout/kt_cell_ad_view_0".equals(tag)) {
          return new KtCellAdViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_ad_view is invalid. Received: " + tag);
      case  LAYOUT_KTCELLARCHIVEITEM:
        if ("layout/kt_cell_archive_item_0".equals(tag)) {
          return new KtCellArchiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_archive_item is invalid. Received: " + tag);
      case  LAYOUT_KTCELLBOTTOMHELP:
        if ("layout/kt_cell_bottom_help_0".equals(tag)) {
          return new KtCellBottomHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_bottom_help is invalid. Received: " + tag);
      case  LAYOUT_KTCELLCENTERINFO:
        if ("layout/kt_cell_center_info_0".equals(tag)) {
          return new KtCellCenterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_center_info is invalid. Received: " + tag);
      case  LAYOUT_KTCELLCHOOSELAYER:
        if ("layout/kt_cell_choose_layer_0".equals(tag)) {
          return new KtCellChooseLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_choose_layer is invalid. Received: " + tag);
      case  LAYOUT_KTCELLCOMMONRULER:
        if ("layout/kt_cell_common_ruler_0".equals(tag)) {
          return new KtCellCommonRulerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_common_ruler is invalid. Received: " + tag);
      case  LAYOUT_KTCELLEARLYEDUITEM:
        if ("layout/kt_cell_early_edu_item_0".equals(tag)) {
          return new KtCellEarlyEduItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_early_edu_item is invalid. Received: " + tag);
      case  LAYOUT_KTCELLFAMILYFORMSECTION:
        if ("layout/kt_cell_family_form_section_0".equals(tag)) {
          return new KtCellFamilyFormSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_family_form_section is invalid. Received: " + tag);
      case  LAYOUT_KTCELLFAMILYFORMTITLE:
        if ("layout/kt_cell_family_form_title_0".equals(tag)) {
          return new KtCellFamilyFormTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_family_form_title is invalid. Received: " + tag);
      case  LAYOUT_KTCELLFAMILYINFOITEM:
        if ("layout/kt_cell_family_info_item_0".equals(tag)) {
          return new KtCellFamilyInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_family_info_item is invalid. Received: " + tag);
      case  LAYOUT_KTCELLFEEDBACKTYPEITEM:
        if ("layout/kt_cell_feed_back_type_item_0".equals(tag)) {
          return new KtCellFeedBackTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_feed_back_type_item is invalid. Received: " + tag);
      case  LAYOUT_KTCELLFILTERCELLITEMVIEW:
        if ("layout/kt_cell_filter_cell_item_view_0".equals(tag)) {
          return new KtCellFilterCellItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_filter_cell_item_view is invalid. Received: " + tag);
      case  LAYOUT_KTCELLFILTERITEMVIEW:
        if ("layout/kt_cell_filter_item_view_0".equals(tag)) {
          return new KtCellFilterItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_filter_item_view is invalid. Received: " + tag);
      case  LAYOUT_KTCELLFORMDOTTEDLINE:
        if ("layout/kt_cell_form_dotted_line_0".equals(tag)) {
          return new KtCellFormDottedLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_form_dotted_line is invalid. Received: " + tag);
      case  LAYOUT_KTCELLFORMSIMPLEITEM:
        if ("layout/kt_cell_form_simple_item_0".equals(tag)) {
          return new KtCellFormSimpleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_form_simple_item is invalid. Received: " + tag);
      // The _10 belongs to the layout name, and the trailing _0 is the suffix checked for every
      // layout. The full string is compared, so a tag of "layout/kt_cell_form_space_10" without
      // the suffix is rejected.
      case  LAYOUT_KTCELLFORMSPACE10:
        if ("layout/kt_cell_form_space_10_0".equals(tag)) {
          return new KtCellFormSpace10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_form_space_10 is invalid. Received: " + tag);
      case  LAYOUT_KTCELLHEALTHITEM:
        if ("layout/kt_cell_health_item_0".equals(tag)) {
          return new KtCellHealthItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_health_item is invalid. Received: " + tag);
      case  LAYOUT_KTCELLHUJIINFO:
        if ("layout/kt_cell_huji_info_0".equals(tag)) {
          return new KtCellHujiInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_huji_info is invalid. Received: " + tag);
      case  LAYOUT_KTCELLICONTEXTTEXT:
        if ("layout/kt_cell_icon_text_text_0".equals(tag)) {
          return new KtCellIconTextTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_icon_text_text is invalid. Received: " + tag);
      case  LAYOUT_KTCELLKEYWORDITEM:
        if ("layout/kt_cell_keyword_item_0".equals(tag)) {
          return new KtCellKeywordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_keyword_item is invalid. Received: " + tag);
      case  LAYOUT_KTCELLLOGINITEM:
        if ("layout/kt_cell_login_item_0".equals(tag)) {
          return new KtCellLoginItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_login_item is invalid. Received: " + tag);
      case  LAYOUT_KTCELLMYTALKITEM:
        if ("layout/kt_cell_my_talk_item_0".equals(tag)) {
          return new KtCellMyTalkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_my_talk_item is invalid. Received: " + tag);
      case  LAYOUT_KTCELLPROFILEHEADITEM:
        if ("layout/kt_cell_profile_head_item_0".equals(tag)) {
          return new KtCellProfileHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_profile_head_item is invalid. Received: " + tag);
      case  LAYOUT_KTCELLQUESTIONNAIREVIEW:
        if ("layout/kt_cell_questionnaire_view_0".equals(tag)) {
          return new KtCellQuestionnaireViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_questionnaire_view is invalid. Received: " + tag);
      // The component from getDataBinder goes to the constructor unchanged. This method does not
      // check it, so whatever the caller supplied, null included, is what the binding receives.
      case  LAYOUT_KTCELLRECYCLERVIEWANDEMPTYVIEW:
        if ("layout/kt_cell_recycler_view_and_empty_view_0".equals(tag)) {
          return new KtCellRecyclerViewAndEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_recycler_view_and_empty_view is invalid. Received: " + tag);
      case  LAYOUT_KTCELLROBOTTALKITEM:
        if ("layout/kt_cell_robot_talk_item_0".equals(tag)) {
          return new KtCellRobotTalkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_robot_talk_item is invalid. Received: " + tag);
      case  LAYOUT_KTCELLSETTINGITEM:
        if ("layout/kt_cell_setting_item_0".equals(tag)) {
          return new KtCellSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_setting_item is invalid. Received: " + tag);
      case  LAYOUT_KTCELLSINGLEBTN:
        if ("layout/kt_cell_single_btn_0".equals(tag)) {
          return new KtCellSingleBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_single_btn is invalid. Received: " + tag);
      case  LAYOUT_KTCELLTEXTCHOICEHEADERVIEW:
        if ("layout/kt_cell_text_choice_header_view_0".equals(tag)) {
          return new KtCellTextChoiceHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_text_choice_header_view is invalid. Received: " + tag);
      case  LAYOUT_KTCELLTHIRDPARTLOGIN:
        if ("layout/kt_cell_third_part_login_0".equals(tag)) {
          return new KtCellThirdPartLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_third_part_login is invalid. Received: " + tag);
      case  LAYOUT_KTCELLUPLOADPAGE:
        if ("layout/kt_cell_upload_page_0".equals(tag)) {
          return new KtCellUploadPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_upload_page is invalid. Received: " + tag);
      case  LAYOUT_KTCELLWAITITEM:
        if ("layout/kt_cell_wait_item_0".equals(tag)) {
          return new KtCellWaitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_wait_item is invalid. Received: " + tag);
      case  LAYOUT_KTCLASSACTIVITYVIEW:
        if ("layout/kt_class_activity_view_0".equals(tag)) {
          return new KtClassActivityViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_class_activity_view is invalid. Received: " + tag);
      case  LAYOUT_KTCLOUDALBUMITEMVIEW:
        if ("layout/kt_cloud_album_item_view_0".equals(tag)) {
          return new KtCloudAlbumItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_cloud_album_item_view is invalid. Received: " + tag);
      case  LAYOUT_KTCTMRULERUNITLAYOUT:
        if ("layout/kt_ctm_ruler_unit_layout_0".equals(tag)) {
          return new KtCtmRulerUnitLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_ctm_ruler_unit_layout is invalid. Received: " + tag);
      case  LAYOUT_KTDIALOGCONFIRMCHILDINFO:
        if ("layout/kt_dialog_confirm_child_info_0".equals(tag)) {
          return new KtDialogConfirmChildInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_dialog_confirm_child_info is invalid. Received: " + tag);
      // Each call builds a new binding with new and caches nothing, so two calls with the same
      // view give two distinct binding objects.
      case  LAYOUT_KTDIALOGFIRSTTIME:
        if ("layout/kt_dialog_first_time_0".equals(tag)) {
          return new KtDialogFirstTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_dialog_first_time is invalid. Received: " + tag);
      case  LAYOUT_KTDIALOGMEDIAUPLOADPROGRESS:
        if ("layout/kt_dialog_media_upload_progress_0".equals(tag)) {
          return new KtDialogMediaUploadProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_dialog_media_upload_progress is invalid. Received: " + tag);
      case  LAYOUT_KTDIALOGSCHOOLLOCATION:
        if ("layout/kt_dialog_school_location_0".equals(tag)) {
          return new KtDialogSchoolLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_dialog_school_location is invalid. Received: " + tag);
      case  LAYOUT_KTDIALOGSTARTTIPS:
        if ("layout/kt_dialog_start_tips_0".equals(tag)) {
          return new KtDialogStartTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_dialog_start_tips is invalid. Received: " + tag);
      // Value 100 closes this chunk; the next number, 101, is handled in
      // internalGetViewDataBinding2.
      case  LAYOUT_KTDROPACCOUNT:
        if ("layout/kt_drop_account_0".equals(tag)) {
          return new KtDropAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_drop_account is invalid. Received: " + tag);
    }
    // Returned only for a number with no case here. getDataBinder passes this method only 51 to
    // 100.
    return null;
  }

  /**
   * Handles local numbers 101 to 149 with the same tag check and throw as the other two chunk
   * methods. The highest case is 149, so 150, which getDataBinder would also route here, has no
   * case and falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: R.layout.kt_evaluate_item maps to 101, and (101 - 1) / 50 = 2 selects this method.
      // The tag "layout/kt_evaluate_item_0" yields a KtEvaluateItemBindingImpl.
      case  LAYOUT_KTEVALUATEITEM:
        if ("layout/kt_evaluate_item_0".equals(tag)) {
          return new KtEvaluateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_evaluate_item is invalid. Received: " + tag);
      case  LAYOUT_KTFIRSTTIMELABELITEMVIEW:
        if ("layout/kt_first_time_label_item_view_0".equals(tag)) {
          return new KtFirstTimeLabelItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_first_time_label_item_view is invalid. Received: " + tag);
      case  LAYOUT_KTFRAGMENTPARENT:
        if ("layout/kt_fragment_parent_0".equals(tag)) {
          return new KtFragmentParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_fragment_parent is invalid. Received: " + tag);
      case  LAYOUT_KTGACLASSALBUMDATEITEM:
        if ("layout/kt_ga_class_album_date_item_0".equals(tag)) {
          return new KtGaClassAlbumDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_ga_class_album_date_item is invalid. Received: " + tag);
      case  LAYOUT_KTGACLASSALBUMIMAGEITEM:
        if ("layout/kt_ga_class_album_image_item_0".equals(tag)) {
          return new KtGaClassAlbumImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_ga_class_album_image_item is invalid. Received: " + tag);
      case  LAYOUT_KTGARECORDADDITEM:
        if ("layout/kt_ga_record_add_item_0".equals(tag)) {
          return new KtGaRecordAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_ga_record_add_item is invalid. Received: " + tag);
      case  LAYOUT_KTGARECORDITEM:
        if ("layout/kt_ga_record_item_0".equals(tag)) {
          return new KtGaRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_ga_record_item is invalid. Received: " + tag);
      case  LAYOUT_KTITEMACTIVITYQUESTION:
        if ("layout/kt_item_activity_question_0".equals(tag)) {
          return new KtItemActivityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_activity_question is invalid. Received: " + tag);
      case  LAYOUT_KTITEMBODYGROWTHRECORDITEM:
        if ("layout/kt_item_body_growth_record_item_0".equals(tag)) {
          return new KtItemBodyGrowthRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_body_growth_record_item is invalid. Received: " + tag);
      case  LAYOUT_KTITEMBOTTOMBTN:
        if ("layout/kt_item_bottom_btn_0".equals(tag)) {
          return new KtItemBottomBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_bottom_btn is invalid. Received: " + tag);
      // kt_item_evaluate (111) and kt_evaluate_item (101) have similar names but separate
      // constants, tags and cases. A view tagged for one and passed with the other's id throws
      // instead of being built.
      case  LAYOUT_KTITEMEVALUATE:
        if ("layout/kt_item_evaluate_0".equals(tag)) {
          return new KtItemEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_evaluate is invalid. Received: " + tag);
      case  LAYOUT_KTITEMEVALUATESECTION:
        if ("layout/kt_item_evaluate_section_0".equals(tag)) {
          return new KtItemEvaluateSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_evaluate_section is invalid. Received: " + tag);
      case  LAYOUT_KTITEMPIC:
        if ("layout/kt_item_pic_0".equals(tag)) {
          return new KtItemPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_pic is invalid. Received: " + tag);
      case  LAYOUT_KTITEMQUESTION:
        if ("layout/kt_item_question_0".equals(tag)) {
          return new KtItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_question is invalid. Received: " + tag);
      case  LAYOUT_KTITEMREMARK:
        if ("layout/kt_item_remark_0".equals(tag)) {
          return new KtItemRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_remark is invalid. Received: " + tag);
      case  LAYOUT_KTMSGFLOWFILTERLABELVIEW:
        if ("layout/kt_msg_flow_filter_label_view_0".equals(tag)) {
          return new KtMsgFlowFilterLabelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_msg_flow_filter_label_view is invalid. Received: " + tag);
      case  LAYOUT_KTPUBLISHITEMVIEW:
        if ("layout/kt_publish_item_view_0".equals(tag)) {
          return new KtPublishItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_publish_item_view is invalid. Received: " + tag);
      case  LAYOUT_KTQUESTIONITEMVIEW:
        if ("layout/kt_question_item_view_0".equals(tag)) {
          return new KtQuestionItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_question_item_view is invalid. Received: " + tag);
      case  LAYOUT_KTRECYCLERFOOTERVIEW:
        if ("layout/kt_recycler_footer_view_0".equals(tag)) {
          return new KtRecyclerFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_recycler_footer_view is invalid. Received: " + tag);
      case  LAYOUT_KTRIGHTDELETELISTITEMVIEW:
        if ("layout/kt_right_delete_list_item_view_0".equals(tag)) {
          return new KtRightDeleteListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_right_delete_list_item_view is invalid. Received: " + tag);
      case  LAYOUT_KTSCHOOLITEM:
        if ("layout/kt_school_item_0".equals(tag)) {
          return new KtSchoolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_school_item is invalid. Received: " + tag);
      case  LAYOUT_KTSCHOOLITEMVIEW:
        if ("layout/kt_school_item_view_0".equals(tag)) {
          return new KtSchoolItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_school_item_view is invalid. Received: " + tag);
      case  LAYOUT_KTSEARCHHISTORYITEM:
        if ("layout/kt_search_history_item_0".equals(tag)) {
          return new KtSearchHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_search_history_item is invalid. Received: " + tag);
      case  LAYOUT_KTSEARCHVIEW:
        if ("layout/kt_search_view_0".equals(tag)) {
          return new KtSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_search_view is invalid. Received: " + tag);
      case  LAYOUT_KTSIMPLE1TO1IMGITEMVIEW:
        // The digits in the layout name stay as written in the tag, so the accepted string is
        // "layout/kt_simple_1_to_1_img_item_view_0". The binding class spells the same part as
        // Simple1To1.
        if ("layout/kt_simple_1_to_1_img_item_view_0".equals(tag)) {
          return new KtSimple1To1ImgItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_simple_1_to_1_img_item_view is invalid. Received: " + tag);
      case  LAYOUT_KTSTATEDIALOG:
        if ("layout/kt_state_dialog_0".equals(tag)) {
          return new KtStateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_state_dialog is invalid. Received: " + tag);
      case  LAYOUT_KTSTREETITEMVIEW:
        if ("layout/kt_street_item_view_0".equals(tag)) {
          return new KtStreetItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_street_item_view is invalid. Received: " + tag);
      // The eight template layouts take 128 to 135 and appear here in that order. Each case
      // accepts only its own tag, so a view tagged for kt_template_2_p2_t1 but passed with the id
      // of kt_template_1_p1_t1 throws.
      case  LAYOUT_KTTEMPLATE1P1T1:
        if ("layout/kt_template_1_p1_t1_0".equals(tag)) {
          return new KtTemplate1P1T1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_1_p1_t1 is invalid. Received: " + tag);
      case  LAYOUT_KTTEMPLATE2P2T1:
        if ("layout/kt_template_2_p2_t1_0".equals(tag)) {
          return new KtTemplate2P2T1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_2_p2_t1 is invalid. Received: " + tag);
      case  LAYOUT_KTTEMPLATE3P2T1:
        if ("layout/kt_template_3_p2_t1_0".equals(tag)) {
          return new KtTemplate3P2T1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_3_p2_t1 is invalid. Received: " + tag);
      case  LAYOUT_KTTEMPLATE4P2T2:
        if ("layout/kt_template_4_p2_t2_0".equals(tag)) {
          return new KtTemplate4P2T2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_4_p2_t2 is invalid. Received: " + tag);
      case  LAYOUT_KTTEMPLATE5P2T2:
        if ("layout/kt_template_5_p2_t2_0".equals(tag)) {
          return new KtTemplate5P2T2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_5_p2_t2 is invalid. Received: " + tag);
      case  LAYOUT_KTTEMPLATE6P2T1:
        if ("layout/kt_template_6_p2_t1_0".equals(tag)) {
          return new KtTemplate6P2T1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_6_p2_t1 is invalid. Received: " + tag);
      case  LAYOUT_KTTEMPLATE7P3T1:
        if ("layout/kt_template_7_p3_t1_0".equals(tag)) {
          return new KtTemplate7P3T1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_7_p3_t1 is invalid. Received: " + tag);
      case  LAYOUT_KTTEMPLATE8P3T3:
        if ("layout/kt_template_8_p3_t3_0".equals(tag)) {
          return new KtTemplate8P3T3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_8_p3_t3 is invalid. Received: " + tag);
      case  LAYOUT_KTTEMPLATEIMAGEVIEW:
        if ("layout/kt_template_image_view_0".equals(tag)) {
          return new KtTemplateImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_image_view is invalid. Received: " + tag);
      case  LAYOUT_KTTEMPLATETAGVIEW:
        if ("layout/kt_template_tag_view_0".equals(tag)) {
          return new KtTemplateTagViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_tag_view is invalid. Received: " + tag);
      case  LAYOUT_KTTEMPLATETITLEVIEW:
        if ("layout/kt_template_title_view_0".equals(tag)) {
          return new KtTemplateTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_title_view is invalid. Received: " + tag);
      case  LAYOUT_KTTHIRDVIDEOVIEW:
        if ("layout/kt_third_video_view_0".equals(tag)) {
          return new KtThirdVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_third_video_view is invalid. Received: " + tag);
      case  LAYOUT_KTTIMELINEHEADER:
        if ("layout/kt_timeline_header_0".equals(tag)) {
          return new KtTimelineHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_timeline_header is invalid. Received: " + tag);
      case  LAYOUT_KTTIMELINEHEADERITEM:
        if ("layout/kt_timeline_header_item_0".equals(tag)) {
          return new KtTimelineHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_timeline_header_item is invalid. Received: " + tag);
      case  LAYOUT_KTTIMELINEITEMVIEW:
        if ("layout/kt_timeline_item_view_0".equals(tag)) {
          return new KtTimelineItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_timeline_item_view is invalid. Received: " + tag);
      case  LAYOUT_KTVIDEOCOURSEITEMVIEW:
        if ("layout/kt_video_course_item_view_0".equals(tag)) {
          return new KtVideoCourseItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_video_course_item_view is invalid. Received: " + tag);
      // 144 gives (144 - 1) / 50 = 2, so main_list_cell_item is handled in this chunk alongside
      // the Kt layouts just before it.
      case  LAYOUT_MAINLISTCELLITEM:
        if ("layout/main_list_cell_item_0".equals(tag)) {
          return new MainListCellItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_list_cell_item is invalid. Received: " + tag);
      case  LAYOUT_MAINRESFRAGMENT:
        if ("layout/main_res_fragment_0".equals(tag)) {
          return new MainResFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_res_fragment is invalid. Received: " + tag);
      case  LAYOUT_MESSAGEITEMVIEW:
        if ("layout/message_item_view_0".equals(tag)) {
          return new MessageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_item_view is invalid. Received: " + tag);
      case  LAYOUT_RECYCLERVIEWANDEMPTYVIEW:
        if ("layout/recycler_view_and_empty_view_0".equals(tag)) {
          return new RecyclerViewAndEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_and_empty_view is invalid. Received: " + tag);
      case  LAYOUT_SIGNUPTIMESVIEW:
        if ("layout/sign_up_times_view_0".equals(tag)) {
          return new SignUpTimesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_up_times_view is invalid. Received: " + tag);
      // Case for 149, the highest local number in use.
      case  LAYOUT_TABITEMMAIN:
        if ("layout/tab_item_main_0".equals(tag)) {
          return new TabItemMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_main is invalid. Received: " + tag);
    }
    // Reached for a number routed to chunk 2 that has no case, such as 150.
    return null;
  }

  /**
   * Resolves a single root view. The layout id becomes a local number, a null tag throws, and the
   * number picks a chunk method by (n - 1) / 50; that method checks the tag and builds the
   * binding. A layout id absent from INTERNAL_LAYOUT_ID_LOOKUP gives null without reading the tag,
   * so the view is examined only for known layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so an unknown layout id turns
    // into 0 here rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored values lie between 1 and 149, so a check for greater than 0 separates known layouts
    // from the 0 that means absent.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chunk method compares the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      // A null tag throws here, before dispatch, so the chunk methods never see null. A tag that
      // is present but wrong throws their IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in chunks of 50 ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Examples of (n - 1) / 50 in integer division: 1 and 50 give 0, 51 and 100 give 1, 101 and
      // 149 give 2. A number of 151 or more would give 3, match no case, leave the switch and
      // return null.
      switch(methodIndex) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout id, and for a chunk index that has no case.
    return null;
  }

  /**
   * Takes an array of root views instead of a single view. It returns null on each path that does
   * not throw. Its one check is that, when the layout id is known, the first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which guards views[0] below against a
    // null or out-of-range access.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. Unknown ids give 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both after a known id with a tagged first view and for unknown ids, so no binding is
    // constructed through this overload.
    return null;
  }

  /**
   * Reverses the tag check: a tag string such as "layout/act_search_0" maps back to the R.layout
   * value for act_search. A tag not in InnerLayoutIdLookup, including one without the _0 suffix,
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so it does not trigger that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The entries
    // are therefore built on the first call with a non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers. A missing key gives null, which becomes 0 here instead of
    // failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small integer id into a property name from InnerBrLookup: 0 gives "_all", and 1 to 4
   * give hasLine, icon, showBottomLine and title. SparseArray.get returns null for a key it lacks,
   * so 5, a negative id or any other unused number yields null, which is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call initializes InnerBrLookup and runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on. It builds a new one-element list on each call,
   * holding a new instance of the mapper from com.android.databinding.library.baseAdapters. A
   * caller that changes the returned list therefore does not affect what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class shares the simple name DataBinderMapperImpl with this
    // one, so importing it would clash.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a static nested class, it is
   * initialized on the first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 6 leaves room for the five entries below; SparseArray grows by itself if
     * more are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all". The names at 1 to 4 follow in alphabetical order: hasLine, icon,
      // showBottomLine, title.
      sKeys.put(0, "_all");
      // A put with an id already in use replaces the earlier name, so each of 0 to 4 holds exactly
      // one name. Another name would need an unused id, and 5 is the next one.
      sKeys.put(1, "hasLine");
      sKeys.put(2, "icon");
      sKeys.put(3, "showBottomLine");
      sKeys.put(4, "title");
    }
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId. It is initialized on the first access to
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity 149 up to a table of 256 buckets. At the default 0.75
     * load factor that gives a resize threshold of 192, so the 149 puts below cause no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(149);

    static {
      // Same order as the puts into INTERNAL_LAYOUT_ID_LOOKUP. com.renvizo.earlyEducation.R is the
      // same R used unqualified above, because this class is in that package. A repeated key would
      // keep only the later value.
      sKeys.put("layout/act_activity_detail_0", com.renvizo.earlyEducation.R.layout.act_activity_detail);
      // Keys are the same strings the chunk methods compare against, so the tag accepted by
      // getDataBinder and the one resolved by getLayoutId agree. This key, for example, matches
      // the literal in the case for LAYOUT_ACTADDFIRSTTIMELABEL.
      sKeys.put("layout/act_add_first_time_label_0", com.renvizo.earlyEducation.R.layout.act_add_first_time_label);
      sKeys.put("layout/act_attendance_card_manager_0", com.renvizo.earlyEducation.R.layout.act_attendance_card_manager);
      sKeys.put("layout/act_bind_choose_0", com.renvizo.earlyEducation.R.layout.act_bind_choose);
      sKeys.put("layout/act_cancel_account_0", com.renvizo.earlyEducation.R.layout.act_cancel_account);
      sKeys.put("layout/act_cloud_album_0", com.renvizo.earlyEducation.R.layout.act_cloud_album);
      sKeys.put("layout/act_course_video_detail_0", com.renvizo.earlyEducation.R.layout.act_course_video_detail);
      sKeys.put("layout/act_course_video_play_0", com.renvizo.earlyEducation.R.layout.act_course_video_play);
      sKeys.put("layout/act_evaluate_detail_0", com.renvizo.earlyEducation.R.layout.act_evaluate_detail);
      sKeys.put("layout/act_feed_back_0", com.renvizo.earlyEducation.R.layout.act_feed_back);
      sKeys.put("layout/act_fill_baby_info_form_0", com.renvizo.earlyEducation.R.layout.act_fill_baby_info_form);
      sKeys.put("layout/act_fill_guardians_info_form_0", com.renvizo.earlyEducation.R.layout.act_fill_guardians_info_form);
      sKeys.put("layout/act_fill_wait_0", com.renvizo.earlyEducation.R.layout.act_fill_wait);
      sKeys.put("layout/act_find_child_collect_view_0", com.renvizo.earlyEducation.R.layout.act_find_child_collect_view);
      sKeys.put("layout/act_ga_add_remark_0", com.renvizo.earlyEducation.R.layout.act_ga_add_remark);
      sKeys.put("layout/act_ga_record_detail_host_web_0", com.renvizo.earlyEducation.R.layout.act_ga_record_detail_host_web);
      sKeys.put("layout/act_ga_template_0", com.renvizo.earlyEducation.R.layout.act_ga_template);
      // The gallery entry comes after the ga_record and ga_template entries here too, mirroring
      // its local number 18 in the SparseIntArray puts.
      sKeys.put("layout/act_gallery_image_0", com.renvizo.earlyEducation.R.layout.act_gallery_image);
      sKeys.put("layout/act_list_and_empty_0", com.renvizo.earlyEducation.R.layout.act_list_and_empty);
      sKeys.put("layout/act_login_chose_0", com.renvizo.earlyEducation.R.layout.act_login_chose);
      sKeys.put("layout/act_login_main_0", com.renvizo.earlyEducation.R.layout.act_login_main);
      sKeys.put("layout/act_me_setting_0", com.renvizo.earlyEducation.R.layout.act_me_setting);
      sKeys.put("layout/act_offline_check_info_0", com.renvizo.earlyEducation.R.layout.act_offline_check_info);
      sKeys.put("layout/act_online_apply_host_0", com.renvizo.earlyEducation.R.layout.act_online_apply_host);
      sKeys.put("layout/act_profile_setting_0", com.renvizo.earlyEducation.R.layout.act_profile_setting);
      sKeys.put("layout/act_recycler_view_and_empty_0", com.renvizo.earlyEducation.R.layout.act_recycler_view_and_empty);
      sKeys.put("layout/act_search_0", com.renvizo.earlyEducation.R.layout.act_search);
      sKeys.put("layout/act_tab_and_centent_0", com.renvizo.earlyEducation.R.layout.act_tab_and_centent);
      sKeys.put("layout/act_timeline_0", com.renvizo.earlyEducation.R.layout.act_timeline);
      sKeys.put("layout/act_timeline_publish_0", com.renvizo.earlyEducation.R.layout.act_timeline_publish);
      sKeys.put("layout/act_upload_household_register_0", com.renvizo.earlyEducation.R.layout.act_upload_household_register);
      sKeys.put("layout/act_vaccine_0", com.renvizo.earlyEducation.R.layout.act_vaccine);
      // Round trip: getLayoutId("layout/activity_barcode_0") returns R.layout.activity_barcode,
      // which INTERNAL_LAYOUT_ID_LOOKUP maps to 33. Passing that value to getDataBinder with a
      // view carrying this tag yields an ActivityBarcodeBindingImpl.
      sKeys.put("layout/activity_barcode_0", com.renvizo.earlyEducation.R.layout.activity_barcode);
      sKeys.put("layout/activity_item_view_0", com.renvizo.earlyEducation.R.layout.activity_item_view);
      sKeys.put("layout/activity_main_0", com.renvizo.earlyEducation.R.layout.activity_main);
      sKeys.put("layout/cell_vaccine_item_view_0", com.renvizo.earlyEducation.R.layout.cell_vaccine_item_view);
      sKeys.put("layout/class_activity_item_view_0", com.renvizo.earlyEducation.R.layout.class_activity_item_view);
      sKeys.put("layout/class_manage_created_item_0", com.renvizo.earlyEducation.R.layout.class_manage_created_item);
      sKeys.put("layout/empty_and_recycler_view_0", com.renvizo.earlyEducation.R.layout.empty_and_recycler_view);
      sKeys.put("layout/exit_baby_info_dialog_0", com.renvizo.earlyEducation.R.layout.exit_baby_info_dialog);
      sKeys.put("layout/fragment_evaluation_0", com.renvizo.earlyEducation.R.layout.fragment_evaluation);
      sKeys.put("layout/fragment_me_0", com.renvizo.earlyEducation.R.layout.fragment_me);
      // getLayoutId("layout/kt_act_ask_question_0") returns the same R.layout value that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 43.
      sKeys.put("layout/kt_act_ask_question_0", com.renvizo.earlyEducation.R.layout.kt_act_ask_question);
      sKeys.put("layout/kt_act_class_activity_detail_0", com.renvizo.earlyEducation.R.layout.kt_act_class_activity_detail);
      sKeys.put("layout/kt_act_class_activity_list_0", com.renvizo.earlyEducation.R.layout.kt_act_class_activity_list);
      sKeys.put("layout/kt_act_class_activity_signup_0", com.renvizo.earlyEducation.R.layout.kt_act_class_activity_signup);
      sKeys.put("layout/kt_act_my_question_0", com.renvizo.earlyEducation.R.layout.kt_act_my_question);
      sKeys.put("layout/kt_act_personal_info_0", com.renvizo.earlyEducation.R.layout.kt_act_personal_info);
      sKeys.put("layout/kt_act_qa_detail_0", com.renvizo.earlyEducation.R.layout.kt_act_qa_detail);
      sKeys.put("layout/kt_act_school_list_0", com.renvizo.earlyEducation.R.layout.kt_act_school_list);
      sKeys.put("layout/kt_act_school_mailbox_0", com.renvizo.earlyEducation.R.layout.kt_act_school_mailbox);
      sKeys.put("layout/kt_act_xiaojing_0", com.renvizo.earlyEducation.R.layout.kt_act_xiaojing);
      sKeys.put("layout/kt_activity_code_item_0", com.renvizo.earlyEducation.R.layout.kt_activity_code_item);
      sKeys.put("layout/kt_activity_evaluate_dialog_0", com.renvizo.earlyEducation.R.layout.kt_activity_evaluate_dialog);
      sKeys.put("layout/kt_activity_signup_success_0", com.renvizo.earlyEducation.R.layout.kt_activity_signup_success);
      sKeys.put("layout/kt_babay_first_time_item_card_view_0", com.renvizo.earlyEducation.R.layout.kt_babay_first_time_item_card_view);
      sKeys.put("layout/kt_cate_item_view_0", com.renvizo.earlyEducation.R.layout.kt_cate_item_view);
      sKeys.put("layout/kt_cell_activity_header_0", com.renvizo.earlyEducation.R.layout.kt_cell_activity_header);
      sKeys.put("layout/kt_cell_activity_record_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_activity_record_item);
      sKeys.put("layout/kt_cell_ad_view_0", com.renvizo.earlyEducation.R.layout.kt_cell_ad_view);
      sKeys.put("layout/kt_cell_archive_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_archive_item);
      sKeys.put("layout/kt_cell_bottom_help_0", com.renvizo.earlyEducation.R.layout.kt_cell_bottom_help);
      sKeys.put("layout/kt_cell_center_info_0", com.renvizo.earlyEducation.R.layout.kt_cell_center_info);
      sKeys.put("layout/kt_cell_choose_layer_0", com.renvizo.earlyEducation.R.layout.kt_cell_choose_layer);
      sKeys.put("layout/kt_cell_common_ruler_0", com.renvizo.earlyEducation.R.layout.kt_cell_common_ruler);
      sKeys.put("layout/kt_cell_early_edu_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_early_edu_item);
      sKeys.put("layout/kt_cell_family_form_section_0", com.renvizo.earlyEducation.R.layout.kt_cell_family_form_section);
      sKeys.put("layout/kt_cell_family_form_title_0", com.renvizo.earlyEducation.R.layout.kt_cell_family_form_title);
      sKeys.put("layout/kt_cell_family_info_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_family_info_item);
      sKeys.put("layout/kt_cell_feed_back_type_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_feed_back_type_item);
      sKeys.put("layout/kt_cell_filter_cell_item_view_0", com.renvizo.earlyEducation.R.layout.kt_cell_filter_cell_item_view);
      sKeys.put("layout/kt_cell_filter_item_view_0", com.renvizo.earlyEducation.R.layout.kt_cell_filter_item_view);
      sKeys.put("layout/kt_cell_form_dotted_line_0", com.renvizo.earlyEducation.R.layout.kt_cell_form_dotted_line);
      sKeys.put("layout/kt_cell_form_simple_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_form_simple_item);
      // The key includes the _0 suffix, so getLayoutId("layout/kt_cell_form_space_10") without it
      // misses the map and returns 0.
      sKeys.put("layout/kt_cell_form_space_10_0", com.renvizo.earlyEducation.R.layout.kt_cell_form_space_10);
      sKeys.put("layout/kt_cell_health_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_health_item);
      sKeys.put("layout/kt_cell_huji_info_0", com.renvizo.earlyEducation.R.layout.kt_cell_huji_info);
      sKeys.put("layout/kt_cell_icon_text_text_0", com.renvizo.earlyEducation.R.layout.kt_cell_icon_text_text);
      sKeys.put("layout/kt_cell_keyword_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_keyword_item);
      sKeys.put("layout/kt_cell_login_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_login_item);
      sKeys.put("layout/kt_cell_my_talk_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_my_talk_item);
      sKeys.put("layout/kt_cell_profile_head_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_profile_head_item);
      sKeys.put("layout/kt_cell_questionnaire_view_0", com.renvizo.earlyEducation.R.layout.kt_cell_questionnaire_view);
      sKeys.put("layout/kt_cell_recycler_view_and_empty_view_0", com.renvizo.earlyEducation.R.layout.kt_cell_recycler_view_and_empty_view);
      sKeys.put("layout/kt_cell_robot_talk_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_robot_talk_item);
      sKeys.put("layout/kt_cell_setting_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_setting_item);
      sKeys.put("layout/kt_cell_single_btn_0", com.renvizo.earlyEducation.R.layout.kt_cell_single_btn);
      sKeys.put("layout/kt_cell_text_choice_header_view_0", com.renvizo.earlyEducation.R.layout.kt_cell_text_choice_header_view);
      sKeys.put("layout/kt_cell_third_part_login_0", com.renvizo.earlyEducation.R.layout.kt_cell_third_part_login);
      sKeys.put("layout/kt_cell_upload_page_0", com.renvizo.earlyEducation.R.layout.kt_cell_upload_page);
      sKeys.put("layout/kt_cell_wait_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_wait_item);
      sKeys.put("layout/kt_class_activity_view_0", com.renvizo.earlyEducation.R.layout.kt_class_activity_view);
      sKeys.put("layout/kt_cloud_album_item_view_0", com.renvizo.earlyEducation.R.layout.kt_cloud_album_item_view);
      sKeys.put("layout/kt_ctm_ruler_unit_layout_0", com.renvizo.earlyEducation.R.layout.kt_ctm_ruler_unit_layout);
      sKeys.put("layout/kt_dialog_confirm_child_info_0", com.renvizo.earlyEducation.R.layout.kt_dialog_confirm_child_info);
      sKeys.put("layout/kt_dialog_first_time_0", com.renvizo.earlyEducation.R.layout.kt_dialog_first_time);
      sKeys.put("layout/kt_dialog_media_upload_progress_0", com.renvizo.earlyEducation.R.layout.kt_dialog_media_upload_progress);
      sKeys.put("layout/kt_dialog_school_location_0", com.renvizo.earlyEducation.R.layout.kt_dialog_school_location);
      sKeys.put("layout/kt_dialog_start_tips_0", com.renvizo.earlyEducation.R.layout.kt_dialog_start_tips);
      sKeys.put("layout/kt_drop_account_0", com.renvizo.earlyEducation.R.layout.kt_drop_account);
      // First entry whose local number, 101, falls in the third chunk. The map itself has no
      // chunks, so getLayoutId finds it with the same single lookup as the others.
      sKeys.put("layout/kt_evaluate_item_0", com.renvizo.earlyEducation.R.layout.kt_evaluate_item);
      sKeys.put("layout/kt_first_time_label_item_view_0", com.renvizo.earlyEducation.R.layout.kt_first_time_label_item_view);
      sKeys.put("layout/kt_fragment_parent_0", com.renvizo.earlyEducation.R.layout.kt_fragment_parent);
      sKeys.put("layout/kt_ga_class_album_date_item_0", com.renvizo.earlyEducation.R.layout.kt_ga_class_album_date_item);
      sKeys.put("layout/kt_ga_class_album_image_item_0", com.renvizo.earlyEducation.R.layout.kt_ga_class_album_image_item);
      sKeys.put("layout/kt_ga_record_add_item_0", com.renvizo.earlyEducation.R.layout.kt_ga_record_add_item);
      sKeys.put("layout/kt_ga_record_item_0", com.renvizo.earlyEducation.R.layout.kt_ga_record_item);
      sKeys.put("layout/kt_item_activity_question_0", com.renvizo.earlyEducation.R.layout.kt_item_activity_question);
      sKeys.put("layout/kt_item_body_growth_record_item_0", com.renvizo.earlyEducation.R.layout.kt_item_body_growth_record_item);
      sKeys.put("layout/kt_item_bottom_btn_0", com.renvizo.earlyEducation.R.layout.kt_item_bottom_btn);
      sKeys.put("layout/kt_item_evaluate_0", com.renvizo.earlyEducation.R.layout.kt_item_evaluate);
      sKeys.put("layout/kt_item_evaluate_section_0", com.renvizo.earlyEducation.R.layout.kt_item_evaluate_section);
      sKeys.put("layout/kt_item_pic_0", com.renvizo.earlyEducation.R.layout.kt_item_pic);
      sKeys.put("layout/kt_item_question_0", com.renvizo.earlyEducation.R.layout.kt_item_question);
      sKeys.put("layout/kt_item_remark_0", com.renvizo.earlyEducation.R.layout.kt_item_remark);
      sKeys.put("layout/kt_msg_flow_filter_label_view_0", com.renvizo.earlyEducation.R.layout.kt_msg_flow_filter_label_view);
      sKeys.put("layout/kt_publish_item_view_0", com.renvizo.earlyEducation.R.layout.kt_publish_item_view);
      sKeys.put("layout/kt_question_item_view_0", com.renvizo.earlyEducation.R.layout.kt_question_item_view);
      sKeys.put("layout/kt_recycler_footer_view_0", com.renvizo.earlyEducation.R.layout.kt_recycler_footer_view);
      sKeys.put("layout/kt_right_delete_list_item_view_0", com.renvizo.earlyEducation.R.layout.kt_right_delete_list_item_view);
      sKeys.put("layout/kt_school_item_0", com.renvizo.earlyEducation.R.layout.kt_school_item);
      sKeys.put("layout/kt_school_item_view_0", com.renvizo.earlyEducation.R.layout.kt_school_item_view);
      sKeys.put("layout/kt_search_history_item_0", com.renvizo.earlyEducation.R.layout.kt_search_history_item);
      sKeys.put("layout/kt_search_view_0", com.renvizo.earlyEducation.R.layout.kt_search_view);
      // Underscores and digits are kept exactly as in the layout name; a key spelled with
      // Simple1To1 would not match the tag checked in the chunk method.
      sKeys.put("layout/kt_simple_1_to_1_img_item_view_0", com.renvizo.earlyEducation.R.layout.kt_simple_1_to_1_img_item_view);
      sKeys.put("layout/kt_state_dialog_0", com.renvizo.earlyEducation.R.layout.kt_state_dialog);
      sKeys.put("layout/kt_street_item_view_0", com.renvizo.earlyEducation.R.layout.kt_street_item_view);
      // The template keys follow the same _0 rule, so "layout/kt_template_1_p1_t1_0" resolves to
      // R.layout.kt_template_1_p1_t1.
      sKeys.put("layout/kt_template_1_p1_t1_0", com.renvizo.earlyEducation.R.layout.kt_template_1_p1_t1);
      sKeys.put("layout/kt_template_2_p2_t1_0", com.renvizo.earlyEducation.R.layout.kt_template_2_p2_t1);
      sKeys.put("layout/kt_template_3_p2_t1_0", com.renvizo.earlyEducation.R.layout.kt_template_3_p2_t1);
      sKeys.put("layout/kt_template_4_p2_t2_0", com.renvizo.earlyEducation.R.layout.kt_template_4_p2_t2);
      sKeys.put("layout/kt_template_5_p2_t2_0", com.renvizo.earlyEducation.R.layout.kt_template_5_p2_t2);
      sKeys.put("layout/kt_template_6_p2_t1_0", com.renvizo.earlyEducation.R.layout.kt_template_6_p2_t1);
      sKeys.put("layout/kt_template_7_p3_t1_0", com.renvizo.earlyEducation.R.layout.kt_template_7_p3_t1);
      sKeys.put("layout/kt_template_8_p3_t3_0", com.renvizo.earlyEducation.R.layout.kt_template_8_p3_t3);
      sKeys.put("layout/kt_template_image_view_0", com.renvizo.earlyEducation.R.layout.kt_template_image_view);
      sKeys.put("layout/kt_template_tag_view_0", com.renvizo.earlyEducation.R.layout.kt_template_tag_view);
      sKeys.put("layout/kt_template_title_view_0", com.renvizo.earlyEducation.R.layout.kt_template_title_view);
      sKeys.put("layout/kt_third_video_view_0", com.renvizo.earlyEducation.R.layout.kt_third_video_view);
      sKeys.put("layout/kt_timeline_header_0", com.renvizo.earlyEducation.R.layout.kt_timeline_header);
      sKeys.put("layout/kt_timeline_header_item_0", com.renvizo.earlyEducation.R.layout.kt_timeline_header_item);
      sKeys.put("layout/kt_timeline_item_view_0", com.renvizo.earlyEducation.R.layout.kt_timeline_item_view);
      sKeys.put("layout/kt_video_course_item_view_0", com.renvizo.earlyEducation.R.layout.kt_video_course_item_view);
      sKeys.put("layout/main_list_cell_item_0", com.renvizo.earlyEducation.R.layout.main_list_cell_item);
      sKeys.put("layout/main_res_fragment_0", com.renvizo.earlyEducation.R.layout.main_res_fragment);
      sKeys.put("layout/message_item_view_0", com.renvizo.earlyEducation.R.layout.message_item_view);
      sKeys.put("layout/recycler_view_and_empty_view_0", com.renvizo.earlyEducation.R.layout.recycler_view_and_empty_view);
      sKeys.put("layout/sign_up_times_view_0", com.renvizo.earlyEducation.R.layout.sign_up_times_view);
      // Last entry. The map ends up with 149 keys, matching both the local numbers and the
      // capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/tab_item_main_0", com.renvizo.earlyEducation.R.layout.tab_item_main);
    }
  }
}
