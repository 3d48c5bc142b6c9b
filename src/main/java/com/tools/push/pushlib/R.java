package com.tools.push.pushlib;

/**
 * aar 内容生成
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int upsdk_cancel_bg = 2131231217;
        public static final int upsdk_cancel_normal = 2131231218;
        public static final int upsdk_cancel_pressed_bg = 2131231219;
        public static final int upsdk_third_download_bg = 2131231220;
        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131427388;
        public static final int hms_download_progress = 2131427431;
        public static final int upsdk_app_dl_progress_dialog = 2131427578;
        public static final int upsdk_ota_update_view = 2131427579;
        private layout() {
        }
    }

    public static final class id {
        public static final int action = 2131296267;
        public static final int allsize_textview = 2131296303;
        public static final int appsize_textview = 2131296311;
        public static final int cancel_bg = 2131296349;
        public static final int cancel_imageview = 2131296350;
        public static final int content_layout = 2131296406;
        public static final int content_textview = 2131296409;
        public static final int divider = 2131296443;
        public static final int download_info_progress = 2131296445;
        public static final int enable_service_text = 2131296452;
        public static final int hms_message_text = 2131296515;
        public static final int hms_progress_bar = 2131296516;
        public static final int hms_progress_text = 2131296517;
        public static final int name_layout = 2131296738;
        public static final int name_textview = 2131296739;
        public static final int scroll_layout = 2131296829;
        public static final int size_layout = 2131296852;
        public static final int third_app_dl_progress_text = 2131296916;
        public static final int third_app_dl_progressbar = 2131296917;
        public static final int third_app_warn_text = 2131296918;
        public static final int version_layout = 2131297113;
        public static final int version_textview = 2131297114;
        private id() {
        }
    }

    public static final class plurals {
        public static final int hwpush_delete_tip = 2131558401;
        private plurals() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689567;
        public static final int cloudpush_app_name = 2131689629;
        public static final int hms_abort = 2131689828;
        public static final int hms_abort_message = 2131689829;
        public static final int hms_bindfaildlg_message = 2131689830;
        public static final int hms_bindfaildlg_title = 2131689831;
        public static final int hms_cancel = 2131689832;
        public static final int hms_check_failure = 2131689833;
        public static final int hms_checking = 2131689834;
        public static final int hms_confirm = 2131689835;
        public static final int hms_download_failure = 2131689836;
        public static final int hms_download_no_space = 2131689837;
        public static final int hms_download_retry = 2131689838;
        public static final int hms_downloading_loading = 2131689839;
        public static final int hms_install = 2131689840;
        public static final int hms_install_message = 2131689841;
        public static final int hms_is_spoof = 2131689842;
        public static final int hms_push_channel = 2131689843;
        public static final int hms_push_google = 2131689844;
        public static final int hms_push_vmall = 2131689845;
        public static final int hms_retry = 2131689846;
        public static final int hms_spoof_hints = 2131689847;
        public static final int hms_update = 2131689848;
        public static final int hms_update_continue = 2131689849;
        public static final int hms_update_message = 2131689850;
        public static final int hms_update_message_new = 2131689851;
        public static final int hms_update_nettype = 2131689852;
        public static final int hms_update_title = 2131689853;
        public static final int hwpush_ability_value = 2131689854;
        public static final int hwpush_cancel = 2131689855;
        public static final int hwpush_collect = 2131689856;
        public static final int hwpush_collect_tip = 2131689857;
        public static final int hwpush_collect_tip_known = 2131689858;
        public static final int hwpush_delete = 2131689859;
        public static final int hwpush_deltitle = 2131689860;
        public static final int hwpush_dialog_limit_message = 2131689861;
        public static final int hwpush_dialog_limit_ok = 2131689862;
        public static final int hwpush_dialog_limit_title = 2131689863;
        public static final int hwpush_forward = 2131689864;
        public static final int hwpush_goback = 2131689865;
        public static final int hwpush_loading_title = 2131689866;
        public static final int hwpush_msg_collect = 2131689867;
        public static final int hwpush_msg_favorites = 2131689868;
        public static final int hwpush_no_collection = 2131689869;
        public static final int hwpush_refresh = 2131689870;
        public static final int hwpush_request_provider_permission = 2131689871;
        public static final int hwpush_richmedia = 2131689872;
        public static final int hwpush_selectall = 2131689873;
        public static final int hwpush_unselectall = 2131689874;
        public static final int push_cat_body = 2131690509;
        public static final int push_cat_head = 2131690510;
        public static final int upsdk_app_download_info_new = 2131690651;
        public static final int upsdk_app_download_installing = 2131690652;
        public static final int upsdk_app_size = 2131690653;
        public static final int upsdk_app_version = 2131690654;
        public static final int upsdk_appstore_install = 2131690655;
        public static final int upsdk_cancel = 2131690656;
        public static final int upsdk_checking_update_prompt = 2131690657;
        public static final int upsdk_choice_update = 2131690658;
        public static final int upsdk_detail = 2131690659;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131690660;
        public static final int upsdk_mobile_dld_warn = 2131690661;
        public static final int upsdk_no_available_network_prompt_toast = 2131690662;
        public static final int upsdk_ota_app_name = 2131690663;
        public static final int upsdk_ota_cancel = 2131690664;
        public static final int upsdk_ota_force_cancel_new = 2131690665;

        /**
         * The update button.
         */
        public static final int upsdk_ota_notify_updatebtn = 2131690666;

        /**
         * The update.
         */
        public static final int upsdk_ota_title = 2131690667;

        /**
         * The storage utils.
         */
        public static final int upsdk_storage_utils = 2131690668;

        /**
         * The store url.
         */
        public static final int upsdk_store_url = 2131690669;

        /**
         * The third app dl cancel download prompt ex.
         */
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131690670;

        /**
         * The upsdk third app dl install failed.
         */
        public static final int upsdk_third_app_dl_install_failed = 2131690671;

        /**
         * The upsdk third app dl sure cancel download.
         */
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131690672;

        /**
         * The upsdk update check no new version.
         */
        public static final int upsdk_update_check_no_new_version = 2131690673;
        private string() {

        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131755174;
        private style() {
        }
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099828;
        public static final int emui_color_gray_10 = 2131099829;
        public static final int emui_color_gray_7 = 2131099830;
        public static final int upsdk_color_gray_1 = 2131099934;
        public static final int upsdk_color_gray_10 = 2131099935;
        public static final int upsdk_color_gray_7 = 2131099936;
        private color() {
        }
    }

    public static final class dimen {
        public static final int upsdk_margin_l = 2131165377;
        public static final int upsdk_margin_m = 2131165378;
        public static final int upsdk_margin_xs = 2131165379;
        public static final int upsdk_master_body_2 = 2131165380;
        public static final int upsdk_master_subtitle = 2131165381;

        private dimen() {
        }
    }
}
