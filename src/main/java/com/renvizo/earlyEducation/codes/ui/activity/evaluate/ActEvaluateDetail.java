/*
 * Shows an evaluation questionnaire as one flat list of section headers, question rows and, unless
 * the page was opened as already done, a submit button at the end. The base onCreate builds the
 * adapter over the shared items list, then loadDetail fetches the detail and refreshItems flattens
 * its sections into rows, resetting the question count and the answer map. Each question row
 * reports a pick through questionSelectedListener, which stores it in mSelectedMap. The button
 * asks for confirmation only once the map holds as many entries as there are counted questions.
 * submitAnswers then posts the map's contents, and after the user acknowledges success it
 * broadcasts the id and closes the page.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder.EvaluateBottomBtnHolder;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder.EvaluateSectionHolder;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder.ISelectedListener;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder.QuestionItemHolder;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateAnswerBean;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateDetailBean;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateQuestionBean;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateRvItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateSectionBean;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.protocol.EvaluateProtocol;
import com.renvizo.earlyEducation.databinding.KtItemBottomBtnBinding;
import com.renvizo.earlyEducation.databinding.KtItemEvaluateSectionBinding;
import com.renvizo.earlyEducation.databinding.KtItemQuestionBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.RecyclerViewHolderFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewFactory;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kt.api.tools.notification.NotificationManager;
import kt.api.tools.utils.CheckUtils;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

@RouterClass
public class ActEvaluateDetail extends BaseEvaluateDetailAct<EvaluateRvItemBean> {

    /**
     * Filled from the "isDone" route parameter. When true, refreshItems adds no submit button, and
     * each question holder is given the flag.
     */
    @RouterField("isDone")
    public boolean isDone;

    private EvaluateDetailBean mDetailBean;
    /**
     * Number of question rows built by the last refreshItems; the submit button compares it with
     * the size of mSelectedMap.
     */
    private int mQuestionCount = 0;
    /**
     * Maps question id to chosen value, so picking a question again replaces its entry rather than
     * adding one. Values that arrive with the loaded questions are shown on the rows but are not
     * put here, so only picks made on this page count towards completion and submission.
     */
    private Map<String, Integer> mSelectedMap = new HashMap<>();

    @Override
    protected RecyclerViewHolderFactory createItemFactory() {
        return new ItemFactory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the adapter and toolbarHelper already exist when the
        // success callback uses them.
        loadDetail();
    }

    protected void loadDetail() {
        TaskPoolManager.execute(EvaluateProtocol.getEvaluateDetail(id), this, this, new TaskPoolCallback<EvaluateDetailBean>() {
            @Override
            public void onSucceed(EvaluateDetailBean data) {
                // Keeps the bean and replaces the route title with the loaded name before
                // rebuilding the rows.
                mDetailBean = data;
                toolbarHelper.setTitle(data.name);
                refreshItems();
            }

            @Override
            public boolean onFailed(int errorCode, HztException exception) {
                return false;
            }
        }, true);
    }

    /**
     * Type codes 0 (section), 1 (question) and 2 (button) must match the cases in
     * ItemFactory.create. Example: two sections with 3 and 2 questions give 2 headers and 5
     * question rows, plus the button when not done, for 8 rows in all, and mQuestionCount becomes
     * 5.
     */
    protected void refreshItems() {
        // With no loaded bean or no sections, the existing rows, count and picks are left as they
        // are.
        if (mDetailBean != null && !CheckUtils.isEmpty(mDetailBean.sections)) {
            mQuestionCount = 0;
            items.clear();
            mSelectedMap.clear();
            for (EvaluateSectionBean section : mDetailBean.sections) {
                EvaluateRvItemBean item = new EvaluateRvItemBean();
                // Header rows leave questionId null, so the selection listener never matches them.
                item.type = 0;
                item.icon = section.icon;
                item.name = section.name;
                items.add(item);
                if (!CheckUtils.isEmpty(section.questions)) {
                    for (EvaluateQuestionBean question : section.questions) {
                        item = new EvaluateRvItemBean();
                        item.type = 1;
                        item.sectionId = section.sectionId;
                        item.questionId = question.questionId;
                        item.name = question.name;
                        item.value = question.value;
                        items.add(item);

                        mQuestionCount++;
                    }
                }
            }
        }
        // Appended after every section so the button is always the last row.
        if (!isDone) {
            EvaluateRvItemBean bottomItem = new EvaluateRvItemBean();
            bottomItem.type = 2;
            items.add(bottomItem);
        }
        adapter.notifyDataSetChanged();
    }

    private class ItemFactory extends SimpleRecyclerViewFactory<EvaluateRvItemBean> {
        @Override
        public int getItemViewType(EvaluateRvItemBean item, int position) {
            // The row's type code is the view type, which selects the holder in create.
            return item.type;
        }

        @Override
        public SimpleRecyclerViewHolder create(ViewGroup parent, int type) {
            SimpleRecyclerViewHolder holder = null;
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // A type other than 0, 1 or 2 yields a null holder.
            switch (type) {
                case 0:
                    KtItemEvaluateSectionBinding sectionBinding = DataBindingUtil.inflate(inflater, R.layout.kt_item_evaluate_section, parent, false);
                    holder = new EvaluateSectionHolder(sectionBinding);
                    break;
                case 1:
                    KtItemQuestionBinding questionBinding = DataBindingUtil.inflate(inflater, R.layout.kt_item_question, parent, false);
                    holder = new QuestionItemHolder(questionBinding, questionSelectedListener, isDone);
                    break;
                case 2:
                    KtItemBottomBtnBinding bottomBtnBinding = DataBindingUtil.inflate(inflater, R.layout.kt_item_bottom_btn, parent, false);
                    holder = new EvaluateBottomBtnHolder(bottomBtnBinding, bottomBtnListener);
                    break;
            }
            return holder;
        }
    }

    View.OnClickListener bottomBtnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Compares counts only: one entry per answered question, because the map is keyed by
            // question id.
            if (mSelectedMap.size() == mQuestionCount) {
                showConfirmDialog();
            } else {
                KTToast.show(v.getContext(), R.string.kt_s_not_finish);
            }
        }
    };

    /**
     * Finds the first row whose questionId equals the reported one, updates its value and records
     * the pick. Header and button rows have a null questionId and are skipped. resultCode is
     * passed straight to notifyItemChanged as the adapter position, even when no row matched.
     */
    ISelectedListener questionSelectedListener = (resultCode, questionId, value) -> {
        for (EvaluateRvItemBean item : items) {
            if (item.questionId != null && questionId != null && item.questionId.equals(questionId)) {
                item.value = value;
                mSelectedMap.put(questionId, value);
                break;
            }
        }
        adapter.notifyItemChanged(resultCode);
    };

    /**
     * Only the positive button leads to submitAnswers; the negative button does nothing here.
     */
    protected void showConfirmDialog() {
        AppDialog.createAppDialog(this).addMessage(R.string.kt_s_confirm_done)
                .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel)
                .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure)
                .addBtnListener(which -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        submitAnswers();
                    }
                }).show();
    }

    protected void submitAnswers() {
        // On success a second dialog appears. Only pressing its positive button sends
        // NK_EVALUATE_IS_DONE with this id and finishes the activity.
        TaskPoolManager.execute(EvaluateProtocol.createEvaluateAnswer(id, collectAnswers()), this, this, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object data) {
                AppDialog.createAppDialog(ActEvaluateDetail.this).addMessage(R.string.common_submit_success)
                        .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure)
                        .addBtnListener(which -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                NotificationManager.getInstance().sendMessage(NKey.NK_EVALUATE_IS_DONE, id);
                                finish();
                            }
                        }).show();
            }

            @Override
            public boolean onFailed(int errorCode, HztException exception) {
                return false;
            }
        }, true);
    }

    /**
     * Builds one answer per map entry, in HashMap iteration order rather than screen order; an
     * empty map gives an empty list.
     */
    protected ArrayList<EvaluateAnswerBean> collectAnswers() {
        ArrayList<EvaluateAnswerBean> answers = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : mSelectedMap.entrySet()) {
            EvaluateAnswerBean answer = new EvaluateAnswerBean();
            answer.questionId = entry.getKey();
            answer.value = entry.getValue();
            answers.add(answer);
        }
        return answers;
    }
}
