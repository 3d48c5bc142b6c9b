package com.renvizo.earlyEducation.codes.ui.activity.evaluate.holder;

/**
 * Called by QuestionItemHolder when a choice of its question is checked or cleared.
 * position is the adapter position of the row, value the score (-1 when cleared).
 */
public interface ISelectedListener {
    void onSelected(int position, String questionId, int value);
}
