/*
 * Recycler view holder for a chat row sent by the user. It copies the ChatItemBean's text into the
 * my-talk cell's content view and reads no other field of the bean.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.holder;

import android.content.Context;

import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode.ChatItemBean;
import com.renvizo.earlyEducation.databinding.KtCellMyTalkItemBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

public class ChatMyItemHolder extends SimpleRecyclerViewHolder<KtCellMyTalkItemBinding, ChatItemBean> {

    public ChatMyItemHolder(KtCellMyTalkItemBinding binding) {
        super(binding);
    }

    @Override
    public void bindData(Context context) {
        mItemBinding.contentTv.setText(mItemData.text);
    }
}
