/*
 * Common base for story template cards. Each subclass supplies a layout binding, a template id and
 * its image and text slots, and this class registers all of them with one GATemplateHelper. On
 * every bind the helper is cleared and given the root view and template id. It then receives the
 * optional title entry and tag, then the subclass slots through bindTemplateView, and last it is
 * built with or without editing actions. A subclass must assign mTitleLayer and mTagLayer in its
 * constructor while mHasTitleAndTag is true, because bindData dereferences both.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common.E_TemplateTagType;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common.E_TemplateType;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.GAImageEntry;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.GATemplateHelper;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.GATextActionType;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.GATextEntry;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper.GATextType;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateBean;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.databinding.KtTemplateImageViewBinding;
import com.renvizo.earlyEducation.databinding.KtTemplateTagViewBinding;
import com.renvizo.earlyEducation.databinding.KtTemplateTitleViewBinding;

import java.util.Random;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;

public abstract class BaseTemplateStoryViewHolder<V extends ViewDataBinding> extends BaseTemplateViewHolder<V, GATemplateBean> {
    protected KtTemplateTitleViewBinding mTitleLayer;
    protected KtTemplateTagViewBinding mTagLayer;
    /**
     * When this is false, bindData skips the title and tag, so mTitleLayer and mTagLayer may stay
     * null.
     */
    protected boolean mHasTitleAndTag = true;
    protected GATemplateHelper mTemplateHelper;
    /**
     * Fallback title resources. getNotEmptyStoryTitle picks one of these three when the bean has
     * no title.
     */
    private int[] mDefaultTitle = {R.string.ga_story_default_title_1
            , R.string.ga_story_default_title_2
            , R.string.ga_story_default_title_3};

    public BaseTemplateStoryViewHolder(BaseActivity context, V binding, boolean canEdit, int rootViewWidth) {
        super(context, binding, canEdit);
        // getTemplateType is overridable and is called from the constructor, so any override runs
        // before the subclass's own fields are initialized.
        mTemplateHelper = new GATemplateHelper(context).setRootView(binding.getRoot())
                .setRootViewWidth(rootViewWidth)
                .setTemplateType(getTemplateType());
        // RecyclerView will not recycle these holders, and each one keeps its own helper state.
        setIsRecyclable(false);
    }

    protected abstract void bindTemplateView();

    protected abstract int getTemplateId();

    protected E_TemplateType getTemplateType() {
        return E_TemplateType.eChengZhangGuShi;
    }

    public GATemplateHelper getTemplateHelper() {
        return mTemplateHelper;
    }

    @Override
    public void bindData(Context context) {
        // The helper is cleared before any entry is added, so each bind registers the title, tag
        // and slots afresh.
        mTemplateHelper.clear();
        mTemplateHelper.setRootView(mItemBinding.getRoot());
        mTemplateHelper.setTemplateId(getTemplateId());
        if (mHasTitleAndTag) {
            GATextEntry titleEntry = new GATextEntry();
            titleEntry.view = mTitleLayer.tvTitle;
            titleEntry.hint = mContext.getResources().getString(R.string.ga_template_input_title);
            titleEntry.maxCount = 12;
            titleEntry.maxLength = 1;//最多要展示一行
            // An empty stored title is replaced with a random default, so the title entry never
            // starts empty and passes GATemplateTitleValidator unless the user clears it.
            titleEntry.text = getNotEmptyStoryTitle(mItemData.title);
            titleEntry.actionType = GATextActionType.EDIT;
            titleEntry.type = GATextType.TITLE;
            mTemplateHelper.addText(titleEntry);

            // The bean keeps tag as an int and showTag as an int flag; only the value 1 shows the
            // tag.
            mTemplateHelper.setTagInfo(mTagLayer, E_TemplateTagType.from(mItemData.tag), mItemData.showTag == 1);
        }
        // The subclass slots are added after the title and tag, and this must happen before either
        // build call below.
        bindTemplateView();
        // mCanEdit can be changed with setCanEdit, and the change takes effect on the next bind.
        if (mCanEdit) {
            mTemplateHelper.buildWithAction();
        } else {
            mTemplateHelper.buildNoAction();
        }
    }

    /**
     * 获取故事标题，如果标题为空，就用系统提供的默认标题之一
     *
     * @param title 标题
     * @return 非空的故事标题
     */
    private String getNotEmptyStoryTitle(String title) {
        if (CheckUtils.isEmpty(title)) {
            // nextInt(3) returns 0 to 2, which matches the three entries of mDefaultTitle. A new
            // Random on each call means rebinding an untitled story can show a different default.
            int index = new Random().nextInt(3);
            return mContext.getResources().getString(mDefaultTitle[index]);
        } else {
            return title;
        }
    }

    // 显示图片的数据
    protected GAImageEntry addImageEntry(KtTemplateImageViewBinding itemBinding, float realWidthDp, float realHeightDp, int cropType, int index) {
        // Uses 12 dp corners and no rotation by default.
        return addImageEntry(itemBinding, realWidthDp, realHeightDp, cropType, index, 12, 0);
    }

    /**
     * Width and height are given in dp and converted to pixels here. index selects the file in
     * mItemData.fileArr, and the entry is registered with the helper before it is returned.
     */
    protected GAImageEntry addImageEntry(KtTemplateImageViewBinding itemBinding, float realWidthDp, float realHeightDp, int cropType, int index, int cornersInDp, int rotateDeg) {
        GAImageEntry imageEntry = new GAImageEntry();
        imageEntry.setImageBinding(itemBinding);
        imageEntry.cornerInDp = cornersInDp;
        imageEntry.width = ViewUtils.dipToPx(mContext, realWidthDp);
        imageEntry.height = ViewUtils.dipToPx(mContext, realHeightDp);
        imageEntry.cropType = cropType;
        imageEntry.rotateDeg = rotateDeg;
        initMediaData(imageEntry, mItemData, index);
        mTemplateHelper.addImage(imageEntry);
        return imageEntry;
    }

    // 显示文字的数据
    protected GATextEntry addTextEntry(TextView textView, int minLength, int maxLength, int maxCount, int index) {
        GATextEntry entry = new GATextEntry();
        entry.view = textView;
        entry.type = GATextType.TEXT;
        // Limits of zero or less are skipped, so GATextEntry keeps its own defaults. The
        // subclasses pass 0 for maxCount to leave it unset.
        if (minLength > 0) {
            entry.minLength = minLength;
        }
        if (maxLength > 0) {
            entry.maxLength = maxLength;
        }
        if (maxCount > 0) {
            entry.maxCount = maxCount;
        }
        // index is the position read from mItemData.textArr, so each text slot has to pass the
        // index of its own string.
        initTextData(entry, mItemData, index);
        mTemplateHelper.addText(entry);
        return entry;
    }

    protected void loadImage(ImageView view, int resId) {
        // Loads a drawable resource into the view without a thumbnail pass.
        ImageLoad.build(view.getContext(), view)
                .setLoadResId(resId)
                .closeThumbnail()
                .load();
    }
}
