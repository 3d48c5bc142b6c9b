/*
 * Shows a title row with the item's value as text. An optional delete icon reports taps to the
 * item's listener with the item id. setData binds it directly, outside an adapter.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.holder;

import android.content.Context;
import android.view.View;

import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
import com.renvizo.earlyEducation.databinding.KtCellFamilyFormTitleBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleLoadMoreRecyclerViewHolder;

public class FamilyFormTitleHolder extends SimpleLoadMoreRecyclerViewHolder<KtCellFamilyFormTitleBinding, ItemModBean>
{
  public FamilyFormTitleHolder (KtCellFamilyFormTitleBinding itemBinding) {
    super (itemBinding);
  }

  /*子类中使用 itemData作为参数  */
  public FamilyFormTitleHolder setData (ItemModBean itemData) {
    mItemData = itemData;
    bindData (this.mItemBinding.getRoot ().getContext ());
    return this;
  }

  @Override public void bindData (Context context) {
    mItemBinding.tvTitle.setText ( mItemData.value );
    mItemBinding.ivDeleteIcon.setVisibility ( mItemData.canDelete ? View.VISIBLE : View.GONE );

    if ( mItemData.canDelete ) {
      mItemBinding.ivDeleteIcon.setOnClickListener ( new View.OnClickListener ()
      {
        @Override public void onClick (View view) {
          // onClick reads mItemData and canDelete at tap time. A listener left from an earlier
          // bind therefore does nothing once the bound item is not deletable.
          if ( null != mItemData.onItemClickListener && mItemData.canDelete ) {
            mItemData.onItemClickListener.onItemClickListener (view,mItemData.id);
          }
        }
      } );
    }
  }
}
