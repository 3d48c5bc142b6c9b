/*
 * Runs the online enrollment page: one tappable layer opens the household-register photo upload
 * screen and the other opens the baby and family form, and each layer shows a complete or
 * incomplete badge. The photo badge is read from per-user shared preferences, and the form badge
 * from FamilyFormInfoUtils. Confirming runs submit, which uploads one missing photo at a time and
 * calls itself again after each upload until both server paths are in householdPhotoMap. It then
 * sends the form through accountInfoFill and signs in silently with the stored account to open the
 * main screen.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.protocol.FileUploadTask;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.BabyInfoBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.BabyRemarkBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.GuardiansInfo;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.protocol.FamilyInfoFormProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.utils.FamilyFormInfoUtils;
import com.renvizo.earlyEducation.codes.ui.activity.login.mode.SignInBean;
import com.renvizo.earlyEducation.codes.ui.activity.login.protocol.LoginProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.config.clientstat.ClientStat;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.databinding.ActOnlineApplyHostBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallbackImpl;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.AppDialogHelper;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.exception.HztNetworkException;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kt.api.tools.HHActivityDestroyMg;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.EncryptionUtil;
import kt.api.tools.utils.ViewUtils;
import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

//申请入学（线上报名）宿主页面
@RouterClass
public class ActOnlineApplyHost extends BaseDataBindingActivity<ActOnlineApplyHostBinding> {
    /**
     * Preferences store holding the saved login account and its encrypted password; created in
     * initViews and read by signInAfterFill.
     */
    SpfUtil spfUtil;

    /**
     * Called from onCreate after super.onCreate, so binding is expected to exist; the toolbar's
     * left button finishes the activity.
     */
    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionFinish()
                .setTitle(R.string.kt_s_registration);
    }

    /**
     * Matched in onActivityResult so that returning from the upload screen re-reads the photo
     * badge state.
     */
    private final int REQUEST_CODE_UPLOAD_PHOTO = 700;
    private final int REQUEST_CODE_FILL_FAMILY_INFO = 701;
    /**
     * Rounded badge backgrounds built in initPhotoState and shared by both layers' state labels.
     */
    private Drawable bgDone;
    private Drawable bgNot;
    //照片资料是否已完善
    private boolean isPhotoDone = false;
    //家庭信息表是否填写完整
    private boolean isFamilyFormDone = false;
    /**
     * Both keys are a fixed prefix plus the current userId. They serve as preference keys for the
     * value the upload screen stores, and as the keys of householdPhotoMap.
     */
    private String ownerPhotoKey;
    private String babyPhotoKey;
    private SpfUtil photoSpfUtil;
    //要上传服务器的户口本照片 形式 <key，url>  key为照片的类型，分为户主和宝宝  url为上传后服务器返回的路径
    private Map<String, String> householdPhotoMap = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();
        initViews();
        // initPhotoState builds bgDone and bgNot, which refreshFamilyFormState needs in onResume,
        // and onResume runs after onCreate.
        initPhotoState();
        loadAreaStreetList();
    }

    protected void initViews() {
        spfUtil = new SpfUtil(this, DefineBaseActivity.SHARESPF_SINGLN);

        binding.chooseBtnLayer1.ivLayerImg.setBackgroundResource(R.drawable.icon_household_register);
        Drawable drawable1 = getResources().getDrawable(R.drawable.icon_step_1);
        binding.chooseBtnLayer1.tvLayerLabel.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
        binding.chooseBtnLayer1.tvLayerLabel.setCompoundDrawablePadding(ViewUtils.dipToPx(this, 10));
        binding.chooseBtnLayer1.tvLayerLabel.setText(R.string.kt_s_upload_household_register);

        binding.chooseBtnLayer2.ivLayerImg.setBackgroundResource(R.drawable.icon_family_info);
        Drawable drawable2 = getResources().getDrawable(R.drawable.icon_step_2);
        binding.chooseBtnLayer2.tvLayerLabel.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        binding.chooseBtnLayer2.tvLayerLabel.setCompoundDrawablePadding(ViewUtils.dipToPx(this, 10));
        binding.chooseBtnLayer2.tvLayerLabel.setText(R.string.kt_s_upload_family_info);
        ActOnlineApplyHost host = this;
        // Opened for a result; a RESULT_OK return refreshes the photo badge in onActivityResult.
        binding.chooseBtnLayer1.getRoot().setOnClickListener(v -> {
            KtRouterUtil.getActUploadHouseholdRegisterHelper().startActivityForResult(host, REQUEST_CODE_UPLOAD_PHOTO);

        });
        // Form data is initialised before each open. This screen is started without a result, so
        // its badge is refreshed by onResume when the user comes back.
        binding.chooseBtnLayer2.getRoot().setOnClickListener(v -> {
            FamilyFormInfoUtils.initFormData();
            KtRouterUtil.getActFillBabyInfoFormHelper()
                    .setIsModify(isModify)
                    .setIsRegister(false)
                    .startActivity(v.getContext());
        });

        // Confirmation is offered only when both parts are done; otherwise a dialog with a single
        // sure button explains what is missing.
        binding.tvBtnSure.setOnClickListener(v -> {
            if (isAllDone()) {
                AppDialogHelper.get(v.getContext(), "是否确认报名?", which -> {
                    // Only the button reported as -1, the same id given to the sure button below,
                    // starts submit.
                    if (which == -1) {
                        submit();
                    }
                }).show();
            } else {
                AppDialog.createAppDialog(v.getContext())
                        .addMessage("为确保申请成功，请将所有必需资料填写完成")
                        .addButton(-1, R.string.common_sure)
                        .show();
            }
        });
    }

    protected void initPhotoState() {
        binding.chooseBtnLayer1.tvState.setVisibility(View.VISIBLE);
        binding.chooseBtnLayer2.tvState.setVisibility(View.VISIBLE);
        int radius = ViewUtils.dipToPx(this, 4);
        bgDone = new ViewUtils.RoundDrawableBuilder().setBackgroundColor(R.color.c_ff29ab91).setCorner(radius, 0, radius, 0).build(this);
        bgNot = new ViewUtils.RoundDrawableBuilder().setBackgroundColor(R.color.c_ffcccccc).setCorner(radius, 0, radius, 0).build(this);

        photoSpfUtil = new SpfUtil(this, ActUploadHouseholdRegister.SHARESPF_HOUSEHOLD_REGISTER_PHOTO);
        Account current = AccountDao.getCurrent();
        // Per-user keys, so photos saved under another account do not count as done here.
        ownerPhotoKey = ActUploadHouseholdRegister.SHARESPF_HOUSEHOLD_REGISTER_PHOTO_OWNER_KEY + current.userId;
        babyPhotoKey = ActUploadHouseholdRegister.SHARESPF_HOUSEHOLD_REGISTER_PHOTO_BABY_KEY + current.userId;
        // Empty placeholders make needPhotoUpload true until each photo has been uploaded in this
        // session.
        householdPhotoMap.put(ownerPhotoKey, "");
        householdPhotoMap.put(babyPhotoKey, "");
        refreshPhotoState();
    }

    protected void refreshPhotoState() {
        String ownerUrl = photoSpfUtil.getPrefsStr(ownerPhotoKey, "");
        String babyUrl = photoSpfUtil.getPrefsStr(babyPhotoKey, "");
        // Done only when both stored values are non-empty; one photo alone still shows the
        // not-uploaded state.
        isPhotoDone = !CheckUtils.isEmpty(ownerUrl) && !CheckUtils.isEmpty(babyUrl);
        binding.chooseBtnLayer1.tvState.setText(isPhotoDone ? R.string.state_complete : R.string.state_no_upload);
        binding.chooseBtnLayer1.tvState.setBackground(isPhotoDone ? bgDone : bgNot);
    }

    protected void refreshFamilyFormState() {
        BabyInfoBean babyInfo = FamilyFormInfoUtils.getBabyInfo();
        // In modify mode the lighter isSimpleFinish check applies; a null bean counts as
        // unfinished.
        boolean isBabyFinish = babyInfo != null && (isModify ? babyInfo.isSimpleFinish() : babyInfo.isFinish());
        GuardiansInfo guardiansInfo = FamilyFormInfoUtils.getGuardiansInfo();
        boolean isGuardiansFinish = guardiansInfo != null && guardiansInfo.isFinish();
        //报名的时候必须两个部分都填写了才行，修改的时候只用填宝宝信息就行了
        isFamilyFormDone = isModify ? isBabyFinish : (isBabyFinish && isGuardiansFinish);

        binding.chooseBtnLayer2.tvState.setText(isFamilyFormDone ? R.string.state_complete : R.string.state_no_fill);
        binding.chooseBtnLayer2.tvState.setBackground(isFamilyFormDone ? bgDone : bgNot);
    }

    //所有资料的完整度
    protected boolean isAllDone() {
        return isPhotoDone && isFamilyFormDone;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the badge as it was.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_UPLOAD_PHOTO) {
            refreshPhotoState();
        }
    }

    //加载社区的列表
    protected void loadAreaStreetList() {
        // The success callback does nothing with the returned list.
        TaskPoolManager.execute(FamilyInfoFormProtocol.getAreaStreetList(), this, this, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object resultObj) {

            }

            @Override
            public boolean onFailed(int exceptCode, HztException e) {
                return false;
            }
        }, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this page, including after the form screen closes, so the form
        // badge stays current.
        refreshFamilyFormState();

    }

    /**
     * Re-entered after each successful upload. For example, with both map entries empty, the first
     * call uploads the owner photo. Its callback calls submit, which uploads the baby photo, and
     * the next call reaches submitAccountInfo.
     */
    protected void submit() {
        if (needPhotoUpload()) {
            uploadMissingPhoto();
        } else {
            submitAccountInfo();
        }
    }

    protected void submitAccountInfo() {
        BabyInfoBean babyInfo = FamilyFormInfoUtils.getBabyInfo();
        GuardiansInfo guardiansInfo = FamilyFormInfoUtils.getGuardiansInfo();
        BabyRemarkBean remarkInfo = FamilyFormInfoUtils.getRemarkInfo();
        // The photo paths come from householdPhotoMap, filled by upLoadRes. The guardian list is
        // passed as a new ArrayList. On success the user is signed in again.
        TaskPoolManager.execute(FamilyInfoFormProtocol.accountInfoFill(babyInfo, new ArrayList<>(guardiansInfo.guardians), remarkInfo, householdPhotoMap.get(ownerPhotoKey), householdPhotoMap.get(babyPhotoKey)), this, this, new TaskPoolCallback<String>() {
            @Override
            public void onSucceed(String code) {
                signInAfterFill();
            }

            @Override
            public boolean onFailed(int exceptCode, HztException e) {
                return false;
            }
        }, true);
    }

    //静默登录
    protected void signInAfterFill() {
        // The password is stored under a key equal to the account name and is decrypted before
        // sign-in.
        String userAccount = spfUtil.getPrefsStr(BaseActivity.SHARESPF_SINGLN_ACCOUNT_KEY, "");
        String userPwd = EncryptionUtil.decrypt(spfUtil.getPrefsStr(userAccount, ""));
        TaskPoolManager.execute(LoginProtocol.signIn(userAccount, userPwd, ClientStat.getFastJsonString(this, userAccount)), this, this, new TaskPoolCallback<SignInBean>() {
            @Override
            public void onSucceed(SignInBean resultObj) {
                // If the activity was destroyed while the request ran, nothing is started.
                if (HHActivityDestroyMg.isDestroyActivity(ActOnlineApplyHost.this)) {
                    return;
                }
                // Clears the re-sign prompt flag and marks sign-in as finished before starting
                // push and opening the main screen, then finishes this page.
                TaskPoolCallbackImpl.isShowResign = false;
                HztNetworkException.isFinishSignIn = true;
                HztApp.startPush(true, ActOnlineApplyHost.this.selfActy);
                KtRouterUtil.getMainActivityHelper()
                        .setFirstLoginText(resultObj.firstLoginText)
                        .startActivity(ActOnlineApplyHost.this);
                finish();
            }

            @Override
            public boolean onFailed(int exceptCode, HztException e) {
                if (HHActivityDestroyMg.isDestroyActivity(ActOnlineApplyHost.this)) {
                    return true;
                }
                // Code 50000 clears the stored account without showing an error; any other code
                // goes to onException. Every path returns true.
                if (exceptCode == 50000) {
                    AccountDao.clean();
                } else {
                    onException(exceptCode, e, -1);
                }
                return true;
            }
        }, true);
    }

    //然后上传服务器
    public void upLoadRes(String key, String mFileName) {
        try {
            // A FileNotFoundException thrown while building the task shows a toast and ends the
            // chain, so submit is not called again.
            FileUploadTask task = new FileUploadTask(105, mFileName, -1, -1, null, 512000L);
            TaskPoolManager.execute(task, this, this, new TaskPoolCallback() {
                @Override
                public void onSucceed(Object resultObj) {
                    // The path is read from the task's own result object, not from resultObj,
                    // using the url field with null as fallback.
                    String url = task.getResultObj().optString("url", null);
                    //put key url 提交第二个
                    householdPhotoMap.put(key, url);
                    // Calling submit again either uploads the other missing photo or sends the
                    // form.
                    submit();
                }

                @Override
                public boolean onFailed(int exceptCode, HztException e) {
                    return false;
                }
            }, true);
        } catch (FileNotFoundException e) {
            KTToast.show(this, "添加文件失败");
            e.printStackTrace();
        }
    }

    //是否需要上传照片
    protected boolean needPhotoUpload() {
        // True while either photo still lacks a server path for this session.
        return CheckUtils.isEmpty(householdPhotoMap.get(ownerPhotoKey)) || CheckUtils.isEmpty(householdPhotoMap.get(babyPhotoKey));
    }

    protected void uploadMissingPhoto() {
        // The owner photo goes first and at most one upload starts per call; the value stored in
        // preferences is passed to the upload as the file name.
        if (CheckUtils.isEmpty(householdPhotoMap.get(ownerPhotoKey))) {
            upLoadRes(ownerPhotoKey, photoSpfUtil.getPrefsStr(ownerPhotoKey, ""));
        } else if (CheckUtils.isEmpty(householdPhotoMap.get(babyPhotoKey))) {
            upLoadRes(babyPhotoKey, photoSpfUtil.getPrefsStr(babyPhotoKey, ""));
        }
    }

    /**
     * Switches both the baby form completion rule and the flag passed to the form screen.
     */
    private boolean isModify = false;

    @Override
    protected int getLayoutId() {
        // Layout inflated into the data-binding object used throughout this page.
        return R.layout.act_online_apply_host;
    }
}
