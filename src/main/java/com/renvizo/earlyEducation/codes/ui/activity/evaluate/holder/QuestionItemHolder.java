/*
 * Binds one graded question row: its name and a radio group whose four buttons stand for scores 0,
 * 1, 3 and 5, with -1 meaning no choice. On bind, the stored score selects the matching button. If
 * the holder was built as not done, a change in the group is turned back into a score and reported
 * with the row position and question id to ISelectedListener. Otherwise all four buttons are
 * disabled.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder;

import android.content.Context;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.EvaluateRvItemBean;
import com.renvizo.earlyEducation.databinding.KtItemQuestionBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

public class QuestionItemHolder extends SimpleRecyclerViewHolder<KtItemQuestionBinding, EvaluateRvItemBean> {

    /**
     * Fixed at construction, so one holder stays editable or read-only for its whole life; the
     * adapter must create holders with the right flag.
     */
    private boolean mIsDone;
    private ISelectedListener mOnSelectedListener;

    public QuestionItemHolder(KtItemQuestionBinding binding, ISelectedListener onItemSelectedListener,boolean isDone) {
        super(binding);

        this.mOnSelectedListener = onItemSelectedListener;
        mIsDone = isDone;
    }

    @Override
    public void bindData(Context mContext) {
        mItemBinding.tvItemName.setText(mItemData.name);

        // Removed before restoring the checked state, so setting the stored score is not reported
        // back as a new user choice.
        mItemBinding.radioGroup.setOnCheckedChangeListener(null);

        //初始化选中
        if (mItemData.value == -1) {
            mItemBinding.radioGroup.clearCheck();
        } else {
            // A value other than -1, 0, 1, 3 or 5 matches no case, and the reused view keeps
            // whatever button it had checked.
            switch (mItemData.value) {
                case 0:
                    mItemBinding.rbBad.setChecked(true);
                    break;
                case 1:
                    mItemBinding.rbPass.setChecked(true);
                    break;
                case 3:
                    mItemBinding.rbJustGood.setChecked(true);
                    break;
                case 5:
                    mItemBinding.rbGood.setChecked(true);
                    break;
            }
        }

        if(!mIsDone) {
            //点击
            mItemBinding.radioGroup.setTag(mItemData.questionId);
            mItemBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                String questionId = (String) group.getTag();
                int score;
                switch (checkedId) {
                    case R.id.rb_bad:
                        score = 0;
                        break;
                    case R.id.rb_pass:
                        score = 1;
                        break;
                    case R.id.rb_just_good:
                        score = 3;
                        break;
                    case R.id.rb_good:
                        score = 5;
                        break;
                    // An unchecked group reports id -1, which maps here to score -1, the same
                    // value bind treats as no choice.
                    default:
                        score = -1;
                        break;
                }
                // mPosition comes from the base holder; for example, tapping rb_just_good sends
                // this row's position, its question id and score 3.
                mOnSelectedListener.onSelected(mPosition, questionId, score);
            });
        }else {
            // Only the buttons are disabled; the group keeps its checked state, so a done row
            // still shows its score.
            mItemBinding.rbGood.setEnabled(false);
            mItemBinding.rbJustGood.setEnabled(false);
            mItemBinding.rbPass.setEnabled(false);
            mItemBinding.rbBad.setEnabled(false);
        }
    }
}
