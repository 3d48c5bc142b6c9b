/*
 * Story template 4: two image slots and two text slots, together with the title and tag layers.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder;

import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateBean;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.databinding.KtTemplate4P2T2Binding;

/**
 * 成长档案->故事编辑->故事模板->两张图两段字模板holder
 */
public class GATemplate4p2t2Holder extends BaseTemplateStoryViewHolder<KtTemplate4P2T2Binding> {

    public GATemplate4p2t2Holder(BaseActivity context, KtTemplate4P2T2Binding vd, boolean canEdit, int rootViewWidth) {
        super(context, vd, canEdit, rootViewWidth);
        mTitleLayer = vd.titleLayer;
        mTagLayer = vd.tagLayer;
    }

    @Override
    public void bindTemplateView() {
        // Both images use 28 dp corners and no rotation. One is a 336 by 252 dp slot with crop
        // type 3 from fileArr[0], the other a 150 dp square with crop type 2 from fileArr[1].
        addImageEntry(mItemBinding.img1Layer, 336, 252, 3, 0, 28, 0);
        addImageEntry(mItemBinding.img2Layer, 150, 150, 2, 1, 28, 0);
        // The text slots read textArr[0] and textArr[1] in that order, with lengths 3 and 8.
        addTextEntry(mItemBinding.tvText1, 3, 3, 0, 0);
        addTextEntry(mItemBinding.tvText2, 8, 8, 0, 1);
    }

    @Override
    protected int getTemplateId() {
        return GATemplateBean.GA_STORY_TEMPLATE_ID_4;
    }
}
