/*
 * Shows a section heading. Its text is the item's label string resource, parsed as HTML so markup
 * in the string is rendered.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.holder;

import android.content.Context;
import android.text.Html;

import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
import com.renvizo.earlyEducation.databinding.KtCellFamilyFormSectionBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleLoadMoreRecyclerViewHolder;

public class FamilyFormSectionHolder extends SimpleLoadMoreRecyclerViewHolder<KtCellFamilyFormSectionBinding, ItemModBean>
{

  public FamilyFormSectionHolder (KtCellFamilyFormSectionBinding itemBinding) {
    super (itemBinding);
  }

  @Override public void bindData (Context context) {
    // Unlike the form row, this does not check for label 0. Every section item needs a nonzero
    // string resource, since getString throws for an unknown id.
    mItemBinding.tvSection.setText ( Html.fromHtml (
        mItemBinding.getRoot ().getContext ().getResources ().getString ( mItemData.label ) ) );
  }
}
