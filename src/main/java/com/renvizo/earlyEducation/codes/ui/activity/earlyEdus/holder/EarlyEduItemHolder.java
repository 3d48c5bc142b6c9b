/*
 * Row holder for the early-education site list: the annotation names the row layout to inflate,
 * and bindData copies the site's name, address and phone into the row's three text views.
 */
package com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.holder;

import android.content.Context;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.earlyEdus.bean.EarlyEduBean;
import com.renvizo.earlyEducation.databinding.KtCellEarlyEduItemBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleHolderLayout;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

@SimpleHolderLayout(R.layout.kt_cell_early_edu_item)
public class EarlyEduItemHolder extends SimpleRecyclerViewHolder<KtCellEarlyEduItemBinding, EarlyEduBean> {
    /**
     * Hands the inflated row binding to the base holder; bindData reaches the row views through
     * mItemBinding.
     */
    public EarlyEduItemHolder(KtCellEarlyEduItemBinding binding) {
        super(binding);
    }

    @Override
    public void bindData(Context context) {
        mItemBinding.nameTv.setText(mItemData.name);
        mItemBinding.addressTv.setText(mItemData.address);
        mItemBinding.mobileTv.setText(mItemData.mobile);
    }
}
