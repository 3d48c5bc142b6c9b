/*
 * Story template 1: one image slot and one text slot plus the title and tag layers, drawn over a
 * background drawable that the constructor loads once.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateBean;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.databinding.KtTemplate1P1T1Binding;

/**
 * 成长档案->故事编辑->故事模板->一张图一段字模板
 */
public class GATemplate1p1t1Holder extends BaseTemplateStoryViewHolder<KtTemplate1P1T1Binding> {

    public GATemplate1p1t1Holder(BaseActivity context, KtTemplate1P1T1Binding vd, boolean canEdit, int rootViewWidth) {
        super(context, vd, canEdit, rootViewWidth);
        mTitleLayer = vd.titleLayer;
        mTagLayer = vd.tagLayer;
        loadImage(vd.ivBackground, R.drawable.ga_template_1_p1_t1_bg);
    }

    @Override
    protected void bindTemplateView() {
        // The image slot is 244 by 183 dp with crop type 3 and is filled from fileArr[0] with the
        // default 12 dp corners. The text slot reads textArr[0] with minimum and maximum length 8
        // and leaves maxCount at its default.
        addImageEntry(mItemBinding.img1Layer, 244, 183, 3, 0);
        addTextEntry(mItemBinding.tvText1, 8, 8, 0, 0);
    }

    @Override
    protected int getTemplateId() {
        return GATemplateBean.GA_STORY_TEMPLATE_ID_1;
    }

}
