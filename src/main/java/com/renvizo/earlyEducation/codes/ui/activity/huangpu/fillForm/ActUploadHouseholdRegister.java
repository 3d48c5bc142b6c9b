/*
 * Lets the user supply two household-register photos, the householder page and the baby page, and
 * stores their file paths separately for each signed-in account. Each page is driven by an
 * UploadPhotoModuleHelper, and tapping a page's add area records which page was tapped in
 * currentClickPosition, then opens a camera-or-gallery chooser. onActivityResult resolves the
 * returned image to a file path, and updatePhotoPath hands it to the matching helper, which
 * compresses and watermarks it. Save writes both helpers' paths to shared preferences and finishes
 * with RESULT_OK, while pressing back with unsaved picks asks for confirmation first.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.helper.UploadPhotoModuleHelper;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.databinding.ActUploadHouseholdRegisterBinding;
import com.renvizo.earlyEducation.tool.AppDialogHelper;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.util.PermissionUtil;
import com.renvizo.earlyEducation.tool.util.RequestPermissionSimple;
import com.renvizo.earlyEducation.tool.util.SystemUtil;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.sharedpreferences.SpfUtil;
import kt.api.ui.Logger.ktlog;
import kt.api.ui.alert.MMAlert;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

/**
 * 户口信息上传
 *
 */
@RouterClass
public class ActUploadHouseholdRegister extends BaseDataBindingActivity<ActUploadHouseholdRegisterBinding> {

    /**
     * Preference file name; the two key prefixes below are completed with the account's userId in
     * initData, so each account keeps its own pair of photo paths.
     */
    public static final String SHARESPF_HOUSEHOLD_REGISTER_PHOTO = SystemUtil.getPackageName() + ".household_register_photo";
    public static final String SHARESPF_HOUSEHOLD_REGISTER_PHOTO_OWNER_KEY = SystemUtil.getPackageName() + ".household_register_photo_owner_key.";
    public static final String SHARESPF_HOUSEHOLD_REGISTER_PHOTO_BABY_KEY = SystemUtil.getPackageName() + ".household_register_photo_baby_key.";

    /**
     * Opened in initData on the preference file above; initViews reads saved paths through it and
     * the save button writes them.
     */
    private SpfUtil spfUtil;
    private Account account;
    private UploadPhotoModuleHelper ownerHelper;
    private UploadPhotoModuleHelper babyHelper;

    /**
     * Full keys built from a prefix plus userId, for example the owner prefix plus 42 for user 42;
     * they are set in initData before initViews reads them.
     */
    private String ownerPhotoKey;
    private String babyPhotoKey;

    @Override
    protected void initViews2() {
        // Save is refused until both pages have a path; the owner page is checked first, so with
        // both missing only the owner prompt appears.
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(R.string.kt_s_upload_household_register)
                .setCommonLeftImgBtnByActionFinish()
                .setTextBtn(3, R.string.common_save, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (CheckUtils.isEmpty(ownerHelper.getPicPath())) {
                            KTToast.show(v.getContext(), "请上传户主页照片！");
                            return;
                        }

                        if (CheckUtils.isEmpty(babyHelper.getPicPath())) {
                            KTToast.show(v.getContext(), "请上传宝宝页照片！");
                            return;
                        }
                        // The two paths are written only after both checks pass, so this button
                        // never stores just one of the pair.
                        spfUtil.putPrefs(ownerPhotoKey, ownerHelper.getPicPath());
                        spfUtil.putPrefs(babyPhotoKey, babyHelper.getPicPath());
                        KTToast.show(v.getContext(), R.string.common_save_success);
                        // RESULT_OK tells the calling screen that both photo paths are now stored.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_upload_household_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera output Uri and the tapped page after the activity is recreated while
        // another app is in front; without this, a camera result could not be read or routed to
        // the right page.
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("photoUri");
            currentClickPosition = savedInstanceState.getInt("currentClickPosition", -1);
        }
        // initData must run before initViews, because initViews reads preferences through spfUtil
        // using ownerPhotoKey and babyPhotoKey.
        initViews2();//初始化toolbar
        initData();
        initViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
        outState.putInt("currentClickPosition", currentClickPosition);
    }


