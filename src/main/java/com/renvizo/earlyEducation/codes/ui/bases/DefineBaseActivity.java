/*
 * Activity base that holds shared constants: request codes, dialog ids, photo and crop types,
 * intent extra keys and shared-preference names and keys. It also keeps a static reference to the
 * resumed activity. Most extra and preference strings are built by prefixing
 * `SystemUtil.getPackageName()`. Those values are computed once, when the class is initialized,
 * and stay fixed for the life of the process. `onResume` and `onPause` set and clear
 * `currentActivity`; `clearCurrentActivity` handles the separate slot kept by `HztApp`.
 */
package com.renvizo.earlyEducation.codes.ui.bases;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.tool.util.SystemUtil;

import kt.api.tools.HHActivityDestroyMg;

public class DefineBaseActivity extends FragmentActivity {
    /**
     * A fixed literal, not built from getPackageName like the later keys, so its text does not
     * follow the running package name.
     */
    public static final String CHAT_SHOW_NAME_VISIABLE = "com.haizitong.jz_earlyeducations.new.namevisiable";

    public static final String FROM_USERPROFILE_TOTIMELINE = "userprofile_timeline";

    public static final String REG_EMAIL = "^([a-zA-Z0-9_-])+((\\.([a-zA-Z0-9_-])+)){0,}@([a-zA-Z0-9_-])+((\\.[a-zA-Z0-9_-]{2,3}){1,2})$";
    /**
     * Has no anchors. With String.matches the whole input must be 11 digits starting with 1, such
     * as "10000000000"; with Matcher.find the same pattern also matches inside a longer string.
     */
    public static final String expression = "1[0-9]{10}";

    /**
     * Codes 30 to 36 run in one unbroken series.
     */
    public final static int REQUEST_GUIDE_INIT = 30;
    public final static int REQUEST_SELECT_IMAGE_FROM_ALBUM = 31;
    public final static int REQUEST_BIND = 32;
    public final static int REQUEST_CHAT_SETTING = 33;
    public final static int REQUEST_CHAT_ADD_MEMBER = 34;
    public final static int REQUEST_CHAT_FROM_USER_PROFILE = 35;
    public final static int REQUEST_TYPE_AND_RANGE = 36;

    /**
     * No other REQUEST_ constant here has the value 1.
     */
    public static final int REQUEST_RE_SIGN_IN = 1;
    public static final int REQUEST_VIEW_MAP = 40;

    public static final int REQUEST_OPERATE_STORY = 88;

    /**
     * PhotoFragment exchange items
     */
    public static final int TYPE_DELETE_PHOTO = 1;
    /**
     * Separate from the request codes and the PHOTO_ constants, so its value may repeat theirs.
     */
    public static final int TYPE_SET_PHOTO = 2;

    public static final int PHOTO_NOTE_IMAGE = 0;
    public static final int PHOTO_USER_ICON = 1;
    public static final int PHOTO_DEFAULT_ICON = 4;
    public static final int PHOTO_USER_COVER = 5;
    public static final int PHOTO_MULTIPLE_NOTE_IMAGES = 6;

    /**
     * Plain key names, unlike the later EXTRA_ keys that carry the package prefix.
     */
    public static final String EXTRA_CROP_TYPE = "crop_type";
    public static final String EXTRA_IMAGE_PATH = "image_path";
    public static final String EXTRA_IMAGE_SOURCE = "image_source";
    public static final String EXTRA_URI = "uri";

    public static final int FORCE_TO_STOP_RECORDER = 120;
    public static final int MAX_AUDIO_RECORD_DURATION_IN_SECOND = 120500;
    /**
     * 2097152 is 2 × 1024 × 1024.
     */
    public static final int MAX_AUDIO_RECORD_FILE_SIZE_IN_BYTES = 2097152;

    /**
     * 0X000001 and 0X000002 equal 1 and 2. The DIALOG_ID_ series starts at 3, so these two never
     * clash with it.
     */
    public static final int COMMON_DIALOG_IDENTITY = 0X000001;
    public static final int COMMON_DIALOG_PROGRESSBAR_IDENTITY = 0X000002;

