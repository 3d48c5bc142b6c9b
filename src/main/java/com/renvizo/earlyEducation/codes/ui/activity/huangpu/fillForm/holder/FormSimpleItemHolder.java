/*
 * Binds the plainest form row: the item's value string goes straight into one text view.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.holder;

import android.content.Context;

import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
import com.renvizo.earlyEducation.databinding.KtCellFormSimpleItemBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleLoadMoreRecyclerViewHolder;

public class FormSimpleItemHolder extends SimpleLoadMoreRecyclerViewHolder<KtCellFormSimpleItemBinding, ItemModBean>
{

  public FormSimpleItemHolder (KtCellFormSimpleItemBinding itemBinding) {
    super (itemBinding);
  }

  @Override public void bindData (Context context) {
    // The value is shown as is, without the blanking that input rows apply.
    mItemBinding.tvValue.setText ( mItemData.value );
  }
}