    protected void initData() {
        // The current account is dereferenced right away to build the keys, so a signed-in account
        // must exist when this screen opens.
        account = AccountDao.getCurrent();
        spfUtil = new SpfUtil(this, SHARESPF_HOUSEHOLD_REGISTER_PHOTO);
        ownerPhotoKey = SHARESPF_HOUSEHOLD_REGISTER_PHOTO_OWNER_KEY + account.userId;
        babyPhotoKey = SHARESPF_HOUSEHOLD_REGISTER_PHOTO_BABY_KEY + account.userId;
    }

    protected void initViews() {


        // The tip string is parsed as HTML so its markup renders in the label.
        binding.tvPageLabel.setText(Html.fromHtml(getString(R.string.kt_s_upload_tips)));


        // Each helper starts with the previously saved path, or null when none exists, so build
        // shows either the stored photo or the default background.
        ownerHelper = UploadPhotoModuleHelper.create(binding.addOwnerLayer)
                .setTitleResId(R.string.k_s_huzhu_title)
                .setBgResId(R.drawable.bg_huzhu)
                .setPicPath(spfUtil.getPrefsStr(ownerPhotoKey,null))
                .setTipsResId(R.string.kt_s_add_household_register_tips_1, R.string.kt_s_add_household_register_tips_1)
                .setOnClickListener(new UploadPhotoModuleHelper.IClickListener() {
                    @Override
                    public void onExampleClick() {
                        showExampleLayer();
                    }

                    @Override
                    public void onAddClick() {
                        // Index 0 routes the next image result to ownerHelper in updatePhotoPath;
                        // index 1 below routes it to babyHelper.
                        currentClickPosition = 0;
                        showPhotoChooser();
                    }

                }).build();
        babyHelper = UploadPhotoModuleHelper.create(binding.addBabyLayer)
                .setTitleResId(R.string.k_s_baobao_title)
                .setBgResId(R.drawable.bg_baobao)
                .setPicPath(spfUtil.getPrefsStr(babyPhotoKey,null))
                .setTip1ResId(R.string.kt_s_add_household_register_tips_1)
                .setOnClickListener(new UploadPhotoModuleHelper.IClickListener() {
                    @Override
                    public void onExampleClick() {
                        showExampleLayer();
                    }

                    @Override
                    public void onAddClick() {
                        currentClickPosition = 1;
                        showPhotoChooser();
                    }

                }).build();
        // Tapping anywhere on the example overlay hides it again.
        binding.clExampleLayer.setOnClickListener(v -> binding.clExampleLayer.setVisibility(View.GONE));
    }

    protected void showExampleLayer() {
        binding.clExampleLayer.setVisibility(View.VISIBLE);
    }

    /**
     * 展示照片选择对话框
     */
    protected void showPhotoChooser() {
        // Chooser item 0 opens the camera and item 1 the gallery; any other index does nothing.
        MMAlert.showAlert(this, getResources().getStringArray(R.array.settings_image_chooser_items),
                which -> {

                    if (which == 0) {
                        takePhoto();
                    } else if (which == 1) {
                        enterImageGallery();
                    }

                });
    }

    /**
     * 进入本地相册
     */
    private void enterImageGallery() {
        //权限申请
        PermissionUtil.storage(this, new RequestPermissionSimple() {
            @Override
            public void onRequestPermissionSuccess() {
                // Picks from external image content through a system chooser; the picked Uri comes
                // back in onActivityResult under REQUEST_GALLERY.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                Intent i2 = Intent.createChooser(intent, null);

                startActivityForResult(i2, REQUEST_GALLERY);
            }
        });
    }


    //----------------------------photo--------------------------------------------------------------

    private Uri photoUri;

