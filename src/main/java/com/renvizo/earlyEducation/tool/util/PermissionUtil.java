/*
 * Wraps runtime permission requests around RxPermissions and an app dialog, and reads or opens the
 * overlay and app permission settings according to the device ROM. Callers, usually through a
 * named helper such as camera or storage, reach checkAndRequestPermission. It calls back success
 * at once when nothing is missing, and otherwise shows an explanation dialog whose next-step
 * button leads to requestPermission. That method asks only for the permissions still missing,
 * gathers every result into one list and reports success or failure. It splits denials into ones
 * that may be asked again and ones the system will no longer prompt for. The tip and name helpers
 * build the dialog text, and the settings helpers branch on API level and the RomUtils checks.
 */
package com.renvizo.earlyEducation.tool.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.tool.rom.HuaweiUtils;
import com.renvizo.earlyEducation.tool.rom.MeizuUtils;
import com.renvizo.earlyEducation.tool.rom.MiuiUtils;
import com.renvizo.earlyEducation.tool.rom.OppoUtils;
import com.renvizo.earlyEducation.tool.rom.QikuUtils;
import com.renvizo.earlyEducation.tool.rom.RomUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kt.api.tools.utils.CheckUtils;
import kt.api.ui.dialog.AppDialog;

public class PermissionUtil {
    /**
     * Throws instead of building an object, so the class is only used through its static members.
     */
    private PermissionUtil(){
        throw new IllegalStateException("you can't instantiate me!");
    }



