/*
 * Exposes the views of the question item layout as public final fields and offers static entry
 * points to get them. Each inflate overload ends in DataBindingUtil.inflate with this layout id,
 * and each bind overload ends in the inherited bind. A missing component is filled with
 * DataBindingUtil.getDefaultComponent(). KtQuestionItemViewBindingImpl fills the four fields
 * through the protected constructor.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds one question row of kt_question_item_view.
 */
public abstract class KtQuestionItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView answerStateTv;
    /**
     * line and endLine are plain View, so they carry no text. The subclass takes them from slots 4
     * and 3.
     */
    @NonNull
    public final View endLine;
    @NonNull
    public final View line;
    @NonNull
    public final TextView questionTv;

    /**
     * localFieldCount tells the base class how many observable fields to track, and
     * KtQuestionItemViewBindingImpl passes 0.
     */
    protected KtQuestionItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView answerStateTv, View endLine, View line, TextView questionTv) {
        super(bindingComponent, root, localFieldCount);
        this.answerStateTv = answerStateTv;
        this.endLine = endLine;
        this.line = line;
        this.questionTv = questionTv;
    }

    @NonNull
    public static KtQuestionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtQuestionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params.
        return DataBindingUtil.<KtQuestionItemViewBinding>inflate(inflater, R.layout.kt_question_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtQuestionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtQuestionItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the returned root has no parent-derived layout params until it is
        // attached somewhere.
        return DataBindingUtil.<KtQuestionItemViewBinding>inflate(inflater, R.layout.kt_question_item_view, null, false, bindingComponent);
    }

    public static KtQuestionItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtQuestionItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_question_item_view.
        return (KtQuestionItemViewBinding) bind(bindingComponent, view, R.layout.kt_question_item_view);
    }
}
