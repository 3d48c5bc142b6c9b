/*
 * Binds a GAInviteBean into the shared archive cell and drives its remind button. Reply state
 * comes from whether replyTime is positive, and it controls the time label, the status tag and the
 * button. A tap goes to the IRemindListener passed at construction, along with the holder's
 * inherited mPosition.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.common;

import android.content.Context;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.archiveList.mode.GAInviteBean;
import com.renvizo.earlyEducation.databinding.KtCellArchiveItemBinding;

import kt.api.tools.utils.date.DateUtil;

public class ParentInviteItemHolder extends BaseItemHolder {

    IRemindListener mListener;
    protected GAInviteBean mInviteData;

    public ParentInviteItemHolder(KtCellArchiveItemBinding itemBinding, IRemindListener listener) {
        super(itemBinding);
        mListener = listener;
        // The icon and the remind button background never change for this type, so they are set
        // once here.
        mItemBinding.ivItemIcon.setBackgroundResource(R.drawable.icon_chengzhanggushi);
        mItemBinding.tvRemindBtn.setBackground(remindBg);
        mItemBinding.tvRemindBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindData(Context context) {
        mInviteData = (GAInviteBean) mItemData;
        mItemBinding.ivRedDot.setVisibility(mInviteData.isNew ? View.VISIBLE : View.INVISIBLE);
        mItemBinding.tvItemName.setText(mInviteData.title);
        // The time shown is the reply time. With replyTime 0 the label text is left as it was, and
        // the next line makes it INVISIBLE.
        if (mInviteData.replyTime > 0) {
            String createTime = DateUtil.DataUtilFormatEnum.STDDayFormat.getDateFormat().format(mInviteData.replyTime);
            mItemBinding.tvItemTime.setText(mContext.getResources().getString(R.string.kt_ga_archive_create_time, createTime));
        }
        mItemBinding.tvItemTime.setVisibility(mInviteData.replyTime > 0 ? View.VISIBLE : View.INVISIBLE);
        boolean isReplied = mInviteData.replyTime > 0;
        mItemBinding.tvItemState.setBackground(isReplied ? mBgStatus1 : mBgStatus2);
        mItemBinding.tvItemState.setText(isReplied ? R.string.eval_record_state_record_replied : R.string.kt_ga_wait_reply);
        mItemBinding.tvItemState.setTextColor(mContext.getResources().getColor(isReplied ? R.color.white : R.color.c_38p000));

        mItemBinding.tvRemindBtn.setVisibility(isReplied ? View.INVISIBLE : View.VISIBLE);
        mItemBinding.tvRemindBtn.setText(isReplied ? R.string.nurse_chakan : R.string.kt_ga_remind_parent);
        mItemBinding.tvRemindBtn.setEnabled(mInviteData.canRemind);
        // The reply flag is stored as a view tag so the click handler sees the latest bind.
        // mPosition is read at click time, not captured when binding.
        mItemBinding.tvRemindBtn.setTag(R.id.ga_invite_is_reply, isReplied);
        mItemBinding.tvRemindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean hasReply = (boolean) v.getTag(R.id.ga_invite_is_reply);
                if (!hasReply) {
                    mListener.toRemindParent(mPosition);
                }
            }
        });
    }

    /**
     * The list owner implements this to handle a remind tap for the item at remindPosition.
     */
    public interface IRemindListener {
        void toRemindParent(int remindPosition);
    }
}
