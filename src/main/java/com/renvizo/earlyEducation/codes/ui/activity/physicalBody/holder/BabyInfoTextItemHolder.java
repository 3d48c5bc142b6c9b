/*
 * Binds one InfoTextEntry into a row with an icon, a title and a value text on the right. The
 * value text comes from the entry's getText, and the hint shows when that text is empty. Tapping
 * the value does not act locally. Depending on the entry's action, it posts a ruler, date or
 * text-edit notification carrying the row's adapter position, so a listener elsewhere can open the
 * matching editor for that entry.
 */
package com.renvizo.earlyEducation.codes.ui.activity.physicalBody.holder;

import static com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode.BaseInfoEntry.ACTION_CHOOSE_DATE;
import static com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode.BaseInfoEntry.ACTION_CHOOSE_RULER;
import static com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode.BaseInfoEntry.ACTION_EDIT_TEXT;

import android.content.Context;
import android.view.View;

import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.physicalBody.mode.InfoTextEntry;
import com.renvizo.earlyEducation.databinding.KtCellIconTextTextBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

import kt.api.tools.notification.NotificationManager;
import kt.api.tools.utils.CheckUtils;

public class BabyInfoTextItemHolder extends SimpleRecyclerViewHolder<KtCellIconTextTextBinding, InfoTextEntry> {

    public BabyInfoTextItemHolder(KtCellIconTextTextBinding binding) {
        super(binding);
    }

    @Override
    public void bindData(Context context) {
        // The passed context is ignored and the row view's own context is used for resource
        // lookups.
        context = mItemBinding.getRoot().getContext();
        mItemBinding.setIcon(context.getResources().getDrawable(mItemData.iconResId));
        mItemBinding.setTitle(context.getResources().getString(mItemData.titleResId));
        mItemBinding.setShowBottomLine(mItemData.showBottomLine);
        mItemBinding.tvRight.setText(mItemData.getText());
        // An empty hint clears whatever hint a previous item set, since holders are recycled.
        if (!CheckUtils.isEmpty(mItemData.hint)) {
            mItemBinding.tvRight.setHint(mItemData.hint);
        } else {
            mItemBinding.tvRight.setHint(null);
        }

        // Every bind sets or clears the click listener. Actions without a handler here, such as
        // none, image or gender, get null, so a recycled holder never keeps an earlier row's
        // behaviour.
        if (mItemData.action == ACTION_CHOOSE_RULER) {
            mItemBinding.tvRight.setOnClickListener(onShowRulerClickListener);
        } else if (mItemData.action == ACTION_CHOOSE_DATE) {
            mItemBinding.tvRight.setOnClickListener(onShowDateSelectClickListener);
        } else if (mItemData.action == ACTION_EDIT_TEXT) {
            mItemBinding.tvRight.setOnClickListener(onEditTextClickListener);
        } else {
            mItemBinding.tvRight.setOnClickListener(null);
        }
    }

    /**
     * The position is read at click time rather than at bind time, so it stays correct after items
     * move without a rebind.
     */
    private View.OnClickListener onShowRulerClickListener = v -> NotificationManager.getInstance()
            .sendMessage(NKey.NK_TO_CHOOSE_RULER, getAdapterPosition());

    private View.OnClickListener onShowDateSelectClickListener = v -> NotificationManager.getInstance()
            .sendMessage(NKey.NK_TO_CHOOSE_DATE, getAdapterPosition());

    private View.OnClickListener onEditTextClickListener = v -> NotificationManager.getInstance()
            .sendMessage(NKey.NK_TO_EDIT_TEXT, getAdapterPosition());
}
