/*
 * Lists the user's own questions. Each onResume fetches them through MyQuestionsProtocol and, on
 * success, clears badge count 7, sorts the list with the comparator and shows it in a
 * RecyclerView. When the request fails or returns nothing, the empty view is shown instead. The
 * ask button opens the screen returned by KtRouterUtil.getActXiaojingHelper().
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.binder.QaItemBinder;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.mode.QaItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox.protocol.MyQuestionsProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.KtActMyQuestionBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.modules.badge.BadgeManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@RouterClass
public class ActMyQuestion extends BaseDataBindingActivity<KtActMyQuestionBinding> {
    MultiTypeAdapter adapter;
    /**
     * Puts answered questions before unanswered ones. Answered pairs are ordered by createAt
     * ascending and unanswered pairs by replyAt ascending; for example, answered A (createAt 5),
     * answered B (createAt 2) and unanswered C sort as B, A, C.
     */
    private Comparator<QaItemBean> comparator = (o1, o2) -> {
        if (TextUtils.isEmpty(o1.answer) && !TextUtils.isEmpty(o2.answer)){
            return 1;
        } else if (TextUtils.isEmpty(o1.answer) && TextUtils.isEmpty(o2.answer)) {
            return Long.compare(o1.replyAt, o2.replyAt);
        } else if (!TextUtils.isEmpty(o1.answer) && !TextUtils.isEmpty(o2.answer)) {
            return Long.compare(o1.createAt, o2.createAt);
        } else {
            return -1;
        }
    };

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar)
                .setTitle(getString(R.string.kt_wodetiwen))
                .setCommonLeftImgBtnByActionFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();
        initClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the list every time the screen returns to
        // the foreground, such as after a question is asked.
        loadQuestions();
    }

    void initClickListeners() {
        binding.askQuestionBtn.setOnClickListener(v -> KtRouterUtil.getActXiaojingHelper().startActivity(this));
    }

    void loadQuestions() {
        TaskPoolManager.execute(new MyQuestionsProtocol(), this,
                this, new TaskPoolCallback<List<QaItemBean>>() {
                    @Override
                    public void onSucceed(List<QaItemBean> result) {
                        // Badge id 7 is the one ActSchoolMailbox registers its question badge
                        // under, so a successful load clears that badge.
                        BadgeManager.getInstance().setBadgeCnts(7, 0);
                        showQuestions(result);
                    }

                    @Override
                    public boolean onFailed(int reqId, HztException e) {
                        // A failed request falls through to the empty view.
                        showQuestions(null);
                        return false;
                    }
                }, true);
    }

    void showQuestions(List<QaItemBean> list) {
        if (list != null && list.size() > 0) {
            // Sorts the returned list in place before the last item is flagged, so the flag lands
            // on the last row displayed.
            Collections.sort(list, comparator);
            // mark last item
            list.get(list.size() - 1).isEndQ = true;

            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noneData.setVisibility(View.INVISIBLE);

            // The layout manager and adapter are created on the first non-empty load only; later
            // reloads reuse the adapter and just swap its items.
            if (adapter == null) {
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                        false));
                adapter = new MultiTypeAdapter();
                adapter.register(QaItemBean.class, new QaItemBinder());
                binding.recyclerView.setAdapter(adapter);
            }

            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        } else {
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.noneData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kt_act_my_question;
    }
}
