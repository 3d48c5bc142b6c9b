/*
 * Drives the offline sign-in check screen: it shows a stored sign-in message, requests the area
 * and street list on open, and lets the user scan a QR code from the toolbar. Once camera
 * permission is granted, the scan button starts the bar scanner in offline-review mode. A
 * JSONObject delivered under NK_SCAN_SCHOOL_INFO with a non-empty streetId triggers a school-name
 * request, and a non-empty name is shown in a SchoolLocationDialog. Confirming that dialog records
 * a per-user offline-confirm flag and opens the baby info form in offline mode.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.bindInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.barScanner.BarScannerHelper;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.protocol.FamilyInfoFormProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.utils.FamilyFormInfoUtils;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.view.SchoolLocationDialog;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.databinding.ActOfflineCheckInfoBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.PermissionUtil;
import com.renvizo.earlyEducation.tool.util.RequestPermissionSimple;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.notification.NotificationCallbackImpl;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.notification.NotificationObj;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ActOfflineCheckInfo extends BaseDataBindingActivity<ActOfflineCheckInfoBinding> {
    
    /**
     * Preferences store opened in onCreate under DefineBaseActivity.SHARESPF_SINGLN; it must exist
     * before the dialog confirmation writes the offline flag.
     */
    SpfUtil       spfUtil;
    /**
     * Forwarded as the form's modify flag; nothing in this class changes it from false.
     */
    private boolean mIsModify = false;
    
    @Override
    protected int getLayoutId() {
        return R.layout.act_offline_check_info;
    }
    
    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                              .setTitle(R.string.kt_s_offline_check)
                              .setCommonLeftImgBtnByActionFinish()
                              .setImageButton(0, R.drawable.kt_icon_scanner, new View.OnClickListener() {
                                  @Override
                                  public void onClick(View v) {
                                      // The scanner is launched only from the permission success
                                      // callback, so a refused camera permission leaves the screen
                                      // as it is.
                                      PermissionUtil.camera(ActOfflineCheckInfo.this, new RequestPermissionSimple() {
                                          @Override
                                          public void onRequestPermissionSuccess() {
                                              KtRouterUtil.getBarScannerActivityHelper()
                                                                  .setContentType(BarScannerHelper.TYPE_OFFLINE_REVIEW)
                                                                  .startActivity(ActOfflineCheckInfo.this);
                                          }
                                      });
                                  }
                              });
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();
        spfUtil = new SpfUtil(this, DefineBaseActivity.SHARESPF_SINGLN);
        // Shows the stored sign-in scene message, or an empty string when none was saved.
        binding.tvInfo2.setText(spfUtil.getPrefsStr(BaseActivity.SHARESPF_SIGN_IN_SCENE_MESSAGE, ""));
        loadAreaStreetList();
    }
    
    @Override
    protected List<NotificationObj> getNotificationList() {
        List<NotificationObj> list = new ArrayList<>();
        list.add(NotificationManager.getInstance().registerNotifier(NKey.NK_SCAN_SCHOOL_INFO, this, new NotificationCallbackImpl<JSONObject>() {
            @Override
            public void onMessage(JSONObject obj) {
                // A null message or a missing or empty streetId counts as an unknown centre and
                // only shows a toast asking the user to check the QR code; otherwise the streetId
                // goes to fetchSchoolName.
                if (obj != null && !TextUtils.isEmpty(obj.getString("streetId"))) {
                    String streetId = obj.getString("streetId");
                    fetchSchoolName(streetId);
                } else {
                    KTToast.show(ActOfflineCheckInfo.this, "未找到该早教中心，请核对二维码信息。");
                }
            }
        }));
        return list;
    }
    
    
    /**
     * Asks the server for the school name that matches the scanned streetId; an empty name shows
     * nothing, and onFailed returns false without further handling here.
     */
    protected void fetchSchoolName(String streetId) {
        TaskPoolManager.execute(
            FamilyInfoFormProtocol.getSchoolNameByScanQRCode(streetId),
            this, this, new TaskPoolCallback<String>() {
                @Override
                public void onSucceed(String school) {
                    if (!CheckUtils.isEmpty(school)) {
                        showSchoolDialog(school);
                    }
                }
                
                @Override
                public boolean onFailed(int errCode, HztException result) {
                    return false;
                }
            }, true);
    }
    
    /**
     * The school name becomes the dialog's tip text, and the dialog's click listener is the only
     * path onward to confirmOfflineAndOpenForm.
     */
    protected void showSchoolDialog(String school) {
        SchoolLocationDialog.create(this)
                        .setTips(school)
                        .setOnClickListener(v -> confirmOfflineAndOpenForm())
                        .show();
    }
    
    /**
     * 确认线下报名按钮点击事件
     * 需要判断跳转至填写信息页面 还是 修改信息页面
     */
    protected void confirmOfflineAndOpenForm() {
        // The key is suffixed with the current user id, so the confirmation is remembered per
        // account; it is written before the form opens.
        spfUtil.putBooleanPrefs(SHARESPF_ALREADY_OFFLINE_CONFIRM + AccountDao.getCurrentUserId(), true);
    
        // Form data is initialised through FamilyFormInfoUtils before the form activity is
        // started.
        FamilyFormInfoUtils.initFormData();
        KtRouterUtil.getActFillBabyInfoFormHelper()
                        .setIsModify(mIsModify)
                        .setIsOffLine(true)
                        .startActivity(ActOfflineCheckInfo.this);
    }
    
    /**
     * Requests the area and street list; onSucceed ignores the result, so only the request itself
     * matters here. ActFamilyInfo reads FamilyFormInfoUtils.getAreaConfig() after the same request
     * succeeds.
     */
    protected void loadAreaStreetList() {
        TaskPoolManager.execute(FamilyInfoFormProtocol.getAreaStreetList(),
            this, this, new TaskPoolCallback() {
                @Override
                public void onSucceed(Object result) {
                }
    
                @Override
                public boolean onFailed(int errCode, HztException result) {
                    return false;
                }
            }, true);
    }
}
