/*
 * Shows the entry screen where the user picks login or registration; both buttons open
 * LoginMainAct through the router helper and differ only in the isRegister flag they pass. The
 * window is made full screen without a title before the base class builds the content. initViews
 * then styles the two buttons, hides the third-party login area, fills the version label and sets
 * the background images for the build flavor. Two text links open hosted pages in the hybrid web
 * activity. Every key press is consumed here, and Back exits the app.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login;

import android.Manifest;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.FlavorConfig;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActLoginChoseBinding;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.util.PermissionUtil;
import com.renvizo.earlyEducation.tool.util.RequestPermissionSimple;
import com.renvizo.earlyEducation.tool.util.SystemUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import kt.api.tools.utils.ViewUtils;
import kt.api.tools.utils.sharedpreferences.SpfUtil;

@RouterClass
public class LoginChoiceAct extends BaseDataBindingActivity<ActLoginChoseBinding> {
    public SpfUtil spfUtil;
    boolean permissionGranted = false;
    boolean permissionRequested = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so the title, pixel
        // format and full-screen settings come ahead of super.onCreate. initViews comes after it
        // because it uses the binding.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFormat(PixelFormat.RGBA_8888);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void  initViews()
    {
        // This is the outlined style for the register button: 30dp corners and a 2dp stroke, built
        // from the white and text_color resources. The login button below gets a filled rounded
        // shape in text_color with white text instead.
        StateListDrawable drawable = new ViewUtils.StateListDrawableBuilder()
                .setCorner( ViewUtils.dipToPx(this, 30f))
                .setStrokeWidth( ViewUtils.dipToPx(this, 2f))
                .addState( R.color.white, R.color.text_color)
                .build( this);
        Drawable roundDrawable=ViewUtils.getRoundDrawable(this,R.color.text_color,ViewUtils.dipToPx( this,30f));
        binding.tvBtnLogin.setBackgroundDrawable(roundDrawable);
        binding.tvBtnLogin.setTextColor(getResources().getColor(R.color.white));

        binding.tvBtnRegister.setBackgroundDrawable(drawable);
        // The activity itself is passed to startActivity here, unlike the link listeners below,
        // which start from the clicked view's context.
        LoginChoiceAct act = this;
        binding.tvBtnLogin.setOnClickListener(
                view ->
                KtRouterUtil.getLoginMainActHelper()
                .setIsRegister(false)
                .startActivity(act));

        binding.tvBtnRegister.setOnClickListener(
                view ->
                KtRouterUtil.getLoginMainActHelper()
                .setIsRegister(true)
                .startActivity(act));
        binding.thirdPartLoginLayer.getRoot().setVisibility(View.INVISIBLE);
        // Fills the version_code format with the app name first and the current version name
        // second.
        binding.currentVersionCode.setText(""+ String.format(getString(R.string.version_code), getString(R.string.app_name), SystemUtil.getCurrentVersionName()));
        /*多渠道不同的背景、图标及阴影图片，由 FlavorConfig 提供*/
        Integer[] listDatas= FlavorConfig.getLoginChoiceBgResList();
        // The flavor list is read by position: index 0 is the background, 1 the icon and 2 the
        // shadow, so it must hold at least three resource ids.
        binding.ivBg .setBackgroundResource(listDatas[0]);
        binding.ivIcon.setBackgroundResource(listDatas[1]);
        binding.ivShadow.setBackgroundResource(listDatas[2]);
        // Each link opens a fixed web address in the hybrid web activity, with a title taken from
        // a string resource through the view's context.
        binding.tvYhxy.setOnClickListener(view -> KtRouterUtil.getHybridWebActivityHelper().setLoadUrl("https://kindergarten.example/app/yhxy.html").setTitle(view.getContext().getResources().getString(R.string.kt_yonghuxieyi)).startActivity(view.getContext()));
        binding.tvYszc.setOnClickListener(view -> KtRouterUtil.getHybridWebActivityHelper().setLoadUrl("https://kindergarten.example/app/yszc.html").setTitle(view.getContext().getResources().getString(R.string.kt_yinsizhengce)).startActivity(view.getContext()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This always returns true, so every key, not only Back, is consumed here and never
        // reaches default handling. Back calls ExitApp rather than just closing this screen.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                ExitApp();
                break;
            default:
                break;
        }
        return true;
    }

    private void checkPermission() {
        PermissionUtil.requestPermission(this, new RequestPermissionSimple() {
            @Override
            public void onRequestPermissionSuccess() {
                permissionRequested = true;
                permissionGranted = true;
            }

            @Override
            public void onRequestPermissionFailure(Activity act, List<String> grantedPermissions, List<String> deniedPermission) {
                permissionRequested = true;
                if (deniedPermission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        deniedPermission.contains(Manifest.permission.READ_PHONE_STATE)) {
                    super.onRequestPermissionFailure(act, grantedPermissions, deniedPermission);
                } else if (grantedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        grantedPermissions.contains(Manifest.permission.READ_PHONE_STATE)) {
                    showToast(R.string.permission_failed);
                    ExitApp();
                } else
                    permissionGranted = true;
            }

            @Override
            public void onSettingDialogClick(int requestCode) {
                if (!permissionGranted)
                    ExitApp();
            }
        }, new RxPermissions(this),Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_login_chose;
    }

    @Override
    protected void initViews2() {

    }
}
