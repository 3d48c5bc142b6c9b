/*
 * Growth-archive template 5 view holder with two photo slots and two text slots. The constructor
 * points the inherited title and tag layer fields at this layout's views. bindTemplateView then
 * registers each slot with the base holder through addImageEntry and addTextEntry.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder;

import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.databinding.KtTemplate5P2T2Binding;

/**
 * 成长档案模板 5
 * 2张照片，2间格文字
 */

public class GATemplate5p2t2Holder extends BaseTemplateStoryViewHolder<KtTemplate5P2T2Binding> {
    public GATemplate5p2t2Holder(BaseActivity activity, KtTemplate5P2T2Binding itemBinding, boolean hasTitle, int itemHeight) {
        super(activity, itemBinding, hasTitle, itemHeight);
        // Set after super returns, so these views are not yet assigned while the superclass
        // constructor runs.
        mTitleLayer = itemBinding.titleLayer;
        mTagLayer = itemBinding.tagLayer;
    }

    @Override
    protected int getTemplateId() {
        // Matches case 5 in GATemplateUtils, which inflates kt_template_5_p2_t2 for this holder.
        return 5;
    }

    @Override
    protected void bindTemplateView() {
        addImageEntry(mItemBinding.img1Layer, 172.6f, 225.6f, 5, 0, 12, -2);
        addImageEntry(mItemBinding.img2Layer, 176f, 226f, 5, 1, 12, 4);

        addTextEntry(mItemBinding.tvText1, 8, 8, 0, 0);
        addTextEntry(mItemBinding.tvText2, 7, 7, 0, 1);
    }
}
