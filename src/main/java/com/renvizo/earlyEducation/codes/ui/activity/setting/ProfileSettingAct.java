/*
 * Screen for viewing and editing the current user's profile rows. onCreate first lays out the
 * rows, then shows the cached profile from ProfileDao or, when none is cached, fetches it from the
 * server and shows it once it arrives. Tapping the photo row offers camera (request 21) or gallery
 * (request 20). onActivityResult turns the result into a file path, upLoadRes uploads it, and
 * savePhoto sends the returned URL to the server before updating the in-memory profile, the local
 * store, the avatar and listeners. The hasChanged flag is shared by the relationship picker, the
 * text watcher and onBackPressed, which asks for confirmation before discarding edits.
 */
package com.renvizo.earlyEducation.codes.ui.activity.setting;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.protocol.FileUploadTask;
import com.renvizo.earlyEducation.codes.protocol.ProfileProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.OptDifferentHelper;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.dao.ProfileDao;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.databinding.ActProfileSettingBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.PermissionUtil;
import com.renvizo.earlyEducation.tool.util.RequestPermissionSimple;

import org.json.JSONObject;

import java.io.FileNotFoundException;
import java.util.Date;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.utils.ViewUtils;
import kt.api.tools.utils.date.DateUtil;
import kt.api.ui.Logger.ktlog;
import kt.api.ui.alert.MMAlert;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

/**
 * 修改用户信息界面
 *
 **/
@RouterClass
public class ProfileSettingAct extends BaseDataBindingActivity<ActProfileSettingBinding> {

    /**
     * Profile on display; stays null until loadProfile succeeds when nothing is cached, which is
     * why savePhoto checks it before writing the photo URL.
     */
    Profile profile;
    /**
     * Set by the relationship picker and by any text edit, read by onBackPressed, and cleared by
     * ProfileSaveCallback; savePhoto does not set it because the photo is saved at once.
     */
    protected boolean hasChanged = false;

    /**
     * MediaStore row the camera writes into; it must outlive activity recreation because the
     * request-21 result is resolved from it, so it is saved and restored through the instance
     * state.
     */
    private Uri photoUri;

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(R.string.kt_title_profile_info)
                //设置标题左侧的控件支持点击监听处理
                .setCommonLeftImgBtnByActionOnBackPress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity may be destroyed while the camera app is in front, so the pending photo URI
        // is restored before any result is delivered.
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
        //加载Toolbar
        initViews2();
        initViews();
        // Cached profile is shown at once; only a missing cache costs a server request.
        profile = ProfileDao.getCurrent();
        if (profile == null) {
            loadProfile();
        } else {
            showProfile();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
    }