    /**
     * Dialog box animation flag
     */
    public static final boolean DIALOG_ANIMATION_ALPHA = true;

    /**
     * dialog identity related constant variables
     */
    public static final int DIALOG_ID_IMAGE_SOURCE_ICON = 3;
    /**
     * DIALOG_ID_ values run from 3 to 14 with no gaps. They are dialog ids, so sharing numbers
     * with request codes causes no conflict.
     */
    public static final int DIALOG_ID_DATETIME_PICKER = 4;
    public static final int DIALOG_ID_SLEEP_AND_WAKEUP = 5;
    public static final int DIALOG_ID_IMAGE_SOURCE_COVER = 6;
    public static final int DIALOG_ID_GENDER_PICKER = 7;
    public static final int DIALOG_ID_VIDEO_SAVE_CONFIRM = 8;
    public static final int DIALOG_ID_CHECK_IN_OUT_CONFIRMATION = 9;
    public static final int DIALOG_ID_UNSAVED_EXIT_CONFIRMATION = 10;
    public static final int DIALOG_ID_STORAGE_CLEAN_CONFIRM = 11;
    public static final int DIALOG_ID_PUBLISH_PROGRESS_ITEM_ON_CLICK = 12;
    public static final int DIALOG_ID_VIDEO_SAVING = 13;
    public static final int DIALOG_ID_CHECK_OUT_UNCHECKIN = 14;

    /**
     * The hexadecimal request codes sit in these decimal ranges: 10–17, 20–28, 50, 60–64, 70–72
     * and 80–87. None repeats another code in this class. All fit in 16 bits, which
     * FragmentActivity requires of request codes.
     */
    public static final int REQUEST_CONNECTION = 0X000B;
    /*
     * 请求打开定位配置界面（地图显示当前位置）
     */
    public static final int REQUEST_LOCATION_SETTING = 0X000C;
    public static final int REQUEST_WITH = 0X000D;
    public static final int REQUEST_NOTE_DETAILS = 0X000E;
    public static final int REQUEST_CHOOSE_RANGE = 0X000F;
    public static final int REQUEST_VIDEO_VIEW = 0X0010;
    public static final int REQUEST_PROGRESS_VIEW = 0X0011;
    /**
     * 0X000A is 10, one below REQUEST_CONNECTION, even though it is listed later.
     */
    public static final int REQUEST_PHOTO_VIEW = 0X000A;
    /**
     * 0X0032 is 50.
     */
    public static final int REQUEST_MULTILINE_INPUT = 0X0032;

    /**
     * 0X0050 to 0X0057 are 80 to 87. REQUEST_OPERATE_STORY (88) continues the run.
     */
    public static final int REQUSET_PROFILE_VIEW = 0X0050;
    public static final int REQUEST_UPLOAD_NEW_BOOK = 0x0051;
    public static final int REQUEST_FM_PLAY = 0X0052;
    public static final int REQUEST_VIEW_BACK= 0X0053;
    public static final int REQUEST_FORWARD = 0X0054;
    public static final int REQUEST_SEE_BIG_IMAGE = 0X0055;
    /**
     * 0X001a to 0X001c are 26 to 28, and 0X0017 below is 23. Together with REQUEST_CHOOSE_IMAGE's
     * 20–25 series they fill 20 to 28.
     */
    public static final int REQUEST_OPEN_ALBUM = 0X001a;
    public static final int REQUEST_CHOOSE_CLASS = 0X001b;

    public static final int REQUEST_OPTION_NAME = 0X001c;
    public static final int REQUEST_CHANGE_COVER_FROM_SYSTEM = 0X0017;
    public static final int REQUEST_CHOOSE_IMAGE_FROM_CLASS_ALBUM = 0X0056;
    public static final int REQUEST_MODIFY_REMARK = 0X0057;
    /**
     * 0X0040 is 64; 0X0046 to 0X0048 are 70 to 72.
     */
    public static final int REQUEST_CHOOSE_STUDENT = 0X0040;
    public static final int REQUEST_FORUM_ADD_MEMBER = 0X0046;
    public static final int REQUSET_FORUM_ADDED = 0X0047;
    public static final int REQUSET_FORUM_UPDATED = 0X0048;

