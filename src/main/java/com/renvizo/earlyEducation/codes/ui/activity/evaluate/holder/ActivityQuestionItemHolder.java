/*
 * Binds one evaluation question row: the question name, the user's own star rating with its text
 * (or a prompt to rate), and the teacher's rating. Taps on the own rating or on its text go
 * through one shared listener. That listener forwards the row's question to the
 * IAnswerClickListener given at construction, but only while the item is in edit mode.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder;

import android.content.Context;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.ActivityAnswerBean;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateActivityItemBean;
import com.renvizo.earlyEducation.databinding.KtItemActivityQuestionBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

public class ActivityQuestionItemHolder extends SimpleRecyclerViewHolder<KtItemActivityQuestionBinding, EvaluateActivityItemBean> {

    private IAnswerClickListener mAnswerClickListener;

    public ActivityQuestionItemHolder(KtItemActivityQuestionBinding binding, IAnswerClickListener answerClickListener) {
        super(binding);

        mAnswerClickListener = answerClickListener;
    }

    @Override
    public void bindData(Context mContext) {
        mItemBinding.tvItemTitle.setText(mItemData.question.questionName);

        ActivityAnswerBean selfAnswer = mItemData.selfAnswer;
        boolean isSelfEvaluate = selfAnswer != null;
        boolean isTeacherEvaluate = mItemData.teacherAnswer != null;

        // With no own answer, 0 is passed, which falls to the default unselected icon.
        mItemBinding.ivRatingSelf.setBackgroundResource(getRatingBgByStar(isSelfEvaluate ? mItemData.selfAnswer.star : 0));

        // Text and color switch together: an answered row shows its answer text in dark text, an
        // unanswered one shows the prompt in light grey.
        mItemBinding.tvDescText.setText(isSelfEvaluate ? mItemData.selfAnswer.text : mContext.getString(R.string.kt_click_to_rating));
        mItemBinding.tvDescText.setTextColor(mContext.getResources().getColor(isSelfEvaluate ? R.color.text333 : R.color.c_ffcccccc));

        mItemBinding.ivRatingSelf.setOnClickListener(answerClick);
        mItemBinding.tvDescText.setOnClickListener(answerClick);

        // The teacher rating shows only when both answers exist; its icon is still set every bind,
        // with 0 when there is no teacher answer.
        mItemBinding.ivRatingTeacher.setVisibility(isSelfEvaluate && isTeacherEvaluate?View.VISIBLE:View.GONE);
        mItemBinding.ivRatingTeacher.setBackgroundResource(getRatingBgByStar(isTeacherEvaluate ? mItemData.teacherAnswer.star : 0));

    }

    /**
     * Reads mItemData when tapped, not when bound, so a reused holder reports the question it
     * shows now; outside edit mode a tap does nothing.
     */
    View.OnClickListener answerClick = view -> {
        if(mItemData.isInEdit) {
            mAnswerClickListener.onRatingClickListener(mItemData.questionId, mItemData.question);
        }
    };


    /**
     * Maps 3, 2 and 1 stars to the full, half and empty icons; any other value, such as 0 or 4,
     * gets the unselected icon.
     */
    private int getRatingBgByStar(int star) {
        switch (star) {
            case 3:
                return R.drawable.icon_rating_full;
            case 2:
                return R.drawable.icon_rating_half;
            case 1:
                return R.drawable.icon_rating_none;
            default:
                return R.drawable.icon_rating_unselected;
        }

    }
}
