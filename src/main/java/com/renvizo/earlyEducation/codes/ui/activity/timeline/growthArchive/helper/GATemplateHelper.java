/*
 * Turns a set of image and text views into an editable growth-archive template page and collects
 * the edited content back into a GATemplateBean. Callers first register views with addImage and
 * addText, set the root view, tag bar and template fields, and then call buildWithAction or
 * buildNoAction. Building decorates the views, shows their current content and, in the editable
 * mode, adds click handlers. Those handlers open a media chooser or the remark editor, and the
 * host activity must pass its results back through onActivityResult, which updates the selected
 * entry. Before getResult is called, checkAndUploadImage runs the validators and uploads local
 * files in a background task, so that each entry ends up with a remote url.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.protocol.FileUploadTask;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.classAlbum.ActGAClassAlbum;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common.E_TemplateTagType;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common.E_TemplateType;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateDataValidator;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateFileBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateImageValidator;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateTitleValidator;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.database.entity.ImageEntry;
import com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.AppDialogHelper;
import com.renvizo.earlyEducation.tool.task.AbstractTask;
import com.renvizo.earlyEducation.tool.util.MMAlartHelper;
import com.renvizo.earlyEducation.tool.util.VideoUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.glide.ImageShrink;
import kt.api.tools.glide.tf.KTCropCircleTransformation;
import kt.api.tools.glide.tf.KTCropTransformation;
import kt.api.tools.glide.tf.KTRoundCircleTransformation;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;
import kt.api.ui.alert.MMAlert;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

/**
 * Keeps all template state for one page in the lists and maps below. The click listeners and
 * onActivityResult share this state through mCurrentSelectedImg and mCurrentSelectedText, which
 * hold the entry whose chooser or editor is currently open.
 */
public class GATemplateHelper {

    /**
     * Width of the layout's design canvas; sizes in dp are scaled by the actual width divided by
     * this width converted to pixels.
     */
    public static final int DESIGN_WIDTH_IN_DP = 375;
    //模板id
    private int mTemplateId;
    private E_TemplateType eTemplateType;
    private String mClassId;
    private String mAlbumType;
    //评价文件列表
    private ArrayList<GATemplateFileBean> mEvalFiles = new ArrayList<>();
    //图片实体
    private List<GAImageEntry> mImgEntries = new ArrayList<>();
    //文本实体
    private List<GATextEntry> mTextEntries = new ArrayList<>();
    //图片实体，通过view快速查找
    private Map<ImageView, GAImageEntry> mImgMap = new HashMap<>();
    //文本实体，通过view快速查找
    private Map<TextView, GATextEntry> mTextMap = new HashMap<>();
    //图片点击事件集合
    private List<Runnable> mChooseImageActions = new ArrayList<>();
    //图片媒体点击事件集合
    private Map<Integer, Runnable> mImageTypeActionMap = new HashMap<>();
    //图片上传状态监听
    private ImageUploadedListener mImageUploadedListener;
    //当前被点击的图片对象
    private GAImageEntry mCurrentSelectedImg;
    //当前被点击的文本对象
    private GATextEntry mCurrentSelectedText;

    private BaseActivity mActivity;

    /**
     * Set by build; when false, toBuildImage, toBuildText and toBuildTag attach no click
     * listeners, so nothing can be edited.
     */
    private boolean mIsAddAction;

    //数据校验器列表
    private List<GATemplateDataValidator> mDataValidators = new ArrayList<>();
    //数据是否改变
    private boolean mIsDataChanged = false;
    //根视图
    private View mRootView;
    //标签栏
    private KtTemplateTagViewBinding mTagBinding;
    //默认标签
    private E_TemplateTagType eTemplateTagType = E_TemplateTagType.TAG_ZHEN_BANG;
    private boolean mIsShowTag = false;
    /**
     * Ratio of the real width to the 375dp design width. For example, if 375dp converts to 1125px
     * and the width is 1080px, the ratio is 0.96, and a 10dp corner becomes 0.96 times its pixel
     * size.
     */
    private float scaleRatio = 1f;
    private int mRootViewWidth = 0;

    public interface ImageUploadedListener {
        void afterImageUploaded();
    }

