/*
 * Maps data-binding layout resources in this app module to their binding classes, in both
 * directions. getDataBinder switches on a layout id, checks that the root view's tag equals the
 * one string expected for that layout, and builds the matching binding or throws. getLayoutId goes
 * the other way, from such a tag string to a layout id, through a static map. convertBrIdToString
 * reads a fixed name table by index. The switch cases, the tag strings and the map keys must be
 * kept in step, because a mismatch yields 0, null or an exception instead of a binding. No
 * instance state exists; all lookup data is static.
 */
package android.databinding;

import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.databinding.ActActivityDetailBinding;
import com.renvizo.earlyEducation.databinding.ActAddFirstTimeLabelBinding;
import com.renvizo.earlyEducation.databinding.ActAttendanceCardManagerBinding;
import com.renvizo.earlyEducation.databinding.ActBindChooseBinding;
import com.renvizo.earlyEducation.databinding.ActCloudAlbumBinding;
import com.renvizo.earlyEducation.databinding.ActCourseVideoDetailBinding;
import com.renvizo.earlyEducation.databinding.ActCourseVideoPlayBinding;
import com.renvizo.earlyEducation.databinding.ActEvaluateDetailBinding;
import com.renvizo.earlyEducation.databinding.ActFillBabyInfoFormBinding;
import com.renvizo.earlyEducation.databinding.ActFillGuardiansInfoFormBinding;
import com.renvizo.earlyEducation.databinding.ActFillWaitBinding;
import com.renvizo.earlyEducation.databinding.ActFindChildCollectViewBinding;
import com.renvizo.earlyEducation.databinding.ActGaAddRemarkBinding;
import com.renvizo.earlyEducation.databinding.ActGaRecordDetailHostWebBinding;
import com.renvizo.earlyEducation.databinding.ActGaTemplateBinding;
import com.renvizo.earlyEducation.databinding.ActGalleryImageBinding;
import com.renvizo.earlyEducation.databinding.ActListAndEmptyBinding;
import com.renvizo.earlyEducation.databinding.ActLoginChoseBinding;
import com.renvizo.earlyEducation.databinding.ActLoginMainBinding;
import com.renvizo.earlyEducation.databinding.ActMeSettingBinding;
import com.renvizo.earlyEducation.databinding.ActOfflineCheckInfoBinding;
import com.renvizo.earlyEducation.databinding.ActOnlineApplyHostBinding;
import com.renvizo.earlyEducation.databinding.ActProfileSettingBinding;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.databinding.ActSearchBinding;
import com.renvizo.earlyEducation.databinding.ActTabAndCententBinding;
import com.renvizo.earlyEducation.databinding.ActTimelineBinding;
import com.renvizo.earlyEducation.databinding.ActTimelinePublishBinding;
import com.renvizo.earlyEducation.databinding.ActUploadHouseholdRegisterBinding;
import com.renvizo.earlyEducation.databinding.ActVaccineBinding;
import com.renvizo.earlyEducation.databinding.ActivityBarcodeBinding;
import com.renvizo.earlyEducation.databinding.ActivityItemViewBinding;
import com.renvizo.earlyEducation.databinding.ActivityMainBinding;
import com.renvizo.earlyEducation.databinding.CellVaccineItemViewBinding;
import com.renvizo.earlyEducation.databinding.ClassActivityItemViewBinding;
import com.renvizo.earlyEducation.databinding.ClassManageCreatedItemBinding;
import com.renvizo.earlyEducation.databinding.EmptyAndRecyclerViewBinding;
import com.renvizo.earlyEducation.databinding.ExitBabyInfoDialogBinding;
import com.renvizo.earlyEducation.databinding.FragmentEvaluationBinding;
import com.renvizo.earlyEducation.databinding.FragmentMeBinding;
import com.renvizo.earlyEducation.databinding.KtActAskQuestionBinding;
import com.renvizo.earlyEducation.databinding.KtActClassActivityDetailBinding;
import com.renvizo.earlyEducation.databinding.KtActClassActivityListBinding;
import com.renvizo.earlyEducation.databinding.KtActClassActivitySignupBinding;
import com.renvizo.earlyEducation.databinding.KtActMyQuestionBinding;
import com.renvizo.earlyEducation.databinding.KtActPersonalInfoBinding;
import com.renvizo.earlyEducation.databinding.KtActQaDetailBinding;
import com.renvizo.earlyEducation.databinding.KtActSchoolListBinding;
import com.renvizo.earlyEducation.databinding.KtActSchoolMailboxBinding;
import com.renvizo.earlyEducation.databinding.KtActXiaojingBinding;
import com.renvizo.earlyEducation.databinding.KtActivityEvaluateDialogBinding;
import com.renvizo.earlyEducation.databinding.KtBabayFirstTimeItemCardViewBinding;
import com.renvizo.earlyEducation.databinding.KtCellActivityHeaderBinding;
import com.renvizo.earlyEducation.databinding.KtCellActivityRecordItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellAdViewBinding;
import com.renvizo.earlyEducation.databinding.KtCellArchiveItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellBottomHelpBinding;
import com.renvizo.earlyEducation.databinding.KtCellCenterInfoBinding;
import com.renvizo.earlyEducation.databinding.KtCellChooseLayerBinding;
import com.renvizo.earlyEducation.databinding.KtCellCommonRulerBinding;
import com.renvizo.earlyEducation.databinding.KtCellEarlyEduItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellFamilyFormSectionBinding;
import com.renvizo.earlyEducation.databinding.KtCellFamilyFormTitleBinding;
import com.renvizo.earlyEducation.databinding.KtCellFamilyInfoItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellFilterCellItemViewBinding;
import com.renvizo.earlyEducation.databinding.KtCellFilterItemViewBinding;
import com.renvizo.earlyEducation.databinding.KtCellFormDottedLineBinding;
import com.renvizo.earlyEducation.databinding.KtCellFormSimpleItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellFormSpace10Binding;
import com.renvizo.earlyEducation.databinding.KtCellHealthItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellHujiInfoBinding;
import com.renvizo.earlyEducation.databinding.KtCellIconTextTextBinding;
import com.renvizo.earlyEducation.databinding.KtCellKeywordItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellLoginItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellMyTalkItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellProfileHeadItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellQuestionnaireViewBinding;
import com.renvizo.earlyEducation.databinding.KtCellRecyclerViewAndEmptyViewBinding;
import com.renvizo.earlyEducation.databinding.KtCellRobotTalkItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellTextChoiceHeaderViewBinding;
import com.renvizo.earlyEducation.databinding.KtCellThirdPartLoginBinding;
import com.renvizo.earlyEducation.databinding.KtCellUploadPageBinding;
import com.renvizo.earlyEducation.databinding.KtCellWaitItemBinding;
import com.renvizo.earlyEducation.databinding.KtClassActivityViewBinding;
import com.renvizo.earlyEducation.databinding.KtCloudAlbumItemViewBinding;
import com.renvizo.earlyEducation.databinding.KtCtmRulerUnitLayoutBinding;
import com.renvizo.earlyEducation.databinding.KtDialogConfirmChildInfoBinding;
import com.renvizo.earlyEducation.databinding.KtDialogFirstTimeBinding;
import com.renvizo.earlyEducation.databinding.KtDialogSchoolLocationBinding;
import com.renvizo.earlyEducation.databinding.KtEvaluateItemBinding;
import com.renvizo.earlyEducation.databinding.KtFirstTimeLabelItemViewBinding;
import com.renvizo.earlyEducation.databinding.KtFragmentParentBinding;
import com.renvizo.earlyEducation.databinding.KtGaClassAlbumDateItemBinding;
import com.renvizo.earlyEducation.databinding.KtGaClassAlbumImageItemBinding;
import com.renvizo.earlyEducation.databinding.KtGaRecordAddItemBinding;
import com.renvizo.earlyEducation.databinding.KtGaRecordItemBinding;
import com.renvizo.earlyEducation.databinding.KtItemActivityQuestionBinding;
import com.renvizo.earlyEducation.databinding.KtItemBodyGrowthRecordItemBinding;
import com.renvizo.earlyEducation.databinding.KtItemBottomBtnBinding;
import com.renvizo.earlyEducation.databinding.KtItemEvaluateBinding;
import com.renvizo.earlyEducation.databinding.KtItemEvaluateSectionBinding;
import com.renvizo.earlyEducation.databinding.KtItemPicBinding;
import com.renvizo.earlyEducation.databinding.KtItemQuestionBinding;
import com.renvizo.earlyEducation.databinding.KtItemRemarkBinding;
import com.renvizo.earlyEducation.databinding.KtMsgFlowFilterLabelViewBinding;
import com.renvizo.earlyEducation.databinding.KtPublishItemViewBinding;
import com.renvizo.earlyEducation.databinding.KtQuestionItemViewBinding;
import com.renvizo.earlyEducation.databinding.KtRecyclerFooterViewBinding;
import com.renvizo.earlyEducation.databinding.KtRightDeleteListItemViewBinding;
import com.renvizo.earlyEducation.databinding.KtSchoolItemBinding;
import com.renvizo.earlyEducation.databinding.KtSchoolItemViewBinding;
import com.renvizo.earlyEducation.databinding.KtSearchHistoryItemBinding;
import com.renvizo.earlyEducation.databinding.KtSearchViewBinding;
import com.renvizo.earlyEducation.databinding.KtSimple1To1ImgItemViewBinding;
import com.renvizo.earlyEducation.databinding.KtStateDialogBinding;
import com.renvizo.earlyEducation.databinding.KtStreetItemViewBinding;
import com.renvizo.earlyEducation.databinding.KtTemplate1P1T1Binding;
import com.renvizo.earlyEducation.databinding.KtTemplate2P2T1Binding;
import com.renvizo.earlyEducation.databinding.KtTemplate3P2T1Binding;
import com.renvizo.earlyEducation.databinding.KtTemplate4P2T2Binding;
import com.renvizo.earlyEducation.databinding.KtTemplate5P2T2Binding;
import com.renvizo.earlyEducation.databinding.KtTemplate6P2T1Binding;
import com.renvizo.earlyEducation.databinding.KtTemplate7P3T1Binding;
import com.renvizo.earlyEducation.databinding.KtTemplate8P3T3Binding;
import com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding;
import com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding;
import com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding;
import com.renvizo.earlyEducation.databinding.KtThirdVideoViewBinding;
import com.renvizo.earlyEducation.databinding.KtTimelineHeaderBinding;
import com.renvizo.earlyEducation.databinding.KtTimelineHeaderItemBinding;
import com.renvizo.earlyEducation.databinding.KtTimelineItemViewBinding;
import com.renvizo.earlyEducation.databinding.KtVideoCourseItemViewBinding;
import com.renvizo.earlyEducation.databinding.MainListCellItemBinding;
import com.renvizo.earlyEducation.databinding.MainResFragmentBinding;
import com.renvizo.earlyEducation.databinding.MessageItemViewBinding;
import com.renvizo.earlyEducation.databinding.RecyclerViewAndEmptyViewBinding;
import com.renvizo.earlyEducation.databinding.SignUpTimesViewBinding;
import com.renvizo.earlyEducation.databinding.TabItemMainBinding;

