package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.holder;

import android.content.Context;

import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
import com.renvizo.earlyEducation.databinding.KtCellFormDottedLineBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleLoadMoreRecyclerViewHolder;

/**
 * The dashed divider row; its layout is fixed, so there is nothing to bind.
 */
public class FormDashLineHolder extends SimpleLoadMoreRecyclerViewHolder<KtCellFormDottedLineBinding, ItemModBean>
{

  public FormDashLineHolder (KtCellFormDottedLineBinding itemBinding) {
    super (itemBinding);
  }

  @Override public void bindData (Context context) {
  }
}
