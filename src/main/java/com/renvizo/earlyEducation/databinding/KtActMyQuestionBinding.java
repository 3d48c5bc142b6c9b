/*
 * Exposes the views of the kt_act_my_question layout as typed public fields and gives static ways
 * to get an instance, either by inflating that layout or by binding a root view that already holds
 * it. Each inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.kt_act_my_question, using DataBindingUtil.getDefaultComponent() when no component is
 * passed. The instance that comes back fills the fields once through the protected constructor.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of kt_act_my_question.
 */
public abstract class KtActMyQuestionBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned only in the constructor, so it keeps pointing at the
     * same view of the inflated tree for the life of this binding.
     */
    @NonNull
    public final TextView askQuestionBtn;
    @NonNull
    public final TextView noneData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View toolbar;

    /**
     * localFieldCount goes straight to ViewDataBinding; KtActMyQuestionBindingImpl passes 0
     * because it observes no fields.
     */
    protected KtActMyQuestionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView askQuestionBtn
            , TextView noneData
            , RecyclerView recyclerView
            , View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.askQuestionBtn = askQuestionBtn;
        this.noneData = noneData;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static KtActMyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActMyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KtActMyQuestionBinding) DataBindingUtil.<KtActMyQuestionBinding>inflate(inflater, R.layout.kt_act_my_question, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KtActMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KtActMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the inflated root comes back detached
        // and the caller must add it to a view hierarchy itself.
        return (KtActMyQuestionBinding) DataBindingUtil.<KtActMyQuestionBinding>inflate(inflater, R.layout.kt_act_my_question, null, false, bindingComponent);
    }

    public static KtActMyQuestionBinding bind(@NonNull View view) {
        // Same as bind(view, component) with the default component, like the other overloads that
        // take no component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KtActMyQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of kt_act_my_question.
        return (KtActMyQuestionBinding) bind(bindingComponent, view, R.layout.kt_act_my_question);
    }
}
