/*
 * Growth-archive template 7 view holder with three square photo slots and one text slot. The
 * constructor hands the binding to the base holder and sets its title and tag layers.
 * bindTemplateView registers the slots by index.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder;

import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.databinding.KtTemplate7P3T1Binding;

/**
 * 成长档案模板 7
 * 3张照片，1格文字
 */

public class GATemplate7p3t1Holder extends BaseTemplateStoryViewHolder<KtTemplate7P3T1Binding> {

    public GATemplate7p3t1Holder(BaseActivity activity, KtTemplate7P3T1Binding itemBinding, boolean hasTitle, int itemHeight) {
        super(activity, itemBinding, hasTitle, itemHeight);
        mTitleLayer = itemBinding.titleLayer;
        mTagLayer = itemBinding.tagLayer;
    }

    @Override
    protected int getTemplateId() {
        return 7;
    }

    @Override
    public void bindTemplateView() {
        // Width equals height in each image call, and the sixth argument is about half of that
        // side: 222 gives 111, 181 gives 91 and 185.5 gives 93.
        addImageEntry(mItemBinding.img1Layer, 222, 222, 1, 0, 111, 0);

        addImageEntry(mItemBinding.img2Layer, 181, 181, 1, 1, 91, 0);

        addImageEntry(mItemBinding.img3Layer, 185.5f, 185.5f, 1, 2, 93, 0);

        addTextEntry(mItemBinding.tvText1, 11, 11, 0, 0);
    }
}
