/*
 * Shows the user's messages in a paged list. A long press deletes a message after confirmation,
 * and the row button marks a notice as read, starts a reply or shows an existing reply. Pages are
 * fetched through TaskPoolManager and handed to RecyclerAndEmptyViewHelper, which is given the
 * messages list that the adapter rows come from. Replying spans three steps: the item click
 * records the message id, onActivityResult stores the text returned by the remark screen, and
 * onResume sends it, after which both fields are cleared. Read and reply results update the
 * matching bean in place and rebind only that row.
 */
package com.renvizo.earlyEducation.codes.ui.activity.message;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.message.mode.MessageBean;
import com.renvizo.earlyEducation.codes.ui.activity.message.protocol.MessageProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common.E_TemplateType;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActRecyclerViewAndEmptyBinding;
import com.renvizo.earlyEducation.databinding.MessageItemViewBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.modules.badge.BadgeManager;
import com.renvizo.earlyEducation.modules.push.PushNotifManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.AppDialogHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerAndEmptyViewHelper;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.ViewUtils;
import kt.api.tools.utils.date.DateUtil;
import kt.api.ui.dialog.AppDialog;

@RouterClass
public class ActMessageCenter extends BaseDataBindingActivity<ActRecyclerViewAndEmptyBinding> {

    /**
     * Request code for the remark screen; onActivityResult only acts on results carrying this
     * code.
     */
    public static final int REQUEST_MESSAGE_REPLY = 8000;
    private static final int PAGE_SIZE = 10;
    /**
     * Backing list handed to recyclerHelper in initViews; its size is the skip offset for the next
     * page.
     */
    List<MessageBean> messages = new ArrayList<>();
    protected Set<String> distinctDataIds = new HashSet<>();
    SimpleRecyclerViewAdapter<List<MessageBean>, MessageBean> adapter;

    RecyclerAndEmptyViewHelper recyclerHelper;

    /**
     * Set when an unreplied message's reply button is clicked, and cleared on cancel or after the
     * reply request completes.
     */
    public String mCurrentReplyMessageId;
    /**
     * Reply text returned by the remark screen; onResume sends it only while both this and the
     * message id are non-empty.
     */
    public String mReplyMessage;


    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setCommonLeftImgBtnByActionFinish()
                .setTitle(R.string.kt_item_label_xiaoxizhongxin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is set up first, then the list, which immediately requests the first page.
        initViews2();
        initViews();
    }

    private void initViews() {
        adapter = new SimpleRecyclerViewAdapter<>();
        adapter.setFactory(new ItemFactory(optListener));

        // A long press asks for confirmation before deleting the message at that position.
        adapter.setOnItemLongClickListener((view, position) -> {
            showDeleteMessageConfirmDialog(position);
        });

        recyclerHelper = new RecyclerAndEmptyViewHelper(binding.contentLayer, adapter, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), false)
                .setPageSize(PAGE_SIZE)
                .setEmptyTips(R.string.common_no_thing);
        // The helper is given the activity's own list, which loadData reads for its skip offset.
        recyclerHelper.setData(messages);

