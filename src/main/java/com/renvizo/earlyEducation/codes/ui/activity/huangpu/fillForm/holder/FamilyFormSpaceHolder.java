/*
 * Sets the height of a blank spacer row from the item's spaceH, in dip.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
import com.renvizo.earlyEducation.databinding.KtCellFormSpace10Binding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleLoadMoreRecyclerViewHolder;

import kt.api.tools.utils.ViewUtils;

public class FamilyFormSpaceHolder extends SimpleLoadMoreRecyclerViewHolder<KtCellFormSpace10Binding, ItemModBean>
{

  public FamilyFormSpaceHolder (KtCellFormSpace10Binding itemBinding) {
    super (itemBinding);
  }

  @Override public void bindData (Context context) {
    ViewGroup.LayoutParams params = mItemBinding.formSpace.getLayoutParams ();
    // A spaceH of 0 or less falls back to 10 dip; 20 gives 20 dip, which dipToPx turns into pixels
    // for the screen density. The params are set back so the view lays out again at the new
    // height.
    int padding = mItemData.spaceH > 0 ? mItemData.spaceH : 10;
    params.height = ViewUtils.dipToPx (mContext  , padding );
    mItemBinding.formSpace.setLayoutParams ( params );
  }
}
