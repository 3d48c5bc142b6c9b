/*
 * Callback fired when a question row's rating is tapped in edit mode, carrying the question's id
 * and its data.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder;

import com.renvizo.earlyEducation.codes.ui.activity.evaluate.mode.ActivityQuestionBean;

public interface IAnswerClickListener {
    void onRatingClickListener(String questionId, ActivityQuestionBean questionBeans);
}