    private void takePhoto() {

        //权限申请
        PermissionUtil.camera(this, new RequestPermissionSimple() {
            @Override
            public void onRequestPermissionSuccess() {
                // Capture needs mounted external storage; otherwise a toast is shown and no intent
                // is started.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        ContentValues values = new ContentValues();
                        // Inserts an empty image row to get a content Uri for the camera to write
                        // into; it is kept in photoUri because the file path is later looked up
                        // from this Uri rather than from the result intent.
                        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        startActivityForResult(intent, REQUEST_CAMERA);
                    } else {
                        KTToast.show(getApplicationContext(), getString(R.string.kt_add_sdcard), 1);
                    }
                } else {
                    KTToast.show(ActUploadHouseholdRegister.this, getString(R.string.kt_not_sdcard), 1);
                }
            }
        });

    }

    //-----------------------------activity result-----------------------------------------------------

    private static final int REQUEST_GALLERY = 20;
    /**
     * currentClickPosition -1 means no page has been tapped; updatePhotoPath then updates neither
     * helper but still sets isChange.
     */
    private static final int REQUEST_CAMERA = 21;
    private int currentClickPosition = -1;
    /**
     * Set once any photo is accepted; onBackPressed uses it to ask before leaving, while saving
     * finishes without asking.
     */
    private boolean isChange = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored, leaving both pages unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_GALLERY:
                if (data == null || data.getData() == null) {
                    KTToast.show(this, R.string.kt_cannot_loading_picture, 1);
                    return;
                }

                // The Uri's own path is the fallback when the media query throws or returns no
                // cursor; a successful query replaces it with the DATA column value.
                String path = data.getData().getPath();
                Uri uri = data.getData();
                String[] projection = {MediaStore.Images.Media.DATA};

                try {
                    // Any exception from the lookup, such as a missing DATA column, is logged and
                    // the fallback path is kept.
                    Cursor cursor = managedQuery(uri, projection, null, null, null);
                    if (cursor != null) {
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        path = cursor.getString(columnIndex);
                    }
                } catch (Exception e) {
                    ktlog.e(e.getMessage(), e);
                }

                updatePhotoPath(path);

                break;
            case REQUEST_CAMERA:
                if (resultCode != RESULT_OK) {
                    return;
                }
                //拍照图片地址
                path = null;
                // path starts as null here, so if looking up photoUri fails, updatePhotoPath shows
                // the cannot-load toast and changes nothing.
                try {
                    projection = new String[]{MediaStore.Images.Media.DATA};
                    Cursor cursor = managedQuery(photoUri, projection, null, null, null);
                    if (cursor != null) {
                        int column_index = cursor.getColumnIndexOrThrow(projection[0]);
                        cursor.moveToFirst();
                        // 最后根据索引值获取图片路径
                        path = cursor.getString(column_index);
                    }
                } catch (Exception e) {
                    ktlog.e(e.getMessage(), e);
                }

                updatePhotoPath(path);
                break;
            default:
                break;
        }
    }


    /**
     * An empty path shows a toast and leaves both pages and isChange untouched.
     */
    protected void updatePhotoPath(String picPath) {
        if (CheckUtils.isEmpty(picPath)) {
            KTToast.show(this, R.string.kt_cannot_loading_picture);
            ktlog.e("setupPhoto : picPath is null!!!!!");
            return;
        }

        switch (currentClickPosition) {
            case 0:
                ownerHelper.updatePhoto(picPath);
                break;
            case 1:
                babyHelper.updatePhoto(picPath);
                break;
        }

        isChange = true;

    }

    @Override
    public void onBackPressed() {
        // Only unsaved picks trigger the dialog; with no change, normal back handling finishes the
        // activity.
        if (isChange) {
            showExitDialog();
            return;
        }

        super.onBackPressed();
    }

    protected void showExitDialog() {
        AppDialogHelper.get(this, R.string.kt_s_upload_photo_back_tips, new AppDialog.OnClickListener() {

            @Override
            public void onDialogClick(int which) {
                // Only the button reported as -1 finishes; any other button keeps the user on the
                // page with their picks intact.
                if (which == -1) {
                    ActUploadHouseholdRegister.this.finish();
                }
            }

        }).show();
    }
}
