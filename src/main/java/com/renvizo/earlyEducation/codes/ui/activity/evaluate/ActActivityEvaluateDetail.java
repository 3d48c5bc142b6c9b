/*
 * Screen that shows an activity's evaluation questionnaire in a RecyclerView: a header, one row
 * per question, then either a submit button or a teacher remark. Questions load first and the
 * detail second, because buildItems matches each loaded question against the detail's self and
 * teacher answers. Answers picked in a popup are kept by question id and pushed into their row.
 * Submitting sends them in question order, broadcasts a notification, then closes or reloads
 * read-only. The router flags selfDone and teacherDone decide which rows appear and whether rows
 * are editable.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder.ActivityHeaderItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder.ActivityQuestionItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder.CommonBottomBtnHolder;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder.IAnswerClickListener;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.ActivityAnswerBean;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.ActivityQuestionBean;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateActivityDetailBean;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateActivityItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.protocol.EvaluateProtocol;
import com.renvizo.earlyEducation.databinding.KtCellActivityHeaderBinding;
import com.renvizo.earlyEducation.databinding.KtItemActivityQuestionBinding;
import com.renvizo.earlyEducation.databinding.KtItemBottomBtnBinding;
import com.renvizo.earlyEducation.databinding.KtItemRemarkBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.exception.HztException;
import kt.api.ui.alert.MMAlert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kt.api.tools.notification.NotificationManager;
import kt.api.tools.utils.CheckUtils;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ActActivityEvaluateDetail extends BaseEvaluateDetailAct<EvaluateActivityItemBean> {
    /** 活动老师评价完成状态 */
    @RouterField("teacherDone")
    public boolean teacherDone;
    /** 活动本人评价完成状态 */
    @RouterField("selfDone")
    public boolean selfDone;

    /**
     * Filled only by loadQuestions; its order fixes both the row order and the order of submitted
     * answers.
     */
    List<ActivityQuestionBean> questions = new ArrayList<>();
    /**
     * Keyed by questionId, so a second choice for the same question replaces the first and the map
     * size counts answered questions.
     */
    Map<String, ActivityAnswerBean> mSelectedMap = new HashMap<>();

    /**
     * Null until loadDetail succeeds, and buildItems adds no rows while it is null.
     */
    EvaluateActivityDetailBean detailBean;

    @Override
    protected RecyclerViewHolderFactory createItemFactory() {
        // Maps each row's type field to a holder and layout.
        return new ItemFactory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts the chain loadQuestions, then loadDetail, then buildItems.
        loadQuestions();
    }

    protected void loadQuestions() {
        // id is the activity id inherited from the base screen.
        TaskPoolManager.execute(EvaluateProtocol.loadActivityQuestions(id), this, this, new TaskPoolCallback<List<ActivityQuestionBean>>() {
            @Override
            public void onSucceed(List<ActivityQuestionBean> activityQuestionBeans) {
                // An empty or missing list stops the chain with a toast, so the detail is never
                // requested and the list stays empty.
                if (!CheckUtils.isEmpty(activityQuestionBeans)) {
                    questions.clear();
                    questions.addAll(activityQuestionBeans);

                    loadDetail();
                } else {
                    KTToast.show(ActActivityEvaluateDetail.this, "未获取到问题，请重试...");
                }
            }

            @Override
            public boolean onFailed(int i, HztException e) {
                return false;
            }
        }, true);
    }

    protected void loadDetail() {
        TaskPoolManager.execute(EvaluateProtocol.loadActivityDetail(id), this, this, new TaskPoolCallback<EvaluateActivityDetailBean>() {
            @Override
            public void onSucceed(EvaluateActivityDetailBean evaluateActivityDetailBean) {
                // Also reached again after submission, where the reload replaces the detail and
                // rebuilds every row.
                detailBean = evaluateActivityDetailBean;

                buildItems();
            }

            @Override
            public boolean onFailed(int i, HztException e) {
                return false;
            }
        }, true);
    }

    protected void buildItems() {
        if (detailBean != null) {
            // Clearing mSelectedMap with the rows drops choices made before a reload, and the rows
            // then show answers from the fresh detail.
            items.clear();
            mSelectedMap.clear();

            items.add(createHeaderItem());

            for (ActivityQuestionBean qb: questions) {
                // Row types 0 to 3 set here must match the cases in ItemFactory.create; 1 is a
                // question row.
                EvaluateActivityItemBean item = new EvaluateActivityItemBean();
                // question item
                item.type = 1;
                item.questionId = qb.questionId;
                item.question = qb;
                item.selfAnswer = detailBean.getSelfAnswer(qb.questionId);
                // Rows stay editable only until the user's own evaluation is done.
                item.isInEdit = !selfDone;
                // The teacher answer is looked up only when a self answer exists, so an unanswered
                // question shows no teacher answer either.
                if (item.selfAnswer != null) {
                    item.teacherAnswer = detailBean.getTeacherAnswer(qb.questionId);
                }

                items.add(item);
            }

            // At most one tail row is added: a submit button while the self evaluation is open, or
            // a remark once self and teacher are both done; with self done and the teacher not
            // done there is none.
            if (!selfDone) {
                EvaluateActivityItemBean item = new EvaluateActivityItemBean();
                // submit button item
                item.type = 2;
                items.add(item);
            } else if (selfDone && teacherDone) {
                EvaluateActivityItemBean item = new EvaluateActivityItemBean();
                // remark item
                item.type = 3;
                item.activityDetailBean = detailBean.getSimpleData();
                items.add(item);
            }
        }

        // Runs even when detailBean is null, which then redraws whatever items already holds.
        adapter.notifyDataSetChanged();
    }

    protected EvaluateActivityItemBean createHeaderItem() {
        EvaluateActivityItemBean item = new EvaluateActivityItemBean();
        // header item
        item.type = 0;
        item.activityDetailBean = detailBean.getSimpleData();
        // The header learns the both-done state through this flag on the summary object.
        item.activityDetailBean.isAllDone = selfDone && teacherDone;

        return item;
    }

    View.OnClickListener submitClick = v -> {
        // Compares answered questions with all questions; 5 questions with 4 chosen shows the
        // not-finished toast.
        if (mSelectedMap.size() == questions.size()) {
            showConfirmDialog();
        } else {
            KTToast.show(v.getContext(), R.string.kt_s_not_finish);
        }
    };

    IAnswerClickListener answerClick = new IAnswerClickListener() {
        @Override
        public void onRatingClickListener(String questionId, ActivityQuestionBean bean) {
            // Popup entries are the answer texts in list order, so the chosen index maps straight
            // back to bean.answers.
            int count = bean.answers.size();
            String[] list = new String[count];
            for (int i = 0; i < count; i++) {
                list[i] = bean.answers.get(i).text;
            }
            MMAlert.showAlert(ActActivityEvaluateDetail.this, list, which -> {
                // Only indexes inside the answer list are used, and any other value leaves the
                // selection unchanged.
                if (which < count) {
                    // A new bean copies star and text and adds the questionId, so the question's
                    // own answer list is left as it was.
                    ActivityAnswerBean answerBean = new ActivityAnswerBean();
                    answerBean.questionId = questionId;
                    ActivityAnswerBean src = bean.answers.get(which);
                    answerBean.star = src.star;
                    answerBean.text = src.text;

                    mSelectedMap.put(questionId, answerBean);

                    updateSelfAnswer(questionId, answerBean);
                }
            });
        }
    };

    /**
     * 显示确认对话框
     */
    protected void showConfirmDialog() {
        // Only the positive button submits; the negative button just closes the dialog.
        AppDialog.createAppDialog(this)
                .addMessage(R.string.kt_s_confirm_done)
                .addButton(Dialog.BUTTON_NEGATIVE, R.string.common_cancel)
                .addButton(Dialog.BUTTON_POSITIVE, R.string.common_sure)
                .addBtnListener(which -> {
                    if (which == Dialog.BUTTON_POSITIVE) {
                        submitAnswers();
                    }
                }).show();
    }

    /**
     * Walks questions rather than the map so answers go out in question order, which a HashMap
     * does not keep.
     */
    protected ArrayList<ActivityAnswerBean> getSelectedAnswers() {
        ArrayList<ActivityAnswerBean> answers = new ArrayList<>();
        for (ActivityQuestionBean bean : questions) {
            if (mSelectedMap.containsKey(bean.questionId)) {
                answers.add(mSelectedMap.get(bean.questionId));
            }
        }

        return answers;
    }

    protected void submitAnswers() {
        TaskPoolManager.execute(EvaluateProtocol.createActivityAnswer(id, getSelectedAnswers()), this, this, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object o) {
                // Sends the activity id under NK_ACTIVITY_EVALUATE_IS_DONE to any listener of that
                // notification key.
                NotificationManager.getInstance().sendMessage(NKey.NK_ACTIVITY_EVALUATE_IS_DONE, id);
                showSubmitResult();
            }

            @Override
            public boolean onFailed(int i, HztException e) {
                return false;
            }
        }, true);
    }

    protected void showSubmitResult() {
        // If the teacher is already done, the message offers to see the teacher's evaluation;
        // otherwise a plain success message appears with a single sure button.
        int res = teacherDone ? R.string.kt_s_to_see_teacher : R.string.common_submit_success;
        AppDialog dialog = AppDialog.createAppDialog(this)
                .addMessage(res)
                .addButton(Dialog.BUTTON_POSITIVE, R.string.common_sure);
        if (teacherDone) {
            dialog.addButton(Dialog.BUTTON_NEGATIVE, R.string.common_cancel);
        }
        dialog.addBtnListener(which -> {
            // Positive with teacherDone marks self as done and reloads the detail, so the rows
            // rebuild read-only with the remark row; every other choice closes the screen.
            if (which == Dialog.BUTTON_POSITIVE && teacherDone) {
                selfDone = true;
                loadDetail();
            }  else {
                finish();
            }
        }).show();
    }

    protected void updateSelfAnswer(String questionId, ActivityAnswerBean bean) {
        // Updates only the first question row whose id matches and refreshes just that position.
        for (int i = 0; i < items.size(); i++) {
            EvaluateActivityItemBean item = items.get(i);
            if (item.type == 1) {
                if (questionId.equals(item.questionId)) {
                    item.selfAnswer = bean;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }


    private class ItemFactory extends SimpleRecyclerViewFactory<EvaluateActivityItemBean> {
        @Override
        public int getItemViewType(EvaluateActivityItemBean itemBean, int index) {
            // The row type doubles as the RecyclerView view type that create receives as index.
            return itemBean.type;
        }

        @Override
        public SimpleRecyclerViewHolder create(ViewGroup parent, int index) {
            SimpleRecyclerViewHolder holder = null;

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Only types 0 to 3 have a case, and any other type leaves holder null.
            switch (index){
                case 0:
                    KtCellActivityHeaderBinding activityHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.kt_cell_activity_header, parent, false);
                    holder = new ActivityHeaderItemHolder(activityHeaderBinding);
                    break;
                case 1:
                    KtItemActivityQuestionBinding activityQuestionBinding = DataBindingUtil.inflate(inflater, R.layout.kt_item_activity_question, parent, false);
                    holder = new ActivityQuestionItemHolder(activityQuestionBinding, answerClick);
                    break;
                case 2:
                    KtItemBottomBtnBinding bottomBtnBinding = DataBindingUtil.inflate(inflater, R.layout.kt_item_bottom_btn, parent, false);
                    holder = new CommonBottomBtnHolder(bottomBtnBinding, submitClick);
                    break;
                case 3:
                    KtItemRemarkBinding remarkBinding = DataBindingUtil.inflate(inflater, R.layout.kt_item_remark, parent, false);
                    holder = new ActivityRemarkHolder(remarkBinding);
                    break;
            }

            return holder;
        }

    }

    public static class ActivityRemarkHolder extends SimpleRecyclerViewHolder<KtItemRemarkBinding, EvaluateActivityItemBean> {
        public ActivityRemarkHolder(KtItemRemarkBinding mItemBinding) {
            super(mItemBinding);
        }

        @Override
        public void bindData(Context context) {
            // Shows the remark text from the summary object attached to a type 3 row.
            mItemBinding.tvRemark.setText(mItemData.activityDetailBean.remark);
        }
    }
}
