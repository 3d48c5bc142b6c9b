/*
 * Binds one evaluation row: its title, an action button whose text depends on type and completion,
 * and a red dot for new items.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.holder;

import android.content.Context;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.BaseEvaluationItemBean;
import com.renvizo.earlyEducation.databinding.KtItemEvaluateBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleLoadMoreRecyclerViewHolder;

public class EvaluateItemHolder extends SimpleLoadMoreRecyclerViewHolder<KtItemEvaluateBinding, BaseEvaluationItemBean> {

    public EvaluateItemHolder(KtItemEvaluateBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bindData(Context context) {
        mItemBinding.tvTitle.setText(mItemData.title);

        // Whatever the type, selfDone shows "check". Otherwise type 1 offers "fill" and every
        // other type offers "evaluate".
        if (mItemData.type == 1) {
            mItemBinding.tvItemBtn.setText(mItemData.selfDone ? R.string.common_check : R.string.common_fill);
        } else {
            mItemBinding.tvItemBtn.setText(mItemData.selfDone ? R.string.common_check : R.string.common_evaluate);
        }

        // Visibility is set in both directions so a reused row does not keep a stale dot.
        mItemBinding.ivRedDot.setVisibility(mItemData.isNew ? View.VISIBLE : View.GONE);
    }

}
