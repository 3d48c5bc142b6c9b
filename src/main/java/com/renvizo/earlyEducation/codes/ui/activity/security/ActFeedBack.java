/*
 * Screen where a user picks a feedback type, writes a message and an optional contact, attaches up
 * to three pictures, and submits. On creation the type list is fetched and shown in a
 * single-choice flow layout. The picture slots are refilled from the shared ImageSelectUtil
 * singleton whenever its listener fires with this screen's tag. Submitting validates the input,
 * then uploads pictures that lack an online URL one at a time, with each success re-entering
 * doUpload until none remain, and finally posts the feedback. mImageEntries, mSelectedTypeIdx,
 * uploadedCount and progressDialog carry state between these steps.
 */
package com.renvizo.earlyEducation.codes.ui.activity.security;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.protocol.FileUploadTask;
import com.renvizo.earlyEducation.codes.ui.activity._other.FilterImageActivity;
import com.renvizo.earlyEducation.codes.ui.activity.album.ImageSelectActivity;
import com.renvizo.earlyEducation.codes.ui.activity.security.bean.FeedBackTypeBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.SimpleFileBean;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.database.entity.ImageEntry;
import com.renvizo.earlyEducation.databinding.ActFeedBackBinding;
import com.renvizo.earlyEducation.databinding.KtCellFeedBackTypeItemBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.AppDialogHelper;
import com.renvizo.earlyEducation.tool.CountableTextWatcher;
import com.renvizo.earlyEducation.tool.SimpleTextWatcher;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.ImageSelectUtil;
import com.renvizo.earlyEducation.tool.util.PermissionUtil;
import com.renvizo.earlyEducation.tool.util.RequestPermissionSimple;
import com.renvizo.earlyEducation.tool.util.SystemUtil;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.glide.ImageShrink;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;
import kt.api.ui.FlowLayout;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ActFeedBack extends BaseDataBindingActivity<ActFeedBackBinding>{
    /**
     * Given to ImageSelectUtil as the user tag, so the selection callback can ignore selections
     * made for other screens.
     */
    private static final String TAG = "ActFeedBack";
    /**
     * Cap passed to the picker; mImageViews holds exactly three views, and checkFeedbackPicView
     * uses the literal 3 for the same bound.
     */
    private static final int MAX_IMG_SIZE = 3;
    /**
     * Router extras may prefill these fields before onCreate. initViews writes text and contact
     * back into the EditTexts, and text watchers then keep both as trimmed strings.
     */
    @RouterField("contact")
    public String mContact;
    @RouterField("text")
    public String mText;
    /**
     * Index into feedBackTypes, with -1 meaning nothing is chosen; the submit handler rejects any
     * value outside 0..size-1.
     */
    @RouterField("selectedTypeIdx")
    public int mSelectedTypeIdx = -1;
    @Override
    protected int getLayoutId() {
        return R.layout.act_feed_back;
    }

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(R.string.kt_item_label_feedback)
                .setCommonLeftImgBtnByActionOnBackPress();
    }
    MyFlowAdapter flowAdapter;
    List<FeedBackTypeBean> feedBackTypes = new ArrayList<>();
    /**
     * initViews2 reads binding, so it relies on super.onCreate having bound the layout. loadTypes
     * runs last because its callback uses flowAdapter and binding.flContainer, which initViews
     * creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();
        initViews();
        loadTypes();
    }
    private ImageView[] mImageViews;
    /**
     * Shared by all three picture slots. Each slot's tags give its position and whether it
     * currently shows the plus icon, and storage permission must be granted before any picker
     * opens.
     */
    private View.OnClickListener mImageClickListener=new View.OnClickListener() {

        @Override
        public void onClick(final View view) {

            PermissionUtil.storage(ActFeedBack.this, new RequestPermissionSimple() {
                @Override
                public void onRequestPermissionSuccess() {
                    int pos = (int) view.getTag(R.id.feedback_item_id_tag);
                    boolean isAddButton = (boolean) view.getTag(R.id.feedback_is_add_pic_btn);
                    Intent intent;
                    // The singleton gets this screen's tag, callback and current entries before
                    // either activity starts, so the picker or filter screen works on the same
                    // list.
                    ImageSelectUtil.getInstance().setUserTag(TAG);
                    ImageSelectUtil.getInstance().setOnImageSelectedListener(onImageSelectedListener);
                    ImageSelectUtil.getInstance().setImageEntries(mImageEntries);
                    // The plus slot opens the multi-picker capped at three pictures; a picture
                    // slot opens the filter screen at that picture's position, with delete
                    // enabled.
                    if (isAddButton) {
                        intent = new Intent(view.getContext(), ImageSelectActivity.class);
                        ImageSelectUtil.getInstance().setMaxSelectSize(MAX_IMG_SIZE);
                        ImageSelectUtil.getInstance().setIsOnePicShowFilter(false);
                    } else {
                        intent = new Intent(view.getContext(), FilterImageActivity.class);
                        intent.putExtra("no_use_just_to_show_filter_activity", 0);

                        ImageSelectUtil.getInstance().setEntryPage(pos);
                        ImageSelectUtil.getInstance().setIsSinglePicShowDeleteOnFilter(true);
                    }
                    view.getContext().startActivity(intent);
                }
            });

        }
    };
    /**
     * Called by ImageSelectUtil after a pick or edit; only events tagged with this screen's TAG
     * refresh the slots.
     */
    private ImageSelectUtil.OnImageSelectedListener onImageSelectedListener = tag -> {
        if (tag != null && tag.equals(TAG)) {
            checkFeedbackPicView();
        }
    };
    /**
     * Current attachments, replaced on every checkFeedbackPicView call by what the singleton hands
     * back; the upload code writes onlineUrl into these same entries.
     */
    private List<ImageEntry> mImageEntries;
    private void initViews() {
        flowAdapter = new MyFlowAdapter();
        // Tapping a type stores its index directly into mSelectedTypeIdx.
        binding.flContainer
                .setSingleChoice(true)
                .setOnItemSelectListener((index, selected) -> this.mSelectedTypeIdx = index)
                .setAdapter(flowAdapter);
        // Each change stores the trimmed text into mText. The watcher is attached before the
        // prefilled text is set, so that setText also passes through it.
        binding.etContent.addTextChangedListener(new CountableTextWatcher(200, binding.etContent, binding.tvInputLimitTips, (s) ->
                mText = s.trim())
                .setIsEqualShowMessage(false));
        if (!TextUtils.isEmpty(mText)) {
            binding.etContent.setText(mText);
        }
        // Returns false so the EditText still handles the touch itself; the parent is blocked from
        // intercepting only while the field can scroll, and released again on ACTION_UP.
        binding.etContent.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.et_content) {
                if (SystemUtil.canVerticalScroll(binding.etContent)) {
                    //解决scrollView中嵌套EditText导致不能上下滑动的问题
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });
        // Slot 0 starts tagged as the add button; checkFeedbackPicView then retags every slot from
        // the current entries.
        mImageViews = new ImageView[]{binding.ivPic1, binding.ivPic2, binding.ivPic3};
        for (int i = 0; i < mImageViews.length; i++) {
            mImageViews[i].setTag(R.id.feedback_item_id_tag, i);
            mImageViews[i].setOnClickListener(mImageClickListener);
            mImageViews[i].setTag(R.id.feedback_is_add_pic_btn, i == 0);

            mImageViews[i].setBackground(new ViewUtils.StateListDrawableBuilder()
                    .setStrokeWidth(ViewUtils.dipToPx(this,1.0F))
                    .addState(R.color.white, R.color.c_ffcccccc)
                    .setAnimateOnChange(false)
                    .build(this));
        }
        checkFeedbackPicView();
        // Same touch handling as the content field, applied to the contact field.
        binding.etContact.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.et_contact) {
                if (SystemUtil.canVerticalScroll(binding.etContact)) {
                    //解决scrollView中嵌套EditText导致不能上下滑动的问题
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });
        binding.etContact.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                mContact = editable.toString().trim();
            }
        });
        if (!TextUtils.isEmpty(mContact)) {
            binding.etContact.setText(mContact);
        }
        binding.btnLayer.tvBtn.setText(R.string.common_submit);
        // Checks run in order: non-empty text, then a type index within the loaded list, then a
        // contact for types flagged needMobile (reported in a dialog instead of a toast). Only
        // when all pass does doUpload start.
        binding.btnLayer.clBtnLayer.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mText)) {
                showToast("请先输入反馈问题或投诉内容");
                return;
            }
            if (mSelectedTypeIdx < 0 || mSelectedTypeIdx >= feedBackTypes.size()) {
                showToast("请选择反馈类型");
                return;
            }
            FeedBackTypeBean type = feedBackTypes.get(mSelectedTypeIdx);
            if (type.needMobile && TextUtils.isEmpty(mContact)) {
                AppDialogHelper.get(view.getContext())
                        .addTitle("温馨提示")
                        .addMessage(type.name + "类反馈需要输入您的联系方式")
                        .addButton(-1, R.string.kt_s_i_know)
                        .show();
                return;
            }
            doUpload();

        });
    }

    /**
     * Takes the entries out of the singleton, clearing it, and lays out the slots: pictures first,
     * then one plus slot if a slot is free, then the rest hidden. For example, two entries fill
     * slots 0 and 1 and slot 2 becomes the plus; three entries fill all slots with no plus; more
     * than three show only the first three.
     */
    private void checkFeedbackPicView() {
        mImageEntries = ImageSelectUtil.getInstance().getImagesAndClear();

        int current = 0;
        int maxIndex = Math.min(mImageEntries.size(), 3);

        for (; current < maxIndex; current++) {

            ImageLoad.build(this, mImageViews[current])
                    .setLoadUrl(mImageEntries.get(current).actualPath)
                    .setShrink(ImageShrink.MEDIUM)
                    .load();
            // Tagged as not an add button, so a tap opens the filter screen at this position.
            mImageViews[current].setTag(R.id.feedback_is_add_pic_btn, false);
            mImageViews[current].setVisibility(View.VISIBLE);
            mImageViews[current].setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (current < 3) {
            //添加"+"图标
            mImageViews[current].setImageDrawable(null);
            mImageViews[current].setImageResource(R.drawable.add_pic_plus);
            mImageViews[current].setTag(R.id.feedback_is_add_pic_btn, true);
            mImageViews[current].setVisibility(View.VISIBLE);
            mImageViews[current].setScaleType(ImageView.ScaleType.CENTER);
            current++;
        }
        // Hidden slots use INVISIBLE, which keeps their space in the layout, and are tagged as not
        // add buttons.
        if (current < 3) {
            for (; current < 3; current++) {
                mImageViews[current].setTag(R.id.feedback_is_add_pic_btn, false);
                mImageViews[current].setVisibility(View.INVISIBLE);
            }
        }
    }

    private void loadTypes() {
        // On an empty result no valid type can be offered, so the screen shows a toast and closes.
        TaskPoolManager.execute(FeedBackProtocol.getTypeList(), this, this, new SimpleTaskPoolCallback<List<FeedBackTypeBean>>() {
            @Override
            public void onSucceed(List<FeedBackTypeBean> result) {
                if (CheckUtils.isEmpty(result)) {
                    showInvalidDataToast();
                    finish();
                    return;
                }
                // Refilled in place because flowAdapter holds this same list object after setData.
                feedBackTypes.clear();
                feedBackTypes.addAll(result);
                flowAdapter.setData(feedBackTypes);
                // Preselects the first type whose type code is 1; if none matches, nothing is
                // selected and the user must pick one.
                int initSelectIdx = -1;
                for (int i = 0; i < feedBackTypes.size(); i++) {
                    if (feedBackTypes.get(i).type == 1) {
                        initSelectIdx = i;
                        break;
                    }
                }
                if (initSelectIdx >= 0 && initSelectIdx < feedBackTypes.size()) {
                    binding.flContainer.setItemSelect(initSelectIdx, true);
                }
            }
        }, true);
    }

    /**
     * Re-entered after each successful upload. While some picture still lacks an online URL, it
     * shows or updates the progress dialog and uploads the next one; once none remain, it
     * dismisses the dialog and submits. With three new pictures, progress shows 0/3, 1/3, 2/3 and
     * 3/3, then the next call finds nothing pending and submits.
     */
    private void doUpload() {

        if (isNeedUploadMedia()) {
            //有需要上传的照片
            if (progressDialog == null) {
                progressDialog = new MediaUploadProgressDialog(this);
                progressDialog.setCanceledOnTouchOutside(false);
                // Returning true for the first back key event consumes it, so back cannot cancel
                // the dialog mid-upload; outside touches are disabled as well.
                progressDialog.setOnKeyListener((dialog, keyCode, event) -> {
                    return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
                });
            }
            // The total counts every entry, including ones already online. For example, with three
            // entries and one already online, progress ends at 2/3 before the submit.
            progressDialog.setTotalCount(mImageEntries.size());
            progressDialog.setProgress(uploadedCount);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            upLoadMedia();
        } else {

            dismissUploadDialog();
            //无需处理文件，直接提交反馈
            submitFeedBack();
        }
    }

    /**
     * 是否需要上传媒体文件到服务器
     *
     * @return true->需要， false->不需要
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean isNeedUploadMedia() {
        // Returns true only when some entry whose id is not -2L has an empty onlineUrl; a lone
        // entry with id -2L means nothing to upload.
        if (CheckUtils.isEmpty(mImageEntries)) {
            return false;
        } else if ((mImageEntries.size() == 1) && (mImageEntries.get(0).id == -2L)) {
            return false;
        } else {
            //有可能要上传媒体文件
            for (ImageEntry entry : mImageEntries) {
                if (entry.id != -2L) {
                    if (CheckUtils.isEmpty(entry.onlineUrl)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Starts an upload for the first entry without an onlineUrl and then returns, so at most one
     * upload runs at a time. Its success stores the url, bumps the progress and calls doUpload to
     * move to the next entry.
     */
    public void upLoadMedia() {
        for (int i = 0; i < mImageEntries.size(); i++) {
            ImageEntry entry = mImageEntries.get(i);
            if (!CheckUtils.isEmpty(entry.onlineUrl)) {
                //已有该文件
                continue;
            }
            try {
                FileUploadTask task = new FileUploadTask(105,
                        entry.actualPath,
                        -1, -1, null,
                        512000L);
                TaskPoolManager.execute(task, this, this, new TaskPoolCallback() {
                    @Override
                    public void onSucceed(Object data) {
                        // isNeedUploadMedia later reads this url to decide whether more uploads
                        // remain.
                        String url = task.getResultObj().optString("url", null);
                        entry.onlineUrl = url;
                        uploadedCount++;
                        if (progressDialog != null) {
                            progressDialog.setProgress(uploadedCount);
                        }
                        doUpload();
                    }

                    @Override
                    public boolean onFailed(int protocolId, HztException err) {
                        // A failed upload stops the chain: the dialog closes and uploadedCount
                        // resets, while entries already uploaded keep their urls for the next
                        // submit attempt.
                        KTToast.show(ActFeedBack.this, "添加文件失败");
                        dismissUploadDialog();
                        return false;
                    }
                });
            } catch (FileNotFoundException e) {
                KTToast.show(ActFeedBack.this, "添加文件异常");
                dismissUploadDialog();
                e.printStackTrace();
            }
            return;
        }
    }

    /**
     * Uploads finished in the current run; only dismissUploadDialog resets it to 0.
     */
    int uploadedCount = 0;
    MediaUploadProgressDialog progressDialog;

    /**
     * Also called when nothing needs uploading. It clears the count and drops the dialog, so the
     * next doUpload builds a fresh one.
     */
    protected void dismissUploadDialog() {
        uploadedCount = 0;
        if (progressDialog == null) {
            return;
        }
        progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Relies on mSelectedTypeIdx having passed the submit check. Sends the type code, trimmed
     * text, uploaded pictures and contact, then closes the screen with a thank-you toast on
     * success; onFailed only returns false.
     */
    private void submitFeedBack() {
        FeedBackTypeBean type = feedBackTypes.get(mSelectedTypeIdx);
        TaskPoolManager.execute(FeedBackProtocol.createFeedBack(
                type.type, mText, getFinalPics(), mContact),
        this, this, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object data) {
                showToast("感谢您的反馈！");
                finish();
            }

            @Override
            public boolean onFailed(int protocolId, HztException err) {
                return false;
            }
        }, true);
    }

    /**
     * Collects the non-null upload beans of all entries, and returns null rather than an empty
     * list when there are none.
     */
    private List<SimpleFileBean> getFinalPics() {
        if (!CheckUtils.isEmpty(mImageEntries)) {
            List<SimpleFileBean> pics = null;
            for (ImageEntry entry : mImageEntries) {
                SimpleFileBean bean = entry.getUploadFinalImageBean();
                if (bean != null) {
                    if (pics == null) {
                        pics = new ArrayList<>();
                    }
                    pics.add(bean);
                }
            }
            if (!CheckUtils.isEmpty(pics)) {
                return pics;
            }
        }
        return null;
    }

    /**
     * Feeds type names to the flow layout. items is the activity's own feedBackTypes list, not a
     * copy, and getView reuses the item binding stored in the view's tag.
     */
    private class MyFlowAdapter extends FlowLayout.FlowAdapter {
        List<FeedBackTypeBean> items;

        public void setData(List<FeedBackTypeBean> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return CheckUtils.isEmpty(items) ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return CheckUtils.isEmpty(items) ? null : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are not used; every item reports 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            KtCellFeedBackTypeItemBinding binding;
            View itemView;
            if (convertView == null) {
                binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context),
                                R.layout.kt_cell_feed_back_type_item,
                                parent,
                                false);
                itemView = binding.getRoot();
                itemView.setTag(binding);
            } else {
                itemView = convertView;
                binding = (KtCellFeedBackTypeItemBinding) convertView.getTag();
            }

            binding.tvItemName.setText(items.get(position).name);
            return itemView;
        }
    }
}
