/*
 * Mailbox home screen. onCreate loads the common questions through NormalQuestionsProtocol and
 * registers a badge with id 7 on badgeView, which onDestroy unregisters. A successful load clears
 * badge count 6 and shows the questions marked as common, with the last one flagged as the end
 * item; failure or an empty list shows the empty view. Two text buttons open the asking screen and
 * ActMyQuestion.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.binder.QaItemBinder;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode.QaItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.protocol.NormalQuestionsProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.KtActSchoolMailboxBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.modules.badge.BadgeManager;
import com.renvizo.earlyEducation.modules.badge.MyBadge;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@RouterClass
public class ActSchoolMailbox extends BaseDataBindingActivity<KtActSchoolMailboxBinding> {
    /**
     * Held so the same instance can be unregistered from BadgeManager in onDestroy.
     */
    private MyBadge questionBadge;

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(getString(R.string.kt_yuerxinxiang))
                .setCommonLeftImgBtnByActionFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();
        setupClickListeners();

        // The request starts before the badge is registered; its callback only touches badge count
        // 6 and the list views.
        loadCommonQuestions();
        // register the question badge
        questionBadge = MyBadge.build(this, binding.badgeView, 7)
                .setBadgePosition(2)
                .setBadgeDisplayType(2);
        // The badge built just above uses id 7, the count ActMyQuestion clears after loading the
        // user's questions.
        BadgeManager.getInstance().registerBadge(questionBadge);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not reach the badge setup, in which case there is nothing to
        // unregister.
        if (questionBadge != null){
            BadgeManager.getInstance().unregisterBadge(questionBadge);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kt_act_school_mailbox;
    }

    void loadCommonQuestions(){
        TaskPoolManager.execute(new NormalQuestionsProtocol(), this, this, new TaskPoolCallback<List<QaItemBean>>() {
            @Override
            public void onSucceed(List<QaItemBean> result) {
                BadgeManager.getInstance().setBadgeCnts(6, 0);
                showQuestions(result);
            }

            @Override
            public boolean onFailed(int reqId, HztException e) {
                showQuestions(null);
                return false;
            }
        }, true);
    }

    void setupClickListeners(){
        // Opens the same screen as the ask button in ActMyQuestion.
        binding.goQuizTv.setOnClickListener(view -> KtRouterUtil.getActXiaojingHelper().startActivity(ActSchoolMailbox.this));

        binding.myQuestionTv.setOnClickListener(v -> KtRouterUtil.getActMyQuestionHelper().startActivity(ActSchoolMailbox.this));
    }

    void showQuestions(List<QaItemBean> list){
        if (list != null && list.size() > 0) {
            for (QaItemBean qaItemBean : list) {
                // Every item is flagged as common, a flag ActMyQuestion never sets on its own
                // rows.
                qaItemBean.isCommonQ = true;
            }
            // mark last item
            list.get(list.size() - 1).isEndQ = true;

            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noneData.setVisibility(View.INVISIBLE);
            binding.commonQuestionTv.setVisibility(View.VISIBLE);

            // A fresh layout manager and adapter are built on each call; in this class
            // showQuestions runs only from the one load started in onCreate.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL,
                    false));
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(QaItemBean.class, new QaItemBinder());
            adapter.setItems(list);
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // The common-question heading is hidden together with the list when there is nothing
            // to show.
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.noneData.setVisibility(View.VISIBLE);
            binding.commonQuestionTv.setVisibility(View.INVISIBLE);
        }
    }
}
