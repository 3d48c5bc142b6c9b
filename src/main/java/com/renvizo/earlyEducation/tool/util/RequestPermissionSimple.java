/*
 * Supplies a standard failure handler for PermissionUtil.RequestPermission, leaving only the
 * success callback to subclasses. When any permission is permanently denied, it shows a dialog
 * naming those permissions and offering to open the permission settings through
 * PermissionUtil.toPermissionSetting; otherwise it shows a short toast. Subclasses may override
 * onSettingDialogClick to react to the button pressed.
 */
package com.renvizo.earlyEducation.tool.util;

import android.Manifest;
import android.app.Activity;

import com.renvizo.earlyEducation.R;

import java.util.List;

import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

public abstract class RequestPermissionSimple implements PermissionUtil.RequestPermission {

    @Override
    public void onRequestPermissionFailure(final Activity activity, List<String> tempDenied, List<String> permanentDenied) {
        StringBuilder tmp = new StringBuilder();
        for (String str : permanentDenied) {
            tmp.append(str).append(";");
        }

        // Permanent denials take precedence: when both kinds are present only the settings dialog
        // appears, since the system will no longer prompt for those permissions.
        if (permanentDenied.size() > 0) {
            AppDialog.createAppDialog(activity)
                    .addMessage(permissionWarning(permanentDenied))
                    .addButton(-2, R.string.common_cancel)
                    .addButton(-1, R.string.common_sure)
                    .addBtnListener(new AppDialog.OnClickListener() {
                        @Override
                        public void onDialogClick(int bt) {
                            // -1 is the confirm button; exceptions thrown while opening the
                            // settings are only printed.
                            if (bt == -1) {
                                try {
                                    PermissionUtil.toPermissionSetting(activity);
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Called for both buttons, after any attempt to open the settings,
                            // with the code of the button pressed.
                            onSettingDialogClick(bt);
                        }
                    }).show();
        } else {
            // Only temporary denials reach here, so a short toast suffices, because the permission
            // can be requested again later.
            KTToast.show(activity, getFailedTips());
        }
    }

    /**
     * Joins the names of the known permissions with commas and appends the prompt asking whether
     * to open the settings screen.
     */
    private String permissionWarning(List<String> permissions) {
        StringBuilder permissionName = new StringBuilder();
        String perName;

        for (String permission : permissions) {
            perName = "";
            if (permissionName.length() > 0) {
                permissionName.append(",");
            }

            switch (permission) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    perName = "位置";
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    perName = "电话";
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
                case Manifest.permission.WRITE_CONTACTS:
                    perName = "联系人";
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    perName = "麦克风";
                    break;
            }

            permissionName.append(perName);
        }

        return permissionName.append("权限申请失败,部分功能将无法使用，是否前往设置界面开启权限？").toString();
    }

    /**
     * Static, so the same toast text can also be used without an instance.
     */
    public static String getFailedTips() {
        return "权限申请失败";
    }

    /**
     * Hook that does nothing by default; it receives -1 for confirm or -2 for cancel.
     */
    public void onSettingDialogClick(int bt) {

    }
}
