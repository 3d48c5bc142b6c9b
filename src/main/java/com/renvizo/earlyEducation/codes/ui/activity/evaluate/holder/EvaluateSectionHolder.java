/*
 * Binds a section header row in the evaluation list. It loads the item's icon from its URL into
 * the icon view and shows the item's name as the title.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder;

import android.content.Context;
import android.view.View;

import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateRvItemBean;
import com.renvizo.earlyEducation.databinding.KtItemEvaluateSectionBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

import kt.api.tools.glide.ImageLoad;

public class EvaluateSectionHolder extends SimpleRecyclerViewHolder<KtItemEvaluateSectionBinding, EvaluateRvItemBean> {

    public EvaluateSectionHolder(KtItemEvaluateSectionBinding binding) {
        super(binding);
    }

    @Override
    public void bindData(Context mContext) {

        // Set on each bind so a reused view shows the icon whatever its earlier state, even when
        // the item's icon value is empty.
        mItemBinding.ivIcon.setVisibility(View.VISIBLE);
        ImageLoad.build(mContext, mItemBinding.ivIcon).setLoadUrl(mItemData.icon).load();

        mItemBinding.tvTitle.setText(mItemData.name);
    }
}
