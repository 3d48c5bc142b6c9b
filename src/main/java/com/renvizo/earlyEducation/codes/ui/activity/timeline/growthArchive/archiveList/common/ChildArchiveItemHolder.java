/*
 * Binds a GARecordNoticeBean into the shared archive cell, with the notice type choosing the icon,
 * the status tag and whether a creation time appears. One holder class serves several types and
 * holders are reused. So each bind sets the red dot, tag visibility and time visibility again
 * rather than fixing them in the constructor.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.common;

import android.content.Context;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.mode.GARecordNoticeBean;
import com.renvizo.earlyEducation.databinding.KtCellArchiveItemBinding;

import kt.api.tools.utils.date.DateUtil;

public class ChildArchiveItemHolder extends BaseItemHolder {

    protected GARecordNoticeBean mNoticeInfo;

    public ChildArchiveItemHolder(KtCellArchiveItemBinding itemBinding) {
        super(itemBinding);
    }

    @Override
    public void bindData(Context context) {
        mNoticeInfo = (GARecordNoticeBean) mItemData;
        mItemBinding.ivRedDot.setVisibility(mNoticeInfo.isNew ? View.VISIBLE : View.INVISIBLE);
        mItemBinding.tvItemName.setText(mNoticeInfo.title);
        mItemBinding.tvItemState.setVisibility(View.VISIBLE);
        // Type 2 shows a tag for reply state, type 3 shows a fixed final-record tag, and type 1
        // hides the tag. For example, type 2 with replyTime 0 gets mBgStatus2 and the wait-reply
        // text.
        switch (mNoticeInfo.type) {
            case 2:
                mItemBinding.ivItemIcon.setBackgroundResource(R.drawable.icon_chengzhanggushi);
                // A positive replyTime counts as replied, and zero or a negative value means the
                // notice is still waiting.
                boolean isReplied = mNoticeInfo.replyTime > 0;
                mItemBinding.tvItemState.setBackground(isReplied ? mBgStatus1 : mBgStatus2);
                mItemBinding.tvItemState.setText(isReplied ? R.string.eval_record_state_record_replied : R.string.kt_ga_wait_reply);
                mItemBinding.tvItemState.setTextColor(mContext.getResources().getColor(isReplied ? R.color.white : R.color.c_38p000));
                break;
            case 3:
                mItemBinding.ivItemIcon.setBackgroundResource(R.drawable.icon_dangan);
                mItemBinding.tvItemState.setBackground(mBgStatus1);
                mItemBinding.tvItemState.setText(mContext.getString(R.string.ga_final_record));
                mItemBinding.tvItemState.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case 1:
                // INVISIBLE rather than GONE keeps the tag's space in the layout.
                mItemBinding.tvItemState.setVisibility(View.INVISIBLE);
                break;
        }

        // type 1 shows no time
        boolean noTime = mNoticeInfo.type == 1;

        // GONE removes the time row for type 1. Every other type sets it visible again, because a
        // reused holder may have hidden it.
        mItemBinding.tvItemTime.setVisibility(noTime ? View.GONE : View.VISIBLE);
        if (!noTime) {
            String createTime = DateUtil.DataUtilFormatEnum.STDDayFormat.getDateFormat().format(mNoticeInfo.createAt);
            mItemBinding.tvItemTime.setText(mContext.getResources().getString(R.string.kt_ga_archive_create_time, createTime));
        }
    }
}