import java.util.HashMap;

/**
 * Stateless mapper: every lookup is either a switch over compile-time layout constants or a read
 * from a static nested holder class. One instance can serve any number of calls without setup, and
 * calls need no particular order.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing to initialise, because neither lookup table lives on the instance. Both are built when
   * their holder class is first touched.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a single-root layout. The caller passes the inflated root view and the
   * layout id it was inflated from. The result comes from matching the id to a case, then
   * comparing the view's tag with that layout's expected tag. There are three outcomes: a new
   * binding when both match, an exception when the id is known but the tag is null or different,
   * and null when the id belongs to no case. bindingComponent is only forwarded to the binding
   * constructor and is never read here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Read once, before the switch, so every case compares the same value. A null view throws
    // NullPointerException here, before the layout id is examined at all.
    final Object tag = view.getTag();
    // Each case follows the same three steps: reject a null tag, accept only the exact tag string
    // for that layout, otherwise throw with the received tag in the message. An id that matches no
    // case skips all of this and reaches the final return null.
    switch(layoutId) {
      // Example: a view tagged "layout/message_item_view_0" passed with R.layout.message_item_view
      // yields a MessageItemViewBinding. The same view passed with any other layout id in this
      // switch fails that case's tag check, because every case compares against its own string.
      case  R.layout.message_item_view: {
        // The null check comes first so a missing tag gets its own message. Without it, the equals
        // below would just return false and the failure would be reported as an invalid tag of
        // "null".
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so a non-String tag simply compares unequal and
        // never throws here. The match is exact: "layout/message_item_view_1" or a tag with extra
        // whitespace is rejected just like an unrelated string.
        if ("layout/message_item_view_0".equals(tag)) {
          return new MessageItemViewBinding(bindingComponent, view);
        }
        // IllegalArgumentException extends RuntimeException, so a caller catching RuntimeException
        // sees both the missing-tag failure and this wrong-tag failure. Only the exception type
        // and the message tell them apart.
        throw new IllegalArgumentException("The tag for message_item_view is invalid. Received: " + tag);
      }
      // Four layouts have similar names: recycler_view_and_empty_view here,
      // act_recycler_view_and_empty, empty_and_recycler_view and
      // kt_cell_recycler_view_and_empty_view. Each has its own id, tag and binding class, and no
      // case accepts another's tag, so a view inflated from one cannot be bound as another.
      case  R.layout.recycler_view_and_empty_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/recycler_view_and_empty_view_0".equals(tag)) {
          return new RecyclerViewAndEmptyViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_and_empty_view is invalid. Received: " + tag);
      }
      // The binding class name is the layout name with underscores dropped and each word
      // capitalised, plus "Binding": sign_up_times_view gives SignUpTimesViewBinding. Renaming a
      // layout therefore means changing the case label, the tag literal, the message, the class
      // and the map key together.
      case  R.layout.sign_up_times_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/sign_up_times_view_0".equals(tag)) {
          return new SignUpTimesViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sign_up_times_view is invalid. Received: " + tag);
      }
      // A view carrying this tag but passed with R.layout.activity_main is rejected in the
      // activity_main case. The layout id picks the case before the tag is ever compared.
      case  R.layout.tab_item_main: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/tab_item_main_0".equals(tag)) {
          return new TabItemMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_main is invalid. Received: " + tag);
      }
      // The act_ prefix becomes "Act" in the class name. activity_item_view and activity_barcode
      // further down produce names that start with "Activity" instead, so similar-looking prefixes
      // still lead to separate binding classes.
      case  R.layout.act_activity_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_activity_detail_0".equals(tag)) {
          return new ActActivityDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_activity_detail is invalid. Received: " + tag);
      }
      // act_add_first_time_label, kt_first_time_label_item_view and kt_dialog_first_time are three
      // separate layouts with three separate cases. A shared word in their names has no effect on
      // matching, which uses only the id and the exact tag.
      case  R.layout.act_add_first_time_label: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_add_first_time_label_0".equals(tag)) {
          return new ActAddFirstTimeLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_add_first_time_label is invalid. Received: " + tag);
      }
      // Trace: the tag "layout/act_attendance_card_manager_0" with this id returns an
      // ActAttendanceCardManagerBinding. A null tag throws "view must have a tag". The tag
      // "layout/act_attendance_card_0" throws IllegalArgumentException naming
      // act_attendance_card_manager and echoing that tag.
      case  R.layout.act_attendance_card_manager: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_attendance_card_manager_0".equals(tag)) {
          return new ActAttendanceCardManagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_attendance_card_manager is invalid. Received: " + tag);
      }
      case  R.layout.act_bind_choose: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_bind_choose_0".equals(tag)) {
          return new ActBindChooseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_bind_choose is invalid. Received: " + tag);
      }
      case  R.layout.act_cloud_album: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_cloud_album_0".equals(tag)) {
          return new ActCloudAlbumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_cloud_album is invalid. Received: " + tag);
      }
      // act_course_video_detail and act_course_video_play share a prefix. Because the comparison
      // is whole-string equality, a tag such as "layout/act_course_video_0" matches neither case
      // and is rejected in whichever case the id selects.
      case  R.layout.act_course_video_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_course_video_detail_0".equals(tag)) {
          return new ActCourseVideoDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_course_video_detail is invalid. Received: " + tag);
      }
      // Each binding is built with the same two arguments, the component and the root view, for
      // every layout in this switch. Any per-layout behaviour lives inside the binding class's
      // constructor, not here.
      case  R.layout.act_course_video_play: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_course_video_play_0".equals(tag)) {
          return new ActCourseVideoPlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_course_video_play is invalid. Received: " + tag);
      }
      case  R.layout.act_evaluate_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_evaluate_detail_0".equals(tag)) {
          return new ActEvaluateDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_evaluate_detail is invalid. Received: " + tag);
      }
      // act_fill_baby_info_form and act_fill_guardians_info_form differ only in the middle word.
      // Their tags differ in the same place, so a view inflated from one and passed with the
      // other's id throws IllegalArgumentException rather than binding to the wrong class.
      case  R.layout.act_fill_baby_info_form: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_fill_baby_info_form_0".equals(tag)) {
          return new ActFillBabyInfoFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_fill_baby_info_form is invalid. Received: " + tag);
      }
      case  R.layout.act_fill_guardians_info_form: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_fill_guardians_info_form_0".equals(tag)) {
          return new ActFillGuardiansInfoFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_fill_guardians_info_form is invalid. Received: " + tag);
      }
      case  R.layout.act_fill_wait: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_fill_wait_0".equals(tag)) {
          return new ActFillWaitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_fill_wait is invalid. Received: " + tag);
      }
      case  R.layout.act_find_child_collect_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_find_child_collect_view_0".equals(tag)) {
          return new ActFindChildCollectViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_find_child_collect_view is invalid. Received: " + tag);
      }
      // The three act_ga_ layouts here and the four kt_ga_ layouts further down are independent
      // cases. Grouping by prefix exists only in the names, and the switch gives no special
      // treatment to any prefix.
      case  R.layout.act_ga_add_remark: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_ga_add_remark_0".equals(tag)) {
          return new ActGaAddRemarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_ga_add_remark is invalid. Received: " + tag);
      }
      case  R.layout.act_ga_record_detail_host_web: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_ga_record_detail_host_web_0".equals(tag)) {
          return new ActGaRecordDetailHostWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_ga_record_detail_host_web is invalid. Received: " + tag);
      }
      case  R.layout.act_ga_template: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_ga_template_0".equals(tag)) {
          return new ActGaTemplateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_ga_template is invalid. Received: " + tag);
      }
      case  R.layout.act_gallery_image: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_gallery_image_0".equals(tag)) {
          return new ActGalleryImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_gallery_image is invalid. Received: " + tag);
      }
      // act_list_and_empty and act_recycler_view_and_empty are distinct layouts with distinct
      // binding classes, even though both names mention an empty state. Swapping their ids at a
      // call site fails the tag check instead of producing a mismatched binding.
      case  R.layout.act_list_and_empty: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_list_and_empty_0".equals(tag)) {
          return new ActListAndEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_list_and_empty is invalid. Received: " + tag);
      }
      // act_login_chose and act_login_main are separate ids. The related cell layouts
      // kt_cell_login_item and kt_cell_third_part_login have their own cases below, so each
      // login-related view needs the id it was actually inflated from.
      case  R.layout.act_login_chose: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_login_chose_0".equals(tag)) {
          return new ActLoginChoseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_login_chose is invalid. Received: " + tag);
      }
      case  R.layout.act_login_main: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_login_main_0".equals(tag)) {
          return new ActLoginMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_login_main is invalid. Received: " + tag);
      }
      case  R.layout.act_me_setting: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_me_setting_0".equals(tag)) {
          return new ActMeSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_me_setting is invalid. Received: " + tag);
      }
      case  R.layout.act_offline_check_info: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_offline_check_info_0".equals(tag)) {
          return new ActOfflineCheckInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_offline_check_info is invalid. Received: " + tag);
      }
      case  R.layout.act_online_apply_host: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_online_apply_host_0".equals(tag)) {
          return new ActOnlineApplyHostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_online_apply_host is invalid. Received: " + tag);
      }
      case  R.layout.act_profile_setting: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_profile_setting_0".equals(tag)) {
          return new ActProfileSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_profile_setting is invalid. Received: " + tag);
      }
      case  R.layout.act_recycler_view_and_empty: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_recycler_view_and_empty_0".equals(tag)) {
          return new ActRecyclerViewAndEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_recycler_view_and_empty is invalid. Received: " + tag);
      }
      // act_search, kt_search_view and kt_search_history_item each map to their own binding. The
      // tag suffix "_0" is part of every expected string, so a tag without it, such as
      // "layout/act_search", fails here.
      case  R.layout.act_search: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_search_0".equals(tag)) {
          return new ActSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
      }
      case  R.layout.act_tab_and_centent: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_tab_and_centent_0".equals(tag)) {
          return new ActTabAndCententBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_tab_and_centent is invalid. Received: " + tag);
      }
      // act_timeline and act_timeline_publish are matched by whole-string equality, so the shorter
      // tag is not accepted for the longer layout, and the reverse also fails.
      case  R.layout.act_timeline: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_timeline_0".equals(tag)) {
          return new ActTimelineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_timeline is invalid. Received: " + tag);
      }
      case  R.layout.act_timeline_publish: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_timeline_publish_0".equals(tag)) {
          return new ActTimelinePublishBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_timeline_publish is invalid. Received: " + tag);
      }
      case  R.layout.act_upload_household_register: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_upload_household_register_0".equals(tag)) {
          return new ActUploadHouseholdRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_upload_household_register is invalid. Received: " + tag);
      }
      // act_vaccine is a screen layout, and cell_vaccine_item_view further down is a separate case
      // with its own binding class. The similar names give no sharing between them.
      case  R.layout.act_vaccine: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/act_vaccine_0".equals(tag)) {
          return new ActVaccineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_vaccine is invalid. Received: " + tag);
      }
      // activity_barcode begins with "activity" rather than "act_", which is why its class is
      // ActivityBarcodeBinding and not an Act-prefixed name.
      case  R.layout.activity_barcode: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_barcode_0".equals(tag)) {
          return new ActivityBarcodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode is invalid. Received: " + tag);
      }
      case  R.layout.activity_item_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_item_view_0".equals(tag)) {
          return new ActivityItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_view is invalid. Received: " + tag);
      }
      // activity_main, tab_item_main, main_list_cell_item and main_res_fragment all contain "main"
      // but are four unrelated cases. A tag is accepted only by the case whose id is passed in.
      case  R.layout.activity_main: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  R.layout.cell_vaccine_item_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_vaccine_item_view_0".equals(tag)) {
          return new CellVaccineItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_vaccine_item_view is invalid. Received: " + tag);
      }
      case  R.layout.class_activity_item_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/class_activity_item_view_0".equals(tag)) {
          return new ClassActivityItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for class_activity_item_view is invalid. Received: " + tag);
      }
      case  R.layout.class_manage_created_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/class_manage_created_item_0".equals(tag)) {
          return new ClassManageCreatedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for class_manage_created_item is invalid. Received: " + tag);
      }
      case  R.layout.empty_and_recycler_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/empty_and_recycler_view_0".equals(tag)) {
          return new EmptyAndRecyclerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_and_recycler_view is invalid. Received: " + tag);
      }
      case  R.layout.exit_baby_info_dialog: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/exit_baby_info_dialog_0".equals(tag)) {
          return new ExitBabyInfoDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exit_baby_info_dialog is invalid. Received: " + tag);
      }
      // fragment_evaluation and fragment_me give Fragment-prefixed binding classes.
      // kt_fragment_parent below gives a Kt-prefixed one, because the kt_ prefix comes first in
      // its name.
      case  R.layout.fragment_evaluation: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_evaluation_0".equals(tag)) {
          return new FragmentEvaluationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation is invalid. Received: " + tag);
      }
      case  R.layout.fragment_me: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      // From here the layout names start with kt_, which becomes "Kt" at the front of the class
      // name: kt_act_ask_question gives KtActAskQuestionBinding. The check itself is unchanged.
      case  R.layout.kt_act_ask_question: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_act_ask_question_0".equals(tag)) {
          return new KtActAskQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_ask_question is invalid. Received: " + tag);
      }
      case  R.layout.kt_act_class_activity_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_act_class_activity_detail_0".equals(tag)) {
          return new KtActClassActivityDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_class_activity_detail is invalid. Received: " + tag);
      }
      case  R.layout.kt_act_class_activity_list: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_act_class_activity_list_0".equals(tag)) {
          return new KtActClassActivityListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_class_activity_list is invalid. Received: " + tag);
      }
      case  R.layout.kt_act_class_activity_signup: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_act_class_activity_signup_0".equals(tag)) {
          return new KtActClassActivitySignupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_class_activity_signup is invalid. Received: " + tag);
      }
      case  R.layout.kt_act_my_question: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_act_my_question_0".equals(tag)) {
          return new KtActMyQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_my_question is invalid. Received: " + tag);
      }
      case  R.layout.kt_act_personal_info: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_act_personal_info_0".equals(tag)) {
          return new KtActPersonalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_personal_info is invalid. Received: " + tag);
      }
      case  R.layout.kt_act_qa_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_act_qa_detail_0".equals(tag)) {
          return new KtActQaDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_qa_detail is invalid. Received: " + tag);
      }
      case  R.layout.kt_act_school_list: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_act_school_list_0".equals(tag)) {
          return new KtActSchoolListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_school_list is invalid. Received: " + tag);
      }
      case  R.layout.kt_act_school_mailbox: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_act_school_mailbox_0".equals(tag)) {
          return new KtActSchoolMailboxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_school_mailbox is invalid. Received: " + tag);
      }
      case  R.layout.kt_act_xiaojing: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_act_xiaojing_0".equals(tag)) {
          return new KtActXiaojingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_act_xiaojing is invalid. Received: " + tag);
      }
      case  R.layout.kt_activity_evaluate_dialog: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_activity_evaluate_dialog_0".equals(tag)) {
          return new KtActivityEvaluateDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_activity_evaluate_dialog is invalid. Received: " + tag);
      }
      // The layout name, the tag literal, the message text, the class name and the map key all use
      // the same spelling. A change to one of them must be made to all five, or getLayoutId and
      // this case will no longer agree.
      case  R.layout.kt_babay_first_time_item_card_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_babay_first_time_item_card_view_0".equals(tag)) {
          return new KtBabayFirstTimeItemCardViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_babay_first_time_item_card_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_activity_header: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_activity_header_0".equals(tag)) {
          return new KtCellActivityHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_activity_header is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_activity_record_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_activity_record_item_0".equals(tag)) {
          return new KtCellActivityRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_activity_record_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_ad_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_ad_view_0".equals(tag)) {
          return new KtCellAdViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_ad_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_archive_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_archive_item_0".equals(tag)) {
          return new KtCellArchiveItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_archive_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_bottom_help: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_bottom_help_0".equals(tag)) {
          return new KtCellBottomHelpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_bottom_help is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_center_info: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_center_info_0".equals(tag)) {
          return new KtCellCenterInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_center_info is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_choose_layer: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_choose_layer_0".equals(tag)) {
          return new KtCellChooseLayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_choose_layer is invalid. Received: " + tag);
      }
      // kt_cell_common_ruler and kt_ctm_ruler_unit_layout below are separate cases. Sharing the
      // word "ruler" has no effect on matching.
      case  R.layout.kt_cell_common_ruler: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_common_ruler_0".equals(tag)) {
          return new KtCellCommonRulerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_common_ruler is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_early_edu_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_early_edu_item_0".equals(tag)) {
          return new KtCellEarlyEduItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_early_edu_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_family_form_section: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_family_form_section_0".equals(tag)) {
          return new KtCellFamilyFormSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_family_form_section is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_family_form_title: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_family_form_title_0".equals(tag)) {
          return new KtCellFamilyFormTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_family_form_title is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_family_info_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_family_info_item_0".equals(tag)) {
          return new KtCellFamilyInfoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_family_info_item is invalid. Received: " + tag);
      }
      // kt_cell_filter_cell_item_view and kt_cell_filter_item_view, the next case, differ only by
      // the extra "cell" word. Exact tag comparison keeps them from accepting each other's views.
      case  R.layout.kt_cell_filter_cell_item_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_filter_cell_item_view_0".equals(tag)) {
          return new KtCellFilterCellItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_filter_cell_item_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_filter_item_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_filter_item_view_0".equals(tag)) {
          return new KtCellFilterItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_filter_item_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_form_dotted_line: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_form_dotted_line_0".equals(tag)) {
          return new KtCellFormDottedLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_form_dotted_line is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_form_simple_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_form_simple_item_0".equals(tag)) {
          return new KtCellFormSimpleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_form_simple_item is invalid. Received: " + tag);
      }
      // A trailing number in a layout name carries into the class name without a separator:
      // kt_cell_form_space_10 gives KtCellFormSpace10Binding. The tag then adds its own "_0",
      // giving "layout/kt_cell_form_space_10_0".
      case  R.layout.kt_cell_form_space_10: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_form_space_10_0".equals(tag)) {
          return new KtCellFormSpace10Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_form_space_10 is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_health_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_health_item_0".equals(tag)) {
          return new KtCellHealthItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_health_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_huji_info: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_huji_info_0".equals(tag)) {
          return new KtCellHujiInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_huji_info is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_icon_text_text: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_icon_text_text_0".equals(tag)) {
          return new KtCellIconTextTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_icon_text_text is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_keyword_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_keyword_item_0".equals(tag)) {
          return new KtCellKeywordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_keyword_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_login_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_login_item_0".equals(tag)) {
          return new KtCellLoginItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_login_item is invalid. Received: " + tag);
      }
      // kt_cell_my_talk_item and kt_cell_robot_talk_item further down are two separate cases with
      // two binding classes. A view from one, passed with the other's id, throws
      // IllegalArgumentException.
      case  R.layout.kt_cell_my_talk_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_my_talk_item_0".equals(tag)) {
          return new KtCellMyTalkItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_my_talk_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_profile_head_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_profile_head_item_0".equals(tag)) {
          return new KtCellProfileHeadItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_profile_head_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_questionnaire_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_questionnaire_view_0".equals(tag)) {
          return new KtCellQuestionnaireViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_questionnaire_view is invalid. Received: " + tag);
      }
      // The kt_cell_ variant of the recycler-and-empty layout has its own id and binding class.
      // Its tag "layout/kt_cell_recycler_view_and_empty_view_0" contains the plain variant's name
      // but is not equal to its tag, so neither case accepts the other's view.
      case  R.layout.kt_cell_recycler_view_and_empty_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_recycler_view_and_empty_view_0".equals(tag)) {
          return new KtCellRecyclerViewAndEmptyViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_recycler_view_and_empty_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_robot_talk_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_robot_talk_item_0".equals(tag)) {
          return new KtCellRobotTalkItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_robot_talk_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_setting_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_setting_item_0".equals(tag)) {
          return new KtCellSettingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_setting_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_text_choice_header_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_text_choice_header_view_0".equals(tag)) {
          return new KtCellTextChoiceHeaderViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_text_choice_header_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_third_part_login: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_third_part_login_0".equals(tag)) {
          return new KtCellThirdPartLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_third_part_login is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_upload_page: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_upload_page_0".equals(tag)) {
          return new KtCellUploadPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_upload_page is invalid. Received: " + tag);
      }
      case  R.layout.kt_cell_wait_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cell_wait_item_0".equals(tag)) {
          return new KtCellWaitItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cell_wait_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_class_activity_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_class_activity_view_0".equals(tag)) {
          return new KtClassActivityViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_class_activity_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_cloud_album_item_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_cloud_album_item_view_0".equals(tag)) {
          return new KtCloudAlbumItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_cloud_album_item_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_ctm_ruler_unit_layout: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_ctm_ruler_unit_layout_0".equals(tag)) {
          return new KtCtmRulerUnitLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_ctm_ruler_unit_layout is invalid. Received: " + tag);
      }
      case  R.layout.kt_dialog_confirm_child_info: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_dialog_confirm_child_info_0".equals(tag)) {
          return new KtDialogConfirmChildInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_dialog_confirm_child_info is invalid. Received: " + tag);
      }
      case  R.layout.kt_dialog_first_time: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_dialog_first_time_0".equals(tag)) {
          return new KtDialogFirstTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_dialog_first_time is invalid. Received: " + tag);
      }
      case  R.layout.kt_dialog_school_location: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_dialog_school_location_0".equals(tag)) {
          return new KtDialogSchoolLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_dialog_school_location is invalid. Received: " + tag);
      }
      // kt_evaluate_item, kt_item_evaluate and kt_item_evaluate_section are three separate cases
      // even though their words overlap. Each accepts only its own full tag string.
      case  R.layout.kt_evaluate_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_evaluate_item_0".equals(tag)) {
          return new KtEvaluateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_evaluate_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_first_time_label_item_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_first_time_label_item_view_0".equals(tag)) {
          return new KtFirstTimeLabelItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_first_time_label_item_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_fragment_parent: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_fragment_parent_0".equals(tag)) {
          return new KtFragmentParentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_fragment_parent is invalid. Received: " + tag);
      }
      // The four kt_ga_ cases that start here follow the same pattern as every other case. The
      // class name keeps each word of the layout name, so kt_ga_class_album_date_item gives
      // KtGaClassAlbumDateItemBinding.
      case  R.layout.kt_ga_class_album_date_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_ga_class_album_date_item_0".equals(tag)) {
          return new KtGaClassAlbumDateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_ga_class_album_date_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_ga_class_album_image_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_ga_class_album_image_item_0".equals(tag)) {
          return new KtGaClassAlbumImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_ga_class_album_image_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_ga_record_add_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_ga_record_add_item_0".equals(tag)) {
          return new KtGaRecordAddItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_ga_record_add_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_ga_record_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_ga_record_item_0".equals(tag)) {
          return new KtGaRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_ga_record_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_item_activity_question: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_item_activity_question_0".equals(tag)) {
          return new KtItemActivityQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_activity_question is invalid. Received: " + tag);
      }
      case  R.layout.kt_item_body_growth_record_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_item_body_growth_record_item_0".equals(tag)) {
          return new KtItemBodyGrowthRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_body_growth_record_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_item_bottom_btn: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_item_bottom_btn_0".equals(tag)) {
          return new KtItemBottomBtnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_bottom_btn is invalid. Received: " + tag);
      }
      case  R.layout.kt_item_evaluate: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_item_evaluate_0".equals(tag)) {
          return new KtItemEvaluateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_evaluate is invalid. Received: " + tag);
      }
      case  R.layout.kt_item_evaluate_section: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_item_evaluate_section_0".equals(tag)) {
          return new KtItemEvaluateSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_evaluate_section is invalid. Received: " + tag);
      }
      case  R.layout.kt_item_pic: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_item_pic_0".equals(tag)) {
          return new KtItemPicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_pic is invalid. Received: " + tag);
      }
      case  R.layout.kt_item_question: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_item_question_0".equals(tag)) {
          return new KtItemQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_question is invalid. Received: " + tag);
      }
      case  R.layout.kt_item_remark: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_item_remark_0".equals(tag)) {
          return new KtItemRemarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_remark is invalid. Received: " + tag);
      }
      case  R.layout.kt_msg_flow_filter_label_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_msg_flow_filter_label_view_0".equals(tag)) {
          return new KtMsgFlowFilterLabelViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_msg_flow_filter_label_view is invalid. Received: " + tag);
      }
      // kt_publish_item_view is not related to act_timeline_publish as far as this mapper is
      // concerned. Each has its own id, tag and class.
      case  R.layout.kt_publish_item_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_publish_item_view_0".equals(tag)) {
          return new KtPublishItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_publish_item_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_question_item_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_question_item_view_0".equals(tag)) {
          return new KtQuestionItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_question_item_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_recycler_footer_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_recycler_footer_view_0".equals(tag)) {
          return new KtRecyclerFooterViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_recycler_footer_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_right_delete_list_item_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_right_delete_list_item_view_0".equals(tag)) {
          return new KtRightDeleteListItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_right_delete_list_item_view is invalid. Received: " + tag);
      }
      // kt_school_item and kt_school_item_view, the next case, differ only by a trailing word.
      // "layout/kt_school_item_0" is not equal to "layout/kt_school_item_view_0", so each case
      // accepts only its own view.
      case  R.layout.kt_school_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_school_item_0".equals(tag)) {
          return new KtSchoolItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_school_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_school_item_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_school_item_view_0".equals(tag)) {
          return new KtSchoolItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_school_item_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_search_history_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_search_history_item_0".equals(tag)) {
          return new KtSearchHistoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_search_history_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_search_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_search_view_0".equals(tag)) {
          return new KtSearchViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_search_view is invalid. Received: " + tag);
      }
      // Digits inside a layout name become their own words in the class name:
      // kt_simple_1_to_1_img_item_view gives KtSimple1To1ImgItemViewBinding.
      case  R.layout.kt_simple_1_to_1_img_item_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_simple_1_to_1_img_item_view_0".equals(tag)) {
          return new KtSimple1To1ImgItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_simple_1_to_1_img_item_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_state_dialog: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_state_dialog_0".equals(tag)) {
          return new KtStateDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_state_dialog is invalid. Received: " + tag);
      }
      case  R.layout.kt_street_item_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_street_item_view_0".equals(tag)) {
          return new KtStreetItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_street_item_view is invalid. Received: " + tag);
      }
      // The eight numbered template layouts from here on are independent cases. Each name's parts
      // are joined with capitals, so kt_template_1_p1_t1 gives KtTemplate1P1T1Binding. The image,
      // tag and title view layouts after them are separate cases of their own.
      case  R.layout.kt_template_1_p1_t1: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_template_1_p1_t1_0".equals(tag)) {
          return new KtTemplate1P1T1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_1_p1_t1 is invalid. Received: " + tag);
      }
      case  R.layout.kt_template_2_p2_t1: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_template_2_p2_t1_0".equals(tag)) {
          return new KtTemplate2P2T1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_2_p2_t1 is invalid. Received: " + tag);
      }
      case  R.layout.kt_template_3_p2_t1: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_template_3_p2_t1_0".equals(tag)) {
          return new KtTemplate3P2T1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_3_p2_t1 is invalid. Received: " + tag);
      }
      case  R.layout.kt_template_4_p2_t2: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_template_4_p2_t2_0".equals(tag)) {
          return new KtTemplate4P2T2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_4_p2_t2 is invalid. Received: " + tag);
      }
      case  R.layout.kt_template_5_p2_t2: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_template_5_p2_t2_0".equals(tag)) {
          return new KtTemplate5P2T2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_5_p2_t2 is invalid. Received: " + tag);
      }
      case  R.layout.kt_template_6_p2_t1: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_template_6_p2_t1_0".equals(tag)) {
          return new KtTemplate6P2T1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_6_p2_t1 is invalid. Received: " + tag);
      }
      case  R.layout.kt_template_7_p3_t1: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_template_7_p3_t1_0".equals(tag)) {
          return new KtTemplate7P3T1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_7_p3_t1 is invalid. Received: " + tag);
      }
      case  R.layout.kt_template_8_p3_t3: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_template_8_p3_t3_0".equals(tag)) {
          return new KtTemplate8P3T3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_8_p3_t3 is invalid. Received: " + tag);
      }
      case  R.layout.kt_template_image_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_template_image_view_0".equals(tag)) {
          return new KtTemplateImageViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_image_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_template_tag_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_template_tag_view_0".equals(tag)) {
          return new KtTemplateTagViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_tag_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_template_title_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_template_title_view_0".equals(tag)) {
          return new KtTemplateTitleViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_template_title_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_third_video_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_third_video_view_0".equals(tag)) {
          return new KtThirdVideoViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_third_video_view is invalid. Received: " + tag);
      }
      // kt_timeline_header and kt_timeline_header_item, the next case, differ only by the suffix.
      // The shorter tag is not accepted by the longer layout's case, nor the reverse.
      case  R.layout.kt_timeline_header: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_timeline_header_0".equals(tag)) {
          return new KtTimelineHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_timeline_header is invalid. Received: " + tag);
      }
      case  R.layout.kt_timeline_header_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_timeline_header_item_0".equals(tag)) {
          return new KtTimelineHeaderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_timeline_header_item is invalid. Received: " + tag);
      }
      case  R.layout.kt_timeline_item_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_timeline_item_view_0".equals(tag)) {
          return new KtTimelineItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_timeline_item_view is invalid. Received: " + tag);
      }
      case  R.layout.kt_video_course_item_view: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kt_video_course_item_view_0".equals(tag)) {
          return new KtVideoCourseItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kt_video_course_item_view is invalid. Received: " + tag);
      }
      case  R.layout.main_list_cell_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/main_list_cell_item_0".equals(tag)) {
          return new MainListCellItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_cell_item is invalid. Received: " + tag);
      }
      // Last case. Any layout id not listed in this switch leaves it without the tag being
      // compared.
      case  R.layout.main_res_fragment: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/main_res_fragment_0".equals(tag)) {
          return new MainResFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_res_fragment is invalid. Received: " + tag);
      }
    }
    // Null means this mapper has no binding for the id at all. That is distinct from the
    // exceptions above, which mean the id is known but the view's tag does not match.
    return null;
  }

  /**
   * Overload for layouts whose inflated result is an array of root views rather than a single
   * view. The array, the component and the id are all ignored.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Every call returns null, so no layout in this module is bound from multiple roots by this
    // mapper.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/kt_item_pic_0" to its layout id, through the
   * holder map below. The first call with a non-null tag loads InnerLayoutIdLookup and runs its
   * static block. A null tag returns before that, so it never triggers the map's construction.
   */
  @Override
  public int getLayoutId(String tag) {
    // Android resource ids are never 0, so 0 works here as the "no layout" answer for a null tag
    // without colliding with a real id.
    if (tag == null) {
      return 0;
    }
    // Any tag not in the map gives null here, including a valid tag with a different suffix such
    // as "layout/kt_item_pic_1". get is used rather than a direct unboxing, so a miss does not
    // throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Trace: "layout/kt_item_pic_0" returns R.layout.kt_item_pic, while "layout/unknown_0" returns
    // 0. A result of 0 therefore covers both a null tag and an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer id to a name by position in InnerBrLookup.sKeys. The id is used directly
   * as an array index, so the result depends only on the order of that array.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The range check keeps both negative ids and ids at or past the table length from reaching
    // the array access. With five names, valid indexes are 0 to 4.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      // Trace: 0 gives "_all", 1 gives "hasLine", and 4 gives "title".
      return InnerBrLookup.sKeys[localId];
    }
    // Reached for any id outside 0 to 4, for example -1 or 5. The caller gets null rather than an
    // ArrayIndexOutOfBoundsException.
    return null;
  }

  /**
   * Holder class: the array is created when this class is first used, which is the first in-range
   * call to convertBrIdToString. The array is only read after that.
   */
  private static class InnerBrLookup {
    /**
     * Position is the lookup key, so inserting or reordering a name shifts the result for every id
     * after that point.
     */
    static final String[] sKeys = {"_all", "hasLine", "icon", "showBottomLine", "title"};
  }

  /**
   * Holder class: the map and its 139 entries are built once, in the static block, when
   * getLayoutId first reads sKeys. The JVM finishes class initialisation before any caller can
   * read sKeys, and after that the map is only read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 143 gives a table of 256
     * buckets that resizes only past 192 entries. The 139 puts below therefore never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(143);

    static {
      // Every key must equal, character for character, the tag literal checked in the matching
      // getDataBinder case, and every value must be the id that selects that case. Then
      // getDataBinder(component, view, getLayoutId(tag)) builds a binding for any listed tag. The
      // order of the puts does not matter to lookups. A repeated key would replace the earlier
      // value.
      sKeys.put("layout/kt_item_question_0", com.renvizo.earlyEducation.R.layout.kt_item_question);
      sKeys.put("layout/kt_simple_1_to_1_img_item_view_0", com.renvizo.earlyEducation.R.layout.kt_simple_1_to_1_img_item_view);
      sKeys.put("layout/act_login_main_0", com.renvizo.earlyEducation.R.layout.act_login_main);
      sKeys.put("layout/kt_cell_upload_page_0", com.renvizo.earlyEducation.R.layout.kt_cell_upload_page);
      sKeys.put("layout/kt_publish_item_view_0", com.renvizo.earlyEducation.R.layout.kt_publish_item_view);
      sKeys.put("layout/kt_item_activity_question_0", com.renvizo.earlyEducation.R.layout.kt_item_activity_question);
      sKeys.put("layout/kt_cell_keyword_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_keyword_item);
      sKeys.put("layout/class_manage_created_item_0", com.renvizo.earlyEducation.R.layout.class_manage_created_item);
      sKeys.put("layout/kt_cell_login_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_login_item);
      sKeys.put("layout/kt_act_school_mailbox_0", com.renvizo.earlyEducation.R.layout.kt_act_school_mailbox);
      sKeys.put("layout/kt_activity_evaluate_dialog_0", com.renvizo.earlyEducation.R.layout.kt_activity_evaluate_dialog);
      sKeys.put("layout/kt_question_item_view_0", com.renvizo.earlyEducation.R.layout.kt_question_item_view);
      sKeys.put("layout/act_offline_check_info_0", com.renvizo.earlyEducation.R.layout.act_offline_check_info);
      sKeys.put("layout/cell_vaccine_item_view_0", com.renvizo.earlyEducation.R.layout.cell_vaccine_item_view);
      sKeys.put("layout/kt_item_evaluate_0", com.renvizo.earlyEducation.R.layout.kt_item_evaluate);
      sKeys.put("layout/kt_msg_flow_filter_label_view_0", com.renvizo.earlyEducation.R.layout.kt_msg_flow_filter_label_view);
      sKeys.put("layout/fragment_me_0", com.renvizo.earlyEducation.R.layout.fragment_me);
      sKeys.put("layout/kt_act_class_activity_signup_0", com.renvizo.earlyEducation.R.layout.kt_act_class_activity_signup);
      sKeys.put("layout/kt_ctm_ruler_unit_layout_0", com.renvizo.earlyEducation.R.layout.kt_ctm_ruler_unit_layout);
      sKeys.put("layout/kt_cell_form_dotted_line_0", com.renvizo.earlyEducation.R.layout.kt_cell_form_dotted_line);
      sKeys.put("layout/act_fill_guardians_info_form_0", com.renvizo.earlyEducation.R.layout.act_fill_guardians_info_form);
      sKeys.put("layout/act_me_setting_0", com.renvizo.earlyEducation.R.layout.act_me_setting);
      sKeys.put("layout/act_evaluate_detail_0", com.renvizo.earlyEducation.R.layout.act_evaluate_detail);
      sKeys.put("layout/act_recycler_view_and_empty_0", com.renvizo.earlyEducation.R.layout.act_recycler_view_and_empty);
      sKeys.put("layout/act_fill_wait_0", com.renvizo.earlyEducation.R.layout.act_fill_wait);
      sKeys.put("layout/act_fill_baby_info_form_0", com.renvizo.earlyEducation.R.layout.act_fill_baby_info_form);
      // Entries need not follow the switch order: kt_template_6_p2_t1 sits between form layouts
      // here but near the end of the switch. Each entry only has to agree with its own case.
      sKeys.put("layout/kt_template_6_p2_t1_0", com.renvizo.earlyEducation.R.layout.kt_template_6_p2_t1);
      sKeys.put("layout/kt_act_my_question_0", com.renvizo.earlyEducation.R.layout.kt_act_my_question);
      sKeys.put("layout/kt_third_video_view_0", com.renvizo.earlyEducation.R.layout.kt_third_video_view);
      sKeys.put("layout/activity_barcode_0", com.renvizo.earlyEducation.R.layout.activity_barcode);
      sKeys.put("layout/kt_search_view_0", com.renvizo.earlyEducation.R.layout.kt_search_view);
      sKeys.put("layout/act_ga_add_remark_0", com.renvizo.earlyEducation.R.layout.act_ga_add_remark);
      sKeys.put("layout/act_timeline_publish_0", com.renvizo.earlyEducation.R.layout.act_timeline_publish);
      sKeys.put("layout/kt_cell_robot_talk_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_robot_talk_item);
      sKeys.put("layout/kt_dialog_first_time_0", com.renvizo.earlyEducation.R.layout.kt_dialog_first_time);
      sKeys.put("layout/kt_template_1_p1_t1_0", com.renvizo.earlyEducation.R.layout.kt_template_1_p1_t1);
      sKeys.put("layout/kt_cell_huji_info_0", com.renvizo.earlyEducation.R.layout.kt_cell_huji_info);
      sKeys.put("layout/act_online_apply_host_0", com.renvizo.earlyEducation.R.layout.act_online_apply_host);
      sKeys.put("layout/kt_act_class_activity_detail_0", com.renvizo.earlyEducation.R.layout.kt_act_class_activity_detail);
      sKeys.put("layout/kt_item_pic_0", com.renvizo.earlyEducation.R.layout.kt_item_pic);
      sKeys.put("layout/kt_item_bottom_btn_0", com.renvizo.earlyEducation.R.layout.kt_item_bottom_btn);
      sKeys.put("layout/kt_search_history_item_0", com.renvizo.earlyEducation.R.layout.kt_search_history_item);
      sKeys.put("layout/kt_act_class_activity_list_0", com.renvizo.earlyEducation.R.layout.kt_act_class_activity_list);
      sKeys.put("layout/act_search_0", com.renvizo.earlyEducation.R.layout.act_search);
      sKeys.put("layout/kt_act_xiaojing_0", com.renvizo.earlyEducation.R.layout.kt_act_xiaojing);
      sKeys.put("layout/kt_ga_record_add_item_0", com.renvizo.earlyEducation.R.layout.kt_ga_record_add_item);
      sKeys.put("layout/kt_template_8_p3_t3_0", com.renvizo.earlyEducation.R.layout.kt_template_8_p3_t3);
      sKeys.put("layout/kt_fragment_parent_0", com.renvizo.earlyEducation.R.layout.kt_fragment_parent);
      sKeys.put("layout/kt_evaluate_item_0", com.renvizo.earlyEducation.R.layout.kt_evaluate_item);
      sKeys.put("layout/kt_act_personal_info_0", com.renvizo.earlyEducation.R.layout.kt_act_personal_info);
      sKeys.put("layout/kt_cell_family_info_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_family_info_item);
      sKeys.put("layout/act_upload_household_register_0", com.renvizo.earlyEducation.R.layout.act_upload_household_register);
      sKeys.put("layout/kt_template_image_view_0", com.renvizo.earlyEducation.R.layout.kt_template_image_view);
      sKeys.put("layout/kt_cell_setting_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_setting_item);
      sKeys.put("layout/act_cloud_album_0", com.renvizo.earlyEducation.R.layout.act_cloud_album);
      sKeys.put("layout/kt_template_title_view_0", com.renvizo.earlyEducation.R.layout.kt_template_title_view);
      sKeys.put("layout/kt_template_3_p2_t1_0", com.renvizo.earlyEducation.R.layout.kt_template_3_p2_t1);
      sKeys.put("layout/act_activity_detail_0", com.renvizo.earlyEducation.R.layout.act_activity_detail);
      sKeys.put("layout/kt_ga_class_album_date_item_0", com.renvizo.earlyEducation.R.layout.kt_ga_class_album_date_item);
      sKeys.put("layout/kt_timeline_header_item_0", com.renvizo.earlyEducation.R.layout.kt_timeline_header_item);
      sKeys.put("layout/kt_cell_bottom_help_0", com.renvizo.earlyEducation.R.layout.kt_cell_bottom_help);
      sKeys.put("layout/class_activity_item_view_0", com.renvizo.earlyEducation.R.layout.class_activity_item_view);
      sKeys.put("layout/activity_item_view_0", com.renvizo.earlyEducation.R.layout.activity_item_view);
      sKeys.put("layout/kt_school_item_view_0", com.renvizo.earlyEducation.R.layout.kt_school_item_view);
      sKeys.put("layout/main_list_cell_item_0", com.renvizo.earlyEducation.R.layout.main_list_cell_item);
      sKeys.put("layout/kt_cell_form_simple_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_form_simple_item);
      sKeys.put("layout/kt_cell_questionnaire_view_0", com.renvizo.earlyEducation.R.layout.kt_cell_questionnaire_view);
      sKeys.put("layout/kt_right_delete_list_item_view_0", com.renvizo.earlyEducation.R.layout.kt_right_delete_list_item_view);
      sKeys.put("layout/kt_cell_family_form_title_0", com.renvizo.earlyEducation.R.layout.kt_cell_family_form_title);
      sKeys.put("layout/act_list_and_empty_0", com.renvizo.earlyEducation.R.layout.act_list_and_empty);
      sKeys.put("layout/act_profile_setting_0", com.renvizo.earlyEducation.R.layout.act_profile_setting);
      sKeys.put("layout/act_timeline_0", com.renvizo.earlyEducation.R.layout.act_timeline);
      sKeys.put("layout/kt_cell_recycler_view_and_empty_view_0", com.renvizo.earlyEducation.R.layout.kt_cell_recycler_view_and_empty_view);
      sKeys.put("layout/kt_first_time_label_item_view_0", com.renvizo.earlyEducation.R.layout.kt_first_time_label_item_view);
      sKeys.put("layout/kt_babay_first_time_item_card_view_0", com.renvizo.earlyEducation.R.layout.kt_babay_first_time_item_card_view);
      sKeys.put("layout/kt_timeline_item_view_0", com.renvizo.earlyEducation.R.layout.kt_timeline_item_view);
      sKeys.put("layout/act_tab_and_centent_0", com.renvizo.earlyEducation.R.layout.act_tab_and_centent);
      sKeys.put("layout/kt_cell_family_form_section_0", com.renvizo.earlyEducation.R.layout.kt_cell_family_form_section);
      sKeys.put("layout/kt_template_5_p2_t2_0", com.renvizo.earlyEducation.R.layout.kt_template_5_p2_t2);
      sKeys.put("layout/fragment_evaluation_0", com.renvizo.earlyEducation.R.layout.fragment_evaluation);
      sKeys.put("layout/kt_cell_filter_item_view_0", com.renvizo.earlyEducation.R.layout.kt_cell_filter_item_view);
      sKeys.put("layout/kt_timeline_header_0", com.renvizo.earlyEducation.R.layout.kt_timeline_header);
      sKeys.put("layout/activity_main_0", com.renvizo.earlyEducation.R.layout.activity_main);
      sKeys.put("layout/kt_act_ask_question_0", com.renvizo.earlyEducation.R.layout.kt_act_ask_question);
      sKeys.put("layout/kt_act_school_list_0", com.renvizo.earlyEducation.R.layout.kt_act_school_list);
      sKeys.put("layout/kt_dialog_confirm_child_info_0", com.renvizo.earlyEducation.R.layout.kt_dialog_confirm_child_info);
      sKeys.put("layout/act_vaccine_0", com.renvizo.earlyEducation.R.layout.act_vaccine);
      sKeys.put("layout/kt_cell_text_choice_header_view_0", com.renvizo.earlyEducation.R.layout.kt_cell_text_choice_header_view);
      sKeys.put("layout/kt_class_activity_view_0", com.renvizo.earlyEducation.R.layout.kt_class_activity_view);
      sKeys.put("layout/kt_state_dialog_0", com.renvizo.earlyEducation.R.layout.kt_state_dialog);
      sKeys.put("layout/kt_ga_record_item_0", com.renvizo.earlyEducation.R.layout.kt_ga_record_item);
      sKeys.put("layout/act_find_child_collect_view_0", com.renvizo.earlyEducation.R.layout.act_find_child_collect_view);
      sKeys.put("layout/kt_ga_class_album_image_item_0", com.renvizo.earlyEducation.R.layout.kt_ga_class_album_image_item);
      sKeys.put("layout/kt_cell_filter_cell_item_view_0", com.renvizo.earlyEducation.R.layout.kt_cell_filter_cell_item_view);
      sKeys.put("layout/kt_cell_profile_head_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_profile_head_item);
      sKeys.put("layout/kt_cell_third_part_login_0", com.renvizo.earlyEducation.R.layout.kt_cell_third_part_login);
      sKeys.put("layout/exit_baby_info_dialog_0", com.renvizo.earlyEducation.R.layout.exit_baby_info_dialog);
      sKeys.put("layout/empty_and_recycler_view_0", com.renvizo.earlyEducation.R.layout.empty_and_recycler_view);
      sKeys.put("layout/kt_cell_choose_layer_0", com.renvizo.earlyEducation.R.layout.kt_cell_choose_layer);
      sKeys.put("layout/sign_up_times_view_0", com.renvizo.earlyEducation.R.layout.sign_up_times_view);
      sKeys.put("layout/kt_template_7_p3_t1_0", com.renvizo.earlyEducation.R.layout.kt_template_7_p3_t1);
      sKeys.put("layout/kt_cell_form_space_10_0", com.renvizo.earlyEducation.R.layout.kt_cell_form_space_10);
      sKeys.put("layout/kt_cell_ad_view_0", com.renvizo.earlyEducation.R.layout.kt_cell_ad_view);
      sKeys.put("layout/act_bind_choose_0", com.renvizo.earlyEducation.R.layout.act_bind_choose);
      sKeys.put("layout/kt_street_item_view_0", com.renvizo.earlyEducation.R.layout.kt_street_item_view);
      sKeys.put("layout/act_gallery_image_0", com.renvizo.earlyEducation.R.layout.act_gallery_image);
      sKeys.put("layout/kt_cell_common_ruler_0", com.renvizo.earlyEducation.R.layout.kt_cell_common_ruler);
      sKeys.put("layout/kt_cell_wait_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_wait_item);
      sKeys.put("layout/kt_recycler_footer_view_0", com.renvizo.earlyEducation.R.layout.kt_recycler_footer_view);
      sKeys.put("layout/act_add_first_time_label_0", com.renvizo.earlyEducation.R.layout.act_add_first_time_label);
      sKeys.put("layout/kt_video_course_item_view_0", com.renvizo.earlyEducation.R.layout.kt_video_course_item_view);
      sKeys.put("layout/tab_item_main_0", com.renvizo.earlyEducation.R.layout.tab_item_main);
      // This entry and message_item_view's further down cover the first layouts in the switch.
      // Removing either would make getLayoutId return 0 for that tag while getDataBinder would
      // still accept it.
      sKeys.put("layout/recycler_view_and_empty_view_0", com.renvizo.earlyEducation.R.layout.recycler_view_and_empty_view);
      sKeys.put("layout/kt_cell_activity_header_0", com.renvizo.earlyEducation.R.layout.kt_cell_activity_header);
      sKeys.put("layout/kt_item_remark_0", com.renvizo.earlyEducation.R.layout.kt_item_remark);
      sKeys.put("layout/kt_cell_center_info_0", com.renvizo.earlyEducation.R.layout.kt_cell_center_info);
      sKeys.put("layout/kt_item_evaluate_section_0", com.renvizo.earlyEducation.R.layout.kt_item_evaluate_section);
      sKeys.put("layout/kt_cloud_album_item_view_0", com.renvizo.earlyEducation.R.layout.kt_cloud_album_item_view);
      sKeys.put("layout/kt_template_2_p2_t1_0", com.renvizo.earlyEducation.R.layout.kt_template_2_p2_t1);
      sKeys.put("layout/kt_cell_early_edu_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_early_edu_item);
      sKeys.put("layout/act_course_video_detail_0", com.renvizo.earlyEducation.R.layout.act_course_video_detail);
      sKeys.put("layout/kt_school_item_0", com.renvizo.earlyEducation.R.layout.kt_school_item);
      sKeys.put("layout/message_item_view_0", com.renvizo.earlyEducation.R.layout.message_item_view);
      sKeys.put("layout/act_ga_template_0", com.renvizo.earlyEducation.R.layout.act_ga_template);
      sKeys.put("layout/act_attendance_card_manager_0", com.renvizo.earlyEducation.R.layout.act_attendance_card_manager);
      sKeys.put("layout/main_res_fragment_0", com.renvizo.earlyEducation.R.layout.main_res_fragment);
      sKeys.put("layout/kt_cell_health_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_health_item);
      sKeys.put("layout/kt_item_body_growth_record_item_0", com.renvizo.earlyEducation.R.layout.kt_item_body_growth_record_item);
      sKeys.put("layout/kt_act_qa_detail_0", com.renvizo.earlyEducation.R.layout.kt_act_qa_detail);
      sKeys.put("layout/kt_cell_my_talk_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_my_talk_item);
      sKeys.put("layout/kt_template_tag_view_0", com.renvizo.earlyEducation.R.layout.kt_template_tag_view);
      sKeys.put("layout/act_login_chose_0", com.renvizo.earlyEducation.R.layout.act_login_chose);
      sKeys.put("layout/kt_cell_archive_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_archive_item);
      sKeys.put("layout/kt_cell_activity_record_item_0", com.renvizo.earlyEducation.R.layout.kt_cell_activity_record_item);
      sKeys.put("layout/act_ga_record_detail_host_web_0", com.renvizo.earlyEducation.R.layout.act_ga_record_detail_host_web);
      sKeys.put("layout/kt_dialog_school_location_0", com.renvizo.earlyEducation.R.layout.kt_dialog_school_location);
      sKeys.put("layout/kt_cell_icon_text_text_0", com.renvizo.earlyEducation.R.layout.kt_cell_icon_text_text);
      sKeys.put("layout/act_course_video_play_0", com.renvizo.earlyEducation.R.layout.act_course_video_play);
      // Final entry. The static block ends here, so the table holds exactly the 139 tags added
      // above, one for each case in getDataBinder.
      sKeys.put("layout/kt_template_4_p2_t2_0", com.renvizo.earlyEducation.R.layout.kt_template_4_p2_t2);
    }
  }
}
