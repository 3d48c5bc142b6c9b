/*
 * Exposes the toolbar and the question and answer text views of kt_act_qa_detail as typed public
 * fields, with static helpers to inflate that layout or bind a view that already holds it. Every
 * overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.kt_act_qa_detail
 * and falls back to DataBindingUtil.getDefaultComponent() when no component is passed. The
 * instance returned then fills the fields once through the protected constructor.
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
 * Holds the views of kt_act_qa_detail.
 */
public abstract class KtActQaDetailBinding extends ViewDataBinding {
    /**
     * Final fields assigned only in the constructor, so they keep referring to the views of this
     * one inflated tree.
     */
    @NonNull
    public final TextView answerTv;
    @NonNull
    public final TextView questionTv;
    @NonNull
    public final View toolbar;

    /**
     * KtActQaDetailBindingImpl passes 0 for localFieldCount because it tracks no observable
     * fields.
     */
    protected KtActQaDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView answerTv
            , TextView questionTv
            , View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.answerTv = answerTv;
        this.questionTv = questionTv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static KtActQaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActQaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtActQaDetailBinding) DataBindingUtil.<KtActQaDetailBinding>inflate(inflater, R.layout.kt_act_qa_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtActQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActQaDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // must be attached by the caller.
        return (KtActQaDetailBinding) DataBindingUtil.<KtActQaDetailBinding>inflate(inflater, R.layout.kt_act_qa_detail, null, false, bindingComponent);
    }

    public static KtActQaDetailBinding bind(@NonNull View view) {
        // Falls back to the default component, as every overload without a component argument
        // does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtActQaDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_act_qa_detail.
        return (KtActQaDetailBinding) bind(bindingComponent, view, R.layout.kt_act_qa_detail);
    }
}