    /**
     * request code related constant variables
     */
    public static final int REQUEST_UPDATE_NAME = 0X003C;
    /**
     * 0X003D to 0X003F are 61 to 63, just after REQUEST_UPDATE_NAME at 60.
     */
    public static final int REQUEST_TRANSFER_CLASS_ID = 0X003D;
    public static final int REQUEST_TRANSFER_SCHOOL_ID = 0X003E;
    public static final int REQUEST_TRANSFER_ROLE_TYPE = 0X003F;
    /**
     * 0X0014 to 0X0019 are 20 to 25. The 23 in this series is REQUEST_CHANGE_COVER_FROM_SYSTEM,
     * defined above.
     */
    public static final int REQUEST_CHOOSE_IMAGE = 0X0014;
    /**
     * 调用相机拍摄头像
     */
    public static final int REQUEST_CAMERA_WITH_DATA = 0X0015;
    public static final int REQUEST_PHOTO_PICKED_WITH_DATA = 0X0016;
    public static final int REQUEST_CROP_IMAGE = 0X0018;
    public static final int REQUEST_FILTER_IMAGE = 0X0019;

    /**
     * Evaluated once, at class initialization. If getPackageName returns "p", this key is
     * "p.Object". getPackageName must already give its final answer before any code first touches
     * this class.
     */
    public static final String EXTRA_OBJECT = SystemUtil.getPackageName() + ".Object";
    public static final String EXTRA_STRING = SystemUtil.getPackageName() + ".String";
    public static final String EXTRA_STRING_ACT = SystemUtil.getPackageName() + ".ACT";
    public static final String EXTRA_INT = SystemUtil.getPackageName() + ".Int";
    public static final String EXTRA_TYPE = SystemUtil.getPackageName() + ".Type";
    public static final String EXTRA_FLAG = SystemUtil.getPackageName() + ".flag";
    public final static String EXTRA_ACTIVITY = SystemUtil.getPackageName() + ".activity";
    public final static String EXTRA_NOTIFY = SystemUtil.getPackageName() + ".notify";
    public final static String EXTRA_TITLE = SystemUtil.getPackageName() + ".title";
    public final static String EXTRA_TITLE_PICID = SystemUtil.getPackageName() + ".title.picid";
    public final static String EXTRA_SCROLL_DOWN = SystemUtil.getPackageName() + ".scroll_down";
    public final static String EXTRA_FOREGROUND_NOTIFY = SystemUtil.getPackageName() + ".notify_foreground";
    public static final String EXTRA_CHAT_PROFILE = SystemUtil.getPackageName() + ".chat_profile";
    public static final String EXTRA_USER_ID = SystemUtil.getPackageName() + ".medal_grid.student_id";
    public static final String EXTRA_CLASS_USER_ID = SystemUtil.getPackageName() + ".medal_grid.class_user_id";

    public static final String EXTRA_SCHOOL_ID = SystemUtil.getPackageName() + ".school_id";
    public static final String EXTRA_CLASS_ID = SystemUtil.getPackageName() + ".class_id";
    public static final String EXTRA_ROLE_TYPE = SystemUtil.getPackageName() + ".role_type";
    public static final String EXTRA_SPLITTABLE_IMAGE_STRING_LIST = SystemUtil.getPackageName() + ".filter_image_list";
    public static final String EXTRA_ENTER_TO_SELECT_STUDENT = SystemUtil.getPackageName() + ".select.student";
    /**
     * NOTEID 作为日记的唯一表示
     */
    public static final String INTENT_KEY_NOTEID = SystemUtil.getPackageName() + ".noteid";

    /**
     * 删除时图片时记录删除的list
     */
    public static final String EXTRA_NOTE_IMAGE_DELETE_FLAG = SystemUtil.getPackageName() + ".note_image_delete_flag";

