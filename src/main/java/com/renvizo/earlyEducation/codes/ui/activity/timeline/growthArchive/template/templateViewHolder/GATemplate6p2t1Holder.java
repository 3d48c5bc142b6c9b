/*
 * Growth-archive template 6 view holder with two photo slots and one text slot. The constructor
 * points the inherited title and tag layers at this binding, and bindTemplateView registers each
 * slot with the base class.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder;

import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.databinding.KtTemplate6P2T1Binding;

/**
 * 成长档案模板 6
 * 2张照片，1行文字
 */

public class GATemplate6p2t1Holder extends BaseTemplateStoryViewHolder<KtTemplate6P2T1Binding> {

    public GATemplate6p2t1Holder(BaseActivity activity, KtTemplate6P2T1Binding itemBinding, boolean hasTitle, int itemHeight) {
        super(activity, itemBinding, hasTitle, itemHeight);
        mTitleLayer = itemBinding.titleLayer;
        mTagLayer = itemBinding.tagLayer;
    }

    @Override
    protected int getTemplateId() {
        return 6;
    }

    @Override
    public void bindTemplateView() {
        addImageEntry(mItemBinding.img1Layer, 336, 189, 4, 0, 28, 0);

        // Same arguments as the first image apart from the view and the index argument, 1 instead
        // of 0.
        addImageEntry(mItemBinding.img2Layer, 336, 189, 4, 1, 28, 0);

        addTextEntry(mItemBinding.tvText1, 4, 4, 0, 0);
    }
}