    public GATemplateHelper(BaseActivity activity) {
        mActivity = activity;
        // Starts from the full display width; setRootViewWidth replaces this when the template
        // does not span the screen.
        scaleRatio = ViewUtils.getDisplayWidth(activity) * 1f / ViewUtils.dipToPx(activity, DESIGN_WIDTH_IN_DP);
    }

    public GATemplateHelper setRootViewWidth(int width) {
        mRootViewWidth = width;
        // Recomputes the ratio from the given pixel width, so it must be called before build for
        // the corner sizes in toBuildImage to use it.
        scaleRatio = mRootViewWidth * 1f / ViewUtils.dipToPx(mActivity, DESIGN_WIDTH_IN_DP);
        return this;
    }

    /**
     * 设置根视图
     */
    public GATemplateHelper setRootView(View rootView) {
        mRootView = rootView;
        return this;
    }

    /**
     * 设置模版
     */
    public GATemplateHelper setTemplateType(E_TemplateType type) {
        eTemplateType = type;
        return this;
    }

    /**
     * 设置模版id
     */
    public GATemplateHelper setTemplateId(int templateId) {
        mTemplateId = templateId;
        return this;
    }

    /**
     * 添加一个图片
     */
    public GATemplateHelper addImage(GAImageEntry entry) {
        // The list keeps the order of insertion, and getResult relies on it; the map lets click
        // handlers find the entry from the clicked view. Adding the same view twice leaves two
        // list entries but only the later one in the map.
        mImgEntries.add(entry);
        //缓存
        mImgMap.put(entry.view, entry);
        return this;
    }

    /**
     * 添加一个文本
     */
    public GATemplateHelper addText(GATextEntry entry) {
        mTextEntries.add(entry);
        mTextMap.put(entry.view, entry);
        return this;
    }

    public GATemplateHelper setClassId(String classId) {
        mClassId = classId;
        return this;
    }

    public GATemplateHelper setAlbumType(String albumType) {
        mAlbumType = albumType;
        return this;
    }


    /**
     * 校验数据后上传本地文件
     */
    public void checkAndUploadImage(ImageUploadedListener listener) {

        if (CheckUtils.isEmpty(mDataValidators)) {
            uploadImage(listener);
            return;
        }

        for (GATemplateDataValidator validator : mDataValidators) {
            boolean success = false;
            if (validator instanceof GATemplateTitleValidator) {
                success = ((GATemplateTitleValidator) validator).validate(mTextEntries);
            } else if (validator instanceof GATemplateImageValidator) {
                success = ((GATemplateImageValidator) validator).validate(mImgEntries);
            }
            if (!success) {
                return;
            }
        }


        uploadImage(listener);
    }

    /**
     * Stores the listener for the task callback and then starts the background upload of every
     * local file.
     */
    public GATemplateHelper uploadImage(ImageUploadedListener imageUploadedListener) {
        mImageUploadedListener = imageUploadedListener;
        uploadImage();
        return this;
    }

    public GATemplateHelper addDataValidator(GATemplateDataValidator validator) {
        mDataValidators.add(validator);
        return this;
    }


    /**
     * 设置标签
     *
     * @param isShowTag  true 显示标签，false 隐藏标签
     */
    public GATemplateHelper setTagInfo(KtTemplateTagViewBinding tagBinding, E_TemplateTagType tagType, boolean isShowTag) {
        mTagBinding = tagBinding;
        eTemplateTagType = tagType;
        mIsShowTag = isShowTag;
        return this;
    }

    /**
     * 设置评价文件列表
     */
    public GATemplateHelper setEvalFiles(ArrayList<GATemplateFileBean> files) {
        // Copies the given files into this helper's own list; null or empty input leaves the list
        // empty.
        mEvalFiles.clear();
        if (!CheckUtils.isEmpty(files)) {
            mEvalFiles.addAll(files);
        }
        return this;
    }

    /**
     * 清除所有缓存
     */
    public GATemplateHelper clear() {
        // Resets the registered views, selections and tag settings so the helper can be filled
        // again. The init tag stored on each view by toBuildImage is left in place.
        mImgMap.clear();
        mTextMap.clear();
        mImgEntries.clear();
        mTextEntries.clear();
        mEvalFiles.clear();
        mCurrentSelectedImg = null;
        mCurrentSelectedText = null;
        mRootView = null;
        mTagBinding = null;
        mIsShowTag = false;
        eTemplateTagType = E_TemplateTagType.TAG_ZHEN_BANG;
        return this;
    }