    /**
     *  Hybrid JS传参使用
     */
    public static final String EXTRA_HYBRID_PARAMS = SystemUtil.getPackageName() + ".hybrid.params";
    /**
     * Hybrid js回调使用
     */
    public static final String EXTRA_HYBRID_RESULT= SystemUtil.getPackageName() + ".hybrid.result";
    /**
     * SHARESP related constant variables
     */
    public static final String SHARESPF_SINGLN = SystemUtil.getPackageName() + ".sigln";
    /**
     * SHARESPF_SINGLN above is passed to SpfUtil by BaseDataBindingActivity. These keys carry the
     * package prefix too, so values saved under one package name cannot be found under another.
     */
    public static final String SHARESPF_SINGLN_USERID_KEY = SystemUtil.getPackageName() + ".sign_in_user_id_value";
    public static final String SHARESPF_USER_STATUS = SystemUtil.getPackageName() + ".user_status";
    public static final String SHARESPF_ACCOUNT_ISVERIFY = SystemUtil.getPackageName() + ".account_verify";
    public static final String SHARESPF_BINDING_TEXT = SystemUtil.getPackageName() + ".binding_text";
    public static final String SHARESPF_SINGLN_ACCOUNT_KEY = SystemUtil.getPackageName() + ".sign_in_value";
    /**
     * 保存认证失败的原因
     */
    public static final String SHARESPF_VERIFY_CAUSE = SystemUtil.getPackageName() + ".verify_cause";
    public static final String SHARESPF_PARENT_EMAIL = SystemUtil.getPackageName() + ".parent_email";

    public static final String SHARESPE_JUMP_OVER = SystemUtil.getPackageName() + ".jump_over";

    public static final String SHARESPF_SIGN_IN_SCENE_MESSAGE = SystemUtil.getPackageName() + ".sign_in_scene_message";

    /**
     * Unlike the keys around it, this value ends with a dot.
     */
    public static final String SHARESPF_ALREADY_OFFLINE_CONFIRM = SystemUtil.getPackageName() + ".already_offline_confirm.";

    public static final String SHARESPF_FIRST_TIME_SHOW = SystemUtil.getPackageName() + ".first_time_show";

    public static final String SHARESPF_FIRST_TIME_ISSHOW = SystemUtil.getPackageName() + ".first_time_show.is_show";

    public static final String SHARESPF_KID_NAME = SystemUtil.getPackageName() + ".kid_name";
    public static final String SHARESPF_KID_NO = SystemUtil.getPackageName() + ".kid_no";

    public static final String SHARESPF_START_TIPS = SystemUtil.getPackageName() + ".start.tips";
    public static final String SHARESPF_START_TIPS_IS_SHOW = SystemUtil.getPackageName() + ".start.tips.isShow";

    /**
     * Starts at -1, and nothing in this class changes it.
     */
    protected int pendingRequestCode = -1;
    /**
     * Public, static and writable from anywhere. It holds whichever DefineBaseActivity last
     * resumed, until that activity pauses.
     */
    public static Activity currentActivity;

    /**
     * Unlike BaseAppCompactActivity, this class never registers itself with HHActivityDestroyMg.
     */
    public boolean hasDestroyed(){
        return HHActivityDestroyMg.isDestroyActivity(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Set after super.onResume returns, and cleared in onPause, so it is non-null only between
        // the two.
        currentActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        currentActivity = null;
    }

    /**
     * Returns null whenever no DefineBaseActivity is between onResume and onPause.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Deprecated
    public void showDialogEx(int id) {
        try {
            // Any exception from showDialog is caught and dropped, so the caller cannot tell
            // whether the dialog appeared.
            this.showDialog(id);
        } catch (Exception e) {

        }
    }

    /**
     * 在退出此Activity时需要清空
     */

  protected void clearCurrentActivity() {
        // Works on the slot kept by HztApp, which is separate from the static currentActivity, and
        // clears it only when it still points at this activity.
        HztApp app = (HztApp) getApplicationContext();
        if(this.equals(app.getCurrentActivity())) {
            app.setCurrentActivity(null);
        }
  }


}
