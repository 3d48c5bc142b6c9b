/*
 * Story template 2: two tilted image slots and one text slot with title and tag, drawn over a
 * background drawable that the constructor loads once.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode.GATemplateBean;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.databinding.KtTemplate2P2T1Binding;

/**
 * 成长手记->故事编辑->故事模板->两张图一段字模板holder
 */
public class GATemplate2p2t1Holder extends BaseTemplateStoryViewHolder<KtTemplate2P2T1Binding> {

    public GATemplate2p2t1Holder(BaseActivity context, KtTemplate2P2T1Binding vd, boolean canEdit, int rootViewWidth) {
        super(context, vd, canEdit, rootViewWidth);
        mTitleLayer = vd.titleLayer;
        mTagLayer = vd.tagLayer;
        loadImage(vd.ivBackground, R.drawable.ga_template_2_p2_t1_bg);
    }

    @Override
    protected void bindTemplateView() {
        // The 220 dp square takes fileArr[0], rotated -3 degrees. The 148 dp square takes
        // fileArr[1], rotated 4 degrees. Both use crop type 2 and 12 dp corners.
        addImageEntry(mItemBinding.img1Layer, 220, 220, 2, 0, 12, -3);
        addImageEntry(mItemBinding.img2Layer, 148, 148, 2, 1, 12, 4);
        // The single text slot reads textArr[0] with minimum and maximum length 6 and leaves
        // maxCount at its default.
        addTextEntry(mItemBinding.tvText1, 6, 6, 0, 0);
    }

    @Override
    protected int getTemplateId() {
        return GATemplateBean.GA_STORY_TEMPLATE_ID_2;
    }

}