    /**
     * 初始化所有可编辑 UI 的事件
     */
    public GATemplateHelper buildWithAction() {
        return build(true);
    }

    /**
     * 初始化所有可编辑 UI 不具有事件
     */
    public GATemplateHelper buildNoAction() {
        return build(false);
    }


    /**
     * Runs in a fixed order: the action map must be filled before any image click can build its
     * menu, and the mode flag must be set before the build steps read it.
     */
    private GATemplateHelper build(boolean isAddAction) {
        mIsAddAction = isAddAction;
        preInitData();
        toBuildImage();
        toBuildText();
        toBuildTag();
        return this;
    }

    //图片类型 1: 本地相册，2: 本地视频，4: 班级相册
    private void preInitData() {
        mImageTypeActionMap.put(1, mChooseFromLocalAlbum);
        mImageTypeActionMap.put(2, mChooseFromLocalVideo);
        mImageTypeActionMap.put(4, mChooseFromTimeline);
    }

    //可在图片初始化的时候，对映射基类的图片实现各种效果，只要不涉及用户数据，都可以在这里实现
    private void toBuildImage() {
        for (GAImageEntry entry : mImgMap.values()) {
            // The view tag marks views that are already decorated, so calling build again does not
            // redo the background and rotation; the image content is refreshed every time.
            Object flag = entry.imageBinding.getRoot().getTag(R.id.ga_template_view_inited);
            if (flag == null) {
                //设置圆角，增加背景色
                Drawable drawable = ViewUtils.getRoundDrawable(mActivity, R.color.c_fff6f6f6, (int) (ViewUtils.dipToPx(mActivity, entry.cornerInDp) * scaleRatio));
                entry.view.setBackgroundDrawable(drawable);

                //设置view 旋转，播放按钮反向旋转保持正向
                if (entry.rotateDeg != 0 && entry.imageBinding != null) {
                    // These are measured sizes, which are zero before the first layout pass; in
                    // that case the pivot stays at the top-left corner.
                    int px = (int) (entry.imageBinding.getRoot().getMeasuredWidth() / 2);
                    int py = (int) (entry.imageBinding.getRoot().getMeasuredHeight() / 2);
                    entry.imageBinding.getRoot().setPivotX(px);
                    entry.imageBinding.getRoot().setPivotY(py);

                    entry.imageBinding.getRoot().setRotation(entry.rotateDeg);

                    px = entry.imageBinding.ivPlayBtn.getMeasuredWidth() / 2;
                    py = px;
                    entry.imageBinding.ivPlayBtn.setPivotX(px);
                    entry.imageBinding.ivPlayBtn.setPivotY(py);

                    // Turning the play button by the opposite angle cancels the parent rotation,
                    // so the icon stays upright on a tilted photo.
                    entry.imageBinding.ivPlayBtn.setRotation(-entry.rotateDeg);
                }
                entry.imageBinding.getRoot().setTag(R.id.ga_template_view_inited, true);
            }

            //更新图片
            updateImageEntry(entry);

            if (mIsAddAction) {
                entry.view.setOnClickListener(mImageClickListener);
            }
        }
    }

    private void toBuildText() {
        for (GATextEntry entry : mTextMap.values()) {
            // Hints appear only in the editable mode, so a read-only page does not show
            // placeholder text in empty fields.
            if (!CheckUtils.isEmpty(entry.hint) && mIsAddAction) {
                entry.view.setHint(entry.hint);
            }

            updateTextEntry(entry);

            if (mIsAddAction) {
                entry.view.setOnClickListener(mTextClickListener);
            }
        }

    }

    private void toBuildTag() {

        if (mTagBinding == null) {
            return;
        }

        //初始化界面显示
        int state = mIsAddAction ? View.VISIBLE : View.INVISIBLE;
        mTagBinding.ivShowOrHideBtn.setVisibility(state);
        mTagBinding.ivSwitchBtn.setVisibility(state);

        if (mIsAddAction) {
            Drawable drawable = new ViewUtils.RoundDrawableBuilder().setBackgroundColor(R.color.transparent).setStroke(ViewUtils.dipToPx(mActivity, 1f), R.color.c_ffffa31b).build(mActivity);
            mTagBinding.flTagContainer.setBackgroundDrawable(drawable);

            mTagBinding.ivShowOrHideBtn.setOnClickListener(onShowOrHideTagClick);
            mTagBinding.ivSwitchBtn.setOnClickListener(onTagSwitchClick);
        } else {
            // In the read-only mode a hidden tag removes the whole bar; in the editable mode it
            // stays visible and is only faded by updateTagState.
            mTagBinding.getRoot().setVisibility(mIsShowTag ? View.VISIBLE : View.GONE);
        }

        updateTagState();
    }

