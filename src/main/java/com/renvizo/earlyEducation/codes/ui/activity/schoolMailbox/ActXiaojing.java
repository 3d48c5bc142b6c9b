/*
 * A chat screen that sends typed or picked questions to XiaoJingProtocol and shows both sides of
 * the talk, with keyword-driven prompt suggestions. mChatData backs the chat list and mPromptData
 * backs the suggestion list. The text watcher feeds sendKeyword, which fetches prompts, and
 * tapping a prompt or pressing send goes through sendMsg. curKeyword lets late prompt results be
 * dropped. noAnswerStr holds the last question that got a status-0 reply, for the mailbox button
 * to pass on.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.factory.ChatItemFactory;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.holder.PromptItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode.ChatItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode.StringItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.protocol.XiaoJingProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.KtActXiaojingBinding;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewAdapter;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewConfigListener;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SuperSimpleRecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.textWatcher.CountableTextWatcher;

import java.util.ArrayList;
import java.util.List;

import kt.api.tools.utils.CheckUtils;

@RouterClass
public class ActXiaojing extends BaseDataBindingActivity<KtActXiaojingBinding> implements PromptItemHolder.IOperate {
    /**
     * Bounds are inclusive: a keyword of 2 to 8 characters triggers a prompt lookup. For example,
     * "ab" queries, while "a" or a 9-character input hides the suggestions instead.
     */
    private static final int MaxKeywordLen = 8;
    private static final int MinKeywordLen = 2;

    /**
     * Chat history shown by mChatAdapter; each append here is followed by notifyDataSetChanged and
     * a scroll to the last index.
     */
    private List<ChatItemBean> mChatData = new ArrayList<>();
    private List<StringItemBean> mPromptData = new ArrayList<>();
    private CountableTextWatcher watcher;
    private SimpleRecyclerViewAdapter<List<ChatItemBean>,ChatItemBean> mChatAdapter;
    private SimpleRecyclerViewAdapter<List<StringItemBean>,StringItemBean> mPromptAdapter;
    /**
     * Question whose reply came back with status 0; reset to "" at the start of every sendMsg, so
     * it only reflects the latest reply.
     */
    private String noAnswerStr;
    /**
     * Keyword of the newest accepted lookup; a prompt response is applied only when its keyword
     * still equals this value.
     */
    private String curKeyword;

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(R.string.kt_xiaojingzhuanxian)
                .setCommonLeftImgBtnByActionFinish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kt_act_xiaojing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base setup runs first, then the toolbar, then the lists and input, since both later
        // steps use binding.
        super.onCreate(savedInstanceState);
        initViews2();
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    void initView() {
        ActXiaojing $this = this;
        binding.goMailboxTv.setOnClickListener(view -> {
            // Hands the last unanswered question, or "" if the latest reply had an answer, to the
            // ask-question screen as its default text.
            KtRouterUtil.getActAskQuestionHelper().setDefaultQuestion($this.noAnswerStr).startActivity($this);
        });


        // Chat starts with one welcome item, and the suggestion list stays hidden until a lookup
        // returns results.
        mChatData.add(ChatItemBean.createWelcomeBean(this));
        binding.questionRv.setVisibility(View.GONE);
        mChatAdapter = new SimpleRecyclerViewAdapter<>();
        mChatAdapter.setFactory(new ChatItemFactory());
        binding.chatRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.chatRv.setAdapter(mChatAdapter);
        mChatAdapter.setData(mChatData);
        // Touching the chat list hides the soft keyboard; returning false leaves the touch for the
        // list to handle, so scrolling still works.
        binding.chatRv.setOnTouchListener((v, event) -> {
            InputMethodManager im = (InputMethodManager) $this.getSystemService(Context.INPUT_METHOD_SERVICE);
            assert im != null;
            im.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });

        mPromptAdapter = new SimpleRecyclerViewAdapter<>();
        mPromptAdapter.setOnItemClickListener((view, position) -> {
            // A tapped suggestion is sent as a chat message using its question text.
            sendMsg(mPromptData.get(position).question);
        });
        mPromptAdapter.setFactory(new SuperSimpleRecyclerViewHolderFactory<>(PromptItemHolder.class)
                .setConfigListener(new SimpleRecyclerViewConfigListener() {
                    @Override
                    public Object get(int position, int viewType, String tag) {
                        // Every prompt holder receives this activity, which implements
                        // PromptItemHolder.IOperate and supplies getKeyWord.
                        return ActXiaojing.this;
                    }
                })
        );
        binding.questionRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.questionRv.setAdapter(mPromptAdapter);
        mPromptAdapter.setData(mPromptData);

        watcher = new CountableTextWatcher(50, binding.inputEt, null, input -> {
            // Each input reported by the watcher goes to sendKeyword for a possible prompt lookup.
            sendKeyword(input);
        });
        // Long input wraps onto at most three lines instead of scrolling sideways.
        binding.inputEt.setHorizontallyScrolling(false);
        binding.inputEt.setMaxLines(3);
        binding.inputEt.addTextChangedListener(watcher);
        binding.inputEt.setOnEditorActionListener((v, actionId, event) -> {
            //按下发送键时发送输入内容
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMsg(binding.inputEt.getText().toString());
                return true;
            }
            return false;
        });
        binding.inputEt.requestFocus();

    }

    @Override
    public String getKeyWord() {
        return curKeyword;
    }

    private void sendMsg(String msg){
        // Clearing the keyword first makes any pending prompt response fail its equality check,
        // since a real keyword has at least 2 characters and never equals "".
        curKeyword = "";
        binding.questionRv.setVisibility(View.GONE);
        binding.inputEt.setText("");
        mChatData.add(ChatItemBean.createMyMsg(msg));
        mChatAdapter.notifyDataSetChanged();
        binding.chatRv.smoothScrollToPosition(mChatData.size()-1);
        noAnswerStr = "";
        // The user's bubble is added right away, and the robot bubble is added only when the
        // request succeeds with a non-null bean.
        TaskPoolManager.execute(XiaoJingProtocol.sendProblem(msg), this, this, new SimpleTaskPoolCallback<StringItemBean>() {
            @Override
            public void onSucceed(StringItemBean bean) {
               if(bean!=null){
                    // Status 0 marks the question as unanswered, so the message is kept for the
                    // mailbox button; the robot answer is still appended either way.
                    if(bean.status == 0){
                        noAnswerStr = msg;
                    }
                   mChatData.add(ChatItemBean.createRobotMsg(bean.answer));
                   mChatAdapter.notifyDataSetChanged();
                   binding.chatRv.smoothScrollToPosition(mChatData.size()-1);
               }
            }
        });
    }

    private void sendKeyword(String keyword){
        // Out-of-range input clears the keyword and hides the suggestions without any request.
        if(keyword == null || keyword.length() < MinKeywordLen || keyword.length() > MaxKeywordLen){
            curKeyword = "";
            binding.questionRv.setVisibility(View.GONE);
        }else{
            curKeyword = keyword;
            TaskPoolManager.execute(XiaoJingProtocol.getPrompts(keyword), this, this, new SimpleTaskPoolCallback<List<StringItemBean>>() {
                @Override
                public void onSucceed(List<StringItemBean> list) {
                    // Drops stale results. For example, after typing "abc" then "abcd", a late
                    // reply for "abc" no longer matches curKeyword "abcd" and is ignored.
                    if(keyword.equals(curKeyword)){
                        if(!CheckUtils.isEmpty(list)){
                            binding.questionRv.setVisibility(View.VISIBLE);
                            mPromptData.clear();
                            mPromptData.addAll(list);
                            mPromptAdapter.notifyDataSetChanged();
                        }else {
                            // An empty result hides the list but leaves the previous mPromptData
                            // in place.
                            binding.questionRv.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the watcher before the base teardown.
        binding.inputEt.removeTextChangedListener(watcher);
        super.onDestroy();
    }
}
