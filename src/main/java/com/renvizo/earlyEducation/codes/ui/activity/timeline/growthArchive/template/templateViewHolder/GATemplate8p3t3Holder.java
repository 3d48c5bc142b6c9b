/*
 * Growth-archive template 8 view holder with three square photo slots and three text slots. It is
 * wired like the other templates: the constructor sets the inherited title and tag layers, and
 * bindTemplateView registers every slot by index.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder;

import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.databinding.KtTemplate8P3T3Binding;

/**
 * 成长档案模板 8
 * 3张照片，3格文字
 */

public class GATemplate8p3t3Holder extends BaseTemplateStoryViewHolder<KtTemplate8P3T3Binding> {

    public GATemplate8p3t3Holder(BaseActivity activity, KtTemplate8P3T3Binding itemBinding, boolean hasTitle, int itemHeight) {
        super(activity, itemBinding, hasTitle, itemHeight);
        mTitleLayer = itemBinding.titleLayer;
        mTagLayer = itemBinding.tagLayer;
    }

    @Override
    protected int getTemplateId() {
        return 8;
    }

    @Override
    public void bindTemplateView() {
        // As in template 7, each image is square with the sixth argument near half its side, here
        // 135 to 67, 209 to 105 and 156 to 78.
        addImageEntry(mItemBinding.img1Layer, 135, 135, 1, 0, 67, 0);

        addImageEntry(mItemBinding.img2Layer, 209, 209, 1, 1, 105, 0);

        addImageEntry(mItemBinding.img3Layer, 156, 156, 1, 2, 78, 0);

        // Text slots take indexes 0, 1 and 2 in the same order as their views.
        addTextEntry(mItemBinding.tvText1, 3, 3, 0, 0);

        addTextEntry(mItemBinding.tvText2, 5, 5, 0, 1);

        addTextEntry(mItemBinding.tvText3, 6, 6, 0, 2);
    }
}
