/*
 * Recycler view holder for a robot chat row. Its logic matches ChatMyItemHolder but it binds the
 * robot-talk cell layout; only the bean's text reaches the content view, and who is never read
 * here.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.holder;

import android.content.Context;

import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode.ChatItemBean;
import com.renvizo.earlyEducation.databinding.KtCellRobotTalkItemBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

public class ChatRobotItemHolder extends SimpleRecyclerViewHolder<KtCellRobotTalkItemBinding, ChatItemBean> {

    public ChatRobotItemHolder(KtCellRobotTalkItemBinding binding) {
        super(binding);
    }

    @Override
    public void bindData(Context context) {
        mItemBinding.contentTv.setText(mItemData.text);
    }
}