    protected void initViews() {
        hideItemIcons();
        setItemLabels();
        setupRightArrows();
        setValueVisibility();
        setRowVisibility();
        // Photo row opens a chooser: item 0 launches the camera, item 1 the gallery, and any other
        // index does nothing.
        binding.itemUserPhotoLayer.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] stringArray = getResources().getStringArray(R.array.settings_image_chooser_items);
                MMAlert.showAlert(v.getContext(), stringArray, new MMAlert.OnAlertSelectId() {
                    @Override
                    public void onClick(int which) {
                        if (which == 0) {
                            takePhoto();
                        } else if (which == 1) {
                            enterImageGallery();
                        }
                    }
                });
            }
        });
        binding.itemUserRelationshipLayer.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] relations = getResources().getStringArray(R.array.relation_list);
                MMAlert.showAlert(v.getContext(), relations, new MMAlert.OnAlertSelectId() {
                    @Override
                    public void onClick(int which) {
                        // The bounds check ignores an index outside the list; a valid choice only
                        // changes the shown label and marks the screen as edited.
                        if (which < relations.length) {
                            hasChanged = true;
                            binding.itemUserRelationshipLayer.tvItemLabel1.setText(relations[which]);
                        }
                    }
                });
            }
        });
    }


    protected void setItemLabels() {
        binding.itemUserPhotoLayer.tvItemLabel.setText(R.string.kt_item_label_photo);
        binding.itemUserNameLayer.tvItemLabel.setText(R.string.kt_item_label_name);
        binding.itemUserGenderLayer.tvItemLabel.setText(R.string.kt_item_label_gender);
        binding.itemUserBirthdayLayer.tvItemLabel.setText(R.string.kt_item_label_birthday);
        binding.itemUserStreetLayer.tvItemLabel.setText(R.string.kt_item_label_street);
        binding.itemUserNeighborhoodLayer.tvItemLabel.setText(R.string.kt_item_label_neighborhood);
        binding.itemUserAddressLayer.tvItemLabel.setText(R.string.kt_item_label_address);
        binding.itemUserContactLayer.tvItemLabel.setText(R.string.kt_item_label_contact);
        binding.itemUserMobileLayer.tvItemLabel.setText(R.string.kt_item_label_mobile);
        binding.itemUserRelationshipLayer.tvItemLabel.setText(R.string.kt_item_label_relationship);
    }


    /**
     * Contact and mobile rows swap their value text for an editable field; the mobile field gets a
     * phone keypad.
     */
    protected void setValueVisibility() {
        binding.itemUserPhotoLayer.tvItemLabel1.setVisibility(View.VISIBLE);
        binding.itemUserNameLayer.tvItemLabel1.setVisibility(View.VISIBLE);
        binding.itemUserGenderLayer.tvItemLabel1.setVisibility(View.VISIBLE);
        binding.itemUserBirthdayLayer.tvItemLabel1.setVisibility(View.VISIBLE);
        binding.itemUserStreetLayer.tvItemLabel1.setVisibility(View.VISIBLE);
        binding.itemUserNeighborhoodLayer.tvItemLabel1.setVisibility(View.VISIBLE);
        binding.itemUserAddressLayer.tvItemLabel1.setVisibility(View.VISIBLE);
        binding.itemUserContactLayer.tvItemLabel1.setVisibility(View.GONE);
        binding.itemUserContactLayer.etInputEdit.setVisibility(View.VISIBLE);
        binding.itemUserContactLayer.etInputEdit.setHint(R.string.kt_hint_tips_14);
        binding.itemUserMobileLayer.tvItemLabel1.setVisibility(View.GONE);
        binding.itemUserMobileLayer.etInputEdit.setVisibility(View.VISIBLE);
        binding.itemUserMobileLayer.etInputEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.itemUserMobileLayer.etInputEdit.setHint(R.string.kt_hint_tips_15);
        binding.itemUserRelationshipLayer.tvItemLabel1.setVisibility(View.VISIBLE);
    }


    /**
     * Wires a text field to its clear button and a length limit; separate TextWatcherImpl
     * instances serve as the text listener and the focus listener, and tapping the clear button
     * empties the field, which also marks the screen as edited.
     */
    protected void bindClearableInput(EditText editTextView, final ImageView cancelImage, int maxLength) {
        cancelImage.setOnClickListener(v -> editTextView.setText(""));
        editTextView.addTextChangedListener(new TextWatcherImpl(editTextView, cancelImage, maxLength));
        editTextView.setOnFocusChangeListener(new TextWatcherImpl(editTextView, cancelImage, maxLength));
    }

    /**
     * Enforces the length cap, keeps the clear button in step with text and focus, and flags edits
     * on the enclosing activity.
     */
    class TextWatcherImpl implements TextWatcher, View.OnFocusChangeListener {
        private EditText mEditText;
        private ImageView mCancelImage;
        private int mMaxLength;

        public TextWatcherImpl(EditText editText, ImageView cancelImage, int maxLength) {
            this.mEditText = editText;
            this.mCancelImage = cancelImage;
            this.mMaxLength = maxLength;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field's live text rather than the callback's CharSequence, so the length
            // checked is what the field holds now.
            Editable editable = mEditText.getText();
            int len = editable.length();

            // Over-long input is cut to the first mMaxLength characters. Example with limit 10:
            // pasting into a 13-character result with the cursor at 13 sets the text to 10
            // characters and moves the cursor to 10. The setText call fires this method again, but
            // that pass sees exactly 10 characters and does not truncate.
            if (len > mMaxLength) {
                KTToast.show(mEditText.getContext(), mEditText.getContext().getString(R.string.limit_word), 0);
                // The cursor position is captured before setText, which resets the selection.
                int selEndIndex = Selection.getSelectionEnd(editable);
                String str = editable.toString();
                //截取前maxLength长度的字符串作为新的字符串，并用新的字符串重新设置EditView.
                String newStr = str.substring(0, mMaxLength);
                mEditText.setText(newStr);
                editable = mEditText.getText();

                //新字符串长度
                int newLen = editable.length();
                //旧光标位置超过了字符串的长度，则使新光标位置移到字符串的最尾部。
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                }
                //设置新光标开始和结束位置
                Selection.setSelection(editable, selEndIndex);
            }

            updateClearVisibility(mEditText, mCancelImage);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any change, including truncation and the clear button, counts as an edit for the
            // back-press prompt.
            hasChanged = true;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            updateClearVisibility(mEditText, mCancelImage);
        }
    }

    protected void hideItemIcons() {
        binding.itemUserPhotoLayer.ivItemIcon.setVisibility(View.GONE);
        binding.itemUserNameLayer.ivItemIcon.setVisibility(View.GONE);
        binding.itemUserGenderLayer.ivItemIcon.setVisibility(View.GONE);
        binding.itemUserBirthdayLayer.ivItemIcon.setVisibility(View.GONE);
        binding.itemUserStreetLayer.ivItemIcon.setVisibility(View.GONE);
        binding.itemUserNeighborhoodLayer.ivItemIcon.setVisibility(View.GONE);
        binding.itemUserAddressLayer.ivItemIcon.setVisibility(View.GONE);
        binding.itemUserContactLayer.ivItemIcon.setVisibility(View.GONE);
        binding.itemUserMobileLayer.ivItemIcon.setVisibility(View.GONE);
        binding.itemUserRelationshipLayer.ivItemIcon.setVisibility(View.GONE);
    }

    /**
     * The photo row's arrow view is resized to 72dp square and center-cropped because it serves as
     * the avatar; loadPhoto draws into it.
     */
    protected void setupRightArrows() {
        ViewGroup.LayoutParams lp = binding.itemUserPhotoLayer.ivRightArrow.getLayoutParams();
        lp.width = ViewUtils.dipToPx(this, 72.0F);
        lp.height = ViewUtils.dipToPx(this, 72.0F);
        binding.itemUserPhotoLayer.ivRightArrow.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.itemUserPhotoLayer.ivRightArrow.setLayoutParams(lp);
        binding.itemUserNameLayer.ivRightArrow.setVisibility(View.GONE);
        binding.itemUserGenderLayer.ivRightArrow.setVisibility(View.GONE);
        binding.itemUserBirthdayLayer.ivRightArrow.setVisibility(View.GONE);
        binding.itemUserStreetLayer.ivRightArrow.setVisibility(View.GONE);
        binding.itemUserNeighborhoodLayer.ivRightArrow.setVisibility(View.GONE);
        binding.itemUserAddressLayer.ivRightArrow.setVisibility(View.GONE);
        binding.itemUserContactLayer.ivRightArrow.setVisibility(View.GONE);
        binding.itemUserMobileLayer.ivRightArrow.setVisibility(View.GONE);
        binding.itemUserRelationshipLayer.ivRightArrow.setVisibility(View.GONE);
    }

    /**
     * Neighborhood row is always hidden; contact and relationship are shown here but hidden again
     * by showProfile.
     */
    protected void setRowVisibility() {
        binding.itemUserGenderLayer.getRoot().setVisibility(View.VISIBLE);
        binding.itemUserStreetLayer.getRoot().setVisibility(View.VISIBLE);
        binding.itemUserNeighborhoodLayer.getRoot().setVisibility(View.GONE);
        binding.itemUserAddressLayer.getRoot().setVisibility(View.VISIBLE);
        binding.itemUserContactLayer.getRoot().setVisibility(View.VISIBLE);
        binding.itemUserRelationshipLayer.getRoot().setVisibility(View.VISIBLE);
        binding.tvTips.setVisibility(View.VISIBLE);
    }


    /**
     * Runs only when ProfileDao has no current profile; on success the fetched profile replaces
     * the field and is rendered, and on failure nothing is shown.
     */
    protected void loadProfile() {
        TaskPoolManager.execute(ProfileProtocol.getMineProfile(), this,
                this, new TaskPoolCallback<Profile>() {
                    @Override
                    public void onSucceed(Profile profile) {
                        ProfileSettingAct.this.profile = profile;
                        showProfile();
                    }

                    @Override
                    public boolean onFailed(int errorCode, HztException exception) {
                        return false;
                    }
                }, true);
    }

    /**
     * Requires a non-null profile and birthDay. A gender of 1 shows "女", any other value "男". A
     * birthday of 0 ms is shown as an empty string; otherwise it is formatted through the
     * yyyy_MM_dd pattern. The contact field is bound with a 10-character limit.
     */
    protected void showProfile() {
        binding.itemUserNameLayer.tvItemLabel1.setText(profile.name);
        binding.itemUserGenderLayer.tvItemLabel1.setText(profile.gender == 1 ? "女" : "男");
        String birthdayStr = profile.birthDay.getTimeInMillis() == 0 ? "" : DateUtil.DataUtilFormatEnum.yyyy_MM_dd.getDateFormat().format(new Date(profile.birthDay.getTimeInMillis()));
        binding.itemUserBirthdayLayer.tvItemLabel1.setText(birthdayStr);
        binding.itemUserStreetLayer.tvItemLabel1.setText(profile.street);
        loadPhoto(profile.photo);
        binding.itemUserContactLayer.getRoot().setVisibility(View.GONE);
        binding.itemUserMobileLayer.getRoot().setVisibility(View.GONE);
        binding.itemUserRelationshipLayer.getRoot().setVisibility(View.GONE);
        bindClearableInput(binding.itemUserContactLayer.etInputEdit, binding.itemUserContactLayer.ivBtnClear, 10);
    }

    /**
     * Placeholder and error both use the default icon, so a null or failing URL still leaves an
     * avatar.
     */
    protected void loadPhoto(String photo) {
        ImageLoad.build(this, binding.itemUserPhotoLayer.ivRightArrow)
                .setLoadUrl(photo)
                .setLoadPlaceholderResId(R.drawable.default_user_icon)
                .setLoadErrorResId(R.drawable.default_user_icon)
                .load();
    }

    /**
     * Confirming the success message closes the screen.
     */
    protected void showSaveSuccessDialog() {
        AppDialog.createAppDialog(ProfileSettingAct.this)
                .addMessage(getString(R.string.common_modify_succeed))
                .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure)
                .addBtnListener(new AppDialog.OnClickListener() {
                    @Override
                    public void onDialogClick(int which) {
                        finish();
                    }
                }).show();
    }

    /**
     * Clear button shows only while the field has focus and holds text; INVISIBLE keeps its layout
     * space, so the row does not shift.
     */
    protected void updateClearVisibility(EditText editText, ImageView cancelImage) {
        cancelImage.setVisibility(editText.hasFocus() && editText.getText().length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_profile_setting;
    }

    @Override
    public void onBackPressed() {
        // With unsaved edits, the positive button finishes without saving; the negative one only
        // closes the dialog and leaves the screen open.
        if (hasChanged) {
            AppDialog.createAppDialog(this)
                    .addTitle(R.string.title_hint)
                    .addMessage(R.string.profile_confirm_message)
                    .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure)
                    .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel)
                    .addBtnListener(new AppDialog.OnClickListener() {
                        @Override
                        public void onDialogClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                finish();
                            }
                        }
                    }).show();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Opens an image picker after the storage permission is granted; its result comes back to
     * onActivityResult as request 20.
     */
    private void enterImageGallery() {
        PermissionUtil.storage(this, new RequestPermissionSimple() {
            @Override
            public void onRequestPermissionSuccess() {
                //步骤1：创建一个载有ACTION_PICK action的Intent
                Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                //步骤2：设置类型，实际上就是数据
                intentFromGallery.setType("image/*"); // 开启Pictures画面Type设定为image
                //步骤3：设置让用户选择一个应用程序
                Intent intent = Intent.createChooser(intentFromGallery, null);
                //步骤4：调用startActivityForResult()方法
                startActivityForResult(intent, 20);
            }
        });
    }


    /**
     * After the camera permission is granted and external storage is mounted, an empty MediaStore
     * image row is created and its URI passed as EXTRA_OUTPUT, so the captured image lands there
     * and request 21 can locate it. When storage is not mounted, a toast is shown and nothing is
     * launched.
     */
    private void takePhoto() {
        PermissionUtil.camera(this, new RequestPermissionSimple() {
            @Override
            public void onRequestPermissionSuccess() {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        ContentValues values = new ContentValues();
                        //创建ContentResolver对象
                        ContentResolver resolver = getContentResolver();
                        //向ContentResolver对象中插入值，photoUri当中就存储了照片所在的路径。
                        photoUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        startActivityForResult(intent, 21);
                    } else {
                        KTToast.show(getApplicationContext(), getString(R.string.kt_add_sdcard), 1);
                    }

                } else {
                    KTToast.show(ProfileSettingAct.this, getString(R.string.kt_not_sdcard), 1);
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for both request codes, so no upload starts.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 20:
                // The URI's own path is the fallback; the data column from the content query
                // replaces it when the cursor is found. A failing query is logged and the fallback
                // path is uploaded. A missing URI shows a toast and uploads nothing.
                if (data != null && data.getData() != null) {
                    String photoTempPath = data.getData().getPath();
                    Uri uri = data.getData();
                    String[] proj = {MediaStore.Audio.Media.DATA};

                    Cursor actualimagecursor = null;
                    try {
                        actualimagecursor = managedQuery(uri, proj, null, null, null);
                        if (actualimagecursor != null) {

                            int actual_image_column_index = actualimagecursor
                                    .getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
                            actualimagecursor.moveToFirst();
                            photoTempPath = actualimagecursor
                                    .getString(actual_image_column_index);
                        }
                    } catch (Exception e) {
                        ktlog.e(e.getMessage(), e);
                    }
                    upLoadRes(photoTempPath);
                } else {
                    KTToast.show(this, R.string.kt_cannot_loading_picture, 1);
                    return;
                }
                break;
            case 21:// 拍照完成，上传照片文件
                // The path comes only from querying photoUri; if the cursor is null or the query
                // throws, upLoadRes receives null.
                String photoTempPath = null;
                if (resultCode != RESULT_OK) {
                    return;
                }
                try {
                    String[] proj = {MediaStore.Audio.Media.DATA}; // 保存图片路径的字段
                    Cursor cursor = managedQuery(photoUri, proj, null, null, null);
                    if (cursor != null) {
                        int column_index = cursor.getColumnIndexOrThrow(proj[0]);
                        cursor.moveToFirst();
                        photoTempPath = cursor.getString(column_index);
                    }
                } catch (Exception e) {
                    ktlog.e(e.getMessage(), e);
                }
                upLoadRes(photoTempPath);
                break;
        }
    }

    /**
     * Uploads the file at the given path; the constructor's FileNotFoundException is reported with
     * a toast. On success the "url" field of the task's result JSON, or null when absent, is
     * handed to savePhoto, so the server upload always precedes the profile update.
     */
    public void upLoadRes(String photo) {
        try {
            // The last argument is 500 * 1024 = 512,000.
            FileUploadTask task = new FileUploadTask(105, photo, -1, -1, null, 500 * 1024);
            TaskPoolManager.execute(task, this, this, new TaskPoolCallback() {
                @Override
                public void onSucceed(Object result) {
                    JSONObject obj = task.getResultObj();
                    String photoUrl = obj.optString("url", null);
                    ProfileSettingAct.this.savePhoto(photoUrl);
                }

                @Override
                public boolean onFailed(int errorCode, HztException exception) {
                    return false;
                }
            }, true);
        } catch (FileNotFoundException e) {
            KTToast.show(this, "添加文件失败");
            e.printStackTrace();
        }
    }

    /**
     * Sends the uploaded URL to the server, and only after that succeeds writes it to the loaded
     * profile (if any) and to ProfileDao, redraws the avatar and posts NK_UPDATE_USER_INFO with
     * true through NotificationManager.
     */
    protected void savePhoto(String photoUrl) {
        TaskPoolManager.execute(OptDifferentHelper.getPhotoSetProtocol(photoUrl), this, this, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object o) {
                if (profile != null) {
                    profile.photo = photoUrl;
                }
                ProfileDao.updatePhoto(photoUrl);
                loadPhoto(photoUrl);
                NotificationManager.getInstance().sendMessage(NKey.NK_UPDATE_USER_INFO, true);
            }


            @Override
            public boolean onFailed(int errorCode, HztException exception) {
                return false;
            }
        }, true);
    }

    /**
     * Masks the middle of an 11-character number by keeping the first 3 and last 4 characters,
     * e.g. "12345678901" becomes "123****8901"; null or any other length is returned unchanged.
     */
    public static String encodePhone(String phone) {
        if (phone != null && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone;
    }

}