        loadData(false);
    }

    private void loadData(final boolean refresh) {
        // A refresh restarts from the first item; otherwise skip is the number already held, for
        // example 20 after two pages of 10.
        int skip = refresh ? 0 : messages.size();
        TaskPoolManager.execute(MessageProtocol.getMessageList(PAGE_SIZE, skip), this, this, new TaskPoolCallback<List<MessageBean>>() {
            @Override
            public void onSucceed(List<MessageBean> datas) {
                addDistinctData(refresh, datas);

                // These calls run only on success, so a failed load leaves badge and notification
                // state untouched.
                BadgeManager.getInstance().setBadgeCnts(2, 0);
                PushNotifManager.clearNotificationByType(2);
            }

            @Override
            public boolean onFailed(int errCode, HztException ex) {
                return false;
            }
        }, true);
    }

    /**
     * Clears the held list and id set, then copies the incoming page in order, skipping any dataId
     * found in distinctDataIds, and passes the copy to recyclerHelper.prepend. A null or empty
     * page passes an empty list.
     */
    private void addDistinctData(boolean refresh, List<MessageBean> datas) {
        distinctDataIds.clear();
        messages.clear();

        List<MessageBean> appData = new ArrayList<>();
        if (!CheckUtils.isEmpty(datas)) {
            for (MessageBean data : datas) {
                if (distinctDataIds.contains(data.dataId))
                    continue;

                appData.add(data);
            }
        }
        recyclerHelper.prepend(appData);
    }

    private void showDeleteMessageConfirmDialog(final int position) {
        // Only the positive button deletes; any other button does nothing here.
        AppDialogHelper.get(this, R.string.delete_message_confirm_info, i -> {
            if (i == Dialog.BUTTON_POSITIVE) {
                deleteMessage(position);
            }
        }).show();
    }

    IMessageOptListener optListener = new IMessageOptListener() {
        @Override
        public void onRemark() {
            // Opens the remark input screen with a limit of 50 and input required; its result
            // comes back to onActivityResult under REQUEST_MESSAGE_REPLY.
            KtRouterUtil.getActGAAddRemarkHelper().setLimit(50)
                    .setTitle(getString(R.string.common_reply))
                    .setHintText(getString(R.string.kt_s_input_hint))
                    .setInputType(E_TemplateType.eNoticeReply)
                    .setIsHaveToInput(true)
                    .startActivityForResult(ActMessageCenter.this, REQUEST_MESSAGE_REPLY);
        }

        @Override
        public void showReply(String message) {
            // Shows a reply that was already sent, read-only, in a dialog with a single confirm
            // button.
            AppDialog.createAppDialog(ActMessageCenter.this)
                    .addTitle(R.string.kt_s_content_replay)
                    .addMessage(message)
                    .addButton(Dialog.BUTTON_POSITIVE, R.string.common_sure)
                    .show();
        }

        @Override
        public void onRead(String messageId) {
            // Marks the message as read on the server, then finds the first loaded bean with the
            // same messageId, sets hasRead and rebinds that row so its button becomes disabled. If
            // the message is no longer loaded, nothing in the list changes.
            JSONProtocol getNoticeDetail = MessageProtocol.readMessage(messageId);
            TaskPoolManager.execute(getNoticeDetail, ActMessageCenter.this, ActMessageCenter.this
                    , new TaskPoolCallback() {
                        @Override
                        public void onSucceed(Object result) {
                            int changePos = -1;
                            for (int i = 0; i < messages.size(); i++) {
                                MessageBean data = messages.get(i);
                                if (data.messageId.equals(messageId)) {
                                    data.hasRead = true;
                                    changePos = i;
                                    break;
                                }
                            }
                            if (changePos != -1) {
                                adapter.notifyItemChanged(changePos);
                            }
                        }

                        @Override
                        public boolean onFailed(int errCode, HztException ex) {
                            return false;
                        }
                    }, true);
        }
    };

    private void deleteMessage(final int position) {
        // The id is read from the position chosen in the dialog, and on success that same position
        // is removed through the helper.
        JSONProtocol deleteMessageProtocol = MessageProtocol.deleteMessage(messages.get(position).messageId);
        TaskPoolManager.execute(deleteMessageProtocol, this, this, new SimpleTaskPoolCallback() {
            @Override
            public void onSucceed(Object result) {
                recyclerHelper.remove(position);
            }
        }, true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelling the remark screen drops the pending message id, so onResume sends nothing.
        if (resultCode == RESULT_CANCELED) {
            mCurrentReplyMessageId = null;
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_MESSAGE_REPLY:
                //回复留言
                mReplyMessage = intent.getStringExtra("call_back_remark_data");
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both the id and the text must be present, so a resume with no pending reply, or after a
        // cancel, sends nothing.
        if (!CheckUtils.isEmpty(mCurrentReplyMessageId) && !CheckUtils.isEmpty(mReplyMessage)) {
            replyToMessage();
        }
    }

    protected void replyToMessage() {
        TaskPoolManager.execute(MessageProtocol.replyMessage(mCurrentReplyMessageId, mReplyMessage)
                , this, this, new TaskPoolCallback() {
                    @Override
                    public void onSucceed(Object result) {
                        int changePos = -1;
                        for (int i = 0; i < messages.size(); i++) {
                            MessageBean data = messages.get(i);
                            if (data.messageId.equals(mCurrentReplyMessageId)) {
                                // The sent text is copied onto the bean so the row rebinds with
                                // the already-replied label and grey colour.
                                data.message = mReplyMessage;
                                changePos = i;
                                break;
                            }
                        }
                        if (changePos != -1) {
                            adapter.notifyItemChanged(changePos);
                        }
                    }

                    @Override
                    public void onComplete(TaskPoolManager.TaskRunable r, int errCode, HztException ex) {
                        super.onComplete(r, errCode, ex);
                        // Clearing both fields once the request completes keeps a later onResume
                        // from sending the same reply again.
                        mCurrentReplyMessageId = null;
                        mReplyMessage = null;
                    }

                    @Override
                    public boolean onFailed(int errCode, HztException ex) {
                        return false;
                    }
                }, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_recycler_view_and_empty;
    }

    /**
     * Creates a NoticeItemHolder for every row, inflating message_item_view and passing on the
     * activity's listener.
     */
    private class ItemFactory extends SimpleRecyclerViewFactory<MessageBean> {
        IMessageOptListener optListener;

        public ItemFactory(IMessageOptListener optListener) {
            this.optListener = optListener;
        }

        @Override
        public SimpleRecyclerViewHolder create(ViewGroup parent, int viewType) {
            MessageItemViewBinding itemView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.message_item_view, parent, false);
            return new NoticeItemHolder(itemView, optListener);
        }
    }

    private class NoticeItemHolder extends SimpleRecyclerViewHolder<MessageItemViewBinding, MessageBean> {
        IMessageOptListener optListener;

        public NoticeItemHolder(MessageItemViewBinding binding, IMessageOptListener optListener) {
            super(binding);
            this.optListener = optListener;
        }

        /**
         * Fills in the title, date and content, then sets up the action button by message type.
         * Type 10 offers a reply or shows the reply, type 11 offers mark as read, and any other
         * type hides the button.
         */
        @Override
        public void bindData(Context context) {
            mItemBinding.tvTitle.setText(mItemData.title);
            // createAt is passed to java.util.Date as milliseconds since the epoch and shown as
            // year, month and day.
            mItemBinding.tvTime.setText(DateUtil.DataUtilFormatEnum.yyyy_MM_dd.getDateFormat()
                    .format(new Date(mItemData.createAt)));
            mItemBinding.tvContent.setText(mItemData.content);

            if (mItemData.type == 10) {//留言
                mItemBinding.tvReplyBtn.setVisibility(View.VISIBLE);
                boolean isReply = !CheckUtils.isEmpty(mItemData.message);
                // A replied message uses the grey colour and an unreplied one uses the normal text
                // colour, for both the button drawable and its label.
                int textColor = isReply ? R.color.c_ff999999 : R.color.text_color;
                StateListDrawable stateDrawable = new ViewUtils.StateListDrawableBuilder()
                        .setCorner(ViewUtils.dipToPx(context, 4))
                        .setStrokeWidth(ViewUtils.dipToPx(context, 0.5f))
                        .addState(R.color.white, textColor)
                        .build(context);
                mItemBinding.tvReplyBtn.setBackground(stateDrawable);
                mItemBinding.tvReplyBtn.setTextColor(context.getResources().getColor(textColor));
                mItemBinding.tvReplyBtn.setText(isReply ? R.string.common_already_reply : R.string.common_reply);

                // The id and reply are kept as view tags so the click listener reads the values of
                // whichever message this recycled view currently shows.
                mItemBinding.tvReplyBtn.setTag(R.id.message_item_id, mItemData.messageId);
                mItemBinding.tvReplyBtn.setTag(R.id.message_item_reply_message, mItemData.message);

                mItemBinding.tvReplyBtn.setEnabled(true);
                mItemBinding.tvReplyBtn.setClickable(true);
                mItemBinding.tvReplyBtn.setOnClickListener(view -> {
                    String replyMessage = (String) view.getTag(R.id.message_item_reply_message);
                    // With no reply yet, the id is recorded for onResume and the remark screen
                    // opens; otherwise the stored reply is shown.
                    if (CheckUtils.isEmpty(replyMessage)) {
                        mCurrentReplyMessageId = (String) view.getTag(R.id.message_item_id);
                        optListener.onRemark();
                    } else {
                        optListener.showReply(replyMessage);
                    }
                });
            } else if (mItemData.type == 11) {//已读
                mItemBinding.tvReplyBtn.setVisibility(View.VISIBLE);
                int textColor = mItemData.hasRead ? R.color.c_ff999999 : R.color.c_ff29ab91;
                StateListDrawable stateDrawable = new ViewUtils.StateListDrawableBuilder()
                        .setCorner(ViewUtils.dipToPx(context, 4))
                        .setStrokeWidth(ViewUtils.dipToPx(context, 0.5f))
                        .addState(R.color.white, textColor)
                        .build(context);
                mItemBinding.tvReplyBtn.setBackground(stateDrawable);
                mItemBinding.tvReplyBtn.setTextColor(context.getResources().getColor(textColor));
                mItemBinding.tvReplyBtn.setText(mItemData.hasRead ? R.string.common_already_read : R.string.common_read);

                mItemBinding.tvReplyBtn.setTag(R.id.message_item_id, mItemData.messageId);

                // Once the message is read the button is disabled, so onRead cannot be sent again
                // from this row.
                mItemBinding.tvReplyBtn.setEnabled(!mItemData.hasRead);
                mItemBinding.tvReplyBtn.setClickable(!mItemData.hasRead);
                mItemBinding.tvReplyBtn.setOnClickListener(view -> {
                    String messageId = (String) view.getTag(R.id.message_item_id);
                    optListener.onRead(messageId);
                });
            } else {
                // The button is hidden for other types, and no tags or listener are set in this
                // branch.
                mItemBinding.tvReplyBtn.setVisibility(View.GONE);
            }
        }
    }
}
