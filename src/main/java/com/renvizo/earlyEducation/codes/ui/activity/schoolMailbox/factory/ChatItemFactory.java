/*
 * Picks a chat bubble layout per item by using the item's who field as the RecyclerView view type.
 * Type 1 inflates the robot layout into a ChatRobotItemHolder, and type 2 inflates the user layout
 * into a ChatMyItemHolder. Both holders are built from data bindings so their views are reached
 * through generated fields.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.factory;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.holder.ChatMyItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.holder.ChatRobotItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode.ChatItemBean;
import com.renvizo.earlyEducation.databinding.KtCellMyTalkItemBinding;
import com.renvizo.earlyEducation.databinding.KtCellRobotTalkItemBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

public class ChatItemFactory extends SimpleRecyclerViewFactory<ChatItemBean> {
    @Override
    public int getItemViewType(ChatItemBean data, int position) {
        // who is used directly as the view type, so its values must match the cases in create,
        // such as 1 for robot and 2 for the user.
        return data.who;
    }

    @Override
    public SimpleRecyclerViewHolder create(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SimpleRecyclerViewHolder holder = null;
        // Only view types 1 and 2 are mapped; any other value leaves holder as null.
        switch (viewType){
            case 1:{
                KtCellRobotTalkItemBinding b =
                        DataBindingUtil.inflate(inflater,R.layout.kt_cell_robot_talk_item,parent,false);
                holder = new ChatRobotItemHolder(b);
                break;
            }
            case 2:{
                KtCellMyTalkItemBinding b =
                        DataBindingUtil.inflate(inflater,R.layout.kt_cell_my_talk_item,parent,false);
                holder = new ChatMyItemHolder(b);
                break;
            }
        }

        return holder;
    }
}
