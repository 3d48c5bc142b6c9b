/*
 * Binds an ArchiveBean into the shared archive cell. The icon is set once in the constructor, and
 * each bind fills in the title and the creation time. bindData casts the inherited item data, so
 * this holder must only receive ArchiveBean items.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.common;

import android.content.Context;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.mode.ArchiveBean;
import com.renvizo.earlyEducation.databinding.KtCellArchiveItemBinding;

import kt.api.tools.utils.date.DateUtil;

public class ArchiveListItemHolder extends BaseItemHolder {

    protected ArchiveBean mArchiveData;

    public ArchiveListItemHolder(KtCellArchiveItemBinding itemBinding) {
        super(itemBinding);
        mItemBinding.ivItemIcon.setBackgroundResource(R.drawable.icon_dangan);
    }

    @Override
    public void bindData(Context context) {
        mArchiveData = (ArchiveBean) mItemData;
        mItemBinding.tvItemName.setText(mArchiveData.title);
        // The creation time goes through DateUtil's STDDayFormat and is then placed into the
        // kt_ga_archive_create_time string template.
        String createTime = DateUtil.DataUtilFormatEnum.STDDayFormat.getDateFormat().format(mArchiveData.createAt);
        mItemBinding.tvItemTime.setText(mContext.getResources().getString(R.string.kt_ga_archive_create_time, createTime));
    }
}
