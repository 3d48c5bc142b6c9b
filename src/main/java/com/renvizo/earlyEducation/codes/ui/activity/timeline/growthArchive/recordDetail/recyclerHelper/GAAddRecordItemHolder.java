/*
 * Binds the card that offers to add a story or an eAddQiMoJiYu entry. The constructor loads the
 * fixed background once. bindData sets the label for the stored type with the student's name and,
 * on add-story cards, shows the add layer only when the item is editable.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.recyclerHelper;

import android.content.Context;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common.E_TemplateType;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.recordDetail.mode.GAPageItemData;
import com.renvizo.earlyEducation.databinding.KtGaRecordAddItemBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

import kt.api.tools.glide.ImageLoad;

public class GAAddRecordItemHolder extends SimpleRecyclerViewHolder<KtGaRecordAddItemBinding, GAPageItemData> {

    /**
     * Fixed at construction; bindData reads this and never the bound item's own itemType.
     */
    E_TemplateType mItemType;

    public GAAddRecordItemHolder(KtGaRecordAddItemBinding binding, E_TemplateType itemType) {
        super(binding);
        mItemType = itemType;
        ImageLoad.build(binding.getRoot().getContext(), mItemBinding.ivBackground)
                .setLoadResId(R.drawable.ga_bg_add_story)
                .closeThumbnail().load();
    }

    @Override
    public void bindData(Context context) {
        // Any type other than eAddChengZhangGuShi gets the add_qimojiyu_label text, and
        // studentName fills the format argument in both strings.
        mItemBinding.tvAddLabel.setText(mItemType == E_TemplateType.eAddChengZhangGuShi ?
                context.getString(R.string.add_story_label, mItemData.studentName) :
                context.getString(R.string.add_qimojiyu_label, mItemData.studentName));
        // INVISIBLE keeps the layer's space so the card layout does not shift. For other types the
        // layer keeps the visibility set in the layout.
        if (mItemType == E_TemplateType.eAddChengZhangGuShi)
            mItemBinding.addLayer.setVisibility(mItemData.canEdit ? View.VISIBLE : View.INVISIBLE);
    }
}
