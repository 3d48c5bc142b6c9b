/*
 * Story template 3: two image slots and one text slot with title and tag. Unlike templates 1 and
 * 2, no background image is loaded in code.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder;

import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateBean;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.databinding.KtTemplate3P2T1Binding;

/**
 * 成长档案->故事编辑->故事模板->两张图一段字模板holder
 */
public class GATemplate3p2t1Holder extends BaseTemplateStoryViewHolder<KtTemplate3P2T1Binding> {

    public GATemplate3p2t1Holder(BaseActivity context, KtTemplate3P2T1Binding vd, boolean canEdit, int rootViewWidth) {
        super(context, vd, canEdit, rootViewWidth);
        mTitleLayer = vd.titleLayer;
        mTagLayer = vd.tagLayer;
    }

    @Override
    public void bindTemplateView() {
        // The first image is 316 by 241.75 dp with crop type 3 and is rotated 2 degrees. The
        // second is 147 by 196 dp with crop type 5, default 12 dp corners and no rotation.
        addImageEntry(mItemBinding.img1Layer, 316, 241.75f, 3, 0, 12, 2);
        addImageEntry(mItemBinding.img2Layer, 147, 196f, 5, 1);
        // The text slot reads textArr[0] with minimum and maximum length 10.
        addTextEntry(mItemBinding.tvText1, 10, 10, 0, 0);
    }

    @Override
    protected int getTemplateId() {
        return GATemplateBean.GA_STORY_TEMPLATE_ID_3;
    }
}