    /**
     * 根据标签状态，更新界面元素显示状态
     */
    private void updateTagState() {
        // A hidden tag is shown at 30% opacity while editing, so the user can still see it and
        // switch it back on.
        mTagBinding.flTagContainer.setAlpha(mIsShowTag ? 1f : 0.3f);
        mTagBinding.ivShowOrHideBtn.setImageResource(mIsShowTag ? R.drawable.ga_icon_xianshi : R.drawable.ga_icon_yincang);

        // Any tag type other than TAG_HAI_XU_JIA_YOU shows the first icon.
        boolean isZb = eTemplateTagType != E_TemplateTagType.TAG_HAI_XU_JIA_YOU;
        mTagBinding.ivZhenbang.setVisibility(isZb ? View.VISIBLE : View.GONE);
        mTagBinding.ivHaixuyaojiayou.setVisibility(isZb ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示选择图片类型对话框
     */
    private void showImageChooseDialog(GAImageEntry entry) {
        mCurrentSelectedImg = entry;
        // The action list is rebuilt for each click, because the menu rows depend on the types of
        // the clicked entry; the index of a row picked in the dialog matches the index of its
        // action.
        mChooseImageActions.clear();
        MMAlert.showAlert(mActivity, getActionTextList(entry), onAlertSelectId);
    }

    /**
     * 创建对于的显示列表和事件列表,基础顺序是 GAImgType.VALUES 定义
     */
    private String[] getActionTextList(GAImageEntry entry) {
        if (entry.types == 0) {
            return null;
        }
        Resources res = entry.view.getContext().getResources();
        List<String> textList = new ArrayList<>();
        for (int i = 0; i < GAImgType.VALUES.length; i++) {
            int type = GAImgType.VALUES[i];
            // Each bit set in types adds one row. For example, types 5 has bits 1 and 4, so it
            // gives the album row and the class-album row, in the order of GAImgType.VALUES, while
            // bit 2 (video) is skipped.
            if ((entry.types & type) != 0) {
                textList.add(res.getString(GAImgType.VALUES_DESC_RES_ID[i]));
                mChooseImageActions.add(mImageTypeActionMap.get(type));
            }
        }

        String[] textArr = new String[textList.size()];
        textArr = textList.toArray(textArr);

        return textArr;
    }

    /**
     * 跳转到文本编辑界面
     */
    private void toEditText(GATextEntry textEntry) {
        // The editor result comes back with request code 87, and onActivityResult writes it into
        // this remembered entry.
        mCurrentSelectedText = textEntry;
        KtRouterUtil.getActGAAddRemarkHelper()
                .setInputText(mCurrentSelectedText.text)
                .setLimit(mCurrentSelectedText.maxCount)
                .setInputType(eTemplateType)
                .setIsHaveToInput(false)
                .startActivityForResult(mActivity, 87);
    }

    private void updateImageEntry(final GAImageEntry entry) {
        // Posting delays the update until the view has been attached and laid out, so
        // toUpdateImageEntry can read measured sizes instead of zeros.
        entry.imageBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                toUpdateImageEntry(entry);

            }
        });
    }

    private void toUpdateImageEntry(GAImageEntry entry) {

        // A local or thumbnail path takes priority over the remote url; when both are empty, the
        // add button is shown instead of the play icon.
        String path = entry.imgPath != null ? entry.imgPath : entry.url;

        if (entry.imageBinding != null) {
            if (CheckUtils.isEmpty(path)) {
                entry.imageBinding.vAddPicBtn.setVisibility(View.VISIBLE);
                entry.imageBinding.ivPlayBtn.setVisibility(View.INVISIBLE);
            } else {
                entry.imageBinding.vAddPicBtn.setVisibility(View.INVISIBLE);
                entry.imageBinding.ivPlayBtn.setVisibility(entry.isVideo ? View.VISIBLE : View.INVISIBLE);
            }
        }

        ImageLoad imageLoad = ImageLoad.build(mActivity, entry.view);

        // A local video has no image url, so a frame decoded from the file is shown instead.
        if (entry.isVideo && entry.isLocal) {
            //本地视频取帧图片显示
            Bitmap bitmap = VideoUtil.getVideoFileBitmap(entry.imgPath, true);
            imageLoad.setLoadBitmap(bitmap);
        } else {
            imageLoad.setLoadUrl(path);
        }

        //裁剪类型 1: 圆形
        if (entry.cropType == 1) {
            //切割头像
            imageLoad.addTransformation(new KTCropCircleTransformation());
        } else {
            //切割圆角
            if (entry.cornerInDp > 0) {

                int cornerDip = ViewUtils.dipToPx(mActivity, entry.cornerInDp);

                if (entry.height > 0 && entry.width > 0) {
                    // The target size starts from the design size scaled by scaleRatio, and the
                    // measured size of the view replaces it once layout has happened.
                    int toWidth = (int) (entry.width * scaleRatio);
                    int toHeight = (int) (entry.height * scaleRatio);

                    int w = 0, h = 0;
                    if (entry.imageBinding != null) {
                        w = entry.imageBinding.getRoot().getMeasuredWidth();
                        h = entry.imageBinding.getRoot().getMeasuredHeight();
                    }
                    if (w != 0 && h != 0) {
                        toWidth = w;
                        toHeight = h;
                    }
                    if (mRootView != null) {
                        // The ratio is taken again from the root view's current width, and the
                        // field is overwritten; a zero width (not yet laid out) falls back to 1.
                        // Only the corner radius below uses the new ratio.
                        scaleRatio = mRootView.getWidth() * 1f / ViewUtils.dipToPx(mActivity, DESIGN_WIDTH_IN_DP);
                        if (scaleRatio == 0) {
                            scaleRatio = 1;
                        }
                    }

                    // Cropping to the view size comes before rounding, so the corner radius
                    // applies to the final visible rectangle.
                    imageLoad.addTransformation(new KTCropTransformation(toWidth, toHeight));

                    cornerDip = (int) (cornerDip * scaleRatio);

                    imageLoad.addTransformation(new KTRoundCircleTransformation(cornerDip, 0));
                }
            }

        }


        imageLoad.closeThumbnail();
        imageLoad.setShrink(ImageShrink.THUMBNAIL);
        imageLoad.load();
    }


    private void updateTextEntry(GATextEntry entry) {
        // maxLength and minLength limit the line count of the view; maxCount limits characters
        // below, and zero or negative values switch each limit off.
        if (entry.maxLength > 0) {
            entry.view.setMaxLines(entry.maxLength);
        }
        if (entry.minLength > 0) {
            entry.view.setMinLines(entry.minLength);
        }

        String text = entry.text;
        //限制字数
        if (entry.maxCount > 0) {
            // A text longer than the limit is cut for display only; for example, 14 characters
            // with maxCount 10 shows the first 10, while entry.text keeps all 14 for getResult.
            if (text != null && text.length() > entry.maxCount) {
                text = text.substring(0, entry.maxCount);
            }
        }

        entry.view.setText(text);
    }

    private void uploadImage() {
        ImageUploadTask task = new ImageUploadTask();

        // The task runs through the task pool tied to the activity; the listener is called only on
        // success, so a failed upload never reaches the save step.
        TaskPoolManager.execute(task, mActivity, mActivity, new SimpleTaskPoolCallback() {
            @Override
            public void onSucceed(Object taskObject) {
                if (mImageUploadedListener != null) {
                    mImageUploadedListener.afterImageUploaded();
                }
            }
        }, true);
    }


    /**
     * Builds the bean from the current entries. It should be called after the upload listener
     * fires, because each file takes entry.url, which is null for local files that have not been
     * uploaded.
     */
    public GATemplateBean getResult() {

        GATemplateBean templateBean = new GATemplateBean();

        if (mTextEntries.size() > 0) {
            for (GATextEntry entry : mTextEntries) {
                // Only the last TITLE entry wins, while every TEXT entry adds one element in
                // insertion order, with null stored as an empty string so positions are kept.
                if (entry.type == GATextType.TITLE) {
                    templateBean.title = entry.text;
                } else if (entry.type == GATextType.TEXT) {
                    templateBean.textArr.add(getNotNullString(entry.text));
                }
            }
        }

        if (mImgEntries.size() > 0) {
            for (GAImageEntry entry : mImgEntries) {
                GATemplateFileBean fileBean = new GATemplateFileBean();
                fileBean.url = entry.url;
                //媒体类型 v: 视频，i: 图片
                fileBean.type = entry.isVideo ? 'v' : 'i';
                templateBean.fileArr.add(fileBean);
            }
        }
        templateBean.tid = mTemplateId;
        //设置评语标签
        templateBean.setIsShowTag(mIsShowTag);
        templateBean.setTagByType(eTemplateTagType);

        //成绩单或评语
        templateBean.evaFileArr = mEvalFiles;
        return templateBean;
    }

    public void onBackPressed() {
        // Asks for confirmation only after a media choice or text edit has changed the data;
        // button id -1 is the one that leaves the page.
        if (mIsDataChanged) {
            AppDialogHelper.get(mActivity, R.string.ga_exit_tips, new AppDialog.OnClickListener() {
                @Override
                public void onDialogClick(int buttonId) {
                    if (buttonId == -1) {
                        mActivity.finish();
                    }
                }
            }).show();

        } else {
            mActivity.finish();
        }
    }


    /**
     * Returns false only when the user cancelled; otherwise it returns true, including for request
     * codes this helper does not handle. Codes match the launches in this class: 31 album picker,
     * 20 video picker, 86 class album, 87 remark editor.
     */
    public boolean onActivityResult(Intent data, int req, int resultCode) {

        if (resultCode == Activity.RESULT_CANCELED) {
            return false;
        }

        if (req == 31) {
            List<String> result = Matisse.obtainPathResult(data);
            if (!CheckUtils.isEmpty(result)) {
                // Only the first picked path is used, because each template slot holds one medium.
                addLocalMediaEntry(result.get(0), false);
            }
        } else if (req == 86) {
            boolean isImg = !data.getBooleanExtra(ActGAClassAlbum.EXTRA_IS_VIDEO, false);
            addMediaEntry(data, isImg);
        } else if (req == 87) {
            //文本回调
            String remark = data.getStringExtra("call_back_remark_data");
            setRemark(remark);
        } else if (req == 20) {
            if (data != null) {
                List<String> result = Matisse.obtainPathResult(data);
                if (!CheckUtils.isEmpty(result)) {
                    String videoPath = result.get(0);
                    // The video picker can still return a non-video path, so the file type is
                    // checked before the slot is marked as a video.
                    if (VideoUtil.isVideoFileType(videoPath)) {
                        addLocalMediaEntry(videoPath, true);
                    } else {
                        KTToast.show(mActivity, mActivity.getString(R.string.not_support_mideo));
                    }
                }
            }
        }
        return true;
    }

    private void addMediaEntry(Intent data, boolean isLocal) {
        ArrayList<String> stringList = data.getStringArrayListExtra(BaseActivity.EXTRA_SPLITTABLE_IMAGE_STRING_LIST);

        List<ImageEntry> entryList = new ArrayList<>();
        // Only the first parsed entry is used; its actual path decides whether the medium is
        // remote or local.
        entryList.addAll(ImageEntry.parseFilterStringList(stringList));

        String imgUrl = entryList.get(0).actualPath;

        if (imgUrl == null) {
            KTToast.show(mActivity, R.string.invalidate_data);
            return;
        }

        boolean isVideo = data.getBooleanExtra(ActGAClassAlbum.EXTRA_IS_VIDEO, false);
        mCurrentSelectedImg.isVideo = isVideo;
        mCurrentSelectedImg.isLocal = isLocal;

        //网络视频在地址后增加 /i 获取视频第一帧图片
        if (imgUrl.startsWith("http://") || imgUrl.startsWith("https://")) {
            mCurrentSelectedImg.imgPath = isVideo ? imgUrl + "/i" : null;
            mCurrentSelectedImg.url = imgUrl;
        } else {
            // A non-http path is a file on the device: it goes into imgPath, and url is cleared
            // until ImageUploadTask fills it.
            mCurrentSelectedImg.imgPath = imgUrl;
            mCurrentSelectedImg.url = null;
        }


        updateImageEntry(mCurrentSelectedImg);
        mIsDataChanged = true;
    }

    private void addLocalMediaEntry(String videoPath, boolean isVideo) {
        // Both imgPath and url hold the local path until upload. isLocal makes ImageUploadTask
        // pick the entry up and replace url with the remote address.
        mCurrentSelectedImg.isVideo = isVideo;
        mCurrentSelectedImg.isLocal = true;
        mCurrentSelectedImg.imgPath = videoPath;
        mCurrentSelectedImg.url = videoPath;
        updateImageEntry(mCurrentSelectedImg);
        mIsDataChanged = true;
    }

    private void setRemark(String remark) {
        mCurrentSelectedText.text = remark;
        updateTextEntry(mCurrentSelectedText);
        mIsDataChanged = true;
    }

    private View.OnClickListener onShowOrHideTagClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            mIsShowTag = !mIsShowTag;
            updateTagState();
        }
    };

    private View.OnClickListener onTagSwitchClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Switches between the two known tag types; any other type is left unchanged, and only
            // the display is refreshed.
            if (eTemplateTagType == E_TemplateTagType.TAG_ZHEN_BANG) {
                eTemplateTagType = E_TemplateTagType.TAG_HAI_XU_JIA_YOU;
            } else if (eTemplateTagType == E_TemplateTagType.TAG_HAI_XU_JIA_YOU) {
                eTemplateTagType = E_TemplateTagType.TAG_ZHEN_BANG;
            }
            updateTagState();
        }
    };

    private Runnable mChooseFromLocalAlbum = new Runnable() {
        @Override
        public void run() {
            // Request code 31 is read back in onActivityResult; the last argument is passed as 1,
            // matching the single slot being filled.
            MMAlartHelper.toChooseImage(mActivity, 31, 1);
        }
    };

    private Runnable mChooseFromLocalVideo = new Runnable() {
        @Override
        public void run() {
            MMAlartHelper.toChooseVideo(mActivity, 20);
        }
    };
    private Runnable mChooseFromTimeline = new Runnable() {
        @Override
        public void run() {
            // Passes the crop settings of the current slot so the album can return media that fits
            // it; the result comes back as request code 86.
            KtRouterUtil.getActGAClassAlbumHelper()
                    .setClassId(mClassId)
                    .setAlbumType(mAlbumType)
                    .setCropConfig(mCurrentSelectedImg.getCropConfig())
                    .startActivityForResult(mActivity, 86);

        }
    };

    private MMAlert.OnAlertSelectId onAlertSelectId = new MMAlert.OnAlertSelectId() {
        @Override
        public void onClick(int which) {
            // An index past the action list, such as an extra dialog row, does nothing.
            if (which >= mChooseImageActions.size()) {
                return;
            }
            mChooseImageActions.get(which).run();
        }
    };

    private View.OnClickListener mImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The lookup in the map fails for views that were not registered, or that were removed
            // by clear, so such clicks are ignored.
            if (mImgMap.containsKey(v)) {
                showImageChooseDialog(mImgMap.get(v));
            }

        }
    };

    private View.OnClickListener mTextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mTextMap.containsKey(v)) {
                toEditText(mTextMap.get(v));
            }
        }
    };

    /**
     * Runs off the main thread and uploads the files one by one, so a failure stops the loop and
     * leaves later entries local.
     */
    private class ImageUploadTask extends AbstractTask {

        @Override
        public void execute() throws Exception {
            for (GAImageEntry entry : mImgEntries) {
                // Entries with no path, or ones already remote, are skipped; this makes the task
                // safe to run again after an earlier partial upload.
                if (CheckUtils.isEmpty(entry.imgPath) || !entry.isLocal) {
                    continue;
                }
                //文件类型 118: 视频，105: 图片
                int type = entry.isVideo ? 118 : 105;
                // The size limit passed to the upload is 209715200 (200*1024*1024) for a video and
                // 512000 (500*1024) for an image.
                long limit = entry.isVideo ? 200 * 1024 * 1024 : 500 * 1024;
                FileUploadTask task = new FileUploadTask(type, entry.imgPath, -1, -1, null, limit);
                task.execute();
                // Replaces the local path's url with the returned address, or with null if the
                // response has none, and marks the entry remote so it is not uploaded twice.
                entry.url = task.getResultObj().optString("url", null);
                entry.isLocal = false;
            }
        }
    }


    /**
     * Turns null into an empty string, so the text list in getResult keeps one element for each
     * TEXT entry.
     */
    private String getNotNullString(String text) {
        if (text == null) {
            return "";
        }

        return text;
    }


}
