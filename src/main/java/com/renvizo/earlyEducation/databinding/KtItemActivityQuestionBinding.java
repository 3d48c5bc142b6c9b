/*
 * Declares the binding for an activity question row with two text views and two image views. The
 * protected constructor stores the four views the implementation subclass finds. The static
 * inflate overloads funnel into DataBindingUtil.inflate with kt_item_activity_question, taking the
 * default component when none is passed, while bind wraps a view already inflated from that
 * layout.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds one rating question row of kt_item_activity_question.
 */
public abstract class KtItemActivityQuestionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRatingSelf;
    @NonNull
    public final ImageView ivRatingTeacher;
    @NonNull
    public final TextView tvDescText;
    @NonNull
    public final TextView tvItemTitle;

    /**
     * Parameters arrive in alphabetical field-name order, and the subclass must match this order
     * when casting its slots.
     */
    protected KtItemActivityQuestionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivRatingSelf, ImageView ivRatingTeacher, TextView tvDescText, TextView tvItemTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivRatingSelf = ivRatingSelf;
        this.ivRatingTeacher = ivRatingTeacher;
        this.tvDescText = tvDescText;
        this.tvItemTitle = tvItemTitle;
    }

    @NonNull
    public static KtItemActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the library-wide default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing attachToRoot true adds the inflated view to root; false lets root only supply
        // its layout parameters.
        return DataBindingUtil.<KtItemActivityQuestionBinding>inflate(inflater, R.layout.kt_item_activity_question, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtItemActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtItemActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root view gets no layout parameters from a container.
        return DataBindingUtil.<KtItemActivityQuestionBinding>inflate(inflater, R.layout.kt_item_activity_question, null, false, bindingComponent);
    }

    public static KtItemActivityQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id picks which implementation binds the view.
     */
    public static KtItemActivityQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_item_activity_question.
        return (KtItemActivityQuestionBinding) bind(bindingComponent, view, R.layout.kt_item_activity_question);
    }
}
