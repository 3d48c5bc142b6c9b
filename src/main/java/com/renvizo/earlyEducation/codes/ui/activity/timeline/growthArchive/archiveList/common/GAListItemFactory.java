/*
 * Creates holders for the growth archive list. getItemViewType passes each bean's itemType through
 * unchanged as the view type, and create maps that number to a holder class. Every type inflates
 * the same kt_cell_archive_item layout, so only the binding logic differs between types.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.common;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.mode.BaseListItemBean;
import com.renvizo.earlyEducation.databinding.KtCellArchiveItemBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

public class GAListItemFactory implements RecyclerViewHolderFactory<BaseListItemBean> {

    /**
     * Only ParentInviteItemHolder receives this listener. It stays null when the no-argument
     * constructor is used.
     */
    ParentInviteItemHolder.IRemindListener remindListener;

    public GAListItemFactory() {
        this(null);
    }

    public GAListItemFactory(ParentInviteItemHolder.IRemindListener listener) {
        remindListener = listener;
    }

    @Override
    public int getItemViewType(BaseListItemBean itemData, int position) {
        return itemData.itemType;
    }

    @Override
    public SimpleRecyclerViewHolder create(ViewGroup parent, int viewType) {
        BaseItemHolder holder;
        // attachToRoot is false because RecyclerView attaches the item view itself.
        KtCellArchiveItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.kt_cell_archive_item, parent, false);
        switch (viewType) {
            case 10001:
                holder = new ArchiveListItemHolder(binding);
                break;
            case 10002:
                holder = new ChildArchiveItemHolder(binding);
                break;
            case 10004:
                holder = new ParentInviteItemHolder(binding, remindListener);
                break;
            // Any unmatched type, for example 10003, falls back to an archive holder.
            default:
                holder = new ArchiveListItemHolder(binding);
        }
        return holder;
    }
}
