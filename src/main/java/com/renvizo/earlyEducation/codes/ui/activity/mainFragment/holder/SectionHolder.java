/*
 * Binds a header row in the evaluation list, showing only the title; it takes the same bean type
 * as the evaluation rows, so headers and rows share one list.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder;

import android.content.Context;

import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.BaseEvaluationItemBean;
import com.renvizo.earlyEducation.databinding.KtItemEvaluateSectionBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleLoadMoreRecyclerViewHolder;

public class SectionHolder extends SimpleLoadMoreRecyclerViewHolder<KtItemEvaluateSectionBinding, BaseEvaluationItemBean> {

    public SectionHolder(KtItemEvaluateSectionBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bindData(Context context) {
        mItemBinding.tvTitle.setText(mItemData.title);
    }

}
