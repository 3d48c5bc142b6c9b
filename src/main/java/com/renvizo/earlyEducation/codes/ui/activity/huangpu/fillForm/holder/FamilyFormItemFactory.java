/*
 * Maps each ItemModBean to a row layout and holder. The item's own type field serves as the
 * RecyclerView view type. create inflates the matching data-binding layout with the parent's
 * context and does not attach it, since RecyclerView adds the view itself. Types 1, 2, 4, 5 and 6
 * give a form row, section header, simple text row, dashed line and spacer. Any other type returns
 * a null holder.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.holder;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
import com.renvizo.earlyEducation.databinding.KtCellFamilyFormSectionBinding;
import com.renvizo.earlyEducation.databinding.KtCellFamilyInfoItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellFormDottedLineBinding;
import com.renvizo.earlyEducation.databinding.KtCellFormSimpleItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellFormSpace10Binding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleLoadMoreRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

public class FamilyFormItemFactory extends SimpleRecyclerViewFactory<ItemModBean>
{
  @Override public int getItemViewType (ItemModBean itemData, int index) {
    // The index is ignored, so rows of equal type share recycled holders.
    return itemData.type;
  }

  @Override public SimpleRecyclerViewHolder create (ViewGroup viewGroup, int itemViewType) {
    SimpleLoadMoreRecyclerViewHolder holder = null;
    LayoutInflater inflater = LayoutInflater.from ( viewGroup.getContext () );
    switch (itemViewType) {
      case 1:{
        // Inflating with attach false gives a binding whose root is sized by the parent's layout
        // params but not yet added to it.
        KtCellFamilyInfoItemBinding itemBinding = DataBindingUtil.inflate ( inflater,
            R.layout.kt_cell_family_info_item,viewGroup, false );
        // Type 1 holders take input mode, icon and click behaviour from the bound item at bind
        // time, not from the view type.
        holder = new BaseFamilyFormItemHolder ( itemBinding );
      }break;
      case 2:{
        KtCellFamilyFormSectionBinding itemBinding = DataBindingUtil.inflate ( inflater,
            R.layout.kt_cell_family_form_section,viewGroup, false );
        holder = new FamilyFormSectionHolder ( itemBinding );
      }break;
      case 5:{
        KtCellFormDottedLineBinding itemBinding = DataBindingUtil.inflate ( inflater,
            R.layout.kt_cell_form_dotted_line,viewGroup, false );
        holder = new FormDashLineHolder ( itemBinding );
      }break;
      case 6:{
        KtCellFormSpace10Binding itemBinding = DataBindingUtil.inflate ( inflater,
            R.layout.kt_cell_form_space_10,viewGroup, false );
        holder = new FamilyFormSpaceHolder ( itemBinding );
      }break;
      case 4:{
        KtCellFormSimpleItemBinding itemBinding = DataBindingUtil.inflate ( inflater,
             R.layout.kt_cell_form_simple_item,viewGroup, false );
        holder = new FormSimpleItemHolder ( itemBinding );
      }break;
    }

    return holder;
  }

}