    /**
     * 获取需要申请的权限
     * @param rxPermissions rxPermission
     * @param permissions 需要检测的权限
     * @return 还没申请到的权限
     */
    public static List<String> getNeedRequestPermissions(RxPermissions rxPermissions, String... permissions) {
        // Keeps the input order; a permission that is listed twice and not granted appears twice.
        List<String> list = new ArrayList<>();

        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                list.add(permission);
            }
        }

        return list;
    }

    /**
     * 判断制定的权限是否都已经有了
     * @param rxPermissions rxPermission
     * @param permissions 需要检测的权限
     * @return true：所有权限都已经有了；false：至少缺少一个权限
     */
    public static boolean checkPermission(RxPermissions rxPermissions, String... permissions) {
        // True when the list of not-yet-granted permissions is empty, that is, when every given
        // permission is already held.
        return CheckUtils.isEmpty(getNeedRequestPermissions(rxPermissions, permissions));
    }

    /**
     * 检查并且请求权限
     * @param activity 上下文
     * @param permissionRs 权限请求的回调
     * @param permissions 需要请求的权限
     */
    public static void checkAndRequestPermission(final Activity activity, final RequestPermission permissionRs,
                                                 final RxPermissions rxPermissions, final String... permissions) {
        // A null activity or a null or empty permission array returns without any callback, so the
        // caller hears neither success nor failure.
        if (activity == null || isEmpty(permissions)) {
            return;
        }

        // With everything already granted, the dialog is skipped and success fires synchronously
        // on the calling thread.
        if (checkPermission(rxPermissions, permissions)) {
            permissionRs.onRequestPermissionSuccess();
        } else {
            // The dialog's custom layout then receives, in its tvTips and tvPermissions views,
            // text built from the full permissions array, including entries that are already
            // granted, not only the missing ones.
            AppDialog dialog = AppDialog.createAppDialog(activity);
            dialog.addTitle(R.string.kt_s_permission_apply)
                    .setCustomContentView(R.layout.kt_dialog_apply_tips)
                    .addButton(-1, R.string.kt_common_next_step)
                    .addButton(-2, R.string.common_cancel)
                    .addBtnListener(new AppDialog.OnClickListener() {
                        @Override
                        public void onDialogClick(int bt) {
                            // -1 is the next-step button added above; pressing cancel (-2) calls
                            // nothing on permissionRs, so a cancelled request gets no callback.
                            if (bt == -1) {
                                PermissionUtil.requestPermission(activity, permissionRs, rxPermissions, permissions);
                            }
                        }
                    })
                    .show();

            ((TextView) dialog.findViewById(R.id.tvTips)).setText(getPermissionTips(activity, permissions));
            ((TextView) dialog.findViewById(R.id.tvPermissions)).setText(getPermissionString(permissions));
        }

    }

    /**
     * 请求权限
     */
    public static void requestPermission(final Activity activity, final RequestPermission permissionRs,
                                                 final RxPermissions rxPermissions, final String... permissions) {
        // Same guard as checkAndRequestPermission, so this can also be called directly without the
        // explanation dialog.
        if (activity == null || isEmpty(permissions)) {
            return;
        }

        // Repeats the filtering of getNeedRequestPermissions so the system request covers only
        // permissions not yet held; if all are held by now, success fires with no system prompt.
        List<String> list = new ArrayList<>();

        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                list.add(permission);
            }
        }

        if (list.isEmpty()) {
            permissionRs.onRequestPermissionSuccess();
        } else {
            // requestEach emits one Permission per requested name, and buffer gathers them into a
            // list, so onNext sees the results together and the callback is reported once.
            rxPermissions
                    .requestEach(list.toArray(new String[list.size()]))
                    .buffer(permissions.length)
                    .subscribe(new ErrorHandleSubscriber<List<com.tbruyelle.rxpermissions2.Permission>>() {
                        @Override
                        public void onNext(@NonNull List<Permission> permissions1) {
                            // A denial whose shouldShowRequestPermissionRationale is true may be
                            // asked again, so it goes to tempDenied; false after a denial means
                            // the system will not prompt again, so it goes to permanentDenied.
                            // Example: CAMERA denied once and RECORD_AUDIO denied with
                            // never-ask-again give tempDenied [CAMERA] and permanentDenied
                            // [RECORD_AUDIO].
                            List<String> tempDenied = new ArrayList<>();
                            List<String> permanentDenied = new ArrayList<>();
                            for (Permission p : permissions1) {
                                if (!p.granted) {
                                    if (p.shouldShowRequestPermissionRationale) {
                                        tempDenied.add(p.name);
                                    } else {
                                        permanentDenied.add(p.name);
                                    }
                                }
                            }

                            // A denial of either kind means failure; success needs every collected
                            // result to be granted.
                            if (tempDenied.size() > 0 || permanentDenied.size() > 0) {
                                permissionRs.onRequestPermissionFailure(activity, tempDenied, permanentDenied);
                            } else {
                                permissionRs.onRequestPermissionSuccess();
                            }
                        }
                    });
        }

    }

    /**
     * 申请相机、麦克风和存储权限
     * @param activity 上下文
     */
    public static void cameraAndAudio(FragmentActivity activity, RequestPermission permission) {
        // Builds a fresh RxPermissions bound to this activity on each call; the three permissions
        // are checked and requested together, so one dialog and one callback cover them all.
        checkAndRequestPermission(activity, permission, new RxPermissions(activity),
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * This Fragment overload and the ones below forward the fragment's host activity to the
     * matching activity overload.
     */
    public static void cameraAndAudio(Fragment fragment, RequestPermission permission) {
        cameraAndAudio(fragment.getActivity(), permission);
    }

    /**
     * 申请相机和存储权限
     * @param activity 上下文
     * @param permission callback
     */
    public static void camera(FragmentActivity activity, RequestPermission permission) {
        checkAndRequestPermission(activity, permission, new RxPermissions(activity),
                android.Manifest.permission.CAMERA , android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void camera(Fragment fragment, RequestPermission permission) {
        camera(fragment.getActivity(), permission);
    }


    /**
     * 申请存储权限
     * @param activity 上下文
     * @param permission callback
     */
    public static void storage(FragmentActivity activity, RequestPermission permission) {
        checkAndRequestPermission(activity, permission, new RxPermissions(activity),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void storage(Fragment fragment, RequestPermission permission) {
        storage(fragment.getActivity(), permission);
    }

    /**
     * 申请位置权限
     * @param activity 上下文
     * @param permission callback
     */
    public static void location(FragmentActivity activity, RequestPermission permission) {
        checkAndRequestPermission(activity, permission, new RxPermissions(activity),
                android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static void location(Fragment fragment, RequestPermission permission) {
        location(fragment.getActivity(), permission);
    }

    /**
     * 申请设备信息权限
     * @param activity 上下文
     * @param permission callback
     */
    public static void phone(FragmentActivity activity, RequestPermission permission){
        checkAndRequestPermission(activity, permission, new RxPermissions(activity),
                android.Manifest.permission.READ_PHONE_STATE);
    }


    public static void phone(Fragment fragment,  RequestPermission permission) {
        phone(fragment.getActivity(), permission);
    }

    /**
     * 申请音频权限
     * @param activity 上下文
     * @param permission callback
     */
    public static void microPhone(FragmentActivity activity, RequestPermission permission){
        checkAndRequestPermission(activity, permission, new RxPermissions(activity),
                android.Manifest.permission.RECORD_AUDIO);
    }


    public static void microPhone(Fragment fragment,  RequestPermission permission) {
        microPhone(fragment.getActivity(), permission);
    }

    /**
     * 申请短信权限
     * @param activity 上下文
     * @param permission callback
     */
    public static void sms(FragmentActivity activity, RequestPermission permission){
        checkAndRequestPermission(activity, permission, new RxPermissions(activity),
                android.Manifest.permission.SEND_SMS);
    }


    public static void sms(Fragment fragment, RequestPermission permission) {
        sms(fragment.getActivity(), permission);
    }

    /**
     * 申请联系人权限
     * @param activity 上下文
     * @param permission callback
     */
    public static void contacts(FragmentActivity activity, RequestPermission permission){
        checkAndRequestPermission(activity, permission,
                new RxPermissions(activity), android.Manifest.permission.WRITE_CONTACTS);
    }

    public static void contacts(Fragment fragment, RequestPermission permission){
        contacts(fragment.getActivity(), permission);
    }

    /**
     * 申请日历权限
     * @param activity 上下文
     * @param permission callback
     */
    public static void calendar(FragmentActivity activity, RequestPermission permission){
        checkAndRequestPermission(activity, permission, new RxPermissions(activity),
                android.Manifest.permission.WRITE_CALENDAR);
    }

    public static void calendar(Fragment fragment, RequestPermission permission){
        calendar(fragment.getActivity(), permission);
    }

    /**
     * 申请传感器权限
     * @param activity 上下文
     * @param permission callback
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    public static void bodySensors(FragmentActivity activity, RequestPermission permission){
        // The annotation marks API 20 as the minimum for callers, the level at which BODY_SENSORS
        // exists in Manifest.permission.
        checkAndRequestPermission(activity, permission, new RxPermissions(activity),
                android.Manifest.permission.BODY_SENSORS);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    public static void bodySensors(Fragment fragment, RequestPermission permission){
        bodySensors(fragment.getActivity(), permission);
    }


    /**
     * Success means every requested permission is held. Failure passes the activity, so the
     * handler can show UI, and the denied names split into tempDenied and permanentDenied; from
     * requestPermission at least one of the two lists is non-empty.
     */
    public interface RequestPermission{

        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(Activity activity, List<String> tempDenied, List<String> permanentDenied);

    }

    /**
     * Observer base for the request stream that only prints errors; because an error replaces
     * onNext, a failed stream reaches neither callback of RequestPermission.
     */
    abstract static class ErrorHandleSubscriber<T> implements Observer<T> {

        @Override
        public void onError(@NonNull Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }
    }

    /**
     * 获取拒绝的权限提示语
     * @param deniedList 拒绝的权限
     * @return 提示语
     */
    public static String getPermissionTips(Context context, String... deniedList) {
        // A null or empty array falls back to the default tip text.
        if (isEmpty(deniedList)) {
            return context.getString(R.string.kt_default_permission_tips);
        }

        // LinkedHashSet drops repeated tips while keeping first-seen order, so READ and WRITE
        // storage together add the storage tip once.
        Set<String> permissionTipList = new LinkedHashSet<>();

        for (String perm : deniedList) {
            // Null entries are skipped, and permissions with no case here, such as SEND_SMS or
            // WRITE_CALENDAR, add no tip.
            if (perm == null) {
                continue;
            }
            switch (perm) {
                case Manifest.permission.CAMERA:
                    permissionTipList.add(context.getString(R.string.kt_camera_permission_tips));
                    break;

                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    permissionTipList.add(context.getString(R.string.kt_storage_permission_tips));
                    break;

                case Manifest.permission.RECORD_AUDIO:
                    permissionTipList.add(context.getString(R.string.kt_record_audio_permission_tips));
                    break;

                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    permissionTipList.add(context.getString(R.string.kt_location_permission_tips));
                    break;

                case Manifest.permission.READ_PHONE_STATE:
                    permissionTipList.add(context.getString(R.string.kt_read_phone_state_permission_tips));
                    break;

                case Manifest.permission.WRITE_CONTACTS:
                case Manifest.permission.READ_CONTACTS:
                    permissionTipList.add(context.getString(R.string.kt_contacts_permission_tips));
                    break;
            }
        }

        // When nothing matched, the default tip text is returned, as for no permissions.
        if (CheckUtils.isEmpty(permissionTipList)) {
            return context.getString(R.string.kt_default_permission_tips);
        }

        // The result is the leading label, then the tips concatenated with no separator, then the
        // closing label; for CAMERA and RECORD_AUDIO that is the label, the camera tip, the
        // record-audio tip and the closing label.
        StringBuilder sb = new StringBuilder(context.getString(R.string.kt_tips_label_for));

        for (String permissionTip : permissionTipList) {
            sb.append(permissionTip);
        }

        return sb.append(context.getString(R.string.kt_tips_label_need_apply)).toString();
    }

    /**
     * 获取权限组名
     */
    public static String getPermissionString(String... permissions) {
        // Null or empty input gives an empty string without reaching the list overload.
        if (isEmpty(permissions)) {
            return "";
        }
        return getPermissionString(Arrays.asList(permissions));
    }

    /**
     * True for a null array as well as for one of length zero.
     */
    public static <T> boolean isEmpty(T[] data) {
        return data == null || data.length == 0;
    }

    /**
     * 获取权限组名
     */
    public static String getPermissionString(List<String> permissions) {
        StringBuilder permissionName = new StringBuilder();
        // hasAppend records whether the previous pass appended a name, so a comma is written only
        // just before the next recognised name. Example: [CAMERA, INTERNET, RECORD_AUDIO] gives
        // "相机,麦克风". Duplicates are not removed, so FINE and COARSE location give the location name
        // twice.
        boolean hasAppend = false;
        String perName;
        for (String permission : permissions) {
            perName = "";
            if (permissionName.length() > 0 && hasAppend) {
                permissionName.append(",");
                hasAppend = false;
            }
            switch (permission) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    perName = "位置信息";
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    perName = "手机状态";
                    break;
                case Manifest.permission.CAMERA:
                    perName = "相机";
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    perName = "存储";
                    break;
                case Manifest.permission.WRITE_CALENDAR:
                    perName = "日历";
                    break;
                case Manifest.permission.SEND_SMS:
                    perName = "短信";
                    break;
                case Manifest.permission.BODY_SENSORS:
                    perName = "传感器";
                    break;
                case Manifest.permission.READ_CONTACTS:
                case Manifest.permission.WRITE_CONTACTS:
                    perName = "通讯录";
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    perName = "麦克风";
                    break;
                // A permission with no name is skipped through continue, which leaves hasAppend
                // unchanged so no extra comma appears.
                default:
                    continue;
            }
            permissionName.append(perName);
            hasAppend = true;
        }
        return permissionName.toString();
    }



    //=============================== 各种ROM适配 begin ===============================

    public static void toPermissionSetting(Context context) throws NoSuchFieldException, IllegalAccessException {
        // Below API 23, the first matching ROM check picks a ROM-specific helper, and any other
        // device opens the app's detail settings; the order of the checks decides the branch if
        // more than one would match.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            if (RomUtils.checkIsMiuiRom()) {
                MiuiUtils.applyMiuiPermission(context);
            } else if (RomUtils.checkIsMeizuRom()) {
                MeizuUtils.applyPermission(context);
            } else if (RomUtils.checkIsHuaweiRom()) {
                HuaweiUtils.applyPermission(context);
            } else if (RomUtils.checkIs360Rom()) {
                QikuUtils.applyPermission(context);
            } else if (RomUtils.checkIsOppoRom()) {
                OppoUtils.applyOppoPermission(context);
            } else {
                RomUtils.getAppDetailSettingIntent(context);
            }
        } else {
            // From API 23, most recognised ROMs open the app detail settings, two keep their own
            // helper, and an unrecognised ROM uses RomUtils.commonROMPermissionApplyInternal.
            if (RomUtils.checkIsMeizuRom()) {
                MeizuUtils.applyPermission(context);
            } else if (RomUtils.checkIsOppoRom()) {
                RomUtils.getAppDetailSettingIntent(context);
            } else if (RomUtils.checkIsVivoRom()) {
                RomUtils.getAppDetailSettingIntent(context);
            } else if (RomUtils.checkIsHuaweiRom()) {
                RomUtils.getAppDetailSettingIntent(context);
            } else if (RomUtils.checkIsSamsunRom()) {
                RomUtils.getAppDetailSettingIntent(context);
            } else if (RomUtils.checkIsMiuiRom()) {
                MiuiUtils.toPermisstionSetting(context);
            } else {
                RomUtils.commonROMPermissionApplyInternal(context);
            }
        }
    }

    /**
     * 检查悬浮窗权限
     * 6.0以下按具体的rom分别判断，其余情况使用通用的判断方式
     *
     * @return true则有悬浮窗权限，false则没有
     */
    public static boolean checkFloatWindowPermission(Context context) {
        // Before API 23 a matching ROM uses its own check; a ROM with no match there, and every
        // device from API 23, goes to commonROMPermissionCheck.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (RomUtils.checkIsMiuiRom()) {    //小米
                return MiuiUtils.checkFloatWindowPermission(context);
            } else if (RomUtils.checkIsMeizuRom()) {    //魅族
                return MeizuUtils.checkFloatWindowPermission(context);
            } else if (RomUtils.checkIsHuaweiRom()) {   //华为
                return HuaweiUtils.checkFloatWindowPermission(context);
            } else if (RomUtils.checkIs360Rom()) {      //360
                return QikuUtils.checkFloatWindowPermission(context);
            } else if (RomUtils.checkIsOppoRom()) { //OPPO
                return OppoUtils.checkFloatWindowPermission(context);
            }
        }
        return commonROMPermissionCheck(context);
    }

    // 通用 rom 悬浮窗权限检查
    private static boolean commonROMPermissionCheck(Context context) {
        // 魅族单独检查
        if (RomUtils.checkIsMeizuRom()) {

            // This ROM keeps its own check even on the common path, whatever the API level.
            return MeizuUtils.checkFloatWindowPermission(context);

        } else {

            // Starts as true, so below API 23, and whenever the reflective call throws, the answer
            // is that the permission is held.
            Boolean result = true;

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                try {

                    Class clazz = Settings.class;

                    // Settings.canDrawOverlays exists from API 23; it is looked up by reflection
                    // and invoked as a static method, hence the null receiver.
                    Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);

                    result = (Boolean) canDrawOverlays.invoke(null, context);

                } catch (Exception e) {

                    Log.e("PermissionUtil", Log.getStackTraceString(e));

                }

            }

            return result;

        }

    }

//=============================== 各种ROM适配 end ===============================
}
